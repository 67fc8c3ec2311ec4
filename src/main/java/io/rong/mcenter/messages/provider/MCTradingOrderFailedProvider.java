/*
 * Displays MCTradingOrderFailed messages as centered plain-text items. bindView, getContentSummary
 * and onItemClick each read one field of the message: the text for the row and the summary, and
 * the content URL for the tap. Layout and navigation are left to the plain-text base class.
 */
package io.rong.mcenter.messages.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.mcenter.messages.MCTradingOrderFailed;
import io.rong.mcenter.messages.provider.base.MCPlainTextBaseProvider;

// 下单失败消息
@ProviderTag(
        messageContent = MCTradingOrderFailed.class,
        showPortrait = false,
        centerInHorizontal = true,
        showReadState = false,
        showSummaryWithName = false)
public class MCTradingOrderFailedProvider extends MCPlainTextBaseProvider<MCTradingOrderFailed> {

    @Override
    public void bindView(View v, int position, MCTradingOrderFailed content, UIMessage message) {
        bindViewHolder(v, content.getContent());
    }

    @Override
    public Spannable getContentSummary(Context context, MCTradingOrderFailed data) {
        // Emoji are converted only when there is text; a null message or empty text yields no
        // summary span at all.
        if (data != null && !TextUtils.isEmpty(data.getContent())) {
            return new SpannableString(AndroidEmoji.ensure(data.getContent()));
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int position, MCTradingOrderFailed content, UIMessage message) {
        performItemClick(view, content.getContentUrl());
    }
}

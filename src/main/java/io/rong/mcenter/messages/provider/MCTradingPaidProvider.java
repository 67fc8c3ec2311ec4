/*
 * Displays MCTradingPaid messages as centered plain-text items with no portrait, read state or
 * sender name in the summary. bindView and getContentSummary both use the message text, and
 * onItemClick forwards the content URL to the plain-text base class.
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
import io.rong.mcenter.messages.MCTradingPaid;
import io.rong.mcenter.messages.provider.base.MCPlainTextBaseProvider;

// 已支付消息
@ProviderTag(
        messageContent = MCTradingPaid.class,
        showPortrait = false,
        centerInHorizontal = true,
        showReadState = false,
        showSummaryWithName = false)
public class MCTradingPaidProvider extends MCPlainTextBaseProvider<MCTradingPaid> {

    @Override
    public void bindView(View v, int position, MCTradingPaid content, UIMessage message) {
        bindViewHolder(v, content.getContent());
    }

    @Override
    public Spannable getContentSummary(Context context, MCTradingPaid data) {
        // A null message or empty text returns null; otherwise the emoji-converted text becomes
        // the summary span.
        if (data != null && !TextUtils.isEmpty(data.getContent())) {
            return new SpannableString(AndroidEmoji.ensure(data.getContent()));
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int position, MCTradingPaid content, UIMessage message) {
        performItemClick(view, content.getContentUrl());
    }
}

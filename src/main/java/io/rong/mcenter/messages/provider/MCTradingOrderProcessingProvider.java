/*
 * Presents MCTradingOrderProcessing messages as centered plain-text rows without a portrait or
 * read state. The row and the list summary both come from the message text, and a tap sends the
 * content URL to the base class's performItemClick.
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
import io.rong.mcenter.messages.MCTradingOrderProcessing;
import io.rong.mcenter.messages.provider.base.MCPlainTextBaseProvider;

// 订单处理中消息
@ProviderTag(
        messageContent = MCTradingOrderProcessing.class,
        showPortrait = false,
        centerInHorizontal = true,
        showReadState = false,
        showSummaryWithName = false)
public class MCTradingOrderProcessingProvider extends MCPlainTextBaseProvider<MCTradingOrderProcessing> {

    @Override
    public void bindView(View v, int position, MCTradingOrderProcessing content, UIMessage message) {
        bindViewHolder(v, content.getContent());
    }

    @Override
    public Spannable getContentSummary(Context context, MCTradingOrderProcessing data) {
        // The null check comes before getContent, so a missing message gives a null summary
        // instead of an exception.
        if (data != null && !TextUtils.isEmpty(data.getContent())) {
            return new SpannableString(AndroidEmoji.ensure(data.getContent()));
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int position, MCTradingOrderProcessing content, UIMessage message) {
        // The URL is passed on as it is, even when empty.
        performItemClick(view, content.getContentUrl());
    }
}

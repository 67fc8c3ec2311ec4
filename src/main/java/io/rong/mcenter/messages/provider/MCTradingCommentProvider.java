/*
 * Shows a trading comment message as centred plain text, summarises it by the same content, and
 * opens the content URL on tap. The ProviderTag annotation binds it to MCTradingComment and turns
 * off the portrait, read state and name prefix.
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
import io.rong.mcenter.messages.MCTradingComment;
import io.rong.mcenter.messages.provider.base.MCPlainTextBaseProvider;

/**
 * @类说明: 交易评论消息 Provider
 */
@ProviderTag(messageContent = MCTradingComment.class, showPortrait = false, centerInHorizontal = true, showReadState = false, showSummaryWithName = false)
public class MCTradingCommentProvider extends MCPlainTextBaseProvider<MCTradingComment> {

    @Override
    public void bindView(View view, int position, MCTradingComment content, UIMessage message) {
        bindViewHolder(view, content.getContent());
    }

    @Override
    public Spannable getContentSummary(Context context, MCTradingComment data) {
        // The Context parameter is not used here. Null data or null or empty content returns null;
        // otherwise the content goes through AndroidEmoji.ensure and is wrapped in a
        // SpannableString.
        if (data == null || TextUtils.isEmpty(data.getContent())) {
            return null;
        } else {
            return new SpannableString(AndroidEmoji.ensure(data.getContent()));
        }
    }

    @Override
    public void onItemClick(View view, int position, MCTradingComment content, UIMessage message) {

        performItemClick(view, content.getContentUrl());
    }
}

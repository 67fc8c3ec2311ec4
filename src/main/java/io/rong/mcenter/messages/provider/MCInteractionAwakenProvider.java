/*
 * Shows an interaction-circle wake-up message as centred plain text taken from its content, uses
 * that same text as the list summary, and opens the content URL on tap. The ProviderTag annotation
 * binds the provider to MCInteractionAwaken with portrait, read state and name prefix turned off.
 */
package io.rong.mcenter.messages.provider;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.mcenter.messages.MCInteractionAwaken;
import io.rong.mcenter.messages.provider.base.MCPlainTextBaseProvider;

/**
 * @类说明: 互动圈唤醒消息 Provider
 */
@ProviderTag(messageContent = MCInteractionAwaken.class, showPortrait = false, centerInHorizontal = true, showReadState = false, showSummaryWithName = false)
public class MCInteractionAwakenProvider extends MCPlainTextBaseProvider<MCInteractionAwaken> {

    @Override
    public void bindView(View v, int position, MCInteractionAwaken content, UIMessage message) {
        bindViewHolder(v, content.getContent());
    }

    @Override
    public Spannable getContentSummary(MCInteractionAwaken data) {
        // Null data and null or empty content both return null, so a blank summary is never built.
        if (data == null || TextUtils.isEmpty(data.getContent())) {
            return null;
        } else {
            return new SpannableString(AndroidEmoji.ensure(data.getContent()));
        }
    }

    @Override
    public void onItemClick(View view, int position, MCInteractionAwaken content, UIMessage message) {
        performItemClick(view, content.getContentUrl());
    }
}

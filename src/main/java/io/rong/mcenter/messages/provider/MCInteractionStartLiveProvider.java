/*
 * Shows a live-start message from the interaction circle as centred plain text, summarises it with
 * that same content, and opens the content URL on tap. The ProviderTag annotation binds it to
 * MCInteractionStartLive and turns off the portrait, read state and name prefix.
 */
package io.rong.mcenter.messages.provider;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.mcenter.messages.MCInteractionStartLive;
import io.rong.mcenter.messages.provider.base.MCPlainTextBaseProvider;

/**
 * @类说明: 互动圈开播消息 Provider
 */
@ProviderTag(messageContent = MCInteractionStartLive.class, showPortrait = false, centerInHorizontal = true, showReadState = false, showSummaryWithName = false)
public class MCInteractionStartLiveProvider extends MCPlainTextBaseProvider<MCInteractionStartLive> {

    @Override
    public void bindView(View v, int position, MCInteractionStartLive content, UIMessage message) {
        bindViewHolder(v, content.getContent());
    }

    @Override
    public Spannable getContentSummary(MCInteractionStartLive data) {
        // Both a null message and null or empty content give a null summary. Otherwise the content
        // goes through AndroidEmoji.ensure and is wrapped in a SpannableString.
        if (data == null || TextUtils.isEmpty(data.getContent())) {
            return null;
        } else {
            return new SpannableString(AndroidEmoji.ensure(data.getContent()));
        }
    }

    @Override
    public void onItemClick(View view, int position, MCInteractionStartLive content, UIMessage message) {
        performItemClick(view, content.getContentUrl());
    }
}

/*
 * Shows an event notice as an image, the event title and body content, summarises it by the event
 * title alone, and opens the content URL on tap. The ProviderTag annotation binds it to
 * MCOfficialEvent and turns off the portrait, read state and name prefix in summaries.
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
import io.rong.mcenter.messages.MCOfficialEvent;
import io.rong.mcenter.messages.provider.base.MCImageTextBaseProvider;

/**
 * @类说明: 事件 通知
 */
@ProviderTag(messageContent = MCOfficialEvent.class, showPortrait = false, centerInHorizontal = true, showReadState = false, showSummaryWithName = false)
public class MCOfficialEventProvider extends MCImageTextBaseProvider<MCOfficialEvent> {

    @Override
    public void bindView(View v, int position, MCOfficialEvent content, UIMessage message) {
        // The event title fills the title slot and the content fills the body slot.
        bindViewHolder(v, content.getImageUrl(), content.getEventTitle(), content.getContent());
    }

    @Override
    public Spannable getContentSummary(Context context, MCOfficialEvent data) {
        // A null message or a null or empty event title gives a null summary, whatever the content
        // holds.
        if (data == null || TextUtils.isEmpty(data.getEventTitle())) {
            return null;
        } else {
            return new SpannableString(AndroidEmoji.ensure(data.getEventTitle()));
        }
    }

    @Override
    public void onItemClick(View view, int position, MCOfficialEvent content, UIMessage message) {

        performItemClick(view, content.getContentUrl());
    }
}

/*
 * Renders a community help notice as a centred item with the operator's portrait, name and content
 * text, and opens the message's content URL when tapped. The ProviderTag annotation binds this
 * provider to MCCommunityHelpInfo and turns off the portrait, read state and name prefix in
 * summaries. The list summary is built separately as name plus content.
 */
package io.rong.mcenter.messages.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.mcenter.messages.MCCommunityHelpInfo;
import io.rong.mcenter.messages.provider.base.MCPortraitNickNameBaseProvider;

/**
 * @类说明: 社区帮助通知消息 Provider
 */
@ProviderTag(messageContent = MCCommunityHelpInfo.class, showPortrait = false, centerInHorizontal = true, showReadState = false, showSummaryWithName = false)
public class MCCommunityHelpInfoProvider extends MCPortraitNickNameBaseProvider<MCCommunityHelpInfo> {

    @Override
    public void bindView(View v, int position, MCCommunityHelpInfo content, UIMessage message) {
        bindViewHolder(v, content.getOpreatorPortraitUrl(), content.getOpreatorName(), content.getContent());
    }

    @Override
    public Spannable getContentSummary(Context context, MCCommunityHelpInfo data) {
        // A null message gives no summary, but a non-null one always gets a summary, since Java
        // string concatenation turns a null name or content into the text "null".
        if (data == null) return null;
        String content = data.getContent();
        String summary = data.getOpreatorName() + " " + content;
        return new SpannableString(AndroidEmoji.ensure(summary));
    }

    @Override
    public void onItemClick(View view, int position, MCCommunityHelpInfo content, UIMessage message) {

        // Only the content URL is handed on; position and message are not used.
        performItemClick(view, content.getContentUrl());
    }
}

/*
 * Displays a follow notification as the operator's portrait and name beside the fixed localized
 * line R.string.mc_someone_followed_you, and opens the content URL when tapped. The message's own
 * text is not shown, and the view and the summary share that one resource string.
 */
package io.rong.mcenter.messages.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.mcenter.R;
import io.rong.mcenter.messages.MCInteractionFollowed;
import io.rong.mcenter.messages.provider.base.MCPortraitNickNameBaseProvider;

/**
 * @类说明: 互动圈关注消息 Provider
 */
@ProviderTag(messageContent = MCInteractionFollowed.class, showPortrait = false, centerInHorizontal = true, showReadState = false, showSummaryWithName = false)
public class MCInteractionFollowedProvider extends MCPortraitNickNameBaseProvider<MCInteractionFollowed> {

    @Override
    public void bindView(View v, int position, MCInteractionFollowed content, UIMessage message) {
        // The Context is taken from the view, since bindView receives none directly.
        String description = v.getContext().getString(R.string.mc_someone_followed_you);
        bindViewHolder(v, content.getOpreatorPortraitUrl(), content.getOpreatorName(), description);
    }

    @Override
    public Spannable getContentSummary(Context context, MCInteractionFollowed data) {
        if (data == null) return null;
        String description = context.getString(R.string.mc_someone_followed_you);
        // The summary joins the operator name and the resource text with a single space; the only
        // null check is on the message itself.
        String summary = data.getOpreatorName() + " " + description;
        return new SpannableString(AndroidEmoji.ensure(summary));
    }

    @Override
    public void onItemClick(View view, int position, MCInteractionFollowed content, UIMessage message) {

        performItemClick(view, content.getContentUrl());
    }
}

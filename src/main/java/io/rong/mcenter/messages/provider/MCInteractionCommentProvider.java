/*
 * Displays a comment notification as the operator's portrait and name beside a fixed localized
 * line, R.string.mc_someone_mentioned_you, instead of any text carried by the message, and opens
 * the content URL on tap. The view and the list summary read the same resource, so editing that
 * string changes both.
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
import io.rong.mcenter.messages.MCInteractionComment;
import io.rong.mcenter.messages.provider.base.MCPortraitNickNameBaseProvider;

/**
 * @类说明: 互动圈评论消息 Provider
 */
@ProviderTag(messageContent = MCInteractionComment.class, showPortrait = false, centerInHorizontal = true, showReadState = false, showSummaryWithName = false)
public class MCInteractionCommentProvider extends MCPortraitNickNameBaseProvider<MCInteractionComment> {
    @Override
    public void bindView(View v, int position, MCInteractionComment content, UIMessage message) {
        // The Context comes from the view, because bindView is given no Context of its own.
        String description = v.getContext().getString(R.string.mc_someone_mentioned_you);
        bindViewHolder(v, content.getOpreatorPortraitUrl(), content.getOpreatorName(), description);
    }

    @Override
    public Spannable getContentSummary(Context context, MCInteractionComment data) {
        if (data == null) return null;
        String description = context.getString(R.string.mc_someone_mentioned_you);
        // The summary is the operator name, one space, then the resource text; a null name shows
        // up as the text "null".
        String summary = data.getOpreatorName() + " " + description;
        return new SpannableString(AndroidEmoji.ensure(summary));
    }

    @Override
    public void onItemClick(View view, int position, MCInteractionComment content, UIMessage message) {

        performItemClick(view, content.getContentUrl());
    }
}

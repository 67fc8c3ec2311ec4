/*
 * Displays a like notification, carried as MCInteractionLiked, as the operator's portrait and name
 * beside the fixed localized line R.string.mc_someone_praised_you, and opens the content URL when
 * tapped. The bound view and the list summary both use that resource string rather than the
 * message's own text.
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
import io.rong.mcenter.messages.MCInteractionLiked;
import io.rong.mcenter.messages.provider.base.MCPortraitNickNameBaseProvider;

/**
 * @类说明: 互动圈点赞消息 Provider
 */
@ProviderTag(messageContent = MCInteractionLiked.class, showPortrait = false, centerInHorizontal = true, showReadState = false, showSummaryWithName = false)
public class MCInteractionPraiseProvider extends MCPortraitNickNameBaseProvider<MCInteractionLiked> {
    @Override
    public void bindView(View v, int position, MCInteractionLiked content, UIMessage message) {
        // The view supplies the Context, because bindView has no Context parameter.
        String description = v.getContext().getString(R.string.mc_someone_praised_you);
        bindViewHolder(v, content.getOpreatorPortraitUrl(), content.getOpreatorName(), description);
    }

    @Override
    public Spannable getContentSummary(Context context, MCInteractionLiked data) {
        if (data == null) return null;
        String description = context.getString(R.string.mc_someone_praised_you);
        // The summary is the name, a space and the resource text; a null name becomes "null".
        String summary = data.getOpreatorName() + " " + description;
        return new SpannableString(AndroidEmoji.ensure(summary));
    }

    @Override
    public void onItemClick(View view, int position, MCInteractionLiked content, UIMessage message) {

        performItemClick(view, content.getContentUrl());
    }
}

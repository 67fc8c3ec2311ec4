/*
 * Shows a welcome reminder as an image, a welcome title and body content, summarises it by the
 * welcome title alone, and opens the content URL on tap. The ProviderTag annotation binds it to
 * MCOfficialWelcomeImgTxt and turns off the portrait, read state and name prefix in summaries.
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
import io.rong.mcenter.messages.MCOfficialWelcomeImgTxt;
import io.rong.mcenter.messages.provider.base.MCImageTextBaseProvider;

/**
 * @类说明: 欢迎 提醒
 */
@ProviderTag(messageContent = MCOfficialWelcomeImgTxt.class, showPortrait = false, centerInHorizontal = true, showReadState = false, showSummaryWithName = false)
public class MCOfficialWelcomeImgTxtProvider extends MCImageTextBaseProvider<MCOfficialWelcomeImgTxt> {

    @Override
    public void bindView(View v, int position, MCOfficialWelcomeImgTxt content, UIMessage message) {
        // The arguments go in the order image URL, welcome title, body content.
        bindViewHolder(v, content.getImageUrl(), content.getWelcomeTitle(), content.getContent());
    }

    @Override
    public Spannable getContentSummary(Context context, MCOfficialWelcomeImgTxt data) {
        // A null message, or a welcome title that is null or empty, gives a null summary even if
        // body content exists.
        if (data == null || TextUtils.isEmpty(data.getWelcomeTitle())) {
            return null;
        } else {
            return new SpannableString(AndroidEmoji.ensure(data.getWelcomeTitle()));
        }
    }

    @Override
    public void onItemClick(View view, int position, MCOfficialWelcomeImgTxt content, UIMessage message) {

        performItemClick(view, content.getContentUrl());
    }
}

/*
 * Shows a help message as an image, a help title and a button label, uses the help title as the
 * list summary, and opens the content URL when tapped. The ProviderTag annotation binds it to
 * MCOfficialHelpImgTxt with portrait, read state and name prefix turned off.
 */
package io.rong.mcenter.messages.provider;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.mcenter.messages.MCOfficialHelpImgTxt;
import io.rong.mcenter.messages.provider.base.MCImageTextBtnBaseProvider;

/**
 * @类说明: 帮助图文 提醒
 */
@ProviderTag(messageContent = MCOfficialHelpImgTxt.class, showPortrait = false, centerInHorizontal = true, showReadState = false, showSummaryWithName = false)
public class MCOfficialHelpImgTxtProvider extends MCImageTextBtnBaseProvider<MCOfficialHelpImgTxt> {

    @Override
    public void bindView(View v, int position, MCOfficialHelpImgTxt content, UIMessage message) {
        // The third argument is the message's button title, not body content.
        bindViewHolder(v, content.getImageUrl(), content.getHelpTitle(), content.getButtonTitle());
    }

    @Override
    public Spannable getContentSummary(MCOfficialHelpImgTxt data) {
        // The summary is drawn from the help title only; a null or empty title yields null.
        if (data == null || TextUtils.isEmpty(data.getHelpTitle())) {
            return null;
        } else {
            return new SpannableString(AndroidEmoji.ensure(data.getHelpTitle()));
        }
    }

    @Override
    public void onItemClick(View view, int position, MCOfficialHelpImgTxt content, UIMessage message) {

        performItemClick(view, content.getContentUrl());
    }
}

/*
 * Shows a text-only help message with its content and a button label taken from the message,
 * summarises it by the content, and opens the content URL on tap. The ProviderTag annotation binds
 * it to MCOfficialHelpTxt and turns off the portrait, read state and name prefix in summaries.
 */
package io.rong.mcenter.messages.provider;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.mcenter.messages.MCOfficialHelpTxt;
import io.rong.mcenter.messages.provider.base.MCPlainTextBtnBaseProvider;

/**
 * @类说明: 帮助文本 提醒
 */
@ProviderTag(messageContent = MCOfficialHelpTxt.class, showPortrait = false, centerInHorizontal = true, showReadState = false, showSummaryWithName = false)
public class MCOfficialHelpTxtProvider extends MCPlainTextBtnBaseProvider<MCOfficialHelpTxt> {

    @Override
    public void bindView(View v, int position, MCOfficialHelpTxt content, UIMessage message) {
        // The content and the button title are passed in that order.
        bindViewHolder(v, content.getContent(), content.getButtonTitle());
    }

    @Override
    public Spannable getContentSummary(MCOfficialHelpTxt data) {
        // A null message, or content that is null or empty, returns no summary. The button title
        // never appears in the summary.
        if (data == null || TextUtils.isEmpty(data.getContent())) {
            return null;
        } else {
            return new SpannableString(AndroidEmoji.ensure(data.getContent()));
        }
    }

    @Override
    public void onItemClick(View view, int position, MCOfficialHelpTxt content, UIMessage message) {

        performItemClick(view, content.getContentUrl());
    }
}

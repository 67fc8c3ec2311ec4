/*
 * Shows a system-upgrade notice as an icon, the content text and a fixed button label, uses the
 * content as the list summary, and opens the content URL when tapped. The ProviderTag annotation
 * binds it to MCOfficialUpgrade with portrait, read state and name prefix turned off.
 */
package io.rong.mcenter.messages.provider;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.mcenter.R;
import io.rong.mcenter.messages.MCOfficialUpgrade;
import io.rong.mcenter.messages.provider.base.MCIconTextBtnBaseProvider;

/**
 * @类说明: 系统升级 通知
 */
@ProviderTag(messageContent = MCOfficialUpgrade.class, showPortrait = false, centerInHorizontal = true, showReadState = false, showSummaryWithName = false)
public class MCOfficialUpgradeProvider extends MCIconTextBtnBaseProvider<MCOfficialUpgrade> {

    @Override
    public void bindView(View v, int position, MCOfficialUpgrade content, UIMessage message) {
        // The button label is always the localized resource R.string.mc_click_collect and never a
        // value from the message, so every upgrade item shows the same label.
        String buttonTitle = v.getContext().getString(R.string.mc_click_collect);
        bindViewHolder(v, content.getImageUrl(), content.getContent(), buttonTitle);
    }

    @Override
    public Spannable getContentSummary(MCOfficialUpgrade data) {
        // The summary depends only on the content; null or empty content returns null.
        if (data == null || TextUtils.isEmpty(data.getContent())) {
            return null;
        } else {
            return new SpannableString(AndroidEmoji.ensure(data.getContent()));
        }
    }

    @Override
    public void onItemClick(View view, int position, MCOfficialUpgrade content, UIMessage message) {

        performItemClick(view, content.getContentUrl());
    }
}

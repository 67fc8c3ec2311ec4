/*
 * Renders MCWelfareRedPacket messages as centered banner cards from MCImageBannerTxtBaseProvider.
 * bindView sets the banner image and the text, and the summary is the emoji-converted text. A tap
 * forwards the content URL to the base click handler.
 */
package io.rong.mcenter.messages.provider;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.mcenter.messages.MCWelfareRedPacket;
import io.rong.mcenter.messages.provider.base.MCImageBannerTxtBaseProvider;

// 福利红包消息
@ProviderTag(
        messageContent = MCWelfareRedPacket.class,
        showPortrait = false,
        centerInHorizontal = true,
        showReadState = false,
        showSummaryWithName = false)
public class MCWelfareRedPacketProvider extends MCImageBannerTxtBaseProvider<MCWelfareRedPacket> {

    @Override
    public void bindView(View v, int position, MCWelfareRedPacket content, UIMessage message) {
        bindViewHolder(v, content.getImageUrl(), content.getContent());
    }

    /**
     * Unlike the other providers here, this overrides the one-argument getContentSummary; a null
     * message or empty text yields null.
     */
    @Override
    public Spannable getContentSummary(MCWelfareRedPacket data) {
        if (data != null && !TextUtils.isEmpty(data.getContent())) {
            return new SpannableString(AndroidEmoji.ensure(data.getContent()));
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int position, MCWelfareRedPacket content, UIMessage message) {
        // An empty URL makes the base handler do nothing, so the tap has no effect.
        performItemClick(view, content.getContentUrl());
    }
}

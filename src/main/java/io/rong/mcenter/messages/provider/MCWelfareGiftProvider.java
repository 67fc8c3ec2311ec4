/*
 * Shows MCWelfareGift messages as centered image-and-text cards built by MCImageTextBaseProvider.
 * bindView fills the cover image, the title and the body from the message. The summary uses the
 * title alone, and a tap passes the content URL to the base click handler.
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
import io.rong.mcenter.messages.MCWelfareGift;
import io.rong.mcenter.messages.provider.base.MCImageTextBaseProvider;

// 福利赠送消息
@ProviderTag(
        messageContent = MCWelfareGift.class,
        showPortrait = false,
        centerInHorizontal = true,
        showReadState = false,
        showSummaryWithName = false
)
public class MCWelfareGiftProvider extends MCImageTextBaseProvider<MCWelfareGift> {

    @Override
    public void bindView(View v, int position, MCWelfareGift content, UIMessage message) {
        bindViewHolder(v, content.getImageUrl(), content.getWelfareTitle(), content.getWelfareContent());
    }

    @Override
    public Spannable getContentSummary(Context context, MCWelfareGift data) {
        // Only the title feeds the summary, so a gift that has a body but an empty title gives a
        // null summary.
        if (data != null && !TextUtils.isEmpty(data.getWelfareTitle())) {
            return new SpannableString(AndroidEmoji.ensure(data.getWelfareTitle()));
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int position, MCWelfareGift content, UIMessage message) {
        performItemClick(view, content.getContentUrl());
    }
}

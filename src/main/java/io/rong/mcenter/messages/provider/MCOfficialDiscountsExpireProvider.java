/*
 * Shows a discount-expiry reminder as an image with a title and body text, uses only the title as
 * the list summary, and opens the content URL when tapped. The ProviderTag annotation binds it to
 * MCOfficialDiscountsExpire with portrait, read state and name prefix turned off.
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
import io.rong.mcenter.messages.MCOfficialDiscountsExpire;
import io.rong.mcenter.messages.provider.base.MCImageTextBaseProvider;

/**
 * @类说明: 优惠到期 提醒
 */
@ProviderTag(messageContent = MCOfficialDiscountsExpire.class, showPortrait = false, centerInHorizontal = true, showReadState = false, showSummaryWithName = false)
public class MCOfficialDiscountsExpireProvider extends MCImageTextBaseProvider<MCOfficialDiscountsExpire> {

    @Override
    public void bindView(View v, int position, MCOfficialDiscountsExpire content, UIMessage message) {
        // The arguments are passed in the order image URL, title, body.
        bindViewHolder(v, content.getImageUrl(), content.getContentTitle(), content.getContent());
    }

    @Override
    public Spannable getContentSummary(Context context, MCOfficialDiscountsExpire data) {
        // The summary depends only on the title. A null or empty title returns null even when body
        // content exists.
        if (data == null || TextUtils.isEmpty(data.getContentTitle())) {
            return null;
        } else {
            return new SpannableString(AndroidEmoji.ensure(data.getContentTitle()));
        }
    }

    @Override
    public void onItemClick(View view, int position, MCOfficialDiscountsExpire content, UIMessage message) {

        performItemClick(view, content.getContentUrl());
    }
}

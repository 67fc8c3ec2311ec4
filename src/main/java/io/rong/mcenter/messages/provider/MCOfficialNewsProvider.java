/*
 * Shows a news notice as an image, the news title and body content, summarises it by the news
 * title alone, and opens the content URL when tapped. The ProviderTag annotation binds it to
 * MCOfficialNews with portrait, read state and name prefix turned off.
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
import io.rong.mcenter.messages.MCOfficialNews;
import io.rong.mcenter.messages.provider.base.MCImageTextBaseProvider;

/**
 * @类说明: 新闻 通知
 */
@ProviderTag(messageContent = MCOfficialNews.class, showPortrait = false, centerInHorizontal = true, showReadState = false, showSummaryWithName = false)
public class MCOfficialNewsProvider extends MCImageTextBaseProvider<MCOfficialNews> {

    @Override
    public void bindView(View v, int position, MCOfficialNews content, UIMessage message) {
        // The news title fills the title slot and the content fills the body slot.
        bindViewHolder(v, content.getImageUrl(), content.getNewsTitle(), content.getContent());
    }

    @Override
    public Spannable getContentSummary(Context context, MCOfficialNews data) {
        // A null or empty news title gives a null summary even when content is present.
        if (data == null || TextUtils.isEmpty(data.getNewsTitle())) {
            return null;
        } else {
            return new SpannableString(AndroidEmoji.ensure(data.getNewsTitle()));
        }
    }

    @Override
    public void onItemClick(View view, int position, MCOfficialNews content, UIMessage message) {

        performItemClick(view, content.getContentUrl());
    }
}

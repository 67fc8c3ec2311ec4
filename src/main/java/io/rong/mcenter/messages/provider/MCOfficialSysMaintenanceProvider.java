/*
 * Shows a system-maintenance reminder as centred plain text, uses the same text as its list
 * summary, and opens the content URL on tap. The ProviderTag annotation binds it to
 * MCOfficialMaintenance and turns off the portrait, read state and name prefix.
 */
package io.rong.mcenter.messages.provider;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.mcenter.messages.MCOfficialMaintenance;
import io.rong.mcenter.messages.provider.base.MCPlainTextBaseProvider;

/**
 * @类说明: 系统维护 提醒
 */
@ProviderTag(messageContent = MCOfficialMaintenance.class, showPortrait = false, centerInHorizontal = true, showReadState = false, showSummaryWithName = false)
public class MCOfficialSysMaintenanceProvider extends MCPlainTextBaseProvider<MCOfficialMaintenance> {

    @Override
    public void bindView(View v, int position, MCOfficialMaintenance content, UIMessage message) {
        bindViewHolder(v, content.getContent());
    }

    @Override
    public Spannable getContentSummary(MCOfficialMaintenance data) {
        // Null data and null or empty content both give null; otherwise the content goes through
        // AndroidEmoji.ensure and is wrapped in a SpannableString.
        if (data == null || TextUtils.isEmpty(data.getContent())) {
            return null;
        } else {
            return new SpannableString(AndroidEmoji.ensure(data.getContent()));
        }
    }

    @Override
    public void onItemClick(View view, int position, MCOfficialMaintenance content, UIMessage message) {

        performItemClick(view, content.getContentUrl());
    }
}

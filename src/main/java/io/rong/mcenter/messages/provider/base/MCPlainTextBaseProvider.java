/*
 * Base message provider for rows that show a single block of text. newView inflates the row and
 * tags it with a ViewHolder holding its text view. A subclass passes that view to bindViewHolder
 * with its text, and calls performItemClick with a link. The inherited callbacks are empty or
 * return null, which leaves binding, summary and clicks to subclasses.
 */
package io.rong.mcenter.messages.provider.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.MessageContent;
import io.rong.mcenter.R;

public class MCPlainTextBaseProvider<K extends MessageContent>
        extends IContainerItemProvider.MessageProvider<K> {

    @Override
    public void bindView(View v, int position, K content, UIMessage message) {

    }

    @Override
    public Spannable getContentSummary(K data) {
        return null;
    }

    @Override
    public void onItemClick(View view, int position, K content, UIMessage message) {

    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.mc_item_plain_text, null);
        final ViewHolder viewHolder = new ViewHolder();
        viewHolder.textView = view.findViewById(R.id.tv_content);
        // bindViewHolder depends on this tag, so a view without it cannot be bound.
        view.setTag(viewHolder);
        return view;
    }


    protected class ViewHolder {
        TextView textView;
    }

    protected void bindViewHolder(View view, final String text) {
        ViewHolder vh = (ViewHolder) view.getTag();
        // Null or empty text clears the view, leaving no earlier text on a recycled view.
        if (!TextUtils.isEmpty(text)) {
            // Here the value returned by ensure for the String is what gets shown, wrapped in a
            // new SpannableString.
            vh.textView.setText(new SpannableString(AndroidEmoji.ensure(text)));
        } else {
            vh.textView.setText("");
        }

    }

    protected void performItemClick(View view, String url) {
        // A null or empty url starts nothing.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent();
            String action = "io.rong.imkit.intent.action.webview";
            // Web links open in the kit's webview; anything else is sent as a data intent within this app
            if (url.startsWith("http") || url.startsWith("https")) {
                intent.setAction(action);
                intent.setPackage(view.getContext()
                        .getPackageName());
                intent.putExtra("url", url);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(intent);
            } else {
                try {
                    if (url.endsWith("/")) {
                        url = url.substring(0, url.length() - 1);
                    }
                    // Uri.parse does not reject malformed strings, so a bad value only fails later
                    // at startActivity if nothing matches it.
                    Uri data = Uri.parse(url);
                    intent.setData(data);
                    intent.setPackage(view.getContext()
                            .getPackageName());
                    view.getContext()
                            .startActivity(intent);
                } catch (Exception e) {
                    // Failures in this branch, such as no activity in this package for the uri,
                    // are printed and swallowed.
                    e.printStackTrace();
                }
            }
        }
    }
}

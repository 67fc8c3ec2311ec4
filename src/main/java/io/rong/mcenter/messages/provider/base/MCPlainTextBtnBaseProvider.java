/*
 * Base message provider for rows that show a text body and an action label. newView inflates the
 * row and stores a ViewHolder with both text views as its tag, which bindViewHolder later reads.
 * Subclasses call bindViewHolder with the text and label, and performItemClick with a link. The
 * inherited callbacks are empty or return null, so each subclass supplies its own binding, summary
 * and click handling.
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

public class MCPlainTextBtnBaseProvider<K extends MessageContent>
        extends IContainerItemProvider.MessageProvider<K> {

    @Override
    public Spannable getContentSummary(K content) {
        return null;
    }

    @Override
    public void onItemClick(View view, int position, K content, UIMessage message) {

    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.mc_item_plain_text_btn, null);
        final ViewHolder viewHolder = new ViewHolder();
        viewHolder.text = view.findViewById(R.id.tv_content);
        // tv_action is the view that shows the label passed as btnTitle.
        viewHolder.action = view.findViewById(R.id.tv_action);
        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void bindView(View v, int position, K content, UIMessage message) {

    }

    protected class ViewHolder {
        TextView text;
        TextView action;
    }

    protected void bindViewHolder(View view, final String text, String btnTitle) {
        // The view must come from this newView, because any other tag breaks the cast.
        ViewHolder vh = (ViewHolder) view.getTag();
        // A missing value clears its field, so a reused view keeps no old text.
        if (!TextUtils.isEmpty(text)) {
            vh.text.setText(new SpannableString(AndroidEmoji.ensure(text)));
        } else {
            vh.text.setText("");
        }
        if (!TextUtils.isEmpty(btnTitle)) {
            // The label goes through ensure and is wrapped as a spannable, the same way as the
            // body text.
            vh.action.setText(new SpannableString(AndroidEmoji.ensure(btnTitle)));
        } else {
            vh.action.setText("");
        }

    }

    protected void performItemClick(View view, String url) {

        // An empty or null url makes the click a no-op.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent();
            String action = "io.rong.imkit.intent.action.webview";
            // Web links open in the kit's webview; anything else is sent as a data intent within this app
            if (url.startsWith("http") || url.startsWith("https")) {
                intent.setAction(action);
                intent.setPackage(view.getContext()
                        .getPackageName());
                intent.putExtra("url", url);
                // Starting an activity from a context that is not an Activity throws without this
                // flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(intent);
            } else {
                try {
                    if (url.endsWith("/")) {
                        url = url.substring(0, url.length() - 1);
                    }
                    Uri data = Uri.parse(url);
                    intent.setData(data);
                    intent.setPackage(view.getContext()
                            .getPackageName());
                    view.getContext()
                            .startActivity(intent);
                } catch (Exception e) {
                    // Parse or start failures here are printed and otherwise ignored.
                    e.printStackTrace();
                }
            }
        }
    }
}

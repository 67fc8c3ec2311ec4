/*
 * Base message provider for rows that show a cover image, a title and an action label. newView
 * inflates the row once and tags it with a ViewHolder of its three children. A subclass then
 * passes that same view to bindViewHolder to fill it, and calls performItemClick to follow a link.
 * The inherited callbacks here do nothing or return null, so the subclass supplies binding,
 * summary and click handling. bindViewHolder works only on a view made by this newView.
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
import io.rong.mcenter.messages.views.MCImageView;

public class MCImageTextBtnBaseProvider<K extends MessageContent> extends IContainerItemProvider.MessageProvider<K> {

    @Override
    public Spannable getContentSummary(K mcImageTextBtnMessageContent) {
        return null;
    }

    @Override
    public void onItemClick(View view, int position, K content, UIMessage message) {

    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // Passing a null parent means the root's layout_ attributes have no parent to resolve
        // against when the row is inflated.
        View view = LayoutInflater.from(context).inflate(R.layout.mc_item_img_txt_btn, null);
        final ViewHolder viewHolder = new ViewHolder();
        viewHolder.imgCover = view.findViewById(R.id.img_cover);
        viewHolder.title = view.findViewById(R.id.tv_title);
        viewHolder.button = view.findViewById(R.id.tv_action);
        // bindViewHolder reads the holder back from this tag instead of calling findViewById on
        // every bind.
        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void bindView(View v, int position, K content, UIMessage message) {

    }

    protected class ViewHolder {
        MCImageView imgCover;
        TextView button;
        TextView title;
    }

    /**
     * Empty or null values clear that child (the image shows its placeholder), so a reused view
     * keeps nothing it showed before.
     */
    protected void bindViewHolder(View view, String uri, final String title, final String buttonTitle) {
        // An untagged view gives null here and fails on the first child access, and a view tagged
        // by another provider fails the cast.
        ViewHolder vh = (ViewHolder) view.getTag();
        if (!TextUtils.isEmpty(uri)) {
            vh.imgCover.setResource(uri, R.drawable.mc_default_place_holder_banner);
        } else {
            vh.imgCover.setResource(null, R.drawable.mc_default_place_holder_banner);
        }
        if (!TextUtils.isEmpty(title)) {
            SpannableString msg = new SpannableString(title);
            // ensure is given msg itself and its return value is ignored, so the emoji handling
            // has to take effect on msg in place.
            AndroidEmoji.ensure(msg);
            vh.title.setText(msg);
        } else {
            vh.title.setText("");
        }
        if (!TextUtils.isEmpty(buttonTitle)) {
            SpannableString msg = new SpannableString(buttonTitle);
            AndroidEmoji.ensure(msg);
            vh.button.setText(msg);
        } else {
            vh.button.setText("");
        }
    }

    protected void performItemClick(View view, String url) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent();
            String action = "io.rong.imkit.intent.action.webview";
            // Web links open in the kit's webview; anything else is sent as a data intent within this app
            if (url.startsWith("http") || url.startsWith("https")) {
                intent.setAction(action);
                intent.setPackage(view.getContext()
                        .getPackageName());
                intent.putExtra("url", url);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
                // Activity.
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
                    // If parsing or starting fails, for example when nothing in this package
                    // handles the data, the error is printed and the click has no other effect.
                    e.printStackTrace();
                }
            }
        }
    }
}

/*
 * Supplies a reusable list item made of an icon, a text line and a button label for any
 * MessageContent type. newView inflates the layout once and stores a ViewHolder in the view's tag.
 * Subclasses then call bindViewHolder from their bindView to fill the three views, and call
 * performItemClick from onItemClick to open a URL. The bindView, getContentSummary and onItemClick
 * here do nothing, so a subclass must override them for the item to show content or react to taps.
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
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.MessageContent;
import io.rong.mcenter.R;

public class MCIconTextBtnBaseProvider<K extends MessageContent> extends IContainerItemProvider.MessageProvider<K> {

    /**
     * Built in newView and kept on the row's tag, so each later bind reaches the child views
     * without findViewById.
     */
    protected class ViewHolder {
        AsyncImageView image;   // 图像
        TextView text;  // 文本内容
        TextView button;    // 按钮
    }

    @Override
    public void bindView(View view, int position, K content, UIMessage message) {
    }

    @Override
    public Spannable getContentSummary(K data) {
        return null;
    }

    @Override
    public void onItemClick(View view, int position, K content, UIMessage message) {

    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // The layout is inflated without a parent, so layout parameters declared on its root are
        // not applied by this call.
        View view = LayoutInflater.from(context).inflate(R.layout.mc_item_icon_text_btn, null);

        ViewHolder viewHolder = new ViewHolder();

        viewHolder.image = view.findViewById(R.id.img_icon);
        viewHolder.text = view.findViewById(R.id.tv_text);
        viewHolder.button = view.findViewById(R.id.tv_btn);

        // bindViewHolder casts the tag back to this ViewHolder, so a view not created here fails
        // with ClassCastException.
        view.setTag(viewHolder);
        return view;
    }

    /**
     * An empty image URL shows the placeholder and empty text clears the line. The button text is
     * always set, even when it is null.
     */
    protected void bindViewHolder(View v, String imageUrl, String text, String btnText) {
        ViewHolder viewHolder = (ViewHolder) v.getTag();
        // 图片
        if (!TextUtils.isEmpty(imageUrl)) {
            viewHolder.image.setResource(imageUrl, R.drawable.mc_default_place_holder_square);
        } else {
            viewHolder.image.setResource(null, R.drawable.mc_default_place_holder_square);
        }

        // 文字
        if (!TextUtils.isEmpty(text)) {
            viewHolder.text.setText(new SpannableString(AndroidEmoji.ensure(text)));
        } else {
            viewHolder.text.setText("");
        }

        // 按钮
        viewHolder.button.setText(btnText);
    }

    /**
     * Web URLs go to the webview action, and anything else goes to an Intent that carries the URL
     * as data; both are limited to this app's package. An empty or null URL does nothing.
     */
    protected void performItemClick(View view, String url) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent();
            if (url.startsWith("http") || url.startsWith("https")) {
                String action = "io.rong.imkit.intent.action.webview";
                intent.setAction(action);
                intent.setPackage(view.getContext().getPackageName());
                intent.putExtra("url", url);
                // Lets startActivity work when the view's context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(intent);
            } else {
                try {
                    // A single trailing slash is dropped before parsing, so "a/b/" becomes "a/b".
                    if (url.endsWith("/")) {
                        url = url.substring(0, url.length() - 1);
                    }
                    Uri uri = Uri.parse(url);
                    intent.setData(uri);
                    intent.setPackage(view.getContext().getPackageName());
                    // A failure to start, such as having no matching activity, is caught and only
                    // printed.
                    view.getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}

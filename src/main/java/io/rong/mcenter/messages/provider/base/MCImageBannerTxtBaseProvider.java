/*
 * Provides a banner-style list item, an MCImageView over one text line, for any MessageContent
 * subclass. newView inflates the layout and caches the views in a ViewHolder on the view's tag.
 * bindViewHolder fills those views when a subclass calls it from bindView, and performItemClick
 * opens a web page or an in-app URI on tap. The class's own bindView, getContentSummary and
 * onItemClick are empty, which leaves all content to subclasses.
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

public class MCImageBannerTxtBaseProvider<K extends MessageContent> extends IContainerItemProvider.MessageProvider<K> {

    /**
     * Holds the two child views found in newView; bindViewHolder reads it back from the tag.
     */
    protected class ViewHolder {
        MCImageView image;
        TextView text;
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
        // With a null parent, the root's layout parameters from the XML are ignored here.
        View view = LayoutInflater.from(context).inflate(R.layout.mc_item_image_banner_text, null);

        ViewHolder viewHolder = new ViewHolder();

        viewHolder.image = view.findViewById(R.id.img_cover);
        viewHolder.text = view.findViewById(R.id.tv_text);

        view.setTag(viewHolder);
        return view;
    }

    /**
     * An empty image URL shows the rectangle placeholder and empty text clears the line, so a
     * recycled view keeps nothing of its previous message. The image shows the same placeholder
     * while loading.
     */
    protected void bindViewHolder(View v, String imageUrl, String text) {
        ViewHolder viewHolder = (ViewHolder) v.getTag();
        // 图片
        if (!TextUtils.isEmpty(imageUrl)) {
            viewHolder.image.setResource(imageUrl, R.drawable.mc_default_place_holder_rectangle);
        } else {
            viewHolder.image.setResource(null, R.drawable.mc_default_place_holder_rectangle);
        }

        // 文字
        if (!TextUtils.isEmpty(text)) {
            viewHolder.text.setText(new SpannableString(AndroidEmoji.ensure(text)));
        } else {
            viewHolder.text.setText("");
        }
    }

    protected void performItemClick(View view, String url) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent();
            // Any string starting with http, https included, takes the webview path; the URL
            // travels in the "url" extra with the new-task flag set.
            if (url.startsWith("http") || url.startsWith("https")) {
                String action = "io.rong.imkit.intent.action.webview";
                intent.setAction(action);
                intent.setPackage(view.getContext().getPackageName());
                intent.putExtra("url", url);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(intent);
            } else {
                // Other URLs become the data of an Intent restricted to this app's package, so
                // only its own activities with a matching filter can receive it.
                try {
                    // Only one slash is removed, so "a/b//" becomes "a/b/".
                    if (url.endsWith("/")) {
                        url = url.substring(0, url.length() - 1);
                    }
                    Uri uri = Uri.parse(url);
                    intent.setData(uri);
                    intent.setPackage(view.getContext().getPackageName());
                    view.getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

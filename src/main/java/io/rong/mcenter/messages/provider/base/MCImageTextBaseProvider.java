/*
 * Builds an image-and-text card item, a cover MCImageView with a title and a body, for any
 * MessageContent type. newView inflates the card and stores its views in a ViewHolder on the
 * view's tag. Subclasses fill the card through bindViewHolder in their own bindView and route taps
 * through performItemClick. performItemClick opens URLs that start with http in the webview action
 * and opens other strings as URIs inside this app. The bindView, getContentSummary and onItemClick
 * defaults are empty, so nothing is shown or summarised unless a subclass overrides them.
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

public class MCImageTextBaseProvider<K extends MessageContent> extends IContainerItemProvider.MessageProvider<K> {


    /**
     * Created once per inflated view in newView; bindViewHolder depends on it being the view's
     * tag.
     */
    protected class ViewHolder {
        MCImageView imgCover;

        TextView title;
        TextView content;
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // No parent is passed, so root layout parameters from the XML do not take effect at
        // inflation.
        View view = LayoutInflater.from(context).inflate(R.layout.mc_item_image_text, null);

        ViewHolder viewHolder = new ViewHolder();

        viewHolder.imgCover = view.findViewById(R.id.img_cover);
        viewHolder.title = view.findViewById(R.id.tv_title);
        viewHolder.content = view.findViewById(R.id.tv_content);

        view.setTag(viewHolder);
        return view;
    }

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

    /**
     * Empty input clears its field (the image shows its placeholder), so a reused view keeps none
     * of its earlier content. Title and body are wrapped in a SpannableString first, then emoji
     * are converted in place on that span before it is shown.
     */
    protected void bindViewHolder(View v, String imageUrl, String title, String content) {
        ViewHolder viewHolder = (ViewHolder) v.getTag();

        if (!TextUtils.isEmpty(imageUrl)) {
            // Both branches use the banner placeholder, where the other base providers use the
            // square and rectangle placeholders.
            viewHolder.imgCover.setResource(imageUrl, R.drawable.mc_default_place_holder_banner);
        } else {
            viewHolder.imgCover.setResource(null, R.drawable.mc_default_place_holder_banner);
        }

        if (!TextUtils.isEmpty(title)) {
            SpannableString spannable = new SpannableString(title);
            AndroidEmoji.ensure(spannable);
            viewHolder.title.setText(spannable);
        } else {
            viewHolder.title.setText("");
        }

        if (!TextUtils.isEmpty(content)) {
            SpannableString spannable = new SpannableString(content);
            AndroidEmoji.ensure(spannable);
            viewHolder.content.setText(spannable);
        } else {
            viewHolder.content.setText("");
        }
    }

    protected void performItemClick(View view, String url) {
        // An empty or null URL returns without starting anything.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent();
            if (url.startsWith("http") || url.startsWith("https")) {
                String action = "io.rong.imkit.intent.action.webview";
                intent.setAction(action);
                intent.setPackage(view.getContext().getPackageName());
                intent.putExtra("url", url);
                // The new-task flag lets startActivity run from a context that is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(intent);
            } else {
                try {
                    // For example, "a/b/" is parsed as "a/b".
                    if (url.endsWith("/")) {
                        url = url.substring(0, url.length() - 1);
                    }
                    Uri uri = Uri.parse(url);
                    intent.setData(uri);
                    intent.setPackage(view.getContext().getPackageName());
                    view.getContext().startActivity(intent);
                } catch (Exception e) {
                    // A start failure, such as no activity for the URI, is caught and printed, so
                    // the tap fails silently.
                    e.printStackTrace();
                }
            }
        }
    }
}

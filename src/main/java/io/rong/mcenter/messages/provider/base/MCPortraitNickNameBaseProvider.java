/*
 * Base message provider for rows that show a portrait image, a name and a content line. newView
 * inflates the row and tags it with a ViewHolder of those three children. Subclasses pass that
 * view to bindViewHolder along with the image uri, name and content, and call performItemClick
 * with a link. The inherited callbacks do nothing or return null, so each subclass supplies its
 * own binding, summary and click behavior.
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

public class MCPortraitNickNameBaseProvider<K extends MessageContent> extends IContainerItemProvider.MessageProvider<K> {

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.mc_item_portrait_nickname, null);
        final ViewHolder viewHolder = new ViewHolder();
        viewHolder.imgPortrait = view.findViewById(R.id.img_portrait);
        viewHolder.tvName = view.findViewById(R.id.tv_name);
        viewHolder.tvContent = view.findViewById(R.id.tv_content);
        view.setTag(viewHolder);
        // The returned tagged view is what bindViewHolder expects, and the child lookup happens
        // once per inflated row.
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
     * These fields are filled once in newView and read on every bindViewHolder call.
     */
    protected class ViewHolder {
        AsyncImageView imgPortrait;
        TextView tvName;
        TextView tvContent;
    }

    protected void bindViewHolder(View view, final String uri, final String opreatorName,
                                  final String content) {
        // This requires the tag set in newView, since an untagged view fails on the first field.
        ViewHolder vh = (ViewHolder) view.getTag();
        // The square placeholder shows until the image loads, and stays when there is no uri.
        if (!TextUtils.isEmpty(uri)) {
            vh.imgPortrait.setAvatar(uri, R.drawable.mc_default_place_holder_square);
        } else {
            vh.imgPortrait.setAvatar(null, R.drawable.mc_default_place_holder_square);
        }
        // Empty values clear their view, so a recycled view keeps nothing of its previous message.
        if (!TextUtils.isEmpty(opreatorName)) {
            SpannableString msg = new SpannableString(opreatorName);
            // ensure works on msg itself here, and its return value is not used.
            AndroidEmoji.ensure(msg);
            vh.tvName.setText(msg);
        } else {
            vh.tvName.setText("");
        }
        if (!TextUtils.isEmpty(content)) {
            SpannableString msg = new SpannableString(content);
            AndroidEmoji.ensure(msg);
            vh.tvContent.setText(msg);
        } else {
            vh.tvContent.setText("");
        }

    }

    protected void performItemClick(View view, String url) {
        // A null or empty url means the click does nothing.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent();
            String action = "io.rong.imkit.intent.action.webview";
            // Web links open in the kit's webview; anything else is sent as a data intent within this app
            if (url.startsWith("http") || url.startsWith("https")) {
                intent.setAction(action);
                intent.setPackage(view.getContext()
                        .getPackageName());
                intent.putExtra("url", url);
                // With FLAG_ACTIVITY_NEW_TASK the launch also works when the view's context is not
                // an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(intent);
            } else {
                try {
                    if (url.endsWith("/")) {
                        url = url.substring(0, url.length() - 1);
                    }
                    // Uri.parse does not validate the string, so a malformed url only fails at
                    // startActivity if nothing matches.
                    Uri data = Uri.parse(url);
                    intent.setData(data);
                    intent.setPackage(view.getContext()
                            .getPackageName());
                    view.getContext()
                            .startActivity(intent);
                } catch (Exception e) {
                    // Failures, such as no matching activity in this package, are printed and the
                    // click ends quietly.
                    e.printStackTrace();
                }
            }
        }
    }
}

// Stand-in for the chat kit's AsyncImageView (the kit is not served): there is no network here, so it
// shows the placeholder and keeps the URL it was asked for as the view's tag.
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AsyncImageView extends ImageView {
    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResource(String url, int placeholderResId) {
        setImageResource(placeholderResId);
        setTag(url);
    }

    public void setAvatar(String url, int placeholderResId) {
        setResource(url, placeholderResId);
    }
}

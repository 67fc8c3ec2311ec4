package io.rong.mcenter.messages.views;

import android.content.Context;
import android.util.AttributeSet;

import io.rong.imkit.widget.AsyncImageView;

/**
 * The cover image of the image-text, image-text-button and banner items.
 */
public class MCImageView extends AsyncImageView {
    /**
     * The two-argument constructor is the one that layout inflation calls.
     */
    public MCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package io.rong.mcenter.messages;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider.MessageProvider;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Does the chat kit's part for the tests: decodes a body into the class that the provider's
 * ProviderTag names, hands it through a Parcel, and calls the provider as the kit does.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class Kit {
    /** The kit shows its items in an activity. */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final MessageProvider provider;
    MessageContent message;

    Kit(MessageProvider<?> provider) {
        this.provider = provider;
    }

    private Class<?> type() {
        // A provider without ProviderTag makes getAnnotation give null, and this throws
        // NullPointerException.
        return provider.getClass().getAnnotation(ProviderTag.class).messageContent();
    }

    String objectName() {
        return type().getAnnotation(MessageTag.class).value();
    }

    /** Decodes the body through the byte[] constructor and hands it on through a Parcel. */
    MessageContent decode(String body) throws Exception {
        byte[] data = body.getBytes(StandardCharsets.UTF_8);
        // The message class needs a public byte[] constructor, or getConstructor throws
        // NoSuchMethodException.
        return message = parcel((MessageContent) type().getConstructor(byte[].class).newInstance(data));
    }

    View show(String body) throws Exception {
        // There is no parent group, as the tests never attach the item to a list.
        View view = provider.newView(activity, null);
        bind(view, body);
        return view;
    }

    void bind(View view, String body) throws Exception {
        provider.bindView(view, 0, decode(body), new UIMessage());
    }

    Spannable summary() {
        return provider.getContentSummary(activity, message);
    }

    /** Taps the item; gives the intent it started, or null. */
    Intent click(View view) {
        provider.onItemClick(view, 0, message, new UIMessage());
        // getNextStartedActivity removes the intent it gives, so a later click cannot see an
        // earlier one again.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    static <T extends MessageContent> T parcel(T message) throws Exception {
        Parcel parcel = Parcel.obtain();
        message.writeToParcel(parcel, 0);
        // Without rewinding to 0, the Creator would read from the end of what was just written.
        parcel.setDataPosition(0);
        Parcelable.Creator<?> creator = (Parcelable.Creator<?>) message.getClass().getField("CREATOR").get(null);
        return (T) creator.createFromParcel(parcel);
    }

    /** The item's image URLs and texts in layout order, joined by '|'. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        ViewGroup item = (ViewGroup) view;
        for (int i = 0; i < item.getChildCount(); i++) {
            View child = item.getChildAt(i);
            // Any child that is not an ImageView is cast to TextView, so another view type throws.
            // An image shows the URL that the AsyncImageView stub keeps as its tag.
            Object shown = child instanceof ImageView ? child.getTag() : ((TextView) child).getText();
            // A null tag or empty text adds nothing, not even a '|', so a cleared view leaves no
            // trace. For example, "a", "" and "b" give "a|b".
            if (shown != null && shown.toString().length() > 0) {
                out.append(out.length() > 0 ? "|" : "").append(shown);
            }
        }
        return out.toString();
    }
}

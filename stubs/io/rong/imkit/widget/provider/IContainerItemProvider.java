// Stand-in for the chat kit's IContainerItemProvider (the kit is not served): only what this library uses.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;

public interface IContainerItemProvider {

    /**
     * Shows one message type as a list item: newView, then bindView; the summary for the
     * conversation list; onItemClick when the item is tapped.
     */
    abstract class MessageProvider<K extends MessageContent> implements IContainerItemProvider {
        public abstract View newView(Context context, ViewGroup group);

        public abstract void bindView(View view, int position, K content, UIMessage message);

        public abstract Spannable getContentSummary(K data);

        /**
         * The form the kit asks; a provider that overrides only the other form is reached through it.
         */
        public Spannable getContentSummary(Context context, K data) {
            return getContentSummary(data);
        }

        public abstract void onItemClick(View view, int position, K content, UIMessage message);
    }
}

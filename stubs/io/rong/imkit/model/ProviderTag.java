// Stand-in for the chat kit's ProviderTag (the kit is not served): only what this library uses.
package io.rong.imkit.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import io.rong.imlib.model.MessageContent;

/**
 * Names the message class that a provider shows, and how the kit places its item.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ProviderTag {
    Class<? extends MessageContent> messageContent();

    /**
     * There are no defaults here, so every provider must set all four flags. The kit's own
     * ProviderTag gives each one a default.
     */
    boolean showPortrait();

    boolean centerInHorizontal();

    boolean showReadState();

    boolean showSummaryWithName();
}

// Stand-in for the chat kit's UIMessage (the kit is not served): the providers only pass it along.
package io.rong.imkit.model;

/**
 * The kit's list entry for a message.
 */
public class UIMessage {
}

// Stand-in for the chat kit's MessageContent (the kit is not served): only what this library uses.
package io.rong.imlib.model;

import android.os.Parcelable;

/**
 * A message body: sent as the bytes of encode(), handed across processes as a Parcel.
 */
public abstract class MessageContent implements Parcelable {
    public abstract byte[] encode();
}

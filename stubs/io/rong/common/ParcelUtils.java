// Stand-in for the chat kit's ParcelUtils (the kit is not served): only what this library uses.
package io.rong.common;

import android.os.Parcel;

/**
 * Reads and writes one String of a Parcel; a null written comes back as null.
 */
public class ParcelUtils {
    public static String readFromParcel(Parcel in) {
        return in.readString();
    }

    public static void writeToParcel(Parcel out, String value) {
        out.writeString(value);
    }
}

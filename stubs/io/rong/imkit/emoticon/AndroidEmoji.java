// Stand-in for the chat kit's AndroidEmoji (the kit is not served): emoji art is the kit's renderer,
// so here the text stays as it is.
package io.rong.imkit.emoticon;

import android.text.Spannable;

public class AndroidEmoji {
    public static CharSequence ensure(String input) {
        return input;
    }

    public static void ensure(Spannable spannable) {
    }
}

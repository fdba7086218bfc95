// Stand-in for EaseUI (com.hyphenate.easeui, the Hyphenate UI library, not served): text with its smiley codes; no smiley images ship here, so the text stays as it is.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;

public class EaseSmileUtils {

    private static final Spannable.Factory FACTORY = Spannable.Factory.getInstance();

    public static Spannable getSmiledText(Context context, CharSequence text) {
        return FACTORY.newSpannable(text == null ? "" : text);
    }
}

package com.syririx.lossassessment.util;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The title font. It is read from the app's assets once; without the font file the default bold
 * face stands in.
 */
public class LingHunCustom {

    private static final String FONT_PATH = "fonts/LingHunCustom.ttf";
    private static Typeface typeface;

    public static Typeface setFont(Context context) {
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), FONT_PATH);
            } catch (RuntimeException e) {
                typeface = Typeface.DEFAULT_BOLD;
            }
        }
        return typeface;
    }
}

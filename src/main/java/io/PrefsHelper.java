package io;

import android.content.Context;

import com.syririx.lossassessment.util.SpUtil;

/**
 * The user's stored settings, read from the same preferences as SpUtil.
 */
public class PrefsHelper {

    public static String getString(Context context, String key, String defValue) {
        return SpUtil.getString(context, key, defValue);
    }

    public static String get(Context context, String key, String defValue) {
        return SpUtil.getString(context, key, defValue);
    }
}

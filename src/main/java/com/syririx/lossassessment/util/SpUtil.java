/*
 * Reads and writes single values by key in one private preferences file; each getter returns
 * defValue when the key is missing, and a key stored under another type throws ClassCastException.
 */
package com.syririx.lossassessment.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, in the same "config" preferences file that SophixStubApplication reads, so
 * that the patch-check counter and time written here are the ones it reads.
 */
public class SpUtil {

    /**
     * Public so that other code can open the same file by name; renaming it would leave existing
     * values behind in the old file.
     */
    public static final String NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // Each put commits at once, writing to storage synchronously on the calling thread; the
        // success result of commit is not used.
        sp(context).edit().putString(key, value).commit();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).commit();
    }

    public static long getLong(Context context, String key, long defValue) {
        return sp(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).commit();
    }
}

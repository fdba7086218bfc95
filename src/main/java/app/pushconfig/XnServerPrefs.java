/*
 * Static wrappers that read and write string, boolean and int values in the preferences file named
 * xnserver. A new PrefsHelper is built on every call, so no state is held between calls. Each
 * getter passes the caller's default value through to PrefsHelper.
 */
package app.pushconfig;

import android.content.Context;

import app.util.PrefsHelper;

/**
 * 保存xnserver相关参数的sharepreference
 *
 */
public class XnServerPrefs {

    /**
     * A separate file from the one PushPrefs uses, so the same key can hold different values in
     * the two.
     */
    public static final String PREFS_NAME = "xnserver"; //定义该SharedPreferences的参数文件名

    public static void setString(Context context, String key, String value) {
        new PrefsHelper(context, PREFS_NAME).putString(key, value);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        new PrefsHelper(context, PREFS_NAME).putBoolean(key, value);
    }

    public static void setInt(Context context, String key, int value) {
        new PrefsHelper(context, PREFS_NAME).putInt(key, value);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return new PrefsHelper(context, PREFS_NAME).getStringOrDefault(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return new PrefsHelper(context, PREFS_NAME).getBooleanOrDefault(key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return new PrefsHelper(context, PREFS_NAME).getIntOrDefault(key, defaultValue);
    }

}

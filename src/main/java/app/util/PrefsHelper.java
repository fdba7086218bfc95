/*
 * Wraps one private SharedPreferences file that the constructor opens once. Each put writes one
 * value through its own editor, and each get reads a value back with the caller's default, or ""
 * for getString.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes one named preferences file.
 */
public class PrefsHelper {

    private final SharedPreferences prefs;

    public PrefsHelper(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // apply() changes the in-memory values at once and writes the file in the background, so a
        // get that follows already sees the new value.
        prefs.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /**
     * The stored text, or "" when there is none.
     */
    public String getString(String key) {
        // A key stored under another type makes SharedPreferences throw ClassCastException rather
        // than return the default.
        return prefs.getString(key, "");
    }

    public String getStringOrDefault(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public boolean getBooleanOrDefault(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public int getIntOrDefault(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }
}

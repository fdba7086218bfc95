/*
 * Wraps one named, app-private SharedPreferences file. Typed getters read a key with a
 * caller-supplied default, put stores a value according to its runtime type, and remove deletes a
 * key.
 */
package com.jy.eval.corelib.util.common.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.jy.eval.corelib.CoreApplication;

import java.util.Set;

/**
 * SharedPreferences 封装
 */
public class CoreSharePreference {

    private final String name;

    public CoreSharePreference(String name) {
        this.name = name;
    }

    /**
     * Fetched through CoreApplication.get() on every call instead of being cached in this object.
     */
    private SharedPreferences preferences() {
        return CoreApplication.get().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences().getLong(key, defValue);
    }

    /**
     * 按值的类型保存；null 删除该键，其他类型保存为字符串
     */
    @SuppressWarnings("unchecked")
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value == null) {
            // A null value deletes the key instead of storing anything.
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            // This cast is unchecked: the set's elements are not verified to be Strings here.
            editor.putStringSet(key, (Set<String>) value);
        } else {
            // Any other type is stored as its toString text, so it must be read back with
            // getString.
            editor.putString(key, value.toString());
        }
        // apply updates the in-memory values at once and writes them to disk in the background.
        editor.apply();
    }

    public void remove(String key) {
        preferences().edit().remove(key).apply();
    }
}

package app.util3;

import android.content.Context;

import id.AppContext;

/**
 * PrefsUtils 是对 SharedPreferences 的封装工具类。
 * <p>
 * 功能特点：
 * <ul>
 *   <li>支持对特定键（如 beanFlag）的标准读写</li>
 *   <li>支持字符串键值的存取</li>
 *   <li>统一使用同一个 SharedPreferences 文件</li>
 * </ul>
 *
 * <p>注意：所有方法为静态调用。</p>
 */

public class PrefsUtils {
    // SharedPreferences 的文件名，app 内部统一使用。
    public static final String PREFS_NAME  = "sdk";
    /**
     * putValue must not reuse this key. A string stored under it makes getBoolean throw
     * ClassCastException, because both share the "sdk" file.
     */
    private static final String KEY_BEAN_FLAG = "ai_mj_bean";

    /**
     * 设置 beanFlag 标识。
     *
     * @param context 应用上下文，为 null 时不做任何操作
     * @param flag 标识值
     */
    public static void setBeanFlag(Context context, boolean flag) {
        // A null context makes the call a silent no-op, and nothing is stored.
        if (context == null) return;
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // read right after this already sees the new flag.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_BEAN_FLAG, flag)
            .apply();
    }

    /**
     * 获取 beanFlag 值。
     *
     * @param context 应用上下文
     * @return 标识值，默认为 false
     */
    public static boolean getBeanFlag(Context context) {
        // Requires a non-null context. Returns false until setBeanFlag has stored a value.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getBoolean(KEY_BEAN_FLAG, false);
    }

    /**
     * 保存字符串键值（SharedPreferences）。
     *
     * @param key 键
     * @param value 值（支持非 null 字符串）
     */
    public static void putValue(String key, String value){
        if (AppContext.getContext() == null){ // 空状态检查：必须能拿到 Context
            return;
        }
        // A null key or value is dropped silently, so passing null cannot remove an existing
        // entry.
        if (key == null||value == null) return; // 只有 key、value 都存在才写
        AppContext.getContext()
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(key, value)
            .apply();
    }

    /**
     * 读取字符串键值。
     *
     * @param key 键
     * @return 值，若不存在返回 null
     */
    public static String getValue(String key){
        if (AppContext.getContext() == null){ // 空状态检查：必须能拿到 Context
            return null;
        }
        if (key == null) return null; // key 为 null 时不读
        // Null covers three cases alike: no Context, a null key, or a key that was never stored.
        return AppContext.getContext()
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getString(key, null);
    }
}

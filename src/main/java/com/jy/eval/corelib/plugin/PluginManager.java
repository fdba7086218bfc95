/*
 * A singleton registry that maps each plugin to a required flag, kept in registration order. init
 * calls initPlugin on each plugin, either on the caller's thread or on a new thread. A false
 * result is logged, and for a required plugin it throws IllegalStateException and skips the rest.
 * getPlugin and getPlugins look plugins up by type.
 */
package com.jy.eval.corelib.plugin;

import android.content.Context;

import com.jy.eval.corelib.util.UtilManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 插件管理：按注册顺序初始化插件，并按类型取回已注册的插件
 */
public class PluginManager {

    private static final String TAG = "PluginManager";

    private static final PluginManager INSTANCE = new PluginManager();

    /**
     * 插件 -> 是否必须初始化成功
     */
    private final Map<CorePlugin, Boolean> plugins = new LinkedHashMap<>();

    private PluginManager() {
    }

    public static PluginManager get() {
        return INSTANCE;
    }

    public PluginManager registerPlugin(CorePlugin plugin) {
        // A plugin registered this way counts as required.
        return registerPlugin(plugin, true);
    }

    /**
     * @param required 为 true 时初始化失败会中止启动
     */
    public synchronized PluginManager registerPlugin(CorePlugin plugin, boolean required) {
        // null is ignored, so chained calls are not broken.
        if (plugin != null) {
            plugins.put(plugin, required);
        }
        return this;
    }

    /**
     * 初始化所有已注册的插件
     *
     * @param async 为 true 时在后台线程初始化
     */
    public void init(final Context context, boolean async) {
        if (async) {
            // In async mode the IllegalStateException from a required plugin is thrown on that
            // thread and never reaches the caller.
            new Thread(() -> initAll(context), TAG).start();
        } else {
            initAll(context);
        }
    }

    private void initAll(Context context) {
        List<Map.Entry<CorePlugin, Boolean>> entries;
        synchronized (this) {
            // Copied under the lock so the loop runs without holding it. A plugin registered
            // during init is not initialized in this pass.
            entries = new ArrayList<>(plugins.entrySet());
        }
        for (Map.Entry<CorePlugin, Boolean> entry : entries) {
            CorePlugin plugin = entry.getKey();
            boolean success = plugin.initPlugin(context);
            if (!success) {
                UtilManager.Log.e(TAG, plugin.getClass().getName() + " 初始化失败");
                if (entry.getValue()) {
                    // Thrown after logging, and the plugins after this one are not initialized.
                    throw new IllegalStateException(plugin.getClass().getName() + " init failed");
                }
            }
        }
    }

    /**
     * 已注册的某类插件，按注册顺序
     */
    public synchronized <T> List<T> getPlugins(Class<T> clazz) {
        List<T> result = new ArrayList<>();
        for (CorePlugin plugin : plugins.keySet()) {
            if (clazz.isInstance(plugin)) {
                result.add(clazz.cast(plugin));
            }
        }
        // An empty list, never null, when nothing matches.
        return result;
    }

    /**
     * 取已注册的插件；未注册时返回 null
     */
    public synchronized <T> T getPlugin(Class<T> clazz) {
        for (CorePlugin plugin : plugins.keySet()) {
            // Returns the first match in registration order, and subclass instances match too.
            if (clazz.isInstance(plugin)) {
                return clazz.cast(plugin);
            }
        }
        return null;
    }
}

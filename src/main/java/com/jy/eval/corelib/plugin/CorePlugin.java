/*
 * Base for plugins that PluginManager initializes in registration order. A false result from
 * initPlugin is logged, and for a required plugin it stops initialization.
 */
package com.jy.eval.corelib.plugin;

import android.content.Context;

/**
 * 插件基类，由 PluginManager 注册并初始化
 */
public abstract class CorePlugin {

    /**
     * The simple name of the runtime subclass.
     */
    protected String TAG = getClass().getSimpleName();

    /**
     * @return 初始化是否成功
     */
    public abstract boolean initPlugin(Context context);
}

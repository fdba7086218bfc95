/*
 * Application that stores itself in the static coreApplication on create, then lets subclasses
 * register plugins before PluginManager initialises them. get returns null until onCreate has run
 * or the field is assigned elsewhere.
 */
package com.jy.eval.corelib;

import android.app.Application;
import android.content.Context;

import com.jy.eval.corelib.plugin.PluginManager;

/**
 * 模块的 Application：保存全局 Context 并初始化插件。
 * 宿主应用不继承本类时，启动时给 coreApplication 赋值并自行初始化插件（见 app.AppInitializer）。
 */
public class CoreApplication extends Application {

    public static Context coreApplication;

    public static Context get() {
        return coreApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        coreApplication = this;
        PluginManager pluginManager = PluginManager.get();
        registerPlugin(pluginManager);
        pluginManager.init(this, false);
    }

    /**
     * 子类在这里注册插件
     */
    protected void registerPlugin(PluginManager pluginManager) {
    }
}

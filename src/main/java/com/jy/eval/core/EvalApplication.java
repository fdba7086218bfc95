/*
 * Application that, besides CoreApplication's own startup, registers five plugins through the
 * PluginManager hook: title bar, database, navigation, cache and speech.
 */
package com.jy.eval.core;

import com.jy.eval.core.plugin.cache.CachePlugin;
import com.jy.eval.core.plugin.db.EvalDBPlugin;
import com.jy.eval.core.plugin.ifly.IflyPlugin;
import com.jy.eval.core.plugin.navigation.NavigationPlugin;
import com.jy.eval.core.plugin.title.EvalTitleBarPlugin;
import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.corelib.plugin.PluginManager;

public class EvalApplication extends CoreApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void registerPlugin(PluginManager pluginManager) {
        // registerPlugin returns the manager, which lets the five registrations chain in this
        // order.
        pluginManager.registerPlugin(new EvalTitleBarPlugin())
                .registerPlugin(new EvalDBPlugin())
                .registerPlugin(new NavigationPlugin())
                .registerPlugin(new CachePlugin())
                .registerPlugin(new IflyPlugin())
        ;
    }
}

/*
 * Sets up the application at startup: installs MultiDex, stores the Context in CoreApplication's
 * static field, then registers a fixed list of plugins on the PluginManager and initializes them.
 * The steps run in that order, and plugins are registered in the order listed.
 */
package app;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.jy.eval.core.plugin.cache.CachePlugin;
import com.jy.eval.core.plugin.db.EvalDBPlugin;
import com.jy.eval.core.plugin.ifly.IflyPlugin;
import com.jy.eval.core.plugin.navigation.NavigationPlugin;
import com.jy.eval.core.plugin.title.EvalTitleBarPlugin;
import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.corelib.plugin.PluginManager;
import com.jy.eval.corelib.plugin.appcode.AppPageConfigPlugin;
import com.jy.eval.corelib.plugin.common.CatchLogPlugin;
import com.jy.eval.corelib.plugin.common.MonitorPlugin;
import com.jy.eval.corelib.plugin.common.NetworkPlugin;
import com.jy.eval.corelib.plugin.theme.ThemePlugin;
import com.jy.eval.corelib.plugin.title.FastEvalTitleBarPlugin;
import com.jy.eval.corelib.plugin.title.TitleBarPlugin;

public class AppInitializer {

    public static void initialize(Context app) {
        // Must run before any class from a secondary dex file is loaded, so it comes first, ahead
        // of the plugin classes below.
        MultiDex.install(app);
        // Assigned before pm.init, so the static Context is already set while plugins initialize.
        CoreApplication.coreApplication = app;

        PluginManager pm = createPluginManager();
        pm.init(app, false);
    }

    private static PluginManager createPluginManager() {
        PluginManager pm = PluginManager.get();
        pm
                .registerPlugin(new MonitorPlugin(), false)
                .registerPlugin(new TitleBarPlugin())
                .registerPlugin(new FastEvalTitleBarPlugin())
                .registerPlugin(new ThemePlugin())
                .registerPlugin(new NetworkPlugin(),false)
                .registerPlugin(new CatchLogPlugin(),false)
                .registerPlugin(new EvalTitleBarPlugin(),false)
                .registerPlugin(new EvalDBPlugin(),false)
                .registerPlugin(new NavigationPlugin(),false)
                .registerPlugin(new CachePlugin(),false)
                .registerPlugin(new IflyPlugin(),false)
                .registerPlugin(AppPageConfigPlugin.getPlugin()
                        .withAppCode(AppPageConfigPlugin.AppCodeEnum.DEV).build())
        ;

        return pm;
    }
}

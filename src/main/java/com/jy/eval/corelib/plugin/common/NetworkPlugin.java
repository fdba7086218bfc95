/*
 * Plugin that initializes the shared ApiManager, then logs and reports success.
 */
package com.jy.eval.corelib.plugin.common;

import android.content.Context;

import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.plugin.CorePlugin;
import com.jy.eval.corelib.util.UtilManager;

public class NetworkPlugin extends CorePlugin {

    @Override
    public boolean initPlugin(Context context) {
        // The application context is passed, so ApiManager never receives the caller's context
        // object directly.
        ApiManager.getInstance().init(context.getApplicationContext());
        UtilManager.Log.d(TAG, "网络插件初始化成功");
        return true;
    }
}

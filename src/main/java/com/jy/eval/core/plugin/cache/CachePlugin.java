/*
 * Plugin with no state whose initPlugin only writes a debug log line and always reports success by
 * returning true.
 */
package com.jy.eval.core.plugin.cache;

import android.content.Context;

import com.jy.eval.corelib.plugin.CorePlugin;
import com.jy.eval.corelib.util.UtilManager;

/**
 * 缓存插件：接口缓存在网络层按需创建，这里只报告插件已启用
 */
public class CachePlugin extends CorePlugin {

    @Override
    public boolean initPlugin(Context context) {
        UtilManager.Log.d(TAG, "缓存插件初始化成功");
        return true;
    }
}

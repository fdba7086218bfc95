package com.jy.eval.core.plugin.cache;

import android.content.Context;

import com.jy.eval.corelib.network.CacheRepository;
import com.jy.eval.corelib.plugin.CorePlugin;
import com.jy.eval.corelib.util.UtilManager;

/**
 * 缓存插件：启动时准备接口缓存
 */
public class CachePlugin extends CorePlugin {

    @Override
    public boolean initPlugin(Context context) {
        CacheRepository.get();
        UtilManager.Log.d(TAG, "缓存插件初始化成功");
        return true;
    }
}

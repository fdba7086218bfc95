/*
 * Plugin that initializes the speech utility with an "appid=" parameter built from the
 * core_ifly_app_id string resource, then logs and returns true.
 */
package com.jy.eval.core.plugin.ifly;

import android.content.Context;

import com.jy.eval.R;
import com.jy.eval.corelib.plugin.CorePlugin;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.iflylib.SpeechUtilityHelper;

public class IflyPlugin extends CorePlugin {
    @Override
    public boolean initPlugin(Context application) {
        SpeechUtilityHelper.initSpeechUtility(application, "appid=" + application.getString(R.string.core_ifly_app_id));
        UtilManager.Log.d(TAG, "讯飞语音插件初始化成功");
        return true;
    }
}

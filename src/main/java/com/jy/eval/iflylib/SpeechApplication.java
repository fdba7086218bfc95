/*
 * Initializes the iFlytek SDK when the application starts, passing "appid=" plus the ifly_app_id
 * string resource.
 */
package com.jy.eval.iflylib;

import android.app.Application;

import com.iflytek.cloud.SpeechUtility;
import com.jy.eval.R;

// 应用启动时初始化讯飞语音
public class SpeechApplication extends Application {
    @Override
    public void onCreate() {
        // appid 取自资源 ifly_app_id
        SpeechUtility.createUtility(SpeechApplication.this, "appid=" + getString(R.string.ifly_app_id));
        super.onCreate();
    }
}

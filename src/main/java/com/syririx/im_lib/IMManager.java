/*
 * Performs app-wide IM setup. init records the Application and its context in static fields and
 * makes the called object the one getInstance returns. It then registers an AppLifecycleCallbacks
 * instance for activity events, initialises CameraManager with the application context, and in the
 * main process installs a push listener that logs push errors. getInstance and getAppContext
 * return null until init has run, so init must come first.
 */
package com.syririx.im_lib;

import android.app.Application;
import android.content.Context;

import com.hyphenate.easeui.EaseUI;
import com.hyphenate.push.EMPushConfig;
import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.EMPushType;
import com.hyphenate.push.PushListener;
import com.hyphenate.util.EMLog;
import com.syririx.im_lib.ui.AppLifecycleCallbacks;

public class IMManager {

    private static IMManager instance;

    private static Application application;
    public static Context appContext;

    public static String currentUserId = "";
    public final String usernameKey = "username";
    /**
     * Created with the object and registered by init; getLifecycleCallbacks exposes this same
     * instance.
     */
    private AppLifecycleCallbacks activityLifecycleCallbacks = new AppLifecycleCallbacks();

    public void init(Application app) {
        this.application = app;
        appContext = app.getApplicationContext();
        instance = this;
        registerLifecycleCallbacks();

        CameraManager.getInstance().init(appContext);

        // 仅在主进程中监听推送客户端的错误
        if (EaseUI.getInstance().isMainProcess(appContext)) {
            EMPushHelper.getInstance().setPushListener(new PushListener() {
                @Override
                public void onError(EMPushType pushType, long errorCode) {
                    EMLog.e("PushClient", "Push client occur a error: " + pushType + " - " + errorCode);
                }

                @Override
                public boolean isSupportPush(EMPushType pushType, EMPushConfig pushConfig) {
                    EMLog.e("PushClient", "Push client occur a error: " + pushType + " - " + pushType);
                    // Only logs here; the support decision is left to the default implementation.
                    return super.isSupportPush(pushType, pushConfig);
                }
            });
        }
    }

    /**
     * Never creates an instance itself; it returns whichever object last ran init.
     */
    public static IMManager getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    private void registerLifecycleCallbacks() {
        if (application != null) {
            application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        }
    }

    public AppLifecycleCallbacks getLifecycleCallbacks() {
        return activityLifecycleCallbacks;
    }

}

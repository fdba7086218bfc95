// Stand-in for EaseUI (com.hyphenate.easeui, the Hyphenate UI library, not served).
package com.hyphenate.easeui;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.hyphenate.easeui.model.EaseNotifier;

public class EaseUI {

    private static final EaseUI INSTANCE = new EaseUI();

    private Context appContext;
    private final EaseNotifier notifier = new EaseNotifier(this);

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }

    /** The application, as last seen by isMainProcess. */
    public Context getContext() {
        return appContext;
    }

    /** Whether this process is the app's main process (named as the package). */
    public boolean isMainProcess(Context context) {
        appContext = context.getApplicationContext();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return true;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return context.getApplicationInfo().packageName.equals(info.processName);
            }
        }
        return true;
    }
}

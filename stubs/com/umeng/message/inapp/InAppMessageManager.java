// Stand-in for Umeng in-app messages (com.umeng.message.inapp, not served): keeps the activity
// that the splash hands on to; with no network there is never a card message to show.
package com.umeng.message.inapp;

import android.app.Activity;
import android.content.Context;

public class InAppMessageManager {

    private static InAppMessageManager instance;

    private String mainActivityPath;

    private InAppMessageManager() {
    }

    public static synchronized InAppMessageManager getInstance(Context context) {
        if (instance == null) {
            instance = new InAppMessageManager();
        }
        return instance;
    }

    public void setMainActivityPath(String className) {
        mainActivityPath = className;
    }

    public String getMainActivityPath() {
        return mainActivityPath;
    }

    public void showCardMessage(Activity activity, String label, IUmengInAppMsgCloseCallback callback) {
    }
}

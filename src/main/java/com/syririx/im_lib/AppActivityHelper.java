/*
 * Lazily created singleton whose onActivityVisible hook has an empty body, so calling it has no
 * effect.
 */
package com.syririx.im_lib;

import android.app.Activity;

public class AppActivityHelper {
    private static AppActivityHelper instance;

    private AppActivityHelper() {
    }

    public static AppActivityHelper getInstance() {
        if (instance == null)
            instance = new AppActivityHelper();

        return instance;
    }

    public void onActivityVisible(Activity activity) {
    }
}

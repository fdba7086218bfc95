package com.syririx.im_lib;

import android.content.Context;

/**
 * The IM library's camera helper, set up once when the IM client starts (IMManager.init) with the
 * application context, so that camera pieces of the IM screens never hold an activity.
 */
public class CameraManager {

    private static CameraManager instance;

    private Context context;

    private CameraManager() {
    }

    public static synchronized CameraManager getInstance() {
        if (instance == null) {
            instance = new CameraManager();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}

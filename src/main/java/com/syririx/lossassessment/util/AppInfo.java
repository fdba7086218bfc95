/*
 * Reports whether the device currently has a connected network.
 */
package com.syririx.lossassessment.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppInfo {

    /**
     * True when the device has a connected network.
     */
    public static boolean checkInternet(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // No active network gives null, which counts as offline, as do a null context or a missing
        // ConnectivityManager.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

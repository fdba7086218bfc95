/*
 * Tells whether device location is switched on.
 */
package com.syririx.lossassessment.util;

import android.content.Context;
import android.location.LocationManager;

public class GPSUtil {

    /**
     * True when satellite or network location is switched on.
     */
    public static boolean isOPen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either provider is enough; for example, GPS off with network location on still returns
        // true. A missing LocationManager returns false.
        return gps || network;
    }
}

/*
 * Any object is logged as String.valueOf of it, so null reads "null": debug, info and verbose with
 * the fixed tag, or info with a tag the caller supplies.
 */
package logging;

import android.util.Log;

/**
 * Debug logging under the tag "LogUtil".
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void debug(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void log(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void print(Object msg) {
        Log.v(TAG, String.valueOf(msg));
    }
}

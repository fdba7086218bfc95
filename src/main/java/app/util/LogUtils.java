package app.util;

import android.util.Log;

/**
 * The chat module's logging: info and debug lines only in debug mode, warnings and errors always.
 */
public class LogUtils {

    private static final String TAG = "LogUtils";
    private static boolean debug = false;

    /** Returns 0, the chat SDK's success code. */
    public static int setDebug(boolean isDebug) {
        debug = isDebug;
        return 0;
    }

    public static void info(String... msgs) {
        if (debug) {
            StringBuilder sb = new StringBuilder();
            for (String msg : msgs) {
                sb.append(msg);
            }
            Log.i(TAG, sb.toString());
        }
    }

    public static void debug(String msg) {
        if (debug) {
            Log.d(TAG, msg);
        }
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    /**
     * android.util.Log writes each line at once, so nothing is left to write here.
     */
    public static void flush() {
    }
}

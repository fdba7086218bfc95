/*
 * Static wrappers over android.util.Log that write under one fixed tag, one method per level; the
 * private constructor keeps the class from being instantiated.
 */
package dalravex.cardrec;

import android.util.Log;

/**
 * The card scanner's log, under one tag.
 */
final class Logger {

    private static final String TAG = "CardScan";

    private Logger() {
    }

    static void debug(String message) {
        // String.valueOf turns a null message into the text "null".
        Log.d(TAG, String.valueOf(message));
    }

    static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    static void log(String message) {
        Log.v(TAG, String.valueOf(message));
    }
}

/*
 * All output goes to debug level under one fixed tag.
 */
package logging;

import android.util.Log;

/**
 * Debug logging with String.format arguments.
 */
public class LogPrinter {

    private static final String TAG = "LogPrinter";

    public static void debug(String format, Object... args) {
        // With no args the text skips String.format.
        Log.d(TAG, args == null || args.length == 0 ? format : String.format(format, args));
    }
}

/*
 * Forwards messages to android.util.Log at debug, info and error level; String.valueOf turns a
 * null message into the text "null".
 */
package com.jy.eval.corelib.util.common;

import android.util.Log;

/**
 * 日志
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}

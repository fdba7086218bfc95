/*
 * Records uncaught exceptions to files before the previous handler sees them. init, which must run
 * before any crash is recorded, sets the log folder and installs the singleton as the default
 * handler, keeping the handler it replaces; uncaughtException writes the stack trace and then
 * forwards to that handler.
 */
package com.jy.eval.corelib.util.common;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 崩溃日志：未捕获的异常写入应用目录下的 crash 文件后交给系统默认处理
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";
    private static final CrashHandler INSTANCE = new CrashHandler();

    private Thread.UncaughtExceptionHandler defaultHandler;
    private File logDir;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        logDir = new File(context.getApplicationContext().getFilesDir(), "crash");
        // Once a previous handler is stored, a repeated init only updates the folder and does not
        // capture this handler as its own predecessor.
        if (defaultHandler == null) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        saveLog(ex);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    private void saveLog(Throwable ex) {
        if (logDir == null || (!logDir.exists() && !logDir.mkdirs())) {
            return;
        }
        // Names have one-second resolution, so two crashes in the same second share a file name,
        // and FileWriter, opened without append, replaces the earlier content.
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(logDir, "crash_" + time + ".log")))) {
            ex.printStackTrace(writer);
        } catch (Exception e) {
            Log.e(TAG, "save crash log failed", e);
        }
    }
}

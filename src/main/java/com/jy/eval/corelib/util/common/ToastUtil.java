/*
 * Shows short toasts from any thread. The public overloads all reach one private show, which drops
 * a null context or empty text, switches to the application context, and then either shows the
 * toast at once on the main thread or posts it to a main-looper Handler.
 */
package com.jy.eval.corelib.util.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast 工具：空消息不提示，可在任意线程调用
 */
public class ToastUtil {

    /**
     * Created at class load on the main looper, so a task posted from any thread runs on the UI
     * thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public void show(Context context, String message) {
        show(context, message, Gravity.NO_GRAVITY);
    }

    public void show(Context context, int messageId) {
        if (context != null) {
            show(context, context.getString(messageId));
        }
    }

    /**
     * 在屏幕中央提示
     *
     * @param iconRes 提示图标，null 时无图标
     */
    public void showCenter(Context context, String message, Integer iconRes) {
        show(context, message, Gravity.CENTER);
    }

    private void show(Context context, final String message, final int gravity) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // The application context keeps the toast from holding on to an Activity. It falls back to
        // the given context when no application context is returned.
        final Context appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        Runnable task = () -> {
            Toast toast = Toast.makeText(appContext, message, Toast.LENGTH_SHORT);
            // NO_GRAVITY keeps the toast's default position; any other value places it with zero
            // offsets.
            if (gravity != Gravity.NO_GRAVITY) {
                toast.setGravity(gravity, 0, 0);
            }
            toast.show();
        };
        // Already on the main thread, so the toast is shown directly instead of being posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}

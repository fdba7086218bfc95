/*
 * Cancels every notification this app has posted through the system NotificationManager, and does
 * nothing when the application object is not yet set.
 */
package app.notify;

import android.app.NotificationManager;
import android.content.Context;

import com.syririx.lossassessment.app.AppApplication;

/**
 * Clears the app's notifications when the chat resets.
 */
public class NotificationHelper {

    public static void cancelNotification() {
        if (AppApplication.instance == null) {
            return;
        }
        NotificationManager nm = (NotificationManager) AppApplication.instance.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancelAll();
        }
    }
}

package com.syririx.im_lib;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import com.hyphenate.chat.EMMessage;

/**
 * Tells the user a message came in: a short vibration and the default notification tone, at most
 * once every two seconds however many messages arrive. reset() lets the next message sound at
 * once.
 */
public class MessageNotifier {

    private static final long QUIET_MS = 2000L;
    private static final long VIBRATE_MS = 200L;

    private Context context;
    private long lastNotifyTime = 0L;

    /**
     * Nothing sounds until a context is set.
     */
    void setContext(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void vibrateAndPlayTone(EMMessage message) {
        long now = System.currentTimeMillis();
        if (context == null || message == null || now - lastNotifyTime < QUIET_MS) {
            return;
        }
        lastNotifyTime = now;
        try {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null && vibrator.hasVibrator()) {
                vibrator.vibrate(VIBRATE_MS);
            }
            Uri tone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone ringtone = tone == null ? null : RingtoneManager.getRingtone(context, tone);
            if (ringtone != null && !ringtone.isPlaying()) {
                ringtone.play();
            }
        } catch (Exception e) {
            // A missing vibrator or tone leaves the message silent.
        }
    }

    public void reset() {
        lastNotifyTime = 0L;
    }
}

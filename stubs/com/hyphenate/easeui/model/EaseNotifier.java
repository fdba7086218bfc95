// Stand-in for EaseUI (com.hyphenate.easeui, the Hyphenate UI library, not served): tells the user
// of a new message by vibrating and playing the notification sound, at most once every 1.5 s.
package com.hyphenate.easeui.model;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;

public class EaseNotifier {

    private static final long QUIET_MS = 1500;

    private final EaseUI easeUI;
    private long lastNotifyTime;
    private int notifyCount;

    public EaseNotifier(EaseUI easeUI) {
        this.easeUI = easeUI;
    }

    /** Forgets the messages told of so far. */
    public void reset() {
        notifyCount = 0;
    }

    public void vibrateAndPlayTone(EMMessage message) {
        Context context = easeUI.getContext();
        long now = System.currentTimeMillis();
        if (context == null || now - lastNotifyTime < QUIET_MS) {
            return;
        }
        lastNotifyTime = now;
        notifyCount++;
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(new long[]{0, 180, 80, 120}, -1);
        }
        Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) {
            ringtone.play();
        }
    }
}

/*
 * Drives VoiceDialogActivity's voice button with raw touch events. Pressing it must show the
 * progress bar and the listening hint, and releasing it must hide the bar.
 */
package com.example.voicelibrary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.syririx.lossassessment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The voice input dialog: holding the button listens, letting go ends the session. */
@RunWith(RobolectricTestRunner.class)
public class VoiceDialogTest {

    @Test
    public void holdingTheButtonListensUntilReleased() {
        // Audio recording is granted before the activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceDialogActivity dialog = Robolectric.buildActivity(VoiceDialogActivity.class).setup().get();
        View button = dialog.findViewById(R.id.btn_voice);
        View progress = dialog.findViewById(R.id.progress_bar);

        button.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        // Idles the main looper so work posted by the touch runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals("语音识别中", ((EditText) dialog.findViewById(R.id.tv_result_content)).getHint().toString());

        button.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        shadowOf(Looper.getMainLooper()).idle();
        // Release must set GONE, not just INVISIBLE.
        assertEquals(View.GONE, progress.getVisibility());
    }

    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        // Builds a one-off event at (1, 1), inside the button, with down time and event time both
        // set to now and meta state 0.
        return MotionEvent.obtain(now, now, action, 1, 1, 0);
    }
}

package com.jy.eval.iflylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.fasteval.FastEvalScreens;
import com.jy.eval.fasteval.replace.view.EvalReplaceActivity;
import com.jy.eval.fasteval.voiceeval.VoiceEvalFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Voice evaluation: the speech panel opened from the voice page, with a recogniser that hears nothing. */
@RunWith(RobolectricTestRunner.class)
public class VoiceEvalJobsTest extends FastEvalScreens {

    @Test
    public void speechNotHeardClosesThePanelAndPicksNoPart() throws Exception {
        order("8401");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        EvalReplaceActivity replace = open(EvalReplaceActivity.class, new Intent().putExtra("openType", "voiceEvalActivity"));
        Fragment voice = replace.getSupportFragmentManager().findFragmentById(R.id.fragment_content_layout);
        assertSame(VoiceEvalFragment.class, voice.getClass());
        voice.getView().findViewById(R.id.showVoiceLayout).performClick();
        idle();
        View panel = own(replace, R.id.voiceLayoutPartent);
        assertEquals(View.VISIBLE, panel.getVisibility());
        View button = own(replace, R.id.pushToVoiceLayout);
        button.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        idle();
        assertEquals(View.GONE, own(replace, R.id.mResultTextHint).getVisibility());
        button.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        idle();
        assertEquals(View.VISIBLE + " " + View.GONE + " ", own(replace, R.id.mResultTextHint).getVisibility() + " "
                + panel.getVisibility() + " " + ((TextView) own(replace, R.id.mResultText)).getText());
        assertSame(voice, replace.getSupportFragmentManager().findFragmentById(R.id.fragment_content_layout));
    }

    /** The screen's own view of that id (the voice page holds views of the same ids). */
    private static View own(Activity screen, int id) {
        ViewGroup root = (ViewGroup) screen.findViewById(R.id.bottom_layout).getParent();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == id) {
                return root.getChildAt(i);
            }
        }
        throw new AssertionError("no view " + id);
    }

    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 1, 1, 0);
    }
}

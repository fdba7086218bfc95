/*
 * Drives the voice evaluation's speech panel and the plate field's microphone with a recogniser
 * that hears whatever the RecognizerResult.SPEECH_PROPERTY system property holds. With the
 * property unset, nothing is heard. spokenPartIsSearchedForTheOrder sets it, and hearNothing
 * clears it after every test, so each test starts silent. Panel views are looked up through
 * own(...). own(...) walks the activity's tree but skips the fragment_content_layout subtree,
 * because the voice page inside it uses the same view ids. Press and release events come from
 * touch(...), which lays the button out before aiming at its middle.
 */
package com.jy.eval.iflylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.jy.eval.R;
import com.jy.eval.bds.task.view.TaskQueryActivity;
import com.jy.eval.fasteval.FastEvalScreens;
import com.jy.eval.fasteval.replace.view.EvalReplaceActivity;
import com.jy.eval.fasteval.replace.view.EvalReplaceFragment;
import com.jy.eval.fasteval.voiceeval.VoiceEvalFragment;
import com.syririx.lossassessment.Finger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Voice evaluation: the speech panel opened from the voice page, with a recogniser that hears nothing. */
@RunWith(RobolectricTestRunner.class)
public class VoiceEvalJobsTest extends FastEvalScreens {

    @Test
    public void speechNotHeardClosesThePanelAndPicksNoPart() throws Exception {
        order("8401");
        // RECORD_AUDIO is granted ahead of time, so the app's permission check passes without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // With openType "voiceEvalActivity", the replace screen shows VoiceEvalFragment in its
        // content area, as the next assertion checks.
        EvalReplaceActivity replace = open(EvalReplaceActivity.class, new Intent().putExtra("openType", "voiceEvalActivity"));
        Fragment voice = replace.getSupportFragmentManager().findFragmentById(R.id.fragment_content_layout);
        assertSame(VoiceEvalFragment.class, voice.getClass());
        Finger.tap(voice.getView().findViewById(R.id.showVoiceLayout));
        idle();
        // own(...) picks the activity's panel, not a same-id view inside the fragment.
        View panel = own(replace, R.id.voiceLayoutPartent);
        assertEquals(View.VISIBLE, panel.getVisibility());
        View button = own(replace, R.id.pushToVoiceLayout);
        // Press and hold: after ACTION_DOWN the result hint must be hidden while listening.
        button.dispatchTouchEvent(touch(button, MotionEvent.ACTION_DOWN));
        idle();
        assertEquals(View.GONE, own(replace, R.id.mResultTextHint).getVisibility());
        button.dispatchTouchEvent(touch(button, MotionEvent.ACTION_UP));
        idle();
        // Expected "0 8 ", since View.VISIBLE is 0 and View.GONE is 8. The hint shows again, the
        // panel is gone, and the result text is empty, which leaves only the trailing space.
        assertEquals(View.VISIBLE + " " + View.GONE + " ", own(replace, R.id.mResultTextHint).getVisibility() + " "
                + panel.getVisibility() + " " + ((TextView) own(replace, R.id.mResultText)).getText());
        // The same fragment is still shown, so no part search was started.
        assertSame(voice, replace.getSupportFragmentManager().findFragmentById(R.id.fragment_content_layout));
    }

    @Test
    public void spokenPartIsSearchedForTheOrder() throws Exception {
        order("8402");
        // The recogniser will hear "左前大灯。"; the full stop is expected to be gone in the Voice
        // argument checked below.
        System.setProperty(RecognizerResult.SPEECH_PROPERTY, "左前大灯。");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        EvalReplaceActivity replace = open(EvalReplaceActivity.class, new Intent().putExtra("openType", "voiceEvalActivity"));
        Finger.tap(replace.getSupportFragmentManager().findFragmentById(R.id.fragment_content_layout).getView().findViewById(R.id.showVoiceLayout));
        idle();
        View button = own(replace, R.id.pushToVoiceLayout);
        button.dispatchTouchEvent(touch(button, MotionEvent.ACTION_DOWN));
        idle();
        button.dispatchTouchEvent(touch(button, MotionEvent.ACTION_UP));
        idle();
        // After release, the content area switches to EvalReplaceFragment, which receives the
        // heard text as its Voice argument.
        Fragment shown = replace.getSupportFragmentManager().findFragmentById(R.id.fragment_content_layout);
        assertSame(EvalReplaceFragment.class, shown.getClass());
        assertEquals("左前大灯", shown.getArguments().getString("Voice"));
        RecyclerView list = replace.findViewById(R.id.replace_recycle_view);
        // Finger.row scrolls to position 0 and lays the list out before taking the row, so the row
        // is the one on screen.
        assertEquals("左前大灯", ((TextView) Finger.row(list, 0).findViewById(R.id.part_name_tv)).getText().toString());
    }

    @Test
    public void plateSpokenButNotHeardLeavesTheSearchAsTyped() throws Exception {
        TaskQueryActivity query = open(TaskQueryActivity.class, new Intent());
        EditTextWithIfly plate = query.findViewById(R.id.task_query_bar_number);
        plate.setText("粤B");
        Finger.reach(plate);
        // Index 2 of getCompoundDrawables is the right-hand drawable. With width 600, right
        // padding 20 and a 48-wide icon, x = 600 - 20 - 24 = 556.
        float mic = plate.getWidth() - plate.getPaddingRight() - plate.getCompoundDrawables()[2].getBounds().width() / 2f; // the mic icon's middle
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_UP is sent at that point; the assertions below show that it opens the
        // RecognizerDialog.
        plate.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, mic, plate.getHeight() / 2f, 0));
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RecognizerDialog);
        assertEquals("粤B", plate.getText().toString());
        // Nothing was heard, so the field keeps "粤B" and the latest toast says that no speech
        // came.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("没有说话"));
    }

    @After
    public void hearNothing() {
        // Clearing the property after every test makes the recogniser hear nothing again in the
        // next one.
        System.clearProperty(RecognizerResult.SPEECH_PROPERTY);
    }

    /** The screen's own view of that id (the voice page holds views of the same ids). */
    private static View own(Activity screen, int id) {
        // The search starts two levels above bottom_layout. A missing view fails the test here
        // with its id, not with a NullPointerException further on.
        View found = own((ViewGroup) screen.findViewById(R.id.bottom_layout).getParent().getParent(), id);
        if (found == null) {
            throw new AssertionError("no view " + id);
        }
        return found;
    }

    /** The view of that id under the group, outside the page shown in fragment_content_layout. */
    private static View own(ViewGroup group, int id) {
        // Depth-first in child order; the first match found is returned.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View found = child.getId() == id ? child : null;
            // A child whose own id matches is still returned, even if it is
            // fragment_content_layout; only descending into that subtree is skipped.
            if (found == null && child instanceof ViewGroup && child.getId() != R.id.fragment_content_layout) {
                found = own((ViewGroup) child, id);
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger's touch on the middle of the button, which the laid-out screen shows. */
    private static MotionEvent touch(View button, int action) {
        Finger.reach(button);
        long now = SystemClock.uptimeMillis();
        // The coordinates are relative to the button, because the event is dispatched on the
        // button itself and not on the window.
        return MotionEvent.obtain(now, now, action, button.getWidth() / 2f, button.getHeight() / 2f, 0);
    }
}

package com.syririx.lossassessment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;

import java.time.Duration;

/** A finger's tap: it lands only on a view that is shown and takes room on the laid-out screen. */
public final class Finger {
    private Finger() {
    }

    /** Lays the view's window out where it waits for it, checks that a finger finds the view, taps it and idles. */
    public static void tap(View view) {
        reach(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the view's window out where it waits for it and checks that a finger finds the view: shown, taking room. */
    public static void reach(View view) {
        layOut(view);
        assertTrue("a tap on a view that isn't shown: " + view, view.isShown());
        assertTrue("a tap on a view that takes no room: " + view, view.getWidth() > 0 && view.getHeight() > 0);
    }

    /** Idles, then lays the view's window out where it waits for it, as the next frame does. */
    public static void layOut(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = view.getRootView();
        if (root.isLayoutRequested() && root.getWidth() > 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        }
    }

    /** The list's row at the position as its window shows it, once the list is scrolled to it. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layOut(list);
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("row " + position + " of " + list + " isn't shown", row);
        return row;
    }

    /**
     * A finger on the row of a ListView (or GridView) at the position: the list scrolled to it, a touch down and up
     * on the middle of the row as its window shows it (the list, not the row, takes the tap), and the list's
     * press time passed.
     */
    public static void tapRow(AbsListView list, int position) {
        list.setSelection(position);
        layOut(list);
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertNotNull("row " + position + " of " + list + " isn't shown", row);
        reach(row);
        touch(row);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration() + ViewConfiguration.getTapTimeout()));
    }

    /** A touch down and up on the middle of the view as laid out: the window hands it down as it would on the phone. */
    public static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        touch(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** A touch down and up at the point of the window whose root view is given: the window hands it down. */
    public static void touch(View window, float x, float y) {
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A slide that a tap started (a pager's page, a drawer) runs to its end, which the frame drawn after it ends. */
    public static void slid(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
    }
}

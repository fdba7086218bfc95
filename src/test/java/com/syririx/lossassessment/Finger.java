package com.syririx.lossassessment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

/** A finger's tap: it lands only on a view that is shown and takes room on the laid-out screen. */
public final class Finger {
    private Finger() {
    }

    /** Lays the view's window out where it waits for it, checks that a finger finds the view, taps it and idles. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = view.getRootView();
        if (root.isLayoutRequested() && root.getWidth() > 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        }
        String name = view.getId() > 0xFFFFFF ? view.getResources().getResourceName(view.getId()) : view.toString(); // a generated id names no resource
        assertTrue("a tap on a view that isn't shown: " + name, view.isShown());
        assertTrue("a tap on a view that takes no room: " + name, view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

package com.syririx.lossassessment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A finger's tap: it lands only on a view that is shown and takes room on the laid-out screen. */
public final class Finger {
    private Finger() {
    }

    /** Lays the view's window out where it waits for it, checks that a finger finds the view, taps it and idles. */
    public static void tap(View view) {
        layOut(view);
        assertTrue("a tap on a view that isn't shown: " + view, view.isShown());
        assertTrue("a tap on a view that takes no room: " + view, view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
}

/*
 * Attaches a global-layout listener to the first child of the activity's content frame. On each
 * layout pass it reads the window's visible frame, and when the visible height has changed it
 * either ends the child at the keyboard's top or restores MATCH_PARENT. assistActivity must run
 * after the content view is set, because the constructor reads child 0 of the content frame.
 */
package com.syririx.lossassessment.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Makes adjustResize work under a translucent status bar: the content's bottom edge follows the
 * top of the soft keyboard.
 */
public class WindowSoftModeAdjustResizeExecutor {

    public static void assistActivity(Activity activity) {
        new WindowSoftModeAdjustResizeExecutor(activity);
    }

    private final View mChildOfContent;
    private final ViewGroup.LayoutParams layoutParams;
    /**
     * This starts at 0, so the first layout pass always sets a height.
     */
    private int usableHeightPrevious;

    private WindowSoftModeAdjustResizeExecutor(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        layoutParams = mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom - r.top;
        // The check stops a loop, because requestLayout below triggers another global layout pass.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - r.bottom;
            // A keyboard is assumed only when more than a quarter of the root is hidden. For
            // example, with a root of 1920 and r.bottom at 1100, the difference of 820 exceeds
            // 480, so the height becomes 1100.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                layoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}

/*
 * Reports when the system soft keyboard appears or disappears over a view by comparing, on every
 * global layout, the root view height with the window's visible frame. A gap wider than the
 * threshold counts as shown. keyboardShown remembers the last state, so the listener hears only
 * transitions, not every layout. observeView registers the layout callback at once if the view is
 * attached and again on each attach, removing it on detach; one listener and one state flag serve
 * all views observed by an instance.
 */
package com.jy.eval.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 输入法状态监听
 * 说明：
 *      当前类适用于使用系统输入法的场合
 */
@SuppressLint("AppCompatCustomView")
public class KeyboardVisibilityDetector {

    /**
     * Measured in dp, scaled to pixels by the display density.
     */
    private static final int KEYBOARD_HEIGHT_THRESHOLD = 100;

    private boolean keyboardShown = false;

    private KeyboardStateListener hideListener;

    /**
     * Call once the fragment has created its view; that root view is the one measured.
     */
    public void observeFragment(Fragment f) {
        observeView(f.getView());
    }

    public void observeActivity(Activity activity) {
        observeView(activity.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    public KeyboardVisibilityDetector observeView(final View view) {
        final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                view.getWindowVisibleDisplayFrame(r);
                int heightDiff = view.getRootView().getHeight() - (r.bottom - r.top);

                // Example: density 2.75 makes the threshold 275 px; a 2000 px root with a visible
                // frame from 0 to 1200 gives a gap of 800, so the keyboard counts as shown.
                if (heightDiff > KEYBOARD_HEIGHT_THRESHOLD * view.getResources().getDisplayMetrics().density) {
                    //显示
                    if (!keyboardShown) {
                        keyboardShown = true;
                        if (hideListener != null) {
                            hideListener.onStateChanged(true);
                        }
                    }
                } else {
                    //隐藏
                    if (keyboardShown) {
                        keyboardShown = false;
                        if (hideListener != null) {
                            hideListener.onStateChanged(false);
                        }
                    }
                }
            }
        };
        // Registers now only if the view is already attached; the attach callback below covers
        // views attached later.
        if (view.getWindowToken() != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            }
        });

        return this;
    }

    public void setOnKeyBoardHideListener(KeyboardStateListener listener) {
        hideListener = listener;
    }

    public interface KeyboardStateListener {
        void onStateChanged(boolean keyboardShown);
    }
}

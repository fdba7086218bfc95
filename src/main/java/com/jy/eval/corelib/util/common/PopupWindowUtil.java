/*
 * Shows PopupWindows for one Window: getInitince keeps a single instance per Window and drops it
 * when the window's decor view detaches. Every show method goes through create, which builds a
 * focusable pop-up that closes on outside touch, records it as the latest one for dismiss, wires
 * an optional close control and, when the requested alpha is below 1, dims the window until that
 * pop-up closes. The show methods differ in size, dim level and placement. calculatePopWindowPos
 * is a separate static helper that only computes screen coordinates.
 */
package com.jy.eval.corelib.util.common;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 弹出窗口：每个窗口一个实例，记住最近打开的弹窗；显示时按需把窗口调暗，关闭时恢复
 */
public class PopupWindowUtil {

    /**
     * Window alpha used by the dimming show methods; an alpha of 1 makes create leave the window
     * untouched.
     */
    private static final float DIM_ALPHA = 0.7f;

    /**
     * Weak keys alone would not free an entry, because each value holds its window strongly; the
     * detach listener in getInitince removes it instead.
     */
    private static final Map<Window, PopupWindowUtil> INSTANCES = new WeakHashMap<>();

    private final Window window;

    /**
     * Only the most recent pop-up from create; dismiss cannot reach earlier ones still showing.
     */
    private PopupWindow popupWindow;

    private PopupWindowUtil(Window window) {
        this.window = window;
    }

    public static synchronized PopupWindowUtil getInitince(Window window) {
        PopupWindowUtil util = INSTANCES.get(window);
        if (util == null) {
            util = new PopupWindowUtil(window);
            INSTANCES.put(window, util);
            window.getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // The listener unregisters itself and drops the entry under the same class
                    // lock getInitince holds, so a later call builds a fresh instance and
                    // listener.
                    v.removeOnAttachStateChangeListener(this);
                    synchronized (PopupWindowUtil.class) {
                        INSTANCES.remove(window);
                    }
                }
            });
        }
        return util;
    }

    /**
     * 关闭最近打开的弹窗
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Cleared even when the pop-up had already closed, so a second dismiss does nothing.
        popupWindow = null;
    }

    /**
     * 显示在 anchor 下方，点击外部关闭
     */
    public PopupWindow initPop(View anchor, View contentView) {
        PopupWindow popupWindow = create(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1f, View.NO_ID);
        popupWindow.showAsDropDown(anchor);
        return popupWindow;
    }

    /**
     * 设置窗口透明度，1 为不透明
     */
    public void backgroundAlpha(float alpha) {
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        // Setting alpha on the window's own attributes dims the whole window behind the pop-up.
        window.setAttributes(lp);
    }

    /**
     * 从 parent 所在窗口底部弹出，宽度占满
     */
    public PopupWindow initPopuptWindowNoCancelBtn(View parent, View contentView) {
        return initPopuptWindowNoCancelBtn(parent, contentView, View.NO_ID);
    }

    /**
     * 从底部弹出；cancelBtnId 对应的控件点击后关闭
     */
    public PopupWindow initPopuptWindowNoCancelBtn(View parent, View contentView, int cancelBtnId) {
        PopupWindow popupWindow = create(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, DIM_ALPHA, cancelBtnId);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        return popupWindow;
    }

    /**
     * 从底部弹出，高度为屏幕高度的 height%
     */
    public PopupWindow initPopuptWindowNoCancelBtnWithCustomHeight(Activity activity, View parent, View contentView,
                                                                   int height, int cancelBtnId) {
        PopupWindow popupWindow = create(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                activity.getResources().getDisplayMetrics().heightPixels * height / 100, DIM_ALPHA, cancelBtnId);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        return popupWindow;
    }

    /**
     * 指定大小，从底部弹出，窗口调暗到 alpha
     */
    public PopupWindow initPopuptWindow(View parent, View contentView, int width, int height, double alpha, int cancelBtnId) {
        PopupWindow popupWindow = create(contentView, width, height, (float) alpha, cancelBtnId);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        return popupWindow;
    }

    /**
     * 显示在 tagView 的上方或下方
     */
    public PopupWindow initPopupWindowAboveOrBelowTagView(View tagView, View contentView, boolean above) {
        PopupWindow popupWindow = create(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1f, View.NO_ID);
        if (above) {
            // Unconstrained measuring gives the content height before it is shown; the offset
            // lifts the pop-up from below tagView to above it, e.g. tagView 100 px and content 300
            // px give -400. tagView must already be laid out, or its height is 0.
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            popupWindow.showAsDropDown(tagView, 0, -(tagView.getHeight() + contentView.getMeasuredHeight()));
        } else {
            popupWindow.showAsDropDown(tagView);
        }
        return popupWindow;
    }

    /**
     * 在 parent 所在窗口中按 gravity 显示，窗口调暗
     */
    public PopupWindow initPopShowInCenter(View parent, View contentView, int gravity) {
        PopupWindow popupWindow = create(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, DIM_ALPHA, View.NO_ID);
        popupWindow.showAtLocation(parent, gravity, 0, 0);
        return popupWindow;
    }

    /**
     * 在 parent 所在窗口中按 gravity 显示，宽度占满，窗口调暗
     */
    public PopupWindow initPopuptWindowShowInAnyPlace(View parent, View contentView, int gravity) {
        PopupWindow popupWindow = create(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, DIM_ALPHA, View.NO_ID);
        popupWindow.showAtLocation(parent, gravity, 0, 0);
        return popupWindow;
    }

    /**
     * 居中显示；cancelBtnId 对应的控件点击后关闭
     */
    public PopupWindow initPopCenter(View parent, View contentView, int cancelBtnId) {
        PopupWindow popupWindow = create(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, DIM_ALPHA, cancelBtnId);
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        return popupWindow;
    }

    /**
     * 计算弹窗位置：锚点下方空间不够时显示在锚点上方，水平方向与锚点右对齐
     *
     * @return showAtLocation(Gravity.START | Gravity.TOP) 使用的 x、y
     */
    public static int[] calculatePopWindowPos(int popupWidth, View anchorView, View contentView) {
        int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        int anchorHeight = anchorView.getHeight();
        int screenHeight = anchorView.getResources().getDisplayMetrics().heightPixels;
        int screenWidth = anchorView.getResources().getDisplayMetrics().widthPixels;
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int windowHeight = contentView.getMeasuredHeight();
        // A popupWidth of 0 or less falls back to the measured content width.
        int windowWidth = popupWidth > 0 ? popupWidth : contentView.getMeasuredWidth();
        // With a screen 1920 px tall, an anchor at y 1700 and 100 px high, and content 300 px,
        // only 120 px remain below, so showUp is true and y is 1700 - 300 = 1400.
        boolean showUp = screenHeight - anchorLoc[1] - anchorHeight < windowHeight;
        int[] pos = new int[2];
        // x starts at the anchor's left edge and is clamped to keep the pop-up on screen: width
        // 1080, window 400 and anchor x 900 give min(900, 680) = 680, and never below 0.
        pos[0] = Math.max(0, Math.min(anchorLoc[0], screenWidth - windowWidth));
        pos[1] = showUp ? anchorLoc[1] - windowHeight : anchorLoc[1] + anchorHeight;
        return pos;
    }

    private PopupWindow create(View contentView, int width, int height, float alpha, int cancelBtnId) {
        // The last argument makes the pop-up focusable, so it takes key input, including back.
        final PopupWindow popupWindow = new PopupWindow(contentView, width, height, true);
        this.popupWindow = popupWindow;
        // A background drawable, here fully transparent, is what lets outside touches and the back
        // key close the pop-up on older Android releases.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        if (cancelBtnId != View.NO_ID && cancelBtnId != -1) {
            View cancel = contentView.findViewById(cancelBtnId);
            if (cancel != null) {
                cancel.setOnClickListener(v -> popupWindow.dismiss());
            }
        }
        // Dimming is paired with a dismiss listener that sets alpha back to 1, so closing the
        // pop-up restores the window as long as the caller does not replace that listener.
        if (alpha < 1f) {
            backgroundAlpha(alpha);
            popupWindow.setOnDismissListener(() -> backgroundAlpha(1f));
        }
        return popupWindow;
    }
}

/*
 * Extends ScrollView to tell a listener whether scrolling is finger-driven, a fling or idle, and
 * when the bottom is reached. Touch events set touchActive. When the finger lifts, and on each
 * fling step, the current scrollY is saved and a settle message is rescheduled two display frames
 * later. If scrollY still equals the saved value when the message arrives, scrollHandler reports
 * IDLE and checks for the bottom. Every scroll change is also forwarded to the listener's
 * onScrollChanged.
 */
package com.jy.eval.bds.order.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 监听滑动事件
 */
public class ScrollViewSlideMonitor extends ScrollView {
    private static final String TAG = "ScrollViewSlideMonitor";

    /**
     * 是否按下屏幕
     */
    private boolean touchActive;
    private OnScrollListener scrollListener;    //滑动监听器
    private  static final int MSG_SCROLL_SETTLED = 0; // ScrollViewSlideMonitor 滚动停止
    private int lastScrollY = 0;

    /**
     * Checks run two display frames after the last scroll change. If scrollY has not moved since then, scrolling
     * has stopped: IDLE is reported and the bottom is checked.
     */
    private Handler scrollHandler = new Handler() {
        // Bound to the looper of the thread that builds the view. If scrollY has moved since the
        // message was queued, nothing is reported; with a listener set, the fling step that moved
        // it has already queued a newer check.
        @Override
        public void handleMessage(android.os.Message msg) {
            int scrollY = getScrollY();
            if (lastScrollY == scrollY) {
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(ScrollViewSlideMonitor.this,
                            OnScrollListener.SCROLL_STATE_IDLE);
                    // The vertical scroll range is the content height, so scrollY plus view height
                    // reaching it means the bottom; e.g. content 2000, height 800 and scrollY 1200
                    // give 2000 >= 2000.
                    if (getScrollY() + getHeight() >= computeVerticalScrollRange()) {
                        scrollListener.onScrolledToBottom();
                    }
                }
            }
        }
    };

    /**
     * Delay of two display frames, so that a check never runs between two fling steps.
     */
    private long settleDelayMillis() {
        // At 60 Hz this gives ceil(2000 / 60) = 34 ms, and at 120 Hz 17 ms; a view with no
        // display, or a display reporting a rate of 0 or less, falls back to 60 Hz.
        Display display = getDisplay();
        float refreshRate = display != null ? display.getRefreshRate() : 60f;
        if (refreshRate <= 0f) {
            refreshRate = 60f;
        }
        return (long) Math.ceil(2 * 1000f / refreshRate);
    }

    public ScrollViewSlideMonitor(Context context) {
        super(context);
        touchActive = false;
        lastScrollY = 0;
    }

    public ScrollViewSlideMonitor(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchActive = false;
        lastScrollY = 0;
    }

    public ScrollViewSlideMonitor(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchActive = false;
        lastScrollY = 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touchActive = true;
                break;
            // Lifting the finger schedules a settle check even when no fling follows, so a tap or
            // a drag that simply stops still produces IDLE two frames later.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchActive = false;
                int scrollY = getScrollY();
                lastScrollY = scrollY;
                scrollHandler.removeMessages(MSG_SCROLL_SETTLED);
                scrollHandler.sendEmptyMessageDelayed(MSG_SCROLL_SETTLED, settleDelayMillis());
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, no fling tracking or settle scheduling happens during scrolls.
        if (scrollListener == null) {
            return;
        }
        /**
         * 获取当前手指触摸状态
         * 这样来自于touch的滚动和来自于惯性滚动不会被判断为同一次滚动
         */
        if (touchActive) {
            // Comparing t with oldt means horizontal-only changes never report a state.
            if (t != oldt) {
                scrollListener.onScrollStateChanged(this, OnScrollListener.SCROLL_STATE_TOUCH);
            }
        } else {
            // Each fling step restarts the timer, so IDLE is reported only after one check
            // with no change.
            if (t != oldt) {
                scrollListener.onScrollStateChanged(this, OnScrollListener.SCROLL_STATE_FLING);
                lastScrollY = t;
                scrollHandler.removeMessages(MSG_SCROLL_SETTLED);
                scrollHandler.sendEmptyMessageDelayed(MSG_SCROLL_SETTLED, settleDelayMillis());
            }
        }
        scrollListener.onScrollChanged(l, t, oldl, oldt);
    }


    /**
     * 设置滚动监听器
     */
    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    //滑动回调函数
    public interface OnScrollListener {

        /**
         * 没有滑动
         */
        public static final int SCROLL_STATE_IDLE = 0;

        /**
         * 手指滑动
         */
        public static final int SCROLL_STATE_TOUCH = 1;

        /**
         * 惯性滑动
         */
        public static final int SCROLL_STATE_FLING = 2;

        /**
         * 滑动状态改变时回调此接口
         *
         * @param view        滑动的View
         * @param scrollState 当前滑动的状态
         */
        public void onScrollStateChanged(ScrollViewSlideMonitor view, int scrollState);

        /**
         * scrollView中的控件滑动时回调
         */
        public void onScrollChanged(int l, int t, int oldl, int oldt);

        /**
         * view到底部时回调
         */
        public void onScrolledToBottom();
    }
}

/*
 * Custom view that draws a list of strings as a vertical wheel and lets the user drag or fling it
 * to pick one. Its state is currentItem plus scrollOffset, a pixel offset from that item. Drags
 * change the offset directly, while flings and the final snap run as tasks on one scheduled
 * executor, whose future is cancelled before each new task starts. When scrolling ends,
 * stopScrolling folds the offset into currentItem, wrapping when looped and clamping otherwise,
 * and posts a notification 200 ms later if a listener is set. The executor is shut down on detach
 * and recreated on attach.
 */
package com.jy.eval.pickviewlib.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 滚轮选择控件：上下拖动或快速滑动选择一项，停下时对齐到最近的项并通知 onItemSelectedListener
 */
public class WheelView extends View {

    public enum ScrollAction {
        CLICK, FLING, DAGGLE
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /**
     * Number of rows the view asks room for: the measured height is itemHeight times this.
     */
    private static final int VISIBLE_ITEMS = 7;

    final WheelHandler handler;
    OnItemSelectedListener onItemSelectedListener;

    /**
     * 是否循环显示
     */
    boolean looped;
    float itemHeight;
    int currentItem;
    /**
     * 相对 currentItem 的滚动偏移（像素）
     */
    int scrollOffset;

    private final GestureDetector gestureDetector;
    /**
     * Not final, because it is shut down on detach and replaced on reattach.
     */
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;

    private final List<String> items = new ArrayList<>();
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private float previousY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new WheelHandler(this);
        gestureDetector = new GestureDetector(context, new FlingGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        paintCenter.setTextSize(textSize);
        paintCenter.setColor(Color.parseColor("#333333"));
        paintOuter.setTextSize(textSize);
        paintOuter.setColor(Color.parseColor("#AAAAAA"));
        // Row height is 2.4 times the 16sp text size. At a scaled density of 3 that gives 48 px
        // text and 115.2 px rows.
        itemHeight = textSize * 2.4f;
    }

    public void setItems(List<String> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        // Keeps currentItem inside the new list. An empty list gives 0, since min(current, -1) is
        // -1 and max(0, -1) is 0.
        currentItem = Math.max(0, Math.min(currentItem, getItemsCount() - 1));
        scrollOffset = 0;
        invalidate();
    }

    public void setLooped(boolean looped) {
        this.looped = looped;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public int getItemsCount() {
        return items.size();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        // An out-of-range index is ignored and leaves the current item unchanged.
        if (index >= 0 && index < getItemsCount()) {
            currentItem = index;
            scrollOffset = 0;
            invalidate();
        }
    }

    void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    void fling(float velocityY) {
        cancelFuture();
        // Scheduling on a shut-down executor throws RejectedExecutionException, so nothing is
        // started while the view is detached.
        if (executor.isShutdown()) {
            return;
        }
        // Runs the fling task every 5 ms, starting at once, until the next cancelFuture stops it.
        future = executor.scheduleWithFixedDelay(new WheelFlingTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    /**
     * 滚动结束后对齐到最近的项
     */
    void onAction(ScrollAction action) {
        cancelFuture();
        if (itemHeight <= 0 || executor.isShutdown()) {
            return;
        }
        // Java's % keeps the sign of scrollOffset, so offset is the leftover part of a row,
        // strictly between -itemHeight and itemHeight.
        float offset = scrollOffset % itemHeight;
        int distance;
        if (action == ScrollAction.FLING || action == ScrollAction.DAGGLE) {
            // Rounds to the nearest row. With itemHeight 100, an offset of 30 gives -30 (back to
            // 100), 70 gives +30 (on to 200), and -70 gives -30 (on to -200).
            distance = (int) (Math.abs(offset) > itemHeight / 2 ? (offset > 0 ? itemHeight - offset : -itemHeight - offset) : -offset);
        } else {
            // Any other action just drops the leftover. From 170 the wheel snaps back to 100.
            distance = (int) -offset;
        }
        // The snap task runs every 10 ms on the same executor and replaces any earlier task.
        future = executor.scheduleWithFixedDelay(new SmoothScrollTask(this, distance), 0, 10, TimeUnit.MILLISECONDS);
    }

    /**
     * 把偏移折算到当前项，并通知选中
     */
    void stopScrolling() {
        int count = getItemsCount();
        if (count == 0 || itemHeight <= 0) {
            return;
        }
        // Uses float division, then rounding: scrollOffset 250 with itemHeight 100 moves 3 rows
        // (2.5 rounds up), and 240 moves 2.
        int moved = Math.round(scrollOffset / itemHeight);
        int index = currentItem + moved;
        if (looped) {
            // Wraps in both directions: with 5 items, index -1 becomes 4 and index 6 becomes 1.
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(index, count - 1));
        }
        currentItem = index;
        scrollOffset = 0;
        invalidate();
        if (onItemSelectedListener != null) {
            // Posted to the UI thread 200 ms later, and only when a listener is set.
            postDelayed(new CurrentItemRunnable(this), 200L);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for seven rows of height within the parent's spec; the width comes straight from
        // the spec.
        int height = resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        // Splits the offset into whole rows and a remainder with matching signs. An offset of 250
        // over a row of 100 gives 2 rows and 50 px, so row currentItem+2 is drawn 50 px above the
        // centre.
        int moved = (int) (scrollOffset / itemHeight);
        float rest = scrollOffset % itemHeight;
        // Draws 4 rows on each side of the centre, one more than the 3 that fit, so rows partly
        // scrolled in at the edges are still painted.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + moved + i;
            if (looped) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = items.get(index);
            float y = centerY + i * itemHeight - rest;
            // The row within half a row of the centre uses the dark paint; every other row uses
            // the light one.
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? paintCenter : paintOuter;
            paint.getTextBounds(text, 0, text.length(), bounds);
            // Centres the text horizontally and shifts the baseline down by half the text height,
            // so the glyphs sit around the row's centre.
            canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2, y + bounds.height() / 2f, paint);
        }
        paintOuter.setStrokeWidth(1);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintOuter);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintOuter);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                previousY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive dy, which scrolls towards later items.
                float dy = previousY - event.getRawY();
                previousY = event.getRawY();
                scrollOffset += (int) dy;
                if (!looped) {
                    float top = -currentItem * itemHeight;
                    float bottom = (getItemsCount() - 1 - currentItem) * itemHeight;
                    // Without looping, the offset stays between the first and the last item. With
                    // 10 items, currentItem 3 and itemHeight 100, that range is -300 to 600.
                    scrollOffset = (int) Math.max(top, Math.min(bottom, scrollOffset));
                }
                invalidate();
                break;
            default:
                // Up, cancel and any other action snap to a row, unless the gesture detector
                // reported the event as handled.
                if (!flung) {
                    onAction(ScrollAction.DAGGLE);
                }
                break;
        }
        // Returning true for the down event keeps the following move and up events coming to this
        // view.
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (executor.isShutdown()) {
            // A view detached earlier holds a shut-down executor, so a fresh one is made before a
            // fling or snap can schedule on it.
            executor = Executors.newSingleThreadScheduledExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelFuture();
        executor.shutdownNow();
    }
}

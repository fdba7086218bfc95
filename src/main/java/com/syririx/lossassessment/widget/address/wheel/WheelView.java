/*
 * Keeps the selection as an index plus a pixel drag offset. onDraw lays the rows out around the
 * middle from both values, and touch moves change only the offset. On release the offset is turned
 * into whole rows and committed through setCurrentItem, which clamps the index and notifies
 * listeners. Swapping the adapter resets the offset and, when the old index no longer fits, resets
 * the index to zero without notifying anyone. Row height is fixed at 40dp, and the view's height
 * follows from it and visibleItems.
 */
package com.syririx.lossassessment.widget.address.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.syririx.lossassessment.widget.address.wheel.adapter.ArrayWheelAdapter;

import java.util.LinkedList;
import java.util.List;

/**
 * A picker wheel: the adapter's items in rows, the current one in the middle between two lines.
 * Dragging scrolls the rows; on release the nearest row becomes current and the changing
 * listeners hear of it.
 */
public class WheelView extends View {

    private ArrayWheelAdapter<?> adapter;
    private int visibleItems = 5;
    private int currentItem = 0;
    /**
     * Pixels the rows are dragged from their rest position; a positive value means dragged down,
     * which brings earlier items toward the middle. It is zero whenever no drag is in progress.
     */
    private float scrollOffset = 0;
    private float lastY;
    private final List<OnWheelChangedListener> changingListeners = new LinkedList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    /**
     * Fixed row height in pixels (40dp), used for measuring, drawing and converting drags into
     * rows.
     */
    private final int itemHeight;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
    }

    public void setViewAdapter(ArrayWheelAdapter<?> viewAdapter) {
        this.adapter = viewAdapter;
        scrollOffset = 0;
        // An index past the end of the new list falls back to the first row, and listeners are not
        // told of this change.
        if (currentItem >= getItemsCount()) {
            currentItem = 0;
        }
        requestLayout();
        invalidate();
    }

    public ArrayWheelAdapter<?> getViewAdapter() {
        return adapter;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = getItemsCount();
        // With no items the call does nothing, and the index and offset stay as they are.
        if (count == 0) {
            return;
        }
        // Clamped into the list: with 5 items, 9 becomes 4 and -2 becomes 0. Listeners hear only
        // of a real change.
        index = Math.max(0, Math.min(index, count - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            notifyChangingListeners(old, currentItem);
        }
        scrollOffset = 0;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for visibleItems rows plus padding, so 5 rows of 40dp give 200dp before padding;
        // resolveSize then lets the parent's spec cap or fix that height.
        int height = resolveSize(itemHeight * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2f;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
        int count = getItemsCount();
        // One more row than half the visible count on each side, so rows sliding in past the edges
        // are drawn too: 5 visible rows give 3.
        int half = visibleItems / 2 + 1;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Offset from a row's centre to the text baseline, which centres the glyphs vertically on
        // the row.
        float baseline = -(fm.ascent + fm.descent) / 2;
        // Number of rows already dragged past the middle, so the drawn window follows the drag: an
        // offset of -100 with 120 px rows gives round(0.83) = 1.
        int shift = Math.round(-scrollOffset / itemHeight);
        for (int i = shift - half; i <= shift + half; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight + scrollOffset;
            // Distance from the middle as a fraction of half the drawn span. The alpha below fades
            // from 255 at the middle down to a floor of 51 (0.2) at or beyond that span.
            float distance = Math.abs(y - centerY) / (itemHeight * half);
            // Only the current row is black, and only while it is less than half a row away from
            // the middle.
            textPaint.setColor(i == 0 && Math.abs(scrollOffset) < itemHeight / 2f ? Color.BLACK : Color.GRAY);
            textPaint.setAlpha((int) (255 * Math.max(0.2f, 1 - distance)));
            canvas.drawText(adapter.getItemText(index).toString(), getWidth() / 2f, y + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or empty wheel takes no touches, so the events go to other views.
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps scrolling parents from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                // Keep the offset within the list: the first row cannot go below the middle, the
                // last not above it.
                float max = currentItem * itemHeight;
                float min = -(getItemsCount() - 1 - currentItem) * itemHeight;
                // With 5 items, the current one at index 2 and 100 px rows, the offset stays
                // within -200..200.
                scrollOffset = Math.max(min, Math.min(max, scrollOffset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Rounds the drag to whole rows: an offset of -130 with 100 px rows moves the
                // selection down one row, while -40 keeps it where it is.
                int steps = Math.round(-scrollOffset / itemHeight);
                setCurrentItem(currentItem + steps);
                scrollOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

/*
 * Draws the picture after the tabs in dispatchDraw, aligned to the bottom and centred on a point
 * between two tabs. That point is the centre of the tab at position, moved toward the next tab's
 * centre by positionOffset. The tab views are read from the TabLayout's first child, the strip
 * that holds them, and nothing is drawn if that child is missing or is not a ViewGroup.
 * setIndicator also sets the built-in indicator height to 0, so only the picture shows.
 */
package com.syririx.lossassessment.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A TabLayout whose indicator is a picture: setIndicator gives its size (0 for the picture's own)
 * and setIndicatorPositionFromTabPosition moves it under the tabs while the pager scrolls.
 */
public class SlidingTabLayout extends TabLayout {

    private Drawable indicator;
    private int indicatorWidth;
    private int indicatorHeight;
    /**
     * Tab index and fraction toward the next tab, as passed to
     * setIndicatorPositionFromTabPosition; both start at 0, which is the first tab.
     */
    private int position;
    private float positionOffset;

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIndicator(int width, int height, int drawableRes) {
        indicator = ContextCompat.getDrawable(getContext(), drawableRes);
        indicatorWidth = width;
        indicatorHeight = height;
        setSelectedTabIndicatorHeight(0);
        invalidate();
    }

    public void setIndicatorPositionFromTabPosition(int position, float positionOffset, int dx, int dy) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (indicator == null || getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) {
            return;
        }
        ViewGroup strip = (ViewGroup) getChildAt(0);
        // A position past the last tab, for example before any tabs are added, draws nothing.
        if (position >= strip.getChildCount()) {
            return;
        }
        View tab = strip.getChildAt(position);
        float center = tab.getLeft() + tab.getWidth() / 2f;
        if (positionOffset > 0 && position + 1 < strip.getChildCount()) {
            View next = strip.getChildAt(position + 1);
            float nextCenter = next.getLeft() + next.getWidth() / 2f;
            // Linear interpolation between the centres: centres 100 and 300 with an offset of 0.25
            // give 150.
            center += (nextCenter - center) * positionOffset;
        }
        // A size of zero or less falls back to the drawable's intrinsic size. If that is not
        // positive either, as with the -1 a ColorDrawable reports, nothing is drawn.
        int w = indicatorWidth > 0 ? indicatorWidth : indicator.getIntrinsicWidth();
        int h = indicatorHeight > 0 ? indicatorHeight : indicator.getIntrinsicHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        // The left edge puts the picture's centre on the computed point; the int cast drops the
        // fraction.
        int left = (int) (center - w / 2f);
        int bottom = getHeight();
        indicator.setBounds(left, bottom - h, left + w, bottom);
        indicator.draw(canvas);
    }
}

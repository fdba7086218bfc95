/*
 * Arranges visible children in rows. onMeasure walks them in index order, wraps a child to a new
 * row when it would pass the width inside the padding, and adds up the row heights with the
 * vertical gap between rows. onLayout repeats the same walk to place them, so both passes must
 * apply the same wrap rule and the same spacing. GONE children take no space and add no gap.
 */
package com.jy.eval.bds.task.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new row when the next child does not fit,
 * with the horizontal and vertical spacing that the screens set (in pixels).
 */
public class FlowLayout extends ViewGroup {

    /**
     * Gap in pixels between neighbours in a row; both passes cast it to int, so 10.7 acts as 10,
     * and it stays 0 until set.
     */
    private float horizontalSpacing;
    private float verticalSpacing;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The setter calls requestLayout so the next measure and layout passes use the new gap;
     * assigning the field alone would leave children where they were.
     */
    public void setHorizontalSpacing(float horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        requestLayout();
    }

    public void setVerticalSpacing(float verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width there is no limit, so every child stays on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int rowWidth = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            // The first child of a row starts at 0 with no gap in front of it; each later one
            // starts one gap after the row's current right edge.
            int left = rowWidth == 0 ? 0 : rowWidth + (int) horizontalSpacing;
            // A row wraps only when it already holds width, so a child wider than maxWidth still
            // gets a row of its own. Example: maxWidth 300, gap 10, widths 100, 100, 100: the
            // second child ends at 210, the third would end at 320, so it opens row two.
            if (rowWidth > 0 && left + childWidth > maxWidth) {
                height += rowHeight + (int) verticalSpacing;
                usedWidth = Math.max(usedWidth, rowWidth);
                rowWidth = childWidth;
                rowHeight = child.getMeasuredHeight();
            } else {
                rowWidth = left + childWidth;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            }
        }
        // The last row is still open when the loop ends, so its height and width are added here;
        // with no visible children both stay 0.
        height += rowHeight;
        usedWidth = Math.max(usedWidth, rowWidth);
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + (int) verticalSpacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + (int) horizontalSpacing;
            rowHeight = Math.max(rowHeight, childHeight);
        }
    }
}

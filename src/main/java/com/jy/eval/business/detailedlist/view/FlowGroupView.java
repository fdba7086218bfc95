/*
 * Places visible children in a three-column grid. Each column is a third of the width inside the
 * padding, and each child is measured to exactly its column width minus its horizontal margins.
 * Each row is as tall as its tallest child plus that child's vertical margins. onLayout repeats
 * onMeasure's walk with the same column counter, so both passes must skip GONE children the same
 * way. The layout-params overrides give every child MarginLayoutParams, which both passes cast to.
 */
package com.jy.eval.business.detailedlist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Button group of the part page: children sit three to a row, each in a column of equal width
 * (the child's own margins are kept inside its column).
 */
public class FlowGroupView extends ViewGroup {

    private static final int COLUMNS = 3;

    public FlowGroupView(Context context) {
        super(context);
    }

    public FlowGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division drops the remainder: 1001 px minus 20 px of padding on each side gives
        // 961 / 3 = 320, leaving 1 px unused at the right.
        int columnWidth = (width - getPaddingLeft() - getPaddingRight()) / COLUMNS;
        int totalHeight = 0;
        int rowHeight = 0;
        int column = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Clamped at 0 so horizontal margins wider than the column cannot produce a negative
            // EXACTLY size.
            int childWidth = Math.max(0, columnWidth - lp.leftMargin - lp.rightMargin);
            // The height spec comes from the parent's height spec and lp.height, after taking out
            // the padding and this child's vertical margins.
            child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            column++;
            if (column == COLUMNS) {
                totalHeight += rowHeight;
                rowHeight = 0;
                column = 0;
            }
        }
        // Adds the unfinished last row; when the number of visible children is a multiple of
        // three, rowHeight is already 0 here.
        totalHeight += rowHeight;
        // The width is taken straight from the spec in any mode; only the height is resolved
        // against its spec.
        setMeasuredDimension(width, resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columnWidth = (r - l - getPaddingLeft() - getPaddingRight()) / COLUMNS;
        int y = getPaddingTop();
        int rowHeight = 0;
        int column = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Left edges step by whole column widths from the left padding. A child's measured
            // width is its column width minus both margins, so its right margin is left empty
            // before the next column starts.
            int left = getPaddingLeft() + column * columnWidth + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            column++;
            if (column == COLUMNS) {
                y += rowHeight;
                rowHeight = 0;
                column = 0;
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Returning false for plain LayoutParams makes ViewGroup convert them through
        // generateLayoutParams when a child is added, which is why the casts in both passes hold.
        return p instanceof MarginLayoutParams;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}

/*
 * onLayoutChildren rebuilds the whole layout on each pass. It scraps the attached views, then
 * measures and places every item in order, wraps to a new row at the right padding and records
 * totalHeight. scrollVerticallyBy keeps the scroll within 0 to totalHeight minus the view height,
 * stores it in verticalScrollOffset and shifts the children. The next layout pass subtracts the
 * same offset, so the scroll position survives a relayout. autoMeasure only changes
 * canScrollVertically.
 */
package com.syririx.lossassessment.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Lays items out like words in a text, left to right, starting a new row where an item does not
 * fit. With autoMeasure the list is as high as all its rows (it sits in a scrolling screen);
 * without it the rows scroll inside the list.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private final boolean autoMeasure;
    /**
     * Pixels the content is scrolled up; scrollVerticallyBy keeps it between 0 and totalHeight
     * minus getHeight().
     */
    private int verticalScrollOffset = 0;
    /**
     * Height of all rows plus top and bottom padding from the last layout pass; 0 when there are
     * no items.
     */
    private int totalHeight = 0;

    public FlowLayoutManager(Context context, boolean autoMeasure) {
        this.autoMeasure = autoMeasure;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            totalHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int curX = left;
        int curY = top;
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int fullW = w + lp.leftMargin + lp.rightMargin;
            int fullH = h + lp.topMargin + lp.bottomMargin;
            // A row wraps only if it already holds an item, so an item wider than the row still
            // sits alone on a row. With right 300, curX 250 and fullW 80, 330 > 300 starts a new
            // row at curY + lineHeight.
            if (curX + fullW > right && curX > left) {
                curX = left;
                curY += lineHeight;
                lineHeight = 0;
            }
            layoutDecorated(child, curX + lp.leftMargin, curY + lp.topMargin - verticalScrollOffset,
                    curX + lp.leftMargin + w, curY + lp.topMargin + h - verticalScrollOffset);
            curX += fullW;
            // A row is as tall as its tallest item, margins included.
            lineHeight = Math.max(lineHeight, fullH);
        }
        totalHeight = curY + lineHeight + getPaddingBottom();
    }

    @Override
    public boolean canScrollVertically() {
        return !autoMeasure;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With totalHeight 1000 and a view height of 600, the offset stays within 0 to 400. At
        // offset 380 a dy of 50 moves only 20, and 20 is returned.
        int maxOffset = Math.max(0, totalHeight - getHeight());
        int travel = dy;
        if (verticalScrollOffset + dy < 0) {
            travel = -verticalScrollOffset;
        } else if (verticalScrollOffset + dy > maxOffset) {
            travel = maxOffset - verticalScrollOffset;
        }
        verticalScrollOffset += travel;
        // Content moves up as the offset grows; returning less than dy tells RecyclerView that the
        // edge was reached.
        offsetChildrenVertical(-travel);
        return travel;
    }
}

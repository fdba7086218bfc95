/*
 * Places children left to right and starts a new row when the next child would pass the right
 * padding edge. onMeasure and onLayout both delegate to the nested FlowMeasure, which
 * CustomRadioGroup also uses. layout repeats measure's row breaking from the children's measured
 * sizes, so the two methods must stay in step. The layout-params overrides give every child
 * MarginLayoutParams, which FlowMeasure casts to without checking.
 */
package com.jy.eval.corelib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 子 View 从左到右排列，一行放不下时换行
 */
public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] size = FlowMeasure.measure(this, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // r - l is the final width, which layout uses to decide where rows break.
        FlowMeasure.layout(this, r - l);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Params of any other kind are converted by generateLayoutParams(LayoutParams) when a
        // child is added.
        return p instanceof MarginLayoutParams;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Existing margins are copied when present; plain params keep only their width and height.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * 按行排列子 View 的测量与布局，CustomRadioGroup 也使用
     */
    static class FlowMeasure {

        /**
         * Returns {width, height}. GONE children take no space.
         */
        static int[] measure(ViewGroup parent, int widthMeasureSpec, int heightMeasureSpec) {
            int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
            // With no width limit, rows never break; otherwise the row width is the given size
            // minus the horizontal padding.
            int maxLineWidth = widthMode == View.MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                    : widthSize - parent.getPaddingLeft() - parent.getPaddingRight();
            int lineWidth = 0;
            int lineHeight = 0;
            int usedWidth = 0;
            int totalHeight = 0;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                // Each child is measured against the whole parent spec, with padding and margins
                // counted as used space, so a single child can be as wide as a full row.
                child.measure(getChildMeasureSpec(widthMeasureSpec, parent.getPaddingLeft() + parent.getPaddingRight()
                                + lp.leftMargin + lp.rightMargin, lp.width),
                        getChildMeasureSpec(heightMeasureSpec, parent.getPaddingTop() + parent.getPaddingBottom()
                                + lp.topMargin + lp.bottomMargin, lp.height));
                int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                // A row breaks only if it already holds a child, so an oversized child sits alone
                // on its own row instead of leaving an empty row behind. For example, with 300 px
                // rows and children 120, 120 and 120 wide and 40, 50 and 30 tall, the third child
                // would bring the row to 360. Row one therefore closes at width 240 and height 50,
                // and the final result is 240 wide by 80 high.
                if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                    usedWidth = Math.max(usedWidth, lineWidth);
                    totalHeight += lineHeight;
                    lineWidth = 0;
                    lineHeight = 0;
                }
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // Closes the last row, which the loop never flushes.
            usedWidth = Math.max(usedWidth, lineWidth);
            totalHeight += lineHeight;
            // EXACTLY takes the given size. Otherwise the width is the widest row plus padding,
            // capped at the given size for AT_MOST.
            int width = widthMode == View.MeasureSpec.EXACTLY ? widthSize
                    : usedWidth + parent.getPaddingLeft() + parent.getPaddingRight();
            if (widthMode == View.MeasureSpec.AT_MOST) {
                width = Math.min(width, widthSize);
            }
            // resolveSize applies the height spec's mode to the content height plus vertical
            // padding.
            int height = View.resolveSize(totalHeight + parent.getPaddingTop() + parent.getPaddingBottom(), heightMeasureSpec);
            return new int[]{width, height};
        }

        static void layout(ViewGroup parent, int width) {
            int maxRight = width - parent.getPaddingRight();
            int x = parent.getPaddingLeft();
            int y = parent.getPaddingTop();
            int lineHeight = 0;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                // Same break rule as in measure: x past the left padding means the row is not
                // empty.
                if (x > parent.getPaddingLeft() && x + childWidth > maxRight) {
                    x = parent.getPaddingLeft();
                    y += lineHeight;
                    lineHeight = 0;
                }
                int left = x + lp.leftMargin;
                int top = y + lp.topMargin;
                // The margins offset the child inside its slot; the advance of x below includes
                // both margins.
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                x += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
    }
}

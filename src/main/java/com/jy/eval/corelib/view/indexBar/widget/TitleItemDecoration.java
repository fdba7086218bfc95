/*
 * Draws a grey header strip with the tag text above each RecyclerView item that starts a new tag
 * group in the given list. getItemOffsets reserves titleHeight pixels above those items, and
 * onDraw paints into that space. Both call isGroupFirst, so they always agree on which items get a
 * header. The list is read at each call, so its order and tags must match the adapter's positions.
 */
package com.jy.eval.corelib.view.indexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.jy.eval.corelib.view.indexBar.bean.BaseIndexTagBean;

import java.util.List;

/**
 * 在每组索引标签的第一项上方画出标签标题
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Adapter positions index straight into this list.
     */
    private final List<? extends BaseIndexTagBean> datas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private final int titleHeight;
    private final int paddingLeft;

    public TitleItemDecoration(Context context, List<? extends BaseIndexTagBean> datas) {
        this.datas = datas;
        // A 30dp header, a 15dp text inset and 14sp text, each converted to pixels once for this
        // context.
        titleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        paddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
    }

    /**
     * A group starts at position 0 or wherever the tag differs from the previous item's.
     * Out-of-range positions, including -1 (NO_POSITION) for children without an adapter position,
     * and null tags get no header. Example: tags A, A, B give headers at 0 and 2.
     */
    private boolean isGroupFirst(int position) {
        if (position < 0 || position >= datas.size()) {
            return false;
        }
        String tag = datas.get(position).getBaseIndexTag();
        if (tag == null) {
            return false;
        }
        return position == 0 || !tag.equals(datas.get(position - 1).getBaseIndexTag());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!isGroupFirst(position)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip ends at the child's top margin, inside the gap that getItemOffsets
            // reserved.
            int bottom = child.getTop() - params.topMargin;
            int top = bottom - titleHeight;
            paint.setColor(Color.parseColor("#F2F2F2"));
            c.drawRect(left, top, right, bottom, paint);
            String tag = datas.get(position).getBaseIndexTag();
            paint.setColor(Color.parseColor("#666666"));
            paint.getTextBounds(tag, 0, tag.length(), bounds);
            // Places the baseline so the glyph height is centred in the strip. Example: bottom
            // 300, titleHeight 90, glyph height 30 gives 300 − 30 = 270.
            c.drawText(tag, left + paddingLeft, bottom - (titleHeight - bounds.height()) / 2f, paint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (isGroupFirst(parent.getChildAdapterPosition(view))) {
            // Only the top is offset. Other items keep the offsets left by super.
            outRect.set(0, titleHeight, 0, 0);
        }
    }
}

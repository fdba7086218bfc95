/*
 * Draws sticky letter headers over a RecyclerView and reserves a gap above the first item of each
 * group. A SectionProvider maps each adapter position to a group id and a letter. getItemOffsets
 * leaves sectionHeight pixels above every group start. onDrawOver paints a band with the
 * upper-cased letter for the first visible item of each group, pins it to the top, and pushes it
 * up when the group's last item scrolls out.
 */
package com.syririx.lossassessment.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.util.ScreenUtil;

import java.util.List;

public class SectionDecoration extends RecyclerView.ItemDecoration {

    private List<?> items;
    private SectionProvider sectionProvider;
    private Paint backgroundPaint;
    private TextPaint textPaint;
    private Paint.FontMetrics fontMetrics;
    /**
     * Sizes are converted once from dp: a 50dp band, a letter baseline 20dp above the band bottom,
     * and a left inset applied twice, which puts the 16sp letter 14dp in from the left padding.
     */
    private int sectionHeight;
    private int textBaselineOffset;
    private int letterPaddingLeft;
    private static final String logTag = SectionDecoration.class.getSimpleName();
    Context context;

    public SectionDecoration(List<?> items, Context context, SectionProvider sectionProvider) {
        Resources resources = context.getResources();
        this.context = context;
        this.items = items;
        this.sectionProvider = sectionProvider;
        this.backgroundPaint = new Paint();
        this.textPaint = new TextPaint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTextSize(ScreenUtil.sp2px(context, 16));
        this.textPaint.setColor(resources.getColor(R.color.black));
        this.textPaint.setTextAlign(Paint.Align.LEFT);
        this.fontMetrics = new Paint.FontMetrics();
        this.sectionHeight = ScreenUtil.dp2px(context, 50);
        this.textBaselineOffset = ScreenUtil.dp2px(context, 20);
        this.letterPaddingLeft = ScreenUtil.dp2px(context, 7);

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        Log.i(logTag, "getItemOffsets：" + position);
        String sectionId = this.sectionProvider.getSectionId(position);
        // Group id "-1" means the item belongs to no group and gets no gap.
        if (sectionId.equals("-1")) {
            return;
        }

        // The gap is added even when the group's letter is empty, although onDrawOver draws no
        // header in that case.
        if (position == 0 || this.isSectionStart(position)) {
            outRect.top = this.sectionHeight;
        } else {
            outRect.top = 0;
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        int itemCount = state.getItemCount();
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        float textHeight = this.textPaint.getTextSize();//字体高度
        float textDescent = this.fontMetrics.descent;
        // Starting at "-1" lets the first visible child draw its group's header even when it is
        // not the group's first item, which keeps the header pinned.
        String preSectionId = "-1";

        for (int i = 0; i < childCount; ++i) {

            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);

            //分组标题背景颜色
            this.backgroundPaint.setColor(this.context.getResources().getColor(R.color.select_color));

            String sectionId = this.sectionProvider.getSectionId(position);
            // Only the first of consecutive children sharing a group id draws, because
            // preSectionId carries the previous child's id.
            if (!sectionId.equals("-1") && !sectionId.equals(preSectionId)) {
                String nextSectionId;
                String sectionLetter = this.sectionProvider.getSectionLetter(position).toUpperCase();


                if (!TextUtils.isEmpty(sectionLetter)) {
                    int viewBottom = view.getBottom();
                    // Example with a 150px band: an item whose top is at 400 gets a band from 250
                    // to 400, filling its own gap. An item scrolled to top -60 gets a band from 0
                    // to 150, pinned at the top.
                    float bottom = Math.max((float) this.sectionHeight, (float) view.getTop());
                    // 下一项属于其他分组时，标题随当前项一起上移
                    if (position + 1 < itemCount && !sectionId.equals(nextSectionId = this.sectionProvider.getSectionId(position + 1)) && viewBottom < bottom) {
                        bottom = viewBottom;
                    }

                    c.drawRect((float) left, bottom - (float) this.sectionHeight, (float) right, bottom, this.backgroundPaint);

                    c.drawText(sectionLetter, (float) left + (float) this.letterPaddingLeft * 2.0f, bottom - (float) this.textBaselineOffset, this.textPaint);

                }

            }

            preSectionId = sectionId;
        }

    }

    /**
     * Position 0 always starts a group; any other position starts one when its group id differs
     * from the previous position's.
     */
    private boolean isSectionStart(int position) {
        if (position == 0) {
            return true;
        }

        String lastSectionId = this.sectionProvider.getSectionId(position - 1);
        String currentSectionId = this.sectionProvider.getSectionId(position);
        return !lastSectionId.equals(currentSectionId);
    }

    /**
     * Supplies a group id and a letter for each adapter position; the id "-1" means the item has
     * no group.
     */
    public interface SectionProvider {

        String getSectionId(int position);

        String getSectionLetter(int position);
    }
}

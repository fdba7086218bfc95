/*
 * Draws sticky letter headers over a RecyclerView of car brands and reserves room above the first
 * item of each group. A SectionProvider maps each adapter position to a group id and a letter.
 * getItemOffsets leaves sectionHeight pixels above each group start. onDrawOver paints a band with
 * the upper-cased letter for the first visible item of every group and pushes it up as the group's
 * last item scrolls away. The brand list must line up with adapter positions, and the context must
 * be a DSelectCayStyleActivity, because onDrawOver casts it to read resultCode.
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
import com.syririx.lossassessment.model.bean.CarBrandBean;
import com.syririx.lossassessment.model.ditan.DSelectCayStyleActivity;
import com.syririx.lossassessment.util.ScreenUtil;

import java.util.List;

public class DSectionDecoration extends RecyclerView.ItemDecoration {


    /**
     * Indexed by adapter position in getItemOffsets to look up each item's brand letter.
     */
    private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> brandList;
    /**
     * Search results passed in as 搜索的list. This list is only checked for being non-empty in
     * onDrawOver.
     */
    private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> filteredList;

    private SectionProvider sectionProvider;
    private Paint backgroundPaint;
    private TextPaint textPaint;
    private Paint.FontMetrics fontMetrics;
    /**
     * Sizes are converted from dp once in the constructor: a 40dp band, a letter baseline 15dp
     * above the band bottom, and a left inset applied twice, so the letter sits 14dp in from the
     * left padding.
     */
    private int sectionHeight;
    private int letterBaselineOffset;
    private int letterPaddingLeft;
    private static final String logTag = SectionDecoration.class.getSimpleName();

    Context context;

    public DSectionDecoration(List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> data, List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> 搜索的list, Context context, SectionProvider sectionProvider) {
        Resources resources = context.getResources();
        this.context = context;
        this.brandList = data;

        this.filteredList = 搜索的list;

        this.sectionProvider = sectionProvider;
        this.backgroundPaint = new Paint();
        this.textPaint = new TextPaint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTextSize(ScreenUtil.sp2px(context, 12));
        this.textPaint.setColor(resources.getColor(R.color.black));
        this.textPaint.setTextAlign(Paint.Align.LEFT);
        this.fontMetrics = new Paint.FontMetrics();
        this.sectionHeight = ScreenUtil.dp2px(context, 40);
        this.letterBaselineOffset = ScreenUtil.dp2px(context, 15);
        this.letterPaddingLeft = ScreenUtil.dp2px(context, 7);

    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        Log.i(logTag, "getItemOffsets：" + position);
        String sectionId = this.sectionProvider.getSectionId(position);

        // Group id "-1" marks items that get neither a gap nor a header.
        if (sectionId.equals("-1")) {
            return;
        }

        // isSectionStart already returns true for position 0, so the first test only
        // short-circuits it.
        if (position == 0 || this.isSectionStart(position)) {

            outRect.top = this.sectionHeight;

            // A group start whose brand letter is the empty string gets no gap above it.
            if ("".equals(brandList.get(position).getBrandLetter())) {
                outRect.top = 0;
            }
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

        // itemCount is the adapter total. It keeps position + 1 inside the adapter and is compared
        // against the activity's resultCode.
        int itemCount = state.getItemCount();
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        float textHeight = this.textPaint.getTextSize();//字体高度
        float textDescent = this.fontMetrics.descent;
        // Starting at "-1" lets the first visible child with a real group id draw a header even
        // when it is mid-group, which keeps the header pinned at the top.
        String preSectionId = "-1";

        for (int i = 0; i < childCount; ++i) {

            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            // This cast requires the decoration's context to be a DSelectCayStyleActivity.
            if (itemCount >= ((DSelectCayStyleActivity) context).resultCode) {

                if (this.filteredList != null && this.filteredList.size() > 0) {
                    this.backgroundPaint.setColor(this.context.getResources().getColor(R.color.select_color));//分组标题背景颜色
                } else {
                    this.backgroundPaint.setColor(this.context.getResources().getColor(R.color.select_color));//分组标题背景颜色
                }

            } else {
                this.backgroundPaint.setColor(this.context.getResources().getColor(R.color.select_color));//分组标题背景颜色
            }

            String sectionId = this.sectionProvider.getSectionId(position);
            if (!sectionId.equals("-1") && !sectionId.equals(preSectionId)) {
                String nextSectionId;
                String sectionLetter = this.sectionProvider.getSectionLetter(position).toUpperCase();


                if (!TextUtils.isEmpty(sectionLetter)) {
                    int viewBottom = view.getBottom();
                    // The band's bottom is never above sectionHeight, so the band stays pinned at
                    // the top while the item's top scrolls past it. Example with a 120px band: an
                    // item whose top is at 200 gets a band from 80 to 200, filling its own gap.
                    float bottom = Math.max((float) this.sectionHeight, (float) view.getTop());
                    // 下一项属于其他分组时，标题随当前项一起上移
                    if (position + 1 < itemCount && !sectionId.equals(nextSectionId = this.sectionProvider.getSectionId(position + 1)) && viewBottom < bottom) {
                        bottom = viewBottom;
                    }

                    c.drawRect(left, bottom - (float) this.sectionHeight, right, bottom, this.backgroundPaint);

                    c.drawText(sectionLetter, (float) left + (float) this.letterPaddingLeft * 2.0f, bottom - (float) this.letterBaselineOffset, this.textPaint);

                }

            }

            // Updated for every child, so later children of the same group draw nothing.
            preSectionId = sectionId;
        }

    }

    /**
     * True when the previous position has a different group id. Position 0 has nothing before it.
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

/*
 * Shows a single remark text as a one-row section followed by a spacer footer. The row count is
 * fixed, so the row appears even when the remark is null or empty.
 */
package com.syririx.lossassessment.model.inspection.section;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.inspection.holder.InspectDetailSpaceHeaderHolder;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

public class InspectDetailRemarkSection extends Section {
    private Context context;
    private String remark;

    /**
     * Both layouts are fixed here: the one-row remark item and the spacer footer that
     * getFooterViewHolder wraps.
     */
    public InspectDetailRemarkSection(Context context, String remark) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_inspect_detail_remark)
                .footerResourceId(R.layout.section_inspect_detail_space)
                .build());

        this.remark = remark;
        this.context = context;
    }

    @Override
    public int getContentItemsTotal() {
        // Always exactly one row, whatever the remark holds.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) viewHolder;
        // With a null or empty remark the text view is left as it is, keeping its text from the
        // layout or from an earlier bind of a reused holder.
        if (!TextUtils.isEmpty(remark)) {
            itemHolder.tvRemark.setText(remark);
        }
    }

    @Override
    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        // The footer uses the shared spacer holder; binding it does no more than the base class
        // does.
        return new InspectDetailSpaceHeaderHolder(view);
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder) {
        super.onBindFooterViewHolder(viewHolder);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.tv_remark)
        TextView tvRemark;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows one inspected part as a collapsible section in a sectioned RecyclerView. Its header holds
 * the part name, an up/down arrow and, for completed inspections, a pass/fail label; while
 * expanded it holds rows of two certificate photos each. Tapping the header flips the shared
 * expanded flag and refreshes the whole adapter, so getContentItemsTotal reports either zero or
 * the row count. Photo taps pass an index into the certificate list to the listener given through
 * setPhotoClickListener.
 */
package com.syririx.lossassessment.model.inspection.section;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.inspection.InspectDetailBean;
import com.syririx.lossassessment.model.bean.inspection.InspectImageBean;
import com.syririx.lossassessment.model.bean.inspection.InspectStatus;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.ArrayList;
import java.util.List;

public class InspectDetailPartSection extends Section {
    private Context context;
    private InspectStatus status;
    private InspectDetailBean.PartResultBean partResult;
    /**
     * Never null after construction, so size() and get() need no null check; an empty list simply
     * gives no rows.
     */
    private List<InspectImageBean> certInfos;
    private SectionedRecyclerViewAdapter adapter;
    /**
     * Starts collapsed; only the header click changes it.
     */
    private boolean expanded = false;
    private OnPhotoClickListener photoClickListener;

    public InspectDetailPartSection(Context context, SectionedRecyclerViewAdapter adapter, InspectDetailBean.PartResultBean partResult, InspectStatus status) {
        super(SectionParameters.builder().itemResourceId(R.layout.item_inspect_detail_part).headerResourceId(R.layout.section_inspect_detail_part_header).build());
        this.context = context;
        this.partResult = partResult;
        this.status = status;
        // A null part result or a null certificate list both fall back to a new empty list.
        if (partResult != null && partResult.getCertInfos() != null) {
            certInfos = partResult.getCertInfos();
        } else {
            certInfos = new ArrayList<>();
        }
        this.adapter = adapter;
    }

    /**
     * Worked example: 5 photos while expanded gives 5 / 2 + 5 % 2 = 2 + 1 = 3 rows, and the last
     * row holds one photo.
     */
    @Override
    public int getContentItemsTotal() {
        // Two photos per row; rows are only shown while the section is expanded
        return expanded ? certInfos.size() / 2 + certInfos.size() % 2 : 0;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) viewHolder;

        // Row p holds photos 2p and 2p+1, so row 0 shows photos 0 and 1, and row 2 shows 4 and 5.
        InspectImageBean leftImageBean = certInfos.get(position * 2);
        Glide.with(context).load(leftImageBean.getUrl())
                .placeholder(R.drawable.icon_inspect_image_default)
                .centerCrop()
                .into(itemHolder.ivLeftPhoto);
        // The index is worked out at click time from the holder's current adapter position,
        // converted to a row within this section; row 2 reports photo 4.
        itemHolder.ivLeftPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photoClickListener != null) {
                    photoClickListener.onPhotoClick(adapter.getPositionInSection(itemHolder.getAdapterPosition()) * 2);
                }
            }
        });

        // With an odd count the last row has no right photo; for 5 photos, row 2 checks 2*2+1 = 5
        // >= 5. INVISIBLE keeps the view's space in the layout.
        if (position * 2 + 1 >= certInfos.size()) {
            itemHolder.ivRightPhoto.setVisibility(View.INVISIBLE);
        } else {
            // Visibility is set in both branches because holders are reused; a holder last bound
            // to a short row would otherwise stay hidden.
            itemHolder.ivRightPhoto.setVisibility(View.VISIBLE);
            InspectImageBean rightImageBean = certInfos.get(position * 2 + 1);
            Glide.with(context).load(rightImageBean.getUrl())
                    .placeholder(R.drawable.icon_inspect_image_default)
                    .centerCrop()
                    .into(itemHolder.ivRightPhoto);
            itemHolder.ivRightPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (photoClickListener != null) {
                        photoClickListener.onPhotoClick(adapter.getPositionInSection(itemHolder.getAdapterPosition()) * 2 + 1);
                    }
                }
            });
        }

        // The part's remark shows on every photo row, but only when the inspection is completed
        // and the remark is non-empty; otherwise GONE removes its space.
        if (status == InspectStatus.COMPLETED && !TextUtils.isEmpty(partResult.getRemark())) {
            itemHolder.tvRejectedReason.setText(partResult.getRemark());
            itemHolder.tvRejectedReason.setVisibility(View.VISIBLE);
        } else {
            itemHolder.tvRejectedReason.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder) {
        final HeaderViewHolder headerHolder = (HeaderViewHolder) viewHolder;
        headerHolder.tvPartName.setText(partResult.getAcceptStdInfoName());

        // The arrow shows the flag's value at bind time; the rebind after a toggle updates it.
        headerHolder.ivArrow.setImageResource(expanded ? R.drawable.icon_up : R.drawable.icon_lower);
        headerHolder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the flag alone changes nothing on screen. notifyDataSetChanged makes
                // the adapter re-read getContentItemsTotal and rebind the header, so rows appear
                // or vanish and the arrow turns.
                expanded = !expanded;
                adapter.notifyDataSetChanged();
            }
        });

        // The pass/fail label appears only for completed inspections; for any other status it is
        // GONE.
        if (status == InspectStatus.COMPLETED) {
            headerHolder.tvInspectResult.setVisibility(View.VISIBLE);
            Drawable drawable;
            if (partResult.isPassed()) {
                drawable = context.getResources().getDrawable(R.drawable.inspection_part_passed_icon);
                headerHolder.tvInspectResult.setTextColor(context.getResources().getColor(R.color.main_color));
                headerHolder.tvInspectResult.setText("验证通过");
            } else {
                drawable = context.getResources().getDrawable(R.drawable.inspection_part_failed_icon);
                headerHolder.tvInspectResult.setText("未通过　");
                headerHolder.tvInspectResult.setTextColor(Color.RED);
            }
            // setCompoundDrawables needs the drawable's bounds set first, so they are set to its
            // minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            headerHolder.tvInspectResult.setCompoundDrawables(drawable, null, null, null);
        } else {
            headerHolder.tvInspectResult.setVisibility(View.GONE);
        }
    }

    /**
     * ButterKnife.bind fills these fields through the matching ViewBinding class; a missing view
     * throws there.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_inspect_result)
        TextView tvInspectResult;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Fields are bound the same way as the header's; tvRejectedReason shows the part remark.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_left_photo)
        ImageView ivLeftPhoto;
        @BindView(R.id.iv_right_photo)
        ImageView ivRightPhoto;
        @BindView(R.id.tv_rejected_reason)
        TextView tvRejectedReason;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Optional; while no listener is set, photo taps do nothing.
     */
    public void setPhotoClickListener(OnPhotoClickListener photoClickListener) {
        this.photoClickListener = photoClickListener;
    }

    public interface OnPhotoClickListener {

        /**
         * photoIndex indexes the certificate list, with each row's left photo before its right
         * one.
         */
        void onPhotoClick(int photoIndex);
    }
}

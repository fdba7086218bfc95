/*
 * Renders one section of a sectioned RecyclerView listing parts to be added to a case, with a
 * header, a footer and one row per CaseAddPart. Each row shows the part name and OE, a scanned
 * code or a scan prompt, and either the first picture with a count or an empty photo slot. Row
 * widgets store their row position as a tag, and a single onClick reads that tag and forwards it
 * to AppendPartsListener by view id. The caller sets sectionIndex, which appears in the header.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.creatcase.DamagePicture;
import com.syririx.lossassessment.model.bean.recover.CaseAddPartsRequest;
import com.syririx.lossassessment.util.ImageLoaderUtil;
import com.syririx.lossassessment.widget.CustomRoundAngleImageView;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;

/**
 * Acts as the click listener for every tappable widget of its rows, so one handler dispatches by
 * view id.
 */
public class CaseDetailAppendPartsSection extends Section implements View.OnClickListener {
    private final String title;
    /**
     * Kept by reference; the section reads it at bind and click time, so the caller's edits show
     * after a refresh.
     */
    private final List<CaseAddPartsRequest.CaseAddPart> parts;
    private final Context context;
    /**
     * May be null; every call made through it checks for null first.
     */
    private final AppendPartsListener listener;
    /**
     * Only used for display in the header subtitle; zero until setSectionIndex is called.
     */
    private int sectionIndex = 0;

    public CaseDetailAppendPartsSection(String title, List<CaseAddPartsRequest.CaseAddPart> parts, Context context,
                                 AppendPartsListener listener) {
        // Tells the section library which layouts to inflate for rows, header and footer.
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_case_detail_append_part)
                .headerResourceId(R.layout.item_round_rectangle_header)
                .footerResourceId(R.layout.item_round_rectangle_footer)
                .build());
        this.title = title;
        this.parts = parts;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getContentItemsTotal() {
        return parts == null ? 0 : parts.size();
    }

    /**
     * Listeners are attached once when a holder is created. The row they act on comes from the
     * tags set in onBindItemViewHolder, so recycled holders still report the right row.
     */
    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.ivDelParts.setOnClickListener(this);
        viewHolder.ivDelRecyclePic.setOnClickListener(this);
        viewHolder.ivDelScanPic.setOnClickListener(this);
        viewHolder.llScan.setOnClickListener(this);
        viewHolder.llPhoto.setOnClickListener(this);
        viewHolder.rlRecycleImage.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Guards against binding a position past the end of the list, which would throw in get.
        if (parts == null || parts.size() <= position) {
            return;
        }
        CaseDetailAppendPartsSection.ViewHolder holder = (CaseDetailAppendPartsSection.ViewHolder) viewHolder;
        CaseAddPartsRequest.CaseAddPart part = parts.get(position);
        // A blank name hides the whole name block, OE included; tvOe keeps whatever state it had.
        if (!TextUtils.isEmpty(part.getPartName())) {
            holder.tvPartName.setText(part.getPartName());
            holder.llPartName.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(part.getOe())) {
                holder.tvOe.setText("OE：" + part.getOe());
                holder.tvOe.setVisibility(View.VISIBLE);
            } else {
                holder.tvOe.setVisibility(View.GONE);
            }
        } else {
            holder.llPartName.setVisibility(View.GONE);
        }
        // count stays 0 and damagePicture null when the part has no pictures, which routes the row
        // to the empty photo slot.
        List<DamagePicture> pictureList = part.getPictureList();
        int count = 0;
        DamagePicture damagePicture = null;
        if (pictureList != null && !pictureList.isEmpty()) {
            damagePicture = pictureList.get(0);
            count = pictureList.size();
        }
        if (damagePicture != null && !TextUtils.isEmpty(damagePicture.getThumbUrl())) {
            ImageLoaderUtil.load(context, holder.ivRecycleImage, damagePicture.getThumbUrl());
            holder.ivRecycleImage.setVisibility(View.VISIBLE);
            holder.tvRecycleImageNum.setText(count + "");
            holder.tvRecycleImageNum.setVisibility(View.VISIBLE);
            holder.rlRecycleImage.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the photo slot's space, so the picture takes its
            // place without shifting the row.
            holder.llPhoto.setVisibility(View.INVISIBLE);
            holder.ivDelRecyclePic.setVisibility(View.VISIBLE);
        } else {
            holder.ivRecycleImage.setVisibility(View.GONE);
            holder.tvRecycleImageNum.setVisibility(View.GONE);
            holder.rlRecycleImage.setVisibility(View.GONE);
            holder.llPhoto.setVisibility(View.VISIBLE);
            holder.ivDelRecyclePic.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(part.getQrCode())) {
            holder.tvScanCode.setText(part.getQrCode());
            holder.ivDelScanPic.setVisibility(View.VISIBLE);
        } else {
            holder.tvScanCode.setText("扫一扫");
            holder.ivDelScanPic.setVisibility(View.GONE);
        }
        // Every view registered in getItemViewHolder gets the position tag here, so onClick can
        // cast the tag to int without a null check.
        holder.ivDelParts.setTag(position);
        holder.ivDelRecyclePic.setTag(position);
        holder.ivDelScanPic.setTag(position);
        holder.llScan.setTag(position);
        holder.llPhoto.setTag(position);
        holder.rlRecycleImage.setTag(position);
        // The line below the last row is hidden; with three parts, positions 0 and 1 show it and
        // position 2 does not.
        holder.separator.setVisibility(position == parts.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View v) {
        // The header uses the shared case detail header holder, not this section's row holder.
        return new CaseDetailHeaderViewHolder(v);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder) {
        CaseDetailHeaderViewHolder holder = (CaseDetailHeaderViewHolder) viewHolder;
        holder.tvHeaderTitle.setText(title);
        // A sectionIndex of 2 shows "（2）" under the title.
        holder.tvHeaderSubtitle.setText("（" + sectionIndex + "）");
        holder.tvTag.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // The position comes from the tag set during binding, which is the row's index within
        // parts.
        int position = (int) view.getTag();
        switch (view.getId()) {
            case R.id.ll_photo:
                if (listener != null) {
                    listener.onPhotoClick(position);
                }
                break;
            case R.id.ll_scan:
                if (listener != null) {
                    listener.onScanClick(position);
                }
                break;
            case R.id.rl_recycle_image:
                // The picture tap is forwarded only if the position still points at a non-null
                // part, in case the list changed after binding.
                if (parts != null && parts.size() > position) {
                    CaseAddPartsRequest.CaseAddPart part = parts.get(position);
                    if (part != null) {
                        if (listener != null) {
                            listener.onRecycleImageClick(position);
                        }
                    }
                }
                break;
            case R.id.iv_del_parts:
                if (listener != null) {
                    listener.onDeletePartsClick(position);
                }
                break;
            case R.id.iv_del_scan_pic:
                if (listener != null) {
                    listener.onDeleteScanPicClick(position);
                }
                break;
            case R.id.iv_del_recycle_pic:
                if (listener != null) {
                    listener.onDeleteRecyclePicClick(position);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Read and set by the code that builds the sections; the value is only used for the header
     * text.
     */
    public int getSectionIndex() {
        return sectionIndex;
    }

    public void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    /**
     * Each callback receives the row's index within this section's parts list.
     */
    public interface AppendPartsListener {
        void onScanClick(int position);

        void onDeleteScanPicClick(int position);

        void onRecycleImageClick(int position);

        void onDeleteRecyclePicClick(int position);

        void onDeletePartsClick(int position);

        void onPhotoClick(int position);
    }

    /**
     * Fields are filled by ButterKnife.bind from the part row layout and used both for binding and
     * for attaching listeners.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_del_parts)
        ImageView ivDelParts;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.ll_part_name)
        LinearLayout llPartName;
        @BindView(R.id.tv_scan_code)
        TextView tvScanCode;
        @BindView(R.id.ll_scan)
        LinearLayout llScan;
        @BindView(R.id.iv_del_scan_pic)
        ImageView ivDelScanPic;
        @BindView(R.id.ll_photo)
        LinearLayout llPhoto;
        @BindView(R.id.iv_recycle_image)
        CustomRoundAngleImageView ivRecycleImage;
        @BindView(R.id.rl_recycle_image)
        RelativeLayout rlRecycleImage;
        @BindView(R.id.iv_del_recycle_pic)
        ImageView ivDelRecyclePic;
        @BindView(R.id.separator)
        View separator;
        @BindView(R.id.tv_recycle_image_num)
        TextView tvRecycleImageNum;
        @BindView(R.id.tv_oe)
        TextView tvOe;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

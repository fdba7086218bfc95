/*
 * Shows the images uploaded for one part rule as cells, with an add-photo cell at the end, under a
 * header showing the rule's name. The image list, upload cap and title are read from the part rule
 * in the constructor. getContentItemsTotal and onBindItemViewHolder both use min(list size, cap)
 * to put the add cell last. Clicks on a cell's image, add button or delete control go to the
 * registered PhotoActionListener, together with the cell's position in the section and the part
 * rule. The section itself changes no data.
 */
package com.syririx.lossassessment.model.inspection.section;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.inspection.InspectImageBean;
import com.syririx.lossassessment.model.bean.inspection.InspectRuleBean;
import com.syririx.lossassessment.model.inspection.holder.InspectPhotoHeaderHolder;
import com.syririx.lossassessment.util.ImageLoaderUtil;
import com.syririx.lossassessment.util.ImageUtils;
import com.syririx.lossassessment.util.StringUtils;
import com.syririx.lossassessment.widget.CustomRoundAngleImageView;
import com.syririx.lossassessment.widget.SquareRelativeLayout;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.util.List;

/**
 * 按部位规则展示已上传图片及添加照片按钮
 */
public class InspectPhotoSection extends StatelessSection {

    private InspectRuleBean.InspectPartRuleBean partRule;
    private String title;
    private List<InspectImageBean> imageList;
    private SectionedRecyclerViewAdapter adapter;
    private Context context;
    private PhotoActionListener listener;
    private int maxUploadSize;

    public InspectPhotoSection(Context context, SectionedRecyclerViewAdapter adapter, InspectRuleBean.InspectPartRuleBean partRule) {

        super(SectionParameters.builder().itemResourceId(R.layout.item_upload_image).headerResourceId(R.layout.section_inspection_header).build());

        this.partRule = partRule;

        this.imageList = partRule == null ? null : partRule.getCertInfos();
        // Without a rule the list is null and the cap is 0, so the section shows a single add
        // cell.
        this.maxUploadSize = partRule == null ? 0 : partRule.getMaxUploadSize();
        this.title = partRule == null ? "" : partRule.getAcceptStdInfoName();
        this.context = context;
        this.adapter = adapter;
    }

    @Override
    public int getContentItemsTotal() {
        // With 4 images and a cap of 9 this gives 5 cells, the last being the add cell. With 12
        // images and a cap of 9 it gives 10 cells: images 0 to 8, then the add cell.
        if (imageList != null && imageList.size() > 0) {
//展示的图片数不超过最大数量，再加一个 +号的addPhotoBtn
            return Math.min(imageList.size(), maxUploadSize) + 1;
        } else {
//如果imageList为null，展示 +号的addPhotoBtn 即可，长度为1
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {

        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

        ItemViewHolder itemHolder = (ItemViewHolder) holder;

        // Set on every bind because holders are reused between cells.
        itemHolder.ivAddPhoto.setImageResource(R.drawable.shangchuan);

        // Matches the last index counted by getContentItemsTotal, so the add cell is always the
        // final position.
        if (imageList == null || imageList.size() == 0 || position == Math.min(imageList.size(), maxUploadSize)) {//如果没有任何图片或当前是最后一个位置，显示添加照片按钮（已达上限时隐藏）
            itemHolder.ivDisplayImage.setVisibility(View.GONE);
            itemHolder.ivDel.setVisibility(View.GONE);
            // The add button hides once the image count reaches the cap. With 9 images and a cap of
            // 9, the tenth cell stays empty.
            itemHolder.ivAddPhoto.setVisibility(imageList != null && imageList.size() >= maxUploadSize ? View.GONE : View.VISIBLE);
        } else {

            // Here position is below min(size, cap), so it always falls inside the list.
            InspectImageBean inspectImageBean = imageList.get(position);

            itemHolder.ivDisplayImage.setVisibility(View.VISIBLE);

            itemHolder.ivAddPhoto.setVisibility(View.GONE);

            // A null bean or an empty URL leaves the image view visible and empty.
            if (inspectImageBean != null && !StringUtils.isEmpty(inspectImageBean.getUrl())) {

                String realImgUrl = ImageUtils.getUrl(context, inspectImageBean.getUrl());

                ImageLoaderUtil.load(context, itemHolder.ivDisplayImage, realImgUrl);
            } else {
                // Clears any picture left from an earlier cell that used this reused holder.
                itemHolder.ivDisplayImage.setImageDrawable(null);
            }

            // The delete control appears on every image cell and is hidden on the add cell.
            itemHolder.ivDel.setVisibility(View.VISIBLE);

        }

        // Listeners are attached again on each bind. The position is read at click time and turned
        // into a section position, so a cell that has moved still reports its current index. The
        // listener null check also runs at click time, so setListener can be called after binding.
        itemHolder.ivAddPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {

                    listener.onAddPhotoClick(adapter.getPositionInSection(itemHolder.getAdapterPosition()), partRule);
                }
            }
        });

        itemHolder.ivDisplayImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {

                    listener.onPhotoClick(adapter.getPositionInSection(itemHolder.getAdapterPosition()), partRule);
                }

            }
        });

        itemHolder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {

                    listener.onDeletePhotoClick(adapter.getPositionInSection(itemHolder.getAdapterPosition()), partRule);
                }

            }
        });
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {

        return new InspectPhotoHeaderHolder(view);

    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {

        InspectPhotoHeaderHolder headerHolder = (InspectPhotoHeaderHolder) holder;

        // Empty when the section was built without a part rule.
        headerHolder.getTvTitle().setText(title);
    }

    public void setListener(PhotoActionListener listener) {

        this.listener = listener;

    }

    /**
     * The position passed in is the cell's index within the section. For onAddPhotoClick it equals
     * the number of images shown, for example 4 when four images are displayed.
     */
    public interface PhotoActionListener {

        void onPhotoClick(int position, InspectRuleBean.InspectPartRuleBean partRule);

        void onAddPhotoClick(int position, InspectRuleBean.InspectPartRuleBean partRule);

        void onDeletePhotoClick(int position, InspectRuleBean.InspectPartRuleBean partRule);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_display_image)
        CustomRoundAngleImageView ivDisplayImage;

        @BindView(R.id.iv_add_photo)
        CustomRoundAngleImageView ivAddPhoto;

        @BindView(R.id.iv_del)
        LinearLayout ivDel;

        @BindView(R.id.rootView)
        SquareRelativeLayout rootView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}

/*
 * Supplies one collapsible group of damaged-part rows to a sectioned RecyclerView adapter: a
 * header with a title, a bracketed count and an arrow, then one row per CaseItem while expanded.
 * Both expanded and count are set from outside. getContentItemsTotal reports zero rows when
 * collapsed, and the header passes taps to the HeaderClickListener only while its arrow shows,
 * that is, while count is non-zero. Item rows tag their clickable views with the row's index in
 * items, and onClick uses that index to open a photo viewer over the item's damage pictures.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.creatcase.DamagePicture;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.bean.recover.CaseDetailsResponse;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.ImageLoaderUtil;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.ArrayList;
import java.util.List;

public class CaseDetailRecordsSection extends Section implements View.OnClickListener{

    private final String headerTitle;
    private final List<CaseDetailsResponse.CaseItem> items;
    private final Context context;
    private final HeaderClickListener listener;
    /**
     * Shown in brackets in the header, and it decides whether the arrow shows. It is not derived
     * from items, so it can differ from items.size().
     */
    private int count = 0;
    /**
     * Starts expanded. When false, the section reports no rows but still shows its header.
     */
    private boolean expanded = true;
    private String extraText;


    public CaseDetailRecordsSection(String headerTitle, List<CaseDetailsResponse.CaseItem> items, Context context, HeaderClickListener listener) {
        super(SectionParameters.builder().itemResourceId(R.layout.item_case_detial_part).headerResourceId(R.layout.item_round_rectangle_header).footerResourceId(R.layout.item_round_rectangle_footer).build());
        this.headerTitle = headerTitle;
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getContentItemsTotal() {
        // A null list counts as empty, so the section shows only its header.
        if (items == null) return 0;
        return expanded ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View v) {
        ViewHolder holder = new ViewHolder(v);
        // Both clickable views share this section as listener. onClick tells them apart by view id
        // and finds the row from the tag set on bind.
        holder.ivQrWrap.setOnClickListener(this);
        holder.tvBind.setOnClickListener(this);

        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Skips a position past the end of items, leaving the row showing whatever it held before.
        if (items == null || items.size() <= position) return;
        ViewHolder itemHolder = (ViewHolder) holder;
        CaseDetailsResponse.CaseItem item = items.get(position);

        if (TextUtils.isEmpty(item.getDamagePartId())) {
            // INVISIBLE rather than GONE keeps the part block's space in the row.
            itemHolder.llPart.setVisibility(View.INVISIBLE);
        } else {
            itemHolder.llPart.setVisibility(View.VISIBLE);
            itemHolder.tvOe.setText("OE："+item.getOe());
            itemHolder.tvPartName.setText(item.getPartName());
            itemHolder.tvPartPrice.setText(item.getPartPrice());
        }

        // Integer addition happens before the string join, so position 0 shows as 1 followed by
        // the list mark, and position 4 shows as 5.
        itemHolder.tvPartPosition.setText(position+1+"、");

        itemHolder.ivQrWrap.setTag(position);
        if (item.getDamagePicUrls() == null || item.getDamagePicUrls().isEmpty()) {
            itemHolder.ivQr.setImageResource(R.drawable.icon_pic_default);
        } else {
            // Only the first picture's thumbnail is shown here. The full-size URLs of all pictures
            // are used when the frame is tapped.
            DamagePicture bean = item.getDamagePicUrls().get(0);
            if (!TextUtils.isEmpty(bean.getThumbUrl())){
                ImageLoaderUtil.load(context, itemHolder.ivQr, bean.getThumbUrl());
            } else {
                itemHolder.ivQr.setImageResource(R.drawable.icon_pic_default);
            }
        }
        itemHolder.tvQrCode.setText("二维码："+item.getQrCode());
        //如果有备注
        if (!TextUtils.isEmpty(item.getRemark())) {
            itemHolder.tvRemarks.setText("备注：" + item.getRemark().trim());
        }else {
            // Cleared explicitly so a recycled row does not keep a previous item's remark.
            itemHolder.tvRemarks.setText("");
        }

        if (item.getRecycleStatus()){
            itemHolder.tvBind.setVisibility(View.VISIBLE);
        } else {
            itemHolder.tvBind.setVisibility(View.GONE);
        }

        itemHolder.tvBind.setTag(position);

        // The three named statuses each get their own background and text colour. Any other
        // non-empty name is shown as is on gray. An empty name hides the badge but keeps its
        // space.
        if (!TextUtils.isEmpty(item.getRecycleStatusName())) {
            itemHolder.tvRecyStatus.setVisibility(View.VISIBLE);
            if ("待派单".equals(item.getRecycleStatusName())) {
                setRecycleStatus(itemHolder.tvRecyStatus, R.drawable.recystatus_green_bg, R.color.recystatus_tv_green, "待派单");
            } else if ("待回收".equals(item.getRecycleStatusName())) {
                setRecycleStatus(itemHolder.tvRecyStatus, R.drawable.recystatus_orange_bg, R.color.recystatus_tv_orange, "待回收");
            }else if ("部分回收".equals(item.getRecycleStatusName())) {
                setRecycleStatus(itemHolder.tvRecyStatus, R.drawable.recystatus_blue_bg, R.color.recystatus_tv_blue, "部分回收");
            }else {
                setRecycleStatus(itemHolder.tvRecyStatus, R.drawable.recystatus_gray_bg, R.color.recystatus_tv_gray, item.getRecycleStatusName());
            }
        } else {
            itemHolder.tvRecyStatus.setVisibility(View.INVISIBLE);
        }

        // The last row of the section hides its separator; with three items, that is index 2.
        itemHolder.separator.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View v) {
        final CaseDetailHeaderViewHolder headerHolder = new CaseDetailHeaderViewHolder(v);
        // Visibility is checked at tap time, so after a rebind with count 0 the GONE arrow makes
        // the header ignore taps.
        headerHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headerHolder.tvArrow.getVisibility() == View.VISIBLE && listener != null) {
                    listener.onHeaderClick(CaseDetailRecordsSection.this);
                }
            }
        });

        return headerHolder;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        CaseDetailHeaderViewHolder headerHolder = (CaseDetailHeaderViewHolder) holder;

        headerHolder.tvHeaderTitle.setText(headerTitle);
        headerHolder.tvHeaderSubtitle.setText("（"+count+"）");
        headerHolder.tvArrow.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        Drawable d;
        // dup is used while expanded and ddwon while collapsed, drawn at the right of the arrow
        // text.
        if (expanded) {
            d = context.getResources().getDrawable(R.drawable.dup);
        } else {
            d = context.getResources().getDrawable(R.drawable.ddwon);
        }
        headerHolder.tvArrow.setCompoundDrawablesWithIntrinsicBounds(
                null, null , d, null );
    }

    /**
     * resId and color are resource ids, resolved here into a background drawable and a text colour
     * before the label is set.
     */
    private void setRecycleStatus(TextView ts, int resId, int color, String str) {
        ts.setBackground(context.getResources().getDrawable(resId));
        ts.setTextColor(context.getResources().getColor(color));
        ts.setText(str);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_bind:
                // The tag holds the Integer position set on bind. The bounds check drops taps on
                // positions no longer in items.
                int position = (int) view.getTag();
                if (items == null || items.size() <= position) return;
                CaseDetailsResponse.CaseItem item = items.get(position);
                break;
            case R.id.iv_qr_wrap:
                int picPosition = (int) view.getTag();
                if (items == null || items.size() <= picPosition) return;
                List<DamagePicture> list = items.get(picPosition).getDamagePicUrls();
                if (list == null || list.isEmpty()) return;
                // Only pictures with a non-empty full URL are passed on, each stored via
                // setUploadFinishedId. With URLs for pictures 0 and 2 but not 1, the viewer gets
                // two photos.
                ArrayList<CarPhotoBean> adapterList = new ArrayList<>();
                for (DamagePicture picture : list){
                    if (!TextUtils.isEmpty(picture.getUrl())){
                        CarPhotoBean bean = new CarPhotoBean();
                        bean.setUploadFinishedId(picture.getUrl());
                        adapterList.add(bean);
                    }
                }
                // The viewer opens at index 0 of the filtered list, which is empty if no picture
                // had a URL.
                Navigate.startActivitySharePhoto(context, adapterList, 0,"demouser");
                break;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_position)
        TextView tvPartPosition;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_price)
        TextView tvPartPrice;
        @BindView(R.id.tv_Oe)
        TextView tvOe;

        @BindView(R.id.ll_part)
        LinearLayout llPart;
        @BindView(R.id.iv_qr)
        ImageView ivQr;
        @BindView(R.id.iv_qr_wrap)
        FrameLayout ivQrWrap;
        @BindView(R.id.tv_qr_code)
        TextView tvQrCode;
        @BindView(R.id.tv_remarks)
        TextView tvRemarks;
        @BindView(R.id.tv_recyStatus)
        TextView tvRecyStatus;
        @BindView(R.id.tv_bind)
        TextView tvBind;

        @BindView(R.id.separator)
        View separator;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public int getCount() {
        return count;
    }

    /**
     * Takes effect on the next header bind; setting it does not redraw the header.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public String getExtraText() {
        return extraText;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * The section reads the new value only when the adapter next asks for counts and binds the
     * header.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Receives the section whose header was tapped, and fires only while that section's count is
     * non-zero.
     */
    public interface HeaderClickListener {
        void onHeaderClick(@NonNull CaseDetailRecordsSection section);
    }

}

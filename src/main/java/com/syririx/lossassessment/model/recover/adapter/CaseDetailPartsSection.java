/*
 * Shows the parts of a case as one section of a sectioned RecyclerView: a header with a title and
 * a count, then one row per CaseItem. Each row shows the name, price, QR code, recycle status, and
 * three photo columns for damage, collector and warehouse pictures. getItemViewHolder makes this
 * object the click listener of each row's tappable views. onBindItemViewHolder fills the row and
 * stores its position in those views' tags. onClick reads the tag back and either opens the photo
 * share screen or passes the position to OnBindClickListener. count and bindVisible are only read
 * while binding.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.creatcase.DamagePicture;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.bean.recover.CaseDetailsResponse;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.ImageLoaderUtil;
import com.syririx.lossassessment.widget.CustomRoundAngleImageView;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.ArrayList;
import java.util.List;

public class CaseDetailPartsSection extends Section implements View.OnClickListener{

    private final String title;
    /**
     * Kept as the caller's reference. The row count and every lookup, including those in onClick,
     * go through it, and a null list means an empty section.
     */
    private final List<CaseDetailsResponse.CaseItem> items;
    private final Context context;
    private final OnBindClickListener listener;

    /**
     * Number shown in the header inside full-width parentheses. It is set by the caller through
     * setCount and is never derived from items.size().
     */
    private int count = 0;
    /**
     * Controls whether each row shows its bind button. onBindItemViewHolder reads it for every row
     * it binds.
     */
    private boolean bindVisible = false;

    public CaseDetailPartsSection(String title, List<CaseDetailsResponse.CaseItem> items,
                                  Context context, OnBindClickListener listener) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_case_detail_part)
                .headerResourceId(R.layout.item_round_rectangle_header)
                .footerResourceId(R.layout.item_round_rectangle_footer)
                .build());
        this.title = title;
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getContentItemsTotal() {
        // A null list yields zero rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        // A single listener, this section, serves every row, so the clicked row is recovered from
        // the tag written during binding, not from the holder.
        ViewHolder holder = new ViewHolder(view);
        holder.btnBind.setOnClickListener(this);
        holder.llDamage.setOnClickListener(this);
        holder.llRecycle.setOnClickListener(this);
        holder.llStorage.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Guards against a list that shrank after the adapter counted it. In that case the row
        // keeps whatever it showed before.
        if (items == null || items.size() <= position){
            return;
        }

        ViewHolder vh = (ViewHolder) holder;
        CaseDetailsResponse.CaseItem caseItem = items.get(position);

        //配件名称
        if (TextUtils.isEmpty(caseItem.getPartName())) {
            // Without a part name, the row shows a fixed warning label in red in place of the
            // name, and still shows the price if there is one.
            vh.tvPartName.setVisibility(View.VISIBLE);
            vh.tvPartName.setText("未匹配配件");
            vh.tvPartName.setTextColor(Color.parseColor("#F76442"));
            vh.tvPartPrice.setText(TextUtils.isEmpty(caseItem.getPartPrice()) ? "" : "原价值：" + caseItem.getPartPrice());
        } else {
            vh.tvPartName.setVisibility(View.VISIBLE);
            vh.tvPartName.setText(caseItem.getPartName());
            vh.tvPartName.setTextColor(context.getResources().getColor(R.color.textColor));
            // The price gets its label prefix only when a price exists. An empty price leaves the
            // text empty.
            StringBuffer prices = new StringBuffer();
            String partPrice = caseItem.getPartPrice();
            if (!TextUtils.isEmpty(partPrice)) {
                prices.append("原价值：" + partPrice);
            }
            vh.tvPartPrice.setText(prices.toString());
        }
        // INVISIBLE rather than GONE keeps the space the price takes up in the layout, whether or
        // not a price is present.
        vh.tvPartPrice.setVisibility(TextUtils.isEmpty(caseItem.getPartPrice()) ? View.INVISIBLE : View.VISIBLE);

        String qrcode = caseItem.getQrCode();
        // An empty QR code hides the line with GONE, so it takes up no space.
        vh.tvQrCode.setText(TextUtils.isEmpty(qrcode) ? "" : "二维码：" + caseItem.getQrCode());
        vh.tvQrCode.setVisibility(TextUtils.isEmpty(qrcode) ? View.GONE : View.VISIBLE);

        // The thumbnail appears only when the first picture has a thumb URL, but the badge counts
        // the whole list. For example, three pictures whose first has a thumb show that thumb and
        // the number 3. If the first thumb is empty, the default image shows with no badge, even
        // when later pictures exist.
        if (caseItem.getDamagePicUrls() != null && caseItem.getDamagePicUrls().size() > 0
                && !TextUtils.isEmpty(caseItem.getDamagePicUrls().get(0).getThumbUrl())) {
            ImageLoaderUtil.load(context, vh.ivDamage, caseItem.getDamagePicUrls().get(0).getThumbUrl());
            vh.tvDamageNum.setVisibility(View.VISIBLE);
            vh.tvDamageNum.setText(String.valueOf(caseItem.getDamagePicUrls().size()));
        } else {
            // Reset explicitly because holders are recycled and would otherwise keep the previous
            // row's image and count.
            vh.ivDamage.setImageResource(R.drawable.ease_default_image);
            vh.tvDamageNum.setVisibility(View.GONE);
            vh.tvDamageNum.setText("");
        }

        // Same rule as the damage column, applied to collector pictures.
        if (caseItem.getCollectorPicUrls() != null && caseItem.getCollectorPicUrls().size() > 0
                && !TextUtils.isEmpty(caseItem.getCollectorPicUrls().get(0).getThumbUrl())) {
            ImageLoaderUtil.load(context, vh.ivRecycle, caseItem.getCollectorPicUrls().get(0).getThumbUrl());
            vh.tvRecycleNum.setVisibility(View.VISIBLE);
            vh.tvRecycleNum.setText(String.valueOf(caseItem.getCollectorPicUrls().size()));
        } else {
            vh.ivRecycle.setImageResource(R.drawable.ease_default_image);
            vh.tvRecycleNum.setVisibility(View.GONE);
            vh.tvRecycleNum.setText("");
        }

        // Same rule again, applied to warehouse pictures.
        if (caseItem.getWarehouePicUrls() != null && caseItem.getWarehouePicUrls().size() > 0
                && !TextUtils.isEmpty(caseItem.getWarehouePicUrls().get(0).getThumbUrl())) {
            ImageLoaderUtil.load(context, vh.ivStorage, caseItem.getWarehouePicUrls().get(0).getThumbUrl());
            vh.tvStorageNum.setVisibility(View.VISIBLE);
            vh.tvStorageNum.setText(String.valueOf(caseItem.getWarehouePicUrls().size()));
        } else {
            vh.ivStorage.setImageResource(R.drawable.ease_default_image);
            vh.tvStorageNum.setVisibility(View.GONE);
            vh.tvStorageNum.setText("");
        }

        // These positions are relative to this section. onClick reads them back to find the
        // CaseItem, and the bind listener receives the same value.
        vh.llDamage.setTag(position);
        vh.llRecycle.setTag(position);
        vh.llStorage.setTag(position);
        vh.btnBind.setVisibility(bindVisible ? View.VISIBLE : View.GONE);
        vh.btnBind.setTag(position);

        // The status badge is hidden, with its space kept, when either the status name or the part
        // name is empty. Rows without a matched part therefore never show a status.
        if (TextUtils.isEmpty(caseItem.getRecycleStatusName()) || TextUtils.isEmpty(caseItem.getPartName())){
            vh.tvRecyStatus.setVisibility(View.INVISIBLE);
        } else {
            vh.tvRecyStatus.setVisibility(View.VISIBLE);
            // Three known status names each get their own color pair. Any other name is shown as
            // given, on a gray background.
            if ("待派单".equals(caseItem.getRecycleStatusName())) {
                showRecycleStatus(vh.tvRecyStatus, R.drawable.recystatus_green_bg,
                        R.color.recystatus_tv_green, "待派单");
            } else if ("待回收".equals(caseItem.getRecycleStatusName())) {
                showRecycleStatus(vh.tvRecyStatus, R.drawable.recystatus_orange_bg,
                        R.color.recystatus_tv_orange, "待回收");
            } else if ("部分回收".equals(caseItem.getRecycleStatusName())) {
                showRecycleStatus(vh.tvRecyStatus, R.drawable.recystatus_blue_bg,
                        R.color.recystatus_tv_blue, "部分回收");
            } else {
                showRecycleStatus(vh.tvRecyStatus, R.drawable.recystatus_gray_bg,
                        R.color.recystatus_tv_gray, caseItem.getRecycleStatusName());
            }
        }

        //分割线
        vh.separator.setVisibility(position != (items.size() - 1) ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View holder) {
        return new CaseDetailHeaderViewHolder(holder);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        CaseDetailHeaderViewHolder headerViewHolder = (CaseDetailHeaderViewHolder) holder;

        // Title and count come from the constructor and setCount. The header's tag view is always
        // hidden in this section.
        headerViewHolder.tvHeaderTitle.setText(title);
        headerViewHolder.tvHeaderSubtitle.setText("（" + count + "）");
        headerViewHolder.tvTag.setVisibility(View.GONE);
    }

    /**
     * Sets the background, text color and text together, so a recycled badge never mixes the
     * previous row's style with new text.
     */
    private void showRecycleStatus(TextView tv, int bg, int txtColor, String txtContent) {
        tv.setBackground(context.getResources().getDrawable(bg));
        tv.setTextColor(context.getResources().getColor(txtColor));
        tv.setText(txtContent);
    }

    @Override
    public void onClick(View v) {
        // The three photo branches check the tagged position against the current list and open
        // sharing only when that column has pictures. The bind branch passes the position
        // unchecked to the listener, if there is one.
        switch (v.getId()) {
            case R.id.ll_damage:
                int pos1 = (int) v.getTag();
                if (this.items != null && this.items.size() > pos1){
                    CaseDetailsResponse.CaseItem item = this.items.get(pos1);
                    // This only needs a non-empty list, unlike the row thumbnail. Tapping a column
                    // that shows the default image can therefore still open its pictures.
                    if (item.getDamagePicUrls() != null && item.getDamagePicUrls().size() > 0) {
                        sharePhotos(item.getDamagePicUrls());
                    }
                }
                break;
            case R.id.ll_recycle:
                int pos2 = (int) v.getTag();
                if (this.items != null && this.items.size() > pos2){
                    CaseDetailsResponse.CaseItem item = this.items.get(pos2);
                    if (item.getCollectorPicUrls() != null && item.getCollectorPicUrls().size() > 0) {
                        sharePhotos(item.getCollectorPicUrls());
                    }
                }
                break;
            case R.id.ll_storage:
                int pos3 = (int) v.getTag();
                if (this.items != null && this.items.size() > pos3){
                    CaseDetailsResponse.CaseItem item = this.items.get(pos3);
                    if (item.getWarehouePicUrls() != null && item.getWarehouePicUrls().size() > 0) {
                        sharePhotos(item.getWarehouePicUrls());
                    }
                }
                break;
            case R.id.btn_bind:
                int pos = (int) v.getTag();
                if (listener != null){
                    listener.onBindClick(pos);
                }
                break;
        }
    }

    /**
     * Turns the pictures into CarPhotoBeans keyed by their full URL, not their thumb URL, and
     * opens the share screen at index 0. Pictures with an empty URL are dropped, so the URLs a,
     * empty and b produce two beans.
     */
    private void sharePhotos(List<DamagePicture> pictures) {
        if (pictures == null && pictures.size() == 0)
            return;

        ArrayList<CarPhotoBean> downPhotos = new ArrayList<>();
        for (int i = 0; i < pictures.size(); i++) {
            if (!TextUtils.isEmpty(pictures.get(i).getUrl())) {
                CarPhotoBean carPhotoBean = new CarPhotoBean();
                carPhotoBean.setUploadFinishedId(pictures.get(i).getUrl());
                downPhotos.add(carPhotoBean);
            }
        }

        Navigate.startActivitySharePhoto(context, downPhotos, 0, "sampleuser");
    }

    /**
     * Holds the views of one part row. ButterKnife.bind fills the fields in the constructor, and
     * they are package-private so this section and the binding class can reach them directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_price)
        TextView tvPartPrice;
        @BindView(R.id.tv_recy_status)        //回收状态
        TextView tvRecyStatus;

        @BindView(R.id.tv_qr_code)
        TextView tvQrCode;

        @BindView(R.id.iv_damage)
        CustomRoundAngleImageView ivDamage;
        @BindView(R.id.tv_damage_num)
        TextView tvDamageNum;
        @BindView(R.id.rv_damage_image)
        RelativeLayout rvDamageImage;
        @BindView(R.id.ll_damage)
        LinearLayout llDamage;

        @BindView(R.id.iv_recycle)
        CustomRoundAngleImageView ivRecycle;
        @BindView(R.id.tv_recycle_num)
        TextView tvRecycleNum;
        @BindView(R.id.rv_recycle_image)
        RelativeLayout rvRecycleImage;
        @BindView(R.id.ll_recycle)
        LinearLayout llRecycle;

        @BindView(R.id.iv_storage)
        CustomRoundAngleImageView ivStorage;
        @BindView(R.id.tv_storage_num)
        TextView tvStorageNum;
        @BindView(R.id.rv_storage_image)
        RelativeLayout rvStorageImage;
        @BindView(R.id.ll_storage)
        LinearLayout llStorage;

        @BindView(R.id.btn_bind)
        Button btnBind;

        @BindView(R.id.separator)
        View separator;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the section-relative row position when a row's bind button is tapped.
     */
    public interface OnBindClickListener {
        void onBindClick(int position);
    }

    public int getCount() {
        return count;
    }

    /**
     * Only stores the value. The header shows it the next time it is bound.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public boolean isBindVisible() {
        return bindVisible;
    }

    /**
     * Only stores the flag. Rows pick up the new visibility the next time each is bound.
     */
    public void setBindVisible(boolean bindVisible) {
        this.bindVisible = bindVisible;
    }

}

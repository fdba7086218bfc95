/*
 * Supplies one section of a sectioned RecyclerView that lists case parts, with a header showing a
 * title and a count, and one row per CaseDetailsResponse.CaseItem showing part name, original
 * price and a colored recycle-status badge. The base Section is given the item, header and footer
 * layouts and asks this class for holders and binds. The header count is kept apart from the item
 * list and changes only through setCount. A click handler reads an item position from the clicked
 * view's tag and opens the shared photo screen with that item's damage, collector or warehouse
 * pictures.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.creatcase.DamagePicture;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.bean.recover.CaseDetailsResponse;
import com.syririx.lossassessment.navigate.Navigate;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.ArrayList;
import java.util.List;

public class CaseNoRecoverPartsSection extends Section implements View.OnClickListener {

    private final String title;

    private final List<CaseDetailsResponse.CaseItem> items;

    private final Context context;

    /**
     * Count shown in the header; starts at 0 and is changed only by setCount, never from the list
     * size.
     */
    private int count = 0;

    private boolean checked = false;


    /**
     * The three layouts go to the base Section, which inflates them and passes the views to the
     * holder factory methods below.
     */
    public CaseNoRecoverPartsSection(String title, List<CaseDetailsResponse.CaseItem> items, Context context) {
        super(SectionParameters.builder().itemResourceId(R.layout.item_case_notrecover_part)
                .headerResourceId(R.layout.item_round_rectangle_header)
                .footerResourceId(R.layout.item_round_rectangle_footer).build());

        this.title = title;
        this.items = items;
        this.context = context;
    }

    @Override
    public int getContentItemsTotal() {
        // A null list gives a section with no content rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A position past the list end leaves the holder untouched instead of throwing.
        if (items == null || items.size() <= position) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        CaseDetailsResponse.CaseItem item = items.get(position);
        // An empty part name shows the red placeholder, and the status then stays hidden, per the
        // check below.
        if (TextUtils.isEmpty(item.getPartName())) {
            viewHolder.tvPartName.setVisibility(View.VISIBLE);
            viewHolder.tvPartName.setText("未匹配配件");
            viewHolder.tvPartName.setTextColor(Color.parseColor("#F76442"));
            // The price line shows only when a price exists, else it is blank.
            viewHolder.tvPartPrice.setText(TextUtils.isEmpty(item.getPartPrice()) ? "" : "原价值：" + item.getPartPrice());
        } else {
            viewHolder.tvPartName.setVisibility(View.VISIBLE);
            viewHolder.tvPartName.setText(item.getPartName());
            viewHolder.tvPartName.setTextColor(context.getResources().getColor(R.color.textColor));
            // Price text is rebuilt for every part; for example, price "120" gives
            // "原价值：120".
            StringBuffer sb = new StringBuffer();
            String oriPriceValue = item.getPartPrice();
            if (!TextUtils.isEmpty(oriPriceValue)) {
                sb.append("原价值：" + oriPriceValue);
            }
            viewHolder.tvPartPrice.setText(sb.toString());
        }
        // INVISIBLE rather than GONE keeps the price line's space, so rows with and without a
        // price keep the same layout.
        viewHolder.tvPartPrice.setVisibility(TextUtils.isEmpty(item.getPartPrice()) ? View.INVISIBLE : View.VISIBLE);
        // The badge needs both a status name and a part name; an item with status "待回收" but no
        // part name shows no badge.
        if (TextUtils.isEmpty(item.getRecycleStatusName()) || TextUtils.isEmpty(item.getPartName())) {
            viewHolder.tvRecyStatus.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.tvRecyStatus.setVisibility(View.VISIBLE);
            // Three known names get green, orange and blue styles; any other non-empty name gets
            // the gray style with its own text.
            if ("待派单".equals(item.getRecycleStatusName())) {
                setRecycleStatus(viewHolder.tvRecyStatus, R.drawable.recystatus_green_bg,
                        R.color.recystatus_tv_green, "待派单");
            } else if ("待回收".equals(item.getRecycleStatusName())) {
                setRecycleStatus(viewHolder.tvRecyStatus, R.drawable.recystatus_orange_bg,
                        R.color.recystatus_tv_orange, "待回收");
            } else if ("部分回收".equals(item.getRecycleStatusName())) {
                setRecycleStatus(viewHolder.tvRecyStatus, R.drawable.recystatus_blue_bg,
                        R.color.recystatus_tv_blue, "部分回收");
            } else {
                setRecycleStatus(viewHolder.tvRecyStatus, R.drawable.recystatus_gray_bg,
                        R.color.recystatus_tv_gray, item.getRecycleStatusName());
            }
        }
        // Set both ways on every bind because holders are reused; with 4 items only position 3
        // hides it.
        viewHolder.separator.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        // The header uses CaseDetailHeaderViewHolder, whose title, subtitle and tag views are
        // filled below.
        return new CaseDetailHeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        CaseDetailHeaderViewHolder headerViewHolder = (CaseDetailHeaderViewHolder) holder;
        headerViewHolder.tvHeaderTitle.setText(title);
        // Shows the stored count, not the list size: after setCount(5) the subtitle reads （5）.
        headerViewHolder.tvHeaderSubtitle.setText("（" + count + "）");
        // The tag view is hidden for this section on every header bind.
        headerViewHolder.tvTag.setVisibility(View.GONE);
    }

    /**
     * Sets the badge background drawable, text color and label together so each status branch
     * stays consistent.
     */
    private void setRecycleStatus(TextView tvRecyStatus, int background, int color, String text) {
        tvRecyStatus.setBackground(context.getResources().getDrawable(background));
        tvRecyStatus.setTextColor(context.getResources().getColor(color));
        tvRecyStatus.setText(text);
    }

    @Override
    public void onClick(View v) {
        // Each case reads the item position from the clicked view's tag, which must hold an
        // Integer for the cast to succeed.
        switch (v.getId()) {
            case R.id.ll_damage:
                int damagePosition = (int) v.getTag();
                // A position outside the list, or a null list, does nothing.
                if (items == null || items.size() <= damagePosition) {
                    return;
                }
                CaseDetailsResponse.CaseItem damageItem = items.get(damagePosition);
                // With no damage pictures the tap is ignored and no screen opens.
                if (damageItem.getDamagePicUrls() == null || damageItem.getDamagePicUrls().size() <= 0) {
                    return;
                }
                showPhotos(damageItem.getDamagePicUrls());
                break;
            case R.id.ll_recycle:
                int recyclePosition = (int) v.getTag();
                if (items == null || items.size() <= recyclePosition) {
                    return;
                }
                CaseDetailsResponse.CaseItem recycleItem = items.get(recyclePosition);
                // Same checks as the damage case, applied to the collector pictures.
                if (recycleItem.getCollectorPicUrls() == null || recycleItem.getCollectorPicUrls().size() <= 0) {
                    return;
                }
                showPhotos(recycleItem.getCollectorPicUrls());
                break;
            case R.id.ll_storage:
                int storagePosition = (int) v.getTag();
                if (items == null || items.size() <= storagePosition) {
                    return;
                }
                CaseDetailsResponse.CaseItem storageItem = items.get(storagePosition);
                // Same checks again, for the warehouse pictures.
                if (storageItem.getWarehouePicUrls() == null || storageItem.getWarehouePicUrls().size() <= 0) {
                    return;
                }
                showPhotos(storageItem.getWarehouePicUrls());
                break;
        }
    }

    /**
     * Turns the picture list into CarPhotoBean entries and opens the shared photo screen with
     * them.
     */
    private void showPhotos(List<DamagePicture> list) {
        if (list == null && list.size() == 0) return;
        ArrayList<CarPhotoBean> beans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Entries with an empty url are skipped: urls "a", "" and "b" give two beans.
            if (!TextUtils.isEmpty(list.get(i).getUrl())) {
                CarPhotoBean bean = new CarPhotoBean();
                bean.setUploadFinishedId(list.get(i).getUrl());
                beans.add(bean);
            }
        }
        // Opens at index 0 and passes "sunyu" as it stands; if every url was empty the list sent
        // is empty.
        Navigate.startActivitySharePhoto(context, beans, 0, "sunyu");
    }

    public int getCount() {
        return count;
    }

    /**
     * Only the next header bind shows the new value; this method does not notify the adapter.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Row holder for item_case_notrecover_part; ButterKnife fills the annotated fields in the
     * constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_price)
        TextView tvPartPrice;
        @BindView(R.id.tv_recy_status)
        TextView tvRecyStatus;
        @BindView(R.id.separator)
        View separator;

        public ViewHolder(View view) {
            super(view);
            // Any missing required id in the row layout makes this bind fail.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnSectionClickListener {
        void onSectionClick(int position);
    }
}

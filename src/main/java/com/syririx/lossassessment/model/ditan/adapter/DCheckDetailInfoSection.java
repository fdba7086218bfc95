/*
 * Supplies one section of a sectioned RecyclerView: a header showing a title and subtitle,
 * followed by one item row per DCheckDetailBean in the details list. getItemViewHolder creates a
 * holder and wires its expand/collapse toggle once. onBindItemViewHolder copies the bean at the
 * row's position into the row's text views. The header holder is filled from the title and
 * subtitle given to the constructor. The list is kept by reference, so the section reads whatever
 * it holds at each count or bind.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.ditan.DCheckDetailResponse.DCheckDetailBean;
import com.syririx.lossassessment.model.bean.ditan.DModelTransUtil;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;

public class DCheckDetailInfoSection extends Section {
    private final String title;
    private final String subtitle;
    /**
     * Stored as given. A null list yields zero rows rather than an error.
     */
    final List<DCheckDetailBean> details;
    private final InfoListener listener;

    /**
     * Create a new instance of {@link DCheckDetailInfoSection}.
     *
     * @param title      the title of this Section
     * @param subtitle   the subtitle of this Section
     * @param details    the list of detail beans
     * @param listener   the listener for this Section
     */
    public DCheckDetailInfoSection(String title, String subtitle,
                                   List<DCheckDetailBean> details,
                                   InfoListener listener) {
        // Item rows use the info layout. The header layout is the same resource the parts section
        // uses, so both sections bind headers with DCheckHeaderViewHolder.
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_d_check_detail_info)
                .headerResourceId(R.layout.item_d_check_detail_header)
                .build());

        this.title = title;
        this.subtitle = subtitle;
        this.details = details;
        this.listener = listener;
    }

    @Override
    public int getContentItemsTotal() {
        // The row count equals the number of beans, and each row shows details.get(position).
        return details == null ? 0 : details.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(final View view) {
        final ViewHolder holder = new ViewHolder(view);
        // The toggle is attached once per holder here rather than in onBindItemViewHolder, so
        // rebinding a recycled row does not stack listeners.
        holder.tvShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                // The visibility of llShowMore is the only state. Visible means expanded, so a
                // click hides the panel and restores the show-more label and icon; otherwise it
                // shows the panel and switches to the collapse label and icon.
                if (holder.llShowMore.getVisibility() == View.VISIBLE) {
                    holder.llShowMore.setVisibility(View.GONE);
                    holder.tvShowMore.setText("查看更多");
                    // The icon goes in the right-hand compound drawable slot, sized to its
                    // intrinsic bounds.
                    Drawable drawableRight = view1.getResources().getDrawable(R.drawable.icon_show_more);
                    holder.tvShowMore.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
                }else{
                    holder.llShowMore.setVisibility(View.VISIBLE);
                    holder.tvShowMore.setText("点击收起");
                    Drawable drawableRight = view1.getResources().getDrawable(R.drawable.icon_close_more);
                    holder.tvShowMore.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);

                }
            }
        });

        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        DCheckDetailBean bean = details.get(position);

        String auditType = bean.getAuditType();
        // Only an audit type of exactly "01" shows the order-number row; null, empty or any other
        // value hides it. Both branches set visibility because a recycled holder keeps whatever
        // the previous bean left.
        if (!TextUtils.isEmpty(auditType) && auditType.equals("01")) {
            holder.ll_order_no.setVisibility(View.VISIBLE);
        }else{
            holder.ll_order_no.setVisibility(View.GONE);
        }

        String inquiryOrderNo = bean.getInquiryOrderNo();
        // Each field writes either its value or an empty string, so a recycled row never keeps
        // text from the bean it showed before.
        if (!TextUtils.isEmpty(inquiryOrderNo)){
            holder.tvOrderNo.setText(inquiryOrderNo);
        }else{
            holder.tvOrderNo.setText("");
        }
        String plateNo = bean.getCarNo();
        if (!TextUtils.isEmpty(plateNo)){
            holder.tvPlateNo.setText(plateNo);
        }else{
            holder.tvPlateNo.setText("");
        }
        String registNo = bean.getRegistNo();
        if (!TextUtils.isEmpty(registNo)){
            holder.tvRegistNo.setText(registNo);
        }else{
            holder.tvRegistNo.setText("");
        }
        String band = bean.getVehkindName();
        if (!TextUtils.isEmpty(band)){
            holder.tvBand.setText(band);
        }else{
            holder.tvBand.setText("");
        }
        String vin = bean.getVinNo();
        if (!TextUtils.isEmpty(vin)){
            holder.tvVin.setText(vin);
        }else{
            holder.tvVin.setText("");
        }
        String damageName = bean.getDamagePeople();
        String damagePhone =  bean.getDamagePeoplePhone();
        // Name and phone are written without the empty check. TextView.setText treats null as
        // empty text, so they also come out blank.
        holder.tvDamageName.setText(damageName);
        holder.tv_damage_phone.setText(damagePhone);
        // Car type, liability and risk show the string DModelTransUtil returns for the bean's
        // code. They fall back to blank when that string is null or empty.
        String carType =  DModelTransUtil.carTypeNameByCode(bean.getDamCarType());
        if (!TextUtils.isEmpty(carType)){
            holder.tvCarType.setText(carType);
        }else{
            holder.tvCarType.setText("");
        }
        String responsibility =  DModelTransUtil.accidentLiabilityNameByCode(bean.getAccidentLiability());
        if (!TextUtils.isEmpty(responsibility)){
            holder.tvResponsibility.setText(responsibility);
        }else{
            holder.tvResponsibility.setText("");
        }
        String risk =  DModelTransUtil.refusedFlagNameByCode(bean.getRefusedFlag());
        if (!TextUtils.isEmpty(risk)){
            holder.tvRisk.setText(risk);
        }else{
            holder.tvRisk.setText("");
        }
        String date =  bean.getSubmitTime();
        if (!TextUtils.isEmpty(date)){
            holder.tvDate.setText(date);
        }else{
            holder.tvDate.setText("");
        }
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        // Header rows get a DCheckHeaderViewHolder, whose title and subtitle views are filled in
        // onBindHeaderViewHolder.
        return new DCheckHeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder) {
        DCheckHeaderViewHolder headerViewHolder = (DCheckHeaderViewHolder) viewHolder;

        headerViewHolder.tvHeaderTitle.setText(title);
        headerViewHolder.tvHeaderSubtitle.setText(subtitle);
    }

    /**
     * The ViewHolder for the item of this Section.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_plate_no)
        TextView tvPlateNo;
        @BindView(R.id.tv_regist_no)
        TextView tvRegistNo;

        @BindView(R.id.tv_band)
        TextView tvBand;
        @BindView(R.id.tv_vin)
        TextView tvVin;
        @BindView(R.id.tv_damage_name)
        TextView tvDamageName;

        @BindView(R.id.tv_damage_phone)
        TextView tv_damage_phone;

        @BindView(R.id.tv_car_type)
        TextView tvCarType;
        @BindView(R.id.tv_responsibility)
        TextView tvResponsibility;
        @BindView(R.id.tv_risk)
        TextView tvRisk;

        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_show_more)
        TextView tvShowMore;
        @BindView(R.id.ll_show_more)
        LinearLayout llShowMore;
        @BindView(R.id.ll_order_no)
        LinearLayout ll_order_no;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // bind fills every @BindView field above from itemView, so a missing id fails here
            // when the holder is created rather than later during binding.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Receives a section title and an item position. The constructor stores one instance as
     * listener.
     */
    public interface InfoListener {
        void onItemClick(@NonNull String title, int position);
    }
}

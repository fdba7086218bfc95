/*
 * Presents one titled section of records inside a sectioned RecyclerView: a header showing a title
 * and subtitle, and one row per record. getRecords reads both the records and an audit type from
 * the first bean of the supplied list. Every count and item bind calls getRecords, so the header's
 * visibility depends on the audit type stored by the most recent of those calls. Tapping a row
 * passes the section title and the row position to the listener.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.ditan.DCheckDetailResponse;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;

public class DCheckDetailRecordsSection extends Section {
    /**
     * The listener is called for every row tap, with no null check.
     */
    private final SectionItemClickListener listener;
    private final String title;
    private final String subtitle;
    final List<DCheckDetailResponse.DCheckDetailBean> detailBeans;
    /**
     * Assigned only inside getRecords. It is null until then, and a null value hides the header
     * root.
     */
    String auditType;
    public DCheckDetailRecordsSection(String title, String subtitle, List<DCheckDetailResponse.DCheckDetailBean> list, SectionItemClickListener listener) {
        // Item rows and the header are inflated from the two layouts named here.
        super(SectionParameters.builder().itemResourceId(R.layout.item_d_check_detail_history).headerResourceId(R.layout.item_d_check_detail_header).build());
        this.title = title;
        this.subtitle = subtitle;
        this.detailBeans = list;
        this.listener = listener;
    }

    @Override
    public int getContentItemsTotal() {
        List<DCheckDetailResponse.DCheckDetailBean.DCheckDetailRecordBean> records = getRecords();
        // A null or empty bean list, or a first bean whose record list is null, gives zero rows.
        return records == null ? 0 : records.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        List<DCheckDetailResponse.DCheckDetailBean.DCheckDetailRecordBean> records = getRecords();
        // getRecords can return null, so binding stops here and leaves the row's views unchanged.
        if (records == null || records.isEmpty()) {
            return;
        }
        int size = records.size();
        DCheckDetailResponse.DCheckDetailBean.DCheckDetailRecordBean bean = records.get(position);
        // Labels count down from the list size. With three records, position 0 is numbered 3 and
        // position 2 is numbered 1.
        String name = "第" + (size - position) + "次发起外修";
        holder.tvDesc.setText(name);

        String damagePartsNum = bean.getDamagePartsNum();
        // An empty or null part count shows 0 between the 共 and 件 markers.
        holder.tvCount.setText("共" + (TextUtils.isEmpty(damagePartsNum) ? "0" : damagePartsNum) + "件");

        String submitTime = bean.getSubmitTime();
        holder.tvDate.setText(TextUtils.isEmpty(submitTime) ? "" : submitTime);

        // The lambda captures the position at bind time. On a recycled view, setOnClickListener
        // replaces the listener from the earlier bind.
        holder.rootView.setOnClickListener(v -> notifyItemClick(position, v));
    }

    private void notifyItemClick(int position, View rootView) {
        // The clicked view is not forwarded. Only the section title and the position within this
        // section reach the listener.
        listener.onSectionItemClick(title, position);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new DCheckHeaderViewHolder(view);
    }

    // Records come from the first detail bean, which also supplies the audit type shown in the header
    private List<DCheckDetailResponse.DCheckDetailBean.DCheckDetailRecordBean> getRecords() {
        if (detailBeans == null || detailBeans.isEmpty()) {
            return null;
        }
        DCheckDetailResponse.DCheckDetailBean detailBean = detailBeans.get(0);
        auditType = detailBean.getAuditType();
        return detailBean.getLowcarbonRecordList();
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder rawHolder) {
        DCheckHeaderViewHolder holder = (DCheckHeaderViewHolder) rawHolder;
        // Only an audit type equal to 01 makes the header root visible. Any other value, including
        // null or empty, hides it, and the title and subtitle are set either way.
        if(!TextUtils.isEmpty(auditType)&&auditType.equals("01")){
            holder.ll_root.setVisibility(View.VISIBLE);
            holder.tvHeaderTitle.setText(title);
            holder.tvHeaderSubtitle.setText(subtitle);
        }else {
            holder.ll_root.setVisibility(View.GONE);
            holder.tvHeaderTitle.setText(title);
            holder.tvHeaderSubtitle.setText(subtitle);
        }

    }

    public interface SectionItemClickListener {
        void onSectionItemClick(@NonNull final String title, int position);
    }

    /**
     * Keeps the inflated item view as rootView, so onBindItemViewHolder can attach the click
     * listener to the whole row.
     */
    static public class ViewHolder extends RecyclerView.ViewHolder {
        final View rootView;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_date)
        TextView tvDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }
}

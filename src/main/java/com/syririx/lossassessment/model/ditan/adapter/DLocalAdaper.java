/*
 * Lists locally saved loss-assessment orders, one row each with plate, vehicle description, VIN
 * and saved time, and reports the tapped row. All rows share the adapter as their click handler.
 * Binding writes the position into the row's tag, and onClick turns that tag back into the index
 * passed to MyItemClickListener.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.LossAssessmentBean;

import java.util.List;

/**
 * 本地外修单：车牌、车型、VIN 和保存时间，点一行选中该单
 */
public class DLocalAdaper extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Held by reference; null means zero rows.
     */
    private List<LossAssessmentBean> lossAssessments;
    private MyItemClickListener listener;

    public DLocalAdaper(Context context, List<LossAssessmentBean> lossAssessments) {
        this.context = context;
        this.lossAssessments = lossAssessments;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_d_local, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This must be set on every bind, because a recycled view still carries the tag of the row
        // it showed before.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        LossAssessmentBean bean = lossAssessments.get(position);
        viewHolder.licenseNo.setText(textOf(bean.getLicenseNo()));
        // The three parts are always joined by single spaces, so a missing part leaves a wider
        // gap. For example, brand "A", an empty train and type "B" give "A  B".
        viewHolder.car.setText(textOf(bean.getBrandName()) + " " + textOf(bean.getTrainName()) + " " + textOf(bean.getTypeName()));
        viewHolder.vin.setText(textOf(bean.getVin()));
        // The time column shows the bean's submit time.
        viewHolder.time.setText(textOf(bean.getSubmitTime()));
    }

    /**
     * Turns a null or empty value into "", so a missing bean field shows as a blank rather than
     * null being passed on.
     */
    private static String textOf(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    @Override
    public int getItemCount() {
        return lossAssessments == null ? 0 : lossAssessments.size();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The cast relies on every row having gone through onBindViewHolder, which always sets
            // an Integer tag.
            listener.onItemClick(v, (Integer) v.getTag());
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView licenseNo;
        TextView car;
        TextView vin;
        TextView time;

        ViewHolder(View itemView) {
            super(itemView);
            licenseNo = itemView.findViewById(R.id.d_local_license_no);
            car = itemView.findViewById(R.id.d_local_car);
            vin = itemView.findViewById(R.id.d_local_vin);
            time = itemView.findViewById(R.id.d_local_time);
        }
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.listener = listener;
    }

    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }
}

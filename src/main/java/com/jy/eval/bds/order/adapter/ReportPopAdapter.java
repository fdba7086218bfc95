/*
 * Shows a list of ReportBean entries as selectable rows, each with time, plate and registration
 * number and a checked or unchecked icon. The list is held by reference and replaced wholesale
 * through updateReports, which redraws every row. A tap only reports the row position to the
 * listener set through setIvClickListener. The adapter itself never changes isChecked.
 */
package com.jy.eval.bds.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.order.bean.ReportBean;

import java.util.List;

public class ReportPopAdapter extends RecyclerView.Adapter   {
    private Context context;
    private List<ReportBean>  reports;
    private ItemClickListener clickListener;

    public ReportPopAdapter(Context context, List<ReportBean> reports) {
        this.context = context;
        this.reports = reports;
    }

    /**
     * Swaps in the new list and rebinds all rows, which also refreshes the positions each click
     * handler captured.
     */
    public void updateReports(List<ReportBean> reports){
        this.reports = reports;
        this.notifyDataSetChanged();
    }
    /**
     * Returns the held list itself, so changes to its beans show after the next notify.
     */
    public List<ReportBean> getReports(){
        return this.reports;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       bindViewHolder((ReportViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }


    public static class ReportViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView plateText;
        public TextView vinText;
        public ImageView checkIcon;
        public LinearLayout itemLayout;

        public ReportViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.item_layout);
            timeText = itemView.findViewById(R.id.report_time);
            plateText = itemView.findViewById(R.id.report_plate);
            vinText = itemView.findViewById(R.id.report_vin);
            checkIcon = itemView.findViewById(R.id.report_iv);


        }
    }

    public ReportViewHolder createItemViewHolder(ViewGroup parent,int ViewType){
        View view = LayoutInflater.from(context).inflate(R.layout.eval_bds_adapter_report_pop_item_layout, parent, false);
        ReportViewHolder holder = new ReportViewHolder(view);
        return holder;
    }
    public void bindViewHolder(ReportViewHolder holder, final int position){
        ReportBean bean = reports.get(position);
        holder.timeText.setText(bean.getTime());
        holder.plateText.setText(bean.getPlate());
        // The view named for the VIN shows the registration number.
        holder.vinText.setText(bean.getRegistNo());
        if (bean.isChecked()) {
            holder.checkIcon.setImageResource(R.mipmap.eval_bds_report_checked);
        } else {
            holder.checkIcon.setImageResource(R.mipmap.eval_bds_report_uncheck);
        }
        // The position is fixed at bind time, so the listener receives the index from the row's
        // last bind.
        holder.itemLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of failing.
        return reports == null ? 0 : reports.size();
    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }
    public void setIvClickListener(ItemClickListener l) {
        this.clickListener = l;
    }
}

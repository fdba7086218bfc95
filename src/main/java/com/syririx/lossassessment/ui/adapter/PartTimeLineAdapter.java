/*
 * Renders a vertical timeline of delivery schedule entries taken from an OrderBean list. For each
 * row, onBindViewHolder hides the connecting line above the first entry and resets the text colors
 * and dot icon. It then restyles them by the entry's status string and finally fills in the date
 * and message. getItemCount returns the list size, or 0 for a null or empty list.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.OrderBean;

import java.util.List;

public class PartTimeLineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored as passed in; adapter positions map one-to-one onto its indexes.
     */
    private List<OrderBean.DeliveryScheduleListBean> timeLineItems;


    private Context context;

    public PartTimeLineAdapter(Context context, List<OrderBean.DeliveryScheduleListBean> timeLineItems) {
        this.context = context;
        this.timeLineItems = timeLineItems;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.time_line_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // INVISIBLE rather than GONE keeps the line's space in the first row, but no line is drawn
        // above the first entry.
        if (position == 0) {
            viewHolder.tvTopLine.setVisibility(View.INVISIBLE);
        } else {
            // Made visible again explicitly, because a recycled first-row view may still have it
            // hidden.
            viewHolder.tvTopLine.setVisibility(View.VISIBLE);
        }
        if (timeLineItems != null && timeLineItems.size() > 0) {
            OrderBean.DeliveryScheduleListBean timeLineItem = timeLineItems.get(position);
            // Start from the grey style so a recycled row never keeps the previous entry's status.
            viewHolder.tv_time.setTextColor(0xff999999);
            viewHolder.tv_remark.setTextColor(0xff999999);
            viewHolder.tvDot.setBackgroundResource(R.drawable.dian);
            // 根据状态设置文字颜色和圆点图标
            if (timeLineItems.get(position) != null && !TextUtils.isEmpty(timeLineItems.get(position).getStatus())) {
                if (timeLineItems.get(position).getStatus().equals("0")) {
                    viewHolder.tv_time.setTextColor(0xff999999);
                    viewHolder.tv_remark.setTextColor(0xff999999);
                    viewHolder.tvDot.setBackgroundResource(R.drawable.dian);
                } else if (timeLineItems.get(position).getStatus().equals("1")) {
                    viewHolder.tv_time.setTextColor(Color.parseColor("#45b345"));
                    viewHolder.tv_remark.setTextColor(Color.parseColor("#45b345"));
                    viewHolder.tvDot.setBackgroundResource(R.drawable.dian);
                } else if (timeLineItems.get(position).getStatus().equals("2")) {
                    viewHolder.tv_time.setTextColor(Color.parseColor("#FF6600"));
                    viewHolder.tv_remark.setTextColor(Color.parseColor("#FF6600"));
                    viewHolder.tvDot.setBackgroundResource(R.drawable.duihao);
                }
            }

            String date = timeLineItem.getDate();
            String title = timeLineItem.getMsg();
            // A null or empty date hides the time view with GONE so it takes no space. Otherwise
            // the view is made visible again, which a recycled row may need.
            if (!TextUtils.isEmpty(date)) {
                viewHolder.tv_time.setVisibility(View.VISIBLE);
                viewHolder.tv_time.setText(date);
            } else {
                viewHolder.tv_time.setVisibility(View.GONE);
            }

            viewHolder.tv_remark.setText(title);
        }
    }

    @Override
    public int getItemCount() {
        if (timeLineItems != null && timeLineItems.size() > 0) {
            return timeLineItems.size();
        }
        return 0;
    }

    /**
     * Static, so it holds no reference to the adapter; ButterKnife.bind in the constructor fills
     * its four views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_remark)
        TextView tv_remark;
        @BindView(R.id.tvTopLine)
        TextView tvTopLine;
        @BindView(R.id.tvDot)
        ImageView tvDot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

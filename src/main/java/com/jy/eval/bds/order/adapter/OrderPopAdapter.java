/*
 * Shows a list of TaskInfo orders, one row per task, with plate, report number, model name, total
 * sum, update time, secondary status and a brand image. Row clicks go to an optional
 * ItemClickListener, which receives the bound position. The owner can swap the whole list through
 * setTaskList, which triggers a full refresh.
 */
package com.jy.eval.bds.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jy.eval.R;
import com.jy.eval.bds.task.bean.TaskInfo;

import java.util.List;

public class OrderPopAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<TaskInfo> taskList;
    private ItemClickListener itemClickListener;

    public OrderPopAdapter(Context context, List<TaskInfo> taskList) {
        this.context = context;
        this.taskList = taskList;
    }

    /**
     * Replaces the list reference and redraws every row. There are no item-level change events, so
     * row animations are lost.
     */
    public void setTaskList(List<TaskInfo> taskList) {
        this.taskList = taskList;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list reference, so changes made through it show only after a
     * notify call.
     */
    public List<TaskInfo> getTaskList() {
        return taskList;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.eval_bds_adapter_order_pop_item_layout, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindOrderViewHolder((OrderViewHolder) holder, position);
    }

    public void bindOrderViewHolder(final OrderViewHolder holder, int position) {
        // The position must be inside taskList; getItemCount keeps RecyclerView within 0 to
        // size-1.
        TaskInfo taskInfo = taskList.get(position);
        holder.plateTv.setText(taskInfo.getLicenseNo());
        holder.reportNoTv.setText(taskInfo.getRegistNo());
        holder.brandNameTv.setText(taskInfo.getSupModelName());
        // The sum is turned into text with String.valueOf, so it shows the value's default Java
        // text form with no currency formatting.
        holder.assTotalSumTv.setText(String.valueOf(taskInfo.getAssTotalSum()));
        holder.timeTv.setText(taskInfo.getAssUpdateTime());
        holder.secondStatusTv.setText(taskInfo.getAssTwoStatusName());
        ((RequestBuilder) Glide.with(context).load(taskInfo.getBrandImage()).placeholder(R.mipmap.eval_bds_image_car)).into(holder.brandIconImg);
        // A new listener is set on every bind and replaces the one from the row's previous item.
        // The position it reports is the one captured when this bind ran.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be set after rows are bound, so it is looked up at click time
                // and clicks are ignored while it is null.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be built before data arrives.
        return taskList == null ? 0 : taskList.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Looks up the row's views once, when the holder is created, so later binds only set their
     * contents.
     */
    public static class OrderViewHolder extends RecyclerView.ViewHolder {
        public TextView brandNameTv, plateTv, reportNoTv, timeTv, secondStatusTv, assTotalSumTv;
        public ImageView brandIconImg;

        public OrderViewHolder(View view) {
            super(view);
            brandNameTv = (TextView) view.findViewById(R.id.brand_name_tv);
            plateTv = (TextView) view.findViewById(R.id.plate_tv);
            reportNoTv = (TextView) view.findViewById(R.id.reportNo_tv);
            brandIconImg = (ImageView) view.findViewById(R.id.brand_icon_img);
            timeTv = (TextView) view.findViewById(R.id.time_tv);
            secondStatusTv = (TextView) view.findViewById(R.id.second_status_tv);
            assTotalSumTv = (TextView) view.findViewById(R.id.assTotalSum_tv);
        }
    }
}

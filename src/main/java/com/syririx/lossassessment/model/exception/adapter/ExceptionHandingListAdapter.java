/*
 * Fills a RecyclerView with exception-handling entries, one row per ExceptionHandlingBean, and
 * forwards row and button taps to an OnItemActionListener. A handleMode flag fixed at construction
 * switches every row between two layouts of the same view. In one, status, repair shop and the
 * operation area are hidden and the handle time is shown; in the other, they are all shown with
 * the feedback time. Positions travel from onBindViewHolder to onClick through view tags, so the
 * tag written at bind time is what the listener later receives.
 */
package com.syririx.lossassessment.model.exception.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.exception.ExceptionHandlingBean;

import java.util.List;

/**
 * @文件名 ExceptionHandingListAdapter
 * @描述 【异常处理列表】的适配器
 */
public class ExceptionHandingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private final Context context;
    /**
     * True shows the handle time under the 处理时间 label and hides status, repair shop and the
     * operation area; false shows all of them with the submit time.
     */
    private final boolean handleMode;
    /**
     * Held by reference, not copied; getItemCount reads its size on each call, so the caller must
     * notify the adapter after changing the list.
     */
    private final List<ExceptionHandlingBean> items;
    private final OnItemActionListener listener;
    /**
     * Added to the position on the operation button's tag and subtracted again in onClick:
     * position 5 gets tag 100005, and onClick recovers 5.
     */
    private static final int tagOffset = 100000;

    public ExceptionHandingListAdapter(Context context, List<ExceptionHandlingBean> items,
                                       boolean handleMode, OnItemActionListener listener) {
        this.context = context;
        this.items = items;
        this.handleMode = handleMode;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_exception_handling, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(view);
        // This one adapter instance handles clicks for every row and every button; onClick tells
        // them apart by view id.
        view.setOnClickListener(this);
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Tags are rewritten on every bind because holders are recycled across positions; a stale
        // tag would report the wrong position.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.btnOperation.setTag(tagOffset + position);
        viewHolder.btnOperation.setOnClickListener(this);
        // The tags and the button listener are set before this guard, so a position past the list
        // end keeps its old text but still reports clicks.
        if (items.size() <= position) return;

        ExceptionHandlingBean bean = items.get(position);
        // Null or empty values become "" so a recycled row never keeps text from its previous
        // item.
        viewHolder.tvPlate.setText(TextUtils.isEmpty(bean.getCarNo()) ? "" : bean.getCarNo());
        viewHolder.tvModel.setText(TextUtils.isEmpty(bean.getVehicleName()) ? "" : bean.getVehicleName());
        viewHolder.tvRepairShop.setText(TextUtils.isEmpty(bean.getRepaireShopName()) ? "" : bean.getRepaireShopName());
        viewHolder.tvRemark.setText(TextUtils.isEmpty(bean.getFeedbackRemark()) ? "" : bean.getFeedbackRemark());
        viewHolder.tvStatus.setText(TextUtils.isEmpty(bean.getExpTypeDesc()) ? "" : bean.getExpTypeDesc());
        viewHolder.tvException.setText(TextUtils.isEmpty(bean.getFeedbackContent()) ? "" : bean.getFeedbackContent());
        // 日期
        if (handleMode) {
            viewHolder.tvDate.setText(TextUtils.isEmpty(bean.getDamageHandleTime()) ? "" : bean.getDamageHandleTime());
        } else {
            viewHolder.tvDate.setText(TextUtils.isEmpty(bean.getFeedbackTime()) ? "" : bean.getFeedbackTime());
        }
        // 是否为定损处理
        viewHolder.tvStatus.setVisibility(handleMode ? View.GONE : View.VISIBLE);
        // The visibility calls and the date label all follow handleMode, so every row in one
        // adapter uses the same layout variant.
        viewHolder.llRepairShop.setVisibility(handleMode ? View.GONE : View.VISIBLE);
        viewHolder.rlOperation.setVisibility(handleMode ? View.GONE : View.VISIBLE);
        viewHolder.tvDateTitle.setText(handleMode ? "处理时间：" : "提交时间：");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_operation) {
            // Subtracts the offset added in onBindViewHolder to get the adapter position back.
            int position = ((Integer) v.getTag()) - tagOffset;
            if (listener != null) listener.onOperationClick(v, position);
        } else {
            // Any other clicked view is a row root, whose tag is the raw position.
            int position = (Integer) v.getTag();
            if (listener != null) listener.onItemClick(v, position);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_plate)
        TextView tvPlate;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.ll_repair_shop)
        LinearLayout llRepairShop;
        @BindView(R.id.tv_repair_shop)
        TextView tvRepairShop;
        @BindView(R.id.tv_exception)
        TextView tvException;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.btn_operation)
        Button btnOperation;
        @BindView(R.id.rl_operation)
        RelativeLayout rlOperation;
        @BindView(R.id.state)
        ImageView state;
        @BindView(R.id.tv_model)
        TextView tvModel;
        @BindView(R.id.tv_date_title)
        TextView tvDateTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Both callbacks receive the tapped view and its bound position. onOperationClick fires only
     * from the operation button, which is visible only when handleMode is false.
     */
    public interface OnItemActionListener {

        void onItemClick(View v, int position);

        void onOperationClick(View v, int position);
    }
}

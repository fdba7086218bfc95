/*
 * Shows exception records as a vertical timeline. Each row gets a description, a time and a
 * combined content-and-remark line, and the connector lines above and below are cut off at the
 * first and last rows. The records list is read live by reference, and row taps reach an empty
 * onClick.
 */
package com.syririx.lossassessment.model.exception.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.exception.ExceptionRecordBean;

import java.util.List;

/**
 * @文件名 ExceptionHandingRecordsAdapter
 * @描述 【异常记录】的适配器
 */
public class ExceptionHandingRecordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private final Context context;
    private final List<ExceptionRecordBean> records;

    public ExceptionHandingRecordsAdapter(Context context, List<ExceptionRecordBean> records) {
        this.context = context;
        this.records = records;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exception_records, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        int size = records.size();
        // Guards against positions past the list end; such rows keep whatever the holder showed
        // before.
        if (size <= position) return;

        ExceptionRecordBean bean = records.get(position);
        viewHolder.tvDesc.setText(TextUtils.isEmpty(bean.getFeedbackName()) ? "" : bean.getFeedbackName());
        viewHolder.tvDate.setText(TextUtils.isEmpty(bean.getFeedbackTime()) ? "" : bean.getFeedbackTime());
        // Both lines are reset to visible first because a recycled holder may have had one hidden
        // at an edge position.
        viewHolder.vTopLine.setVisibility(View.VISIBLE);
        viewHolder.vBottomLine.setVisibility(View.VISIBLE);
        if (position == 0) viewHolder.vTopLine.setVisibility(View.GONE);
        // --size turns size into the last index: with 4 records only position 3 hides the bottom
        // line, and with a single record both lines are hidden.
        if (position == --size) viewHolder.vBottomLine.setVisibility(View.GONE);
        StringBuffer buffer = new StringBuffer();
        String feedbackRemark = bean.getFeedbackRemark();
        String feedbackContent = bean.getFeedbackContent();
        if (!TextUtils.isEmpty(feedbackContent)) buffer.append(feedbackContent);
        // Content "A" with remark "B" gives "A——B"; with no content the text begins with the
        // dashes, and with neither value it is empty.
        if (!TextUtils.isEmpty(feedbackRemark)) buffer.append("——"+feedbackRemark);
        viewHolder.tvRemark.setText(buffer.toString());
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.v_top_line)
        View vTopLine;
        @BindView(R.id.v_bottom_line)
        View vBottomLine;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_date)
        TextView tvDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Every row registers this as its click listener, so row taps land here and have no effect.
     */
    @Override
    public void onClick(View v) {

    }
}

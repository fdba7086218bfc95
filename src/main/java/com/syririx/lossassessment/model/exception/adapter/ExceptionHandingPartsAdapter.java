/*
 * Lists parts entries: each row shows the name with an optional assessed price and a recycle
 * status, with a divider under every row except the list's last. The row count can be capped by
 * limit, which callers change through setLimit; that call only sets the field, so the adapter does
 * not refresh itself.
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
import com.syririx.lossassessment.model.bean.exception.ExceptionPartBean;

import java.util.List;

/**
 * @文件名 ExceptionHandingPartsAdapter
 * @描述 【配件详情】的适配器
 */
public class ExceptionHandingPartsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private final Context context;
    private final List<ExceptionPartBean> parts;
    /**
     * Zero or negative means no cap; a positive value is returned as the item count even when it
     * exceeds the list size.
     */
    private int limit;

    public ExceptionHandingPartsAdapter(Context context, List<ExceptionPartBean> parts, int limit) {
        this.context = context;
        this.parts = parts;
        this.limit = limit;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exception_parts, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(view);
        // Row clicks route to onClick, which does nothing in this adapter.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        int size = parts.size();
        // Positions at or beyond parts.size(), which occur when limit exceeds the list, return
        // before any text is bound.
        if (size <= position) return;

        ExceptionPartBean bean = parts.get(position);
        viewHolder.tvStatus.setText(TextUtils.isEmpty(bean.getRecycleStatusDesc()) ? "" : bean.getRecycleStatusDesc());
        StringBuffer buffer = new StringBuffer();
        String partName = bean.getPartName();
        String partPirce = bean.getPartPirce();
        if (!TextUtils.isEmpty(partName)) buffer.append(partName);
        // Name "Bumper" with price "120" gives "Bumper   定损价：¥120"; with an empty name, the text
        // starts at the spaces.
        if (!TextUtils.isEmpty(partPirce)) buffer.append("   定损价：¥"+partPirce);
        // The separator check that follows uses the real list size, not limit: for 3 parts only
        // position 2 hides its divider, so a limit of 2 leaves the last visible row with one.
        viewHolder.tvTitle.setText(buffer.toString());
        // 是否为最后一条
        viewHolder.vSeparator.setVisibility(position == --size ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return limit <= 0 ? parts.size() : limit;
    }

    @Override
    public void onClick(View v) {

    }
    public int getLimit() {
        return limit;
    }

    /**
     * Only the field changes here, so callers must notify the adapter for the new count to take
     * effect.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.v_separator)
        View vSeparator;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

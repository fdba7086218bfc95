/*
 * Shows a part's transfer records, one row each with the time, who acted (name and phone) and what
 * was done. There is no click handling; the list is display-only. The description uses the HTML
 * text when it is present, rendered as styled text, and otherwise falls back to the plain text.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.ditan.DRecord;

import java.util.List;

/**
 * 配件流转记录：时间、操作人（电话）、操作说明
 */
public class DProgressAdaper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<DRecord.RespPartRecordVo> records;

    public DProgressAdaper(Context context, List<DRecord.RespPartRecordVo> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_d_progress, parent, false);
        return new RecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecordViewHolder viewHolder = (RecordViewHolder) holder;
        DRecord.RespPartRecordVo record = records.get(position);
        // A null or empty time shows as a blank.
        viewHolder.time.setText(TextUtils.isEmpty(record.operate_time) ? "" : record.operate_time);
        // Name and phone are joined by two spaces, added only when a phone is present. Name "A"
        // with phone "1" gives "A  1", and name alone gives "A". Phone alone gives "  1",
        // including the leading spaces.
        StringBuilder operater = new StringBuilder();
        if (!TextUtils.isEmpty(record.operater_name)) {
            operater.append(record.operater_name);
        }
        if (!TextUtils.isEmpty(record.operater_phone)) {
            operater.append("  ").append(record.operater_phone);
        }
        viewHolder.operater.setText(operater.toString());
        // Whenever the HTML text is non-empty it is used and the plain description is ignored.
        if (!TextUtils.isEmpty(record.operate_desc_html)) {
            // Tags in the HTML become text styling instead of being shown literally.
            viewHolder.desc.setText(Html.fromHtml(record.operate_desc_html));
        } else {
            viewHolder.desc.setText(TextUtils.isEmpty(record.operate_desc) ? "" : record.operate_desc);
        }
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    static class RecordViewHolder extends RecyclerView.ViewHolder {
        TextView time;
        TextView operater;
        TextView desc;

        RecordViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.record_time);
            operater = itemView.findViewById(R.id.record_operater);
            desc = itemView.findViewById(R.id.record_desc);
        }
    }
}

/*
 * Shows a numbered list of case parts in a RecyclerView, each row with its OE code, its name and a
 * selected or unselected icon chosen from the item's isClick flag. Rows are inflated from
 * item_case_select_part and bound by position. A tap on the whole row reaches the adapter's own
 * onClick, which reads the position from the view tag. A tap on the icon goes through a per-bind
 * listener. Both report the position to the single OnCasePartClickListener. The adapter never
 * changes isClick itself, so the caller must update the items and notify the adapter for icons to
 * change.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.recover.CaseSelectPartListResponse;

import java.util.List;

public class CaseSelectPartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * The caller's list is held directly, not copied; a null list is tolerated and getItemCount
     * then reports zero rows.
     */
    private List<CaseSelectPartListResponse.CaseItem> items;

    private Context context;
    /**
     * This can stay null; both click paths check it, and taps are then ignored.
     */
    private OnCasePartClickListener listener;

    public CaseSelectPartAdapter(Context context, List<CaseSelectPartListResponse.CaseItem> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_case_select_part, parent, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(view);
        // The adapter is each row's click handler, and onClick recovers the row from the tag
        // written in onBindViewHolder.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The tag is rewritten on every bind because a recycled view moves to another position.
        holder.itemView.setTag(position);

        ViewHolder viewHolder = (ViewHolder) holder;
        CaseSelectPartListResponse.CaseItem request = items.get(position);

        // The number is one-based: position 0 adds 0 + 1 as integers first, then appends the
        // separator, giving "1、".
        viewHolder.tv_part_position.setText(position + 1 + "、");
        viewHolder.tv_Oe.setText("OE：" + request.getOe());
        viewHolder.tv_part_name.setText(request.getPartName());

        // Both branches set an image so that a recycled row never keeps the previous item's icon.
        if (request.isClick()) {
            viewHolder.iv_isClick.setImageResource(R.drawable.icon_select_ok);
        } else {
            viewHolder.iv_isClick.setImageResource(R.drawable.icon_select_no);
        }

        // Each bind replaces the icon's listener, which captures this bind's position, the same
        // index stored in the row tag.
        viewHolder.iv_isClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPartClick(position);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onClick(View v) {

        if (listener != null) {
            // The unboxing relies on the Integer tag that onBindViewHolder always sets before a
            // row can be shown.
            int position = (Integer) v.getTag();
            listener.onPartClick(position);
        }

    }

    public void setOnPartClickListener(OnCasePartClickListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_part_position)
        TextView tv_part_position;
        @BindView(R.id.tv_part_name)
        TextView tv_part_name;
        @BindView(R.id.tv_part_price)
        TextView tv_part_price;
        @BindView(R.id.tv_Oe)
        TextView tv_Oe;
        @BindView(R.id.iv_isClick)
        ImageView iv_isClick;
        @BindView(R.id.ll_root)
        LinearLayout ll_root;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnCasePartClickListener {
        void onPartClick(int position);
    }

}

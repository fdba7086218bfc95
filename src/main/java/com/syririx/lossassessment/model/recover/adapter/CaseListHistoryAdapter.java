/*
 * Shows a list of case items as RecyclerView rows, each with licence number, registration number
 * and VIN taken from one CaseListResponse.CaseItem. Rows come from item_sunyu_vin_history and are
 * filled through ViewHolder fields that ButterKnife binds. A tap on a row is passed to an optional
 * OnItemClickListener with the item's damage flag, case id and position; while no listener is set,
 * taps do nothing. The divider under the last row is hidden.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.recover.CaseListResponse;

import java.util.List;

public class CaseListHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held as passed in, so later changes made to this list by the caller show once the adapter is
     * notified; null gives zero rows.
     */
    private List<CaseListResponse.CaseItem> items;
    private Context context;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        /**
         * Receives the tapped item's damage flag, its case id and the position captured when the
         * row was bound.
         */
        void onItemClick(boolean isDamage, String caseId, int position);
    }

    public CaseListHistoryAdapter(Context context, List<CaseListResponse.CaseItem> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sunyu_vin_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Throws if position is outside the list, so the list must not shrink without notifying
        // the adapter.
        CaseListResponse.CaseItem item = items.get(position);
        viewHolder.tv_carNo.setText(item.getLicenseNo());
        viewHolder.tv_registNo.setText(item.getRegistNo());
        viewHolder.tv_vin.setText(item.getVinNo());

        // A new listener is set on each bind, so a reused holder reports the row it now shows; the
        // item is fetched again at tap time.
        viewHolder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(items.get(position).getIsDamage(),
                            items.get(position).getCaseId(),position);
                }
            }
        });

        // Both branches are needed because holders are reused: with 3 items, position 2 hides the
        // divider while positions 0 and 1 show it.
        if (position == items.size() - 1) {
            viewHolder.div.setVisibility(View.GONE);
        } else {
            viewHolder.div.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list draws no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_carNo)
        TextView tv_carNo;
        @BindView(R.id.tv_registNo)
        TextView tv_registNo;
        @BindView(R.id.tv_vin)
        TextView tv_vin;
        @BindView(R.id.ll_root)
        LinearLayout ll_root;
        @BindView(R.id.div)
        View div;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row; any missing required id makes the bind
            // fail.
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Lists repair shops by name and address. A tap reports the shop object itself, not its position,
 * to an OnRepairClickListener. Each bind attaches a click handler to ll_root that captures that
 * row's item. The view_dev divider is shown under every row except the last. The selectable flag
 * defaults to false and is only stored and returned by its getter and setter.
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
import com.syririx.lossassessment.model.bean.recover.RepairFatoryResponse;

import java.util.List;

public class RepairListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is held directly; null gives zero rows.
     */
    private List<RepairFatoryResponse> items;

    private Context context;
    private OnRepairClickListener listener;
    private boolean selectable = false;

    public RepairListAdapter(Context context, List<RepairFatoryResponse> items) {
        this.items = items;
        this.context = context;
    }

    public boolean getSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_repair_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);

        ViewHolder viewHolder = (ViewHolder) holder;
        // The final local lets the click handler below report this exact item object.
        final RepairFatoryResponse repair = items.get(position);
        viewHolder.tv_name.setText(repair.getRepairName());
        viewHolder.tv_address.setText(repair.getAddress());

        // The handler is replaced on each bind, so a recycled row reports its current item. A null
        // listener makes the tap do nothing.
        viewHolder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRepairClick(repair);
                }
            }
        });

        // With 3 items only position 2 hides its divider. The else branch restores it on recycled
        // rows. After an append, the old last row keeps its hidden divider until it is rebound.
        if (position == items.size() - 1) {
            viewHolder.view_dev.setVisibility(View.GONE);
        } else {
            viewHolder.view_dev.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnRepairClickListener(OnRepairClickListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.ll_root)
        LinearLayout ll_root;
        @BindView(R.id.view_dev)
        View view_dev;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnRepairClickListener {
        void onRepairClick(RepairFatoryResponse repair);
    }

}

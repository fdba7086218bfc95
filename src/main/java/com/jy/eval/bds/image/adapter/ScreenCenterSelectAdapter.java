/*
 * Shows a list of text labels and reports the position of a tapped row to a single click listener.
 * The labels live in a list owned by the adapter, which setItems fills by copying and getItems
 * returns as the same list object.
 */
package com.jy.eval.bds.image.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jy.eval.R;

import java.util.ArrayList;
import java.util.List;

public class ScreenCenterSelectAdapter extends RecyclerView.Adapter {
    private List<String> items = new ArrayList<>();
    private OnItemClickListener itemClickListener;


    /**
     * Empties the list without notifying the adapter, so rows already on screen stay until the
     * next refresh.
     */
    public void clearItems() {
        if (null != items) {
            items.clear();
        }
    }

    public List<String> getItems() {
        return items;
    }

    /**
     * A null or empty argument leaves the current labels in place, but the refresh still runs.
     * Otherwise the labels are copied in, so later changes to the argument are not seen here.
     */
    public void setItems(List<String> items) {
        if (null != items && items.size() != 0) {
            if (null != this.items) {
                this.items.clear();
                this.items.addAll(items);
            }
        }
        notifyDataSetChanged();
    }


    public SelectViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.eval_bds_item_screen_center_select_layout, parent, false);
        return new SelectViewHolder(view);
    }

    public void bindViewHolder(SelectViewHolder holder, int position) {
        String label = items.get(position);
        holder.label.setText(label);
        // The position is captured at bind time and passed unchanged to the listener.
        holder.layout.setOnClickListener((v) -> {
            onItemSelected(position, v);
        });
    }

    /**
     * Taps are dropped while no listener is registered.
     */
    private void onItemSelected(int position, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class SelectViewHolder extends RecyclerView.ViewHolder {
        public View layout;
        public TextView label;

        public SelectViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.item_screen_center_select_layout);
            label = (TextView) itemView.findViewById(R.id.item_screen_center_select_tv);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void addItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Casts to SelectViewHolder, which onCreateViewHolder always returns.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((SelectViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }
}

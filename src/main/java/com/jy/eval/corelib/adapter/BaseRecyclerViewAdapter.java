/*
 * Holds the item list for a RecyclerView adapter and turns row clicks into OnItemClickListener
 * callbacks with the item and its current position. Subclasses create and bind the holders. A
 * subclass that overrides onBindViewHolder gets click handling only by calling super.
 */
package com.jy.eval.corelib.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 持有数据列表的 RecyclerView 适配器；onBindViewHolder 给列表项设置点击监听
 */
public abstract class BaseRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    private final List<T> items = new ArrayList<>();

    private OnItemClickListener<T> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not bind time, so a moved row reports its
            // current index; NO_POSITION, as for a row being removed, is ignored.
            int adapterPosition = holder.getAdapterPosition();
            if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(getItem(adapterPosition), adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void addAll(Collection<? extends T> collection) {
        // A null collection is ignored and sends no notification; an empty one still notifies.
        if (collection != null) {
            items.addAll(collection);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }
}

/*
 * Shows TypeItems as rows of a single TextView and forwards taps to a ViewCallback. bindItem
 * writes an item's value as the text and its ID as the view tag. The click handler set in
 * createItemHolder reads that tag back and calls onViewAction, then onItemClick with the holder's
 * current position. The item list is stored by reference, not copied, and the field is public, so
 * outside changes to the list show up on the next bind.
 */
package com.jy.eval.business.vehicle.widget.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bean.TypeItem;

import app.callback.ViewCallback;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter{
    private Context context;
    public List<TypeItem> items;
    private String tag;//tag通过点击回调传出
    ViewCallback listener;
    public RecyclerViewAdapter(Context context, List<TypeItem> items) {
        this.context = context;
        this.items = items;
    }
    public RecyclerViewAdapter(Context context, List<TypeItem> items,ViewCallback listener) {
        this.context = context;
        this.items = items;
        this.listener=listener;
    }

    public RecyclerViewAdapter(Context context, List<TypeItem> items,ViewCallback listener,String tag) {
        this.context = context;
        this.items = items;
        this.listener=listener;
        this.tag=tag;
    }

    public RecyclerViewAdapter(Context context) {
        this.context = context;
        items =new ArrayList<TypeItem>();
    }
    /**
     * Clears the old list before switching to the new one, which also empties the caller's list it
     * came from; passing the current list back in leaves it empty. No change notification is sent,
     * so the caller must refresh the RecyclerView.
     */
    public void replaceItems(List<TypeItem> items) {
        if (this.items != null) {
            this.items.clear();
        }
        this.items = items;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // 装载Item的布局文件
        View itemView = LayoutInflater.from(context).inflate(R.layout.eval_layout_item, null);
        final ViewHolder viewHolder = new ViewHolder(itemView);
        viewHolder.tvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The view's tag is the item's ID from bindItem, cast to String; tag stays
                    // null unless the four-argument constructor set it.
                    listener.onViewAction(v, (String) v.getTag(),tag);
                    // getLayoutPosition is read at click time, so a recycled holder reports the
                    // row it currently shows.
                    listener.onItemClick(v,viewHolder.getLayoutPosition());
                }
            }
        });
        return viewHolder;
    }

    /**
     * 如果不能够在这里设置Item 内容，可以根据position参数来做不同的操作
     *
     * @param holder
     * @param position
     */
    public void bindItem(ViewHolder holder, int position) {
        // 设置item的内容
        holder.tvItem.setText(items.get(position).getValue());
        holder.tvItem.setTag(items.get(position).getID());

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvItem;

        public ViewHolder(View itemView) {
            super(itemView);
            tvItem = (TextView) itemView.findViewById(R.id.item_tv);
        }
    }
}

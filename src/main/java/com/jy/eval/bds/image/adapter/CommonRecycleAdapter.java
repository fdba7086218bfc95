/*
 * Generic RecyclerView adapter base that keeps a list of T, inflates the rows, and leaves only
 * bindItem to subclasses. Creation inflates either one fixed layout or, when a ViewTypeResolver is
 * given, the layout whose id the resolver returns as the view type. Binding calls bindItem and
 * then attaches the optional row click listener. The list is used by reference and changed in
 * place by setItems and clearItems.
 */
package com.jy.eval.bds.image.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import recycler.ViewTypeResolver;
import recycler.ItemClickListener;

import java.util.List;

/**
 * 对于RecycleView的基础适配器封装
 * 渲染的数据类型用泛型T表示，子类只需实现bindItem
 */
public abstract class CommonRecycleAdapter<T> extends RecyclerView.Adapter {
    //存储的数据
    private List<T> items;
    //item的布局文件ID
    private int layoutResId;
    //用于创建item视图
    private LayoutInflater inflater;
    //根据item决定viewType
    private ViewTypeResolver viewTypeResolver;
    //列表点击事件
    private ItemClickListener clickListener;

    /**
     * 列表绑定事件
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders come from createCommonViewHolder, so the cast holds unless a subclass overrides
        // creation with another holder type.
        bindViewHolder((CommonViewHolder) holder, position);
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCommonViewHolder(parent, viewType);
    }


    /**
     * @param context
     * @param items
     * @param layoutResId
     */
    public CommonRecycleAdapter(Context context, List<T> items, int layoutResId) {
        // Stored without copying, so setItems and clearItems also modify the caller's list.
        this.items = items;
        this.layoutResId = layoutResId;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * 多布局的构造方法，viewType即为布局文件ID
     * @param context
     * @param items
     * @param viewTypeResolver
     */
    public CommonRecycleAdapter(Context context, List<T> items, ViewTypeResolver viewTypeResolver) {
        // -1 is a placeholder. When a resolver is set, createCommonViewHolder overwrites
        // layoutResId with the view type before inflating.
        this(context, items, -1);
        this.viewTypeResolver = viewTypeResolver;
    }

    /**
     * 加载item布局
     * @param parent
     * @param viewType
     * @return
     */
    @NonNull
    public CommonViewHolder createCommonViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 多布局时viewType即为布局文件ID
        if (viewTypeResolver != null) {
            // Overwrites the shared field, so it holds the layout of the most recently created
            // holder.
            layoutResId = viewType;
        }
        View itemView = inflater.inflate(layoutResId, parent, false);
        return new CommonViewHolder(itemView);
    }

    public void bindViewHolder(@NonNull CommonViewHolder viewHolder, int position) {
        bindItem(viewHolder, items.get(position), position);
        if (clickListener != null) {
            // Attached only when a listener is already set at bind time; rows bound earlier
            // receive it on their next bind.
            viewHolder.itemView.setOnClickListener(v -> onItemClick(position, v));
        }
    }

    //item点击回调
    private void onItemClick(int position, View v) {
        clickListener.onItemClick(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    //由viewTypeResolver决定item的viewType
    @Override
    public int getItemViewType(int position) {
        if (viewTypeResolver != null) {
            // The value the resolver returns doubles as the layout id: returning a layout resource
            // for an item makes that layout the row's view type.
            return viewTypeResolver.resolve(items.get(position));
        } else {
            return super.getItemViewType(position);
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        // A null argument is ignored and leaves both the list and the display unchanged.
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public List<T> getItems() {
        return items;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    protected abstract void bindItem(CommonViewHolder viewHolder, T item,  int position);


    /**
     * 以位置作为item的id
     * @param position
     * @return
     */
    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change when items move and do not identify items across
        // updates.
        return position;
    }
}

/*
 * Wraps a data binding in a RecyclerView holder using the binding's root as the item view, or
 * wraps a plain view and looks up its binding.
 */
package com.jy.eval.corelib.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 持有列表项数据绑定的 ViewHolder
 */
public class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private B binding;

    public BaseViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * 头部、尾部等视图；视图有数据绑定时取其绑定
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
        // getBinding returns null when itemView was not inflated through data binding.
        this.binding = DataBindingUtil.getBinding(itemView);
    }

    public B getBinding() {
        return binding;
    }
}

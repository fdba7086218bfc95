/*
 * Binds the layoutManager layout attribute to a LayoutManagers factory and creates the manager for
 * that RecyclerView.
 */
package com.jy.eval.corelib.adapter;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;

/**
 * 数据绑定属性
 */
public class ViewBindingAdter {

    @BindingAdapter("layoutManager")
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory factory) {
        // A null factory leaves the current layout manager unchanged.
        if (factory != null) {
            recyclerView.setLayoutManager(factory.create(recyclerView));
        }
    }
}

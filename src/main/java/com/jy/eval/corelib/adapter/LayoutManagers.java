/*
 * Returns LayoutManagerFactory lambdas that create a new LayoutManager from the RecyclerView's
 * context each time the layoutManager binding attribute is applied, so each RecyclerView gets its
 * own manager.
 */
package com.jy.eval.corelib.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 数据绑定中为 RecyclerView 指定 LayoutManager 的工厂
 */
public class LayoutManagers {

    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }

    /**
     * 纵向线性列表
     */
    public static LayoutManagerFactory linear() {
        // LinearLayoutManager's default orientation is vertical.
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext());
    }

    /**
     * @param orientation RecyclerView.VERTICAL 或 RecyclerView.HORIZONTAL
     */
    public static LayoutManagerFactory linear(final int orientation) {
        // reverseLayout is false, so items keep their normal order.
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext(), orientation, false);
    }

    public static LayoutManagerFactory grid(final int spanCount) {
        // A vertical grid with spanCount columns.
        return recyclerView -> new GridLayoutManager(recyclerView.getContext(), spanCount);
    }
}

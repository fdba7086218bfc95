/*
 * Calls onLoadMore when a RecyclerView with a linear layout scrolls to its last item, and does not
 * call it again until the item count grows.
 */
package com.jy.eval.fasteval.task.listener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 功能描述：用于上拉加载
 */
public abstract class LoadMoreListener extends RecyclerView.OnScrollListener {
    /**可见项数*/
    private int visibleItemCount;
    /**总项目数*/
    private int totalItemCount;
    /**当前屏幕内第一个可见项*/
    private int firstVisibleItem;
    private int previousTotal = 0;
    /**
     * Starts true, so nothing fires until an item count above previousTotal has been seen.
     */
    private boolean loading = true;
    private LinearLayoutManager layoutManager;

    public LoadMoreListener(LinearLayoutManager layoutManager){
        this.layoutManager = layoutManager;
    }

    /**
     * Call this after the list is replaced with fewer items; otherwise the count would not exceed
     * the old previousTotal and loading would stay true.
     */
    public void resetPreviousTotal(){
        previousTotal = 0;
    }
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // Fires once the last item is on screen. For example, with 20 items, 5 visible and the
        // first at position 15, 20 - 5 <= 15.
        if (!loading && (totalItemCount - visibleItemCount) <= firstVisibleItem) {
            onLoadMore();
            loading = true;
        }
    }

    public abstract void onLoadMore();
}

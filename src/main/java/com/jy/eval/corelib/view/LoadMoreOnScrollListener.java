/*
 * Calls onLoadMore with the next page number when a downward scroll reaches the last item of a
 * LinearLayoutManager list. It then waits until the item count grows before it can fire again.
 */
package com.jy.eval.corelib.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 列表滑到最后一项时加载下一页
 */
public abstract class LoadMoreOnScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager layoutManager;
    /**
     * Page 1 counts as already loaded, so the first call asks for page 2.
     */
    private int currentPage = 1;
    private int previousTotal;
    private boolean loading = true;

    public LoadMoreOnScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Upward scrolls and callbacks with zero vertical movement are ignored.
        if (dy <= 0) {
            return;
        }
        int totalItemCount = layoutManager.getItemCount();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        // The loading flag is cleared only when the item count grows. With 20 items, the first
        // downward scroll sets previousTotal to 20 and clears loading. Reaching position 19 then
        // requests page 2 and sets loading again, which stays set until the count exceeds 20.
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        if (!loading && lastVisible >= totalItemCount - 1) {
            currentPage++;
            loading = true;
            onLoadMore(currentPage);
        }
    }

    /**
     * @param currentPage 要加载的页码（从 2 开始）
     */
    public abstract void onLoadMore(int currentPage);
}

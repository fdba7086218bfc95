/*
 * Base list adapter that counts an optional header and footer around mList and passes holder
 * creation and binding to onCreateVH and onBindVH. Positions are not mapped to mList indexes here,
 * so subclasses must offset them by the header themselves. refreshData, loadMoreData and clearData
 * change the data and notify the adapter. Setting a header or footer refreshes the whole list.
 */
package com.jy.eval.corelib.adapter;

import android.content.Context;
import android.databinding.BaseObservable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：子类在 onCreateVH 中用 DataBindingUtil 创建 BaseViewHolder，
 * 在 onBindVH 中把 mList 的项与 ItemPresenter 设置到绑定上
 */
public abstract class BaseVMAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;

    protected LayoutInflater inflater;

    /**
     * Public, and getData returns this same list, so outside edits only show after refresh().
     */
    public List<T> mList = new ArrayList<>();

    /**
     * 列表项的事件处理对象，绑定到布局的 presenter 变量
     */
    protected Object ItemPresenter;

    protected View mHeaderView;

    protected View mFooterView;

    /**
     * 列表合计等需要随列表项变化的值
     */
    private BaseObservable observable;

    public BaseVMAdapter(Context context) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    public abstract RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType);

    public abstract void onBindVH(RecyclerView.ViewHolder holder, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateVH(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindVH(holder, position);
    }

    /**
     * 列表项加上头部、尾部
     */
    @Override
    public int getItemCount() {
        // E.g. 5 items with both header and footer give 7.
        return mList.size() + (mHeaderView == null ? 0 : 1) + (mFooterView == null ? 0 : 1);
    }

    /**
     * 有头部、尾部时：头部 0，尾部 1，列表项 2
     */
    @Override
    public int getItemViewType(int position) {
        if (mHeaderView != null && position == 0) {
            return 0;
        } else if (mFooterView != null && position == getItemCount() - 1) {
            return 1;
        }
        // With neither header nor footer, RecyclerView's default type is returned for every row.
        return mHeaderView == null && mFooterView == null ? super.getItemViewType(position) : 2;
    }

    /**
     * 用 list 替换全部数据并刷新
     */
    public void refreshData(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 在末尾追加数据并刷新
     */
    public void loadMoreData(List<T> list) {
        // Null or empty input returns without any notification.
        if (list == null || list.isEmpty()) {
            return;
        }
        // New rows go after the existing ones but before the footer: with a header, 3 items and a
        // footer the count is 5, so they start at 4.
        int start = getItemCount() - (mFooterView == null ? 0 : 1);
        mList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mList;
    }

    public void setItemPresenter(Object itemPresenter) {
        this.ItemPresenter = itemPresenter;
    }

    public void setObservable(BaseObservable observable) {
        this.observable = observable;
    }

    public BaseObservable getObservable() {
        return observable;
    }

    public void setHeaderView(View headerView) {
        // A header change shifts every position, so the whole list is refreshed.
        this.mHeaderView = headerView;
        notifyDataSetChanged();
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public void setFooterView(View footerView) {
        this.mFooterView = footerView;
        notifyDataSetChanged();
    }

    public View getFooterView() {
        return mFooterView;
    }
}

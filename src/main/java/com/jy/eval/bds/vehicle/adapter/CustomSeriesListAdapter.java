/*
 * Binds the rows of a custom brand-series list. Each holder is inflated from a data-binding
 * layout, and binding sets the row position, the click presenter and the item at that position as
 * seriesInfo. The inflater, ItemPresenter and mList come from BaseVMAdapter.
 */
package com.jy.eval.bds.vehicle.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

/**
 * 描述：自定义品牌车系列表adapter
 */

public class CustomSeriesListAdapter extends BaseVMAdapter{

    public CustomSeriesListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return inflateItem(parent, viewType);
    }

    //创建ViewHolder，inflateItem
    public BaseViewHolder inflateItem(ViewGroup parent, int viewType) {
        // viewType is ignored, so all rows share one layout. Passing false leaves attaching the
        // view to the RecyclerView.
        ViewDataBinding bind = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_custom_series_item_layout, parent, false);
        return new BaseViewHolder(bind);
    }

    //绑定ViewHolder，bindItem
    public void bindItem(BaseViewHolder holder,int position){
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.position,position);
        binding.setVariable(BR.itemClickListener, ItemPresenter);
        binding.setVariable(BR.seriesInfo, mList.get(position));
        // Pushes the new values into the views at once, so a recycled holder does not show its old
        // series for a frame.
        binding.executePendingBindings();
    }
}

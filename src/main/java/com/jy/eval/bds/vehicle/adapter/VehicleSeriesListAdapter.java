/*
 * Binds a flat list from the inherited mList into one series row layout, with no header row.
 * Holders are always plain BaseViewHolder instances, whatever the viewType.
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

public class VehicleSeriesListAdapter extends BaseVMAdapter {

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public VehicleSeriesListAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        BaseViewHolder holder;

        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_series_item_layout, parent, false);
        holder = new BaseViewHolder(binding);
        return holder;
    }

    /**
     * The position passed in is used as is for both the index and the position variable. The
     * element is handed to seriesInfo without a compile-time type check, because the adapter is
     * raw.
     */
    public void bindHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.itemClickListener, ItemPresenter);
        binding.setVariable(BR.seriesInfo, mList.get(position));
        binding.executePendingBindings();

    }
}

/*
 * RecyclerView adapter for report rows: each row inflates eval_report_item_layout through data
 * binding and shows the list entry at its position as the layout's type item. onCreateVH and
 * onBindVH only forward to createItemViewHolder and bindItemViewHolder, which use the inflater and
 * mList inherited from BaseVMAdapter.
 */
package com.jy.eval.business.info.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.databinding.EvalReportItemLayoutBinding;

public class EvalReportAdapter  extends BaseVMAdapter {
    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder this adapter sees is made by createItemViewHolder.
        bindItemViewHolder((BaseViewHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }


    public EvalReportAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // eval_report_item_layout
        EvalReportItemLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_report_item_layout, parent, false);
        return new BaseViewHolder<EvalReportItemLayoutBinding>(binding);
    }

    /**
     * position must lie within mList, or get throws.
     */
    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        ((EvalReportItemLayoutBinding) holder.getBinding()).setTypeItem(mList.get(position));
    }
}

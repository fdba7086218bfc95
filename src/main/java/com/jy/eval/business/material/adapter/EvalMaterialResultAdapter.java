/*
 * Recycler adapter that shows each EvalMaterial as a data-bound row. onCreateVH inflates the
 * result row layout into a BaseViewHolder, and onBindVH passes that holder to bindItem, which sets
 * the item, the shared click presenter and the row index on the binding.
 */
package com.jy.eval.business.material.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.table.model.EvalMaterial;

public class EvalMaterialResultAdapter extends BaseVMAdapter<EvalMaterial> {
    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        bindItem(baseViewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }


    public EvalMaterialResultAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_material_result_adapter_layout, parent, false);
        return new BaseViewHolder(binding);
    }

    public void bindItem(BaseViewHolder baseViewHolder, int i) {
        ViewDataBinding binding = baseViewHolder.getBinding();
        binding.setVariable(BR.evalMaterial, mList.get(i));
        binding.setVariable(BR.itemClickListener, ItemPresenter);
        binding.setVariable(BR.position, i);
        // Runs the bindings now rather than on the next frame, so a recycled row shows this
        // position's data before RecyclerView measures it.
        binding.executePendingBindings();
    }
}

/*
 * Recycler adapter for the operation-type tabs. Each row is inflated from the type item layout and
 * bound to its list entry, its row index and the shared click presenter.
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

/**
 * Extends the raw BaseVMAdapter, so mList items are untyped here and any object can be bound as
 * typeItem; EvalMaterialFragment fills it with TypeItem entries.
 */
public class EvalMaterialTypeAdapter extends BaseVMAdapter {
    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        bindItem(baseViewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }


    public EvalMaterialTypeAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.eval_material_adapter_item_layout, parent, false);
        return new BaseViewHolder(viewBinding);
    }

    public void bindItem(BaseViewHolder baseViewHolder, int i) {
        ViewDataBinding binding = baseViewHolder.getBinding();
        binding.setVariable(BR.typeItem, mList.get(i));
        // The index lets the layout pass the position back to the click handler, which uses it to
        // choose the checked tab.
        binding.setVariable(BR.position, i);
        binding.setVariable(BR.itemClickListener, ItemPresenter);
        binding.executePendingBindings();
    }

}

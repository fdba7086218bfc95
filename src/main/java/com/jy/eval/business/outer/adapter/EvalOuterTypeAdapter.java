/*
 * Lists outside-repair types, one row per item, inflated from eval_outside_adapter_item_layout.
 * onCreateVH and onBindVH delegate to createItemHolder and bindItem. Each row receives its item as
 * typeItem, along with its position and the inherited ItemPresenter listener.
 */
package com.jy.eval.business.outer.adapter;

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
 * 外修类型
 */
public class EvalOuterTypeAdapter extends BaseVMAdapter {
	
	public EvalOuterTypeAdapter(Context ctx) {
		super(ctx);
	}

	@Override
	public void onBindVH(RecyclerView.ViewHolder holder, int position) {
		bindItem((BaseViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
		return createItemHolder(parent, viewType);
	}

	public BaseViewHolder createItemHolder(ViewGroup parent, int position) {
		ViewDataBinding itemBinding = DataBindingUtil.inflate(this.inflater, R.layout.eval_outside_adapter_item_layout, parent, false);  
		return new BaseViewHolder<>(itemBinding);
	}

	public void bindItem(BaseViewHolder holder, int position) {
		ViewDataBinding itemBinding = holder.getBinding();
		itemBinding.setVariable(BR.typeItem, mList.get(position));
		itemBinding.setVariable(BR.position, position);
		itemBinding.setVariable(BR.itemClickListener, this.ItemPresenter);
		// Flushes the bindings now, so the reused row shows its new values before it is drawn
		// rather than on a later frame.
		itemBinding.executePendingBindings();
	}

}

/*
 * Backs the historical-opinion list: each row is inflated from eval_historical_opinion_item_layout
 * through data binding and receives its list item. RecyclerView's create and bind callbacks arrive
 * at onCreateVH and onBindVH, which hand off to createItemHolder and bindItem. Items come from the
 * inherited mList, which the activity fills through refreshData.
 */
package com.jy.eval.business.opinion.adapter;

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
 * 查看历史意见adapter
 */
public class EvalHistoricalOpinionAdapter extends BaseVMAdapter {

	public EvalHistoricalOpinionAdapter(Context ctx) {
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
	
	/**
	 * The second parameter receives the view type, not a position; one layout serves every row.
	 */
	public BaseViewHolder createItemHolder(ViewGroup parent, int position) {
		ViewDataBinding itemBinding = DataBindingUtil.inflate(this.inflater, R.layout.eval_historical_opinion_item_layout, parent, false);  
		return new BaseViewHolder<>(itemBinding);
	}

	public void bindItem(BaseViewHolder holder, int position) {
		ViewDataBinding itemBinding = holder.getBinding();
		// Each item is bound as the layout's record variable, whatever type the list holds.
		itemBinding.setVariable(BR.lpRecordCar, this.mList.get(position));
		itemBinding.executePendingBindings();
	}
	
}

/*
 * Shows branch organisation entries in a RecyclerView using the
 * eval_query_branch_company_item_layout binding. onCreateVH and onBindVH pass to inflateViewHolder
 * and bindViewHolder. Each row gets the base adapter's ItemPresenter as itemClickListener and the
 * item at its position as branchCompanyInfo, so clicks go to whatever presenter the owner set.
 */
package com.jy.eval.fasteval.task.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

/**
 * 分支机构列表
 */
public class EvalQueryBranchCompanyAdapter extends BaseVMAdapter{
    private static final String TAG = "EvalQueryBranchCompanyAdapter";

    public EvalQueryBranchCompanyAdapter(Context context){
        super(context);
    }

    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,R.layout.eval_query_branch_company_item_layout,parent,false);
        return new BaseViewHolder<>(binding);
    }

    public void bindViewHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.itemClickListener,ItemPresenter);
        binding.setVariable(BR.branchCompanyInfo,mList.get(position));
        // Applies the values at once so a recycled row shows the new item before it is laid out.
        binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder,position);
    }
}

/*
 * Supplies rows for the fast evaluation home task list, showing each LossReport in the base
 * adapter's mList through the eval_fast_main_task_item layout with data binding. RecyclerView's
 * create and bind callbacks, onCreateVH and onBindVH, pass straight to inflateViewHolder and
 * bindViewHolder.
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
import com.jy.eval.databinding.EvalFastMainTaskItemBinding;

import app.eval.payload.LossReport;
import app.insurer.dto.Insurer;

/**
 * 快速估损：主页案件列表
 */
public class EvalFastTaskListAdapter extends BaseVMAdapter<LossReport>{

    public EvalFastTaskListAdapter(Context context){
        super(context);
    }

    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,R.layout.eval_fast_main_task_item,parent,false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    public void bindViewHolder(BaseViewHolder holder, int position) {
        EvalFastMainTaskItemBinding binding = (EvalFastMainTaskItemBinding) holder.getBinding();
        // The company logo is set directly on the image view rather than through a layout
        // variable; Insurer looks it up from the report's company code.
        binding.evalComLogo.setImageResource(Insurer.getCompanyLogo(mList.get(position).getCompanyCode()));
        binding.setVariable(BR.itemClickListener,ItemPresenter);
        binding.setVariable(BR.fastEvalTaskInfo,mList.get(position));
        // Applies the bound values now, so the row shows this item's data before it is drawn
        // rather than on a later frame.
        binding.executePendingBindings();
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder,position);
    }
}

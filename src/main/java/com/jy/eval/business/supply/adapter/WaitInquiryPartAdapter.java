/*
 * Fills a RecyclerView with LossRemarkDto entries that are waiting for inquiry. onCreateVH
 * inflates the wait item layout into a BaseViewHolder. bindItemHolder binds only the entry as
 * inquiryPart, with no position, and applies it at once.
 */
package com.jy.eval.business.supply.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.databinding.EvalInquiryWaitItemLayoutBinding;

import loss.dto.LossRemarkDto;

/**
 * 等待询价列表适配器
 */
public class WaitInquiryPartAdapter extends BaseVMAdapter<LossRemarkDto>{

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateVH only creates BaseViewHolder instances.
        bindItemHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public WaitInquiryPartAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        EvalInquiryWaitItemLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_inquiry_wait_item_layout, parent, false);
        return new BaseViewHolder<>(binding);
    }

    public void bindItemHolder(BaseViewHolder holder, int position) {
        EvalInquiryWaitItemLayoutBinding binding = (EvalInquiryWaitItemLayoutBinding) holder.getBinding();
        binding.setInquiryPart(mList.get(position));
        // Applies the binding immediately, so a recycled row does not show the previous entry.
        binding.executePendingBindings();
    }
}

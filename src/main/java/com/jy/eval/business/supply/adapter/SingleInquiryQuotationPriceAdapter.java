/*
 * Fills a RecyclerView with PartInquiryItem rows for a single inquiry's quotations, in the same
 * way as the batch adapter but with the single quotation item layout. bindItemHolder also passes
 * the inherited ItemPresenter into the layout's itemClick variable, together with the position and
 * the item from mList.
 */
package com.jy.eval.business.supply.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.BR;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.databinding.EvalInquirySingleQuotationPriceItemLayoutBinding;
import partinquiry.dto.PartInquiryItem;

/**
 * 单个询价报价列表适配器
 */

public class SingleInquiryQuotationPriceAdapter extends BaseVMAdapter<PartInquiryItem> {

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateVH only creates BaseViewHolder instances.
        bindItemHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public SingleInquiryQuotationPriceAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        EvalInquirySingleQuotationPriceItemLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_inquiry_single_quotation_price_item_layout, parent, false);
        return new BaseViewHolder<>(binding);
    }

    public void bindItemHolder(BaseViewHolder holder, int position) {
        EvalInquirySingleQuotationPriceItemLayoutBinding binding = (EvalInquirySingleQuotationPriceItemLayoutBinding) holder.getBinding();
        binding.setPosition(position);
        // Set through the generic setVariable with BR.itemClick rather than through a typed
        // setter.
        binding.setVariable(BR.itemClick,ItemPresenter);
        binding.setSinglePartInquiryModel(mList.get(position));
        // Applies the bindings at once, so a recycled row does not show stale values.
        binding.executePendingBindings();
    }
}

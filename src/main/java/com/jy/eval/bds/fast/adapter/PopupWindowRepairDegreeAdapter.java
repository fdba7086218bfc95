/*
 * Fills the rows of a popup list of repair degree choices, where each TypeItem's value picks the
 * coloured dot shown beside it. The values 轻微, 一般 and 严重 each map to their own oval drawable. Any
 * other value leaves the dot's background as the layout defines it.
 */
package com.jy.eval.bds.fast.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jy.eval.R;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.databinding.EvalBdsPopWindowItemRepairDegreeLayoutBinding;

public class PopupWindowRepairDegreeAdapter extends BaseVMAdapter<TypeItem> {
    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateVH only returns holders from inflateViewHolder.
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public PopupWindowRepairDegreeAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself.
        ViewDataBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_pop_window_item_repair_degree_layout, parent, false);
        return new BaseViewHolder(mBinding);
    }

    public void bindViewHolder(BaseViewHolder holder, int position) {
        EvalBdsPopWindowItemRepairDegreeLayoutBinding binding = (EvalBdsPopWindowItemRepairDegreeLayoutBinding) holder.getBinding();
        ImageView popWindowTipLabelIcon = binding.itemPopWindowTipLabelIcon;
        ImageView popWindowCheckedLabelIcon = binding.itemPopWindowCheckedLabelIcon;
        // The item's value must not be null, because equals is called on it directly.
        TypeItem item = mList.get(position);
        // Checked in order: a value of 一般 fails the first test and sets the second oval, while a
        // value matching none of the three sets nothing.
        if(item.getValue().equals("轻微")){
        	popWindowTipLabelIcon.setBackgroundResource(R.drawable.eval_bds_shape_oval_4bf057);
        }else if(item.getValue().equals("一般")) {
        	popWindowTipLabelIcon.setBackgroundResource(R.drawable.eval_bds_shape_oval_1890ff);
        }else if(item.getValue().equals("严重")) {
        	popWindowTipLabelIcon.setBackgroundResource(R.drawable.eval_bds_shape_oval_f22449);
        }
        
        // Forces the binding to apply now so a recycled row does not briefly show the old dot.
        binding.executePendingBindings();
    }

}

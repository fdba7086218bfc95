/*
 * Binds each part of one recommended standard-list entry into its own row, as the nested list
 * shown inside an expanded recommendation row. Every row lays out that part's repair operations as
 * one inflated chip view per operation. The chips are labelled by the same operation-name and
 * damage-code rules as the outer adapter. The entry is stored once through setStandardList and
 * passed to every chip as its info variable, so it has to be set before any row is bound.
 */
package com.jy.eval.bds.fast.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.databinding.EvalBdsItemFastEvalTreeRecommendMoreLayoutBinding;

import eval.session.EvalOrderSession;

import java.util.List;

public class FastEvalTreeRecommendMoreAdapter extends BaseVMAdapter<PartInfo> {
    /**
     * Captured once at construction from the session, so every row bound later reuses this value.
     */
    private boolean enabledFlag = EvalOrderSession.getInstance().isSupExhibitionFactoryPriceSwitchOn();

    /**
     * Shared by all rows. It stays null until setStandardList is called, and until then chips are
     * bound with a null info.
     */
    private ResponsePartAndRepairByStandardList standardList;

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateVH only returns holders from inflateViewHolder.
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public FastEvalTreeRecommendMoreAdapter(Context context) {
        super(context);
    }

    public void setStandardList(ResponsePartAndRepairByStandardList standardList) {
        this.standardList = standardList;
    }

    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        ViewDataBinding binding = 
        		DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_recommend_more_layout, parent, false);
        return new BaseViewHolder(binding);
    }

    public void bindViewHolder(BaseViewHolder holder, int position) {
        EvalBdsItemFastEvalTreeRecommendMoreLayoutBinding binding = (EvalBdsItemFastEvalTreeRecommendMoreLayoutBinding) holder.getBinding();
        // Each row here is a single part, so every part gets its chips whatever the list size,
        // unlike the outer adapter's one-part condition.
        PartInfo partInfo = mList.get(position);
        binding.setVariable(BR.partInfo, partInfo);
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.itemClickListener, ItemPresenter);
        binding.setVariable(BR.factoryPriceSwitchFlag, enabledFlag);
        // Spacing is applied on every bind, because every row here shows chips.
        binding.itemRecommendOperateRepairLayout.setVerticalSpacing(10);
        binding.itemRecommendOperateRepairLayout.setHorizontalSpacing(5);
        // getOperate() must not return null, since the loop iterates it directly.
        bindOperateRepairs(standardList, partInfo, partInfo.getOperate(), binding);
        
        // Applies the bindings immediately so a recycled row never shows stale values for a frame.
        binding.executePendingBindings();
    }

    private void bindOperateRepairs(ResponsePartAndRepairByStandardList standardList, PartInfo partInfo, List<OperateRepair> operateRepairs, EvalBdsItemFastEvalTreeRecommendMoreLayoutBinding binding) {
        // Clearing first stops a recycled row from stacking the new chips on top of the previous
        // part's chips.
        binding.itemRecommendOperateRepairLayout.removeAllViews();
        for (final OperateRepair operateRepair : operateRepairs) {
            View operateRepairView = LayoutInflater.from(mContext).inflate(R.layout.eval_bds_item_fast_eval_tree_part_operate_repair_layout, null);
            final ViewDataBinding operateBinding = DataBindingUtil.bind(operateRepairView);
            assert operateBinding != null;
            operateBinding.setVariable(BR.info, standardList);
            operateBinding.setVariable(BR.partInfo, partInfo);
            operateBinding.setVariable(BR.operateRepair, operateRepair);
            operateBinding.setVariable(BR.itemClickListenerAct, ItemPresenter);

            // Sheet-metal repairs get a label by damage level code, all others the default label
            ImageView iv = (ImageView) operateBinding.getRoot().findViewById(R.id.item_part_operate_repair_level_label);
            // Example: a 钣金 operation with code "01" gets the deep_slight drawable, and code "02"
            // gets the drawable that non-钣金 operations share. An unmatched or empty code sets
            // nothing, so the layout's own background stays.
            if ("钣金".equals(operateRepair.getOperateName())) {
                if (!TextUtils.isEmpty(operateRepair.getRepairDamageLevelCode())) {
                    if ("01".equals(operateRepair.getRepairDamageLevelCode())) {
                        iv.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_deep_slight_layer_list);
                    } else if ("02".equals(operateRepair.getRepairDamageLevelCode())) {
                        iv.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_layer_list);
                    } else if ("03".equals(operateRepair.getRepairDamageLevelCode())) {
                        iv.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_deep_layer_list);
                    }
                }
            } else {
                iv.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_layer_list);
            }

            // Bindings are flushed before addView so each chip is added fully populated.
            operateBinding.executePendingBindings();
            binding.itemRecommendOperateRepairLayout.addView(operateRepairView);
        }
    }
}

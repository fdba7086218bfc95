/*
 * Binds each recommended standard-list entry into a RecyclerView row through data binding, using
 * the first part of the entry's part list as the row's part. When an entry has at most one part,
 * its repair operations are laid out in the row as one inflated chip view per operation. Each chip
 * gets a label drawable chosen from the operation name and damage level code. When the entry's
 * show-more flag is set, the row also gets a nested FastEvalTreeRecommendMoreAdapter, which is fed
 * the whole part list and builds the same chips for each part. The factory price switch is read
 * from the order session only once, when the adapter is created.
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
import com.jy.eval.databinding.EvalBdsItemFastEvalTreeRecommendLayoutBinding;

import eval.session.EvalOrderSession;

import java.util.List;

public class FastEvalTreeRecommendAdapter extends BaseVMAdapter<ResponsePartAndRepairByStandardList> {
    /**
     * Read once from the session singleton during construction. Rows bound later keep using this
     * value, so a change to the switch only shows up in a newly created adapter.
     */
    private boolean enabledFlag = EvalOrderSession.getInstance().isSupExhibitionFactoryPriceSwitchOn();

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateVH only returns holders built by inflateViewHolder.
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public FastEvalTreeRecommendAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself. The parent is
        // still passed so the layout's root params are resolved against it.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_recommend_layout, parent, false);
        return new BaseViewHolder(binding);
    }

    public void bindViewHolder(BaseViewHolder holder, int position) {
        EvalBdsItemFastEvalTreeRecommendLayoutBinding binding = (EvalBdsItemFastEvalTreeRecommendLayoutBinding) holder.getBinding();
        ResponsePartAndRepairByStandardList standardList = mList.get(position);
        // The first part stands for the whole row, so the entry's part list must hold at least one
        // element or get(0) throws.
        PartInfo partInfo = standardList.getPartList().get(0);
        binding.setVariable(BR.info, standardList);
        binding.setVariable(BR.partInfo, partInfo);
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.itemClickListener, ItemPresenter);
        binding.setVariable(BR.factoryPriceSwitchFlag, enabledFlag);

        // Only single-part entries show their operations inline. For example, a part list of size
        // 1 with three operations yields three chips, while a list of size 2 skips this block.
        if (standardList.getPartList().size() <= 1) {
            binding.itemRecommendOperateRepairLayout.setVerticalSpacing(10);
            binding.itemRecommendOperateRepairLayout.setHorizontalSpacing(5);
            bindOperateRepairs(standardList, partInfo, partInfo.getOperate(), binding);
        }

        // A new nested adapter is built on every bind of a show-more row. setStandardList runs
        // before refreshData so the entry is in place before the part list is handed over.
        if (standardList.isShowMore()) {
            FastEvalTreeRecommendMoreAdapter adapter = new FastEvalTreeRecommendMoreAdapter(mContext);
            adapter.setItemPresenter(mContext);
            binding.itemRecommendMoreRv.setAdapter(adapter);
            adapter.setStandardList(standardList);
            adapter.refreshData(standardList.getPartList());
        }

        // Pushes the variables into the views now instead of on the next frame, so a rebound
        // recycled row does not briefly show the previous position's values.
        binding.executePendingBindings();
    }

    /**
     * Rebuilds the chip container from scratch. Old children are removed first so a recycled row
     * does not keep the chips of its earlier position. Then one view per OperateRepair is
     * inflated, bound and appended in list order. operateRepairs must not be null; an empty list
     * leaves the container empty.
     */
    private void bindOperateRepairs(ResponsePartAndRepairByStandardList standardList, PartInfo partInfo, List<OperateRepair> operateRepairs, EvalBdsItemFastEvalTreeRecommendLayoutBinding binding) {
        binding.itemRecommendOperateRepairLayout.removeAllViews();
        for (final OperateRepair operateRepair : operateRepairs) {
            // Inflating with a null parent drops the XML root layout params, so the container
            // applies its own when addView runs.
            View operateRepairView = LayoutInflater.from(mContext).inflate(R.layout.eval_bds_item_fast_eval_tree_part_operate_repair_layout, null);
            final ViewDataBinding operateBinding = DataBindingUtil.bind(operateRepairView);
            assert operateBinding != null;
            operateBinding.setVariable(BR.info, standardList);
            operateBinding.setVariable(BR.partInfo, partInfo);
            operateBinding.setVariable(BR.operateRepair, operateRepair);
            operateBinding.setVariable(BR.itemClickListenerAct, ItemPresenter);

            // Sheet-metal repairs get a label by damage level code, all others the default label
            ImageView iv = (ImageView) operateBinding.getRoot().findViewById(R.id.item_part_operate_repair_level_label);
            // For a 钣金 operation, code "01" picks the deep_slight drawable and "03" the deep one.
            // Code "02" picks the same drawable that every other operation gets. Any other or
            // empty code sets no background, leaving whatever the layout defines.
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

            // Flushes the bindings so the chip joins the container with its values already
            // applied.
            operateBinding.executePendingBindings();
            binding.itemRecommendOperateRepairLayout.addView(operateRepairView);
        }
    }
}

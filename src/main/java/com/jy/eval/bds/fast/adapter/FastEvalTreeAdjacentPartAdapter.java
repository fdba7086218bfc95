/*
 * Binds a RecyclerView list of adjacent-part responses. Each row shows the first part of its
 * response, with one small view per repair operation of that part. The base adapter's onCreateVH
 * and onBindVH delegate to createItemViewHolder and bindItemViewHolder. Binding sets the row
 * variables, then addOperateRepairViews rebuilds the operation views inside the row container. The
 * factory-price switch is read from the session once, when the adapter is built. The base class's
 * ItemPresenter goes to both the rows and the operation views as their click handler.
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

import com.jy.eval.R;
import com.jy.eval.BR;
import com.jy.eval.bds.fast.bean.ResponseAdjoinPartInfo;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.databinding.EvalBdsItemFastEvalTreeAdjacentPartLayoutBinding;

import eval.session.EvalOrderSession;

import java.util.List;

public class FastEvalTreeAdjacentPartAdapter extends BaseVMAdapter<ResponseAdjoinPartInfo> {

    /**
     * Captured once at construction, so a later change to the session switch shows only in a newly
     * created adapter.
     */
    private boolean adjacentPartEnabled = EvalOrderSession.getInstance().isSupExhibitionFactoryPriceSwitchOn();

    public FastEvalTreeAdjacentPartAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_adjacent_part_layout, parent, false);
        return new BaseViewHolder(viewDataBinding);
    }

    public void bindItemViewHolder(BaseViewHolder baseViewHolder, int position) {
        EvalBdsItemFastEvalTreeAdjacentPartLayoutBinding binding = (EvalBdsItemFastEvalTreeAdjacentPartLayoutBinding) baseViewHolder.getBinding();
        ResponseAdjoinPartInfo adjoinPartInfo = (ResponseAdjoinPartInfo) mList.get(position);
        // Only the first part of each response is shown, so getPartList must hold at least one
        // entry; get(0) on an empty list throws IndexOutOfBoundsException.
        PartInfo partInfo = (PartInfo) adjoinPartInfo.getPartList().get(0);

        binding.setVariable(BR.info, adjoinPartInfo);
        binding.setVariable(BR.partInfo, partInfo);
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.itemClickListener, ItemPresenter);
        binding.setVariable(BR.factoryPriceSwitchFlag, adjacentPartEnabled);
        // The spacing is set on every bind, before the operation views are added to the container.
        binding.itemRecommendOperateRepairLayout.setVerticalSpacing(10);
        binding.itemRecommendOperateRepairLayout.setHorizontalSpacing(5);
        // The part's operate list is iterated directly, so a null list throws
        // NullPointerException, and an empty list leaves the container with no children.
        addOperateRepairViews(adjoinPartInfo, partInfo, partInfo.getOperate(), binding);
        // Applies the variables now instead of on the next frame, so a recycled row does not
        // briefly show the previous item's values.
        binding.executePendingBindings();
    }

    private void addOperateRepairViews(ResponseAdjoinPartInfo adjoinPartInfo, PartInfo partInfo, List<OperateRepair> operateRepairList, EvalBdsItemFastEvalTreeAdjacentPartLayoutBinding binding) {
        // Rows are recycled, so the container may still hold views from an earlier position.
        // Clearing it first keeps exactly one view per operation of the current part.
        binding.itemRecommendOperateRepairLayout.removeAllViews();

        for (OperateRepair operateRepair : operateRepairList) {
            // A fresh view is inflated for each operation with a null parent, so the root's
            // layout_ attributes are not turned into LayoutParams and addView gives it the
            // container's default params.
            View view = LayoutInflater.from(mContext).inflate(R.layout.eval_bds_item_fast_eval_tree_adjacent_part_operate_repair_layout, null);
            ViewDataBinding viewDataBinding = DataBindingUtil.bind(view);
            assert viewDataBinding != null;

            viewDataBinding.setVariable(BR.info, adjoinPartInfo);
            viewDataBinding.setVariable(BR.partInfo, partInfo);
            viewDataBinding.setVariable(BR.operateRepair, operateRepair);
            viewDataBinding.setVariable(BR.itemClickListenerAct, ItemPresenter);

            // The level label is found by id, because the child binding is held only as the
            // generic ViewDataBinding type.
            ImageView imageView = (ImageView) viewDataBinding.getRoot().findViewById(R.id.item_adjacent_part_operate_repair_level_label);

            // Only the operation named 钣金 chooses its drawable by damage level code: 01, 02 and 03
            // pick the deep_slight, plain and deep triangle layer lists. An empty or any other
            // code sets no background and leaves the label as the layout defines it. Every other
            // operation name gets the plain layer list.
            if ("钣金".equals(operateRepair.getOperateName())) {
                if (!TextUtils.isEmpty(operateRepair.getRepairDamageLevelCode())) {
                    if ("01".equals(operateRepair.getRepairDamageLevelCode())) {
                        imageView.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_deep_slight_layer_list);
                    }
                    else if ("02".equals(operateRepair.getRepairDamageLevelCode())) {
                        imageView.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_layer_list);
                    }
                    else if ("03".equals(operateRepair.getRepairDamageLevelCode())) {
                        imageView.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_deep_layer_list);
                    }
                }
            }
            else {
                imageView.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_layer_list);
            }
            // The child binding is flushed before the view is added, so it enters the container
            // already filled.
            viewDataBinding.executePendingBindings();
            binding.itemRecommendOperateRepairLayout.addView(view);
        }
    }

}

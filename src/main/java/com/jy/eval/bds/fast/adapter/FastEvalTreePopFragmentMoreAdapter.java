/*
 * Binds the expanded part list for one pop-up response, with each row showing a part and its
 * repair operations drawn as child views. FastEvalTreePopFragmentAdapter creates this adapter,
 * gives it the shared ItemPresenter and the response through setData, and then hands over the part
 * list. For each part, bindItemViewHolder adds a replace-part entry in front of its operations and
 * writes that list back to the part. addOperateRepairViews then rebuilds one child view per entry.
 */
package com.jy.eval.bds.fast.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.BR;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.databinding.EvalBdsItemFastEvalTreePopFragmentMoreLayoutBinding;

import eval.session.EvalOrderSession;

import java.util.ArrayList;
import java.util.List;

public class FastEvalTreePopFragmentMoreAdapter extends BaseVMAdapter<PartInfo> {
    private ResponsePartAndRepairByStandardList responseList;
    /**
     * Captured once at construction, so a later change to the session switch shows only in a new
     * adapter.
     */
    private boolean popMoreEnabled = EvalOrderSession.getInstance().isSupExhibitionFactoryPriceSwitchOn();

    public FastEvalTreePopFragmentMoreAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Must be called before rows bind; otherwise the operation child views get a null info
     * variable.
     */
    public void setData(ResponsePartAndRepairByStandardList response) {
        this.responseList = response;
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_pop_fragment_more_layout, parent, false);
        return new BaseViewHolder(dataBinding);
    }

    public void bindItemViewHolder(BaseViewHolder viewHolder, int position) {
        EvalBdsItemFastEvalTreePopFragmentMoreLayoutBinding binding = (EvalBdsItemFastEvalTreePopFragmentMoreLayoutBinding) viewHolder.getBinding();
        // Each row's data is the part at this position.
        PartInfo partInfo = (PartInfo) mList.get(position);


        List<OperateRepair> operateRepairList = new ArrayList<>();
        OperateRepair replaceRepair = new OperateRepair();
        replaceRepair.setOperateName("换件");
        replaceRepair.setOperateCode("00");

//        没有相关修配项目，就加换件这一项
        List<OperateRepair> repairList = partInfo.getOperate();
        // This is the same merge as in the outer pop adapter. A null list gives [换件]. A list with
        // no equal replace entry, say [A], becomes [换件, A]. A list that already holds one is
        // copied unchanged.
        if (repairList == null) {
            operateRepairList.add(replaceRepair);
        } else if (!repairList.contains(replaceRepair)) {
            operateRepairList.add(replaceRepair);
        }

        if (repairList != null) {
            operateRepairList.addAll(repairList);
        }

        // The merged list replaces the part's own list, so a later bind of this part starts from
        // it.
        partInfo.setOperate(operateRepairList);


        binding.setVariable(BR.partInfo, partInfo);
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.itemClickListener, ItemPresenter);
        binding.setVariable(BR.factoryPriceSwitchFlag, popMoreEnabled);
        binding.itemPopFragOperateRepairLayout.setVerticalSpacing(10);
        binding.itemPopFragOperateRepairLayout.setHorizontalSpacing(5);
        // The local merged list is passed here, which is the same list just stored on the part.
        addOperateRepairViews(responseList, partInfo, operateRepairList, binding);

        binding.executePendingBindings();
    }

    private void addOperateRepairViews(ResponsePartAndRepairByStandardList response, PartInfo partInfo, List<OperateRepair> operateRepairList, EvalBdsItemFastEvalTreePopFragmentMoreLayoutBinding binding) {
        // Clearing first keeps exactly one child view per operation on a recycled row.
        binding.itemPopFragOperateRepairLayout.removeAllViews();

        for (OperateRepair operateRepair : operateRepairList) {
            // Inflating with a null parent leaves the root's layout_ attributes unapplied, so
            // addView gives it the container's default params.
            View view = LayoutInflater.from(mContext).inflate(R.layout.eval_bds_item_fast_eval_tree_pop_part_operate_repair_layout, null);
            ViewDataBinding viewDataBinding = DataBindingUtil.bind(view);
            assert viewDataBinding != null;

            viewDataBinding.setVariable(BR.info, response);
            viewDataBinding.setVariable(BR.partInfo, partInfo);
            viewDataBinding.setVariable(BR.operateRepair, operateRepair);
            viewDataBinding.setVariable(BR.itemClickListenerPop, ItemPresenter);
            // The child binding is flushed before it is added, so the view enters the container
            // already filled.
            viewDataBinding.executePendingBindings();

            binding.itemPopFragOperateRepairLayout.addView(view);
        }
    }
}

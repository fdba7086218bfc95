/*
 * Binds the pop-up list of standard part responses, with each row showing its first part and that
 * part's repair operations. Before binding, bindItemViewHolder puts a replace-part entry in front
 * of the part's operations and writes the merged list back to the part. When the response holds a
 * single part, the operations are drawn inline as child views. When the response is flagged to
 * show more, a nested FastEvalTreePopFragmentMoreAdapter lists all of its parts. The factory-price
 * switch is read from the session once per adapter.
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
import com.jy.eval.databinding.EvalBdsItemFastEvalTreePopFragmentLayoutBinding;

import eval.session.EvalOrderSession;

import java.util.ArrayList;
import java.util.List;

public class FastEvalTreePopFragmentAdapter extends BaseVMAdapter<ResponsePartAndRepairByStandardList> {

    /**
     * Captured once at construction, so a later change to the session switch shows only in a new
     * adapter.
     */
    private boolean popEnabled = EvalOrderSession.getInstance().isSupExhibitionFactoryPriceSwitchOn();

    public FastEvalTreePopFragmentAdapter(Context mContext) {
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

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_pop_fragment_layout, parent, false);
        return new BaseViewHolder(dataBinding);
    }

    public void bindItemViewHolder(BaseViewHolder viewHolder, int position) {
        EvalBdsItemFastEvalTreePopFragmentLayoutBinding binding = (EvalBdsItemFastEvalTreePopFragmentLayoutBinding) viewHolder.getBinding();
        ResponsePartAndRepairByStandardList response = (ResponsePartAndRepairByStandardList) mList.get(position);
        // Assumes the response holds at least one part; get(0) on an empty list throws
        // IndexOutOfBoundsException.
        PartInfo partInfo = (PartInfo) response.getPartList().get(0);


        List<OperateRepair> operateRepairList = new ArrayList<>();
        // A new entry named 换件 with code 00 is built on each bind to stand for replacing the part.
        OperateRepair replaceRepair = new OperateRepair();
        replaceRepair.setOperateName("换件");
        replaceRepair.setOperateCode("00");

//        没有相关修配项目，就加换件这一项
        List<OperateRepair> repairList = partInfo.getOperate();
        // A null list gets only the replace entry. For a non-null list, contains compares with
        // OperateRepair.equals, so the entry goes in front only when no equal one is present. For
        // example, [A, B] becomes [换件, A, B], and an empty list becomes [换件].
        if (repairList == null) {
            operateRepairList.add(replaceRepair);
        } else if (!repairList.contains(replaceRepair)) {
            operateRepairList.add(replaceRepair);
        }

        if (repairList != null) {
            operateRepairList.addAll(repairList);
        }

        // The merged list replaces the part's own list, so the layout, the inline views and any
        // later bind of this item all read it.
        partInfo.setOperate(operateRepairList);

        binding.setVariable(BR.info, response);
        binding.setVariable(BR.partInfo, partInfo);
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.itemClickListener, ItemPresenter);
        binding.setVariable(BR.factoryPriceSwitchFlag, popEnabled);
        // Inline operation views are built only when the response holds a single part; an empty
        // list has already failed at get(0). With more parts, this container is not touched here.
        if (response.getPartList().size() <= 1) {
            binding.itemPopFragOperateRepairLayout.setVerticalSpacing(10);
            binding.itemPopFragOperateRepairLayout.setHorizontalSpacing(5);
            addOperateRepairViews(response, partInfo, partInfo.getOperate(), binding);
        }

        // A new nested adapter is built on every bind of a row flagged isShowMore. It gets the
        // same ItemPresenter, so clicks in its rows reach the same handler.
        if (response.isShowMore()) {
            FastEvalTreePopFragmentMoreAdapter adapter = new FastEvalTreePopFragmentMoreAdapter(mContext);
            adapter.setItemPresenter(ItemPresenter);
            binding.itemPopFragMoreRv.setAdapter(adapter);
            // setData comes before refreshData, so the response is in place when the nested rows
            // bind. The full part list is handed over, including the first part already merged
            // above.
            adapter.setData(response);
            adapter.refreshData(response.getPartList());
        }

        binding.executePendingBindings();
    }


    private void addOperateRepairViews(ResponsePartAndRepairByStandardList response, PartInfo partInfo, List<OperateRepair> operateRepairList, EvalBdsItemFastEvalTreePopFragmentLayoutBinding binding) {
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

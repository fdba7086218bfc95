/*
 * Renders search results, each carrying a part list whose first part is shown in the row header. A
 * single-part result gets its operate-repair chips inline through fillOperateRepairs; with several
 * parts the inline chips are cleared. When a result asks to show more, the row's nested
 * RecyclerView gets a new SearchRecommendMoreAdapter fed the whole part list, so each part there
 * is drawn with its own chips. A pricing flag read from EvalOrderSession at construction is passed
 * to every row.
 */
package com.jy.eval.bds.materials.adapter;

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
import com.jy.eval.databinding.EvalBdsItemSearchResultLayoutBinding;

import eval.session.EvalOrderSession;

import java.util.List;

/**
 * 搜索结果
 */
public class SearchResultAdapter extends BaseVMAdapter<ResponsePartAndRepairByStandardList> {
    /**
     * Read once when the adapter is built, so rows bound later still use that value.
     */
    private boolean pricingEnabled = EvalOrderSession.getInstance().isSupExhibitionFactoryPriceSwitchOn();

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public SearchResultAdapter(Context mContext) {
        super(mContext);
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_search_result_layout, parent, false);
        return new BaseViewHolder(binding);
    }

    public void bindItem(BaseViewHolder holder, int position) {
        EvalBdsItemSearchResultLayoutBinding binding = (EvalBdsItemSearchResultLayoutBinding) holder.getBinding();
        ResponsePartAndRepairByStandardList searchResult = (ResponsePartAndRepairByStandardList) mList.get(position);
        // The first part fills the header, so the part list needs at least one entry; get(0) on an
        // empty list throws IndexOutOfBoundsException.
        PartInfo partInfo = (PartInfo) searchResult.getPartList().get(0);

        binding.setVariable(BR.info, searchResult);
        binding.setVariable(BR.partInfo, partInfo);
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.itemClickListener, ItemPresenter);
        binding.setVariable(BR.factoryPriceSwitchFlag, pricingEnabled);

        // Chips are filled inline only for a single-part result. With more parts, chips from a
        // previous bind of this holder are cleared here.
        if (searchResult.getPartList().size() <= 1) {
            binding.itemRecommendOperateRepairLayout.setVerticalSpacing(10.0F);
            binding.itemRecommendOperateRepairLayout.setHorizontalSpacing(5.0F);
            fillOperateRepairs(searchResult, partInfo, partInfo.getOperate(), binding);
        } else {
            binding.itemRecommendOperateRepairLayout.removeAllViews();
        }


        // With showMore false, the nested list is not touched here.
        if (searchResult.isShowMore()) {
            SearchRecommendMoreAdapter recommendMoreAdapter = new SearchRecommendMoreAdapter(mContext);
            // The context itself, not this adapter's ItemPresenter, is set as presenter for the
            // nested rows.
            recommendMoreAdapter.setItemPresenter(mContext);
            binding.itemRecommendMoreRv.setAdapter(recommendMoreAdapter);
            // Set before refreshData so the shared result is already in place when the nested rows
            // are bound.
            recommendMoreAdapter.setPartAndRepair(searchResult);
            recommendMoreAdapter.refreshData(searchResult.getPartList());
        }

        // Flushes this row's bindings after the nested adapter is attached.
        binding.executePendingBindings();
    }

    /**
     * Same steps as the chip builder in SearchRecommendMoreAdapter, typed to this row's binding:
     * clears the container, then inflates one chip per OperateRepair with the shared result, the
     * part and the presenter.
     */
    private void fillOperateRepairs(ResponsePartAndRepairByStandardList partAndRepair, PartInfo partInfo, List<OperateRepair> operateRepairs, EvalBdsItemSearchResultLayoutBinding binding) {
        binding.itemRecommendOperateRepairLayout.removeAllViews();
        for (OperateRepair operateRepair : operateRepairs) {
            // Inflated without a parent; the chip is added to the container only after its
            // bindings run.
            View child = LayoutInflater.from(mContext).inflate(R.layout.eval_bds_item_search_part_operate_repair_layout, null);
            ViewDataBinding operateRepairBinding = DataBindingUtil.bind(child);
            assert operateRepairBinding != null;
            operateRepairBinding.setVariable(BR.info, partAndRepair);      //数据Javabean
            operateRepairBinding.setVariable(BR.partInfo, partInfo);
            operateRepairBinding.setVariable(BR.operateRepair, operateRepair);    //数据Javabean
            operateRepairBinding.setVariable(BR.itemClickListenerAct, ItemPresenter);    //点击事件类

            ImageView levelLabel = (ImageView) operateRepairBinding.getRoot().findViewById(R.id.item_part_operate_repair_level_label);
            // Only the matching operate name picks a background from its damage level code, with
            // one drawable for each of the three codes; other names use the default layer list,
            // and an empty or unmatched code sets none.
            if ("钣金".equals(operateRepair.getOperateName())) {
                if (!TextUtils.isEmpty(operateRepair.getRepairDamageLevelCode())) {
                    if ("01".equals(operateRepair.getRepairDamageLevelCode())) {
                        levelLabel.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_deep_slight_layer_list);
                    } else if ("02".equals(operateRepair.getRepairDamageLevelCode())) {
                        levelLabel.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_layer_list);
                    } else if ("03".equals(operateRepair.getRepairDamageLevelCode())) {
                        levelLabel.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_deep_layer_list);
                    }
                }
            } else {
                levelLabel.setBackgroundResource(R.drawable.eval_bds_triangle_part_operate_repair_layer_list);
            }
            operateRepairBinding.executePendingBindings();
            binding.itemRecommendOperateRepairLayout.addView(child);
        }
    }
}

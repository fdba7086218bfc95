/*
 * Renders the parts of one search result, each with a wrapping group of operate-repair chips.
 * bindItem sets the part, position, ItemPresenter and a pricing flag on the row.
 * fillOperateRepairs then clears the chip container and inflates one chip per OperateRepair of
 * that part. Each chip gets the shared search result and a level-label background. The shared
 * result comes from setPartAndRepair, and the pricing flag is read from EvalOrderSession once,
 * when the adapter is created.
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
import com.jy.eval.databinding.EvalBdsItemSearchRecommendMoreLayoutBinding;

import eval.session.EvalOrderSession;

import java.util.List;

public class SearchRecommendMoreAdapter extends BaseVMAdapter<PartInfo> {

    /**
     * Parent search result handed to every chip; null until setPartAndRepair is called.
     */
    private ResponsePartAndRepairByStandardList partAndRepair;
    /**
     * Read once when the adapter is built; a later change of the session switch is not seen by
     * this adapter instance.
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

    public SearchRecommendMoreAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Only stores the value; rows bound afterwards pick it up.
     */
    public void setPartAndRepair(ResponsePartAndRepairByStandardList partAndRepair) {
        this.partAndRepair = partAndRepair;
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.eval_bds_item_search_recommend_more_layout,
                parent,
                false);
        return new BaseViewHolder(binding);
    }

    public void bindItem(BaseViewHolder holder, int position) {
        EvalBdsItemSearchRecommendMoreLayoutBinding binding = (EvalBdsItemSearchRecommendMoreLayoutBinding) holder.getBinding();
        PartInfo partInfo = (PartInfo) mList.get(position);

        binding.setVariable(BR.partInfo, partInfo);
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.itemClickListener, ItemPresenter);
        binding.setVariable(BR.factoryPriceSwitchFlag, pricingEnabled);

        // Spacing is reapplied on every bind, 10 vertically and 5 horizontally, before the chips
        // are added.
        binding.itemRecommendOperateRepairLayout.setVerticalSpacing(10.0F);
        binding.itemRecommendOperateRepairLayout.setHorizontalSpacing(5.0F);
        // Chips come from the part's own operate list, while the shared result is passed along as
        // context for each chip.
        fillOperateRepairs(partAndRepair, partInfo, partInfo.getOperate(), binding);
        binding.executePendingBindings();
    }

    private void fillOperateRepairs(ResponsePartAndRepairByStandardList partAndRepair, PartInfo partInfo, List<OperateRepair> operateRepairs, EvalBdsItemSearchRecommendMoreLayoutBinding binding) {
        // Clearing first stops chips from a previous bind of this recycled holder from piling up.
        binding.itemRecommendOperateRepairLayout.removeAllViews();
        // An empty operate list leaves the container empty.
        for (OperateRepair operateRepair : operateRepairs) {
            // Inflated with no parent, so layout_ attributes on the chip's root are not applied at
            // inflate time.
            View child = LayoutInflater.from(mContext).inflate(R.layout.eval_bds_item_search_part_operate_repair_layout, null);
            ViewDataBinding operateRepairBinding = DataBindingUtil.bind(child);
            assert operateRepairBinding != null;
            operateRepairBinding.setVariable(BR.info, partAndRepair);      //数据Javabean
            operateRepairBinding.setVariable(BR.partInfo, partInfo);
            operateRepairBinding.setVariable(BR.operateRepair, operateRepair);    //数据Javabean
            operateRepairBinding.setVariable(BR.itemClickListenerAct, ItemPresenter);    //点击事件类

            ImageView levelLabel = (ImageView) operateRepairBinding.getRoot().findViewById(R.id.item_part_operate_repair_level_label);
            // Only an operate name equal to this literal gets a label chosen by damage level;
            // every other name gets the default layer list.
            if ("钣金".equals(operateRepair.getOperateName())) {
                // An empty level code, or any code other than the three handled, sets no
                // background, so the label keeps what the newly inflated layout gives it.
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
            // Bindings run before the chip is attached, so it is added with its final content.
            operateRepairBinding.executePendingBindings();
            binding.itemRecommendOperateRepairLayout.addView(child);
        }
    }
}

/*
 * Fills a RecyclerView with repair items. Each RepairInfo in mList is bound into an inflated row
 * along with its position and the shared ItemPresenter, which the layout receives as
 * repairPopFragment. Besides the binding variables, the bind step writes the name TextView
 * directly and appends a damage-level label for items in group G1. onCreateVH and onBindVH are the
 * base adapter's hooks and only delegate to inflateViewHolder and bindViewHolder.
 */
package com.jy.eval.bds.tree.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;

/**
 * Describe: 修复项目列表
 */
public class RepairListAdapter extends BaseVMAdapter<RepairInfo> {

    public RepairListAdapter(Context context) {
        super(context);
    }

    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater,
                R.layout.eval_bds_adapter_repair_list_item_layout, parent, false);
        BaseViewHolder holder = new BaseViewHolder(dataBinding);
        return holder;
    }

    public void bindViewHolder(BaseViewHolder holder, int position) {
        ViewDataBinding dataBinding = holder.getBinding();
        dataBinding.setVariable(BR.repairInfo, mList.get(position));
        dataBinding.setVariable(BR.repairPopFragment, ItemPresenter);
        dataBinding.setVariable(BR.position, position);

        // The name is set by hand rather than through a binding variable, so the row layout must
        // contain repair_name_tv.
        TextView repairNameTv = (TextView) dataBinding.getRoot().findViewById(R.id.repair_name_tv);
        RepairInfo model = mList.get(position);
        // Only a group code of exactly G1 gets a level suffix; a null, empty or other code shows
        // the bare name. For example, name "Door" with level "02" becomes "Door--一般". A G1 item
        // with a null or unrecognised level becomes "Door--", because the lookup returns an empty
        // string.
        if (!TextUtils.isEmpty(model.getBbGroupCode())) {
            if ("G1".equals(model.getBbGroupCode())) {
                // Null becomes an empty string because a switch on a null String throws
                // NullPointerException.
                String damageLevelName = getDamageLevelName(
                        model.getRepairDamageLevel() == null ? "" : model.getRepairDamageLevel());
                String repairName = model.getRepairName().concat("--").concat(damageLevelName);
                repairNameTv.setText(repairName);
            } else {
                repairNameTv.setText(model.getRepairName());
            }
        } else {
            repairNameTv.setText(model.getRepairName());
        }
        // Flushes bindings immediately so a recycled row shows this item before it is drawn.
        dataBinding.executePendingBindings();

    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Codes 01 to 03 and 11 to 15 each map to a fixed label, and any other value, including an
     * empty string, yields an empty string. grade must not be null.
     */
    private String getDamageLevelName(String grade) {
        String gradeName = "";
        switch (grade) {
            case "01":
                gradeName = "轻微";
                break;
            case "02":
                gradeName = "一般";
                break;
            case "03":
                gradeName = "较重";
                break;
            case "11":
                gradeName = "新件喷漆";
                break;
            case "12":
                gradeName = "划伤喷漆";
                break;
            case "13":
                gradeName = "轻度损伤喷漆";
                break;
            case "14":
                gradeName = "中度损伤喷漆";
                break;
            case "15":
                gradeName = "重度损伤喷漆";
                break;
            default:
                gradeName = "";
        }
        return gradeName;
    }
}

/*
 * Binds material rows in a RecyclerView, supplying each row with its model, click presenter,
 * position and stored request type. For existing items that have a material, and only when the
 * request type is not "003", one shared quantity watcher and one shared unit-price watcher are
 * attached to a field when it gains focus. Both watchers are set up with the row list and the
 * adapter's observable. Rows in check state "02" or "03" get a pressed background and a
 * state-specific text colour. When the adapter is not read-only, refreshData re-runs watcher setup
 * after every data change.
 */
package com.jy.eval.business.detailedlist.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.detailedlist.view.SalvSumWatcher;
import com.jy.eval.business.detailedlist.viewmodel.MaterialItemViewModel;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.databinding.EvalDetailedListMaterialItemLayoutBinding;
import com.jy.eval.table.model.EvalMaterial;

import java.util.List;

public class ListMaterialAdapter extends BaseVMAdapter<MaterialItemViewModel> {

    private SalvSumWatcher lossNumWatcher;

    private SalvSumWatcher unitPriceWatcher;

    private boolean enabled = true;

    /**
     * When true, refreshData skips watcher setup; bindItem still wires the watchers.
     */
    private boolean readOnly;

    /**
     * 请求类型
     */
    private String requestType;

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public ListMaterialAdapter(Context context, boolean readOnly) {
    	super(context);
    	lossNumWatcher = new SalvSumWatcher<>();
    	unitPriceWatcher = new SalvSumWatcher<>();
    	this.readOnly = readOnly;
        // A missing preference leaves requestType null, which never matches "003".
        this.requestType = UtilManager.SP.eval().getString("REQUEST_TYPE",null);
	}

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        EvalDetailedListMaterialItemLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_detailed_list_material_item_layout, parent,
                false);
        return new BaseViewHolder<>(binding);
    }

    public void bindItem(BaseViewHolder holder, final int position) {
        final EvalDetailedListMaterialItemLayoutBinding binding = (EvalDetailedListMaterialItemLayoutBinding) holder.getBinding();
        MaterialItemViewModel item = (MaterialItemViewModel) mList.get(position);

        binding.setVariable(BR.materialModel, item);
        binding.setVariable(BR.itemClick, ItemPresenter);
        // The position is exposed so that the click presenter can identify which row was tapped.
        binding.setVariable(BR.position, position);    // 绑定item数据源序号
        binding.setVariable(BR.requestType,requestType);
        // 为数量和单价输入框挂接TextWatcher
        EvalMaterial material = item.material;
        
        // New items, rows with a null material and request type "003" get no watchers.
        if (item.newItem == false && !"003".equals(requestType)) {
            if(material != null){
            	binding.materialLossNum.setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus) {
                    	// The watcher is removed before it is added, so repeated focus gains
                    	// cannot stack duplicate listeners. Nothing removes it on blur, so it
                    	// stays attached after focus leaves.
                    	binding.materialLossNum.removeTextChangedListener(lossNumWatcher);
                    	binding.materialLossNum.addTextChangedListener(lossNumWatcher);
                    }
                });
                
                // Setup is re-run on each qualifying bind with the shared list. The quantity
                // watcher passes false as the first argument and the unit-price watcher passes
                // true.
                lossNumWatcher.setup(false, mList, getObservable(), false);
                
                binding.materialUnitPriceEt.setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus) {
                    	binding.materialUnitPriceEt.removeTextChangedListener(unitPriceWatcher);
                    	binding.materialUnitPriceEt.addTextChangedListener(unitPriceWatcher);
                    }
                });
                
                unitPriceWatcher.setup(true, mList, getObservable(), false);
            }
        } 
        
        // A null material yields a null state, which TextUtils.isEmpty treats as empty, so the
        // styling below is skipped.
        String mateApprCheckState = material == null ? null : material.getMateApprCheckState();
        if(!TextUtils.isEmpty(mateApprCheckState)){

            // Only "02" and "03" change the row; both use the pressed background and differ only
            // in the text colour of the check-state label.
            if("02".equals(mateApprCheckState)){
                binding.materialItemLayout.setBackgroundResource(R.drawable.eval_detailed_list_item_pressed_selecter);
                binding.apprRepairCheckState.setTextColor(mContext.getResources().getColor(R.color.eval_reback_risk_text));
            }else if("03".equals(mateApprCheckState)){
                binding.materialItemLayout.setBackgroundResource(R.drawable.eval_detailed_list_item_pressed_selecter);
                binding.apprRepairCheckState.setTextColor(mContext.getResources().getColor(R.color.core_text_color_333333));
            }
        }
    }

    @Override
    public void refreshData(List dataSet) {
        super.refreshData(dataSet);
        // For read-only adapters the data is replaced but the watchers are not reconfigured.
        if(readOnly ){
        	return;
        }
        // After the list is replaced, both watchers are pointed at the new mList and observable.
        lossNumWatcher.setup(false, mList, getObservable(), false);
        unitPriceWatcher.setup(true, mList, getObservable(), false);
    }
}

/*
 * Shows a list of PartItemViewModel rows, all inflated from one collision layout; RecyclerView's
 * create and bind callbacks hand off to inflateItemView and bindItem. Each bind sets the item and
 * its position as binding variables and gives the item a reference to its own row's add_img view.
 * It then flushes the bindings and hides the reference price when the global EvalConfig shields
 * prices or turns reference prices off.
 */
package com.jy.eval.business.part.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.databinding.EvalPartCollisionAdapterLayoutBinding;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.business.part.viewmodel.PartItemViewModel;

public class EvalPartAdapter extends BaseVMAdapter<PartItemViewModel> {
    ImageView addImageView ;
    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateVH always returns the BaseViewHolder built in
        // inflateItemView.
        bindItem((BaseViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return  inflateItemView(parent,viewType);
    }

    public EvalPartAdapter(Context context){super(context);}

    public BaseViewHolder  inflateItemView(ViewGroup parent, int viewType){
        ViewDataBinding binding =  DataBindingUtil.inflate(inflater, R.layout.eval_part_collision_adapter_layout, parent, false);
        // Holds the add_img view of the row inflated last; bindItem stores each row's own add_img
        // view on the item it binds.
        addImageView = (ImageView) binding.getRoot().findViewById(R.id.add_img);
        return new BaseViewHolder(binding);
    }

    public void  bindItem(BaseViewHolder holder, int position){
       EvalPartCollisionAdapterLayoutBinding binding = (EvalPartCollisionAdapterLayoutBinding) holder.getBinding();
        binding.setVariable(BR.evalPartVM,mList.get(position));
        // The item keeps its row's add_img view, so code holding the view model can reach that
        // image directly.
        mList.get(position).imageView = (ImageView) binding.getRoot().findViewById(R.id.add_img);
        binding.setVariable(BR.position,position);
        // Applies the item and position now rather than on the next frame, so the row shows its
        // data before it is drawn.
        binding.executePendingBindings();
        // The config is read from the shared EvalConfigManager on every bind, so a changed setting
        // applies to rows bound after the change.
        EvalConfig evalConfig =  EvalConfigManager.getInstance().getEvalConfig();
        //是否屏蔽价格/是否显示参考价格(1-显示；0-不显示)
        if ("1".equals(evalConfig.getIsShieldingPrice())||"0".equals(evalConfig.getIsShowPartRefPrice())) {
            // INVISIBLE hides the price but keeps its space, so the other columns of the row do
            // not shift.
            binding.repairReferencePriceTv.setVisibility(View.INVISIBLE);
        }
    }
}

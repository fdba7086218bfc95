/*
 * Shows a list of type items in one of three row layouts, chosen by groupType. The constructors
 * fix the width, gravity, secondaryValue and styleFlag shared by every row. bindItem passes these
 * into each row's binding as the width, height, gravity and paddingLeft variables, next to the
 * item and its position. The binding field holds only the most recently inflated binding; bindItem
 * reads each holder's own binding instead.
 */
package com.jy.eval.business.part.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.corelib.util.UtilManager;

public class EvalTypeItemAdapter extends BaseVMAdapter{

    /**
     * Row width in pixels; 0 means the width variable is not set on bind.
     */
    int itemWidth = 0;
    int gravity = 0;
    /**
     * Passed to each row as its height variable; it stays 0 unless given to the five-argument
     * constructor.
     */
    int secondaryValue = 0;
    /**
     * Passed to each row as its paddingLeft variable.
     */
    int styleFlag = 0;
    /**
     * "1" and "2" select the two group layouts; any other value, including null, selects the
     * default layout.
     */
    String groupType;
    ViewDataBinding binding ;
    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return  inflateItemView(parent,viewType);
    }

    public EvalTypeItemAdapter(Context context) {
        super(context);
        // dip2px turns 69 dp into pixels for this context's screen density.
        itemWidth = UtilManager.Density.dip2px(context, 69);
        gravity = Gravity.CENTER;
    }
    public EvalTypeItemAdapter(Context context,int width) {
        super(context);
        // This constructor always sets a 50 dp width, whatever width is passed.
        itemWidth = UtilManager.Density.dip2px(context,  50);
        gravity = Gravity.CENTER;
    }

    public EvalTypeItemAdapter(Context context, String groupType) {
        super(context);
        this.groupType = groupType;
        itemWidth = UtilManager.Density.dip2px(context, 69);
        gravity = Gravity.CENTER;
    }

    /**
     * itemWidth is taken in raw pixels here, with no dp conversion.
     */
    public EvalTypeItemAdapter(Context context, String groupType, int itemWidth) {
        super(context);
        this.groupType = groupType;
        this.itemWidth = itemWidth;
        gravity = Gravity.CENTER;
    }

    public EvalTypeItemAdapter(Context context, String groupType, int itemWidth, int secondaryValue) {
        super(context);
        this.groupType = groupType;
        this.itemWidth = itemWidth;
        this.secondaryValue = secondaryValue;
        gravity = Gravity.CENTER;
    }

    /**
     * This is the only constructor that sets gravity and styleFlag directly. groupType stays null,
     * so rows use the default layout.
     */
    public EvalTypeItemAdapter(Context context, int itemWidth, int gravity, int styleFlag) {
        super(context);
        this.itemWidth = itemWidth;
        this.gravity = gravity;
        this.styleFlag = styleFlag;
    }

    public BaseViewHolder  inflateItemView(ViewGroup parent, int viewType){
        // Calling equals on the literal keeps a null groupType from throwing and sends it to the
        // default branch.
        if ("1".equals(groupType)) {
            binding = DataBindingUtil.inflate(inflater, R.layout.eval_part_group_adapter_item_layout, parent, false);
        } else if ("2".equals(groupType)) {
            binding = DataBindingUtil.inflate(inflater, R.layout.eval_part_seconed_group_adapter_item_layout, parent, false);
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.eval_get_part_way_adapter_item_layout, parent, false);
        }
        return new BaseViewHolder(binding);
    }

    public void  bindItem(BaseViewHolder holder, int position){
        ViewDataBinding binding =  holder.getBinding();
        binding.setVariable(BR.typeItemMV ,mList.get(position));
        binding.setVariable(BR.position ,position);
        // With itemWidth 0 the width variable is skipped, so the row keeps whatever width value
        // its binding already holds.
        if (itemWidth != 0) {
            binding.setVariable(BR.width, itemWidth);
        }
        // Height is always set, even when it is 0, unlike width.
        binding.setVariable(BR.height, secondaryValue);
        binding.setVariable(BR.gravity, gravity);
        binding.setVariable(BR.paddingLeft, styleFlag);
        // Applies every variable at once, so the row is measured with the new width and gravity.
        binding.executePendingBindings();
    }
}

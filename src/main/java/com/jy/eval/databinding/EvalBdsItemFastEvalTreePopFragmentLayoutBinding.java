/*
 * Declares what one item of the fast-evaluation part tree popup exposes to callers: six views
 * reachable by field, five bindable variables with getters and abstract setters, and static
 * factories that inflate or bind the eval_bds_item_fast_eval_tree_pop_fragment_layout resource. A
 * subclass supplies the setters and the work that moves variable values into the views. Callers
 * inflate or bind first, then set the variables. Each getter returns only what was last stored in
 * its protected field.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.fast.view.FastEvalTreePartPopFragment;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.task.view.FlowLayout;

public abstract class EvalBdsItemFastEvalTreePopFragmentLayoutBinding extends ViewDataBinding {

    /**
     * The fragment that receives this item's clicks. It may be null, in which case the subclass
     * ignores clicks.
     */
    @Bindable
    protected FastEvalTreePartPopFragment mItemClickListener;
    /**
     * The part group. Its list size and show-more state decide most view visibility in the
     * subclass.
     */
    @Bindable
    protected ResponsePartAndRepairByStandardList mInfo;
    @NonNull
    public final TextView itemPopFragAdjacentTv;

    /**
     * When false, the subclass hides the factory price row.
     */
    @Bindable
    protected boolean mFactoryPriceSwitchFlag;

    @NonNull
    public final RecyclerView itemPopFragGroupRv;

    @NonNull
    public final RecyclerView itemPopFragMoreRv;

    @NonNull
    public final FlowLayout itemPopFragOperateRepairLayout;

    @NonNull
    public final LinearLayout itemPopFragTopRight;

    @NonNull
    public final LinearLayout itemRecommendMoreTipLayout;

    /**
     * The single part whose name, code, price and remark fill the text views.
     */
    @Bindable
    protected PartInfo mPartInfo;
    /**
     * The item index. getPosition returns it, but the subclass setter only stores it and asks for
     * no rebind.
     */
    @Bindable
    protected int mPosition;
    /**
     * Receives views already located in root, in the fixed order the subclass passes them.
     * localFieldCount is the number of observed fields that ViewDataBinding tracks.
     */
    protected EvalBdsItemFastEvalTreePopFragmentLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView itemPopFragAdjacentTv, RecyclerView itemPopFragGroupRv, RecyclerView itemPopFragMoreRv
        , FlowLayout itemPopFragOperateRepairLayout, LinearLayout itemPopFragTopRight, LinearLayout itemRecommendMoreTipLayout
        ) {
            super(bindingComponent, root, localFieldCount);
            this.itemPopFragAdjacentTv = itemPopFragAdjacentTv;
            this.itemPopFragGroupRv = itemPopFragGroupRv;
            this.itemPopFragMoreRv = itemPopFragMoreRv;
            this.itemPopFragOperateRepairLayout = itemPopFragOperateRepairLayout;
            this.itemPopFragTopRight = itemPopFragTopRight;
            this.itemRecommendMoreTipLayout = itemRecommendMoreTipLayout;
    }

    public abstract void setPosition(int position);

    public abstract void setFactoryPriceSwitchFlag(boolean factoryPriceSwitchFlag);

    public abstract void setItemClickListener(@Nullable FastEvalTreePartPopFragment itemClickListener);

    public abstract void setInfo(@Nullable ResponsePartAndRepairByStandardList info);

    public abstract void setPartInfo(@Nullable PartInfo partInfo);

    public int getPosition() {
        return mPosition;
    }

    public boolean getFactoryPriceSwitchFlag() {
        return mFactoryPriceSwitchFlag;
    }
    @Nullable
    public FastEvalTreePartPopFragment getItemClickListener() {
        return mItemClickListener;
    }

    @Nullable
    public ResponsePartAndRepairByStandardList getInfo() {
        return mInfo;
    }

    @Nullable
    public PartInfo getPartInfo() {
        return mPartInfo;
    }
    /**
     * Uses DataBindingUtil's default component. attachToRoot works as in LayoutInflater: when
     * true, the inflated view is added to root.
     */
    @NonNull
    public static EvalBdsItemFastEvalTreePopFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsItemFastEvalTreePopFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_pop_fragment_layout,
        root, attachToRoot, bindingComponent);
    }
    /**
     * Passes a null parent and no attachment, so no parent layout params apply. The caller must
     * add the returned root view itself.
     */
    @NonNull
    public static EvalBdsItemFastEvalTreePopFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsItemFastEvalTreePopFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_pop_fragment_layout,
    null, false, bindingComponent);
    }
    /**
     * For a view already inflated from this layout, such as a recycled item view. Uses the default
     * component.
     */
    public static EvalBdsItemFastEvalTreePopFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of ViewDataBinding.bind, which resolves the binding from the layout id
     * given here.
     */
    public static EvalBdsItemFastEvalTreePopFragmentLayoutBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsItemFastEvalTreePopFragmentLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_item_fast_eval_tree_pop_fragment_layout);
    }
}

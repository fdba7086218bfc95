/*
 * Base binding for the recommendation item layout. It holds that layout's six views as final,
 * non-null fields and five bindable values: a factory-price flag, a response object, a position,
 * an activity used as click listener, and a part. The setters are abstract and left to a concrete
 * subclass, while the getters return the stored fields unchanged. The static inflate and bind
 * overloads all resolve to eval_bds_item_fast_eval_tree_recommend_layout through DataBindingUtil,
 * and those without a component argument use the default component.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import com.jy.eval.bds.fast.view.FastEvalTreeActivity;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.task.view.FlowLayout;

public abstract class EvalBdsItemFastEvalTreeRecommendLayoutBinding extends android.databinding.ViewDataBinding {

    /**
     * The six view fields are assigned once in the constructor and are never replaced.
     */
    @NonNull
    public final TextView itemRecommendAdjacentTv;
    @NonNull
    public final RecyclerView itemRecommendGroupRv;
    @NonNull
    public final RecyclerView itemRecommendMoreRv;
    @NonNull
    public final LinearLayout itemRecommendMoreTipLayout;
    @NonNull
    public final FlowLayout itemRecommendOperateRepairLayout;
    @NonNull
    public final LinearLayout itemRecommendTopRight;

    /**
     * The object values read as null and the primitives as false or 0 until a subclass setter
     * stores something.
     */
    @Bindable
    protected boolean mFactoryPriceSwitchFlag;
    @Bindable
    protected ResponsePartAndRepairByStandardList mInfo;
    @Bindable
    protected int mPosition;
    @Bindable
    protected FastEvalTreeActivity mItemClickListener;
    @Bindable
    protected PartInfo mPartInfo;

    protected EvalBdsItemFastEvalTreeRecommendLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView itemRecommendAdjacentTv, RecyclerView itemRecommendGroupRv, RecyclerView itemRecommendMoreRv, LinearLayout itemRecommendMoreTipLayout, FlowLayout itemRecommendOperateRepairLayout, LinearLayout itemRecommendTopRight) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRecommendAdjacentTv = itemRecommendAdjacentTv;
        this.itemRecommendGroupRv = itemRecommendGroupRv;
        this.itemRecommendMoreRv = itemRecommendMoreRv;
        this.itemRecommendMoreTipLayout = itemRecommendMoreTipLayout;
        this.itemRecommendOperateRepairLayout = itemRecommendOperateRepairLayout;
        this.itemRecommendTopRight = itemRecommendTopRight;
    }
    /**
     * Subclasses store each value in its protected field; none of these setters has a body here.
     */
    public abstract void setFactoryPriceSwitchFlag(boolean FactoryPriceSwitchFlag);
    public abstract void setInfo(@Nullable ResponsePartAndRepairByStandardList Info);
    public abstract void setPosition(int Position);
    public abstract void setItemClickListener(@Nullable FastEvalTreeActivity ItemClickListener);
    public abstract void setPartInfo(@Nullable PartInfo PartInfo);

    public int getPosition() {
        return mPosition;
    }
    public boolean getFactoryPriceSwitchFlag() {
        return mFactoryPriceSwitchFlag;
    }
    @Nullable
    public FastEvalTreeActivity getItemClickListener() {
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

    @NonNull
    public static EvalBdsItemFastEvalTreeRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so every view in the tree uses the app's default binding
        // adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsItemFastEvalTreeRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true, the new view is added to root; with false, root only supplies
        // layout parameters.
        return (EvalBdsItemFastEvalTreeRecommendLayoutBinding)DataBindingUtil.<EvalBdsItemFastEvalTreeRecommendLayoutBinding>inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_recommend_layout, root, attachToRoot, component);
    }
    @NonNull
    public static EvalBdsItemFastEvalTreeRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsItemFastEvalTreeRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy.
        return (EvalBdsItemFastEvalTreeRecommendLayoutBinding)DataBindingUtil.<EvalBdsItemFastEvalTreeRecommendLayoutBinding>inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_recommend_layout, null, false, component);
    }
    public static EvalBdsItemFastEvalTreeRecommendLayoutBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, this returns its binding through the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsItemFastEvalTreeRecommendLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast expects the view to come from this layout; any other view would produce a
        // different binding type.
        return (EvalBdsItemFastEvalTreeRecommendLayoutBinding)bind(component, view, R.layout.eval_bds_item_fast_eval_tree_recommend_layout);
    }
}

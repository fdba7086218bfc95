/*
 * Abstract binding for the recommend-more item layout. It exposes four views as public final
 * fields, holds the bindable inputs (price switch, click target, part and position), and leaves
 * every setter abstract for a subclass to implement. The static inflate methods inflate the layout
 * through DataBindingUtil with either the default or a given DataBindingComponent and cast the
 * result to this type, while bind attaches to a view already inflated from the same layout.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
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
import com.jy.eval.bds.fast.view.FastEvalTreeActivity;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.task.view.FlowLayout;

public abstract class EvalBdsItemFastEvalTreeRecommendMoreLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemRecommendAdjacentTv;
    @NonNull
    public final RecyclerView itemRecommendGroupRv;
    @NonNull
    public final FlowLayout itemRecommendOperateRepairLayout;
    @NonNull
    public final LinearLayout itemRecommendTopRight;
    @Bindable
    protected boolean mFactoryPriceSwitchFlag;
    @Bindable
    protected FastEvalTreeActivity mItemClickListener;
    @Bindable
    protected PartInfo mPartInfo;
    @Bindable
    protected int mPosition;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The four views are kept as final fields,
     * so callers can reach them without view lookups.
     */
    protected EvalBdsItemFastEvalTreeRecommendMoreLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView itemRecommendAdjacentTv
        , RecyclerView itemRecommendGroupRv
        , FlowLayout itemRecommendOperateRepairLayout
        , LinearLayout itemRecommendTopRight
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRecommendAdjacentTv = itemRecommendAdjacentTv;
        this.itemRecommendGroupRv = itemRecommendGroupRv;
        this.itemRecommendOperateRepairLayout = itemRecommendOperateRepairLayout;
        this.itemRecommendTopRight = itemRecommendTopRight;
    }
    public abstract void setFactoryPriceSwitchFlag(boolean factoryPriceSwitchFlag);
    public int getPosition() {
        return mPosition;
    }
    public abstract void setPosition(int position);
    public boolean getFactoryPriceSwitchFlag() {
        return mFactoryPriceSwitchFlag;
    }
    @Nullable
    public FastEvalTreeActivity getItemClickListener() {
        return mItemClickListener;
    }
    public abstract void setItemClickListener(@Nullable FastEvalTreeActivity itemClickListener);
    @Nullable
    public PartInfo getPartInfo() {
        return mPartInfo;
    }
    public abstract void setPartInfo(@Nullable PartInfo partInfo);

    @NonNull
    public static EvalBdsItemFastEvalTreeRecommendMoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the app-wide default component, which is null unless one was set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsItemFastEvalTreeRecommendMoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast requires the layout to bind to this type or a subclass. With attachToRoot
        // false, root only supplies the layout parameters.
        return (EvalBdsItemFastEvalTreeRecommendMoreLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_recommend_more_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsItemFastEvalTreeRecommendMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsItemFastEvalTreeRecommendMoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed and nothing is attached, so the inflated root gets no layout
        // parameters from a parent.
        return (EvalBdsItemFastEvalTreeRecommendMoreLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_fast_eval_tree_recommend_more_layout, null, false, bindingComponent);
    }
    public static EvalBdsItemFastEvalTreeRecommendMoreLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsItemFastEvalTreeRecommendMoreLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This binds an existing view from the same layout instead of inflating a new one.
        return (EvalBdsItemFastEvalTreeRecommendMoreLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_item_fast_eval_tree_recommend_more_layout);
    }
}

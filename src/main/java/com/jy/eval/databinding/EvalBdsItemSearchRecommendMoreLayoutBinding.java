/*
 * Declares the views and bindable values of a recommended-part row layout, plus the static entry
 * points that inflate or bind it. Subclasses supply the setters, and the getters here only return
 * the stored fields. Each inflate and bind overload that takes no component passes
 * DataBindingUtil's default component. Every overload ends in a DataBindingUtil call for the same
 * layout resource.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Four views are exposed as public final fields. The constructor sets them once from the slots the
 * subclass maps.
 */
public abstract class EvalBdsItemSearchRecommendMoreLayoutBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView itemRecommendAdjacentTv;
    @NonNull
    public final android.support.v7.widget.RecyclerView itemRecommendGroupRv;
    @NonNull
    public final com.jy.eval.bds.task.view.FlowLayout itemRecommendOperateRepairLayout;
    @NonNull
    public final android.widget.LinearLayout itemRecommendTopRight;
    /**
     * These protected bindable fields are written by the subclass setters and read back by the
     * getters below and by the subclass when it binds.
     */
    @Bindable
    protected boolean mFactoryPriceSwitchFlag;
    @Bindable
    protected com.jy.eval.bds.materials.view.FastSearchActivity mItemClickListener;
    @Bindable
    protected com.jy.eval.bds.table.model.PartInfo mPartInfo;
    @Bindable
    protected int mPosition;

    /**
     * Only stores the views passed in; the subclass decides which mapped slot supplies each one.
     */
    protected EvalBdsItemSearchRecommendMoreLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView itemRecommendAdjacentTv
        , android.support.v7.widget.RecyclerView itemRecommendGroupRv
        , com.jy.eval.bds.task.view.FlowLayout itemRecommendOperateRepairLayout
        , android.widget.LinearLayout itemRecommendTopRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRecommendAdjacentTv = itemRecommendAdjacentTv;
        this.itemRecommendGroupRv = itemRecommendGroupRv;
        this.itemRecommendOperateRepairLayout = itemRecommendOperateRepairLayout;
        this.itemRecommendTopRight = itemRecommendTopRight;
    }

    public abstract void setFactoryPriceSwitchFlag(boolean factoryPriceSwitchFlag);

    public abstract void setItemClickListener(@Nullable com.jy.eval.bds.materials.view.FastSearchActivity ItemClickListener);

    public abstract void setPartInfo(@Nullable com.jy.eval.bds.table.model.PartInfo PartInfo);

    /**
     * Returns the last stored position, which is 0 until a value is set.
     */
    public int getPosition() {
        return mPosition;
    }

    public boolean getFactoryPriceSwitchFlag() {
        return mFactoryPriceSwitchFlag;
    }

    @Nullable
    public com.jy.eval.bds.materials.view.FastSearchActivity getItemClickListener() {
        return mItemClickListener;
    }

    @Nullable
    public com.jy.eval.bds.table.model.PartInfo getPartInfo() {
        return mPartInfo;
    }

    /**
     * The subclass implementation only stores the value and does not trigger a rebind.
     */
    public abstract void setPosition(int Position);

    @NonNull
    public static com.jy.eval.databinding.EvalBdsItemSearchRecommendMoreLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.jy.eval.databinding.EvalBdsItemSearchRecommendMoreLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, the root supplies only layout parameters and the new view is
        // not added to it.
        return DataBindingUtil.inflate(inflater, com.jy.eval.R.layout.eval_bds_item_search_recommend_more_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static com.jy.eval.databinding.EvalBdsItemSearchRecommendMoreLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static com.jy.eval.databinding.EvalBdsItemSearchRecommendMoreLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes no parent and false, so the row is inflated detached and without parent layout
        // parameters.
        return DataBindingUtil.inflate(inflater, com.jy.eval.R.layout.eval_bds_item_search_recommend_more_layout, null, false, bindingComponent);
    }

    public static com.jy.eval.databinding.EvalBdsItemSearchRecommendMoreLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static com.jy.eval.databinding.EvalBdsItemSearchRecommendMoreLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an already inflated view against this layout's resource id and casts the result to
        // this binding type.
        return (com.jy.eval.databinding.EvalBdsItemSearchRecommendMoreLayoutBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_bds_item_search_recommend_more_layout);
    }
}

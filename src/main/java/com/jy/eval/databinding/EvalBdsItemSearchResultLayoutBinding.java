/*
 * Declares the typed view handle for one search-result row layout. The static inflate and bind
 * methods go through DataBindingUtil with the row's layout resource. The abstract setters let a
 * subclass store the row's data and schedule a rebind. The public final fields hold the six views
 * a caller or subclass reaches directly, and the constructor sets them once. The getters only read
 * the protected fields, so a value reaches the views only through a setter.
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
import com.jy.eval.bds.materials.view.FastSearchActivity;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.task.view.FlowLayout;

public abstract class EvalBdsItemSearchResultLayoutBinding extends ViewDataBinding {

    /**
     * Row index. The getter returns the last stored value, or 0 before any set.
     */
    @Bindable
    protected int mPosition;
    /**
     * Whether the factory-price area should show. It is false until set.
     */
    @Bindable
    protected boolean mFactoryPriceSwitchFlag;
    /**
     * The part whose name, code, price, remark and adjacent flag fill the row. It is null until
     * set.
     */
    @Bindable
    protected PartInfo mPartInfo;
    /**
     * The result entry whose part list size and expand state decide which blocks of the row show.
     * It is null until set.
     */
    @Bindable
    protected ResponsePartAndRepairByStandardList mInfo;
    /**
     * Receives the row's clicks. While this is null, the implementation ignores taps.
     */
    @Bindable
    protected FastSearchActivity mItemClickListener;

    @NonNull
    public static EvalBdsItemSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsItemSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true, the inflated row is added to root. With false, root only
        // supplies layout parameters.
        return DataBindingUtil.<EvalBdsItemSearchResultLayoutBinding>inflate(inflater, R.layout.eval_bds_item_search_result_layout, root, attachToRoot, component);
    }

    @NonNull
    public static EvalBdsItemSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsItemSearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the row is inflated without parent layout parameters and stays
        // detached.
        return DataBindingUtil.<EvalBdsItemSearchResultLayoutBinding>inflate(inflater, R.layout.eval_bds_item_search_result_layout, null, false, component);
    }

    public static EvalBdsItemSearchResultLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalBdsItemSearchResultLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes view came from the search-result row layout. A view from another layout
        // does not yield this type.
        return (EvalBdsItemSearchResultLayoutBinding)bind(component, view, R.layout.eval_bds_item_search_result_layout);
    }

    protected EvalBdsItemSearchResultLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , @NonNull TextView itemRecommendAdjacentTv
        , @NonNull RecyclerView itemRecommendGroupRv
        , @NonNull RecyclerView itemRecommendMoreRv
        , @NonNull LinearLayout itemRecommendMoreTipLayout
        , @NonNull FlowLayout itemRecommendOperateRepairLayout
        , @NonNull LinearLayout itemRecommendTopRight
        ) {
        // localFieldCount tells the base class how many observable fields it must track for this
        // layout.
        super(bindingComponent, root, localFieldCount);
        this.itemRecommendAdjacentTv = itemRecommendAdjacentTv;
        this.itemRecommendGroupRv = itemRecommendGroupRv;
        this.itemRecommendMoreRv = itemRecommendMoreRv;
        this.itemRecommendMoreTipLayout = itemRecommendMoreTipLayout;
        this.itemRecommendOperateRepairLayout = itemRecommendOperateRepairLayout;
        this.itemRecommendTopRight = itemRecommendTopRight;
    }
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
     * Abstract, so each implementation decides whether a new position triggers a rebind.
     */
    public abstract void setPosition(int Position);

    public int getPosition() {
        return mPosition;
    }
    public abstract void setFactoryPriceSwitchFlag(boolean FactoryPriceSwitchFlag);

    public boolean getFactoryPriceSwitchFlag() {
        return mFactoryPriceSwitchFlag;
    }
    public abstract void setItemClickListener(@Nullable FastSearchActivity ItemClickListener);

    @Nullable
    public FastSearchActivity getItemClickListener() {
        return mItemClickListener;
    }
    public abstract void setInfo(@Nullable ResponsePartAndRepairByStandardList Info);

    @Nullable
    public ResponsePartAndRepairByStandardList getInfo() {
        return mInfo;
    }
    /**
     * Abstract. The implementation pairs this with a dirty bit so that the part texts are
     * rewritten on the next pass.
     */
    public abstract void setPartInfo(@Nullable PartInfo PartInfo);

    @Nullable
    public PartInfo getPartInfo() {
        return mPartInfo;
    }

}

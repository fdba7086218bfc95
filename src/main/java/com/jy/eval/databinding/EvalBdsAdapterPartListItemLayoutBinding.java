/*
 * Declares the data-binding holder for a part list row. It exposes addImg, partItemRemark and
 * partNameTv, and keeps four bindable variables: factoryPriceSwitchFlag, PartInfo, position and
 * PartPopFragment. The setters are abstract, and a subclass defines how each change reaches the
 * views. The inflate and bind overloads resolve to
 * R.layout.eval_bds_adapter_part_list_item_layout, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.tree.view.PartPopFragment;

public abstract class EvalBdsAdapterPartListItemLayoutBinding extends ViewDataBinding {

    /**
     * Receives the three public views already located by the subclass. localFieldCount sets how
     * many observable fields ViewDataBinding tracks.
     */
    protected EvalBdsAdapterPartListItemLayoutBinding(DataBindingComponent bindingComponent,
                                                      View root_,
                                                      final int localFieldCount,
                                                      ImageView addImg,
                                                      TextView partItemRemark,
                                                      TextView partNameTv) {

        super(bindingComponent, root_, localFieldCount);
        this.addImg = addImg;
        this.partItemRemark = partItemRemark;
        this.partNameTv = partNameTv;
    }

    @NonNull
    public final ImageView addImg;

    @NonNull
    public final TextView partItemRemark;

    @NonNull
    public final TextView partNameTv;

    /**
     * In the implementation, true makes the factory price row VISIBLE and false makes it GONE.
     */
    @Bindable
    protected boolean mFactoryPriceSwitchFlag;

    /**
     * Supplies every text value in the row, plus the add icon and name colour chosen from its
     * isAdded value.
     */
    @Bindable
    protected PartInfo mPartInfo;

    /**
     * Passed with the PartInfo to togglePart when addImg is clicked.
     */
    @Bindable
    protected int mPosition;

    /**
     * Receives detail and toggle clicks. When it is null, both clicks are ignored.
     */
    @Bindable
    protected PartPopFragment mPartPopFragment;

    @Nullable
    public PartInfo getPartInfo() {
        return mPartInfo;
    }

    public abstract void setPartInfo(@Nullable PartInfo partInfo);

    @Nullable
    public PartPopFragment getPartPopFragment() {
        return mPartPopFragment;
    }

    public abstract void setPartPopFragment(@Nullable PartPopFragment partPopFragment);

    public boolean getFactoryPriceSwitchFlag() {
        return mFactoryPriceSwitchFlag;
    }

    public abstract void setFactoryPriceSwitchFlag(boolean factoryPriceSwitchFlag);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setPosition(int position);

    @NonNull
    public static EvalBdsAdapterPartListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsAdapterPartListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (EvalBdsAdapterPartListItemLayoutBinding)DataBindingUtil.<EvalBdsAdapterPartListItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_part_list_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static EvalBdsAdapterPartListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsAdapterPartListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a parent
        // itself.
        return (EvalBdsAdapterPartListItemLayoutBinding)DataBindingUtil.<EvalBdsAdapterPartListItemLayoutBinding>inflate(inflater, R.layout.eval_bds_adapter_part_list_item_layout, null, false, component);
    }

    public static EvalBdsAdapterPartListItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalBdsAdapterPartListItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must have been inflated from this layout for the cast to hold.
        return (EvalBdsAdapterPartListItemLayoutBinding)bind(component, view, R.layout.eval_bds_adapter_part_list_item_layout);
    }
}

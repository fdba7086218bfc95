/*
 * Declares the binding contract for a search-result out-repair row. It exposes three public views
 * and four bindable variables that a subclass must store and bind, and it offers static factories
 * that inflate or attach eval_bds_adapter_outrepair_search_list_item_layout. The fragment variable
 * here is typed OutRepairSearchFragment. The getters return the fields exactly as the subclass
 * setters last stored them.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.tree.view.OutRepairSearchFragment;

public abstract class EvalBdsAdapterOutrepairSearchListItemLayoutBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final ImageView addImg;
    @NonNull
    public final TextView partItemRemark;
    @NonNull
    public final TextView partNameTv;
    /**
     * Written only by the subclass setters. Until they are set, the fragment and info getters
     * return null, the flag returns false and the position returns 0.
     */
    @Bindable
    protected boolean mFactoryPriceSwitchFlag;
    @Bindable
    protected OutRepairSearchFragment mOutRepairFragment;
    @Bindable
    protected OutRepairInfo mOutRepairInfo;
    @Bindable
    protected int mPosition;
    /**
     * localFieldCount is passed to ViewDataBinding as the number of observable fields the subclass
     * tracks.
     */
    protected EvalBdsAdapterOutrepairSearchListItemLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView addImg
        , TextView partItemRemark
        , TextView partNameTv
        ) {
            super(bindingComponent, root, localFieldCount);
        this.addImg = addImg;
        this.partItemRemark = partItemRemark;
        this.partNameTv = partNameTv;
    }

    /**
     * Abstract setters: each subclass decides which dirty bits a setter marks and whether it
     * requests a rebind.
     */
    public abstract void setFactoryPriceSwitchFlag(boolean factoryPriceSwitchFlag);

    public abstract void setOutRepairFragment(@Nullable OutRepairSearchFragment outRepairFragment);

    public abstract void setOutRepairInfo(@Nullable OutRepairInfo outRepairInfo);

    public abstract void setPosition(int position);

    @Nullable
    public OutRepairSearchFragment getOutRepairFragment() {
        return mOutRepairFragment;
    }

    @Nullable
    public OutRepairInfo getOutRepairInfo() {
        return mOutRepairInfo;
    }

    public int getPosition() {
        return mPosition;
    }

    public boolean getFactoryPriceSwitchFlag() {
        return mFactoryPriceSwitchFlag;
    }

    @NonNull
    public static EvalBdsAdapterOutrepairSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsAdapterOutrepairSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding created for this layout id, which is why the
        // cast to this type holds.
        return (EvalBdsAdapterOutrepairSearchListItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_outrepair_search_list_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsAdapterOutrepairSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsAdapterOutrepairSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false. The caller must add the returned root
        // view to a parent itself.
        return (EvalBdsAdapterOutrepairSearchListItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_outrepair_search_list_item_layout, null, false, bindingComponent);
    }
    public static EvalBdsAdapterOutrepairSearchListItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsAdapterOutrepairSearchListItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view that is already inflated instead of inflating a new one. The view
        // must come from this same layout.
        return (EvalBdsAdapterOutrepairSearchListItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_adapter_outrepair_search_list_item_layout);
    }
}

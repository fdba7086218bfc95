/*
 * Declares the row binding for an out-repair list item. It exposes the add ImageView, the remark
 * and name TextViews, and four bindable variables: a factory price switch flag, the
 * OutRepairFragment, the OutRepairInfo and a position. Setters are abstract, so each
 * implementation decides how it marks the binding dirty, while the getters read the protected
 * fields back. The static inflate and bind methods go through DataBindingUtil with
 * R.layout.eval_bds_adapter_outrepair_list_item_layout and cast the result to this type.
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
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.tree.view.OutRepairFragment;

public abstract class EvalBdsAdapterOutrepairListItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addImg;
    @NonNull
    public final TextView partItemRemark;
    @NonNull
    public final TextView partNameTv;
    /**
     * The flag defaults to false and the position to 0 until their setters run.
     */
    @Bindable
    protected boolean mFactoryPriceSwitchFlag;
    @Bindable
    protected OutRepairFragment mOutRepairFragment;
    @Bindable
    protected OutRepairInfo mOutRepairInfo;
    @Bindable
    protected int mPosition;
    /**
     * The two TextView parameters share a type, so passing them swapped still compiles but would
     * put the remark and the name in each other's fields.
     */
    protected EvalBdsAdapterOutrepairListItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView addImg
        , TextView partItemRemark
        , TextView partNameTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImg = addImg;
        this.partItemRemark = partItemRemark;
        this.partNameTv = partNameTv;
    }
    public abstract void setOutRepairFragment(@Nullable OutRepairFragment OutRepairFragment);
    @Nullable
    public OutRepairFragment getOutRepairFragment() {
        return mOutRepairFragment;
    }
    public abstract void setOutRepairInfo(@Nullable OutRepairInfo outRepairInfo);
    @Nullable
    public OutRepairInfo getOutRepairInfo() {
        return mOutRepairInfo;
    }
    public abstract void setPosition(int Position);
    public int getPosition() {
        return mPosition;
    }
    /**
     * Takes a primitive, so the getter always returns true or false, never null.
     */
    public abstract void setFactoryPriceSwitchFlag(boolean FactoryPriceSwitchFlag);
    public boolean getFactoryPriceSwitchFlag() {
        return mFactoryPriceSwitchFlag;
    }
    @NonNull
    public static EvalBdsAdapterOutrepairListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsAdapterOutrepairListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return (EvalBdsAdapterOutrepairListItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_outrepair_list_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsAdapterOutrepairListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsAdapterOutrepairListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches; the caller adds the root view itself.
        return (EvalBdsAdapterOutrepairListItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_outrepair_list_item_layout, null, false, bindingComponent);
    }
    public static EvalBdsAdapterOutrepairListItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsAdapterOutrepairListItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view already inflated from this layout; the cast holds only for views of
        // this layout.
        return (EvalBdsAdapterOutrepairListItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_adapter_outrepair_list_item_layout);
    }
}

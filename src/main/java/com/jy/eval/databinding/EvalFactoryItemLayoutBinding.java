/*
 * Declares the binding for eval_factory_item_layout: three text views, a RepairItem and a
 * ResultItemClickListener held as bindable variables, and static inflate and bind helpers. Each
 * helper passes the layout id to DataBindingUtil and casts the result. The subclass supplies the
 * setters and the view updates.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.jy.eval.business.factory.view.EvalFactoryResultActivity;

import dto.RepairItem;

public abstract class EvalFactoryItemLayoutBinding extends ViewDataBinding {
    // bindings
    @Bindable
    protected RepairItem mFactoryListDTO;
    /**
     * Kept here so the subclass can call searchFactoryDetail on it when the row is clicked.
     */
    @Bindable
    protected EvalFactoryResultActivity.ResultItemClickListener mItemClickListener;
    @NonNull
    public final TextView factoryClassTv;
    @NonNull
    public final TextView factoryCodeTv;
    @NonNull
    public final TextView factoryNameTv;

    /**
     * The subclass passes the three views in the order the parameters list them; _localFieldCount
     * is forwarded unchanged.
     */
    protected EvalFactoryItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView factoryClassTv, TextView factoryCodeTv, TextView factoryNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.factoryClassTv = factoryClassTv;
        this.factoryCodeTv = factoryCodeTv;
        this.factoryNameTv = factoryNameTv;
    }
    /**
     * Implementations store the item, mark it dirty and schedule a rebind.
     */
    public abstract void setFactoryListDTO(@Nullable RepairItem FactoryListDTO);
    @Nullable
    public RepairItem getFactoryListDTO() {
        return mFactoryListDTO;
    }

    public abstract void setItemClickListener(@Nullable EvalFactoryResultActivity.ResultItemClickListener ItemClickListener);
    @Nullable
    public EvalFactoryResultActivity.ResultItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    @NonNull
    public static EvalFactoryItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads that take no component use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalFactoryItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only when the layout resolves to this binding type.
        return (EvalFactoryItemLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.jy.eval.R.layout.eval_factory_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalFactoryItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalFactoryItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, so the caller adds the root view itself.
        return (EvalFactoryItemLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.jy.eval.R.layout.eval_factory_item_layout, null, false, bindingComponent);
    }
    public static EvalFactoryItemLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalFactoryItemLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds to an already inflated view, which must come from eval_factory_item_layout.
        return (EvalFactoryItemLayoutBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_factory_item_layout);
    }
}

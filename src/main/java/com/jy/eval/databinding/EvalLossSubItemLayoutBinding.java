/*
 * Declares the generated binding contract for the eval_loss_sub_item_layout resource. It exposes
 * the icon ImageView goIcon and the text view itemTv as public fields and holds two bindable
 * variables, an EvalRepair typeItem and an EvalRepairResultFragment.ItemClickListener. The setters
 * are abstract, so a concrete binding decides how each assignment refreshes the views, while the
 * getters only return the stored values. The static inflate and bind overloads route to
 * DataBindingUtil with this layout resource, using the default binding component when none is
 * given.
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
import com.jy.eval.business.repair.view.EvalRepairResultFragment;
import com.jy.eval.table.model.EvalRepair;

public abstract class EvalLossSubItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView goIcon;
    @NonNull
    public final TextView itemTv;
    @Bindable
    protected EvalRepair mTypeItem;
    @Bindable
    protected EvalRepairResultFragment.ItemClickListener mItemClickListener;

    /**
     * Both views arrive already located by the concrete binding from its mapped view array and,
     * being final fields, stay the same for the life of the binding.
     */
    protected EvalLossSubItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView goIcon
        , TextView itemTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goIcon = goIcon;
        this.itemTv = itemTv;
    }
    /**
     * Assigning either variable goes through the concrete subclass, while reading it back only
     * returns the field and never triggers a rebind.
     */
    public abstract void setTypeItem(@Nullable EvalRepair TypeItem);
    @Nullable
    public EvalRepair getTypeItem() {
        return mTypeItem;
    }
    public abstract void setItemClickListener(@Nullable EvalRepairResultFragment.ItemClickListener ItemClickListener);
    @Nullable
    public EvalRepairResultFragment.ItemClickListener getItemClickListener() {
        return mItemClickListener;
    }
    @NonNull
    public static EvalLossSubItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalLossSubItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the row is added to root; with false it only takes root's layout
        // parameters and the caller attaches it.
        return (EvalLossSubItemLayoutBinding)DataBindingUtil.<EvalLossSubItemLayoutBinding>inflate(inflater, R.layout.eval_loss_sub_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalLossSubItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalLossSubItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false give an unattached row that the caller must add to a container.
        return (EvalLossSubItemLayoutBinding)DataBindingUtil.<EvalLossSubItemLayoutBinding>inflate(inflater, R.layout.eval_loss_sub_item_layout, null, false, bindingComponent);
    }
    public static EvalLossSubItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalLossSubItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from this same layout resource for the cast result to
        // describe it.
        return (EvalLossSubItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_loss_sub_item_layout);
    }
}

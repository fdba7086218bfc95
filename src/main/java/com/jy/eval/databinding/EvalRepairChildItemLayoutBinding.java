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
import com.jy.eval.business.repair.view.EvalRepairSubFragment.RepairSubClickListener;
import com.jy.eval.table.model.EvalRepair;

/**
 * Base binding for eval_repair_child_item_layout. It exposes goIcon and itemTv and holds the
 * EvalRepair item and its click listener.
 */
public abstract class EvalRepairChildItemLayoutBinding extends ViewDataBinding {
    /**
     * Nothing in the binding writes to this view, so callers can change it freely.
     */
    @NonNull
    public final ImageView goIcon;
    /**
     * Each rebind that touches the item overwrites this text with the repair group name.
     */
    @NonNull
    public final TextView itemTv;

    /**
     * Setting it through setTypeItem also registers for change notifications from the item.
     */
    @Bindable
    protected EvalRepair mTypeItem;
    @Bindable
    protected RepairSubClickListener mItemClickListener;

    /**
     * The views arrive already looked up. The fields are final and fixed for the binding's
     * lifetime.
     */
    protected EvalRepairChildItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView goIcon, TextView itemTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goIcon = goIcon;
        this.itemTv = itemTv;
    }

    public abstract void setTypeItem(@Nullable EvalRepair typeItem);

    @Nullable
    public EvalRepair getTypeItem() {
        return mTypeItem;
    }
    /**
     * Stored only. The listener is read when a click happens.
     */
    public abstract void setItemClickListener(@Nullable RepairSubClickListener itemClickListener);

    @Nullable
    public RepairSubClickListener getItemClickListener() {
        return mItemClickListener;
    }


    //region View Inflate

    /**
     * This method receives LayoutInflater, container ViewGroup, and whether it should be attached
     * to the ViewGroup. If so, it will inflate a new View from eval_repair_child_item_layout,
     * set the Bindings value and add to container And return an instance of
     * EvalRepairChildItemLayoutBinding.
     *
     * @param inflater The LayoutInflater for inflating the layout.
     * @param container The container to attach to.
     * @param attachToParent attach to parent.
     * @return An instance of EvalRepairChildItemLayoutBinding
     */
    @NonNull
    public static EvalRepairChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                           boolean attachToParent) {
        // Same as the four-argument overload, using DataBindingUtil's default component, which may
        // be null.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives LayoutInflater, container ViewGroup, and whether it should be attached
     * to the ViewGroup. If so, it will inflate a new View from eval_repair_child_item_layout,
     * set the Bindings value and add to container And return an instance of
     * EvalRepairChildItemLayoutBinding.
     *
     * @param inflater The LayoutInflater for inflating the layout.
     * @param container The container to attach to.
     * @param attachToParent attach to parent.
     * @param bindingComponent The DataBindingComponent to be used with the Binding.
     * @return An instance of EvalRepairChildItemLayoutBinding
     */
    @NonNull
    public static EvalRepairChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                           boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while this layout's binding class derives from this one.
        return (EvalRepairChildItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_repair_child_item_layout, container,
            attachToParent, bindingComponent);
    }

    /**
     * This method receives LayoutInflater and set the Bindings value And return an instance
     * of EvalRepairChildItemLayoutBinding.
     *
     * @param inflater The LayoutInflater for inflating the layout.
     * @return An instance of EvalRepairChildItemLayoutBinding
     */
    @NonNull
    public static EvalRepairChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument overload, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives LayoutInflater and set the Bindings value And return an instance
     * of EvalRepairChildItemLayoutBinding.
     *
     * @param inflater The LayoutInflater for inflating the layout.
     * @param bindingComponent The DataBindingComponent to be used with the Binding.
     * @return An instance of EvalRepairChildItemLayoutBinding
     */
    @NonNull
    public static EvalRepairChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable DataBindingComponent bindingComponent) {
        // No parent means no layout params are built from the root's layout_* attributes until it
        // is added to one.
        return (EvalRepairChildItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_repair_child_item_layout,
            null, false, bindingComponent);
    }

    /**
     * This method receives a root View and returns the Bindings value set with view
     * contains cache-able property computed via data binding.
     *
     * @param view root View
     */
    public static EvalRepairChildItemLayoutBinding bind(@NonNull View view) {
        // Same as the two-argument bind, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent and a root View and returns the Bindings value
     * set with view contains cache-able property computed via data binding.
     *
     * @param view root View
     * @param bindingComponent The DataBindingComponent to be used with the Binding.
     */
    public static EvalRepairChildItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an eval_repair_child_item_layout inflation for the cast to
        // succeed.
        return (EvalRepairChildItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_repair_child_item_layout);
    }
    //endregion View Inflate
}

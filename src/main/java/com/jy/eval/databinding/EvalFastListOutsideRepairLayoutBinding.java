/*
 * Declares the binding surface of the outside-repair list screen: six view references and five
 * bindable variables that a concrete subclass fills in. Every setter is abstract, so the subclass
 * decides which variable changes cause a rebind, while the getters return the protected fields
 * those setters write. The static inflate and bind methods all resolve to the
 * eval_fast_list_outside_repair_layout resource and cast the result to this type, using
 * DataBindingUtil's default component when none is given.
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

import com.jy.eval.fasteval.fastlist.view.FastListOutsideRepairFragment;
import com.jy.eval.fasteval.fastlist.viewmodel.OutsideRepairViewModel;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;

public abstract class EvalFastListOutsideRepairLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout haveDataLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView listOutsideRepairRv;
    @NonNull
    public final android.widget.TextView lossNameTv;
    @NonNull
    public final android.widget.TextView lossTotalPriceTv;
    @NonNull
    public final android.widget.TextView selectedLossNumTv;
    @NonNull
    public final android.widget.TextView sumTv;
    // variables
    @Bindable
    protected EvalCarModel mEvalCarModel;
    @Bindable
    protected OutsideRepairViewModel mOutsideRepairVM;
    @Bindable
    protected FastListOutsideRepairFragment.OutsideRepairClickHandler mOutsideClick;
    @Bindable
    protected EvalConfig mEvalConfig;
    /**
     * A primitive, so it reads false until setIsReback is called.
     */
    @Bindable
    protected boolean mIsReback;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; the views
     * arrive already resolved from the inflated layout.
     */
    protected EvalFastListOutsideRepairLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout haveDataLayout
        , android.support.v7.widget.RecyclerView listOutsideRepairRv
        , android.widget.TextView lossNameTv
        , android.widget.TextView lossTotalPriceTv
        , android.widget.TextView selectedLossNumTv
        , android.widget.TextView sumTv
        ) {
        // The base binding is constructed before the view fields are stored, as Java requires
        // super to run first.
        super(_bindingComponent, _root, _localFieldCount);
        this.haveDataLayout = haveDataLayout;
        this.listOutsideRepairRv = listOutsideRepairRv;
        this.lossNameTv = lossNameTv;
        this.lossTotalPriceTv = lossTotalPriceTv;
        this.selectedLossNumTv = selectedLossNumTv;
        this.sumTv = sumTv;
    }
    public abstract void setEvalCarModel(@Nullable EvalCarModel EvalCarModel);
    @Nullable
    public EvalCarModel getEvalCarModel() {
        return mEvalCarModel;
    }
    public abstract void setOutsideRepairVM(@Nullable OutsideRepairViewModel OutsideRepairVM);
    @Nullable
    public OutsideRepairViewModel getOutsideRepairVM() {
        return mOutsideRepairVM;
    }
    public abstract void setOutsideClick(@Nullable FastListOutsideRepairFragment.OutsideRepairClickHandler OutsideClick);
    @Nullable
    public FastListOutsideRepairFragment.OutsideRepairClickHandler getOutsideClick() {
        return mOutsideClick;
    }
    public abstract void setEvalConfig(@Nullable EvalConfig EvalConfig);
    @Nullable
    public EvalConfig getEvalConfig() {
        return mEvalConfig;
    }
    public abstract void setIsReback(boolean IsReback);
    public boolean getIsReback() {
        return mIsReback;
    }
    /**
     * Inflates into root, attaching the new view only when attachToRoot is true.
     */
    @NonNull
    public static EvalFastListOutsideRepairLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalFastListOutsideRepairLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalFastListOutsideRepairLayoutBinding)DataBindingUtil.inflate(inflater, com.jy.eval.R.layout.eval_fast_list_outside_repair_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, leaving the caller to place the root view.
     */
    @NonNull
    public static EvalFastListOutsideRepairLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalFastListOutsideRepairLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (EvalFastListOutsideRepairLayoutBinding)DataBindingUtil.inflate(inflater, com.jy.eval.R.layout.eval_fast_list_outside_repair_layout, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated from this layout instead of inflating a new one.
     */
    public static EvalFastListOutsideRepairLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalFastListOutsideRepairLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EvalFastListOutsideRepairLayoutBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_fast_list_outside_repair_layout);
    }
}

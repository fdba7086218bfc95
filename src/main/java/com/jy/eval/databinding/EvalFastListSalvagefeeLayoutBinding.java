/*
 * Declares the view fields and bindable variables of the salvage fee layout, leaves the setters to
 * a subclass, and offers static inflate and bind entry points. Each inflate overload goes through
 * DataBindingUtil with R.layout.eval_fast_list_salvagefee_layout and casts the result, so the
 * layout must resolve to a subclass of this type. The shorter overloads fall back to the default
 * DataBindingComponent, which is null if none was set.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.fasteval.fastlist.view.FastListSalvageFeeFragment;
import com.jy.eval.fasteval.fastlist.viewmodel.SalvageFeeViewModel;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;

/**
 * Holds the five id'd views that a subclass passes to the constructor, plus the protected fields
 * that its setters fill. The getters only return those fields, so they see a value only after the
 * matching setter has stored it.
 */
public abstract class EvalFastListSalvagefeeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView lossNameTv;
    @NonNull
    public final TextView lossTotalPriceTv;
    @Bindable
    protected EvalCarModel mEvalCarModel;
    @Bindable
    protected EvalConfig mEvalConfig;
    @Bindable
    protected boolean mIsReback;
    @Bindable
    protected boolean mQueryFlag;
    @Bindable
    protected String mRequestType;
    @Bindable
    protected FastListSalvageFeeFragment.SalvageFeeActions mSalvageFeeClick;
    @Bindable
    protected SalvageFeeViewModel mSalvageFeeVM;
    @NonNull
    public final LinearLayout salvagefeeSingleVg;
    @NonNull
    public final EditText salvagefeeUnitPriceEt;
    @NonNull
    public final TextView sumTv;

    public abstract void setEvalCarModel(@Nullable EvalCarModel evalCarModel);

    public abstract void setEvalConfig(@Nullable EvalConfig evalConfig);

    public abstract void setIsReback(boolean z);

    public abstract void setQueryFlag(boolean z);

    public abstract void setRequestType(@Nullable String str);

    public abstract void setSalvageFeeClick(@Nullable FastListSalvageFeeFragment.SalvageFeeActions salvageFeeActions);

    public abstract void setSalvageFeeVM(@Nullable SalvageFeeViewModel salvageFeeViewModel);

    @Nullable
    public EvalCarModel getEvalCarModel() {
        return this.mEvalCarModel;
    }

    @Nullable
    public SalvageFeeViewModel getSalvageFeeVM() {
        return this.mSalvageFeeVM;
    }

    @Nullable
    public FastListSalvageFeeFragment.SalvageFeeActions getSalvageFeeClick() {
        return this.mSalvageFeeClick;
    }

    @Nullable
    public EvalConfig getEvalConfig() {
        return this.mEvalConfig;
    }

    public boolean getIsReback() {
        return this.mIsReback;
    }

    public boolean getQueryFlag() {
        return this.mQueryFlag;
    }

    @Nullable
    public String getRequestType() {
        return this.mRequestType;
    }

    /**
     * _localFieldCount tells the base class how many observable slots to track. The view
     * references are assigned once here and are final.
     */
    protected EvalFastListSalvagefeeLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView lossNameTv, TextView lossTotalPriceTv, LinearLayout salvagefeeSingleVg, EditText salvagefeeUnitPriceEt, TextView sumTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lossNameTv = lossNameTv;
        this.lossTotalPriceTv = lossTotalPriceTv;
        this.salvagefeeSingleVg = salvagefeeSingleVg;
        this.salvagefeeUnitPriceEt = salvagefeeUnitPriceEt;
        this.sumTv = sumTv;
    }

    /**
     * With attachToRoot true, the inflated root view is added to root, and the default component
     * is used for binding adapters.
     */
    @NonNull
    public static EvalFastListSalvagefeeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalFastListSalvagefeeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (EvalFastListSalvagefeeLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.eval_fast_list_salvagefee_layout, root, attachToRoot, component);
    }

    @NonNull
    public static EvalFastListSalvagefeeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static EvalFastListSalvagefeeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (EvalFastListSalvagefeeLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.eval_fast_list_salvagefee_layout, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static EvalFastListSalvagefeeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up or creates the binding for view under this layout id, and the cast assumes the
     * result is a subclass of this type.
     */
    public static EvalFastListSalvagefeeLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (EvalFastListSalvagefeeLayoutBinding) bind(component, view, R.layout.eval_fast_list_salvagefee_layout);
    }
}

/*
 * Declares the binding type for the salvage-fee layout. Static inflate and bind methods create it
 * from, or attach it to, R.layout.eval_detailed_list_salvagefee_layout. Public final fields expose
 * seven views, and protected fields hold seven bindable variables. Getters read those fields
 * directly, while every setter is abstract and left to a concrete subclass.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.business.detailedlist.view.ListSalvageFeeFragment;
import com.jy.eval.business.detailedlist.viewmodel.SalvageFeeViewModel;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;

public abstract class EvalDetailedListSalvagefeeLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout adjustLossLayout;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final EditText evalAdjustLossSumPriceEt;
    @NonNull
    public final RelativeLayout listSingleDataLayout;
    @NonNull
    public final TextView salvagefeeSingleTotalPrice;
    @NonNull
    public final LinearLayout salvagefeeSingleVg;
    @NonNull
    public final EditText salvagefeeUnitPriceEt;
    // variables
    @Bindable
    protected EvalCarModel mEvalCarModel;
    @Bindable
    protected ListSalvageFeeFragment.ListSalvageFeeClick mSalvageFeeClick;
    @Bindable
    protected EvalConfig mEvalConfig;
    @Bindable
    protected boolean mIsReback;
    @Bindable
    protected boolean mQueryFlag;
    @Bindable
    protected String mRequestType;
    @Bindable
    protected SalvageFeeViewModel mSalvageFeeVM;

    /**
     * Receives views already located in the inflated hierarchy, plus the count of observed local
     * fields passed to the base class. It keeps the views as public final fields that callers use
     * directly.
     */
    protected EvalDetailedListSalvagefeeLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
            , android.widget.LinearLayout adjustLossLayout, android.widget.CheckBox checkBox, android.widget.EditText evalAdjustLossSumPriceEt, android.widget.RelativeLayout listSingleDataLayout, android.widget.TextView salvagefeeSingleTotalPrice, android.widget.LinearLayout salvagefeeSingleVg, android.widget.EditText salvagefeeUnitPriceEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adjustLossLayout = adjustLossLayout;
        this.checkBox = checkBox;
        this.evalAdjustLossSumPriceEt = evalAdjustLossSumPriceEt;
        this.listSingleDataLayout = listSingleDataLayout;
        this.salvagefeeSingleTotalPrice = salvagefeeSingleTotalPrice;
        this.salvagefeeSingleVg = salvagefeeSingleVg;
        this.salvagefeeUnitPriceEt = salvagefeeUnitPriceEt;
    }

    /**
     * Uses the application's default DataBindingComponent. With attachToRoot true, the inflated
     * view is added to root.
     */
    @NonNull
    public static EvalDetailedListSalvagefeeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the salvage-fee layout and returns its binding. A non-null root supplies layout
     * parameters even when attachToRoot is false.
     */
    @NonNull
    public static EvalDetailedListSalvagefeeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<EvalDetailedListSalvagefeeLayoutBinding>inflate(inflater, R.layout.eval_detailed_list_salvagefee_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalDetailedListSalvagefeeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no container layout parameters until it is
     * added somewhere.
     */
    @NonNull
    public static EvalDetailedListSalvagefeeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<EvalDetailedListSalvagefeeLayoutBinding>inflate(inflater, R.layout.eval_detailed_list_salvagefee_layout, null, false, bindingComponent);
    }

    public static EvalDetailedListSalvagefeeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view that was already inflated. The cast expects the view to come from
     * eval_detailed_list_salvagefee_layout.
     */
    public static EvalDetailedListSalvagefeeLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EvalDetailedListSalvagefeeLayoutBinding) bind(bindingComponent, view, R.layout.eval_detailed_list_salvagefee_layout);
    }

    /**
     * Getters return the field as stored: null for objects, or false for the booleans, until a
     * value is set.
     */
    @Nullable
    public EvalCarModel getEvalCarModel() {
        return mEvalCarModel;
    }

    /**
     * Setters are abstract; the concrete binding decides how a new value reaches the views.
     */
    public abstract void setEvalCarModel(@Nullable EvalCarModel evalCarModel);

    @Nullable
    public ListSalvageFeeFragment.ListSalvageFeeClick getSalvageFeeClick() {
        return mSalvageFeeClick;
    }

    public abstract void setSalvageFeeClick(@Nullable ListSalvageFeeFragment.ListSalvageFeeClick salvageFeeClick);

    @Nullable
    public EvalConfig getEvalConfig() {
        return mEvalConfig;
    }

    public abstract void setEvalConfig(@Nullable EvalConfig evalConfig);

    public boolean getIsReback() {
        return mIsReback;
    }

    public abstract void setIsReback(boolean isReback);

    public boolean getQueryFlag() {
        return mQueryFlag;
    }

    public abstract void setQueryFlag(boolean queryFlag);

    /**
     * A String cannot change in place, so a new request type only arrives through setRequestType.
     */
    @Nullable
    public String getRequestType() {
        return mRequestType;
    }

    public abstract void setRequestType(@Nullable String requestType);

    @Nullable
    public SalvageFeeViewModel getSalvageFeeVM() {
        return mSalvageFeeVM;
    }

    /**
     * The view model setter is abstract like the others, so the concrete binding handles any
     * observable fields it exposes.
     */
    public abstract void setSalvageFeeVM(@Nullable SalvageFeeViewModel salvageFeeVM);

}

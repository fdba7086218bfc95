/*
 * Defines the typed view holder for the out-repair detail layout: one public final reference per
 * view with an id, two bindable variables (an OutRepairInfo record and the OutRepairDetailActivity
 * that receives clicks), and static factories. The inflate overloads inflate the same layout
 * resource through DataBindingUtil, and bind attaches to a view already inflated from it.
 * Overloads without a DataBindingComponent pass the default one. The setters are abstract, so
 * storing a variable and scheduling a rebind is left to the subclass.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.order.view.NoTouchLinearLayout;
import com.jy.eval.bds.order.view.OutRepairDetailActivity;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

/**
 * Abstract, so callers get instances only through inflate or bind, which return whatever concrete
 * binding DataBindingUtil pairs with this layout.
 */
public abstract class EvalBdsActivityOutRepairDetailLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CheckBox evalHistory;

    @NonNull
    public final TextView lowCarMaterialType;

    @NonNull
    public final EditText lowCarNum;

    @NonNull
    public final EditText lowCarPrice;

    @NonNull
    public final TextView lowCarPriceTag;

    @NonNull
    public final EditText lowCarRemarkEt;

    @NonNull
    public final TextView lowCarRepairFactory;

    @NonNull
    public final TextView lowCarRepairType;

    @NonNull
    public final RecyclerView lowCarRv;

    @NonNull
    public final EvalBdsMicWithIfly lowCarVoice;

    @NonNull
    public final RelativeLayout outRepairEditContainer;

    @NonNull
    public final TextView outRepairPriceSum;

    @NonNull
    public final TextView outRepairSave;

    @NonNull
    public final TextView outRepairTvRemark;

    @NonNull
    public final NoTouchLinearLayout parentLayout;

    @NonNull
    public final LinearLayout repairFactoryLayout;

    @NonNull
    public final TextView supLowCarbonName;

    @NonNull
    public final TextView supOriginalCode;

    // variables
    @Bindable
    protected OutRepairInfo mOutRepairInfo;

    /**
     * The click target; EvalBdsActivityOutRepairDetailLayoutBindingImpl reads it when each click
     * arrives and skips the call while it is null.
     */
    @Bindable
    protected OutRepairDetailActivity mOutRepairDetailActivity;

    /**
     * Views are assigned once here and the fields are final, so a binding never points at a
     * different view; _localFieldCount is the count of watched observable fields, which the Impl
     * passes as 0.
     */
    protected EvalBdsActivityOutRepairDetailLayoutBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount,
        CheckBox evalHistory, TextView lowCarMaterialType, EditText lowCarNum, EditText lowCarPrice,
        TextView lowCarPriceTag, EditText lowCarRemarkEt, TextView lowCarRepairFactory,
        TextView lowCarRepairType, RecyclerView lowCarRv, EvalBdsMicWithIfly lowCarVoice,
        RelativeLayout outRepairEditContainer, TextView outRepairPriceSum, TextView outRepairSave,
        TextView outRepairTvRemark, NoTouchLinearLayout parentLayout, LinearLayout repairFactoryLayout,
        TextView supLowCarbonName, TextView supOriginalCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.evalHistory = evalHistory;
        this.lowCarMaterialType = lowCarMaterialType;
        this.lowCarNum = lowCarNum;
        this.lowCarPrice = lowCarPrice;
        this.lowCarPriceTag = lowCarPriceTag;
        this.lowCarRemarkEt = lowCarRemarkEt;
        this.lowCarRepairFactory = lowCarRepairFactory;
        this.lowCarRepairType = lowCarRepairType;
        this.lowCarRv = lowCarRv;
        this.lowCarVoice = lowCarVoice;
        this.outRepairEditContainer = outRepairEditContainer;
        this.outRepairPriceSum = outRepairPriceSum;
        this.outRepairSave = outRepairSave;
        this.outRepairTvRemark = outRepairTvRemark;
        this.parentLayout = parentLayout;
        this.repairFactoryLayout = repairFactoryLayout;
        this.supLowCarbonName = supLowCarbonName;
        this.supOriginalCode = supOriginalCode;
    }

    /**
     * Returns the last value given to setOutRepairInfo, or null before any call.
     */
    @Nullable
    public OutRepairInfo getOutRepairInfo() {
        return mOutRepairInfo;
    }

    @Nullable
    public OutRepairDetailActivity getOutRepairDetailActivity() {
        return mOutRepairDetailActivity;
    }

    /**
     * In EvalBdsActivityOutRepairDetailLayoutBindingImpl this only stores the reference; it marks
     * nothing dirty and requests no rebind.
     */
    public abstract void setOutRepairInfo(@Nullable OutRepairInfo OutRepairInfo);

    /**
     * In EvalBdsActivityOutRepairDetailLayoutBindingImpl this stores the activity, sets dirty bit
     * 0x2, notifies listeners and requests a rebind.
     */
    public abstract void setOutRepairDetailActivity(@Nullable OutRepairDetailActivity OutRepairDetailActivity);

    /**
     * With attachToParent true the inflated root is added to container; with false, container only
     * supplies layout parameters.
     */
    @NonNull
    public static EvalBdsActivityOutRepairDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsActivityOutRepairDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // The layout id must be this binding's own layout, or DataBindingUtil returns a binding of
        // another type and the implicit cast fails.
        return DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_out_repair_detail_layout, container, attachToParent, bindingComponent);
    }

    @NonNull
    public static EvalBdsActivityOutRepairDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsActivityOutRepairDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // view tree itself.
        return DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_out_repair_detail_layout, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a view inflated from this layout; the cast in the two-argument
     * overload fails for any other binding type.
     */
    public static EvalBdsActivityOutRepairDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalBdsActivityOutRepairDetailLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsActivityOutRepairDetailLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_activity_out_repair_detail_layout);
    }

}

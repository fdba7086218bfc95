/*
 * Declares the typed view handles and variables for the order info layout, plus the entry points
 * that inflate it or bind to it. The twelve TextViews are fixed at construction. The activity,
 * flag and order info variables live in protected fields whose setters are abstract, so a subclass
 * must both store the value and trigger a rebind. Every inflate overload ends in DataBindingUtil
 * with the same layout resource, and bind attaches to a view that already holds that layout.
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
import android.widget.TextView;

import com.jy.eval.bds.order.view.OrderInfoActivity;
import com.jy.eval.bds.table.model.OrderInfo;

public abstract class EvalBdsActivityOrderInfoLayoutBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected OrderInfoActivity mActivity;
    /**
     * Defaults to false, which leaves the change-vehicle view visible after binding; true hides
     * it.
     */
    @Bindable
    protected boolean mFlag;
    /**
     * Source of the order and vehicle text; while it is null, the text views get no order values.
     */
    @Bindable
    protected OrderInfo mOrderInfo;
@NonNull
    public final TextView actOrderInfoChangeVehicle;
    @NonNull
    public final TextView assessmentNum;
    @NonNull
    public final TextView carBrand;
    @NonNull
    public final TextView carConfig;
    @NonNull
    public final TextView carLevel;
    @NonNull
    public final TextView carMadeTime;
    @NonNull
    public final TextView carModel;
    @NonNull
    public final TextView carNum;
    @NonNull
    public final TextView carSale;
    @NonNull
    public final TextView carSeries;
    @NonNull
    public final TextView reportNum;
    @NonNull
    public final TextView vinNum;


    /**
     * localFieldCount is the number of observable fields the subclass tracks; the view parameters
     * must arrive in exactly this order, because each one is assigned to the field of the same
     * position.
     */
    protected EvalBdsActivityOrderInfoLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView actOrderInfoChangeVehicle
        , TextView assessmentNum
        , TextView carBrand
        , TextView carConfig
        , TextView carLevel
        , TextView carMadeTime
        , TextView carModel
        , TextView carNum
        , TextView carSale
        , TextView carSeries
        , TextView reportNum
        , TextView vinNum
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actOrderInfoChangeVehicle = actOrderInfoChangeVehicle;
        this.assessmentNum = assessmentNum;
        this.carBrand = carBrand;
        this.carConfig = carConfig;
        this.carLevel = carLevel;
        this.carMadeTime = carMadeTime;
        this.carModel = carModel;
        this.carNum = carNum;
        this.carSale = carSale;
        this.carSeries = carSeries;
        this.reportNum = reportNum;
        this.vinNum = vinNum;
    }

    /**
     * Implementations store the value in mActivity and request a rebind.
     */
    public abstract void setActivity(@Nullable OrderInfoActivity Activity);

    /**
     * Returns the value last set, or null until one is set.
     */
    @Nullable
    public OrderInfo getOrderInfo() {
        return mOrderInfo;
    }

    public abstract void setOrderInfo(@Nullable OrderInfo OrderInfo);

    public boolean getFlag() {
        return mFlag;
    }

    public abstract void setFlag(boolean Flag);

    @Nullable
    public OrderInfoActivity getActivity() {
        return mActivity;
    }
    @NonNull
    public static EvalBdsActivityOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsActivityOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (EvalBdsActivityOrderInfoLayoutBinding)DataBindingUtil.<com.jy.eval.databinding.EvalBdsActivityOrderInfoLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_bds_activity_order_info_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsActivityOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsActivityOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // There is no parent and no attaching, so the caller must add the returned root view
        // itself.
        return (EvalBdsActivityOrderInfoLayoutBinding)DataBindingUtil.<com.jy.eval.databinding.EvalBdsActivityOrderInfoLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_bds_activity_order_info_layout, null, false, bindingComponent);
    }
    public static EvalBdsActivityOrderInfoLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsActivityOrderInfoLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from the order info layout, since the cast assumes the binding found
        // for that layout id is this type.
        return (EvalBdsActivityOrderInfoLayoutBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_bds_activity_order_info_layout);
    }
}

/*
 * Declares typed handles for the views of the eval_bds_activity_screen_center_layout layout, plus
 * static entry points that create them. Each inflate or bind overload funnels into
 * DataBindingUtil.inflate or ViewDataBinding.bind with that layout id and casts the result.
 * Callers therefore get a binding whose public final fields point at views in the inflated tree.
 * In this document EvalBdsActivityScreenCenterLayoutBindingImpl is the subclass that supplies
 * those views from its id table. No variables are declared, so the binding only exposes views.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.R;

public abstract class EvalBdsActivityScreenCenterLayoutBinding extends ViewDataBinding {
    /**
     * Each field is final and set once in the constructor from the view the subclass supplies, so
     * no handle can be repointed after binding.
     */
    @NonNull
    public final TextView actScreenDamageCount;
    @NonNull
    public final RecyclerView actScreenDamageRv;
    @NonNull
    public final LinearLayout actScreenLayout;
    @NonNull
    public final TextView actScreenLongRangeCount;
    @NonNull
    public final RecyclerView actScreenLongRangeRv;
    @NonNull
    public final TextView actScreenLossSheetCount;
    @NonNull
    public final RelativeLayout actScreenLossSheetLayout;
    @NonNull
    public final RecyclerView actScreenLossSheetRv;
    @NonNull
    public final TextView actScreenLossSheetTv;
    @NonNull
    public final TextView actScreenTrafficPermitCount;
    @NonNull
    public final RecyclerView actScreenTrafficPermitRv;
    @NonNull
    public final TextView carBroken;
    @NonNull
    public final TextView forwardPic;
    @NonNull
    public final TextView lossSheetMoreTv;
    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass in
     * this document passes 0. The view arguments arrive in alphabetical order of field name, not
     * in layout order.
     */
    protected EvalBdsActivityScreenCenterLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView actScreenDamageCount
        , RecyclerView actScreenDamageRv
        , LinearLayout actScreenLayout
        , TextView actScreenLongRangeCount
        , RecyclerView actScreenLongRangeRv
        , TextView actScreenLossSheetCount
        , RelativeLayout actScreenLossSheetLayout
        , RecyclerView actScreenLossSheetRv
        , TextView actScreenLossSheetTv
        , TextView actScreenTrafficPermitCount
        , RecyclerView actScreenTrafficPermitRv
        , TextView carBroken
        , TextView forwardPic
        , TextView lossSheetMoreTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actScreenDamageCount = actScreenDamageCount;
        this.actScreenDamageRv = actScreenDamageRv;
        this.actScreenLayout = actScreenLayout;
        this.actScreenLongRangeCount = actScreenLongRangeCount;
        this.actScreenLongRangeRv = actScreenLongRangeRv;
        this.actScreenLossSheetCount = actScreenLossSheetCount;
        this.actScreenLossSheetLayout = actScreenLossSheetLayout;
        this.actScreenLossSheetRv = actScreenLossSheetRv;
        this.actScreenLossSheetTv = actScreenLossSheetTv;
        this.actScreenTrafficPermitCount = actScreenTrafficPermitCount;
        this.actScreenTrafficPermitRv = actScreenTrafficPermitRv;
        this.carBroken = carBroken;
        this.forwardPic = forwardPic;
        this.lossSheetMoreTv = lossSheetMoreTv;
    }

    @NonNull
    public static EvalBdsActivityScreenCenterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsActivityScreenCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the new tree is not
        // added to it.
        return (EvalBdsActivityScreenCenterLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_screen_center_layout,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalBdsActivityScreenCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsActivityScreenCenterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and attachToRoot false, so the tree comes back detached and without
        // parent-derived layout parameters.
        return (EvalBdsActivityScreenCenterLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_screen_center_layout, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static EvalBdsActivityScreenCenterLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalBdsActivityScreenCenterLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells ViewDataBinding.bind which binding to build for the view before the
        // cast.
        return (EvalBdsActivityScreenCenterLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_activity_screen_center_layout);
    }
}

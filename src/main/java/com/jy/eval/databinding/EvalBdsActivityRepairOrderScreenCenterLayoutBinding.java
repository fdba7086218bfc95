/*
 * Declares the typed handle for the repair order screen center layout: the container, count text
 * and list views, a bindable RepairOrderScreenCenterActivity variable, and static factories. Each
 * factory passes R.layout.eval_bds_activity_repair_order_screen_center_layout to DataBindingUtil
 * and casts the result; overloads without a component use DataBindingUtil.getDefaultComponent().
 * The concrete binding implements setActivity and fills the three view fields with views it
 * locates.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.RepairOrderScreenCenterActivity;

public abstract class EvalBdsActivityRepairOrderScreenCenterLayoutBinding extends ViewDataBinding {
    /**
     * Returned by getActivity; the concrete binding stores it without marking anything dirty, and
     * its executeBindings reads no variable.
     */
    @Bindable
    protected RepairOrderScreenCenterActivity mActivity;
    @NonNull
    public final LinearLayout actRepairOrderScreenCenterContainer;
    @NonNull
    public final TextView actRepairOrderScreenCenterNum;
    @NonNull
    public final RecyclerView actRepairOrderScreenCenterRv;

    /**
     * Called by the concrete binding with views already found; the fields are final, so they stay
     * fixed for the lifetime of the binding.
     */
    protected EvalBdsActivityRepairOrderScreenCenterLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout actRepairOrderScreenCenterContainer, TextView actRepairOrderScreenCenterNum, RecyclerView actRepairOrderScreenCenterRv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actRepairOrderScreenCenterContainer = actRepairOrderScreenCenterContainer;
        this.actRepairOrderScreenCenterNum = actRepairOrderScreenCenterNum;
        this.actRepairOrderScreenCenterRv = actRepairOrderScreenCenterRv;
    }

    @Nullable
    public RepairOrderScreenCenterActivity getActivity() {
        return mActivity;
    }

    /**
     * Abstract, so the layout's concrete binding decides how the value is kept.
     */
    public abstract void setActivity(@Nullable RepairOrderScreenCenterActivity activity);

    @NonNull
    public static EvalBdsActivityRepairOrderScreenCenterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsActivityRepairOrderScreenCenterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot follows LayoutInflater: true adds the new view to root, while false only
        // uses root for layout parameters.
        return (EvalBdsActivityRepairOrderScreenCenterLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_repair_order_screen_center_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalBdsActivityRepairOrderScreenCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsActivityRepairOrderScreenCenterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add binding.getRoot() to a hierarchy itself.
        return (EvalBdsActivityRepairOrderScreenCenterLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_repair_order_screen_center_layout, null, false, bindingComponent);
    }

    public static EvalBdsActivityRepairOrderScreenCenterLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalBdsActivityRepairOrderScreenCenterLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (EvalBdsActivityRepairOrderScreenCenterLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_activity_repair_order_screen_center_layout);
    }
}

/*
 * Declares the typed handle for the repair order image layout: public final references to twelve
 * of its views, a bindable RepairOrderImageActivity variable, and static factories that inflate or
 * bind that layout. Every factory ends in DataBindingUtil with
 * R.layout.eval_bds_activity_repair_order_image_layout, so the object returned is the concrete
 * binding the library builds for that layout id, cast to this type. Overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent(). The setter for the activity is
 * abstract: the concrete binding stores the value and schedules a rebind, and its click handling
 * reads the value back when a view is tapped.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.RepairOrderImageActivity;

/**
 * Abstract so that view lookup, dirty tracking and click dispatch stay in the concrete binding,
 * while callers depend only on these fields and factories.
 */
public abstract class EvalBdsActivityRepairOrderImageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout actRepairOrderImageBottom;
    @NonNull
    public final TextView actRepairOrderImageCameraTip;
    @NonNull
    public final LinearLayout actRepairOrderImageData;
    @NonNull
    public final Button actRepairOrderImageDelete;
    @NonNull
    public final ImageView actRepairOrderImageEmpty;
    @NonNull
    public final TextView actRepairOrderImageIconTip;
    @NonNull
    public final Button actRepairOrderImagePartDelete;
    @NonNull
    public final TextView actRepairOrderImagePartName;
    @NonNull
    public final TextView actRepairOrderImagePartNum;
    @NonNull
    public final RecyclerView actRepairOrderImageRv;
    @NonNull
    public final TextView actRepairOrderImageScreenTip;
    @NonNull
    public final ImageView actRepairOrderImageShow;
    /**
     * The activity the layout's click handlers call into; it is null until set, and while it is
     * null those clicks do nothing.
     */
    @Bindable
    protected RepairOrderImageActivity mRepairOrderImageActivity;

    /**
     * Receives views that the concrete binding has already located; localFieldCount is the number
     * of observable fields the binding watches, and the concrete binding passes 0.
     */
    protected EvalBdsActivityRepairOrderImageLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RelativeLayout actRepairOrderImageBottom, TextView actRepairOrderImageCameraTip, LinearLayout actRepairOrderImageData,
            Button actRepairOrderImageDelete, ImageView actRepairOrderImageEmpty, TextView actRepairOrderImageIconTip,
            Button actRepairOrderImagePartDelete, TextView actRepairOrderImagePartName, TextView actRepairOrderImagePartNum,
            RecyclerView actRepairOrderImageRv, TextView actRepairOrderImageScreenTip, ImageView actRepairOrderImageShow) {
        super(bindingComponent, root, localFieldCount);
        this.actRepairOrderImageBottom = actRepairOrderImageBottom;
        this.actRepairOrderImageCameraTip = actRepairOrderImageCameraTip;
        this.actRepairOrderImageData = actRepairOrderImageData;
        this.actRepairOrderImageDelete = actRepairOrderImageDelete;
        this.actRepairOrderImageEmpty = actRepairOrderImageEmpty;
        this.actRepairOrderImageIconTip = actRepairOrderImageIconTip;
        this.actRepairOrderImagePartDelete = actRepairOrderImagePartDelete;
        this.actRepairOrderImagePartName = actRepairOrderImagePartName;
        this.actRepairOrderImagePartNum = actRepairOrderImagePartNum;
        this.actRepairOrderImageRv = actRepairOrderImageRv;
        this.actRepairOrderImageScreenTip = actRepairOrderImageScreenTip;
        this.actRepairOrderImageShow = actRepairOrderImageShow;
    }

    @Nullable
    public RepairOrderImageActivity getRepairOrderImageActivity() {
        return mRepairOrderImageActivity;
    }

    /**
     * The implementation stores the value and schedules a rebind; passing null leaves later clicks
     * without effect.
     */
    public abstract void setRepairOrderImageActivity(@Nullable RepairOrderImageActivity repairOrderImageActivity);

    @NonNull
    public static EvalBdsActivityRepairOrderImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; attachToRoot behaves as in LayoutInflater, adding
        // the new view to root when true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsActivityRepairOrderImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding class mapped to this layout
        // id.
        return (EvalBdsActivityRepairOrderImageLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_repair_order_image_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalBdsActivityRepairOrderImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsActivityRepairOrderImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
        // to a view hierarchy itself.
        return (EvalBdsActivityRepairOrderImageLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_repair_order_image_layout, null, false, bindingComponent);
    }

    public static EvalBdsActivityRepairOrderImageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalBdsActivityRepairOrderImageLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout, such as an activity's content view,
        // instead of inflating a new one.
        return (EvalBdsActivityRepairOrderImageLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_activity_repair_order_image_layout);
    }
}

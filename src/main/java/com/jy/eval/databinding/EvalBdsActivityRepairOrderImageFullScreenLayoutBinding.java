/*
 * Base binding type for the full-screen image layout. It holds the layout's single id-mapped
 * ImageView and a bindable activity reference. Its static factories inflate the layout or bind an
 * existing view through DataBindingUtil with this layout's id, and they return the concrete
 * subclass. Subclasses define how setActivity stores the activity.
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

import com.jy.eval.R;
import com.jy.eval.bds.image.view.RepairOrderImageFullScreenActivity;

public abstract class EvalBdsActivityRepairOrderImageFullScreenLayoutBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the mapped view slot.
     */
    @NonNull
    public final ImageView actRepairOrderImageFullScreenShow;
    /**
     * Read by getActivity and written by the subclass's setActivity.
     */
    @Bindable
    protected RepairOrderImageFullScreenActivity mActivity;

    /**
     * _localFieldCount is passed to ViewDataBinding to size its tracking of observed fields.
     */
    protected EvalBdsActivityRepairOrderImageFullScreenLayoutBinding(DataBindingComponent _bindingComponent, View _root,
          int _localFieldCount, ImageView actRepairOrderImageFullScreenShow) {
        super(_bindingComponent, _root, _localFieldCount);
          this.actRepairOrderImageFullScreenShow = actRepairOrderImageFullScreenShow;
    }
    public abstract void setActivity(@Nullable RepairOrderImageFullScreenActivity Activity);

    @Nullable
    public RepairOrderImageFullScreenActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static EvalBdsActivityRepairOrderImageFullScreenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsActivityRepairOrderImageFullScreenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<EvalBdsActivityRepairOrderImageFullScreenLayoutBinding>inflate(inflater, R.layout.eval_bds_activity_repair_order_image_full_screen_layout, root, attachToRoot, component);
    }
    @NonNull
    public static EvalBdsActivityRepairOrderImageFullScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsActivityRepairOrderImageFullScreenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<EvalBdsActivityRepairOrderImageFullScreenLayoutBinding>inflate(inflater, R.layout.eval_bds_activity_repair_order_image_full_screen_layout, null, false, component);
    }
    /**
     * For a view already inflated from this layout. Uses the default component.
     */
    public static EvalBdsActivityRepairOrderImageFullScreenLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsActivityRepairOrderImageFullScreenLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (EvalBdsActivityRepairOrderImageFullScreenLayoutBinding)bind(component, view, R.layout.eval_bds_activity_repair_order_image_full_screen_layout);
    }
}

/*
 * Holds the five view references and the CameraActivity variable for
 * R.layout.eval_bds_activity_camera_layout. A subclass passes the views to the constructor and
 * implements setActivity. The static inflate and bind overloads create or wrap an instance through
 * DataBindingUtil, using the default component when none is given.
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
import android.widget.RelativeLayout;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.CameraActivity;
import com.jy.eval.bds.image.view.ControlCameraView;
import com.jy.eval.bds.image.view.JyCameraView;

/**
 * 拍照
 */
public abstract class EvalBdsActivityCameraLayoutBinding extends ViewDataBinding {
    /**
     * The views are final and set once in the constructor. ControlCameraView and JyCameraView are
     * held with their own types, so callers need no cast to use their methods.
     */
    @NonNull
    public final Button actCameraBackBtn;
    @NonNull
    public final ControlCameraView actCameraControl;
    @NonNull
    public final JyCameraView actCameraCustomView;
    @NonNull
    public final RelativeLayout actCameraLeftLayout;
    @NonNull
    public final RecyclerView atCameraPicTreeRv;
    /**
     * Null until setActivity stores a value; getActivity returns it as stored.
     */
    @Bindable
    protected CameraActivity mActivity;

    /**
     * The view parameters must arrive in this order. localFieldCount goes straight to
     * ViewDataBinding as the number of observable slots.
     */
    protected EvalBdsActivityCameraLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                                 Button actCameraBackBtn,
                                                 ControlCameraView actCameraControl,
                                                 JyCameraView actCameraCustomView,
                                                 RelativeLayout actCameraLeftLayout,
                                                 RecyclerView atCameraPicTreeRv

    ) {
        super(bindingComponent, root, localFieldCount);
        this.actCameraBackBtn = actCameraBackBtn;
        this.actCameraControl = actCameraControl;
        this.actCameraCustomView = actCameraCustomView;
        this.actCameraLeftLayout = actCameraLeftLayout;
        this.atCameraPicTreeRv = atCameraPicTreeRv;
    }

    /**
     * The subclass decides how mActivity is set and what the change refreshes.
     */
    public abstract void setActivity(@Nullable com.jy.eval.bds.image.view.CameraActivity Activity);

    @Nullable
    public CameraActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static EvalBdsActivityCameraLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsActivityCameraLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if DataBindingUtil builds a different binding type
        // for this layout.
        return (EvalBdsActivityCameraLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_camera_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalBdsActivityCameraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsActivityCameraLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation: the root comes back unattached, and its layout_ attributes have no
        // container to resolve against.
        return (EvalBdsActivityCameraLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_camera_layout, null, false, bindingComponent);
    }

    public static EvalBdsActivityCameraLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalBdsActivityCameraLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsActivityCameraLayoutBinding) bind(bindingComponent, view, R.layout.eval_bds_activity_camera_layout);
    }
}

/*
 * Declares the typed binding for the portrait camera layout. Its back button, camera FrameLayout
 * and SurfaceView are public final fields, and the portrait camera activity is its one bindable
 * variable. Every inflate overload ends in DataBindingUtil.inflate with the same layout resource,
 * filling in the default component or a null, unattached parent when an argument is left out. The
 * bind overloads wrap a view that is already inflated. The subclass supplies the three views
 * through the constructor and implements setActivity.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.jy.eval.R;
import com.jy.eval.bds.image.view.CameraPortraitActivity;

public abstract class EvalBdsActivityCameraLayoutPortraitBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout mCameraView;
    @NonNull
    public final Button actCameraBackBtn;
    @NonNull
    public final SurfaceView mSurfaceView;


    // variables
    @Bindable
    protected CameraPortraitActivity mActivity;

    /**
     * localFieldCount tells the parent how many observable fields to watch; the subclass passes 0.
     * The parameters arrive in alphabetical order, not in the order of the field declarations.
     */
    protected EvalBdsActivityCameraLayoutPortraitBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button actCameraBackBtn
        , FrameLayout mCameraView
        , SurfaceView mSurfaceView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actCameraBackBtn = actCameraBackBtn;
        this.mCameraView = mCameraView;
        this.mSurfaceView = mSurfaceView;
    }

    /**
     * The subclass implementation stores the value in mActivity and triggers no rebind.
     */
    public abstract void setActivity(@Nullable CameraPortraitActivity Activity);

    /**
     * Returns the stored activity, which is null until setActivity has been called.
     */
    @Nullable
    public CameraPortraitActivity getActivity() {
        return mActivity;
    }



    @NonNull
    public static EvalBdsActivityCameraLayoutPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns null when no default component has been set, and the call
        // still proceeds with it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsActivityCameraLayoutPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return DataBindingUtil.<EvalBdsActivityCameraLayoutPortraitBinding>inflate(inflater, R.layout.eval_bds_activity_camera_layout_portrait, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsActivityCameraLayoutPortraitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsActivityCameraLayoutPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the result is detached and its root layout parameters
        // are not resolved against any parent.
        return DataBindingUtil.<EvalBdsActivityCameraLayoutPortraitBinding>inflate(inflater, R.layout.eval_bds_activity_camera_layout_portrait, null, false, bindingComponent);
    }
    public static EvalBdsActivityCameraLayoutPortraitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsActivityCameraLayoutPortraitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds to a view already inflated from eval_bds_activity_camera_layout_portrait. The cast
        // assumes the binding found for that resource is of this type.
        return (EvalBdsActivityCameraLayoutPortraitBinding)bind(bindingComponent, view, R.layout.eval_bds_activity_camera_layout_portrait);
    }
}

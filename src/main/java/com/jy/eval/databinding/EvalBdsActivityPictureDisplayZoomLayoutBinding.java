/*
 * Declares the typed binding for the zoomed picture screen: three public view references fixed at
 * construction, plus a bindable activity reference that subclasses set. The static inflate
 * overloads inflate the eval_bds_activity_picture_display_zoom_layout resource through
 * DataBindingUtil and cast the result to this type. The bind overloads wrap a view already
 * inflated from that layout. Overloads without a component argument fall back to DataBindingUtil's
 * default component.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jy.eval.bds.order.view.PictureDisplayZoomActivity;

/**
 * 图片列表 放大
 * */
public abstract class EvalBdsActivityPictureDisplayZoomLayoutBinding extends ViewDataBinding {

    public final ImageView actPictureDisplayZoomClose;

    public final TextView actPictureDisplayZoomTip;

    public final ViewPager actPictureDisplayZoomVp;

    /**
     * Read back by getActivity and used by subclasses for click handling; stays null until
     * setActivity is called.
     */
    @Bindable
    protected PictureDisplayZoomActivity mActivity;

    /**
     * Views are assigned in parameter order, so a subclass must pass them as close icon, tip text,
     * then pager.
     */
    protected EvalBdsActivityPictureDisplayZoomLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView actPictureDisplayZoomClose
        , TextView actPictureDisplayZoomTip
        , ViewPager actPictureDisplayZoomVp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actPictureDisplayZoomClose = actPictureDisplayZoomClose;
        this.actPictureDisplayZoomTip = actPictureDisplayZoomTip;
        this.actPictureDisplayZoomVp = actPictureDisplayZoomVp;
    }
    /**
     * Null is accepted, and getActivity then returns null.
     */
    public abstract void setActivity(@Nullable PictureDisplayZoomActivity Activity);

    @Nullable
    public PictureDisplayZoomActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static EvalBdsActivityPictureDisplayZoomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsActivityPictureDisplayZoomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsActivityPictureDisplayZoomLayoutBinding)DataBindingUtil.<EvalBdsActivityPictureDisplayZoomLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_bds_activity_picture_display_zoom_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent (root null, attachToRoot false), so the returned root is detached
     * and no parent layout parameters are applied.
     */
    @NonNull
    public static EvalBdsActivityPictureDisplayZoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsActivityPictureDisplayZoomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsActivityPictureDisplayZoomLayoutBinding)DataBindingUtil.<EvalBdsActivityPictureDisplayZoomLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_bds_activity_picture_display_zoom_layout, null, false, bindingComponent);
    }
    public static EvalBdsActivityPictureDisplayZoomLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from this layout; the layout id passed to the base bind ties them
     * together, and the result is cast to this type.
     */
    public static EvalBdsActivityPictureDisplayZoomLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsActivityPictureDisplayZoomLayoutBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_bds_activity_picture_display_zoom_layout);
    }
}

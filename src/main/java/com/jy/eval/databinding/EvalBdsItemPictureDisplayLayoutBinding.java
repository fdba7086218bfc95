/*
 * Holds the view handles and factory methods for the picture display item. The constructor stores
 * three public final views (the check background frame, the container and the image) once. The
 * static inflate and bind methods all target layout eval_bds_item_picture_display_layout and cast
 * the returned binding to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class EvalBdsItemPictureDisplayLayoutBinding extends ViewDataBinding {
    @NonNull

    public final android.widget.FrameLayout itemPictureDisplayCheckBg;
    @NonNull
    public final android.widget.RelativeLayout itemPictureDisplayContainer;
    @NonNull
    public final android.widget.ImageView itemPictureDisplayImage;
    /**
     * The concrete subclass passes the views it found; localFieldCount tells the base class how
     * many observable fields to track.
     */
    protected EvalBdsItemPictureDisplayLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout itemPictureDisplayCheckBg
        , android.widget.RelativeLayout itemPictureDisplayContainer
        , android.widget.ImageView itemPictureDisplayImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.itemPictureDisplayCheckBg = itemPictureDisplayCheckBg;
        this.itemPictureDisplayContainer = itemPictureDisplayContainer;
        this.itemPictureDisplayImage = itemPictureDisplayImage;
    }


    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static EvalBdsItemPictureDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsItemPictureDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EvalBdsItemPictureDisplayLayoutBinding)DataBindingUtil.<EvalBdsItemPictureDisplayLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_bds_item_picture_display_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsItemPictureDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so layout parameters that need a parent are not
     * resolved here.
     */
    @NonNull
    public static EvalBdsItemPictureDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EvalBdsItemPictureDisplayLayoutBinding)DataBindingUtil.<EvalBdsItemPictureDisplayLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_bds_item_picture_display_layout, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static EvalBdsItemPictureDisplayLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsItemPictureDisplayLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EvalBdsItemPictureDisplayLayoutBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_bds_item_picture_display_layout);
    }
}

/*
 * Holds the six views of the repair-order screen's center-image item: the image and its Assigned,
 * Container, Delete, Mask and State companions. It also offers inflate and bind factories tied to
 * layout eval_bds_item_repair_order_screen_cennter_image_layout. A subclass finds the views and
 * passes them to the constructor; the fields are final, so they stay fixed for the binding's life.
 * Inflate overloads without a component use DataBindingUtil.getDefaultComponent(), and every
 * factory casts its result to this type.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class EvalBdsItemRepairOrderScreenCennterImageLayoutBinding extends ViewDataBinding {
    @NonNull

    public final android.widget.ImageView itemRepairOrderScreenCenterImage;
    @NonNull
    public final android.widget.ImageView itemRepairOrderScreenCenterImageAssigned;
    @NonNull
    public final android.widget.RelativeLayout itemRepairOrderScreenCenterImageContainer;
    @NonNull
    public final android.widget.ImageView itemRepairOrderScreenCenterImageDelete;
    /**
     * This field is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final android.view.View itemRepairOrderScreenCenterImageMask;
    @NonNull
    public final android.widget.ImageView itemRepairOrderScreenCenterImageState;
    /**
     * Four of the parameters are ImageViews, so swapping them still compiles; the slot order the
     * subclass passes decides which view each field holds.
     */
    protected EvalBdsItemRepairOrderScreenCennterImageLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView itemRepairOrderScreenCenterImage
        , android.widget.ImageView itemRepairOrderScreenCenterImageAssigned
        , android.widget.RelativeLayout itemRepairOrderScreenCenterImageContainer
        , android.widget.ImageView itemRepairOrderScreenCenterImageDelete
        , android.view.View itemRepairOrderScreenCenterImageMask
        , android.widget.ImageView itemRepairOrderScreenCenterImageState
    ) {
        // The base class receives the local field count before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.itemRepairOrderScreenCenterImage = itemRepairOrderScreenCenterImage;
        this.itemRepairOrderScreenCenterImageAssigned = itemRepairOrderScreenCenterImageAssigned;
        this.itemRepairOrderScreenCenterImageContainer = itemRepairOrderScreenCenterImageContainer;
        this.itemRepairOrderScreenCenterImageDelete = itemRepairOrderScreenCenterImageDelete;
        this.itemRepairOrderScreenCenterImageMask = itemRepairOrderScreenCenterImageMask;
        this.itemRepairOrderScreenCenterImageState = itemRepairOrderScreenCenterImageState;
    }

    @NonNull
    public static EvalBdsItemRepairOrderScreenCennterImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the inflated tree to root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static EvalBdsItemRepairOrderScreenCennterImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EvalBdsItemRepairOrderScreenCennterImageLayoutBinding)DataBindingUtil.<EvalBdsItemRepairOrderScreenCennterImageLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_bds_item_repair_order_screen_cennter_image_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsItemRepairOrderScreenCennterImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the inflated tree is returned detached.
     */
    @NonNull
    public static EvalBdsItemRepairOrderScreenCennterImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EvalBdsItemRepairOrderScreenCennterImageLayoutBinding)DataBindingUtil.<EvalBdsItemRepairOrderScreenCennterImageLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_bds_item_repair_order_screen_cennter_image_layout, null, false, bindingComponent);
    }
    public static EvalBdsItemRepairOrderScreenCennterImageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a view already inflated from this layout instead of creating one.
     */
    public static EvalBdsItemRepairOrderScreenCennterImageLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EvalBdsItemRepairOrderScreenCennterImageLayoutBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_bds_item_repair_order_screen_cennter_image_layout);
    }
}

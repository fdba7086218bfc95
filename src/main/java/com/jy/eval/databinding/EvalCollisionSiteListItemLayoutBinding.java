/*
 * Declares the typed binding for the collision-site list row. It exposes the two text views and
 * the delete image, and holds three bindable variables: the collision record, its position and a
 * click listener. The setters for those variables are left to the concrete subclass. All static
 * inflate and bind methods resolve to DataBindingUtil with the
 * eval_collision_site_list_item_layout resource, using the default binding component when none is
 * passed.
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
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.business.collision.view.EvalCollisionSiteActivity;
import com.jy.eval.table.model.EvalCollision;

public abstract class EvalCollisionSiteListItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView collisionDegree;
    @NonNull
    public final TextView collisionWay;
    @NonNull
    public final ImageView deleteImg;
    /**
     * Record whose collision way and degree names fill the two text views; may be null.
     */
    @Bindable
    protected EvalCollision mEvalCollision;
    /**
     * List index of the row, stored by the subclass and returned by getPosition.
     */
    @Bindable
    protected int mPosition;
    /**
     * Receiver of taps on the delete image; may be null, in which case taps do nothing.
     */
    @Bindable
    protected EvalCollisionSiteActivity.ItemClickListener mItemClickListener;

    /**
     * Implemented by the concrete binding, which registers the record for change notifications,
     * marks it dirty and requests a rebind.
     */
    public abstract void setEvalCollision(@Nullable EvalCollision evalCollision);

    @Nullable
    public EvalCollision getEvalCollision() {
        return this.mEvalCollision;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return this.mPosition;
    }

    public abstract void setItemClickListener(@Nullable EvalCollisionSiteActivity.ItemClickListener itemClickListener);

    @Nullable
    public EvalCollisionSiteActivity.ItemClickListener getItemClickListener() {
        return this.mItemClickListener;
    }

    /**
     * Receives views already located in the inflated layout; localFieldCount is how many
     * observable fields the subclass tracks.
     */
    protected EvalCollisionSiteListItemLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView collisionDegree, TextView collisionWay, ImageView deleteImg) {
        super(bindingComponent, root, localFieldCount);

        this.collisionDegree = collisionDegree;
        this.collisionWay = collisionWay;
        this.deleteImg = deleteImg;
    }

    /**
     * With attachToRoot false the row takes its layout params from root but is not added to it,
     * which is what a list adapter needs when creating rows.
     */
    @NonNull
    public static EvalCollisionSiteListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalCollisionSiteListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EvalCollisionSiteListItemLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_collision_site_list_item_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalCollisionSiteListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent container, so the root view gets no layout params from a container.
     */
    @NonNull
    public static EvalCollisionSiteListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EvalCollisionSiteListItemLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_collision_site_list_item_layout, null, false, bindingComponent);
    }

    public static EvalCollisionSiteListItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view; the cast only holds if the view came from
     * eval_collision_site_list_item_layout.
     */
    public static EvalCollisionSiteListItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EvalCollisionSiteListItemLayoutBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_collision_site_list_item_layout);
    }
}

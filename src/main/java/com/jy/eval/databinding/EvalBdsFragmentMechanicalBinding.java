/*
 * Declares the typed view holder for the mechanical fragment layout: an empty-state view, a
 * RecyclerView and a bindable MechanicalFragment variable. The static inflate overloads build an
 * instance from the eval_bds_fragment_mechanical resource through DataBindingUtil. The bind
 * overloads wrap a view that already holds that layout. A subclass supplies the views through the
 * constructor and implements the setter.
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

import com.jy.eval.R;
import com.jy.eval.bds.materials.view.MechanicalFragment;

public abstract class EvalBdsFragmentMechanicalBinding extends ViewDataBinding {
    @Bindable
    protected MechanicalFragment mMechanicalFragment;
    @NonNull
    public final View emptyLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    
    /**
     * localFieldCount is the number of observable fields the subclass tracks; the views arrive
     * already looked up and are kept in final fields.
     */
    protected EvalBdsFragmentMechanicalBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , View emptyLayout
        , android.support.v7.widget.RecyclerView rv
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.rv = rv;
    }
    /**
     * Implemented by the layout-specific subclass, which decides whether a new fragment schedules
     * a rebind.
     */
    public abstract void setMechanicalFragment(@Nullable MechanicalFragment MechanicalFragment);
    @Nullable
    public MechanicalFragment getMechanicalFragment() {
        return mMechanicalFragment;
    }

    @NonNull
    public static EvalBdsFragmentMechanicalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsFragmentMechanicalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated root is added to root; the cast matches because the
        // layout id selects this binding type.
        return (EvalBdsFragmentMechanicalBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_mechanical, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsFragmentMechanicalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsFragmentMechanicalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return (EvalBdsFragmentMechanicalBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_mechanical, null, false, bindingComponent);
    }
    public static EvalBdsFragmentMechanicalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsFragmentMechanicalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated eval_bds_fragment_mechanical layout.
        return (EvalBdsFragmentMechanicalBinding)bind(bindingComponent, view, R.layout.eval_bds_fragment_mechanical);
    }
}

/*
 * Declares the abstract binding for eval_part_list_fragment_layout. It holds the RecyclerView and
 * price TextView from that layout plus a bindable EvalPartAdapter, and leaves setAdapter to the
 * subclass. Every inflate and bind overload funnels into DataBindingUtil with that one layout
 * resource, using the default DataBindingComponent when none is passed.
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

import com.jy.eval.business.part.adapter.EvalPartAdapter;

public abstract class EvalPartListFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView evalPartSconedGroupRecyclerviewSite;
    @NonNull
    public final android.widget.TextView referencePriceTv;

    /**
     * Written by the subclass's setAdapter; getAdapter returns whatever was last set, null
     * included.
     */
    @Bindable
    protected EvalPartAdapter mAdapter;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks.
     */
    protected EvalPartListFragmentLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                                android.support.v7.widget.RecyclerView evalPartSconedGroupRecyclerviewSite
            , android.widget.TextView referencePriceTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.evalPartSconedGroupRecyclerviewSite = evalPartSconedGroupRecyclerviewSite;
        this.referencePriceTv = referencePriceTv;
    }
    /**
     * EvalPartListFragmentLayoutBindingImpl stores the adapter in mAdapter, marks its dirty bit
     * and requests a rebind.
     */
    public abstract void setAdapter(@Nullable EvalPartAdapter Adapter);
    @Nullable
    public EvalPartAdapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static EvalPartListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalPartListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalPartListFragmentLayoutBinding) DataBindingUtil.inflate(inflater, com.jy.eval.R.layout.eval_part_list_fragment_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalPartListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalPartListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (EvalPartListFragmentLayoutBinding) DataBindingUtil.inflate(inflater, com.jy.eval.R.layout.eval_part_list_fragment_layout, null, false, bindingComponent);
    }
    public static EvalPartListFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalPartListFragmentLayoutBinding bind(@NonNull View view,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return ((EvalPartListFragmentLayoutBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_part_list_fragment_layout));
    }
}

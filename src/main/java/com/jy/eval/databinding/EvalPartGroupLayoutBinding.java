/*
 * Holds the views and bindable variables for the eval_part_group_layout layout: a RecyclerView, a
 * FlowGroupView, an EvalTypeItemAdapter and an int column. The static inflate and bind methods
 * pass the layout id to DataBindingUtil, using the default component unless one is given, and cast
 * the result to this type. The setters are abstract, and the getters return the protected fields.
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

import com.jy.eval.R;
import com.jy.eval.business.detailedlist.view.FlowGroupView;
import com.jy.eval.business.part.adapter.EvalTypeItemAdapter;

public abstract class EvalPartGroupLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView evalPartSconedGroupRecyclerviewSite;
    @NonNull
    public final FlowGroupView flowViewGroup;
    // variables
    @Bindable
    protected EvalTypeItemAdapter mAdapter2;
    @Bindable
    protected int mColumn;


    protected EvalPartGroupLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView evalPartSconedGroupRecyclerviewSite
        , FlowGroupView flowViewGroup
        ) {
        // localFieldCount is the number of observable slots the concrete subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.evalPartSconedGroupRecyclerviewSite = evalPartSconedGroupRecyclerviewSite;
        this.flowViewGroup = flowViewGroup;
    }
    /**
     * The subclass decides whether a change marks the binding dirty.
     */
    public abstract void setAdapter2(@Nullable EvalTypeItemAdapter adapter2);
    @Nullable
    public EvalTypeItemAdapter getAdapter2() {
        return mAdapter2;
    }
    public abstract void setColumn(int column);
    public int getColumn() {
        return mColumn;
    }

    @NonNull
    public static EvalPartGroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads fill in DataBindingUtil's default component and delegate to the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalPartGroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (EvalPartGroupLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_part_group_layout, root, attachToRoot, component);
    }
    @NonNull
    public static EvalPartGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalPartGroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // to a parent.
        return (EvalPartGroupLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_part_group_layout, null, false, component);
    }
    public static EvalPartGroupLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalPartGroupLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must have been inflated from eval_part_group_layout for the cast to this type
        // to hold.
        return (EvalPartGroupLayoutBinding)bind(component, view, R.layout.eval_part_group_layout);
    }
}

/*
 * Declares the binding for the part-way fragment layout. It exposes a LinearLayout content
 * container, the RecyclerView partRv, and one bindable EvalTypeItemAdapter variable. setAdpter is
 * abstract; EvalGetPartWayFragmentBindingImpl implements it and applies the adapter to partRv,
 * while getAdpter returns the last value set. The static inflate and bind overloads resolve
 * R.layout.eval_get_part_way_fragment through DataBindingUtil, using the default component when
 * none is given.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jy.eval.R;
import com.jy.eval.business.part.adapter.EvalTypeItemAdapter;

public abstract class EvalGetPartWayFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLl;
    @NonNull
    public final RecyclerView partRv;
    /**
     * Stays null until setAdpter is called.
     */
    @Bindable
    protected EvalTypeItemAdapter mAdpter;

    protected EvalGetPartWayFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout contentLl, RecyclerView partRv) {
        super(bindingComponent, root, localFieldCount);
        this.contentLl = contentLl;
        this.partRv = partRv;
    }
    public abstract void setAdpter(@Nullable EvalTypeItemAdapter adpter);

    @Nullable
    public EvalTypeItemAdapter getAdpter() {
        return mAdpter;
    }

    @NonNull
    public static EvalGetPartWayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalGetPartWayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EvalGetPartWayFragmentBinding>inflate(inflater, R.layout.eval_get_part_way_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalGetPartWayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalGetPartWayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller places the root view.
        return DataBindingUtil.<EvalGetPartWayFragmentBinding>inflate(inflater, R.layout.eval_get_part_way_fragment, null, false, bindingComponent);
    }
    public static EvalGetPartWayFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalGetPartWayFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (EvalGetPartWayFragmentBinding)bind(bindingComponent, view, R.layout.eval_get_part_way_fragment);
    }
}

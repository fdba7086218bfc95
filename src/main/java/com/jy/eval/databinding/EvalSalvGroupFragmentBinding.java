/*
 * Gives typed access to the two views of the eval_salv_group_fragment layout through Android data
 * binding: a LinearLayout container and a RecyclerView. The static inflate overloads inflate the
 * layout with DataBindingUtil and cast the result, and the bind overloads attach to a view that is
 * already inflated. Overloads without a DataBindingComponent pass DataBindingUtil's default one.
 * The views reach the protected constructor from the subclass that maps the inflated tree.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class EvalSalvGroupFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLl;
    @NonNull
    public final RecyclerView salvOperateTypeRv;
    /**
     * localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
     * tracks; the view arguments must match the layout's elements.
     */
    protected EvalSalvGroupFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout contentLl
        , RecyclerView salvOperateTypeRv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLl = contentLl;
        this.salvOperateTypeRv = salvOperateTypeRv;
    }
    @NonNull
    public static EvalSalvGroupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalSalvGroupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil resolves the layout id to the binding class
        // registered for it, which extends this type.
        return (EvalSalvGroupFragmentBinding)DataBindingUtil.inflate(inflater, com.jy.eval.R.layout.eval_salv_group_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalSalvGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalSalvGroupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root view comes back detached, and the
        // caller must add it to a container.
        return (EvalSalvGroupFragmentBinding)DataBindingUtil.inflate(inflater, com.jy.eval.R.layout.eval_salv_group_fragment, null, false, bindingComponent);
    }
    public static EvalSalvGroupFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalSalvGroupFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated eval_salv_group_fragment layout, since the
        // lookup is keyed by that layout id.
        return (EvalSalvGroupFragmentBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_salv_group_fragment);
    }
}

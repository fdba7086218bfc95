/*
 * Declares the typed binding for the eval_pop_window_adapter_layout row. It holds one text view
 * and two bindable variables: a TypeItemViewModel and an int position. Callers get an instance
 * through the static inflate or bind methods, which resolve the concrete subclass via
 * DataBindingUtil and cast it. The abstract setters are implemented there, and the getters here
 * just return the last stored values.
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
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;

public abstract class EvalPopWindowAdapterLayoutBinding extends ViewDataBinding {

    /**
     * Row text view, passed in by the subclass constructor from the view array it mapped; it is
     * set once and never reassigned.
     */
    @NonNull
    public final TextView itemTv;

    /**
     * Only the subclass setters write these fields, and those setters also mark the binding dirty;
     * reading them here never triggers a view update.
     */
    @Bindable
    protected TypeItemViewModel mTypeItemMV;
    @Bindable
    protected int mPosition;

    protected EvalPopWindowAdapterLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView itemTv) {
        super( bindingComponent, root, localFieldCount);
        this.itemTv = itemTv;
    }

    public abstract void setTypeItemMV(@Nullable TypeItemViewModel typeItemMV);


    public @Nullable
    TypeItemViewModel getTypeItemMV() {
        return mTypeItemMV;
    }


    public abstract void setPosition(int position);


    public int getPosition() {
        return mPosition;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot false, the parent only supplies
     * layout params.
     */
    @NonNull
    public static EvalPopWindowAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalPopWindowAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (EvalPopWindowAdapterLayoutBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_pop_window_adapter_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout params are not resolved against any container.
     */
    @NonNull
    public static EvalPopWindowAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalPopWindowAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (EvalPopWindowAdapterLayoutBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_pop_window_adapter_layout, null, false, component);
    }

    /**
     * Binds an existing view tree of this layout using the default component, casting the result
     * to this type.
     */
    public static EvalPopWindowAdapterLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalPopWindowAdapterLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (EvalPopWindowAdapterLayoutBinding)bind(component, view, R.layout.eval_pop_window_adapter_layout);
    }
}

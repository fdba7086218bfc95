/*
 * Declares the binding for eval_factory_out_activity: an input field, a result list, a search
 * button and a tip text, plus one bindable OuterFactoryClick handler. Static inflate and bind
 * helpers pass this layout id to DataBindingUtil and cast the result. The subclass stores the
 * handler and wires the search click to it.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jy.eval.business.factory.view.OuterFactoryActivity;
import com.jy.eval.corelib.view.TextViewTheme;

public abstract class EvalFactoryOutActivityBinding extends ViewDataBinding {
    // bindings
    @Bindable
    protected OuterFactoryActivity.OuterFactoryClick mOuterFactoryClick;
    /**
     * Exposed as a public field so the activity can read the typed text directly; no binding
     * expression writes to it.
     */
    @NonNull
    public final EditText contentEt;
    @NonNull
    public final RecyclerView repairResultRv;
    @NonNull
    public final TextViewTheme searchTv;
    @NonNull
    public final TextView tipTv;

    /**
     * Fields are assigned from the views that the subclass pulls out of its bindings array.
     */
    protected EvalFactoryOutActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText contentEt, RecyclerView repairResultRv, TextViewTheme searchTv, TextView tipTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEt = contentEt;
        this.repairResultRv = repairResultRv;
        this.searchTv = searchTv;
        this.tipTv = tipTv;
    }
    /**
     * Implementations store the handler that the search click will call.
     */
    public abstract void setOuterFactoryClick(@Nullable OuterFactoryActivity.OuterFactoryClick OuterFactoryClick);
    @Nullable
    public OuterFactoryActivity.OuterFactoryClick getOuterFactoryClick() {
        return mOuterFactoryClick;
    }

    @NonNull
    public static EvalFactoryOutActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalFactoryOutActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Overloads that take no component use DataBindingUtil.getDefaultComponent().
        return (EvalFactoryOutActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.jy.eval.R.layout.eval_factory_out_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalFactoryOutActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalFactoryOutActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given and nothing is attached; the caller places the root view.
        return (EvalFactoryOutActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.jy.eval.R.layout.eval_factory_out_activity, null, false, bindingComponent);
    }
    public static EvalFactoryOutActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalFactoryOutActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds to an existing view, which must come from eval_factory_out_activity.
        return (EvalFactoryOutActivityBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_factory_out_activity);
    }
}

/*
 * Declares the typed binding for eval_popup_window_layout, which holds a title, a cancel text and
 * a RecyclerView. It has two bindable variables: a PopupWindowAdapter and an int column count. The
 * static inflate and bind methods get the concrete subclass through DataBindingUtil and cast it.
 * The subclass setters store the variables and push them onto the RecyclerView, while the getters
 * here return the stored values.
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
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.business.repair.adapter.PopupWindowAdapter;

public abstract class EvalPopupWindowLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final TextView dialogTitle;
    /**
     * Receives the adapter and a grid layout manager from the subclass's bindings; the title and
     * cancel views carry no bound values.
     */
    @NonNull
    public final RecyclerView recycleView;

    @Bindable
    protected PopupWindowAdapter mAdapter;
    /**
     * Column count handed to the grid layout manager factory; the default 0 is used until
     * setColumn is called.
     */
    @Bindable
    protected int mColumn;

    protected EvalPopupWindowLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView cancelTv, TextView dialogTitle, RecyclerView recycleView) {
        super( bindingComponent, root, localFieldCount);
        this.cancelTv = cancelTv;
        this.dialogTitle = dialogTitle;
        this.recycleView = recycleView;
    }

    public abstract void setAdapter(@Nullable PopupWindowAdapter adapter);


    public @Nullable
    PopupWindowAdapter getAdapter() {
        return mAdapter;
    }


    public abstract void setColumn(int column);


    public int getColumn() {
        return mColumn;
    }

    @NonNull
    public static EvalPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates against the given parent; with attachToRoot true, the new tree is added to it.
     */
    @NonNull
    public static EvalPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (EvalPopupWindowLayoutBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_popup_window_layout, root, attachToRoot, component);
    }

    @NonNull
    public static EvalPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Detached inflation, with a null parent and attachToRoot false.
     */
    @NonNull
    public static EvalPopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (EvalPopupWindowLayoutBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_popup_window_layout, null, false, component);
    }

    public static EvalPopupWindowLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view tree of this layout, casting the result to this type.
     */
    public static EvalPopupWindowLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (EvalPopupWindowLayoutBinding)bind(component, view, R.layout.eval_popup_window_layout);
    }
}

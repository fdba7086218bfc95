/*
 * Declares the typed binding for eval_popup_or_code_layout. It exposes a cancel button, a code
 * EditText and a submit button, plus one bindable EvalActionListener variable. The static inflate
 * and bind methods resolve the concrete subclass through DataBindingUtil and cast it. setOnClick
 * is left to that subclass, and getOnClick returns whatever it last stored.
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
import android.widget.EditText;
import android.widget.TextView;

import app.callback.list.EvalActionListener;

import com.jy.eval.R;

public abstract class EvalPopupOrCodeLayoutBinding extends ViewDataBinding {

    /**
     * The three views are assigned once in the constructor from the subclass's mapped view array
     * and never change.
     */
    @NonNull
    public final TextView cancelBtn;
    @NonNull
    public final EditText orCodeEdit;
    @NonNull
    public final TextView submitBtn;

    @Bindable
    protected EvalActionListener mOnClick;

    /**
     * localFieldCount is the number of observed slots the subclass tracks; it is passed straight
     * to ViewDataBinding.
     */
    protected EvalPopupOrCodeLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView cancelBtn, EditText orCodeEdit, TextView submitBtn) {
        super( bindingComponent, root, localFieldCount);
        this.cancelBtn = cancelBtn;
        this.orCodeEdit = orCodeEdit;
        this.submitBtn = submitBtn;
    }

    public abstract void setOnClick(@Nullable EvalActionListener OnClick);


    public @Nullable
    EvalActionListener getOnClick() {
        return mOnClick;
    }

    /**
     * Default-component overload. With attachToRoot false, the parent only supplies layout params.
     */
    @NonNull
    public static EvalPopupOrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalPopupOrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (EvalPopupOrCodeLayoutBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_popup_or_code_layout, root, attachToRoot, component);
    }

    @NonNull
    public static EvalPopupOrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with a null parent and attachToRoot false.
     */
    @NonNull
    public static EvalPopupOrCodeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (EvalPopupOrCodeLayoutBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_popup_or_code_layout, null, false, component);
    }

    public static EvalPopupOrCodeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view tree of this layout using the given component, casting the
     * result to this type.
     */
    public static EvalPopupOrCodeLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (EvalPopupOrCodeLayoutBinding)bind(component, view, R.layout.eval_popup_or_code_layout);
    }
}

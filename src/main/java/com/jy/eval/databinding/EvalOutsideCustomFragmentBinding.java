/*
 * Declares the typed binding for the eval_outside_custom_fragment form. The form holds three plain
 * text inputs, an EditTextWithIfly remark input, a text view beside the remark and a themed
 * confirm text view. The only bindable value is a click listener, which the subclass's setter
 * stores and getTextClickListener reads back. The text inputs carry no bound data, so callers read
 * and write them directly.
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

import com.jy.eval.R;
import com.jy.eval.corelib.view.TextViewTheme;
import com.jy.eval.iflylib.EditTextWithIfly;

public abstract class EvalOutsideCustomFragmentBinding extends ViewDataBinding {
    /**
     * Each view field is final, filled once by the constructor from the subclass's view lookup,
     * and stays valid for the binding's life.
     */
    @NonNull
    public final EditText outerNameEt;
    @NonNull
    public final EditText outerPartPriceEt;
    @NonNull
    public final EditText outerReferencePriceEt;
    @NonNull
    public final EditTextWithIfly outerRemarkEt;
    @NonNull
    public final TextView outerRemarkNumTv;
    @NonNull
    public final TextViewTheme outerSureAddTv;
    /**
     * Listener the subclass hands clicks on the confirm view to; it is null until set.
     */
    @Bindable
    protected View.OnClickListener mTextClickListener;

    protected EvalOutsideCustomFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText outerNameEt, EditText outerPartPriceEt, EditText outerReferencePriceEt, EditTextWithIfly outerRemarkEt, TextView outerRemarkNumTv, TextViewTheme outerSureAddTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.outerNameEt = outerNameEt;
        this.outerPartPriceEt = outerPartPriceEt;
        this.outerReferencePriceEt = outerReferencePriceEt;
        this.outerRemarkEt = outerRemarkEt;
        this.outerRemarkNumTv = outerRemarkNumTv;
        this.outerSureAddTv = outerSureAddTv;
    }

    /**
     * The implementation stores the listener and requests a rebind.
     */
    public abstract void setTextClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getTextClickListener() {
        return mTextClickListener;
    }

    /**
     * Inflates with the default component; when root is null, attachToRoot has no effect.
     */
    @NonNull
    public static EvalOutsideCustomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalOutsideCustomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalOutsideCustomFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.eval_outside_custom_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalOutsideCustomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Parentless inflate: the returned root view is not attached anywhere, so the caller must add
     * it.
     */
    @NonNull
    public static EvalOutsideCustomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (EvalOutsideCustomFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.eval_outside_custom_fragment, null, false, bindingComponent);
    }
    public static EvalOutsideCustomFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to an existing view; the cast assumes it was inflated from
     * eval_outside_custom_fragment.
     */
    public static EvalOutsideCustomFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EvalOutsideCustomFragmentBinding)bind(bindingComponent, view, R.layout.eval_outside_custom_fragment);
    }
}

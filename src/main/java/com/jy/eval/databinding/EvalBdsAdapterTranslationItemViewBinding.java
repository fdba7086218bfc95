/*
 * Declares the binding for one translation row: three TextViews plus a translation bean and a
 * callback, with abstract setters that the implementing class fills in. The static inflate and
 * bind overloads attach it to the eval_bds_adapter_translation_item_view layout, and the shorter
 * ones use DataBindingUtil's default component.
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

import app.callback.task.TranslationCallback;
import com.jy.eval.R;
import com.jy.eval.bds.task.bean.EvalTranslationBean;

public abstract class EvalBdsAdapterTranslationItemViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView translationName;

    @NonNull
    public final TextView translationNum;

    /**
     * Unlike the other two views, the implementing class gives this one no text from the bean,
     * only the click listener.
     */
    @NonNull
    public final TextView translationTake;

    /**
     * Both fields are written only through the subclass setters and read back unchanged by the
     * getters; they are null until set.
     */
    @Bindable
    protected EvalTranslationBean mEvalTranslationInfo;

    @Bindable
    protected TranslationCallback mEvalTranslateListener;

    /**
     * The three views are passed in the order the subclass maps them: name, number, take.
     */
    protected EvalBdsAdapterTranslationItemViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView translationName
        , TextView translationNum
        , TextView translationTake
        ) {
        super(bindingComponent, root, localFieldCount);
        this.translationName = translationName;
        this.translationNum = translationNum;
        this.translationTake = translationTake;
    }
    public abstract void setEvalTranslationInfo(@Nullable EvalTranslationBean evalTranslationInfo);
    @Nullable
    public EvalTranslationBean getEvalTranslationInfo() {
        return mEvalTranslationInfo;
    }
    /**
     * Abstract so the subclass can mark the listener dirty when it changes.
     */
    public abstract void setEvalTranslateListener(@Nullable TranslationCallback evalTranslateListener);
    @Nullable
    public TranslationCallback getEvalTranslateListener() {
        return mEvalTranslateListener;
    }

    @NonNull
    public static EvalBdsAdapterTranslationItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The other inflate overloads all end here or in the parentless variant below; they differ
     * only in parent, attachment and component.
     */
    @NonNull
    public static EvalBdsAdapterTranslationItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsAdapterTranslationItemViewBinding)DataBindingUtil.<EvalBdsAdapterTranslationItemViewBinding>inflate(inflater, R.layout.eval_bds_adapter_translation_item_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsAdapterTranslationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with no parent view.
     */
    @NonNull
    public static EvalBdsAdapterTranslationItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsAdapterTranslationItemViewBinding)DataBindingUtil.<EvalBdsAdapterTranslationItemViewBinding>inflate(inflater, R.layout.eval_bds_adapter_translation_item_view, null, false, bindingComponent);
    }
    public static EvalBdsAdapterTranslationItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout.
     */
    public static EvalBdsAdapterTranslationItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsAdapterTranslationItemViewBinding)bind(bindingComponent, view, R.layout.eval_bds_adapter_translation_item_view);
    }
}

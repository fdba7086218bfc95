/*
 * Holds the views and bindable variables for the eval_part_key_name_fragment layout: an
 * EditTextWithIfly input, a keyword RecyclerView, a TextViewTheme search view, an
 * EvalTypeItemAdapter and a PartKeywordViewModel. The static inflate and bind methods pass the
 * layout id to DataBindingUtil, using the default component unless one is given, and cast the
 * result to this type. The setters are abstract, so how a new value reaches the views is left to
 * the subclass, and the getters return the protected fields.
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
import com.jy.eval.business.part.adapter.EvalTypeItemAdapter;
import com.jy.eval.business.part.viewmodel.PartKeywordViewModel;
import com.jy.eval.corelib.view.TextViewTheme;
import com.jy.eval.iflylib.EditTextWithIfly;

public abstract class EvalPartKeyNameFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditTextWithIfly contentEt;
    @NonNull
    public final RecyclerView keyWordRecyclerview;
    @NonNull
    public final TextViewTheme searchTv;
    // variables
    @Bindable
    protected EvalTypeItemAdapter mAdpter;
    @Bindable
    protected PartKeywordViewModel mEvalPartKeyVM;


    protected EvalPartKeyNameFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditTextWithIfly contentEt
        , RecyclerView keyWordRecyclerview
        , TextViewTheme searchTv
        ) {
        // The three views arrive already located by the subclass and are kept in final fields.
        super(bindingComponent, root, localFieldCount);
        this.contentEt = contentEt;
        this.keyWordRecyclerview = keyWordRecyclerview;
        this.searchTv = searchTv;
    }
    /**
     * Getters return the last value set, or null before any call.
     */
    public abstract void setAdpter(@Nullable EvalTypeItemAdapter adpter);
    @Nullable
    public EvalTypeItemAdapter getAdpter() {
        return mAdpter;
    }
    public abstract void setEvalPartKeyVM(@Nullable PartKeywordViewModel evalPartKeyVM);
    @Nullable
    public PartKeywordViewModel getEvalPartKeyVM() {
        return mEvalPartKeyVM;
    }

    @NonNull
    public static EvalPartKeyNameFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalPartKeyNameFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout id is fixed, so every inflate overload yields this binding type.
        return (EvalPartKeyNameFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.eval_part_key_name_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static EvalPartKeyNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalPartKeyNameFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The parent is null and attachToRoot is false, so the caller must attach the returned
        // root.
        return (EvalPartKeyNameFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.eval_part_key_name_fragment, null, false, component);
    }
    public static EvalPartKeyNameFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalPartKeyNameFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must come from eval_part_key_name_fragment for this cast to hold.
        return (EvalPartKeyNameFragmentBinding)bind(component, view, R.layout.eval_part_key_name_fragment);
    }
}

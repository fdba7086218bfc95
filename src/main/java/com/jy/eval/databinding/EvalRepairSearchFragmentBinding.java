/*
 * Declares the abstract binding for the repair search layout. It exposes the EditTextWithIfly, the
 * results RecyclerView and the search TextViewTheme as final public fields, and holds the
 * searchBtnClick listener variable, which the subclass stores and reads. Every static inflate and
 * bind overload ends in DataBindingUtil with R.layout.eval_repair_search_fragment. Overloads that
 * take no DataBindingComponent use the default component.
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
import com.jy.eval.business.repair.view.EvalRepairSearchFragment;
import com.jy.eval.corelib.view.TextViewTheme;
import com.jy.eval.iflylib.EditTextWithIfly;

/**
 * Instances come from the inflate and bind factories below; the constructor is protected and
 * receives views that the subclass has already mapped.
 */
public abstract class EvalRepairSearchFragmentBinding extends ViewDataBinding {

    @NonNull
    public final EditTextWithIfly contentEt;
    @NonNull
    public final RecyclerView repairSearchRv;
    @NonNull
    public final TextViewTheme searchTv;
    /**
     * A null value is allowed; the subclass in this document then ignores taps on the search text.
     */
    @Bindable
    protected EvalRepairSearchFragment.ItemClickListener mSearchBtnClick;

    /**
     * _localFieldCount is the number of observable objects the subclass tracks; the subclass here
     * passes 0.
     */
    protected EvalRepairSearchFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        EditTextWithIfly contentEt, RecyclerView repairSearchRv, TextViewTheme searchTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEt = contentEt;
        this.repairSearchRv = repairSearchRv;
        this.searchTv = searchTv;
    }

    /**
     * The implementation in this document stores the listener, sets its dirty bit, notifies
     * BR.searchBtnClick and requests a rebind.
     */
    public abstract void setSearchBtnClick(@Nullable EvalRepairSearchFragment.ItemClickListener searchBtnClick);
    @Nullable
    public EvalRepairSearchFragment.ItemClickListener getSearchBtnClick() {
        return mSearchBtnClick;
    }

    @NonNull
    public static EvalRepairSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalRepairSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return DataBindingUtil.<EvalRepairSearchFragmentBinding>inflate(inflater, R.layout.eval_repair_search_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalRepairSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalRepairSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false mean the root element's layout_ attributes are not resolved
        // against any parent.
        return DataBindingUtil.<EvalRepairSearchFragmentBinding>inflate(inflater, R.layout.eval_repair_search_fragment, null, false, bindingComponent);
    }
    public static EvalRepairSearchFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalRepairSearchFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of eval_repair_search_fragment; the result is cast to this
        // type.
        return (EvalRepairSearchFragmentBinding)bind(bindingComponent, view, R.layout.eval_repair_search_fragment);
    }
}

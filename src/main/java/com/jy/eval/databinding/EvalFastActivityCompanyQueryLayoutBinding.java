/*
 * Gives typed, non-null handles to the five views of the company query layout: a search EditText,
 * a clear ImageView, a FrameLayout and two RecyclerViews. It also offers static factories that
 * either inflate that layout or wrap a view already inflated from it. Each inflate and bind
 * overload without a DataBindingComponent forwards to its sibling with DataBindingUtil's default
 * component, so the overloads that take a component do the real work. A subclass fills the view
 * fields through the protected constructor.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jy.eval.R;

@SuppressWarnings("unchecked")
public abstract class EvalFastActivityCompanyQueryLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clearImg;

    @NonNull
    public final RecyclerView queryBranchCompanyListView;

    @NonNull
    public final RecyclerView queryCompanyListView;

    @NonNull
    public final EditText queryEt;

    @NonNull
    public final FrameLayout searchLayout;

    /**
     * Stores the views handed in by the subclass once, so the fields stay final for the life of
     * the binding; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected EvalFastActivityCompanyQueryLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView clearImg, RecyclerView queryBranchCompanyListView, RecyclerView queryCompanyListView,
        EditText queryEt, FrameLayout searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearImg = clearImg;
        this.queryBranchCompanyListView = queryBranchCompanyListView;
        this.queryCompanyListView = queryCompanyListView;
        this.queryEt = queryEt;
        this.searchLayout = searchLayout;
    }

    @NonNull
    public static EvalFastActivityCompanyQueryLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.eval_fast_activity_company_query_layout through DataBindingUtil and
     * returns the binding made for that layout's root view, attaching it to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static EvalFastActivityCompanyQueryLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EvalFastActivityCompanyQueryLayoutBinding>inflate(inflater, R.layout.eval_fast_activity_company_query_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalFastActivityCompanyQueryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static EvalFastActivityCompanyQueryLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EvalFastActivityCompanyQueryLayoutBinding>inflate(inflater, R.layout.eval_fast_activity_company_query_layout, null, false, bindingComponent);
    }

    public static EvalFastActivityCompanyQueryLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding that ViewDataBinding.bind returns for this layout id, so view is expected
     * to be the root of a view inflated from this layout.
     */
    public static EvalFastActivityCompanyQueryLayoutBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (EvalFastActivityCompanyQueryLayoutBinding)bind(bindingComponent, view, R.layout.eval_fast_activity_company_query_layout);
    }
}

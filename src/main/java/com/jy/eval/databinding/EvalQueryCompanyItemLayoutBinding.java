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

import com.jy.eval.R;
import com.jy.eval.fasteval.task.listener.CompanySelectListener;
import app.insurer.dto.InsuranceSummary;

/**
 * Base binding for eval_query_company_item_layout. It holds the click listener and the
 * InsuranceSummary shown in the row, and EvalQueryCompanyItemLayoutBindingImpl supplies the
 * setters.
 */
public abstract class EvalQueryCompanyItemLayoutBinding extends ViewDataBinding {
    /**
     * Set these through the setters, which mark them dirty and request a rebind. Assigning the
     * field directly shows nothing new.
     */
    @Bindable
    protected CompanySelectListener mItemClickListener;
    @Bindable
    protected InsuranceSummary mCompanyInfo;

    protected EvalQueryCompanyItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItemClickListener(@Nullable CompanySelectListener itemClickListener);

    @Nullable
    public CompanySelectListener getItemClickListener() {
        // Null when no listener was set.
        return mItemClickListener;
    }
    public abstract void setCompanyInfo(@Nullable InsuranceSummary companyInfo);

    @Nullable
    public InsuranceSummary getCompanyInfo() {
        return mCompanyInfo;
    }


    //region View Inflate

    /**
     * This method receives LayoutInflater, container ViewGroup, and whether it should be attached
     * to the ViewGroup. If so, it will inflate a new View from eval_query_company_item_layout,
     * set the Bindings value and add to container And return an instance of
     * EvalQueryCompanyItemLayoutBinding.
     *
     * @param inflater The LayoutInflater for inflating the layout.
     * @param container The container to attach to.
     * @param attachToParent attach to parent.
     * @return An instance of EvalQueryCompanyItemLayoutBinding
     */
    @NonNull
    public static EvalQueryCompanyItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                            boolean attachToParent) {
        // Same as the four-argument overload, using the default component held by DataBindingUtil,
        // which may be null.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives LayoutInflater, container ViewGroup, and whether it should be attached
     * to the ViewGroup. If so, it will inflate a new View from eval_query_company_item_layout,
     * set the Bindings value and add to container And return an instance of
     * EvalQueryCompanyItemLayoutBinding.
     *
     * @param inflater The LayoutInflater for inflating the layout.
     * @param container The container to attach to.
     * @param attachToParent attach to parent.
     * @param bindingComponent The DataBindingComponent to be used with the Binding.
     * @return An instance of EvalQueryCompanyItemLayoutBinding
     */
    @NonNull
    public static EvalQueryCompanyItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                                            boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while this layout's binding class derives from this one.
        return (EvalQueryCompanyItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_query_company_item_layout, container,
            attachToParent, bindingComponent);
    }

    /**
     * This method receives LayoutInflater and set the Bindings value And return an instance
     * of EvalQueryCompanyItemLayoutBinding.
     *
     * @param inflater The LayoutInflater for inflating the layout.
     * @return An instance of EvalQueryCompanyItemLayoutBinding
     */
    @NonNull
    public static EvalQueryCompanyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument overload, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives LayoutInflater and set the Bindings value And return an instance
     * of EvalQueryCompanyItemLayoutBinding.
     *
     * @param inflater The LayoutInflater for inflating the layout.
     * @param bindingComponent The DataBindingComponent to be used with the Binding.
     * @return An instance of EvalQueryCompanyItemLayoutBinding
     */
    @NonNull
    public static EvalQueryCompanyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the inflater has no container to build layout params from. The root's
        // layout_* attributes take effect only once a parent supplies params.
        return (EvalQueryCompanyItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_query_company_item_layout,
            null, false, bindingComponent);
    }

    /**
     * This method receives a root View and returns the Bindings value set with view
     * contains cache-able property computed via data binding.
     *
     * @param view root View
     */
    public static EvalQueryCompanyItemLayoutBinding bind(@NonNull View view) {
        // Same as the two-argument bind, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent and a root View and returns the Bindings value
     * set with view contains cache-able property computed via data binding.
     *
     * @param view root View
     * @param bindingComponent The DataBindingComponent to be used with the Binding.
     */
    public static EvalQueryCompanyItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an eval_query_company_item_layout inflation for the cast to
        // succeed.
        return (EvalQueryCompanyItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_query_company_item_layout);
    }
    //endregion View Inflate
}

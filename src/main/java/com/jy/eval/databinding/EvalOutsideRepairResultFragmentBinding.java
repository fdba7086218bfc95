/*
 * Declares the typed binding for the eval_outside_repair_result_fragment screen. The screen holds
 * an EditTextWithIfly input, a search container, a themed search text view, a price text view and
 * a results RecyclerView. One bindable value, a click listener, is held in mClick and read back by
 * getClick. Instances come from the inflate and bind factories, which pass this layout's id to
 * DataBindingUtil.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.corelib.view.TextViewTheme;
import com.jy.eval.iflylib.EditTextWithIfly;

public abstract class EvalOutsideRepairResultFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditTextWithIfly contentEt;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final TextView outerPriceId;
    @NonNull
    public final RecyclerView outerResultRv;
    @NonNull
    public final TextViewTheme searchTv;
    /**
     * It is null until setClick is given a listener.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The views are assigned once and never replaced; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected EvalOutsideRepairResultFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditTextWithIfly contentEt, LinearLayout llSearch, TextView outerPriceId, RecyclerView outerResultRv, TextViewTheme searchTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEt = contentEt;
        this.llSearch = llSearch;
        this.outerPriceId = outerPriceId;
        this.outerResultRv = outerResultRv;
        this.searchTv = searchTv;
    }

    public abstract void setClick(@Nullable View.OnClickListener Click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Inflates with the default component; attachToRoot only matters when root is non-null.
     */
    @NonNull
    public static EvalOutsideRepairResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalOutsideRepairResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalOutsideRepairResultFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.eval_outside_repair_result_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalOutsideRepairResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the caller places the returned root view.
     */
    @NonNull
    public static EvalOutsideRepairResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (EvalOutsideRepairResultFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.eval_outside_repair_result_fragment, null, false, bindingComponent);
    }
    public static EvalOutsideRepairResultFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view; the cast assumes it was inflated from
     * eval_outside_repair_result_fragment.
     */
    public static EvalOutsideRepairResultFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EvalOutsideRepairResultFragmentBinding)bind(bindingComponent, view, R.layout.eval_outside_repair_result_fragment);
    }
}

/*
 * Declares the typed view handles and the bindable QueryData2 variable for the task query layout,
 * with static factories that inflate or wrap that layout. Twelve views are exposed: three
 * EditTexts, five TextViews, three LinearLayouts and one Button. A subclass supplies the views
 * through the protected constructor and implements setQueryData, which stores the value in
 * mQueryData; getQueryData reads that same field. Inflate and bind overloads without a
 * DataBindingComponent forward to the versions that take one, using DataBindingUtil's default.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.insurer.dto.QueryData2;

import com.jy.eval.R;

@SuppressWarnings("unchecked")
public abstract class EvalFastActivityQueryTaskBinding extends ViewDataBinding {
    @NonNull
    public final EditText comment;

    @NonNull
    public final EditText evalPlateNo;

    @NonNull
    public final LinearLayout evalQueryBranchCompanyLayout;

    @NonNull
    public final Button evalQueryBtn;

    @NonNull
    public final LinearLayout evalQueryCompanyLayout;

    @NonNull
    public final LinearLayout evalQueryOrderStatusLayout;

    @NonNull
    public final TextView evalQueryTimeEndTv;

    @NonNull
    public final TextView evalQueryTimeStartTv;

    @NonNull
    public final EditText evalVinNo;

    @NonNull
    public final TextView insNameTv;

    @NonNull
    public final TextView orderStatus;

    @NonNull
    public final TextView orgNmaeTv;

    /**
     * Model the views are bound to; null until setQueryData is called, and read both when filling
     * the views and when copying edited text back.
     */
    @Bindable
    protected QueryData2 mQueryData;

    /**
     * Views arrive positionally in alphabetical order of field name, so any reordering here needs
     * the same reordering in the subclass; two views of the same type swapped would still compile
     * and cast without error.
     */
    protected EvalFastActivityQueryTaskBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText comment, EditText evalPlateNo, LinearLayout evalQueryBranchCompanyLayout,
        Button evalQueryBtn, LinearLayout evalQueryCompanyLayout, LinearLayout evalQueryOrderStatusLayout,
        TextView evalQueryTimeEndTv, TextView evalQueryTimeStartTv, EditText evalVinNo,
        TextView insNameTv, TextView orderStatus, TextView orgNmaeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comment = comment;
        this.evalPlateNo = evalPlateNo;
        this.evalQueryBranchCompanyLayout = evalQueryBranchCompanyLayout;
        this.evalQueryBtn = evalQueryBtn;
        this.evalQueryCompanyLayout = evalQueryCompanyLayout;
        this.evalQueryOrderStatusLayout = evalQueryOrderStatusLayout;
        this.evalQueryTimeEndTv = evalQueryTimeEndTv;
        this.evalQueryTimeStartTv = evalQueryTimeStartTv;
        this.evalVinNo = evalVinNo;
        this.insNameTv = insNameTv;
        this.orderStatus = orderStatus;
        this.orgNmaeTv = orgNmaeTv;
    }

    /**
     * Callers set the model through this rather than the field, because the implementation also
     * marks the binding dirty so the views refresh; null is accepted and blanks every bound text
     * on the next pass.
     */
    public abstract void setQueryData(@Nullable QueryData2 QueryData);

    @Nullable
    public QueryData2 getQueryData() {
        // Returns the last value passed to setQueryData, or null if none has been set.
        return mQueryData;
    }

    @NonNull
    public static EvalFastActivityQueryTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalFastActivityQueryTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.eval_fast_activity_query_task and returns the binding for its root;
        // root may supply layout parameters even when attachToRoot is false.
        return DataBindingUtil.<EvalFastActivityQueryTaskBinding>inflate(inflater, R.layout.eval_fast_activity_query_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalFastActivityQueryTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalFastActivityQueryTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the caller must attach the returned root view itself.
        return DataBindingUtil.<EvalFastActivityQueryTaskBinding>inflate(inflater, R.layout.eval_fast_activity_query_task, null, false, bindingComponent);
    }

    public static EvalFastActivityQueryTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalFastActivityQueryTaskBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of a view inflated from this layout.
        return (EvalFastActivityQueryTaskBinding)bind(bindingComponent, view, R.layout.eval_fast_activity_query_task);
    }
}

/*
 * Declares the binding for the basic info section. It exposes fifteen views from
 * eval_main_basic_info_layout as final fields, plus three bindable variables (the car model, the
 * main activity and a View) with getters and abstract setters. Instances come from the static
 * inflate and bind methods, which go through DataBindingUtil with that layout id and cast the
 * result. The overloads without a component use DataBindingUtil's default component.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.business.main.view.EvalMainActivity;
import com.jy.eval.corelib.view.ImageViewTheme;
import com.jy.eval.table.model.EvalCarModel;

public abstract class EvalMainBasicInfoLayoutBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout basicEvalTypeLayout;
    @NonNull
    public final android.widget.LinearLayout basicPlateNoLayout;
    @NonNull
    public final android.widget.LinearLayout basicVinLayout;
    @NonNull
    public final android.widget.TextView carTypeTv;
    @NonNull
    public final android.widget.RelativeLayout evalBasicInfoClickLayout;
    @NonNull
    public final ImageViewTheme evalBasicInfoIconIv;
    @NonNull
    public final ImageViewTheme evalBasicInfoIconIvInit;
    @NonNull
    public final android.widget.LinearLayout evalBasicInfoLayout;
    @NonNull
    public final android.widget.TextView evalTypeTv;
    @NonNull
    public final android.widget.TextView goSelectTv;
    @NonNull
    public final android.widget.TextView lossNoTv;
    @NonNull
    public final android.widget.TextView plateNoTv;
    @NonNull
    public final android.widget.TextView reportNoTv;
    @NonNull
    public final android.widget.TextView seeEvalBaseTv;
    @NonNull
    public final android.widget.TextView vinTv;
    @Bindable
    protected EvalCarModel mEvalCarModel;
    @Bindable
    protected EvalMainActivity mEvalMainActivity;
    @Bindable
    protected View mView;

    /**
     * localFieldCount goes straight to the superclass as the number of observed-field slots. Each
     * view argument is stored as given in its matching field, with no checks.
     */
    protected EvalMainBasicInfoLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout basicEvalTypeLayout
        , android.widget.LinearLayout basicPlateNoLayout
        , android.widget.LinearLayout basicVinLayout
        , android.widget.TextView carTypeTv
        , android.widget.RelativeLayout evalBasicInfoClickLayout
        , ImageViewTheme evalBasicInfoIconIv
        , ImageViewTheme evalBasicInfoIconIvInit
        , android.widget.LinearLayout evalBasicInfoLayout
        , android.widget.TextView evalTypeTv
        , android.widget.TextView goSelectTv
        , android.widget.TextView lossNoTv
        , android.widget.TextView plateNoTv
        , android.widget.TextView reportNoTv
        , android.widget.TextView seeEvalBaseTv
        , android.widget.TextView vinTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.basicEvalTypeLayout = basicEvalTypeLayout;
        this.basicPlateNoLayout = basicPlateNoLayout;
        this.basicVinLayout = basicVinLayout;
        this.carTypeTv = carTypeTv;
        this.evalBasicInfoClickLayout = evalBasicInfoClickLayout;
        this.evalBasicInfoIconIv = evalBasicInfoIconIv;
        this.evalBasicInfoIconIvInit = evalBasicInfoIconIvInit;
        this.evalBasicInfoLayout = evalBasicInfoLayout;
        this.evalTypeTv = evalTypeTv;
        this.goSelectTv = goSelectTv;
        this.lossNoTv = lossNoTv;
        this.plateNoTv = plateNoTv;
        this.reportNoTv = reportNoTv;
        this.seeEvalBaseTv = seeEvalBaseTv;
        this.vinTv = vinTv;
    }
    /**
     * The setters are left to a subclass. Each getter only returns its stored field, which is null
     * until a value is set.
     */
    public abstract void setEvalCarModel(@Nullable EvalCarModel EvalCarModel);
    @Nullable
    public EvalCarModel getEvalCarModel() {
        return mEvalCarModel;
    }
    public abstract void setEvalMainActivity(@Nullable EvalMainActivity EvalMainActivity);
    @Nullable
    public EvalMainActivity getEvalMainActivity() {
        return mEvalMainActivity;
    }
    public abstract void setView(@Nullable android.view.View View);
    @Nullable
    public android.view.View getView() {
        return mView;
    }
    /**
     * Inflates with the default component. With attachToRoot false, the new view is not added to
     * root and the caller must add it.
     */
    @NonNull
    public static EvalMainBasicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalMainBasicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EvalMainBasicInfoLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_main_basic_info_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the returned root view is not placed in
     * any container.
     */
    @NonNull
    public static EvalMainBasicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalMainBasicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EvalMainBasicInfoLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_main_basic_info_layout, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from eval_main_basic_info_layout instead of inflating a new
     * one, using the default component.
     */
    public static EvalMainBasicInfoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id so the lookup builds a binding for this layout, then casts the result
     * to this type.
     */
    public static EvalMainBasicInfoLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EvalMainBasicInfoLayoutBinding)bind(bindingComponent, view, R.layout.eval_main_basic_info_layout);
    }
}

/*
 * Gives typed, non-null handles to six views: a content FrameLayout, a RadioGroup and four
 * RadioButtons. It also offers static factories that inflate
 * R.layout.eval_fast_custom_activity_layout or wrap a view already inflated from it. The overloads
 * without a DataBindingComponent forward to their siblings using DataBindingUtil's default
 * component. A subclass supplies the views through the protected constructor, after which the
 * final fields never change.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jy.eval.R;

@SuppressWarnings("unchecked")
public abstract class EvalFastCustomActivityLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final RadioButton radioBtnHour;

    @NonNull
    public final RadioButton radioBtnMaterial;

    @NonNull
    public final RadioButton radioBtnPart;

    @NonNull
    public final RadioButton radioBtnRepair;

    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Parameters follow alphabetical field order and the subclass passes views positionally, so
     * any reordering must be matched there; the four RadioButtons share a type, so swapping two of
     * them would compile and cast without error.
     */
    protected EvalFastCustomActivityLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentLayout, RadioButton radioBtnHour, RadioButton radioBtnMaterial,
        RadioButton radioBtnPart, RadioButton radioBtnRepair, RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.radioBtnHour = radioBtnHour;
        this.radioBtnMaterial = radioBtnMaterial;
        this.radioBtnPart = radioBtnPart;
        this.radioBtnRepair = radioBtnRepair;
        this.radioGroup = radioGroup;
    }

    @NonNull
    public static EvalFastCustomActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalFastCustomActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true; root may otherwise just supply layout
        // parameters.
        return DataBindingUtil.<EvalFastCustomActivityLayoutBinding>inflate(inflater, R.layout.eval_fast_custom_activity_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalFastCustomActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalFastCustomActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root view gets no layout parameters from one and must be
        // added by the caller.
        return DataBindingUtil.<EvalFastCustomActivityLayoutBinding>inflate(inflater, R.layout.eval_fast_custom_activity_layout, null, false, bindingComponent);
    }

    public static EvalFastCustomActivityLayoutBinding bind(@NonNull View view) {
        // Forwards with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalFastCustomActivityLayoutBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of a view inflated from this layout.
        return (EvalFastCustomActivityLayoutBinding)bind(bindingComponent, view, R.layout.eval_fast_custom_activity_layout);
    }
}

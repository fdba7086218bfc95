/*
 * Declares the typed base for the material-entry form binding: six view references taken from the
 * layout, the MaterialSaver variable, and static factories. The factories either inflate
 * eval_fast_material_custom_fragment or attach to an already-inflated view. The concrete subclass
 * supplies setTextClickListener, which stores the variable and schedules a rebind. Every factory
 * route ends in DataBindingUtil, which returns the binding registered for this layout.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jy.eval.corelib.view.TextViewTheme;
import com.jy.eval.fasteval.custom.view.fragment.FastEvalMaterialCustomFragment;
import com.jy.eval.iflylib.EditTextWithIfly;

public abstract class EvalFastMaterialCustomFragmentBinding extends android.databinding.ViewDataBinding {
    /**
     * Bound through setTextClickListener; the field is protected so the subclass can read it when
     * a click arrives.
     */
    @Bindable
    protected FastEvalMaterialCustomFragment.MaterialSaver mTextClickListener;
    @NonNull
    public final EditText materialNameEt;
    @NonNull
    public final EditText materialNumEt;
    @NonNull
    public final EditTextWithIfly materialRemarkEt;
    @NonNull
    public final TextView materialRemarkNumTv;
    @NonNull
    public final TextViewTheme materialSureAddTv;
    @NonNull
    public final EditText materialUnitPriceEt;
    /**
     * The view arguments come from the subclass's mapBindings slots; localFieldCount is the number
     * of observable fields the subclass tracks.
     */
    protected EvalFastMaterialCustomFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText materialNameEt
        , EditText materialNumEt
        , EditTextWithIfly materialRemarkEt
        , TextView materialRemarkNumTv
        , TextViewTheme materialSureAddTv
        , EditText materialUnitPriceEt
        ) {
        super(bindingComponent, root, localFieldCount);
        this.materialNameEt = materialNameEt;
        this.materialNumEt = materialNumEt;
        this.materialRemarkEt = materialRemarkEt;
        this.materialRemarkNumTv = materialRemarkNumTv;
        this.materialSureAddTv = materialSureAddTv;
        this.materialUnitPriceEt = materialUnitPriceEt;
    }
    public abstract void setTextClickListener(@Nullable FastEvalMaterialCustomFragment.MaterialSaver textClickListener);

    /**
     * Returns null until a saver has been set.
     */
    @Nullable
    public FastEvalMaterialCustomFragment.MaterialSaver getTextClickListener() {
        return mTextClickListener;
    }

    @NonNull
    public static EvalFastMaterialCustomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalFastMaterialCustomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because this layout is bound to this binding type; with attachToRoot
        // false, root only supplies layout parameters.
        return (EvalFastMaterialCustomFragmentBinding)DataBindingUtil.<EvalFastMaterialCustomFragmentBinding>inflate(inflater, com.jy.eval.R.layout.eval_fast_material_custom_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalFastMaterialCustomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalFastMaterialCustomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add binding.getRoot() to a
        // view hierarchy itself.
        return (EvalFastMaterialCustomFragmentBinding)DataBindingUtil.<EvalFastMaterialCustomFragmentBinding>inflate(inflater, com.jy.eval.R.layout.eval_fast_material_custom_fragment, null, false, bindingComponent);
    }
    public static EvalFastMaterialCustomFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalFastMaterialCustomFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from eval_fast_material_custom_fragment instead of
        // inflating a new one.
        return (EvalFastMaterialCustomFragmentBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_fast_material_custom_fragment);
    }
}

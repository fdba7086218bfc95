/*
 * Declares the view fields and the materialFragment variable for the
 * eval_bds_fragment_material_layout layout, and leaves the variable setter to a subclass. The
 * constructor only stores the views it is handed. The static inflate and bind methods pass the
 * layout id to DataBindingUtil or ViewDataBinding.bind and cast the result to this type. Overloads
 * without a DataBindingComponent fill in DataBindingUtil.getDefaultComponent().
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
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.jy.eval.R;
import com.jy.eval.bds.tree.view.MaterialFragment;

public abstract class EvalBdsFragmentMaterialLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton evalBdsCustom;

    @NonNull
    public final RadioGroup evalBdsMaterialRadioGroup;

    @NonNull
    public final RadioButton evalBdsNavigation;

    @NonNull
    public final FrameLayout materialCustomLayout;

    @NonNull
    public final FrameLayout materialLayout;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final RelativeLayout searchBar;

    @Bindable
    protected MaterialFragment mMaterialFragment;

    /**
     * localFieldCount is the number of observable fields the binding watches.
     * EvalBdsFragmentMaterialLayoutBindingImpl passes 0.
     */
    protected EvalBdsFragmentMaterialLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                                   RadioButton evalBdsCustom, RadioGroup evalBdsMaterialRadioGroup, RadioButton evalBdsNavigation,
                                                   FrameLayout materialCustomLayout, FrameLayout materialLayout, RecyclerView recycleView, RelativeLayout searchBar) {
        super(bindingComponent, root, localFieldCount);
        this.evalBdsCustom = evalBdsCustom;
        this.evalBdsMaterialRadioGroup = evalBdsMaterialRadioGroup;
        this.evalBdsNavigation = evalBdsNavigation;
        this.materialCustomLayout = materialCustomLayout;
        this.materialLayout = materialLayout;
        this.recycleView = recycleView;
        this.searchBar = searchBar;
    }

    /**
     * The shown implementation stores the fragment, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setMaterialFragment(@Nullable MaterialFragment materialFragment);

    @Nullable
    public MaterialFragment getMaterialFragment() {
        return mMaterialFragment;
    }

    @NonNull
    public static EvalBdsFragmentMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsFragmentMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                               boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when this layout resolves to a binding of this type.
        return (EvalBdsFragmentMaterialLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_material_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalBdsFragmentMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsFragmentMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment.
        return (EvalBdsFragmentMaterialLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_material_layout, null, false, bindingComponent);
    }

    public static EvalBdsFragmentMaterialLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalBdsFragmentMaterialLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated view, which must come from eval_bds_fragment_material_layout
        // for the cast to hold.
        return (EvalBdsFragmentMaterialLayoutBinding) bind(bindingComponent, view, R.layout.eval_bds_fragment_material_layout);
    }
}

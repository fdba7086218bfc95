/*
 * Declares the binding type for eval_bds_fragment_part_layout: ten id-bearing views exposed as
 * final fields, plus a bindable PartFragment variable. The static inflate and bind overloads
 * delegate to DataBindingUtil with this layout's id. The concrete subclass supplies setFragment,
 * which stores the fragment, marks it dirty and notifies observers. getFragment returns whatever
 * was last set, which is null until setFragment runs.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.jy.eval.R;
import com.jy.eval.bds.tree.view.PartFragment;
import com.jy.eval.corelib.view.FlowLayout;

public abstract class EvalBdsFragmentPartLayoutBinding extends ViewDataBinding {

    @Bindable
    protected PartFragment mFragment;
    /**
     * The view arguments must arrive in this order, because the subclass casts each one from a
     * fixed slot. For example, partCustomLayout and partSearchLayout are both FrameLayout, so
     * swapping them would still compile but mix them up.
     */
    protected EvalBdsFragmentPartLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout container
        , RadioButton evalBdsPartCarStructure
        , RadioButton evalBdsPartCustom
        , RadioGroup evalBdsPartRadioGroup
        , FlowLayout flowLayout
        , FrameLayout partCustomLayout
        , FrameLayout partSearchLayout
        , LinearLayout partTreeLayout
        , RecyclerView recycleView
        , RelativeLayout searchBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.evalBdsPartCarStructure = evalBdsPartCarStructure;
        this.evalBdsPartCustom = evalBdsPartCustom;
        this.evalBdsPartRadioGroup = evalBdsPartRadioGroup;
        this.flowLayout = flowLayout;
        this.partCustomLayout = partCustomLayout;
        this.partSearchLayout = partSearchLayout;
        this.partTreeLayout = partTreeLayout;
        this.recycleView = recycleView;
        this.searchBar = searchBar;
    }
    @Nullable
    public PartFragment getFragment() {
        return mFragment;
    }

    /**
     * Implementations are expected to also notify BR.fragment and request a rebind, as the
     * subclass does. Assigning mFragment alone would skip the property notification.
     */
    public abstract void setFragment(@Nullable PartFragment fragment);
    @NonNull
    public static  EvalBdsFragmentPartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate overload ends here or in the parentless variant, passing
     * R.layout.eval_bds_fragment_part_layout.
     */
    @NonNull
    public static  EvalBdsFragmentPartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsFragmentPartLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_part_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsFragmentPartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsFragmentPartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the root view has no container layout parameters.
        return (EvalBdsFragmentPartLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_part_layout, null, false, bindingComponent);
    }
    public static EvalBdsFragmentPartLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsFragmentPartLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from this layout, because the cast assumes the binding made for
        // it has this type.
        return (EvalBdsFragmentPartLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_fragment_part_layout);
    }

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RadioButton evalBdsPartCarStructure;
    @NonNull
    public final RadioButton evalBdsPartCustom;
    @NonNull
    public final RadioGroup evalBdsPartRadioGroup;
    /**
     * flowLayout is the corelib FlowLayout type, and the subclass casts slot 10 to it.
     */
    @NonNull
    public final FlowLayout flowLayout;
    @NonNull
    public final FrameLayout partCustomLayout;
    @NonNull
    public final FrameLayout partSearchLayout;
    @NonNull
    public final LinearLayout partTreeLayout;
    /**
     * The subclass sets a linear layout manager on recycleView in the binding pass that follows
     * invalidateAll.
     */
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final RelativeLayout searchBar;
}

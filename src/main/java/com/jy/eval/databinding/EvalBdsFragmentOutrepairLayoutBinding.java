/*
 * Declares the typed view holder for the outside-repair fragment layout and its bindable
 * OutRepairFragment. The layout holds a radio group with two radio buttons, a list layout with a
 * RecyclerView, a search bar, a custom-entry frame and an empty view. A subclass passes all eight
 * views through the constructor and implements setOutRepairFragment. The static inflate overloads
 * create instances from eval_bds_fragment_outrepair_layout through DataBindingUtil, and the bind
 * overloads wrap a view that already holds that layout.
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
import com.jy.eval.bds.tree.view.OutRepairFragment;

public abstract class EvalBdsFragmentOutrepairLayoutBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setOutRepairFragment and returned unchanged by
     * getOutRepairFragment.
     */
    @Bindable
    protected OutRepairFragment mOutRepairFragment;
    @NonNull
    public final FrameLayout customLayout;
    @NonNull
    public final View emptyLayout;
    @NonNull
    public final RadioGroup evalBdsMaterialRadioGroup;
    @NonNull
    public final RadioButton fragOutRepairLowCarbon;
    @NonNull
    public final RadioButton lowCarbonCustom;
    @NonNull
    public final RelativeLayout outListLayout;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final RelativeLayout searchBar;
    
    /**
     * The eight views must arrive in this parameter order; each is stored in the final field of
     * the same name, so they cannot be replaced later.
     */
    protected EvalBdsFragmentOutrepairLayoutBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , FrameLayout customLayout
        , View emptyLayout
        , RadioGroup evalBdsMaterialRadioGroup
        , RadioButton fragOutRepairLowCarbon
        , RadioButton lowCarbonCustom
        , RelativeLayout outListLayout
        , RecyclerView recycleView
        , RelativeLayout searchBar
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.customLayout = customLayout;
        this.emptyLayout = emptyLayout;
        this.evalBdsMaterialRadioGroup = evalBdsMaterialRadioGroup;
        this.fragOutRepairLowCarbon = fragOutRepairLowCarbon;
        this.lowCarbonCustom = lowCarbonCustom;
        this.outListLayout = outListLayout;
        this.recycleView = recycleView;
        this.searchBar = searchBar;
    }
    /**
     * Implemented by the layout-specific subclass, which decides whether a new fragment schedules
     * a rebind.
     */
    public abstract void setOutRepairFragment(@Nullable OutRepairFragment OutRepairFragment);
    @Nullable
    public OutRepairFragment getOutRepairFragment() {
        return mOutRepairFragment;
    }

    @NonNull
    public static EvalBdsFragmentOutrepairLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsFragmentOutrepairLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated root is added to root; the layout id makes the cast
        // to this type hold.
        return (EvalBdsFragmentOutrepairLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_outrepair_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsFragmentOutrepairLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsFragmentOutrepairLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return (EvalBdsFragmentOutrepairLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_outrepair_layout, null, false, bindingComponent);
    }
    public static EvalBdsFragmentOutrepairLayoutBinding bind(@NonNull View view) {
        // Uses the default component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsFragmentOutrepairLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated eval_bds_fragment_outrepair_layout.
        return (EvalBdsFragmentOutrepairLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_fragment_outrepair_layout);
    }
}

/*
 * Declares the abstract binding for the tree layout: public final references to fifteen views, a
 * bindable EvalTreeActivity variable, and static factories that inflate or bind
 * eval_bds_activity_eval_tree_layout. Concrete subclasses implement setActivity and pass the
 * mapped views to the protected constructor. The class is abstract and its constructor is
 * protected, so callers get an instance through inflate or bind rather than by constructing one.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.tree.view.EvalTreeActivity;

public abstract class EvalBdsActivityEvalTreeLayoutBinding extends ViewDataBinding {

    @Bindable
    protected EvalTreeActivity mActivity;
    @NonNull
    public final FrameLayout actTreePopFrag;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView detailListBtn;
    @NonNull
    public final LinearLayout evalBdsImageCenter;
    @NonNull
    public final ImageView evalBdsShoppingLinear;
    @NonNull
    public final ConstraintLayout evalBdsShoppingList;
    @NonNull
    public final TextView evalLossCountTv;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final RadioButton radioBtnMaterial;
    @NonNull
    public final RadioButton radioBtnOutRepair;
    @NonNull
    public final RadioButton radioBtnPart;
    @NonNull
    public final RadioButton radioBtnRepair;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final FrameLayout shoppingList;
    @NonNull
    public final ImageView shoppingListImage;

    /**
     * Views are stored in parameter order. Several parameters share a type (three FrameLayouts,
     * four RadioButtons), so swapping two of them still compiles but gives the wrong views to the
     * wrong fields.
     */
    protected EvalBdsActivityEvalTreeLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout actTreePopFrag, FrameLayout container, TextView detailListBtn, LinearLayout evalBdsImageCenter, ImageView evalBdsShoppingLinear, ConstraintLayout evalBdsShoppingList, TextView evalLossCountTv, LinearLayout layoutContainer, RadioButton radioBtnMaterial, RadioButton radioBtnOutRepair, RadioButton radioBtnPart, RadioButton radioBtnRepair, RadioGroup radioGroup, FrameLayout shoppingList, ImageView shoppingListImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actTreePopFrag = actTreePopFrag;
        this.container = container;
        this.detailListBtn = detailListBtn;
        this.evalBdsImageCenter = evalBdsImageCenter;
        this.evalBdsShoppingLinear = evalBdsShoppingLinear;
        this.evalBdsShoppingList = evalBdsShoppingList;
        this.evalLossCountTv = evalLossCountTv;
        this.layoutContainer = layoutContainer;
        this.radioBtnMaterial = radioBtnMaterial;
        this.radioBtnOutRepair = radioBtnOutRepair;
        this.radioBtnPart = radioBtnPart;
        this.radioBtnRepair = radioBtnRepair;
        this.radioGroup = radioGroup;
        this.shoppingList = shoppingList;
        this.shoppingListImage = shoppingListImage;
    }

    /**
     * getActivity returns mActivity directly, so it gives whatever the subclass last stored,
     * without any rebind.
     */
    public abstract void setActivity(@Nullable EvalTreeActivity activity);

    @Nullable
    public EvalTreeActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static EvalBdsActivityEvalTreeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsActivityEvalTreeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast fixes the generic result of DataBindingUtil.inflate to this binding type for
        // this layout id.
        return (EvalBdsActivityEvalTreeLayoutBinding)DataBindingUtil.<EvalBdsActivityEvalTreeLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_bds_activity_eval_tree_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsActivityEvalTreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsActivityEvalTreeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false for attach mean the layout's root is inflated without a parent
        // to resolve its layout params against.
        return (EvalBdsActivityEvalTreeLayoutBinding)DataBindingUtil.<EvalBdsActivityEvalTreeLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_bds_activity_eval_tree_layout, null, false, bindingComponent);
    }
    public static EvalBdsActivityEvalTreeLayoutBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; it uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsActivityEvalTreeLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id must match the layout the view was inflated from, or the returned binding
        // is not of this type.
        return (EvalBdsActivityEvalTreeLayoutBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_bds_activity_eval_tree_layout);
    }
}

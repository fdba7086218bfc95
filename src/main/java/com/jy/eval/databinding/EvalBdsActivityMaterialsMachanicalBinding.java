/*
 * Holds typed references to the views of the layout eval_bds_activity_materials_machanical and one
 * bindable MaterialsMechanicalActivity variable. The static inflate and bind methods all end in
 * DataBindingUtil with that layout's resource id, and the shorter overloads pass its default
 * DataBindingComponent. A concrete subclass implements setActivity and decides what a new activity
 * changes in the views.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.materials.view.MaterialsMechanicalActivity;

public abstract class EvalBdsActivityMaterialsMachanicalBinding extends android.databinding.ViewDataBinding {
	/**
	 * Last value given to setActivity; getActivity returns it as is, and it may be null.
	 */
	@android.databinding.Bindable
	protected MaterialsMechanicalActivity	mActivity;
	/**
	 * Views are final and assigned once in the constructor, so each always refers to the same view
	 * of one inflated layout.
	 */
	@NonNull
	public final FrameLayout	container;
	@NonNull
	public final LinearLayout	evalBdsMaterialsImageCenter;
	@NonNull
	public final ImageView	evalBdsShoppingLinear;
	@NonNull
	public final ConstraintLayout	evalBdsShoppingList;
	@NonNull
	public final TextView	evalLossCountTv;
	@NonNull
	public final LinearLayout	layoutContainer;
	@NonNull
	public final TextView	materialsDetailListBtn;
	@NonNull
	public final RadioButton	radioBtnMaterial;
	@NonNull
	public final RadioButton	radioBtnMechanical;
	@NonNull
	public final RadioGroup	radioGroup;
	@NonNull
	public final ImageView	shoppingListImage;
/**
 * Called only by a subclass, which supplies the views cast from its mapped array and how many
 * observable slots the base class tracks.
 */
protected EvalBdsActivityMaterialsMachanicalBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
, FrameLayout container
, LinearLayout evalBdsMaterialsImageCenter
, ImageView evalBdsShoppingLinear
, ConstraintLayout evalBdsShoppingList
, TextView evalLossCountTv
, LinearLayout layoutContainer
, TextView materialsDetailListBtn
, RadioButton radioBtnMaterial
, RadioButton radioBtnMechanical
, RadioGroup radioGroup
, ImageView shoppingListImage
) {
	super(bindingComponent, root_, localFieldCount);
	this.container = container;
	this.evalBdsMaterialsImageCenter = evalBdsMaterialsImageCenter;
	this.evalBdsShoppingLinear = evalBdsShoppingLinear;
	this.evalBdsShoppingList = evalBdsShoppingList;
	this.evalLossCountTv = evalLossCountTv;
	this.layoutContainer = layoutContainer;
	this.materialsDetailListBtn = materialsDetailListBtn;
	this.radioBtnMaterial = radioBtnMaterial;
	this.radioBtnMechanical = radioBtnMechanical;
	this.radioGroup = radioGroup;
	this.shoppingListImage = shoppingListImage;
}
	/**
	 * The subclass stores the activity and decides whether to schedule a rebind.
	 */
	public abstract void setActivity(@Nullable MaterialsMechanicalActivity activity);
	@Nullable
	public MaterialsMechanicalActivity getActivity() {
		return mActivity;
	}
	@NonNull
	public static EvalBdsActivityMaterialsMachanicalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static EvalBdsActivityMaterialsMachanicalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// The returned binding belongs to this layout resource; attachToRoot decides whether the
		// new view is added to root.
		return DataBindingUtil.<EvalBdsActivityMaterialsMachanicalBinding>inflate(inflater, R.layout.eval_bds_activity_materials_machanical, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static EvalBdsActivityMaterialsMachanicalBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static EvalBdsActivityMaterialsMachanicalBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, so the caller adds the root view to a
		// hierarchy itself.
		return DataBindingUtil.<EvalBdsActivityMaterialsMachanicalBinding>inflate(inflater, R.layout.eval_bds_activity_materials_machanical, null, false, bindingComponent);
	}
	public static EvalBdsActivityMaterialsMachanicalBinding bind(@NonNull android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static EvalBdsActivityMaterialsMachanicalBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// The base bind returns the general ViewDataBinding type, so the result is cast to this
		// class.
		return (EvalBdsActivityMaterialsMachanicalBinding)bind(bindingComponent, view, R.layout.eval_bds_activity_materials_machanical);
	}
}

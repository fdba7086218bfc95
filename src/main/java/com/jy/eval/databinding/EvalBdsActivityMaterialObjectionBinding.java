/*
 * Holds typed references to the views of the layout eval_bds_activity_material_objection and two
 * bindable variables, a MaterialInfo and a MaterialDetailActivity, for code that drives the
 * material objection screen. The static inflate and bind methods all end in DataBindingUtil with
 * this layout's resource id, so every instance is built from that layout. Overloads without a
 * DataBindingComponent pass DataBindingUtil's default one. The abstract setters leave it to the
 * concrete subclass to decide whether a new value triggers a rebind; the getters only return the
 * stored field.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.order.view.MaterialDetailActivity;
import com.jy.eval.bds.order.view.NoTouchLinearLayout;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

public abstract class EvalBdsActivityMaterialObjectionBinding extends android.databinding.ViewDataBinding {
	/**
	 * Last value given to setMaterialInfo; null until a caller sets it, and the getter returns it
	 * unchanged.
	 */
	@android.databinding.Bindable
	protected MaterialInfo	mMaterialInfo;
	/**
	 * Target of the screen's button clicks in the implementing class; while it is null, those
	 * clicks do nothing.
	 */
	@android.databinding.Bindable
	protected MaterialDetailActivity	mMaterialDetailActivity;
	/**
	 * Each view field is final, non-null and assigned once in the constructor, so it always points
	 * to the same view of the inflated layout for the life of the binding.
	 */
	@NonNull
	public final LinearLayout	actEvalMaterialDetailBottomLayout;
	@NonNull
	public final TextView	actEvalMaterialDetailDelete;
	@NonNull
	public final ImageView	actEvalMaterialDetailDeleteRemindTip;
	@NonNull
	public final TextView	actEvalMaterialDetailObjection;
	@NonNull
	public final LinearLayout	actEvalMaterialDetailObjectionRemindLayout;
	@NonNull
	public final ImageView	actEvalMaterialDetailObjectionRemindTip;
	@NonNull
	public final LinearLayout	actEvalMaterialDetailObjectionRemindTipLayout;
	@NonNull
	public final TextView	actEvalMaterialDetailPass;
	@NonNull
	public final ImageView	actEvalMaterialDetailPassRemindTip;
	@NonNull
	public final TextView	actEvalMaterialDetailRepair;
	@NonNull
	public final ImageView	actEvalMaterialDetailRepairRemindTip;
	@NonNull
	public final CheckBox	evalHistory;
	@NonNull
	public final TextView	lowCarPriceTag;
	@NonNull
	public final TextView	materialCount;
	@NonNull
	public final RelativeLayout	materialEditContainer;
	@NonNull
	public final EditText	materialEvalCount;
	@NonNull
	public final EditText	materialEvalPrice;
	@NonNull
	public final ImageView	materialIncrease;
	@NonNull
	public final TextView	materialNameTv;
	@NonNull
	public final TextView	materialOffer;
	@NonNull
	public final ImageView	materialReduce;
	@NonNull
	public final EditText	materialRemarkEt;
	@NonNull
	public final RecyclerView	materialRv;
	@NonNull
	public final TextView	materialSave;
	@NonNull
	public final TextView	materialSum;
	@NonNull
	public final TextView	materialSupOriginalCode;
	@NonNull
	public final TextView	materialTvRemark;
	@NonNull
	public final EvalBdsMicWithIfly	materialVoice;
	@NonNull
	public final NoTouchLinearLayout	parentLayout;
/**
 * Only the subclass calls this, passing views it cast from the mapped bindings array;
 * localFieldCount tells the base class how many observable variable slots to track, and the
 * implementing class passes 1.
 */
protected EvalBdsActivityMaterialObjectionBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
, LinearLayout actEvalMaterialDetailBottomLayout
, TextView actEvalMaterialDetailDelete
, ImageView actEvalMaterialDetailDeleteRemindTip
, TextView actEvalMaterialDetailObjection
, LinearLayout actEvalMaterialDetailObjectionRemindLayout
, ImageView actEvalMaterialDetailObjectionRemindTip
, LinearLayout actEvalMaterialDetailObjectionRemindTipLayout
, TextView actEvalMaterialDetailPass
, ImageView actEvalMaterialDetailPassRemindTip
, TextView actEvalMaterialDetailRepair
, ImageView actEvalMaterialDetailRepairRemindTip
, CheckBox evalHistory
, TextView lowCarPriceTag
, TextView materialCount
, RelativeLayout materialEditContainer
, EditText materialEvalCount
, EditText materialEvalPrice
, ImageView materialIncrease
, TextView materialNameTv
, TextView materialOffer
, ImageView materialReduce
, EditText materialRemarkEt
, RecyclerView materialRv
, TextView materialSave
, TextView materialSum
, TextView materialSupOriginalCode
, TextView materialTvRemark
, EvalBdsMicWithIfly materialVoice
, NoTouchLinearLayout parentLayout
) {
	// Java requires the base constructor to run before the final view fields can be assigned.
	super(bindingComponent, root_, localFieldCount);
	this.actEvalMaterialDetailBottomLayout = actEvalMaterialDetailBottomLayout;
	this.actEvalMaterialDetailDelete = actEvalMaterialDetailDelete;
	this.actEvalMaterialDetailDeleteRemindTip = actEvalMaterialDetailDeleteRemindTip;
	this.actEvalMaterialDetailObjection = actEvalMaterialDetailObjection;
	this.actEvalMaterialDetailObjectionRemindLayout = actEvalMaterialDetailObjectionRemindLayout;
	this.actEvalMaterialDetailObjectionRemindTip = actEvalMaterialDetailObjectionRemindTip;
	this.actEvalMaterialDetailObjectionRemindTipLayout = actEvalMaterialDetailObjectionRemindTipLayout;
	this.actEvalMaterialDetailPass = actEvalMaterialDetailPass;
	this.actEvalMaterialDetailPassRemindTip = actEvalMaterialDetailPassRemindTip;
	this.actEvalMaterialDetailRepair = actEvalMaterialDetailRepair;
	this.actEvalMaterialDetailRepairRemindTip = actEvalMaterialDetailRepairRemindTip;
	this.evalHistory = evalHistory;
	this.lowCarPriceTag = lowCarPriceTag;
	this.materialCount = materialCount;
	this.materialEditContainer = materialEditContainer;
	this.materialEvalCount = materialEvalCount;
	this.materialEvalPrice = materialEvalPrice;
	this.materialIncrease = materialIncrease;
	this.materialNameTv = materialNameTv;
	this.materialOffer = materialOffer;
	this.materialReduce = materialReduce;
	this.materialRemarkEt = materialRemarkEt;
	this.materialRv = materialRv;
	this.materialSave = materialSave;
	this.materialSum = materialSum;
	this.materialSupOriginalCode = materialSupOriginalCode;
	this.materialTvRemark = materialTvRemark;
	this.materialVoice = materialVoice;
	this.parentLayout = parentLayout;
}
	/**
	 * The subclass stores the value; whether it also requests a rebind is up to that
	 * implementation.
	 */
	public abstract void setMaterialInfo(@Nullable MaterialInfo materialInfo);
	@Nullable
	public MaterialInfo getMaterialInfo() {
		return mMaterialInfo;
	}
	public abstract void setMaterialDetailActivity(@Nullable MaterialDetailActivity materialDetailActivity);
	@Nullable
	public MaterialDetailActivity getMaterialDetailActivity() {
		return mMaterialDetailActivity;
	}
	/**
	 * Same as the four-argument overload, using the default binding component.
	 */
	@NonNull
	public static EvalBdsActivityMaterialObjectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static EvalBdsActivityMaterialObjectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Ties this binding class to its layout: DataBindingUtil inflates that resource and
		// returns the binding created for it.
		return DataBindingUtil.<EvalBdsActivityMaterialObjectionBinding>inflate(inflater, R.layout.eval_bds_activity_material_objection, root, attachToRoot, bindingComponent);
	}
	/**
	 * Convenience form for inflating with no parent view.
	 */
	@NonNull
	public static EvalBdsActivityMaterialObjectionBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static EvalBdsActivityMaterialObjectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// With a null parent and attachToRoot false, the root view is returned unattached and the
		// caller adds it to a hierarchy itself.
		return DataBindingUtil.<EvalBdsActivityMaterialObjectionBinding>inflate(inflater, R.layout.eval_bds_activity_material_objection, null, false, bindingComponent);
	}
	/**
	 * Binds a view that is already inflated from this layout, using the default component.
	 */
	public static EvalBdsActivityMaterialObjectionBinding bind(@NonNull android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static EvalBdsActivityMaterialObjectionBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// The base bind method returns the general ViewDataBinding type, so the result is cast to
		// this class.
		return (EvalBdsActivityMaterialObjectionBinding)bind(bindingComponent, view, R.layout.eval_bds_activity_material_objection);
	}
}

/*
 * Declares the typed view fields and bindable variables for a material row of the detailed list,
 * plus static factories that inflate eval_detailed_list_material_item_layout or bind an already
 * inflated view of it. Factories given no DataBindingComponent use DataBindingUtil's default
 * component. The constructor only stores view references, which a concrete subclass passes in. The
 * four variables (material view model, position, click handler, request type) have getters here,
 * while their setters are abstract so the subclass handles dirty state and rebinding.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.business.detailedlist.view.ListMaterialFragment;
import com.jy.eval.business.detailedlist.viewmodel.MaterialItemViewModel;

public abstract class EvalDetailedListMaterialItemLayoutBinding extends ViewDataBinding {

    /**
     * Views are final and non-null: each is resolved once when the row is created and kept for the
     * binding's lifetime.
     */
    @NonNull
    public final android.widget.TextView apprPrice;
    @NonNull
    public final android.widget.TextView apprRepairCheckState;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LinearLayout evalApprLayout;
    @NonNull
    public final TextView mateAgreeApprTv;
    @NonNull
    public final LinearLayout materialItemLayout;
    @NonNull
    public final EditText materialLossNum;
    @NonNull
    public final ImageView materialManualImg;
    @NonNull
    public final TextView materialNameTv;
    @NonNull
    public final ImageView materialRiskImg;
    @NonNull
    public final EditText materialUnitPriceEt;
    @NonNull
    public final ImageView rebackNewImg;
    @Bindable
    protected MaterialItemViewModel mMaterialModel;
    @Bindable
    protected int mPosition;
    @Bindable
    protected ListMaterialFragment.ListMaterialClick mItemClick;
    @Bindable
    protected String mRequestType;

    /**
     * _localFieldCount sets how many observable slots the subclass may register and goes straight
     * to ViewDataBinding.
     */
    protected EvalDetailedListMaterialItemLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                                        android.widget.TextView apprPrice, android.widget.TextView apprRepairCheckState, CheckBox checkBox, LinearLayout evalApprLayout,
                                                        TextView mateAgreeApprTv, LinearLayout materialItemLayout, EditText materialLossNum, ImageView materialManualImg,
                                                        TextView materialNameTv, ImageView materialRiskImg, EditText materialUnitPriceEt, ImageView rebackNewImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apprPrice = apprPrice;
        this.apprRepairCheckState = apprRepairCheckState;
        this.checkBox = checkBox;
        this.evalApprLayout = evalApprLayout;
        this.mateAgreeApprTv = mateAgreeApprTv;
        this.materialItemLayout = materialItemLayout;
        this.materialLossNum = materialLossNum;
        this.materialManualImg = materialManualImg;
        this.materialNameTv = materialNameTv;
        this.materialRiskImg = materialRiskImg;
        this.materialUnitPriceEt = materialUnitPriceEt;
        this.rebackNewImg = rebackNewImg;
    }

    @NonNull
    public static EvalDetailedListMaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated row is added to root; root may be null when
        // nothing is attached.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalDetailedListMaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.jy.eval.databinding.EvalDetailedListMaterialItemLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_detailed_list_material_item_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalDetailedListMaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalDetailedListMaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return android.databinding.DataBindingUtil.<com.jy.eval.databinding.EvalDetailedListMaterialItemLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_detailed_list_material_item_layout, null, false, bindingComponent);
    }

    public static EvalDetailedListMaterialItemLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EvalDetailedListMaterialItemLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding for view under this layout id; the cast assumes view was inflated
        // from this layout.
        return (EvalDetailedListMaterialItemLayoutBinding) bind(bindingComponent, view, com.jy.eval.R.layout.eval_detailed_list_material_item_layout);
    }

    @Nullable
    public MaterialItemViewModel getMaterialModel() {
        return mMaterialModel;
    }

    /**
     * Abstract so the concrete binding decides what a new model invalidates; this class only
     * exposes the stored field.
     */
    public abstract void setMaterialModel(@Nullable MaterialItemViewModel MaterialModel);

    /**
     * Returns 0 until a position is set, as for any unset int field.
     */
    public int getPosition() {
        return mPosition;
    }

    public abstract void setPosition(int Position);

    @Nullable
    public ListMaterialFragment.ListMaterialClick getItemClick() {
        return mItemClick;
    }

    public abstract void setItemClick(@Nullable ListMaterialFragment.ListMaterialClick ItemClick);

    @Nullable
    public String getRequestType() {
        // Null until setRequestType stores a value.
        return mRequestType;
    }

    public abstract void setRequestType(@Nullable String RequestType);
}

/*
 * Declares the typed view handle for the repair-material list item layout: public view fields, two
 * bindable variables, and static factories that inflate or bind that layout. The two variables are
 * a MaterialInfo row and the RepairOrderMaterialFragment that receives the row's actions. The
 * constructor only stores view references handed in by a concrete subclass. Both setters are
 * abstract, so pushing values into views is left to that subclass. Each factory either supplies
 * the default DataBindingComponent to its sibling overload, or calls DataBindingUtil with this
 * layout resource and casts the result to this type.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.order.view.RepairOrderMaterialFragment;
import com.jy.eval.bds.table.model.MaterialInfo;

/**
 * Abstract so that a concrete subclass decides how the bound variables reach the views; callers
 * obtain instances through the static inflate and bind methods rather than the protected
 * constructor.
 */
public abstract class EvalBdsAdapterRepairMaterialListItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addSuggestLayout;
    @NonNull
    public final TextView addSuggestTv;
    @NonNull
    public final RelativeLayout assLayout;
    @NonNull
    public final TextView itemDelete;
    @NonNull
    public final EditText materialAmount;
    @NonNull
    public final EditText materialEvalPriceEt;
    @NonNull
    public final TextView materialEvalPriceTv;
    @NonNull
    public final EditText materialLossPrice;
    @NonNull
    public final LinearLayout normalLayout;
    @NonNull
    public final ImageView noticeIcon;
    @NonNull
    public final LinearLayout objectionLayout;
    @NonNull
    public final LinearLayout onlyReadLayout;
    @NonNull
    public final LinearLayout orderChildLayout;
    @NonNull
    public final LinearLayout orderParentLayout;
    @NonNull
    public final TextView partHistoryRemark;
    @NonNull
    public final TextView partName;
    @NonNull
    public final TextView partOpinionTag;
    @NonNull
    public final TextView partOpinionTv;
    @NonNull
    public final TextView partRemark;
    @Bindable
    protected MaterialInfo mMaterial;
    /**
     * Object that handles this row's clicks; it is held here so click handlers can read it at the
     * moment they fire instead of capturing it when the listener is created.
     */
    @Bindable
    protected RepairOrderMaterialFragment mItemPresenter;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     * The view arguments arrive in the order the subclass chooses and are stored unchanged, one
     * field each.
     */
    protected EvalBdsAdapterRepairMaterialListItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout addSuggestLayout
        , TextView addSuggestTv
        , RelativeLayout assLayout
        , TextView itemDelete
        , EditText materialAmount
        , EditText materialEvalPriceEt
        , TextView materialEvalPriceTv
        , EditText materialLossPrice
        , LinearLayout normalLayout
        , ImageView noticeIcon
        , LinearLayout objectionLayout
        , LinearLayout onlyReadLayout
        , LinearLayout orderChildLayout
        , LinearLayout orderParentLayout
        , TextView partHistoryRemark
        , TextView partName
        , TextView partOpinionTag
        , TextView partOpinionTv
        , TextView partRemark
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addSuggestLayout = addSuggestLayout;
        this.addSuggestTv = addSuggestTv;
        this.assLayout = assLayout;
        this.itemDelete = itemDelete;
        this.materialAmount = materialAmount;
        this.materialEvalPriceEt = materialEvalPriceEt;
        this.materialEvalPriceTv = materialEvalPriceTv;
        this.materialLossPrice = materialLossPrice;
        this.normalLayout = normalLayout;
        this.noticeIcon = noticeIcon;
        this.objectionLayout = objectionLayout;
        this.onlyReadLayout = onlyReadLayout;
        this.orderChildLayout = orderChildLayout;
        this.orderParentLayout = orderParentLayout;
        this.partHistoryRemark = partHistoryRemark;
        this.partName = partName;
        this.partOpinionTag = partOpinionTag;
        this.partOpinionTv = partOpinionTv;
        this.partRemark = partRemark;
    }

    /**
     * Inflates this layout under root with the app-wide default DataBindingComponent. Passing a
     * non-null root with attachToRoot false, as list adapters usually do, lets the parent's layout
     * params apply without adding the view to it.
     */
    public static EvalBdsAdapterRepairMaterialListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast succeeds only when DataBindingUtil maps this layout to a subclass of this type;
     * otherwise a ClassCastException is thrown here.
     */
    public static EvalBdsAdapterRepairMaterialListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsAdapterRepairMaterialListItemBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_repair_material_list_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container.
     */
    public static EvalBdsAdapterRepairMaterialListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the parented form, with root fixed to null and attachToRoot fixed to false.
     */
    public static EvalBdsAdapterRepairMaterialListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsAdapterRepairMaterialListItemBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_repair_material_list_item, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default
     * DataBindingComponent.
     */
    public static EvalBdsAdapterRepairMaterialListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses ViewDataBinding.bind with this layout's resource id, so the view must come from
     * eval_bds_adapter_repair_material_list_item for the cast to hold.
     */
    public static EvalBdsAdapterRepairMaterialListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsAdapterRepairMaterialListItemBinding)bind(bindingComponent, view, R.layout.eval_bds_adapter_repair_material_list_item);
    }

    /**
     * Abstract: the subclass stores the row, marks it dirty and schedules a rebind.
     */
    public abstract void setMaterial(@Nullable MaterialInfo material);

    /**
     * Returns the last value passed to setMaterial, which may be null.
     */
    @Nullable
    public MaterialInfo getMaterial() {
        return this.mMaterial;
    }

    /**
     * Abstract: the subclass stores the presenter used by the click handlers.
     */
    public abstract void setItemPresenter(@Nullable RepairOrderMaterialFragment itemPresenter);

    @Nullable
    public RepairOrderMaterialFragment getItemPresenter() {
        return this.mItemPresenter;
    }
}

/*
 * Declares the view fields and bindable variables for a repair-item row built from the
 * eval_bds_adapter_repair_repair_list_item layout and leaves both setters to a concrete subclass.
 * A RepairInfo and a RepairOrderRepairFragment presenter are held in mRepairInfo and
 * mItemPresenter and read back through the getters. The static inflate and bind methods pass to
 * DataBindingUtil with this layout id and cast the result. The overloads without a
 * DataBindingComponent use the default component.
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
import com.jy.eval.bds.order.view.RepairOrderRepairFragment;
import com.jy.eval.bds.table.model.RepairInfo;

public abstract class EvalBdsAdapterRepairRepairListItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout addSuggestLayout;
    @NonNull
    public final TextView addSuggestTv;
    @NonNull
    public final RelativeLayout assLayout;
    @NonNull
    public final TextView itemDelete;
    @NonNull
    public final ImageView noticeIcon;
    @NonNull
    public final LinearLayout orderChildLayout;
    @NonNull
    public final LinearLayout orderParentLayout;
    @NonNull
    public final TextView partName;
    @NonNull
    public final TextView partOpinionTag;
    @NonNull
    public final TextView partOpinionTv;
    @NonNull
    public final TextView partStatus;
    @NonNull
    public final LinearLayout repairAssCountPrice;
    @NonNull
    public final EditText repairPriceEt;
    @NonNull
    public final TextView repairPriceTv;
    /**
     * The row's RepairInfo; it stays null until a setter stores one.
     */
    @Bindable
    protected RepairInfo mRepairInfo;
    /**
     * The presenter for the row; it stays null until a setter stores one.
     */
    @Bindable
    protected RepairOrderRepairFragment mItemPresenter;

    /**
     * Each view is stored exactly as passed, so the concrete binding decides which layout view
     * fills each field; _localFieldCount goes straight to ViewDataBinding.
     */
    protected EvalBdsAdapterRepairRepairListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addSuggestLayout
        , TextView addSuggestTv
        , RelativeLayout assLayout
        , TextView itemDelete
        , ImageView noticeIcon
        , LinearLayout orderChildLayout
        , LinearLayout orderParentLayout
        , TextView partName
        , TextView partOpinionTag
        , TextView partOpinionTv
        , TextView partStatus
        , LinearLayout repairAssCountPrice
        , EditText repairPriceEt
        , TextView repairPriceTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addSuggestLayout = addSuggestLayout;
        this.addSuggestTv = addSuggestTv;
        this.assLayout = assLayout;
        this.itemDelete = itemDelete;
        this.noticeIcon = noticeIcon;
        this.orderChildLayout = orderChildLayout;
        this.orderParentLayout = orderParentLayout;
        this.partName = partName;
        this.partOpinionTag = partOpinionTag;
        this.partOpinionTv = partOpinionTv;
        this.partStatus = partStatus;
        this.repairAssCountPrice = repairAssCountPrice;
        this.repairPriceEt = repairPriceEt;
        this.repairPriceTv = repairPriceTv;
    }

    /**
     * Abstract: the concrete binding decides how the value is stored and which views it refreshes.
     */
    public abstract void setRepairInfo(@Nullable RepairInfo repairInfo);


    @Nullable
    public RepairInfo getRepairInfo() {
        return mRepairInfo;
    }

    public abstract void setItemPresenter(@Nullable com.jy.eval.bds.order.view.RepairOrderRepairFragment itemPresenter);


    @Nullable
    public RepairOrderRepairFragment getItemPresenter() {
        return mItemPresenter;
    }

    @NonNull
    public static EvalBdsAdapterRepairRepairListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot mean what they mean for
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsAdapterRepairRepairListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EvalBdsAdapterRepairRepairListItemBinding>inflate(inflater, com.jy.eval.R.layout.eval_bds_adapter_repair_repair_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalBdsAdapterRepairRepairListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsAdapterRepairRepairListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return DataBindingUtil.<EvalBdsAdapterRepairRepairListItemBinding>inflate(inflater, R.layout.eval_bds_adapter_repair_repair_list_item, null, false, bindingComponent);
    }

    public static EvalBdsAdapterRepairRepairListItemBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalBdsAdapterRepairRepairListItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from this layout id.
        return (EvalBdsAdapterRepairRepairListItemBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_bds_adapter_repair_repair_list_item);
    }
}

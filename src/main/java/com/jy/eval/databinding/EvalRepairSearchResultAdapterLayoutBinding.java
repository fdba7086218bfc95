/*
 * Declares the abstract binding for one row of repair search results. It exposes the add ImageView
 * and four TextViews for name, hours, price and work type. It also holds three variables: the
 * EvalRepair shown, the row position and the ItemClickListener. The subclass uses the repair to
 * fill the views and passes all three to the listener on a tap. The static inflate and bind
 * overloads all go through DataBindingUtil with R.layout.eval_repair_search_result_adapter_layout.
 * Overloads that take no DataBindingComponent use the default component.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.business.repair.view.EvalRepairSearchFragment;
import com.jy.eval.table.model.EvalRepair;

/**
 * A RecyclerView adapter is expected to inflate one instance per row and set the three variables
 * on each bind.
 */
public abstract class EvalRepairSearchResultAdapterLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addImg;
    @NonNull
    public final TextView repairNameTv;
    @NonNull
    public final TextView repairReferenceHourTv;
    @NonNull
    public final TextView repairReferencePriceTv;
    @NonNull
    public final TextView repairWorkTypeTv;
    /**
     * Source of the row's name, hour, price and added-state icon; it may be null.
     */
    @Bindable
    protected EvalRepair mEvalRepair;
    /**
     * Kept only for the click callback; no view displays it.
     */
    @Bindable
    protected int mPosition;
    /**
     * May be null; taps on the row are then ignored by the subclass in this document.
     */
    @Bindable
    protected EvalRepairSearchFragment.ItemClickListener mItemClickListener;

    /**
     * The subclass passes 1 as _localFieldCount because it observes the EvalRepair.
     */
    protected EvalRepairSearchResultAdapterLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView addImg, TextView repairNameTv, TextView repairReferenceHourTv, TextView repairReferencePriceTv,
        TextView repairWorkTypeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImg = addImg;
        this.repairNameTv = repairNameTv;
        this.repairReferenceHourTv = repairReferenceHourTv;
        this.repairReferencePriceTv = repairReferencePriceTv;
        this.repairWorkTypeTv = repairWorkTypeTv;
    }

    /**
     * The implementation in this document also registers for the repair's property changes, so
     * later edits to it refresh the row.
     */
    public abstract void setEvalRepair(@Nullable EvalRepair evalRepair);
    @Nullable
    public EvalRepair getEvalRepair() {
        return mEvalRepair;
    }
    /**
     * Stored as a primitive, so a row that is never set reports 0.
     */
    public abstract void setPosition(int position);
    public int getPosition() {
        return mPosition;
    }
    /**
     * Setting it refreshes no view; the subclass reads it when a tap arrives.
     */
    public abstract void setItemClickListener(@Nullable EvalRepairSearchFragment.ItemClickListener itemClickListener);
    @Nullable
    public EvalRepairSearchFragment.ItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    @NonNull
    public static EvalRepairSearchResultAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalRepairSearchResultAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, a list adapter can still size the row from the parent.
        return DataBindingUtil.<EvalRepairSearchResultAdapterLayoutBinding>inflate(inflater, R.layout.eval_repair_search_result_adapter_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalRepairSearchResultAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalRepairSearchResultAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means the root element's layout_ attributes are not resolved against any
        // parent.
        return DataBindingUtil.<EvalRepairSearchResultAdapterLayoutBinding>inflate(inflater, R.layout.eval_repair_search_result_adapter_layout, null, false, bindingComponent);
    }
    public static EvalRepairSearchResultAdapterLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalRepairSearchResultAdapterLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of eval_repair_search_result_adapter_layout.
        return (EvalRepairSearchResultAdapterLayoutBinding)bind(bindingComponent, view, R.layout.eval_repair_search_result_adapter_layout);
    }
}

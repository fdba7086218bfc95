/*
 * Declares the abstract data binding for a repair row of the fast list. It holds the bindable
 * variables (config, item-level actions, position, repair view model, request type) and public
 * references to the level spinner, price field, row layout and name text. A concrete subclass
 * implements the abstract setters. The static inflate and bind methods ask DataBindingUtil for the
 * binding of layout eval_fast_list_repair_item_layout and return it as this type. Callers inflate
 * or bind first, then set the variables; the getters return the last stored values.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.fasteval.fastlist.view.FastListRepairFragment;
import com.jy.eval.fasteval.fastlist.viewmodel.RepairItemViewModel;
import com.jy.eval.table.model.EvalConfig;

public abstract class EvalFastListRepairItemLayoutBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected EvalConfig mEvalConfig;
    @Bindable
    protected FastListRepairFragment.RepairItemActions mItemLevelClick;
    @Bindable
    protected int mPosition;
    @Bindable
    protected RepairItemViewModel mRepairModel;
    @Bindable
    protected String mRequestType;

    /**
     * The view fields are final and filled once by the constructor, so they stay fixed for the
     * binding's lifetime.
     */
    @NonNull
    public final Spinner manhourRepairLevelSpin;
    @NonNull
    public final EditText repairEvalPriceEt;
    @NonNull
    public final LinearLayout repairItemLayout;
    @Nullable
    public RepairItemViewModel getRepairModel() {
        return mRepairModel;
    }
    public int getPosition() {
        return mPosition;
    }
    @Nullable
    public FastListRepairFragment.RepairItemActions getItemLevelClick() {
        return mItemLevelClick;
    }
    @Nullable
    public EvalConfig getEvalConfig() {
        return mEvalConfig;
    }

    @NonNull
    public final TextView repairNameTv;

    /**
     * The subclass passes the views it mapped from the layout, and localFieldCount is the number
     * of observable slots it tracks.
     */
    protected EvalFastListRepairItemLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Spinner manhourRepairLevelSpin
        , EditText repairEvalPriceEt
        , LinearLayout repairItemLayout
        , TextView repairNameTv
        ) {
        super(bindingComponent, root, localFieldCount);
        this.manhourRepairLevelSpin = manhourRepairLevelSpin;
        this.repairEvalPriceEt = repairEvalPriceEt;
        this.repairItemLayout = repairItemLayout;
        this.repairNameTv = repairNameTv;
    }
    /**
     * These setters are implemented by the subclass, which stores each value into the matching
     * protected field.
     */
    public abstract void setRepairModel(@Nullable RepairItemViewModel RepairModel);
    public abstract void setPosition(int Position);
    public abstract void setItemLevelClick(@Nullable FastListRepairFragment.RepairItemActions ItemLevelClick);
    public abstract void setEvalConfig(@Nullable EvalConfig EvalConfig);
    @Nullable
    public String getRequestType() {
        return mRequestType;
    }
    public abstract void setRequestType(@Nullable String RequestType);
    @NonNull
    public static EvalFastListRepairItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalFastListRepairItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned root view itself.
        return android.databinding.DataBindingUtil.<EvalFastListRepairItemLayoutBinding>inflate(inflater, R.layout.eval_fast_list_repair_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalFastListRepairItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, for callers that attach the view later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalFastListRepairItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null root and false, so the inflated view gets no parent layout parameters.
        return android.databinding.DataBindingUtil.<EvalFastListRepairItemLayoutBinding>inflate(inflater, R.layout.eval_fast_list_repair_item_layout, null, false, bindingComponent);
    }
    public static EvalFastListRepairItemLayoutBinding bind(@NonNull View view) {
        // Uses the default binding component for a view that was already inflated from this
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalFastListRepairItemLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Creates or looks up the binding for the given view using this layout id, then casts the
        // result to this type.
        return (EvalFastListRepairItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_fast_list_repair_item_layout);
    }
}

/*
 * Base type for one list row of eval_repair_group_result_adapter_layout. It holds the row's add
 * icon and two text views, plus three bindable variables: the EvalRepair shown, its position and
 * an item click listener. The setters are abstract so the concrete subclass can mark the right
 * dirty flags and rebind; the getters return the last value set. The static inflate and bind
 * overloads without a DataBindingComponent forward to the ones that use DataBindingUtil's default
 * component, and all of them reach the same layout id.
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
import com.jy.eval.business.repair.view.EvalRepairResultFragment;
import com.jy.eval.table.model.EvalRepair;

public abstract class EvalRepairGroupResultAdapterLayoutBinding extends ViewDataBinding {

    @NonNull

    public final ImageView addImg;

    @NonNull

    public final TextView repairNameTv;

    @NonNull

    public final TextView repairReferencePriceTv;
    /**
     * The subclass writes this only through setEvalRepair, which keeps the object observed; it may
     * be null, and the row then shows an empty name and a zero price.
     */
    @Bindable

    protected EvalRepair mEvalRepair;
    /**
     * Kept alongside mEvalRepair so a click can report the adapter position the row was last
     * given.
     */
    @Bindable

    protected int mPosition;
    @Bindable

    protected EvalRepairResultFragment.ItemClickListener mItemClickListener;

    /**
     * The subclass passes 1 here, the single slot it uses to observe mEvalRepair.
     */
    protected EvalRepairGroupResultAdapterLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView addImg, TextView repairNameTv, TextView repairReferencePriceTv
            ) {
        super(bindingComponent, root, localFieldCount);
        this.addImg = addImg;
        this.repairNameTv = repairNameTv;
        this.repairReferencePriceTv = repairReferencePriceTv;
    }

    /**
     * Implementations also mark the views for refresh, so callers should assign through these
     * setters rather than through the protected fields.
     */
    public abstract void setEvalRepair(@Nullable EvalRepair evalRepair);
    public abstract void setPosition(int position);
    public abstract void setItemClickListener(@Nullable EvalRepairResultFragment.ItemClickListener itemClickListener);

    @Nullable
    public EvalRepair getEvalRepair() {
        return mEvalRepair;
    }
    public int getPosition() {
        return mPosition;
    }
    @Nullable
    public EvalRepairResultFragment.ItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    @NonNull
    public static EvalRepairGroupResultAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static EvalRepairGroupResultAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalRepairGroupResultAdapterLayoutBinding)DataBindingUtil.<EvalRepairGroupResultAdapterLayoutBinding>inflate(inflater, R.layout.eval_repair_group_result_adapter_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalRepairGroupResultAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static EvalRepairGroupResultAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (EvalRepairGroupResultAdapterLayoutBinding)DataBindingUtil.<EvalRepairGroupResultAdapterLayoutBinding>inflate(inflater, R.layout.eval_repair_group_result_adapter_layout, null, false, bindingComponent);
    }


    public static EvalRepairGroupResultAdapterLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view that was already inflated from this row layout.
     */
    public static EvalRepairGroupResultAdapterLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EvalRepairGroupResultAdapterLayoutBinding)bind(bindingComponent, view, R.layout.eval_repair_group_result_adapter_layout);
    }



}

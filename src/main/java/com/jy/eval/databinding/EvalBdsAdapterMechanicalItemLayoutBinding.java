/*
 * Declares the row binding for a mechanical repair item. It holds the layout's add ImageView, the
 * repair name TextView and three bindable variables, and leaves the setters to the implementing
 * class, which marks them dirty. The static inflate and bind methods create the binding or attach
 * it to an existing view through DataBindingUtil against
 * R.layout.eval_bds_adapter_mechanical_item_layout, optionally with a DataBindingComponent, and
 * cast the result to this type.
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
import com.jy.eval.bds.materials.view.MechanicalFragment;
import com.jy.eval.bds.table.model.RepairInfo;

public abstract class EvalBdsAdapterMechanicalItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addImg;
    @NonNull
    public final TextView repairNameTv;
    /**
     * Protected so the implementing setters can write them; the getters here only read them back.
     */
    @Bindable
    protected MechanicalFragment mMechanical;
    @Bindable
    protected int mPosition;
    @Bindable
    protected RepairInfo mRepairinfo;
    /**
     * _localFieldCount is the number of observed fields the implementation tracks;
     * EvalBdsAdapterMechanicalItemLayoutBindingImpl passes 0.
     */
    protected EvalBdsAdapterMechanicalItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView addImg
        , TextView repairNameTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImg = addImg;
        this.repairNameTv = repairNameTv;
    }
    public abstract void setRepairinfo(@Nullable RepairInfo Repairinfo);
    @Nullable
    public RepairInfo getRepairinfo() {
        return mRepairinfo;
    }
    public abstract void setMechanical(@Nullable MechanicalFragment Mechanical);
    @Nullable
    public MechanicalFragment getMechanical() {
        return mMechanical;
    }
    public abstract void setPosition(int Position);
    public int getPosition() {
        return mPosition;
    }
    @NonNull
    public static EvalBdsAdapterMechanicalItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsAdapterMechanicalItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while this layout id is bound to this class.
        return (EvalBdsAdapterMechanicalItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_mechanical_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsAdapterMechanicalItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsAdapterMechanicalItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the root view to a
        // parent itself.
        return (EvalBdsAdapterMechanicalItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_mechanical_item_layout, null, false, bindingComponent);
    }
    public static EvalBdsAdapterMechanicalItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsAdapterMechanicalItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return (EvalBdsAdapterMechanicalItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_adapter_mechanical_item_layout);
    }
}

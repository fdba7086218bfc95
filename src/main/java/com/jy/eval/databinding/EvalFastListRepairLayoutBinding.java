/*
 * Declares the abstract binding for the eval_fast_list_repair_layout layout. It holds final
 * references to the layout's views, the bindable variables a subclass fills, and static factories
 * that inflate or bind that layout. Every setter is abstract, so storing a variable and scheduling
 * a rebind are up to the concrete subclass, while the getters here return the stored fields. The
 * factories go through DataBindingUtil with this layout's resource id and cast the binding it
 * returns to this type.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.fasteval.fastlist.view.FastListRepairFragment;
import com.jy.eval.fasteval.fastlist.viewmodel.RepairViewModel;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalRepairPackItem;

public abstract class EvalFastListRepairLayoutBinding extends ViewDataBinding {
    /**
     * View references passed in by the subclass constructor. Being final, each stays fixed for the
     * life of the binding.
     */
    @NonNull
    public final LinearLayout haveDataLayout;
    @NonNull
    public final RadioButton listRepairBjRb;
    @NonNull
    public final RadioButton listRepairCzRb;
    @NonNull
    public final RadioButton listRepairDgRb;
    @NonNull
    public final RadioButton listRepairGhRb;
    @NonNull
    public final RadioButton listRepairJxRb;
    @NonNull
    public final RadioButton listRepairPqRb;
    @NonNull
    public final RecyclerView listRepairRv;
    @NonNull
    public final LinearLayout lossExplainTv;
    @NonNull
    public final TextView lossNameTv;
    @NonNull
    public final RadioGroup lossRg;
    @NonNull
    public final TextView lossTotalPriceTv;
    @NonNull
    public final TextView selectTv;
    @NonNull
    public final TextView selectedLossNumTv;
    @NonNull
    public final TextView sumTv;
    @NonNull
    public final RelativeLayout workTypeLayout;
    @NonNull
    public final TextView workTypeNameTv;
    @NonNull
    public final TextView workTypeNumTv;
    @NonNull
    public final TextView workTypeTotalPriceTv;

    /**
     * Bindable variables read through the getters below. Only subclasses assign them, since every
     * setter declared here is abstract.
     */
    @Bindable
    protected EvalCarModel mEvalCarModel;

    @Bindable
    protected RepairViewModel mRepairVM;

    @Bindable
    protected EvalRepairPackItem mEvalRepairPackItem;

    @Bindable
    protected FastListRepairFragment.RepairItemActions mItemClick;

    @Bindable
    protected EvalConfig mEvalConfig;

    /**
     * A primitive field, so it reads false until set and can never be null, unlike the other
     * variables.
     */
    @Bindable
    protected boolean mIsReback;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve. The views are
     * stored exactly in the order the subclass passes them.
     */
    protected EvalFastListRepairLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout haveDataLayout
        , RadioButton listRepairBjRb
        , RadioButton listRepairCzRb
        , RadioButton listRepairDgRb
        , RadioButton listRepairGhRb
        , RadioButton listRepairJxRb
        , RadioButton listRepairPqRb
        , RecyclerView listRepairRv
        , LinearLayout lossExplainTv
        , TextView lossNameTv
        , RadioGroup lossRg
        , TextView lossTotalPriceTv
        , TextView selectTv
        , TextView selectedLossNumTv
        , TextView sumTv
        , RelativeLayout workTypeLayout
        , TextView workTypeNameTv
        , TextView workTypeNumTv
        , TextView workTypeTotalPriceTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.haveDataLayout = haveDataLayout;
        this.listRepairBjRb = listRepairBjRb;
        this.listRepairCzRb = listRepairCzRb;
        this.listRepairDgRb = listRepairDgRb;
        this.listRepairGhRb = listRepairGhRb;
        this.listRepairJxRb = listRepairJxRb;
        this.listRepairPqRb = listRepairPqRb;
        this.listRepairRv = listRepairRv;
        this.lossExplainTv = lossExplainTv;
        this.lossNameTv = lossNameTv;
        this.lossRg = lossRg;
        this.lossTotalPriceTv = lossTotalPriceTv;
        this.selectTv = selectTv;
        this.selectedLossNumTv = selectedLossNumTv;
        this.sumTv = sumTv;
        this.workTypeLayout = workTypeLayout;
        this.workTypeNameTv = workTypeNameTv;
        this.workTypeNumTv = workTypeNumTv;
        this.workTypeTotalPriceTv = workTypeTotalPriceTv;
    }

    public abstract void setEvalCarModel(@Nullable EvalCarModel EvalCarModel);
    @Nullable
    public EvalCarModel getEvalCarModel() {
        return mEvalCarModel;
    }
    public abstract void setRepairVM(@Nullable RepairViewModel RepairVM);
    @Nullable
    public RepairViewModel getRepairVM() {
        return mRepairVM;
    }
    public abstract void setEvalRepairPackItem(@Nullable EvalRepairPackItem EvalRepairPackItem);
    @Nullable
    public EvalRepairPackItem getEvalRepairPackItem() {
        return mEvalRepairPackItem;
    }
    public abstract void setItemClick(@Nullable FastListRepairFragment.RepairItemActions ItemClick);
    @Nullable
    public FastListRepairFragment.RepairItemActions getItemClick() {
        return mItemClick;
    }
    public abstract void setEvalConfig(@Nullable EvalConfig EvalConfig);
    @Nullable
    public EvalConfig getEvalConfig() {
        return mEvalConfig;
    }
    /**
     * Takes a primitive boolean, so unlike the other setters it cannot clear the value to null.
     */
    public abstract void setIsReback(boolean IsReback);
    public boolean getIsReback() {
        return mIsReback;
    }
    /**
     * Uses the default binding component. With attachToRoot true, the inflated root view is added
     * to root.
     */
    @NonNull
    public static EvalFastListRepairLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalFastListRepairLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil returns a ViewDataBinding, which is cast to this type for the fixed
        // layout resource.
        return (EvalFastListRepairLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_fast_list_repair_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * container itself.
     */
    @NonNull
    public static EvalFastListRepairLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalFastListRepairLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (EvalFastListRepairLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_fast_list_repair_layout
, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout, using the default binding component.
     */
    public static EvalFastListRepairLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalFastListRepairLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout resource id is passed along so the binding is created for this layout; the
        // view is expected to come from it.
        return (EvalFastListRepairLayoutBinding)bind(bindingComponent, view, R.layout.eval_fast_list_repair_layout);
    }
}

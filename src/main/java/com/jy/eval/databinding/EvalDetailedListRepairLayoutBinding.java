/*
 * Binds one inflated eval_detailed_list_repair_layout view tree to typed view references and a set
 * of data-binding variables. The constructor receives each child view already found and keeps it
 * in a final field, so callers reach views without lookups. Six variables live in protected
 * @Bindable fields: car model, repair pack item, reback flag, click handler, repair view model and
 * config. Their setters are abstract, so a concrete subclass decides how a new value reaches the
 * views, while the getters here only read the fields. Instances come from the static inflate or
 * bind factories, which all use the same layout id and fall back to DataBindingUtil's default
 * component.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.business.detailedlist.view.ListRepairFragment;
import com.jy.eval.business.detailedlist.viewmodel.RepairDetailViewModel;
import com.jy.eval.corelib.view.RadioButtonTheme;
import com.jy.eval.corelib.view.TextViewTheme;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalRepairPackItem;

/**
 * Abstract because every variable setter is left to a subclass. The constructor is protected, so
 * outside code gets instances through inflate or bind.
 */
public abstract class EvalDetailedListRepairLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView discountTv;
    @NonNull
    public final TextView evalRemarkTv;
    @NonNull
    public final TextView evalRepairAgreeApprTv;
    @NonNull
    public final TextView evalRepairInsureBatchTv;
    @NonNull
    public final TextView evalTextviewRepair;
    @NonNull
    public final TextView itemCountTv;
    @NonNull
    public final TextView itemDiscountReferencePriceSumTv;
    @NonNull
    public final TextView itemEvalPriceTv;
    @NonNull
    public final TextView itemReferencePriceSumTv;
    @NonNull
    public final LinearLayout listApprRepairPriceLayout;
    @NonNull
    public final TextView listApprRepairPriceTv;
    @NonNull
    public final RelativeLayout listNoDataLayout;
    @NonNull
    public final TextViewTheme listNoRepairAddTv;
    @NonNull
    public final View listPackLine;
    @NonNull
    public final TextViewTheme listRepairAddTv;
    @NonNull
    public final RadioButtonTheme listRepairBjRb;
    @NonNull
    public final TextView listRepairCountAllTv;
    @NonNull
    public final RadioButtonTheme listRepairCzRb;
    @NonNull
    public final RadioButtonTheme listRepairDgRb;
    @NonNull
    public final RadioButtonTheme listRepairJxRb;
    @NonNull
    public final LinearLayout listRepairLayout;
    @NonNull
    public final LinearLayout listRepairPackLayout;
    @NonNull
    public final RadioButtonTheme listRepairPqRb;
    @NonNull
    public final RecyclerView listRepairRv;
    @NonNull
    public final RadioGroup lossRg;
    @NonNull
    public final CheckBox repairCheckBox;
    @NonNull
    public final TextView repairTotalPrice;
    @NonNull
    public final TextView workTypeTv;
    /**
     * Variable fields are protected so the subclass's setters can write them. Each starts as null
     * (false for mIsReback) until a setter stores a value.
     */
    @Bindable
    protected EvalCarModel mEvalCarModel;
    @Bindable
    protected EvalRepairPackItem mEvalRepairPackItem;
    @Bindable
    protected boolean mIsReback;
    @Bindable
    protected ListRepairFragment.ItemLevelClick mItemClick;
    @Bindable
    protected RepairDetailViewModel mRepairVM;

    @Bindable
    protected EvalConfig mEvalConfig;

    /**
     * View parameters arrive in the same order as the field declarations. Adding or removing a
     * view means changing this signature, the assignments below and every subclass call together.
     */
    protected EvalDetailedListRepairLayoutBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView discountTv
        , TextView evalRemarkTv
        , TextView evalRepairAgreeApprTv
        , TextView evalRepairInsureBatchTv
        , TextView evalTextviewRepair
        , TextView itemCountTv
        , TextView itemDiscountReferencePriceSumTv
        , TextView itemEvalPriceTv
        , TextView itemReferencePriceSumTv
        , LinearLayout listApprRepairPriceLayout
        , TextView listApprRepairPriceTv
        , RelativeLayout listNoDataLayout
        , TextViewTheme listNoRepairAddTv
        , View listPackLine
        , TextViewTheme listRepairAddTv
        , RadioButtonTheme listRepairBjRb
        , TextView listRepairCountAllTv
        , RadioButtonTheme listRepairCzRb
        , RadioButtonTheme listRepairDgRb
        , RadioButtonTheme listRepairJxRb
        , LinearLayout listRepairLayout
        , LinearLayout listRepairPackLayout
        , RadioButtonTheme listRepairPqRb
        , RecyclerView listRepairRv
        , RadioGroup lossRg
        , CheckBox repairCheckBox
        , TextView repairTotalPrice
        , TextView workTypeTv
    ) {
        // root_ and localFieldCount go unchanged to ViewDataBinding, which uses the count to size
        // the listeners it keeps for observable variables.
        super(bindingComponent, root_, localFieldCount);
        this.discountTv = discountTv;
        this.evalRemarkTv = evalRemarkTv;
        this.evalRepairAgreeApprTv = evalRepairAgreeApprTv;
        this.evalRepairInsureBatchTv = evalRepairInsureBatchTv;
        this.evalTextviewRepair = evalTextviewRepair;
        this.itemCountTv = itemCountTv;
        this.itemDiscountReferencePriceSumTv = itemDiscountReferencePriceSumTv;
        this.itemEvalPriceTv = itemEvalPriceTv;
        this.itemReferencePriceSumTv = itemReferencePriceSumTv;
        this.listApprRepairPriceLayout = listApprRepairPriceLayout;
        this.listApprRepairPriceTv = listApprRepairPriceTv;
        this.listNoDataLayout = listNoDataLayout;
        this.listNoRepairAddTv = listNoRepairAddTv;
        this.listPackLine = listPackLine;
        this.listRepairAddTv = listRepairAddTv;
        this.listRepairBjRb = listRepairBjRb;
        this.listRepairCountAllTv = listRepairCountAllTv;
        this.listRepairCzRb = listRepairCzRb;
        this.listRepairDgRb = listRepairDgRb;
        this.listRepairJxRb = listRepairJxRb;
        this.listRepairLayout = listRepairLayout;
        this.listRepairPackLayout = listRepairPackLayout;
        this.listRepairPqRb = listRepairPqRb;
        this.listRepairRv = listRepairRv;
        this.lossRg = lossRg;
        this.repairCheckBox = repairCheckBox;
        this.repairTotalPrice = repairTotalPrice;
        this.workTypeTv = workTypeTv;
    }

    /**
     * Abstract: storing the value and scheduling a rebind are left to the subclass, and nothing in
     * this class does either.
     */
    public abstract void setEvalCarModel(@Nullable EvalCarModel evalCarModel);

    /**
     * Reads the field directly, so it returns null until a subclass setter has assigned it,
     * whatever the views currently show.
     */
    @Nullable
    public EvalCarModel getEvalCarModel() {
        return mEvalCarModel;
    }

    public abstract void setRepairVM(@Nullable RepairDetailViewModel repairDetailModel);

    @Nullable
    public RepairDetailViewModel getRepairVM() {
        return mRepairVM;
    }

    public abstract void setEvalRepairPackItem(@Nullable EvalRepairPackItem evalRepairPackItem);

    @Nullable
    public EvalRepairPackItem getEvalRepairPackItem() {
        return mEvalRepairPackItem;
    }

    public abstract void setItemClick(@Nullable ListRepairFragment.ItemLevelClick itemClick);

    @Nullable
    public ListRepairFragment.ItemLevelClick getItemClick() {
        return mItemClick;
    }

    public abstract void setEvalConfig(@Nullable EvalConfig evalConfig);

    @Nullable
    public EvalConfig getEvalConfig() {
        return mEvalConfig;
    }

    /**
     * Takes a primitive, so unlike the other setters it cannot be cleared with null. false is also
     * its state before any call.
     */
    public abstract void setIsReback(boolean isReback);

    public boolean getIsReback() {
        return mIsReback;
    }

    /**
     * Passes DataBindingUtil's default component. With attachToRoot true the inflated view is
     * added to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static EvalDetailedListRepairLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates eval_detailed_list_repair_layout through DataBindingUtil and casts the result to
     * this type. A null bindingComponent is permitted by the annotation and is handed on as is.
     */
    @NonNull
    public static EvalDetailedListRepairLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalDetailedListRepairLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_detailed_list_repair_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given, so the returned root view is detached and gets no layout parameters from
     * a parent. The caller must add it to a hierarchy.
     */
    @NonNull
    public static EvalDetailedListRepairLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalDetailedListRepairLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (EvalDetailedListRepairLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_detailed_list_repair_layout, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from eval_detailed_list_repair_layout. Uses the default
     * component.
     */
    public static EvalDetailedListRepairLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind with this layout's id, which builds the concrete binding
     * for the view. The result is cast to this type before it is returned.
     */
    public static EvalDetailedListRepairLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EvalDetailedListRepairLayoutBinding)bind(bindingComponent, view, R.layout.eval_detailed_list_repair_layout);
    }
}

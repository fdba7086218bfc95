/*
 * Declares the binding for the salvage list screen. It holds the layout's views that have ids as
 * public final fields, five bindable variables, and static ways to create a binding from
 * eval_detailed_list_salv_layout. Callers inflate or bind through the static methods, then call
 * the setters, which subclasses implement. The getters return whatever the fields hold, which is
 * null or false before any setter runs.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.business.detailedlist.view.ListSalvFragment;
import com.jy.eval.business.detailedlist.viewmodel.SalvListViewModel;
import com.jy.eval.corelib.view.TextViewTheme;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;

/**
 * Abstract so that the concrete binding created by DataBindingUtil supplies the setters and the
 * binding logic.
 */
public abstract class EvalDetailedListSalvLayoutBinding extends ViewDataBinding {
    /**
     * Views with ids in the layout. They are set once in the constructor and never reassigned, so
     * they stay valid for the binding's whole life.
     */
    @NonNull
    public final TextView evalSalvAgreeApprTv;
    @NonNull
    public final TextView evalSalvInsureBatchTv;
    @NonNull
    public final TextView evalTextview;
    @NonNull
    public final TextView listApprRepairPriceTv;
    @NonNull
    public final LinearLayout listApprSalvPriceLayout;
    @NonNull
    public final RelativeLayout listNoDataLayout;
    @NonNull
    public final TextViewTheme listNoSalvAddTv;
    @NonNull
    public final TextViewTheme listSalvAddTv;
    @NonNull
    public final TextView listSalvCountTv;
    @NonNull
    public final LinearLayout listSalvLayout;
    @NonNull
    public final RecyclerView listSalvRv;
    @NonNull
    public final CheckBox salvCheckBox;
    @NonNull
    public final TextView salvTotalPrice;
    /**
     * Bindable variables read by the getters below; they are protected so a subclass can write and
     * read them while binding.
     */
    @Bindable
    protected EvalCarModel mEvalCarModel;
    @Bindable
    protected ListSalvFragment.ListSalvClick mSalvClick;
    @Bindable
    protected SalvListViewModel mSalvVM;
    @Bindable
    protected EvalConfig mEvalConfig;
    @Bindable
    protected boolean mIsReback;

    /**
     * localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected EvalDetailedListSalvLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView evalSalvAgreeApprTv
        , TextView evalSalvInsureBatchTv
        , TextView evalTextview
        , TextView listApprRepairPriceTv
        , LinearLayout listApprSalvPriceLayout
        , RelativeLayout listNoDataLayout
        , TextViewTheme listNoSalvAddTv
        , TextViewTheme listSalvAddTv
        , TextView listSalvCountTv
        , LinearLayout listSalvLayout
        , RecyclerView listSalvRv
        , CheckBox salvCheckBox
        , TextView salvTotalPrice
    ) {
        // Each view reference is stored exactly as passed; the caller supplies them in this
        // parameter order from the inflated view tree.
        super(bindingComponent, root, localFieldCount);
        this.evalSalvAgreeApprTv = evalSalvAgreeApprTv;
        this.evalSalvInsureBatchTv = evalSalvInsureBatchTv;
        this.evalTextview = evalTextview;
        this.listApprRepairPriceTv = listApprRepairPriceTv;
        this.listApprSalvPriceLayout = listApprSalvPriceLayout;
        this.listNoDataLayout = listNoDataLayout;
        this.listNoSalvAddTv = listNoSalvAddTv;
        this.listSalvAddTv = listSalvAddTv;
        this.listSalvCountTv = listSalvCountTv;
        this.listSalvLayout = listSalvLayout;
        this.listSalvRv = listSalvRv;
        this.salvCheckBox = salvCheckBox;
        this.salvTotalPrice = salvTotalPrice;
    }

    public abstract void setEvalCarModel(@Nullable EvalCarModel evalCarModel);

    @Nullable
    public EvalCarModel getEvalCarModel() {
        return mEvalCarModel;
    }

    public abstract void setSalvClick(@Nullable ListSalvFragment.ListSalvClick salvClick);

    @Nullable
    public ListSalvFragment.ListSalvClick getSalvClick() {
        return mSalvClick;
    }

    public abstract void setSalvVM(@Nullable SalvListViewModel salvVM);

    @Nullable
    public SalvListViewModel getSalvVM() {
        return mSalvVM;
    }

    public abstract void setEvalConfig(@Nullable EvalConfig evalConfig);

    @Nullable
    public EvalConfig getEvalConfig() {
        return mEvalConfig;
    }

    public abstract void setIsReback(boolean isReback);

    /**
     * Reads a primitive field, so it returns false until setIsReback has been called.
     */
    public boolean getIsReback() {
        return mIsReback;
    }
    @NonNull
    public static EvalDetailedListSalvLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalDetailedListSalvLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its generated binding; attachToRoot
        // behaves as it does in LayoutInflater.
        return DataBindingUtil.<EvalDetailedListSalvLayoutBinding>inflate(inflater,
                R.layout.eval_detailed_list_salv_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalDetailedListSalvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalDetailedListSalvLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return DataBindingUtil.<EvalDetailedListSalvLayoutBinding>inflate(inflater, R.layout.eval_detailed_list_salv_layout,
                null, false, bindingComponent);
    }
    public static EvalDetailedListSalvLayoutBinding bind(@NonNull View view) {
        // Binds a view of this layout that is already inflated, instead of inflating a new one,
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalDetailedListSalvLayoutBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Looks up or creates the binding for this view under this layout id; the cast holds only
        // for views inflated from eval_detailed_list_salv_layout.
        return (EvalDetailedListSalvLayoutBinding)bind(bindingComponent, view, R.layout.eval_detailed_list_salv_layout);
    }
}

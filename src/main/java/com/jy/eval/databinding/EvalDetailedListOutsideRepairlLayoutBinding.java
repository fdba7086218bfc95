/*
 * Typed view handle for the outside-repair list layout. It holds final references to fourteen
 * views and five bindable inputs: a car model, a list view model, a click handler, a config and a
 * reback flag. Callers get an instance through inflate or bind, then push inputs through the
 * abstract setters. The subclass implements those setters to store the value, mark it dirty and
 * refresh the views; the getters only return what was last stored.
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
import com.jy.eval.business.detailedlist.view.ListOutsideRepairFragment;
import com.jy.eval.business.detailedlist.viewmodel.OutsideRepairListViewModel;
import com.jy.eval.corelib.view.TextViewTheme;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;

/**
 * Abstract, so the refresh logic lives in the subclass. This level fixes the view fields and the
 * factory methods, and every factory method resolves the same layout resource.
 */
public abstract class EvalDetailedListOutsideRepairlLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView evalOutsideRepairAgreeApprTv;

    @NonNull
    public final TextView evalOutsideRepairInsureBatchTv;

    @NonNull
    public final TextView evalOutsideRepairSelectFactoryTv;

    /**
     * Filled from the view whose id is list_appr_outer_repair_price_layout, according to the
     * subclass's id table, so the field name and the layout id differ.
     */
    @NonNull
    public final LinearLayout listApprDraviDorPriceLayout;

    @NonNull
    public final TextView listApprRepairPriceTv;

    /**
     * No binding logic in the subclass ever updates this view, so showing or hiding it is left to
     * the code holding this binding.
     */
    @NonNull
    public final RelativeLayout listNoDataLayout;

    @NonNull
    public final TextViewTheme listNoOutsideRepairAddTv;

    @NonNull
    public final TextViewTheme listOutsideRepairAddTv;

    @NonNull
    public final TextView listOutsideRepairCountTv;

    @NonNull
    public final LinearLayout listOutsideRepairLayout;

    @NonNull
    public final TextView listOutsideRepairPriceTv;

    /**
     * The subclass only assigns it a linear layout manager, and only on a full rebind.
     */
    @NonNull
    public final RecyclerView listOutsideRepairRv;

    /**
     * In the subclass its checked state follows the view model's selectable field, while its
     * visibility follows a different field, selectAll.
     */
    @NonNull
    public final CheckBox outsideRepairCheckBox;

    @NonNull
    public final TextView outsideTotalPrice;

    /**
     * Bindable inputs stay null (false for mIsReback) until the matching setter runs. The subclass
     * writes them before requesting a rebind, so a getter returns the new value even before the
     * views refresh.
     */
    @Bindable
    protected EvalCarModel mEvalCarModel;

    @Bindable
    protected OutsideRepairListViewModel mOutsideRepairVM;

    @Bindable
    protected ListOutsideRepairFragment.ListOutsideRepairClick mOutsideClick;

    @Bindable
    protected EvalConfig mEvalConfig;

    @Bindable
    protected boolean mIsReback;

    /**
     * localFieldCount is the number of observable slots the subclass tracks (four in the
     * subclass). The view arguments arrive already resolved from the inflated hierarchy and are
     * stored as given, one field each.
     */
    protected EvalDetailedListOutsideRepairlLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView evalOutsideRepairAgreeApprTv, TextView evalOutsideRepairInsureBatchTv, TextView evalOutsideRepairSelectFactoryTv, LinearLayout listApprDraviDorPriceLayout, TextView listApprRepairPriceTv, RelativeLayout listNoDataLayout, TextViewTheme listNoOutsideRepairAddTv, TextViewTheme listOutsideRepairAddTv, TextView listOutsideRepairCountTv, LinearLayout listOutsideRepairLayout, TextView listOutsideRepairPriceTv, RecyclerView listOutsideRepairRv, CheckBox outsideRepairCheckBox, TextView outsideTotalPrice) {
        super(bindingComponent, root, localFieldCount);
        this.evalOutsideRepairAgreeApprTv = evalOutsideRepairAgreeApprTv;
        this.evalOutsideRepairInsureBatchTv = evalOutsideRepairInsureBatchTv;
        this.evalOutsideRepairSelectFactoryTv = evalOutsideRepairSelectFactoryTv;
        this.listApprDraviDorPriceLayout = listApprDraviDorPriceLayout;
        this.listApprRepairPriceTv = listApprRepairPriceTv;
        this.listNoDataLayout = listNoDataLayout;
        this.listNoOutsideRepairAddTv = listNoOutsideRepairAddTv;
        this.listOutsideRepairAddTv = listOutsideRepairAddTv;
        this.listOutsideRepairCountTv = listOutsideRepairCountTv;
        this.listOutsideRepairLayout = listOutsideRepairLayout;
        this.listOutsideRepairPriceTv = listOutsideRepairPriceTv;
        this.listOutsideRepairRv = listOutsideRepairRv;
        this.outsideRepairCheckBox = outsideRepairCheckBox;
        this.outsideTotalPrice = outsideTotalPrice;
    }

    /**
     * Implementations store the value, set a dirty bit and request a rebind, rather than touching
     * views inside the call.
     */
    public abstract void setEvalCarModel(@Nullable EvalCarModel evalCarModel);

    @Nullable
    public EvalCarModel getEvalCarModel() {
        return mEvalCarModel;
    }

    public abstract void setOutsideRepairVM(@Nullable OutsideRepairListViewModel outsideRepairVM);

    @Nullable
    public OutsideRepairListViewModel getOutsideRepairVM() {
        return mOutsideRepairVM;
    }

    public abstract void setOutsideClick(@Nullable ListOutsideRepairFragment.ListOutsideRepairClick outsideClick);

    @Nullable
    public ListOutsideRepairFragment.ListOutsideRepairClick getOutsideClick() {
        return mOutsideClick;
    }

    public abstract void setEvalConfig(@Nullable EvalConfig evalConfig);

    @Nullable
    public EvalConfig getEvalConfig() {
        return mEvalConfig;
    }

    /**
     * The parameter is primitive, so there is no null state; the subclass's setVariable unboxes
     * its argument before calling this.
     */
    public abstract void setIsReback(boolean isReback);

    public boolean getIsReback() {
        return mIsReback;
    }

    /**
     * Uses the default binding component. The view is added to root only when attachToRoot is
     * true, and root may be null.
     */
    @NonNull
    public static EvalDetailedListOutsideRepairlLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalDetailedListOutsideRepairlLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EvalDetailedListOutsideRepairlLayoutBinding>inflate(inflater, R.layout.eval_detailed_list_outside_repairl_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and never attaches, so the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static EvalDetailedListOutsideRepairlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalDetailedListOutsideRepairlLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EvalDetailedListOutsideRepairlLayoutBinding>inflate(inflater, R.layout.eval_detailed_list_outside_repairl_layout, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    public static EvalDetailedListOutsideRepairlLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so view must be the root of
     * eval_detailed_list_outside_repairl_layout.
     */
    public static EvalDetailedListOutsideRepairlLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EvalDetailedListOutsideRepairlLayoutBinding)bind(bindingComponent, view, R.layout.eval_detailed_list_outside_repairl_layout);
    }
}

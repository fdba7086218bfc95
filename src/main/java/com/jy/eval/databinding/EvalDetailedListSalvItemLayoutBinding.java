/*
 * Holds typed references to the views of one eval_detailed_list_salv_item_layout tree and four
 * data-binding variables: a SalvItemViewModel, an int position, a click handler and a request type
 * string. The constructor keeps each child view in a final field. The variable setters are
 * abstract and left to a concrete subclass, while the getters read the protected fields. Instances
 * are made by the static inflate or bind factories, which use the same layout id and default to
 * DataBindingUtil's component.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.business.detailedlist.view.ListSalvFragment;
import com.jy.eval.business.detailedlist.viewmodel.SalvItemViewModel;

/**
 * The constructor is protected and the setters are abstract, so callers get an instance only from
 * inflate or bind.
 */
public abstract class EvalDetailedListSalvItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView apprPrice;
    @NonNull
    public final TextView apprRepairCheckState;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView estiPrice;
    @NonNull
    public final TextView estiRepairCheckState;
    @NonNull
    public final LinearLayout evalApprLayout;
    @NonNull
    public final LinearLayout evalEstiLayout;
    @NonNull
    public final TextView outerAgreeApprTv;
    @NonNull
    public final TextView outerAgreeEstiTv;
    @NonNull
    public final ImageView rebackNewImg;
    @NonNull
    public final LinearLayout salvItemLayout;
    @NonNull
    public final TextView salvNameTv;
    /**
     * The only editable view here. Text typed into it stays in the EditText, and nothing in this
     * class reads it back.
     */
    @NonNull
    public final EditText salvUnitPriceEt;
    /**
     * Starts null and stays null until a subclass setter assigns it. getSalvModel returns this
     * field directly.
     */
    @Bindable
    protected SalvItemViewModel mSalvModel;
    /**
     * A primitive int, so it reads as 0 before any setPosition call, the same value a first row
     * would have.
     */
    @Bindable
    protected int mPosition;
    @Bindable
    protected ListSalvFragment.ListSalvClick mItemClick;
    @Bindable
    protected String mRequestType;

    /**
     * View parameters follow the field order. A change to the set of views must update this
     * signature, the assignments and every subclass call together.
     */
    protected EvalDetailedListSalvItemLayoutBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView apprPrice
        , TextView apprRepairCheckState
        , CheckBox checkBox
        , TextView estiPrice
        , TextView estiRepairCheckState
        , LinearLayout evalApprLayout
        , LinearLayout evalEstiLayout
        , TextView outerAgreeApprTv
        , TextView outerAgreeEstiTv
        , ImageView rebackNewImg
        , LinearLayout salvItemLayout
        , TextView salvNameTv
        , EditText salvUnitPriceEt
    ) {
        // Passes root_ and localFieldCount unchanged to ViewDataBinding.
        super(bindingComponent, root_, localFieldCount);
        this.apprPrice = apprPrice;
        this.apprRepairCheckState = apprRepairCheckState;
        this.checkBox = checkBox;
        this.estiPrice = estiPrice;
        this.estiRepairCheckState = estiRepairCheckState;
        this.evalApprLayout = evalApprLayout;
        this.evalEstiLayout = evalEstiLayout;
        this.outerAgreeApprTv = outerAgreeApprTv;
        this.outerAgreeEstiTv = outerAgreeEstiTv;
        this.rebackNewImg = rebackNewImg;
        this.salvItemLayout = salvItemLayout;
        this.salvNameTv = salvNameTv;
        this.salvUnitPriceEt = salvUnitPriceEt;
    }

    /**
     * Abstract: storing the value in mSalvModel and triggering a rebind are left to the subclass.
     */
    public abstract void setSalvModel(@Nullable SalvItemViewModel salvItemViewModel);

    @Nullable
    public SalvItemViewModel getSalvModel() {
        return mSalvModel;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setItemClick(@Nullable ListSalvFragment.ListSalvClick listSalvClick);

    @Nullable
    public ListSalvFragment.ListSalvClick getItemClick() {
        return mItemClick;
    }

    /**
     * A null requestType is permitted by the annotation. What the views show for it depends on the
     * subclass.
     */
    public abstract void setRequestType(@Nullable String requestType);

    @Nullable
    public String getRequestType() {
        return mRequestType;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the view
     * itself.
     */
    @NonNull
    public static EvalDetailedListSalvItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalDetailedListSalvItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalDetailedListSalvItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_detailed_list_salv_item_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and attachToRoot false, through the two-argument overload.
     */
    @NonNull
    public static EvalDetailedListSalvItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalDetailedListSalvItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (EvalDetailedListSalvItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_detailed_list_salv_item_layout, null, false, bindingComponent);
    }

    public static EvalDetailedListSalvItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of ViewDataBinding.bind for this layout id to this type. The view passed in
     * must come from eval_detailed_list_salv_item_layout.
     */
    public static EvalDetailedListSalvItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EvalDetailedListSalvItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_detailed_list_salv_item_layout);
    }
}

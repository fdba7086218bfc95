/*
 * Holds the typed view handles and bindable variables for one outside-repair list row, plus static
 * factories that inflate the layout eval_detailed_list_outside_repair_item_layout or attach to an
 * existing view through DataBindingUtil. The setters are abstract, so a subclass decides how each
 * change marks bindings dirty, while the getters return the stored fields. The factories that take
 * no component delegate with DataBindingUtil.getDefaultComponent(). The factories that take no
 * parent inflate with a null root and attachToRoot false.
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
import com.jy.eval.business.detailedlist.view.ListOutsideRepairFragment;
import com.jy.eval.business.detailedlist.viewmodel.OutsideRepairItemViewModel;

/**
 * Views are handed in by a subclass constructor and never reassigned. The bindable variables are
 * protected so subclass setters can store them before rebinding.
 */
public abstract class EvalDetailedListOutsideRepairItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView apprPrice;
    @NonNull
    public final TextView apprRepairCheckState;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LinearLayout evalApprLayout;
    @NonNull
    public final LinearLayout materialItemLayout;
    @NonNull
    public final EditText materialLossNum;
    @NonNull
    public final TextView materialNameTv;
    @NonNull
    public final EditText materialUnitPriceEt;
    @NonNull
    public final TextView outerAgreeApprTv;
    @NonNull
    public final ImageView rebackNewImg;
    /**
     * Row model read by the binding expressions. It may be null, in which case the row shows empty
     * or default values.
     */
    @Bindable
    protected OutsideRepairItemViewModel mOutsideModel;
    /**
     * Row index, kept for callers through getPosition. No binding expression reads it.
     */
    @Bindable
    protected int mPosition;
    /**
     * Receiver for row clicks and delete clicks. It is looked up when the event arrives, not when
     * the row is bound.
     */
    @Bindable
    protected ListOutsideRepairFragment.ListOutsideRepairClick mItemClick;
    /**
     * Request type that is compared with "003" to decide whether the quantity and price fields can
     * be edited.
     */
    @Bindable
    protected String mRequestType;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for tracking
     * field changes.
     */
    protected EvalDetailedListOutsideRepairItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView apprPrice, TextView apprRepairCheckState, CheckBox checkBox, LinearLayout evalApprLayout, LinearLayout materialItemLayout, EditText materialLossNum, TextView materialNameTv, EditText materialUnitPriceEt, TextView outerAgreeApprTv, ImageView rebackNewImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apprPrice = apprPrice;
        this.apprRepairCheckState = apprRepairCheckState;
        this.checkBox = checkBox;
        this.evalApprLayout = evalApprLayout;
        this.materialItemLayout = materialItemLayout;
        this.materialLossNum = materialLossNum;
        this.materialNameTv = materialNameTv;
        this.materialUnitPriceEt = materialUnitPriceEt;
        this.outerAgreeApprTv = outerAgreeApprTv;
        this.rebackNewImg = rebackNewImg;
    }

    public abstract void setOutsideModel(@Nullable OutsideRepairItemViewModel outsideModel);

    @Nullable
    public OutsideRepairItemViewModel getOutsideModel() {
        return mOutsideModel;
    }

    public int getPosition() {
        return mPosition;
    }

    public abstract void setPosition(int position);

    public abstract void setItemClick(@Nullable ListOutsideRepairFragment.ListOutsideRepairClick itemClick);

    @Nullable
    public ListOutsideRepairFragment.ListOutsideRepairClick getItemClick() {
        return mItemClick;
    }

    public abstract void setRequestType(@Nullable String requestType);

    @Nullable
    public String getRequestType() {
        return mRequestType;
    }

    /**
     * This overload and the ones below that take no component fall back to
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static EvalDetailedListOutsideRepairItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the row is not added to
     * it.
     */
    @NonNull
    public static EvalDetailedListOutsideRepairItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<EvalDetailedListOutsideRepairItemLayoutBinding>inflate(inflater, R.layout.eval_detailed_list_outside_repair_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static EvalDetailedListOutsideRepairItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the row gets no layout parameters from a
     * container.
     */
    @NonNull
    public static EvalDetailedListOutsideRepairItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<EvalDetailedListOutsideRepairItemLayoutBinding>inflate(inflater, R.layout.eval_detailed_list_outside_repair_item_layout, null, false, component);
    }

    /**
     * Binds an already inflated view. The cast in the overload below assumes the view came from
     * eval_detailed_list_outside_repair_item_layout.
     */
    public static EvalDetailedListOutsideRepairItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalDetailedListOutsideRepairItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (EvalDetailedListOutsideRepairItemLayoutBinding)bind(component, view, R.layout.eval_detailed_list_outside_repair_item_layout);
    }
}

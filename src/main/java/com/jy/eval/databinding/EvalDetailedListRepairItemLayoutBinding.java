/*
 * Links one row of the detailed repair list to its views. It keeps the row's child views in public
 * final fields and holds five bindable variables: an EvalConfig, an ItemLevelClick value of the
 * type declared inside ListRepairFragment, a row position, a repair view model and a request type.
 * As in the part row binding, every inflate and bind overload uses this row layout and the default
 * component unless the caller passes one. Data goes in through abstract setters that a subclass
 * implements, and the getters return the protected fields.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.business.detailedlist.view.ListRepairFragment;
import com.jy.eval.business.detailedlist.viewmodel.RepairItemViewModel;
import com.jy.eval.table.model.EvalConfig;

/**
 * Compared with the part row, this row has one editable price field and a single evalApprLayout,
 * and it adds config and click-handler variables.
 */
public abstract class EvalDetailedListRepairItemLayoutBinding extends ViewDataBinding {
    @Bindable
    protected EvalConfig mEvalConfig;
    @Bindable
    protected ListRepairFragment.ItemLevelClick mItemLevelClick;
    @Bindable
    protected int mPosition;
    @Bindable
    protected RepairItemViewModel mRepairModel;
    @Bindable
    protected String mRequestType;
    @NonNull
    public final TextView apprPrice;
    @NonNull
    public final TextView apprRepairCheckState;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LinearLayout evalApprLayout;
    @NonNull
    public final ImageView partRiskImg;
    @NonNull
    public final ImageView rebackNewImg;
    @NonNull
    public final TextView repairAgreeApprTv;
    @NonNull
    public final EditText repairEvalPriceEt;
    @NonNull
    public final LinearLayout repairItemLayout;
    @NonNull
    public final TextView repairLevelSp;
    @NonNull
    public final ImageView repairManualImg;
    @NonNull
    public final TextView repairNameTv;
    protected EvalDetailedListRepairItemLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView apprPrice,
            TextView apprRepairCheckState, CheckBox checkBox, LinearLayout evalApprLayout,
            ImageView partRiskImg, ImageView rebackNewImg, TextView repairAgreeApprTv,
            EditText repairEvalPriceEt, LinearLayout repairItemLayout, TextView repairLevelSp,
            ImageView repairManualImg, TextView repairNameTv) {
        // Each view argument is stored in the field with the same name, so the order of the
        // arguments must follow the parameter list. repairLevelSp is a TextView even though the
        // name ends in Sp.
        super(_bindingComponent, _root, _localFieldCount);
        this.apprPrice = apprPrice;
        this.apprRepairCheckState = apprRepairCheckState;
        this.checkBox = checkBox;
        this.evalApprLayout = evalApprLayout;
        this.partRiskImg = partRiskImg;
        this.rebackNewImg = rebackNewImg;
        this.repairAgreeApprTv = repairAgreeApprTv;
        this.repairEvalPriceEt = repairEvalPriceEt;
        this.repairItemLayout = repairItemLayout;
        this.repairLevelSp = repairLevelSp;
        this.repairManualImg = repairManualImg;
        this.repairNameTv = repairNameTv;
    }
    public abstract void setEvalConfig(@Nullable EvalConfig EvalConfig);
    @Nullable
    public EvalConfig getEvalConfig() {
        return mEvalConfig;
    }
    /**
     * Accepts null; the subclass stores the value in mItemLevelClick.
     */
    public abstract void setItemLevelClick(@Nullable ListRepairFragment.ItemLevelClick ItemLevelClick);
    @Nullable
    public ListRepairFragment.ItemLevelClick getItemLevelClick() {
        return mItemLevelClick;
    }
    public abstract void setPosition(int position);
    public int getPosition() {
        return mPosition;
    }
    public abstract void setRepairModel(@Nullable RepairItemViewModel RepairModel);
    @Nullable
    public RepairItemViewModel getRepairModel() {
        return mRepairModel;
    }
    public abstract void setRequestType(@Nullable String RequestType);
    @Nullable
    public String getRequestType() {
        return mRequestType;
    }
    @NonNull
    public static EvalDetailedListRepairItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; root and attachToRoot mean what they mean in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalDetailedListRepairItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casting is valid because DataBindingUtil returns the binding class tied to
        // eval_detailed_list_repair_item_layout.
        return (EvalDetailedListRepairItemLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_detailed_list_repair_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalDetailedListRepairItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalDetailedListRepairItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attaching, so layout params in the XML are not resolved against any
        // parent.
        return (EvalDetailedListRepairItemLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_detailed_list_repair_item_layout, null, false, bindingComponent);
    }
    public static EvalDetailedListRepairItemLayoutBinding bind(@NonNull View view) {
        // Builds a binding over a view already inflated from this layout, without inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalDetailedListRepairItemLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells ViewDataBinding which binding class to create for this view.
        return (EvalDetailedListRepairItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_detailed_list_repair_item_layout);
    }
}

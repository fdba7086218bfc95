/*
 * Defines the typed view holder for the second part-detail layout: one public final reference per
 * view with an id, plus two bindable variables, mOnClick (a PartDetailActivity2) and mPartInfo (a
 * PartInfo). The static inflate overloads inflate layout eval_bds_activity_part_detail_layout2
 * through DataBindingUtil, and bind attaches to a view already inflated from it. Overloads without
 * a DataBindingComponent pass the default one. The setters are abstract, so how a new value
 * reaches the views is left to the subclass.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.order.view.PartDetailActivity2;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

/**
 * Abstract, so callers obtain instances only from inflate or bind, which return the concrete
 * binding DataBindingUtil pairs with this layout.
 */
public abstract class EvalBdsActivityPartDetailLayout2Binding extends ViewDataBinding {
    // views
    @NonNull
    public final EditText assPartRemarkEt;

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final CheckBox evalHistory;

    @NonNull
    public final EditText evalItemDiscount;

    @NonNull
    public final EditText evalSelfPay;

    @NonNull
    public final TextView factoryPartNo;

    @NonNull
    public final EvalBdsMicWithIfly lossListParticularsVoice;

    @NonNull
    public final TextView partDetailSave;

    @NonNull
    public final RecyclerView partHistoryListRecycleView;

    @NonNull
    public final ImageView partIncrease;

    @NonNull
    public final TextView partNameTv;

    @NonNull
    public final EditText partNum;

    @NonNull
    public final EditText partPrice;

    @NonNull
    public final TextView partPriceSum;

    @NonNull
    public final TextView partRecycle;

    @NonNull
    public final ImageView partReduce;

    @NonNull
    public final EditText partRemain;

    @NonNull
    public final TextView partRemark;

    @NonNull
    public final TextView partType;

    // variables
    @Bindable
    protected PartDetailActivity2 mOnClick;

    /**
     * Both variables are null until their setters run; the getters return whatever was last set.
     */
    @Bindable
    protected PartInfo mPartInfo;

    /**
     * Each view is stored once in a final field, in the order the parameters list them;
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    protected EvalBdsActivityPartDetailLayout2Binding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount,
        EditText assPartRemarkEt, ImageView cancel, CheckBox evalHistory, EditText evalItemDiscount,
        EditText evalSelfPay, TextView factoryPartNo, EvalBdsMicWithIfly lossListParticularsVoice,
        TextView partDetailSave, RecyclerView partHistoryListRecycleView, ImageView partIncrease,
        TextView partNameTv, EditText partNum, EditText partPrice, TextView partPriceSum,
        TextView partRecycle, ImageView partReduce, EditText partRemain, TextView partRemark,
        TextView partType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assPartRemarkEt = assPartRemarkEt;
        this.cancel = cancel;
        this.evalHistory = evalHistory;
        this.evalItemDiscount = evalItemDiscount;
        this.evalSelfPay = evalSelfPay;
        this.factoryPartNo = factoryPartNo;
        this.lossListParticularsVoice = lossListParticularsVoice;
        this.partDetailSave = partDetailSave;
        this.partHistoryListRecycleView = partHistoryListRecycleView;
        this.partIncrease = partIncrease;
        this.partNameTv = partNameTv;
        this.partNum = partNum;
        this.partPrice = partPrice;
        this.partPriceSum = partPriceSum;
        this.partRecycle = partRecycle;
        this.partReduce = partReduce;
        this.partRemain = partRemain;
        this.partRemark = partRemark;
        this.partType = partType;
    }

    /**
     * Returns the activity set through setOnClick, or null before any call.
     */
    @Nullable
    public PartDetailActivity2 getOnClick() {
        return mOnClick;
    }

    @Nullable
    public PartInfo getPartInfo() {
        return mPartInfo;
    }

    /**
     * Despite the name, this takes the PartDetailActivity2 instance; whether setting it triggers a
     * rebind depends on the subclass.
     */
    public abstract void setOnClick(@Nullable PartDetailActivity2 OnClick);

    public abstract void setPartInfo(@Nullable PartInfo PartInfo);

    /**
     * With attachToParent true the inflated root is added to container; with false, container only
     * supplies layout parameters.
     */
    @NonNull
    public static EvalBdsActivityPartDetailLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsActivityPartDetailLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // The layout id must be this binding's layout, or the binding DataBindingUtil returns is
        // of another type and the implicit cast fails.
        return DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_part_detail_layout2, container, attachToParent, bindingComponent);
    }

    @NonNull
    public static EvalBdsActivityPartDetailLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsActivityPartDetailLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent and no attachment, so the caller must add the returned root to a view
        // tree itself.
        return DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_part_detail_layout2, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a view inflated from eval_bds_activity_part_detail_layout2.
     */
    public static EvalBdsActivityPartDetailLayout2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalBdsActivityPartDetailLayout2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The explicit cast fails if the view belongs to a binding for another layout.
        return (EvalBdsActivityPartDetailLayout2Binding)bind(bindingComponent, view, R.layout.eval_bds_activity_part_detail_layout2);
    }

}

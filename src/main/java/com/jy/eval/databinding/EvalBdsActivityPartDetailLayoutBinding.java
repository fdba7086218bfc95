/*
 * Declares the abstract binding for the part-detail layout. It holds public final references to
 * that layout's views, passed in once through the constructor, and two bindable variables, a
 * PartDetailActivity and a PartInfo, each with a getter and an abstract setter. Static inflate and
 * bind methods create or attach an instance for R.layout.eval_bds_activity_part_detail_layout
 * through DataBindingUtil. Callers get an instance that way and then call the setters; the
 * concrete subclass decides how values reach the views.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.order.view.NoTouchLinearLayout;
import com.jy.eval.bds.order.view.PartDetailActivity;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

/**
 * Callers hold this type; the subclass that DataBindingUtil creates for the layout supplies
 * setPartDetailActivity, setPartInfo and the binding logic.
 */
public abstract class EvalBdsActivityPartDetailLayoutBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected PartDetailActivity mPartDetailActivity;
    @Bindable
    protected PartInfo mPartInfo;

    /**
     * Every view field is annotated non-null and assigned exactly once in the constructor, so it
     * can be read right after inflate or bind.
     */
    @NonNull
    public final EditText actPartDetailSelfPay;
    @NonNull
    public final FrameLayout actPartDetailSelfPayLabel;
    @NonNull
    public final LinearLayout actPartDetailSelfPayLayout;
    @NonNull
    public final TextView actPartDetailSelfPayTip;
    @NonNull
    public final EditText assPartRemarkEt;
    @NonNull
    public final CheckBox evalHistory;
    @NonNull
    public final TextView factoryPartNo;
    @NonNull
    public final EvalBdsMicWithIfly lossListParticularsVoice;
    @NonNull
    public final NoTouchLinearLayout parentLayout;
    @NonNull
    public final RelativeLayout partEditContainer;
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
    public final TextView partPriceTagTv;
    @NonNull
    public final TextView partRecycle;
    @NonNull
    public final EditText partRecycleCodeEt;
    @NonNull
    public final ImageView partRecycleImg;
    @NonNull
    public final ImageView partReduce;
    @NonNull
    public final TextView partRemain;
    @NonNull
    public final TextView partRemark;
    @NonNull
    public final TextView partSave;
    @NonNull
    public final TextView partTvRemark;
    @NonNull
    public final TextView partType;
    @NonNull
    public final LinearLayout recycleCodeLayout;
    @NonNull
    public final TextView tvCode;

    /**
     * Parameters are assigned positionally, so a subclass must pass the views in exactly this
     * order; localFieldCount is forwarded to ViewDataBinding as the number of observable fields to
     * track.
     */
    protected EvalBdsActivityPartDetailLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText actPartDetailSelfPay
        , FrameLayout actPartDetailSelfPayLabel
        , LinearLayout actPartDetailSelfPayLayout
        , TextView actPartDetailSelfPayTip
        , EditText assPartRemarkEt
        , CheckBox evalHistory
        , TextView factoryPartNo
        , EvalBdsMicWithIfly lossListParticularsVoice
        , NoTouchLinearLayout parentLayout
        , RelativeLayout partEditContainer
        , RecyclerView partHistoryListRecycleView
        , ImageView partIncrease
        , TextView partNameTv
        , EditText partNum
        , EditText partPrice
        , TextView partPriceSum
        , TextView partPriceTagTv
        , TextView partRecycle
        , EditText partRecycleCodeEt
        , ImageView partRecycleImg
        , ImageView partReduce
        , TextView partRemain
        , TextView partRemark
        , TextView partSave
        , TextView partTvRemark
        , TextView partType
        , LinearLayout recycleCodeLayout
        , TextView tvCode
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actPartDetailSelfPay = actPartDetailSelfPay;
        this.actPartDetailSelfPayLabel = actPartDetailSelfPayLabel;
        this.actPartDetailSelfPayLayout = actPartDetailSelfPayLayout;
        this.actPartDetailSelfPayTip = actPartDetailSelfPayTip;
        this.assPartRemarkEt = assPartRemarkEt;
        this.evalHistory = evalHistory;
        this.factoryPartNo = factoryPartNo;
        this.lossListParticularsVoice = lossListParticularsVoice;
        this.parentLayout = parentLayout;
        this.partEditContainer = partEditContainer;
        this.partHistoryListRecycleView = partHistoryListRecycleView;
        this.partIncrease = partIncrease;
        this.partNameTv = partNameTv;
        this.partNum = partNum;
        this.partPrice = partPrice;
        this.partPriceSum = partPriceSum;
        this.partPriceTagTv = partPriceTagTv;
        this.partRecycle = partRecycle;
        this.partRecycleCodeEt = partRecycleCodeEt;
        this.partRecycleImg = partRecycleImg;
        this.partReduce = partReduce;
        this.partRemain = partRemain;
        this.partRemark = partRemark;
        this.partSave = partSave;
        this.partTvRemark = partTvRemark;
        this.partType = partType;
        this.recycleCodeLayout = recycleCodeLayout;
        this.tvCode = tvCode;
    }
    /**
     * Abstract, so how the activity is stored and when views refresh depends on the concrete
     * subclass.
     */
    public abstract void setPartDetailActivity(@Nullable PartDetailActivity PartDetailActivity);
    @Nullable
    public PartDetailActivity getPartDetailActivity() {
        // Returns whatever the subclass stored in mPartDetailActivity, which is null before any
        // set.
        return mPartDetailActivity;
    }
    /**
     * Abstract like the activity setter; the getter below returns mPartInfo as the subclass left
     * it.
     */
    public abstract void setPartInfo(@Nullable PartInfo PartInfo);
    @Nullable
    public PartInfo getPartInfo() {
        return mPartInfo;
    }
    /**
     * Uses the default DataBindingComponent; attachToRoot true adds the inflated view to root, and
     * false only uses root for layout params.
     */
    @NonNull
    public static EvalBdsActivityPartDetailLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsActivityPartDetailLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating this layout's binding class for the layout
        // id passed.
        return (EvalBdsActivityPartDetailLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_part_detail_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalBdsActivityPartDetailLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attach, so no parent layout params are applied to the
        // root view.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsActivityPartDetailLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EvalBdsActivityPartDetailLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_part_detail_layout, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from this layout, using the default component.
     */
    public static EvalBdsActivityPartDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EvalBdsActivityPartDetailLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Calls ViewDataBinding's static bind with this layout id, then casts the result to this
        // type.
        return (EvalBdsActivityPartDetailLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_activity_part_detail_layout);
    }

}

/*
 * Declares typed handles for every view of the part-detail layout that callers reach directly,
 * plus two bindable variables, the EvalPartDetailActivity and the PartInfo being shown. The
 * protected constructor receives forty views in a fixed positional order and stores each in a
 * final public field, so a concrete subclass decides which inflated view lands in which field.
 * Both setters are abstract, and the getters just return the stored values. Static inflate and
 * bind overloads fill in DataBindingUtil's default component when none is given and cast the
 * result to this type, all keyed on R.layout.eval_bds_activity_eval_part_detail_layout.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.order.view.EvalPartDetailActivity;
import com.jy.eval.bds.order.view.NoTouchLinearLayout;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

public abstract class EvalBdsActivityEvalPartDetailLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout actEvalPartDetailBottomLayout;
    @NonNull
    public final TextView actEvalPartDetailDelete;
    @NonNull
    public final ImageView actEvalPartDetailDeleteRemindTip;
    @NonNull
    public final TextView actEvalPartDetailImageCount;
    @NonNull
    public final RelativeLayout actEvalPartDetailImageLayout;
    @NonNull
    public final TextView actEvalPartDetailObjection;
    @NonNull
    public final LinearLayout actEvalPartDetailObjectionRemindLayout;
    @NonNull
    public final ImageView actEvalPartDetailObjectionRemindTip;
    @NonNull
    public final LinearLayout actEvalPartDetailObjectionRemindTipLayout;
    @NonNull
    public final TextView actEvalPartDetailPass;
    @NonNull
    public final ImageView actEvalPartDetailPassRemindTip;
    @NonNull
    public final TextView actEvalPartDetailRepair;
    @NonNull
    public final ImageView actEvalPartDetailRepairRemindTip;
    /**
     * Typed as the support-library ViewPager, giving callers its paging API directly without a
     * cast.
     */
    @NonNull
    public final ViewPager actEvalPartDetailVp;
    @NonNull
    public final EditText actPartDetailSelfPay;
    @NonNull
    public final FrameLayout actPartDetailSelfPayLabel;
    @NonNull
    public final LinearLayout actPartDetailSelfPayLayout;
    @NonNull
    public final EditText assPartRemarkEt;
    @NonNull
    public final CheckBox evalHistory;
    @NonNull
    public final EditText evalItemDiscount;
    @NonNull
    public final TextView factoryPartNo;
    /**
     * Typed as EvalBdsMicWithIfly rather than a plain View, so any view passed for this parameter
     * must be that class.
     */
    @NonNull
    public final EvalBdsMicWithIfly lossListParticularsVoice;
    /**
     * Typed as NoTouchLinearLayout, so callers can use that class's own methods on it without
     * casting.
     */
    @NonNull
    public final NoTouchLinearLayout parentLayout;
    @NonNull
    public final RelativeLayout partEditContainer;
    @NonNull
    public final TextView partEvalRefPrice;
    /**
     * Typed as RecyclerView, so callers can set an adapter or layout manager through this handle
     * without casting.
     */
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
    public final TextView partRecycleCodeEt;
    @NonNull
    public final ImageView partReduce;
    @NonNull
    public final EditText partRemain;
    @NonNull
    public final TextView partRemark;
    @NonNull
    public final TextView partTvRemark;
    @NonNull
    public final TextView partType;
    @NonNull
    public final LinearLayout recycleCodeLayout;
    @NonNull
    public final TextView tvCode;
    /**
     * Read back by getEvalPartDetailActivity and null until the subclass setter stores a value.
     */
    @Bindable
    protected EvalPartDetailActivity mEvalPartDetailActivity;
    /**
     * Independent of the activity variable: either may be set, cleared or left null without
     * affecting the other.
     */
    @Bindable
    protected PartInfo mPartInfo;

    /**
     * Parameters follow the field order; many share a type (TextView, EditText, ImageView,
     * LinearLayout), so a swap between two of the same type compiles and quietly binds the wrong
     * view. _localFieldCount passes to the superclass unchanged.
     */
    protected EvalBdsActivityEvalPartDetailLayoutBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, LinearLayout actEvalPartDetailBottomLayout, TextView actEvalPartDetailDelete
    , ImageView actEvalPartDetailDeleteRemindTip, TextView actEvalPartDetailImageCount
    , RelativeLayout actEvalPartDetailImageLayout, TextView actEvalPartDetailObjection
    , LinearLayout actEvalPartDetailObjectionRemindLayout, ImageView actEvalPartDetailObjectionRemindTip
    , LinearLayout actEvalPartDetailObjectionRemindTipLayout, TextView actEvalPartDetailPass
    , ImageView actEvalPartDetailPassRemindTip, TextView actEvalPartDetailRepair
    , ImageView actEvalPartDetailRepairRemindTip, ViewPager actEvalPartDetailVp, EditText actPartDetailSelfPay
    , FrameLayout actPartDetailSelfPayLabel, LinearLayout actPartDetailSelfPayLayout
    , EditText assPartRemarkEt, CheckBox evalHistory, EditText evalItemDiscount, TextView factoryPartNo
    , EvalBdsMicWithIfly lossListParticularsVoice, NoTouchLinearLayout parentLayout, RelativeLayout partEditContainer
    , TextView partEvalRefPrice, RecyclerView partHistoryListRecycleView, ImageView partIncrease
    , TextView partNameTv, EditText partNum, EditText partPrice, TextView partPriceSum, TextView partRecycle
    , TextView partRecycleCodeEt, ImageView partReduce, EditText partRemain, TextView partRemark
    , TextView partTvRemark, TextView partType, LinearLayout recycleCodeLayout, TextView tvCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actEvalPartDetailBottomLayout = actEvalPartDetailBottomLayout;
        this.actEvalPartDetailDelete = actEvalPartDetailDelete;
        this.actEvalPartDetailDeleteRemindTip = actEvalPartDetailDeleteRemindTip;
        this.actEvalPartDetailImageCount = actEvalPartDetailImageCount;
        this.actEvalPartDetailImageLayout = actEvalPartDetailImageLayout;
        this.actEvalPartDetailObjection = actEvalPartDetailObjection;
        this.actEvalPartDetailObjectionRemindLayout = actEvalPartDetailObjectionRemindLayout;
        this.actEvalPartDetailObjectionRemindTip = actEvalPartDetailObjectionRemindTip;
        this.actEvalPartDetailObjectionRemindTipLayout = actEvalPartDetailObjectionRemindTipLayout;
        this.actEvalPartDetailPass = actEvalPartDetailPass;
        this.actEvalPartDetailPassRemindTip = actEvalPartDetailPassRemindTip;
        this.actEvalPartDetailRepair = actEvalPartDetailRepair;
        this.actEvalPartDetailRepairRemindTip = actEvalPartDetailRepairRemindTip;
        this.actEvalPartDetailVp = actEvalPartDetailVp;
        this.actPartDetailSelfPay = actPartDetailSelfPay;
        this.actPartDetailSelfPayLabel = actPartDetailSelfPayLabel;
        this.actPartDetailSelfPayLayout = actPartDetailSelfPayLayout;
        this.assPartRemarkEt = assPartRemarkEt;
        this.evalHistory = evalHistory;
        this.evalItemDiscount = evalItemDiscount;
        this.factoryPartNo = factoryPartNo;
        this.lossListParticularsVoice = lossListParticularsVoice;
        this.parentLayout = parentLayout;
        this.partEditContainer = partEditContainer;
        this.partEvalRefPrice = partEvalRefPrice;
        this.partHistoryListRecycleView = partHistoryListRecycleView;
        this.partIncrease = partIncrease;
        this.partNameTv = partNameTv;
        this.partNum = partNum;
        this.partPrice = partPrice;
        this.partPriceSum = partPriceSum;
        this.partRecycle = partRecycle;
        this.partRecycleCodeEt = partRecycleCodeEt;
        this.partReduce = partReduce;
        this.partRemain = partRemain;
        this.partRemark = partRemark;
        this.partTvRemark = partTvRemark;
        this.partType = partType;
        this.recycleCodeLayout = recycleCodeLayout;
        this.tvCode = tvCode;
    }

    /**
     * Abstract, leaving it to the subclass how storing a new activity leads to a rebind; null is
     * accepted.
     */
    public abstract void setEvalPartDetailActivity(@Nullable EvalPartDetailActivity evalPartDetailActivity);

    @Nullable
    public EvalPartDetailActivity getEvalPartDetailActivity() {
        return mEvalPartDetailActivity;
    }

    /**
     * Abstract like the activity setter; null is accepted and makes getPartInfo return null
     * afterwards.
     */
    public abstract void setPartInfo(@Nullable PartInfo partInfo);

    @Nullable
    public PartInfo getPartInfo() {
        return mPartInfo;
    }

    /**
     * Fetches the default component at each call and hands off to the four-argument form, which
     * does the work.
     */
    @NonNull
    public static EvalBdsActivityEvalPartDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the part-detail layout under root: attachToRoot true adds the result to root, while
     * false only borrows root's layout parameters. The cast holds only if that layout maps to this
     * binding class.
     */
    @NonNull
    public static EvalBdsActivityEvalPartDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsActivityEvalPartDetailLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_eval_part_detail_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Shortcut for inflating with no parent and the default component.
     */
    @NonNull
    public static EvalBdsActivityEvalPartDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsActivityEvalPartDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // With root null and attachToRoot false the view comes back unattached and without
        // parent-derived layout parameters, so the caller must add it to a hierarchy.
        return (EvalBdsActivityEvalPartDetailLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_eval_part_detail_layout, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from the part-detail layout, using the default component.
     */
    public static EvalBdsActivityEvalPartDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsActivityEvalPartDetailLayoutBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding.bind with the layout id, which tells it which view mapping
        // to apply to the given view.
        return (EvalBdsActivityEvalPartDetailLayoutBinding)bind(bindingComponent, view, R.layout.eval_bds_activity_eval_part_detail_layout);
    }
}

/*
 * Declares the typed view holder for the eval_bds_activity_out_reapir_objection layout: public
 * final fields expose its widgets, two bindable fields hold an OutRepairObjectionActivity and an
 * OutRepairInfo, and static factories inflate or bind that layout. The inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the forms that take one, which inflate
 * the layout resource and cast the result to this type, and bind does the same for a view that is
 * already inflated. The two setters are abstract, so what a change does, including whether any
 * view is redrawn, is decided by the subclass.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.order.view.NoTouchLinearLayout;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

public abstract class EvalBdsActivityOutReapirObjectionBinding extends ViewDataBinding {

    /**
     * Handler object whose methods the layout's click listeners call; it may be null, and the
     * getter returns whatever the subclass setter last stored.
     */
    @Bindable
    protected com.jy.eval.bds.order.view.OutRepairObjectionActivity mOutRepairObjectionActivity;
    /**
     * Data object for the layout; the getter returns the last value the subclass setter stored,
     * which may be null.
     */
    @Bindable
    protected com.jy.eval.bds.table.model.OutRepairInfo mOutRepairInfo;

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
    @NonNull
    public final ViewPager actEvalPartDetailVp;
    @NonNull
    public final CheckBox evalHistory;
    @NonNull
    public final TextView outRepairCount;
    @NonNull
    public final RelativeLayout outRepairEditContainer;
    @NonNull
    public final TextView outRepairMaterialType;
    @NonNull
    public final TextView outRepairNameTv;
    @NonNull
    public final EditText outRepairNumber;
    @NonNull
    public final TextView outRepairOeTv;
    @NonNull
    public final TextView outRepairOffer;
    @NonNull
    public final EditText outRepairPrice;
    @NonNull
    public final EditText outRepairRemarkEt;
    @NonNull
    public final TextView outRepairRemarkTv;
    @NonNull
    public final TextView outRepairRepairFactory;
    @NonNull
    public final TextView outRepairRepairType;
    @NonNull
    public final RecyclerView outRepairRv;
    @NonNull
    public final TextView outRepairSum;
    @NonNull
    public final TextView outRepairType;
    @NonNull
    public final EvalBdsMicWithIfly outRepairVoice;
    @NonNull
    public final NoTouchLinearLayout parentLayout;
    /**
     * _localFieldCount goes to ViewDataBinding unchanged. Each view argument must already be the
     * matching widget from the inflated layout, because the fields are final and cannot be
     * reassigned later.
     */
    protected EvalBdsActivityOutReapirObjectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout actEvalPartDetailBottomLayout,
        TextView actEvalPartDetailDelete,
        ImageView actEvalPartDetailDeleteRemindTip,
        TextView actEvalPartDetailImageCount,
        RelativeLayout actEvalPartDetailImageLayout,
        TextView actEvalPartDetailObjection,
        LinearLayout actEvalPartDetailObjectionRemindLayout,
        ImageView actEvalPartDetailObjectionRemindTip,
        LinearLayout actEvalPartDetailObjectionRemindTipLayout,
        TextView actEvalPartDetailPass,
        ImageView actEvalPartDetailPassRemindTip,
        TextView actEvalPartDetailRepair,
        ImageView actEvalPartDetailRepairRemindTip,
        ViewPager actEvalPartDetailVp,
        CheckBox evalHistory,
        TextView outRepairCount,
        RelativeLayout outRepairEditContainer,
        TextView outRepairMaterialType,
        TextView outRepairNameTv,
        EditText outRepairNumber,
        TextView outRepairOeTv,
        TextView outRepairOffer,
        EditText outRepairPrice,
        EditText outRepairRemarkEt,
        TextView outRepairRemarkTv,
        TextView outRepairRepairFactory,
        TextView outRepairRepairType,
        RecyclerView outRepairRv,
        TextView outRepairSum,
        TextView outRepairType,
        EvalBdsMicWithIfly outRepairVoice,
        NoTouchLinearLayout parentLayout) {
        // Must come first: Java requires the superclass constructor to run before any field is
        // assigned, and ViewDataBinding keeps the component and root from this call.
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
        this.evalHistory = evalHistory;
        this.outRepairCount = outRepairCount;
        this.outRepairEditContainer = outRepairEditContainer;
        this.outRepairMaterialType = outRepairMaterialType;
        this.outRepairNameTv = outRepairNameTv;
        this.outRepairNumber = outRepairNumber;
        this.outRepairOeTv = outRepairOeTv;
        this.outRepairOffer = outRepairOffer;
        this.outRepairPrice = outRepairPrice;
        this.outRepairRemarkEt = outRepairRemarkEt;
        this.outRepairRemarkTv = outRepairRemarkTv;
        this.outRepairRepairFactory = outRepairRepairFactory;
        this.outRepairRepairType = outRepairRepairType;
        this.outRepairRv = outRepairRv;
        this.outRepairSum = outRepairSum;
        this.outRepairType = outRepairType;
        this.outRepairVoice = outRepairVoice;
        this.parentLayout = parentLayout;
    }
    /**
     * Abstract, so the subclass decides whether setting this also marks the binding dirty and
     * schedules a rebind.
     */
    public abstract void setOutRepairObjectionActivity(@Nullable com.jy.eval.bds.order.view.OutRepairObjectionActivity outRepairObjectionActivity);
    @Nullable
    public com.jy.eval.bds.order.view.OutRepairObjectionActivity getOutRepairObjectionActivity() {
        return mOutRepairObjectionActivity;
    }
    /**
     * Abstract as well; the subclass may only store the reference without touching any view.
     */
    public abstract void setOutRepairInfo(@Nullable com.jy.eval.bds.table.model.OutRepairInfo outRepairInfo);
    @Nullable
    public com.jy.eval.bds.table.model.OutRepairInfo getOutRepairInfo() {
        return mOutRepairInfo;
    }

    /**
     * Behaves exactly as the four-argument overload given DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static EvalBdsActivityOutReapirObjectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsActivityOutReapirObjectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning a binding of this type for this layout id;
        // with attachToRoot true the inflated view is also added to root.
        return (EvalBdsActivityOutReapirObjectionBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_out_reapir_objection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsActivityOutReapirObjectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent: the overload below inflates with root null and attachToRoot false, so the
        // caller must add the root view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsActivityOutReapirObjectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsActivityOutReapirObjectionBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_out_reapir_objection, null, false, bindingComponent);
    }
    /**
     * For a view that was already inflated from this layout; uses the default component.
     */
    public static EvalBdsActivityOutReapirObjectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsActivityOutReapirObjectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calls ViewDataBinding's static bind with this layout id; the view must come from this
        // layout for the cast to succeed.
        return (EvalBdsActivityOutReapirObjectionBinding)bind(bindingComponent, view, R.layout.eval_bds_activity_out_reapir_objection);
    }
}

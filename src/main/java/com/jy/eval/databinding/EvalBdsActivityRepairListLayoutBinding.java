/*
 * Declares the typed binding for the repair order list screen: public view references, three
 * nested bindings for included layouts, and two bindable values, the order data and the list
 * activity. The constructor receives every reference positionally from a subclass and links each
 * nested binding to this one through setContainedBinding. Values are pushed in through the
 * abstract setters and read back through getters, which return null until set. The static inflate
 * overloads inflate eval_bds_activity_repair_list_layout through DataBindingUtil, and the bind
 * overloads attach to a view already inflated from it.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.order.view.ScrollViewSlideMonitor;
import com.jy.eval.bds.table.model.OrderInfo;

/**
 * 派工单列表页面
 */
public abstract class EvalBdsActivityRepairListLayoutBinding extends ViewDataBinding {

    public final TextView actRepairOrderListScreenCenter;

    public final FrameLayout actRepairOrderListToTop;

    public final LinearLayout actRepairOrderListVehicle;

    /**
     * A binding of its own rather than a view; the constructor registers it as a child of this
     * binding, as it does for evalRemarkLayout and evalTotalPriceLayout.
     */
    public final EvalBdsRemarkBinding assRemarkLayout;

    public final TextView deleteOrder;

    public final Button evalBack;

    public final LinearLayout evalMaterialContentLayout;

    public final LinearLayout evalOrderBottomActionLayout;

    public final LinearLayout evalOutsideRepairContentLayout;

    public final LinearLayout evalPartContentLayout;

    public final Button evalPass;

    public final TextView evalRemark;

    public final EvalBdsLinearSuggestBinding evalRemarkLayout;

    public final LinearLayout evalRepairContentLayout;

    public final TextView evalRisk;

    public final LinearLayout evalRiskContentLayout;

    public final Button evalSubmit;

    public final EvalBdsListPriceLayoutBinding evalTotalPriceLayout;

    public final LinearLayout factoryOrderBottomActionLayout;

    public final LinearLayout footerLayout;

    /**
     * Typed as plain View, so only View methods are available without a cast; the same holds for
     * totalPriceLayout.
     */
    public final View lineView;

    public final TextView purchaseTv;

    public final ImageView repairOrderListVehicleIcon;

    public final ScrollViewSlideMonitor scroll;

    public final LinearLayout secondStatusLayout;

    public final TextView secondStatusName;

    public final LinearLayout toPurchase;

    public final View totalPriceLayout;

    /**
     * Bindable order data for the layout's expressions; null until setOrderInfo runs.
     */
    @Bindable
    protected OrderInfo mOrderInfo;

    /**
     * Bindable screen reference for the layout; null until setRepairOrderListActivity runs.
     */
    @Bindable
    protected RepairOrderListActivity mRepairOrderListActivity;

    /**
     * All twenty-eight references arrive in declaration order and are assigned by position.
     * Swapping two arguments of the same type would therefore bind the wrong view without any
     * error.
     */
    protected EvalBdsActivityRepairListLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView actRepairOrderListScreenCenter
        , FrameLayout actRepairOrderListToTop
        , LinearLayout actRepairOrderListVehicle
        , EvalBdsRemarkBinding assRemarkLayout
        , TextView deleteOrder
        , Button evalBack
        , LinearLayout evalMaterialContentLayout
        , LinearLayout evalOrderBottomActionLayout
        , LinearLayout evalOutsideRepairContentLayout
        , LinearLayout evalPartContentLayout
        , Button evalPass
        , TextView evalRemark
        , EvalBdsLinearSuggestBinding evalRemarkLayout
        , LinearLayout evalRepairContentLayout
        , TextView evalRisk
        , LinearLayout evalRiskContentLayout
        , Button evalSubmit
        , EvalBdsListPriceLayoutBinding evalTotalPriceLayout
        , LinearLayout factoryOrderBottomActionLayout
        , LinearLayout footerLayout
        , View lineView
        , TextView purchaseTv
        , ImageView repairOrderListVehicleIcon
        , ScrollViewSlideMonitor scroll
        , LinearLayout secondStatusLayout
        , TextView secondStatusName
        , LinearLayout toPurchase
        , View totalPriceLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actRepairOrderListScreenCenter = actRepairOrderListScreenCenter;
        this.actRepairOrderListToTop = actRepairOrderListToTop;
        this.actRepairOrderListVehicle = actRepairOrderListVehicle;
        this.assRemarkLayout = assRemarkLayout;
        // Marks this binding as the container of the included remark binding, so that binding's
        // rebinding is driven through this one. Each nested binding gets the same call right after
        // it is stored.
        setContainedBinding(this.assRemarkLayout);
        this.deleteOrder = deleteOrder;
        this.evalBack = evalBack;
        this.evalMaterialContentLayout = evalMaterialContentLayout;
        this.evalOrderBottomActionLayout = evalOrderBottomActionLayout;
        this.evalOutsideRepairContentLayout = evalOutsideRepairContentLayout;
        this.evalPartContentLayout = evalPartContentLayout;
        this.evalPass = evalPass;
        this.evalRemark = evalRemark;
        this.evalRemarkLayout = evalRemarkLayout;
        setContainedBinding(this.evalRemarkLayout);
        this.evalRepairContentLayout = evalRepairContentLayout;
        this.evalRisk = evalRisk;
        this.evalRiskContentLayout = evalRiskContentLayout;
        this.evalSubmit = evalSubmit;
        this.evalTotalPriceLayout = evalTotalPriceLayout;
        setContainedBinding(this.evalTotalPriceLayout);
        this.factoryOrderBottomActionLayout = factoryOrderBottomActionLayout;
        this.footerLayout = footerLayout;
        this.lineView = lineView;
        this.purchaseTv = purchaseTv;
        this.repairOrderListVehicleIcon = repairOrderListVehicleIcon;
        this.scroll = scroll;
        this.secondStatusLayout = secondStatusLayout;
        this.secondStatusName = secondStatusName;
        this.toPurchase = toPurchase;
        this.totalPriceLayout = totalPriceLayout;
    }
    /**
     * Accepts null; getRepairOrderListActivity then returns null.
     */
    public abstract void setRepairOrderListActivity(@Nullable RepairOrderListActivity RepairOrderListActivity);

    @Nullable
    public RepairOrderListActivity getRepairOrderListActivity() {
        return mRepairOrderListActivity;
    }

    @NonNull
    public static EvalBdsActivityRepairListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so any binding adapters supplied through it
        // apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsActivityRepairListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsActivityRepairListLayoutBinding)DataBindingUtil.<EvalBdsActivityRepairListLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_bds_activity_repair_list_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsActivityRepairListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent (root null, attachToRoot false), leaving the caller to attach
        // the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsActivityRepairListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsActivityRepairListLayoutBinding)DataBindingUtil.<EvalBdsActivityRepairListLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_bds_activity_repair_list_layout, null, false, bindingComponent);
    }
    public static EvalBdsActivityRepairListLayoutBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout instead of inflating, again using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsActivityRepairListLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from
        // eval_bds_activity_repair_list_layout; the layout id passed to the base bind ties the two
        // together.
        return (EvalBdsActivityRepairListLayoutBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_bds_activity_repair_list_layout);
    }

    /**
     * Order data is supplied through this subclass-implemented setter; like the activity setter,
     * it accepts null.
     */
    public abstract void setOrderInfo(@Nullable OrderInfo OrderInfo);

    @Nullable
    public OrderInfo getOrderInfo() {
        return mOrderInfo;
    }
}

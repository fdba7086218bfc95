/*
 * Binds the repair order list screen to its data and click handlers. It maps the inflated view
 * tree into a 36-slot array and copies the needed slots into typed fields. It pushes OrderInfo
 * text and the activity into four included child bindings. It routes eleven clickable views
 * through ClickForwarder into methods on RepairOrderListActivity. Setters set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits, applies only the groups whose
 * masks match, then flushes the children. Invalidation, pending checks and the lifecycle owner are
 * passed on to the same four children.
 */
package com.jy.eval.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.order.view.ScrollViewSlideMonitor;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.VehicleInfo;

public class EvalBdsActivityRepairListLayoutBindingImpl extends EvalBdsActivityRepairListLayoutBinding implements ClickForwarder.ClickCallback {

    /**
     * Slot 1 (mboundView1) hosts four included layouts, whose child bindings are placed in slots
     * 16 to 19 in the listed order.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 36 is the total slot count, and it must equal the count passed to mapBindings in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, 
            new String[] {"eval_bds_list_vehicle_layout", "eval_bds_remark", "eval_bds_linear_suggest", "eval_bds_list_price_layout"},
            new int[] {16, 17, 18, 19},
            new int[] {R.layout.eval_bds_list_vehicle_layout,
                R.layout.eval_bds_remark,
                R.layout.eval_bds_linear_suggest,
                R.layout.eval_bds_list_price_layout});
        // Views located by resource id rather than by binding tag, each mapped to its slot: 15 and
        // 20 through 35.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.total_price_layout, 15);
        sViewsWithIds.put(R.id.scroll, 20);
        sViewsWithIds.put(R.id.second_status_layout, 21);
        sViewsWithIds.put(R.id.secondStatusName, 22);
        sViewsWithIds.put(R.id.repair_order_list_vehicle_icon, 23);
        sViewsWithIds.put(R.id.purchase_tv, 24);
        sViewsWithIds.put(R.id.eval_risk_content_layout, 25);
        sViewsWithIds.put(R.id.eval_part_content_layout, 26);
        sViewsWithIds.put(R.id.eval_repair_content_layout, 27);
        sViewsWithIds.put(R.id.eval_material_content_layout, 28);
        sViewsWithIds.put(R.id.eval_outside_repair_content_layout, 29);
        sViewsWithIds.put(R.id.act_repair_order_list_to_top, 30);
        sViewsWithIds.put(R.id.line_view, 31);
        sViewsWithIds.put(R.id.footer_layout, 32);
        sViewsWithIds.put(R.id.factory_order_bottom_action_layout, 33);
        sViewsWithIds.put(R.id.eval_risk, 34);
        sViewsWithIds.put(R.id.eval_order_bottom_action_layout, 35);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slot 1 is the container that holds the four included layouts.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Despite its name, this is the included vehicle layout binding from slot 16, while
     * mboundView111 below is the plain LinearLayout from slot 11.
     */
    @Nullable
    private final EvalBdsListVehicleLayoutBinding mboundView11;
    @NonNull
    private final LinearLayout mboundView111;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    /**
     * Each ClickForwarder carries a source id from 1 to 11 that comes back to
     * _internalCallbackOnClick. Field numbers do not follow those ids in order; for example,
     * mCallback324 carries id 11.
     */
    @Nullable
    private final View.OnClickListener mCallback314;
    @Nullable
    private final View.OnClickListener mCallback315;
    @Nullable
    private final View.OnClickListener mCallback324;
    @Nullable
    private final View.OnClickListener mCallback322;
    @Nullable
    private final View.OnClickListener mCallback318;
    @Nullable
    private final View.OnClickListener mCallback323;
    @Nullable
    private final View.OnClickListener mCallback319;
    @Nullable
    private final View.OnClickListener mCallback316;
    @Nullable
    private final View.OnClickListener mCallback320;
    @Nullable
    private final View.OnClickListener mCallback321;
    @Nullable
    private final View.OnClickListener mCallback317;

    /**
     * mapBindings walks root, fills the 36 slots using sIncludes and sViewsWithIds, and then hands
     * the array to the private constructor.
     */
    public EvalBdsActivityRepairListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private EvalBdsActivityRepairListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 is the number of observed local fields, matching cases 0 to 2 in
        // onFieldChange. Each cast fixes a slot index to a view type, so moving a view to another
        // slot in the layout makes its cast fail.
        super(bindingComponent, root, 3
            , (TextView) bindings[10]
            , (FrameLayout) bindings[30]
            , (LinearLayout) bindings[2]
            , (EvalBdsRemarkBinding) bindings[17]
            , (TextView) bindings[6]
            , (Button) bindings[13]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[26]
            , (Button) bindings[14]
            , (TextView) bindings[9]
            , (EvalBdsLinearSuggestBinding) bindings[18]
            , (LinearLayout) bindings[27]
            , (TextView) bindings[34]
            , (LinearLayout) bindings[25]
            , (Button) bindings[12]
            , (EvalBdsListPriceLayoutBinding) bindings[19]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[32]
            , (View) bindings[31]
            , (TextView) bindings[24]
            , (ImageView) bindings[23]
            , (ScrollViewSlideMonitor) bindings[20]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[5]
            , (View) bindings[15]
            );
        // Clears the tags that were used to find bound views during mapping.
        this.actRepairOrderListScreenCenter.setTag(null);
        this.actRepairOrderListVehicle.setTag(null);
        this.deleteOrder.setTag(null);
        this.evalBack.setTag(null);
        this.evalPass.setTag(null);
        this.evalRemark.setTag(null);
        this.evalSubmit.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (EvalBdsListVehicleLayoutBinding) bindings[16];
        // Registers the vehicle include as a child binding, but it gets no local field id, so its
        // changes never reach onFieldChange.
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (LinearLayout) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.toPurchase.setTag(null);
        // Links the root view to this binding so later lookups on the root can find it.
        setRootTag(root);
        // listeners
        mCallback314 = new ClickForwarder(this, 1);
        mCallback315 = new ClickForwarder(this, 2);
        mCallback324 = new ClickForwarder(this, 11);
        mCallback322 = new ClickForwarder(this, 9);
        mCallback318 = new ClickForwarder(this, 5);
        mCallback323 = new ClickForwarder(this, 10);
        mCallback319 = new ClickForwarder(this, 6);
        mCallback316 = new ClickForwarder(this, 3);
        mCallback320 = new ClickForwarder(this, 7);
        mCallback321 = new ClickForwarder(this, 8);
        mCallback317 = new ClickForwarder(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView11.invalidateAll();
        assRemarkLayout.invalidateAll();
        evalRemarkLayout.invalidateAll();
        evalTotalPriceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (assRemarkLayout.hasPendingBindings()) {
            return true;
        }
        if (evalRemarkLayout.hasPendingBindings()) {
            return true;
        }
        if (evalTotalPriceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.repairOrderListActivity == variableId) {
            setRepairOrderListActivity((RepairOrderListActivity) variable);
        }
        else if (BR.orderInfo == variableId) {
            setOrderInfo((OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRepairOrderListActivity(@Nullable RepairOrderListActivity RepairOrderListActivity) {
        this.mRepairOrderListActivity = RepairOrderListActivity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.repairOrderListActivity);
        super.requestRebind();
    }
    @Override
    public void setOrderInfo(@Nullable OrderInfo OrderInfo) {
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.orderInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        assRemarkLayout.setLifecycleOwner(lifecycleOwner);
        evalRemarkLayout.setLifecycleOwner(lifecycleOwner);
        evalTotalPriceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEvalRemarkLayout((EvalBdsLinearSuggestBinding) object, fieldId);
            case 1 :
                return onChangeEvalTotalPriceLayout((EvalBdsListPriceLayoutBinding) object, fieldId);
            case 2 :
                return onChangeAssRemarkLayout((EvalBdsRemarkBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets a bit and returns true. Changes to a single field
     * return false. The bits 0x1, 0x2 and 0x4 make hasPendingBindings report true.
     */
    private boolean onChangeEvalRemarkLayout(EvalBdsLinearSuggestBinding EvalRemarkLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEvalTotalPriceLayout(EvalBdsListPriceLayoutBinding EvalTotalPriceLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAssRemarkLayout(EvalBdsRemarkBinding AssRemarkLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RepairOrderListActivity repairOrderListActivity = mRepairOrderListActivity;
        String orderInfoLicenseNo = null;
        OrderInfo orderInfo = mOrderInfo;
        String orderInfoModelInfoSupModelName = null;
        VehicleInfo orderInfoModelInfo = null;

        // A null orderInfo or a null modelInfo leaves the matching strings null, and null is then
        // passed to the text views. For example, an OrderInfo with no modelInfo still shows its
        // license number, but the model-name view receives null.
        if ((dirtyFlags & 0x30L) != 0) {
            if (orderInfo != null) {
                // read orderInfo.modelInfo
                orderInfoModelInfo = orderInfo.getModelInfo();
                // read orderInfo.licenseNo
                orderInfoLicenseNo = orderInfo.getLicenseNo();
            }
            if (orderInfoModelInfo != null) {
                // read orderInfo.modelInfo.supModelName
                orderInfoModelInfoSupModelName = orderInfoModelInfo.getSupModelName();
            }
        }
        // Listeners are attached only on a full rebind: after construction or after invalidateAll.
        // Plain setter calls never reattach them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.actRepairOrderListScreenCenter.setOnClickListener(mCallback320);
            this.actRepairOrderListVehicle.setOnClickListener(mCallback314);
            this.deleteOrder.setOnClickListener(mCallback316);
            this.evalBack.setOnClickListener(mCallback323);
            this.evalPass.setOnClickListener(mCallback324);
            this.evalRemark.setOnClickListener(mCallback319);
            this.evalSubmit.setOnClickListener(mCallback322);
            this.mboundView111.setOnClickListener(mCallback321);
            this.mboundView7.setOnClickListener(mCallback317);
            this.mboundView8.setOnClickListener(mCallback318);
            this.toPurchase.setOnClickListener(mCallback315);
        }
        // Three of the children get the same OrderInfo. evalTotalPriceLayout is not given it here.
        if ((dirtyFlags & 0x30L) != 0) {
            this.assRemarkLayout.setOrderInfo(orderInfo);
            this.evalRemarkLayout.setOrderInfo(orderInfo);
            this.mboundView11.setOrderInfo(orderInfo);
            TextViewBindingAdapter.setText(this.mboundView3, orderInfoLicenseNo);
            TextViewBindingAdapter.setText(this.mboundView4, orderInfoModelInfoSupModelName);
        }
        // Trace: setRepairOrderListActivity sets 0x8. Since 0x8 & 0x28 is nonzero, this block
        // runs, while 0x8 & 0x30 is zero, so the order blocks are skipped.
        if ((dirtyFlags & 0x28L) != 0) {
            this.assRemarkLayout.setRepairOrderListActivity(repairOrderListActivity);
            this.evalRemarkLayout.setRepairOrderListActivity(repairOrderListActivity);
            this.mboundView11.setRepairOrderListActivity(repairOrderListActivity);
        }
        // The children are flushed after their variables are set, so they bind the new values in
        // this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(assRemarkLayout);
        executeBindingsOn(evalRemarkLayout);
        executeBindingsOn(evalTotalPriceLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RepairOrderListActivity repairOrderListActivity = mRepairOrderListActivity;

        switch(sourceId) {
            // Source 1 is actRepairOrderListVehicle.
            case 1: {
                // repairOrderListActivity != null
                boolean repairOrderListActivityJavaLangObjectNull = false;

                repairOrderListActivityJavaLangObjectNull = (repairOrderListActivity) != (null);
                if (repairOrderListActivityJavaLangObjectNull) {


                    repairOrderListActivity.openOrderInfo();
                }
                break;
            }
            // Source 2 is toPurchase.
            case 2: {
                // repairOrderListActivity != null
                boolean repairOrderListActivityJavaLangObjectNull = false;

                repairOrderListActivityJavaLangObjectNull = (repairOrderListActivity) != (null);
                if (repairOrderListActivityJavaLangObjectNull) {


                    repairOrderListActivity.jumpToExternalApp();
                }
                break;
            }
            // Source 3 is deleteOrder.
            case 3: {
                // repairOrderListActivity != null
                boolean repairOrderListActivityJavaLangObjectNull = false;

                repairOrderListActivityJavaLangObjectNull = (repairOrderListActivity) != (null);
                if (repairOrderListActivityJavaLangObjectNull) {


                    repairOrderListActivity.showRepairRemarkPopup();
                }
                break;
            }
            // Sources 4 and 5 are the image views mboundView7 and mboundView8, and both scroll to
            // the top.
            case 4: {
                // repairOrderListActivity != null
                boolean repairOrderListActivityJavaLangObjectNull = false;

                repairOrderListActivityJavaLangObjectNull = (repairOrderListActivity) != (null);
                if (repairOrderListActivityJavaLangObjectNull) {


                    repairOrderListActivity.scrollToTop();
                }
                break;
            }
            case 5: {
                // repairOrderListActivity != null
                boolean repairOrderListActivityJavaLangObjectNull = false;

                repairOrderListActivityJavaLangObjectNull = (repairOrderListActivity) != (null);
                if (repairOrderListActivityJavaLangObjectNull) {


                    repairOrderListActivity.scrollToTop();
                }
                break;
            }
            // Source 6 is evalRemark.
            case 6: {
                // repairOrderListActivity != null
                boolean repairOrderListActivityJavaLangObjectNull = false;

                repairOrderListActivityJavaLangObjectNull = (repairOrderListActivity) != (null);
                if (repairOrderListActivityJavaLangObjectNull) {


                    repairOrderListActivity.showPartRemarkPopup();
                }
                break;
            }
            // Source 7 is actRepairOrderListScreenCenter.
            case 7: {
                // repairOrderListActivity != null
                boolean repairOrderListActivityJavaLangObjectNull = false;

                repairOrderListActivityJavaLangObjectNull = (repairOrderListActivity) != (null);
                if (repairOrderListActivityJavaLangObjectNull) {


                    repairOrderListActivity.openScreenCenter();
                }
                break;
            }
            // Source 8 is the LinearLayout from slot 11 (mboundView111).
            case 8: {
                // repairOrderListActivity != null
                boolean repairOrderListActivityJavaLangObjectNull = false;

                repairOrderListActivityJavaLangObjectNull = (repairOrderListActivity) != (null);
                if (repairOrderListActivityJavaLangObjectNull) {


                    repairOrderListActivity.saveAndCheckRisk();
                }
                break;
            }
            // Source 9 is evalSubmit, which passes the fixed argument "1".
            case 9: {
                // repairOrderListActivity != null
                boolean repairOrderListActivityJavaLangObjectNull = false;

                repairOrderListActivityJavaLangObjectNull = (repairOrderListActivity) != (null);
                if (repairOrderListActivityJavaLangObjectNull) {


                    repairOrderListActivity.submitWithType("1");
                }
                break;
            }
            // Source 10 is evalBack.
            case 10: {
                // repairOrderListActivity != null
                boolean repairOrderListActivityJavaLangObjectNull = false;

                repairOrderListActivityJavaLangObjectNull = (repairOrderListActivity) != (null);
                if (repairOrderListActivityJavaLangObjectNull) {


                    repairOrderListActivity.showMaterialRemarkPopup();
                }
                break;
            }
            // Source 11 is evalPass.
            case 11: {
                // repairOrderListActivity != null
                boolean repairOrderListActivityJavaLangObjectNull = false;

                repairOrderListActivityJavaLangObjectNull = (repairOrderListActivity) != (null);
                if (repairOrderListActivityJavaLangObjectNull) {


                    repairOrderListActivity.approveWithoutRemark();
                }
                break;
            }
        }
    }
}

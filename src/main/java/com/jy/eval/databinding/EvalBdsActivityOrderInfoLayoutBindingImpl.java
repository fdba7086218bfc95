/*
 * Fills the order info screen from an OrderInfo and its nested VehicleInfo, shows or hides the
 * change-vehicle button, and routes that button's click to OrderInfoActivity.openVehicleActivity.
 * Each setter records a bit in mDirtyFlags and requests a rebind; executeBindings takes a snapshot
 * of the bits, reads every value it needs, then writes only the views whose bits are set. The 0x8
 * bit, set by invalidateAll in the constructor, makes the first pass attach the listener and fill
 * every view. The activity bit changes no view, because the activity is read at click time.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;

import callback.ClickForwarder;
import android.databinding.adapters.TextViewBindingAdapter;

public class EvalBdsActivityOrderInfoLayoutBindingImpl extends EvalBdsActivityOrderInfoLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // car_config is found only by id, in slot 12, so the constructor does not clear its tag
        // and no value is ever written to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_config, 12);
    }
    /**
     * Bits: 0x1 activity, 0x2 order info, 0x4 flag, 0x8 full rebind; -1 marks all of them pending
     * until invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public EvalBdsActivityOrderInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, one for each view index from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EvalBdsActivityOrderInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in its field order, so these slot numbers are not
        // sequential; carConfig receives slot 12.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.actOrderInfoChangeVehicle.setTag(null);
        this.assessmentNum.setTag(null);
        this.carBrand.setTag(null);
        this.carLevel.setTag(null);
        this.carMadeTime.setTag(null);
        this.carModel.setTag(null);
        this.carNum.setTag(null);
        this.carSale.setTag(null);
        this.carSeries.setTag(null);
        // The root ScrollView has no public field and is held only here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.reportNum.setTag(null);
        this.vinNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but every mask tested in executeBindings includes
                // 0x8, so no pending change is lost.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type fails the cast.
        if (BR.activity == variableId) {
            setActivity((com.jy.eval.bds.order.view.OrderInfoActivity) variable);
        }
        else if (BR.orderInfo == variableId) {
            setOrderInfo((com.jy.eval.bds.table.model.OrderInfo) variable);
        }
        else if (BR.flag == variableId) {
            // The cast unboxes, so a null value throws NullPointerException.
            setFlag((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jy.eval.bds.order.view.OrderInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No view depends on bit 0x1, so the rebind this requests writes nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setOrderInfo(@Nullable com.jy.eval.bds.table.model.OrderInfo OrderInfo) {
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            // Marks the ten order text views for refresh through the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderInfo);
        super.requestRebind();
    }
    @Override
    public void setFlag(boolean Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            // Marks the change-vehicle visibility for refresh through the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.flag);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setter running during the pass
            // schedules another pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or 0.0, so a missing order or model leaves them as they are and
        // the views receive those defaults.
        java.lang.String carLevelJavaLangStringModelInfocarLevelName = null;
        java.lang.String modelInfoModelYear = null;
        com.jy.eval.bds.order.view.OrderInfoActivity Activity = mActivity;
        int flagViewVISIBLEViewGONE = 0;
        java.lang.String modelInfoVehiclePriceJavaLangStringModelInfovehiclePrice = null;
        java.lang.String orderInfoDefLossNo = null;
        com.jy.eval.bds.table.model.VehicleInfo OrderInfoModelInfo = null;
        java.lang.String orderInfoVinNo = null;
        boolean Flag = mFlag;
        com.jy.eval.bds.table.model.OrderInfo OrderInfo = mOrderInfo;
        double modelInfoVehiclePrice = 0.0;
        java.lang.String orderInfoRegistNo = null;
        java.lang.String orderInfoLicenseNo = null;
        java.lang.String modelInfoSupBrandName = null;
        java.lang.String modelInfoSupSeriesName = null;
        java.lang.String modelInfoSupModelName = null;

        // 0xa is order info (0x2) or full rebind (0x8); either one recomputes all the
        // order-derived text.
        if ((dirtyFlags & 0xaL) != 0) {



                if (OrderInfo != null) {
                    // read OrderInfo.vinNo
                    orderInfoVinNo = OrderInfo.getVinNo();
                    // read OrderInfo.registNo
                    orderInfoRegistNo = OrderInfo.getRegistNo();
                    // read OrderInfo.defLossNo
                    orderInfoDefLossNo = OrderInfo.getDefLossNo();
                    // read OrderInfo.modelInfo
                    OrderInfoModelInfo = OrderInfo.getModelInfo();
                    // read OrderInfo.licenseNo
                    orderInfoLicenseNo = OrderInfo.getLicenseNo();
                }


                // With a null OrderInfo, OrderInfoModelInfo stays null too, so this block is
                // skipped and every model string stays null.
                if (OrderInfoModelInfo != null) {
                    // read OrderInfo.modelInfo.carLevelName
                    carLevelJavaLangStringModelInfocarLevelName = OrderInfoModelInfo.getCarLevelName();
                    // read OrderInfo.modelInfo.modelYear
                    modelInfoModelYear = OrderInfoModelInfo.getModelYear();
                    // read OrderInfo.modelInfo.vehiclePrice
                    modelInfoVehiclePrice = OrderInfoModelInfo.getVehiclePrice();
                    // read OrderInfo.modelInfo.supBrandName
                    modelInfoSupBrandName = OrderInfoModelInfo.getSupBrandName();
                    // read OrderInfo.modelInfo.supSeriesName
                    modelInfoSupSeriesName = OrderInfoModelInfo.getSupSeriesName();
                    // read OrderInfo.modelInfo.supModelName
                    modelInfoSupModelName = OrderInfoModelInfo.getSupModelName();
                }


            // This runs even without a model, so carSale then shows "0.0"; a price of 12345.0
            // becomes "12345.0".
            modelInfoVehiclePriceJavaLangStringModelInfovehiclePrice = ("" + (modelInfoVehiclePrice));
        }

        // 0xc is flag (0x4) or full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
                // A true Flag gives View.GONE, which hides the change-vehicle view and frees its
                // space; false gives View.VISIBLE.
                if (Flag) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }

                    // read Flag ? View.GONE : View.VISIBLE
                    flagViewVISIBLEViewGONE = ((Flag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listener is attached only on a full rebind and never needs replacing, because it
        // looks up the activity on each click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actOrderInfoChangeVehicle.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.actOrderInfoChangeVehicle.setVisibility(flagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // All of these values come from the same pass; with a null OrderInfo, each view
            // receives null except carSale, which gets "0.0".
            TextViewBindingAdapter.setText(this.assessmentNum, orderInfoDefLossNo);
            TextViewBindingAdapter.setText(this.carBrand, modelInfoSupBrandName);
            TextViewBindingAdapter.setText(this.carLevel, carLevelJavaLangStringModelInfocarLevelName);
            TextViewBindingAdapter.setText(this.carMadeTime, modelInfoModelYear);
            TextViewBindingAdapter.setText(this.carModel, modelInfoSupModelName);
            TextViewBindingAdapter.setText(this.carNum, orderInfoLicenseNo);
            TextViewBindingAdapter.setText(this.carSale, modelInfoVehiclePriceJavaLangStringModelInfovehiclePrice);
            TextViewBindingAdapter.setText(this.carSeries, modelInfoSupSeriesName);
            TextViewBindingAdapter.setText(this.reportNum, orderInfoRegistNo);
            TextViewBindingAdapter.setText(this.vinNum, orderInfoVinNo);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Activity != null
        boolean ActivityJavaLangObjectNull = false;
        // Activity
        com.jy.eval.bds.order.view.OrderInfoActivity Activity = mActivity;



        // mActivity is read once into a local, so the null check and the call see the same object;
        // with no activity set, the click does nothing.
        ActivityJavaLangObjectNull = (Activity) != (null);
        if (ActivityJavaLangObjectNull) {


            Activity.openVehicleActivity();
        }
    }
}

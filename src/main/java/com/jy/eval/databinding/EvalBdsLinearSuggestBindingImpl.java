/*
 * Binds the suggestion layout so that a click on its inner TextView calls showMoreRemarks on the
 * activity given to setRepairOrderListActivity. executeBindings sets no text. It only attaches a
 * ClickForwarder to mboundView1 when the full-refresh bit 0x4 is set, and the forwarder routes
 * clicks back to _internalCallbackOnClick. That callback reads the activity at click time. Setting
 * the activity marks bit 0x1 and requests a rebind, while setOrderInfo only stores its value.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.order.view.RepairOrderListActivity;
import com.jy.eval.bds.table.model.OrderInfo;

public class EvalBdsLinearSuggestBindingImpl extends EvalBdsLinearSuggestBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // remark_tv is located by id into slot 2, after the root at slot 0 and the inner TextView
        // at slot 1.
        sViewsWithIds.put(R.id.remark_tv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public EvalBdsLinearSuggestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root, the clickable TextView and remarkTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EvalBdsLinearSuggestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        // Slots 0 and 1 were located by their tags, which are cleared once the views are held.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback115 = new ClickForwarder(this, 1);
        // Called after the forwarder exists so that the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 makes the next executeBindings attach the click listener.
                mDirtyFlags = 0x4L;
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
        // An unknown id leaves variableSet false, which tells the caller that the variable is not
        // one of this layout's.
        if (BR.repairOrderListActivity == variableId) {
            setRepairOrderListActivity((com.jy.eval.bds.order.view.RepairOrderListActivity) variable);
        }
        else if (BR.orderInfo == variableId) {
            setOrderInfo((com.jy.eval.bds.table.model.OrderInfo) variable);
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
            // No test in executeBindings reads bit 0x1, because the activity is read when clicked,
            // so this rebind updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.repairOrderListActivity);
        super.requestRebind();
    }
    @Override
    public void setOrderInfo(@Nullable OrderInfo OrderInfo) {
        // Stores only: no dirty bit, no notifyPropertyChanged and no rebind request.
        this.mOrderInfo = OrderInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the same lock as the setters, so bits set during binding
            // remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.bds.order.view.RepairOrderListActivity repairOrderListActivity = mRepairOrderListActivity;




        // Only a full refresh attaches the listener; later setter calls leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback115);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // repairOrderListActivity
        com.jy.eval.bds.order.view.RepairOrderListActivity repairOrderListActivity = mRepairOrderListActivity;
        // repairOrderListActivity != null
        boolean repairOrderListActivityJavaLangObjectNull = false;



        // A click before the activity is set does nothing.
        repairOrderListActivityJavaLangObjectNull = (repairOrderListActivity) != (null);
        if (repairOrderListActivityJavaLangObjectNull) {


            repairOrderListActivity.showMoreRemarks();
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback115;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repairOrderListActivity
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds one task row: it copies fields of a TaskInfo into five TextViews, hides or shows a
 * secondary status view, and sends clicks on the inner RelativeLayout to a TaskCallback. Each
 * setter stores its variable, sets that variable's bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. Bit 0x4 stands for a full refresh and is the only bit that attaches
 * the click listener, so the constructor must end with invalidateAll. Clicks read the current
 * fields at click time, not values cached during binding.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import app.callback.task.TaskCallback;
import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;

import android.databinding.adapters.TextViewBindingAdapter;

public class EvalBdsAdapterRepairUntreatedTaskItemLayoutBindingImpl extends EvalBdsAdapterRepairUntreatedTaskItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {

        // Slots 8 and 9 of the bindings array are views looked up by resource id rather than by a
        // binding tag; together with tagged slots 0 to 7 they make up the 10 slots mapBindings
        // fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brand_icon_img, 8);
        sViewsWithIds.put(R.id.assTotalSum_tag_tv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback170;

    public EvalBdsAdapterRepairUntreatedTaskItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 10-slot array; the private constructor then
        // takes views from fixed slots, so the slot numbers here and in sViewsWithIds must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EvalBdsAdapterRepairUntreatedTaskItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives 0 as the count of observed fields, which is why onFieldChange
        // never has anything to handle; views are passed in the order the superclass constructor
        // declares them, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags removes the binding markers the layout put on these views, now that
        // each view has been mapped to a field.
        this.assTotalSumTv.setTag(null);
        this.brandNameTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.plateTv.setTag(null);
        this.reportNoTv.setTag(null);
        this.secondStatusTv.setTag(null);
        this.timeTv.setTag(null);
        // Registers this binding on the root view so a later lookup of the binding for that view
        // finds this object.
        setRootTag(root);
        // listeners
        mCallback170 = new ClickForwarder(this, 1);
        // Replaces the all-ones initial value with 0x4 alone, so the first executeBindings fills
        // every text and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending variable bits; they are not
                // needed because 0x4 already passes both the 0x5 text mask and the listener check.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the bits, and again after
        // any setter call.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for ids this layout does not declare, so a
        // caller can tell the variable was not taken; a value of the wrong class fails in the
        // cast.
        boolean variableSet = true;
        if (BR.taskInfo == variableId) {
            setTaskInfo((com.jy.eval.bds.task.bean.TaskInfo) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((TaskCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskInfo(@Nullable com.jy.eval.bds.task.bean.TaskInfo TaskInfo) {
        // Example: a new TaskInfo adds 0x1. In executeBindings 0x1 & 0x5 is nonzero, so the texts
        // and visibility refresh, while 0x1 & 0x4 is zero, so the listener is not set again.
        this.mTaskInfo = TaskInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.taskInfo);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable TaskCallback ItemClickListener) {
        // Bit 0x2 is in neither mask that executeBindings tests; the listener is read only when a
        // click arrives, so a new value takes effect without any view changing.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed in one locked step; a setter that runs while views are
        // being updated sets fresh bits for the next pass, and those bits are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double tmpAssTotalSum = 0;
        com.jy.eval.bds.task.bean.TaskInfo taskInfo = mTaskInfo;
        int tmpSecondStatusTvVisibility = 0;
        java.lang.String formattedTmpAssTotalSum = null;
        TaskCallback itemClickListener = mItemClickListener;
        java.lang.String tmpSupModelName = null;
        java.lang.String tmpAssUpdateTime = null;
        java.lang.String tmpRegistNo = null;
        java.lang.String tmpLicenseNo = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null taskInfo leaves the defaults in place: 0 for the sum and null for every
                // string.
                if (taskInfo != null) {
                    // read taskInfo.assTotalSum
                    tmpAssTotalSum = taskInfo.getAssTotalSum();
                    // read taskInfo.supModelName
                    tmpSupModelName = taskInfo.getSupModelName();
                    // read taskInfo.assUpdateTime
                    tmpAssUpdateTime = taskInfo.getAssUpdateTime();
                    // read taskInfo.registNo
                    tmpRegistNo = taskInfo.getRegistNo();
                    // read taskInfo.licenseNo
                    tmpLicenseNo = taskInfo.getLicenseNo();
                }
                // read String.valueOf(taskInfo.assTotalSum)
                formattedTmpAssTotalSum = java.lang.String.valueOf(tmpAssTotalSum);


                // read equals("10")
                boolean tmpAssTwoStatusEquals0 = false;
            if (taskInfo != null) {
                // read taskInfo.assTwoStatus
                java.lang.String tmpAssTwoStatus = taskInfo.getAssTwoStatus();


                // read equals("10")
                tmpAssTwoStatusEquals0 = (tmpAssTwoStatus != null) ? tmpAssTwoStatus.equals("10") : false;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(tmpAssTwoStatusEquals0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read equals("10") ? View.INVISIBLE : View.VISIBLE
                tmpSecondStatusTvVisibility = ((tmpAssTwoStatusEquals0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.assTotalSumTv, formattedTmpAssTotalSum);
            TextViewBindingAdapter.setText(this.brandNameTv, tmpSupModelName);
            TextViewBindingAdapter.setText(this.plateTv, tmpLicenseNo);
            TextViewBindingAdapter.setText(this.reportNoTv, tmpRegistNo);
            this.secondStatusTv.setVisibility(tmpSecondStatusTvVisibility);
            TextViewBindingAdapter.setText(this.timeTv, tmpAssUpdateTime);
        }
        // Bit 0x4 comes only from invalidateAll, so the listener is attached on the first pass and
        // after later full invalidations, not on ordinary setter updates.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback170);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

            // localize variables for thread safety
            // itemClickListener != null
            boolean itemClickListenerJavaLangObjectNull = false;
            // taskInfo
            com.jy.eval.bds.task.bean.TaskInfo taskInfo = mTaskInfo;
            // itemClickListener
            TaskCallback itemClickListener = mItemClickListener;



            // Both fields are read at click time, so the callback gets whichever TaskInfo is set
            // now, which may be null. With no listener set the tap does nothing, and sourceId is
            // not consulted.
            itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
            if (itemClickListenerJavaLangObjectNull) {


                itemClickListener.onTaskReceived(taskInfo);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskInfo
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): taskInfo.assTwoStatus.equals("10") ? View.INVISIBLE : View.VISIBLE
        flag 4 (0x10L): taskInfo.assTwoStatus.equals("10") ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}

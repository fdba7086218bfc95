/*
 * Fills a repair task row from a TaskInfo with the plate, report number, model name, total, update
 * time and the visibility of the second status text. Clicks on the RelativeLayout in slot 1 go to
 * a TaskCallback. Setting either variable marks a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits, reads the TaskInfo once and writes only the views
 * tied to the bits it found. The click path reads mItemClickListener and mTaskInfo when the click
 * happens, not from the last binding pass.
 */
package com.jy.eval.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.task.bean.TaskInfo;

import app.callback.task.TaskCallback;

public class EvalBdsAdapterRepairTaskItemLayoutBindingImpl extends EvalBdsAdapterRepairTaskItemLayoutBinding implements callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 and 9 go to the brand icon and the total-sum label, which are reached by id and
        // carry no bound value.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.brand_icon_img, 8);
        sViewsWithIds.put(R.id.assTotalSum_tag_tv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback220;
    public EvalBdsAdapterRepairTaskItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 7 for tagged views, and 8 and 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EvalBdsAdapterRepairTaskItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Only views with bound values have their tags cleared; the icon and label in slots 8 and
        // 9 are left alone.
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
        setRootTag(root);
        // listeners
        mCallback220 = new callback.ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x4. Both masks in executeBindings include it, so the
                // first pass sets the listener and every text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the all-ones starting value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id besides taskInfo and itemClickListener.
        if (BR.taskInfo == variableId) {
            setTaskInfo((TaskInfo) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((TaskCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTaskInfo(@Nullable TaskInfo TaskInfo) {
        // Bit 0x1 together with 0x4 forms mask 0x5, which recomputes every text and the status
        // visibility.
        this.mTaskInfo = TaskInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.taskInfo);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable TaskCallback ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // No view depends on bit 0x2 alone; the listener is read when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because localFieldCount is 0. Changes inside a
        // TaskInfo show only after setTaskInfo runs again or invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter running during binding
        // triggers a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentValues
        java.lang.String taskInfoAssUpdateTime = null;
        int secondStatusVisibility = 0;
        // Locals start at 0, null or false, so a missing TaskInfo still yields defined values for
        // every view.
        double taskInfoAssTotalSum = 0;
        java.lang.String javaLangStringValueOfTaskInfoAssTotalSum = null;
        java.lang.String taskInfoSupModelName = null;
        boolean assTwoStatusTenSubtaskInfoAssTwoStatus10JavaLangObjectnull = false;
        java.lang.String taskInfoRegistNo = null;
        java.lang.String assTwoStatus = null;
        java.lang.String taskInfoLicenseNo = null;
        boolean assTwoStatusTenSubtaskInfoAssTwoStatus10JavaLangObjectnull1 = false;
        // field currentBindingVariables
        // value taskInfo
        TaskInfo taskInfo = mTaskInfo;
        // value itemClickListener
        TaskCallback itemClickListener = mItemClickListener;

        // With a null TaskInfo the texts become null and the total becomes "0.0" from
        // String.valueOf(0.0). A total of 1250.5 becomes "1250.5".
        if ((dirtyFlags & 0x5L) != 0) {

                if (taskInfo != null) {
                    // read taskInfo.assTotalSum
                    taskInfoAssTotalSum = taskInfo.getAssTotalSum();
                    // read taskInfo.supModelName
                    taskInfoSupModelName = taskInfo.getSupModelName();
                    // read taskInfo.assUpdateTime
                    taskInfoAssUpdateTime = taskInfo.getAssUpdateTime();
                    // read taskInfo.registNo
                    taskInfoRegistNo = taskInfo.getRegistNo();
                    // read taskInfo.licenseNo
                    taskInfoLicenseNo = taskInfo.getLicenseNo();
                    // read taskInfo.assTwoStatus
                    assTwoStatus = taskInfo.getAssTwoStatus();
                }


                // read String.valueOf(taskInfo.assTotalSum)
                javaLangStringValueOfTaskInfoAssTotalSum = java.lang.String.valueOf(taskInfoAssTotalSum);

                // read taskInfo.assTwoStatus.equals("10")
                if (assTwoStatus != null) {
                    // Only the exact string "10" counts. A null status, or a value such as "010",
                    // gives false and keeps the view visible.
                    assTwoStatusTenSubtaskInfoAssTwoStatus10JavaLangObjectnull = assTwoStatus.equals("10");
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(assTwoStatusTenSubtaskInfoAssTwoStatus10JavaLangObjectnull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                assTwoStatusTenSubtaskInfoAssTwoStatus10JavaLangObjectnull1 = assTwoStatusTenSubtaskInfoAssTwoStatus10JavaLangObjectnull;
                // status "10" hides the second status view but keeps its space
                secondStatusVisibility = ((assTwoStatusTenSubtaskInfoAssTwoStatus10JavaLangObjectnull1) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // The row listener is installed only on full invalidation, not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback220);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // String values are set as they are; a null from TaskInfo shows as empty text.
            TextViewBindingAdapter.setText(this.assTotalSumTv, javaLangStringValueOfTaskInfoAssTotalSum);
            TextViewBindingAdapter.setText(this.brandNameTv, taskInfoSupModelName);
            TextViewBindingAdapter.setText(this.plateTv, taskInfoLicenseNo);
            TextViewBindingAdapter.setText(this.reportNoTv, taskInfoRegistNo);
            this.secondStatusTv.setVisibility(secondStatusVisibility);
            TextViewBindingAdapter.setText(this.timeTv, taskInfoAssUpdateTime);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickListener
        TaskCallback itemClickListener = mItemClickListener;
        // taskInfo
        TaskInfo taskInfo = mTaskInfo;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectnull = false;



        // itemClickListener != null
        itemClickListenerJavaLangObjectnull = (itemClickListener) != (null);
        // The TaskInfo passed on may be null when no task is bound. The call is skipped only when
        // no listener is set.
        if (itemClickListenerJavaLangObjectnull) {




            itemClickListener.onTaskReceived(taskInfo);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: taskInfo
        0x2L: itemClickListener
        0x4L: invalidateAll
        0x8L: taskInfo.assTwoStatus.equals("10") is false
        0x10L: taskInfo.assTwoStatus.equals("10") is true
    flag mapping end*/
}

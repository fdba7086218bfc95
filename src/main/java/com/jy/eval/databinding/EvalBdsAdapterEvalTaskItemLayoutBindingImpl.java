/*
 * Renders a task record into a list item and routes taps on the item and on its turn-over strip to
 * a task callback. Setters store a value, set a bit in mDirtyFlags under a lock and request a
 * rebind; executeBindings later snapshots and clears those bits and writes text and visibility
 * only for the parts marked dirty. Bit 0x1 is the task record, 0x2 the callback, 0x4 a full
 * invalidate that also wires click listeners. Clicks go through two ClickForwarder objects that
 * call back into _internalCallbackOnClick with ids 1 and 2.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.callback.task.TaskCallback;
import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;
import android.databinding.adapters.TextViewBindingAdapter;

public class EvalBdsAdapterEvalTaskItemLayoutBindingImpl extends EvalBdsAdapterEvalTaskItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids without binding expressions to fixed slots 9 to 13 in the bindings array;
        // slots 0 to 8 are the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_head, 9);
        sViewsWithIds.put(R.id.brand_icon_img, 10);
        sViewsWithIds.put(R.id.plate_tv, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.assTotalSum_tag_tv, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    /**
     * Scans the root view tree into an array of 14 slots before handing off to the private
     * constructor.
     */
    public EvalBdsAdapterEvalTaskItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order here is the contract with mapBindings: e.g. slot 1 becomes reportNoTv and slot 2
     * becomes turnOver, and any mismatch would cast the wrong view or throw ClassCastException.
     */
    private EvalBdsAdapterEvalTaskItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clearing tags removes the markers used while locating views, so these views no longer
        // appear as binding targets.
        this.assTotalSumTv.setTag(null);
        this.brandNameTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passTv.setTag(null);
        this.repairNameTv.setTag(null);
        this.reportNoTv.setTag(null);
        this.secondStatusTv.setTag(null);
        this.timeTv.setTag(null);
        this.turnOver.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new ClickForwarder(this, 1);
        // Forwarder ids 1 and 2 are the sourceId values later switched on in
        // _internalCallbackOnClick.
        mCallback45 = new ClickForwarder(this, 2);
        // Marks everything dirty so the first executeBindings both fills the views and attaches
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 overwrites any earlier bits; since executeBindings tests 0x5 and
                // 0x4, this still redraws text and rewires listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including the extra bits executeBindings sets locally, counts as
            // pending only while stored in mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable id so the caller can tell the layout does not
        // declare it.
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
        this.mTaskInfo = TaskInfo;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings redraw all text and visibility from the new
            // record.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.taskInfo);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable TaskCallback ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so changing the callback causes no redraw;
            // the click handlers read mItemClickListener at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change notifications never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and reset under the lock so setter calls that arrive during binding set fresh bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int turnOverVisibility = 0;
        int passVisibility = 0;
        int secondStatusVisibility = 0;
        java.lang.String evalOneStatus = null;
        double taskInfoAssTotalSum = 0.0;
        boolean evalOneStatusEquals01 = false;
        java.lang.String evalTwoStatus = null;
        java.lang.String taskInfoEvalUpdateTime = null;
        boolean evalTwoStatusEquals10 = false;
        com.jy.eval.bds.task.bean.TaskInfo taskInfo = mTaskInfo;
        TaskCallback itemClickListener = mItemClickListener;
        java.lang.String taskInfoSupModelName = null;
        java.lang.String stringTaskInfoAssTotalSum = null;
        java.lang.String taskInfoRegistNo = null;
        java.lang.String taskInfoFactoryName = null;

        // 0x5 means either a new task record or a full invalidate.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null record every value keeps its default: the sum shows as "0.0", the text
            // views get null, and both status checks are false.
            if (taskInfo != null) {
                evalOneStatus = taskInfo.getEvalOneStatus();
                taskInfoEvalUpdateTime = taskInfo.getEvalUpdateTime();
                taskInfoAssTotalSum = taskInfo.getAssTotalSum();
                taskInfoSupModelName = taskInfo.getSupModelName();
                evalTwoStatus = taskInfo.getEvalTwoStatus();
                taskInfoRegistNo = taskInfo.getRegistNo();
                taskInfoFactoryName = taskInfo.getFactoryName();
            }

            if (evalOneStatus != null) {
                evalOneStatusEquals01 = evalOneStatus.equals("01");
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (evalOneStatusEquals01) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // A sum of 1250.5 becomes the text "1250.5"; no rounding or currency formatting is
            // applied.
            stringTaskInfoAssTotalSum = java.lang.String.valueOf(taskInfoAssTotalSum);
            if (evalTwoStatus != null) {
                evalTwoStatusEquals10 = evalTwoStatus.equals("10");
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (evalTwoStatusEquals10) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // Example: evalOneStatus "01" and evalTwoStatus "05" give turnOver VISIBLE, passTv
            // GONE and secondStatusTv VISIBLE; a null record gives GONE, GONE, VISIBLE.
            turnOverVisibility = evalOneStatusEquals01 ? View.VISIBLE : View.GONE;
            passVisibility = evalTwoStatusEquals10 ? View.VISIBLE : View.GONE;
            secondStatusVisibility = evalTwoStatusEquals10 ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.assTotalSumTv, stringTaskInfoAssTotalSum);
            TextViewBindingAdapter.setText(this.brandNameTv, taskInfoSupModelName);
            this.passTv.setVisibility(passVisibility);
            TextViewBindingAdapter.setText(this.repairNameTv, taskInfoFactoryName);
            TextViewBindingAdapter.setText(this.reportNoTv, taskInfoRegistNo);
            this.secondStatusTv.setVisibility(secondStatusVisibility);
            TextViewBindingAdapter.setText(this.timeTv, taskInfoEvalUpdateTime);
            this.turnOver.setVisibility(turnOverVisibility);
        }
        // Listeners are attached only on a full invalidate; they need no rebinding later because
        // the forwarders read the current fields on each click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback44);
            this.turnOver.setOnClickListener(mCallback45);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the root view and id 2 the turn-over strip, matching the listeners set in
        // executeBindings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemClickListener
                TaskCallback itemClickListener = mItemClickListener;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;
                // taskInfo
                com.jy.eval.bds.task.bean.TaskInfo taskInfo = mTaskInfo;



                // Reading the fields into locals first means a concurrent setter cannot swap them
                // between the null check and the call.
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    // The task may be null here if no record was ever set; the callback receives
                    // it as is.
                    itemClickListener.onTaskReceived(taskInfo);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemClickListener
                TaskCallback itemClickListener = mItemClickListener;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;
                // taskInfo
                com.jy.eval.bds.task.bean.TaskInfo taskInfo = mTaskInfo;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    // Same pattern as case 1, but the turn-over strip reports through
                    // onTaskUpdated.
                    itemClickListener.onTaskUpdated(taskInfo);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills a task row from a TaskInfo and forwards row clicks to a TaskCallback. Each setter stores
 * its value, ORs a bit into mDirtyFlags under the object lock and calls requestRebind.
 * executeBindings later snapshots and clears those bits. It writes the five TaskInfo texts when
 * the TaskInfo bit or the full-refresh bit is set, and attaches the click listener only on a full
 * refresh. Clicks arrive through a ClickForwarder at _internalCallbackOnClick, which reads the
 * current listener and TaskInfo at click time. Bit 0x1 stands for taskInfo, 0x2 for
 * itemClickListener and 0x4 for a full refresh.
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
import com.jy.eval.bds.task.bean.TaskInfo;
import app.callback.task.TaskCallback;

public class EvalBdsItemTaskQueryLayoutBindingImpl extends EvalBdsItemTaskQueryLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: these three views are located by id, while
        // slots 0 to 6 are located by their tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brand_icon_img, 7);
        sViewsWithIds.put(R.id.plate_tv, 8);
        sViewsWithIds.put(R.id.assTotalSum_tag_tv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public EvalBdsItemTaskQueryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root hierarchy into a 10-element array, one slot for each view index used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EvalBdsItemTaskQueryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order; for example, slot 9 is assTotalSumTagTv and
        // slot 5 is assTotalSumTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that were used to locate these views.
        this.assTotalSumTv.setTag(null);
        this.brandNameTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.reportNoTv.setTag(null);
        this.secondStatusTv.setTag(null);
        this.timeTv.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback263 = new ClickForwarder(this, 1);
        // Runs last so that every view and the forwarder exist before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x4 alone passes both the 0x5 and the 0x4 tests in
                // executeBindings, so a full refresh redoes the texts and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, which tells the caller that the variable is not one of this
        // layout's.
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

    @Override
    public void setTaskInfo(@Nullable TaskInfo TaskInfo) {
        this.mTaskInfo = TaskInfo;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass redraws the texts but does not reattach the
            // click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.taskInfo);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable TaskCallback itemClickListener) {
        this.mItemClickListener = itemClickListener;
        synchronized(this) {
            // No test in executeBindings reads bit 0x2, because the listener is read at click
            // time; the rebind this schedules updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setter that runs during binding sets a
            // fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.bds.task.bean.TaskInfo taskInfo = mTaskInfo;
        java.lang.String taskInfoRegistNo = null;
        java.lang.String taskInfoAssTwoStatusName = null;
        app.callback.task.TaskCallback itemClickListener = mItemClickListener;
        java.lang.String taskInfoAssUpdateTime = null;
        java.lang.String taskInfoSupModelName = null;
        double taskInfoAssTotalSum = 0;
        java.lang.String javaLangStringTaskInfoAssTotalSum = null;

        // The 0x5 mask combines the taskInfo bit and the full-refresh bit. With a null TaskInfo
        // the locals keep their defaults, so assTotalSumTv shows "0.0" from String.valueOf(0.0)
        // and the other four texts are set to null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (taskInfo != null) {
                    // read taskInfo.assTotalSum
                    taskInfoAssTotalSum = taskInfo.getAssTotalSum();
                    // read taskInfo.assTwoStatusName
                    taskInfoAssTwoStatusName = taskInfo.getAssTwoStatusName();
                    // read taskInfo.supModelName
                    taskInfoSupModelName = taskInfo.getSupModelName();
                    // read taskInfo.assUpdateTime
                    taskInfoAssUpdateTime = taskInfo.getAssUpdateTime();
                    // read taskInfo.registNo
                    taskInfoRegistNo = taskInfo.getRegistNo();
                }


                // read String.valueOf(taskInfo.assTotalSum)
                javaLangStringTaskInfoAssTotalSum = java.lang.String.valueOf(taskInfoAssTotalSum);
        }
        // Uses the same mask as the read block, so views are written only when their values were
        // just computed.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.assTotalSumTv, javaLangStringTaskInfoAssTotalSum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.brandNameTv, taskInfoSupModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reportNoTv, taskInfoRegistNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondStatusTv, taskInfoAssTwoStatusName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, taskInfoAssUpdateTime);
        }
        // Attached only on a full refresh because mCallback263 never changes; the forwarder hands
        // source id 1 back to _internalCallbackOnClick.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback263);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        app.callback.task.TaskCallback itemClickListener = mItemClickListener;
        // taskInfo
        com.jy.eval.bds.task.bean.TaskInfo taskInfo = mTaskInfo;



        // A click before a listener is set does nothing; a null TaskInfo is still passed on to the
        // listener.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onTaskReceived(taskInfo);
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback263;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskInfo
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}

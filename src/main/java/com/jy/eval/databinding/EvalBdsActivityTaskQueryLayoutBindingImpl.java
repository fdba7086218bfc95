/*
 * Binds the task query layout. It maps the root LinearLayout and ten views with ids into the base
 * binding's fields, holds a TaskQueryActivity variable, and wires the delete button to that
 * activity's clearSearchHistory. Dirty bit 0x2 stands for the one-time listener setup and bit 0x1
 * for the activity variable. executeBindings sets the click listener only when 0x2 is set, which
 * invalidateAll does. Clicks go through a ClickForwarder with source id 1 into
 * _internalCallbackOnClick, which reads the variable at click time, so changing the activity needs
 * no rebind.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import com.jy.eval.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import callback.ClickForwarder;

@SuppressWarnings("unchecked")
public class EvalBdsActivityTaskQueryLayoutBindingImpl extends EvalBdsActivityTaskQueryLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array mapBindings fills. Slot 0 is the root, so slots
        // 1–10 must line up with the casts in the constructor below.
        sViewsWithIds.put(R.id.act_task_query_bar, 1);
        sViewsWithIds.put(R.id.act_task_query_bottom_custom_key_Board, 2);
        sViewsWithIds.put(R.id.act_task_query_bottom_custom_layout, 3);
        sViewsWithIds.put(R.id.act_task_query_history_record, 4);
        sViewsWithIds.put(R.id.act_task_query_history_record_flow_layout, 5);
        sViewsWithIds.put(R.id.act_task_query_search_result, 6);
        sViewsWithIds.put(R.id.act_task_query_top_delete, 7);
        sViewsWithIds.put(R.id.act_task_query_top_layout, 8);
        sViewsWithIds.put(R.id.act_task_query_top_result, 9);
        sViewsWithIds.put(R.id.act_task_query_top_tip, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback488;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EvalBdsActivityTaskQueryLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EvalBdsActivityTaskQueryLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jy.eval.utils.SearchBarView) bindings[1]
            , (com.jy.eval.utils.CustomTextKeyBoard) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.jy.eval.bds.task.view.FlowLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapBindings has used it, then setRootTag attaches
        // this binding to the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback488 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the listener-setup bit set.
                mDirtyFlags = 0x2L;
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
        // BR.taskQueryActivity is the only id accepted; any other id returns false and stores
        // nothing.
        if (BR.taskQueryActivity == variableId) {
            setTaskQueryActivity((com.jy.eval.bds.task.view.TaskQueryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTaskQueryActivity(@Nullable com.jy.eval.bds.task.view.TaskQueryActivity TaskQueryActivity) {
        this.mTaskQueryActivity = TaskQueryActivity;
        synchronized(this) {
            // Sets bit 0x1, but executeBindings acts only on 0x2, so this rebind changes no view.
            // Clicks still use the new value because it is read when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.taskQueryActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here reacts to changes.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together under the lock, so a flag set during this pass schedules
            // its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.actTaskQueryTopDelete.setOnClickListener(mCallback488);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // taskQueryActivity != null
        boolean taskQueryActivityJavaLangObjectNull = false;
        // taskQueryActivity
        com.jy.eval.bds.task.view.TaskQueryActivity taskQueryActivity = mTaskQueryActivity;



        // Before setTaskQueryActivity is called, or after it is given null, a tap does nothing.
        taskQueryActivityJavaLangObjectNull = (taskQueryActivity) != (null);
        if (taskQueryActivityJavaLangObjectNull) {


            taskQueryActivity.clearSearchHistory();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskQueryActivity
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

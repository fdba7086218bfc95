/*
 * Binds the task list layout to a TaskActivity and an appType string. It shows or hides an
 * ImageView and the first status radio button according to appType, and sends two clicks to the
 * activity. Setters OR bits into mDirtyFlags and request a rebind. executeBindings copies and
 * clears the flags under the lock and redoes only the marked work. Visibility depends on appType
 * alone, while the two click listeners are attached once, on the pass after invalidateAll. Clicks
 * come back through _internalCallbackOnClick, which switches on the ids 1 and 2 given to the
 * ClickForwarders in the constructor.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.task.view.TaskActivity;

public class EvalBdsActivityTaskLayoutBindingImpl extends EvalBdsActivityTaskLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These are slot indices for views found by id. Slots 0 to 3 are not listed: the
        // constructor reads them as the root, radioBtnStatus1, untreatedLookMore and the ImageView
        // mboundView3.
        sViewsWithIds.put(R.id.empty_layout, 4);
        sViewsWithIds.put(R.id.radio_group, 5);
        sViewsWithIds.put(R.id.radio_btn_status2, 6);
        sViewsWithIds.put(R.id.radio_btn_status3, 7);
        sViewsWithIds.put(R.id.top_line, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.task_list_view, 10);
        sViewsWithIds.put(R.id.untreated_task_layout, 11);
        sViewsWithIds.put(R.id.untreated_task_title, 12);
        sViewsWithIds.put(R.id.untreated_task_rv, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;

    public EvalBdsActivityTaskLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, 0 to 13, are filled from the view tree. The highest mapped index is 13,
        // so the array size leaves no slot unused.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EvalBdsActivityTaskLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. For
        // example, radioBtnStatus1 comes from slot 1 but radioBtnStatus2 comes from slot 6.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        // Tags on the views this binding drives (the root, the ImageView, radioBtnStatus1 and
        // untreatedLookMore) are cleared once captured.
        this.mboundView3.setTag(null);
        this.radioBtnStatus1.setTag(null);
        this.untreatedLookMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback172 = new ClickForwarder(this, 2);
        mCallback171 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 also satisfies the 0x6 mask in executeBindings. The first pass therefore
                // computes visibility from whatever appType holds, even without a setter call.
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
        // Returns true for taskActivity or appType. Any other id returns false and changes
        // nothing.
        if (BR.taskActivity == variableId) {
            setTaskActivity((TaskActivity) variable);
        }
        else if (BR.appType == variableId) {
            setAppType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskActivity(@Nullable TaskActivity TaskActivity) {
        this.mTaskActivity = TaskActivity;
        synchronized(this) {
            // executeBindings tests only the masks 0x6 and 0x4, so this bit alone causes no view
            // update. Clicks read mTaskActivity when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.taskActivity);
        super.requestRebind();
    }
    @Override
    public void setAppType(@Nullable String AppType) {
        this.mAppType = AppType;
        synchronized(this) {
            // Setting 0x2 falls inside the 0x6 mask, so the next bind recomputes visibility for
            // both appType-driven views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.appType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside one lock keeps any bit set by a concurrent setter for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.bds.task.view.TaskActivity taskActivity = mTaskActivity;
        java.lang.String appType = mAppType;
        boolean appTypeEquals01 = false;
        int appTypeEquals01ViewVISIBLEViewGONE = 0;

        // Example: after only setAppType("01"), the copied flags are 0x2, and 0x2 & 0x6 is
        // nonzero, so this block runs. After only setTaskActivity, the flags are 0x1 and the block
        // is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // read appType.equals("01")
                if (appType != null) {
                    // When appType is null the comparison is skipped and the result stays false,
                    // so the views end up GONE. Only the exact string "01" gives true.
                    appTypeEquals01 = (appType).equals("01");
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(appTypeEquals01) {
                            // The 0x10 or 0x8 bit records the comparison result in the local flags
                            // copy only. Nothing later in this method tests either bit.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read appType.equals("01") ? View.VISIBLE : View.GONE
                appTypeEquals01ViewVISIBLEViewGONE = ((appTypeEquals01) ? (View.VISIBLE) : (View.GONE));
        }
        // The ImageView and radioBtnStatus1 always share one visibility value, so they appear and
        // disappear together.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView3.setVisibility(appTypeEquals01ViewVISIBLEViewGONE);
            this.radioBtnStatus1.setVisibility(appTypeEquals01ViewVISIBLEViewGONE);
        }
        // Only the initial 0x4 pass attaches listeners. Later appType or activity changes leave
        // the listeners in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback172);
            this.untreatedLookMore.setOnClickListener(mCallback171);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id other than 1 or 2 matches no case and is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.jy.eval.bds.task.view.TaskActivity taskActivity = mTaskActivity;
                // taskActivity != null
                boolean taskActivityJavaLangObjectNull = false;
                // The activity is read once into a local. If it is null, the click is dropped.
                taskActivityJavaLangObjectNull = (taskActivity) != (null);
                if (taskActivityJavaLangObjectNull) {
                    taskActivity.openCreateOrder();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.jy.eval.bds.task.view.TaskActivity taskActivity = mTaskActivity;
                // taskActivity != null
                boolean taskActivityJavaLangObjectNull = false;
                // The same null rule applies here, so "look more" does nothing until
                // setTaskActivity has supplied an activity.
                taskActivityJavaLangObjectNull = (taskActivity) != (null);
                if (taskActivityJavaLangObjectNull) {
                    taskActivity.openUntreatedTasks();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L taskActivity, 0x2L appType, 0x4L initial listener binding,
    // 0x8L / 0x10L appType.equals("01") false / true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

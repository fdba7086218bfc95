/*
 * Concrete binding for loss_sheet_navi_activity that forwards taps on five text views to the bound
 * LossSheetNaviActivity. The constructor maps six views (the root plus TextViews 1 to 5), creates
 * a ClickForwarder with a matching source id for each TextView and calls invalidateAll. The first
 * executeBindings then attaches listener n to view n. Clicks return in _internalCallbackOnClick,
 * which dispatches by source id to goBack, toggleEditMode, openOcr, openCamera or openPhotoPicker.
 * Replacing the activity sets only bit 0x1, which executeBindings ignores, so the listeners stay
 * in place and reach the new activity.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import com.jy.eval.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import callback.ClickForwarder;

@SuppressWarnings("unchecked")
public class LossSheetNaviActivityBindingImpl extends LossSheetNaviActivityBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, the five TextViews get no public fields and are reachable only through
        // the private fields below.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView5 pair by number with mCallback1 to mCallback5 and with source ids
     * 1 to 5.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers

    public LossSheetNaviActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five TextViews at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LossSheetNaviActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners: source ids 1 to 5 are the back, edit, OCR, camera and album views
        mCallback1 = new ClickForwarder(this, 1);
        mCallback2 = new ClickForwarder(this, 2);
        mCallback3 = new ClickForwarder(this, 3);
        mCallback4 = new ClickForwarder(this, 4);
        mCallback5 = new ClickForwarder(this, 5);
        // Comes last because the listeners must exist before the full rebind it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value with the full-rebind bit alone.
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
        if (BR.repairOrderImageActivity == variableId) {
            setRepairOrderImageActivity((com.jy.eval.bds.image.view.LossSheetNaviActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity, sets bit 0x1, notifies property observers and requests a rebind.
     * Because executeBindings acts only on 0x2, swapping in a new activity after start leaves the
     * five listeners untouched, and the next tap reaches the new activity.
     */
    public void setRepairOrderImageActivity(@Nullable com.jy.eval.bds.image.view.LossSheetNaviActivity RepairOrderImageActivity) {
        this.mRepairOrderImageActivity = RepairOrderImageActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.repairOrderImageActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so bits set during the rebind trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches listeners; a pass with flags 0x1 alone does nothing
        // here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The activity is read at click time; with none set the click does nothing.
        com.jy.eval.bds.image.view.LossSheetNaviActivity repairOrderImageActivity = mRepairOrderImageActivity;
        // The local copy keeps the null check and the method call on the same object even if the
        // setter runs in between.
        if (repairOrderImageActivity == null) {
            return;
        }
        // Ids outside 1 to 5 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                repairOrderImageActivity.goBack();
                break;
            }
            case 2: {
                repairOrderImageActivity.toggleEditMode();
                break;
            }
            case 3: {
                repairOrderImageActivity.openOcr();
                break;
            }
            case 4: {
                repairOrderImageActivity.openCamera();
                break;
            }
            case 5: {
                repairOrderImageActivity.openPhotoPicker();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repairOrderImageActivity
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

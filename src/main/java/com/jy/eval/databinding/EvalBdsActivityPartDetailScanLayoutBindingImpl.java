/*
 * Binds the scan layout to a ScanActivity: the root is mapped into 8 view slots, three click
 * forwarders are built with ids 1 to 3, and invalidateAll sets bit 0x2 so the first
 * executeBindings attaches them. The listeners go on lightIv (id 1, toggleTorch), inputBtn (id 2,
 * onInput with the clicked view) and mboundView3 (id 3, finish). setActivity stores the activity
 * and sets bit 0x1. Each click reads mActivity at that moment and is ignored while it is null.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import callback.ClickForwarder;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.order.view.ScanActivity;
import com.jy.eval.bds.order.view.ScannerView;

public class EvalBdsActivityPartDetailScanLayoutBindingImpl extends EvalBdsActivityPartDetailScanLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by layout id take slots 4 to 7, and slots 0 to 3 hold the tagged views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mSurfaceView, 4);
        sViewsWithIds.put(R.id.tv, 5);
        sViewsWithIds.put(R.id.scanner_view, 6);
        sViewsWithIds.put(R.id.layout_light, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 3; clicking it finishes the activity through id 3.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback415;
    /**
     * The names do not give the ids: mCallback415 above carries id 3, this one carries id 1, and
     * mCallback414 carries id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback413;
    @Nullable
    private final android.view.View.OnClickListener mCallback414;

    /**
     * Starts with all bits set, then the constructor's invalidateAll replaces it with 0x2. It is
     * read and written under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public EvalBdsActivityPartDetailScanLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent,
                                                          @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EvalBdsActivityPartDetailScanLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent,
                                                           View root,
                                                           Object[] bindings) {
        // For example, bindings[2] becomes inputBtn and bindings[1] becomes lightIv. Each index
        // must match sViewsWithIds or the layout tags, or the cast fails.
        super(bindingComponent, root, 0,
                (Button) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.view.SurfaceView) bindings[4]
                , (ScannerView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        this.inputBtn.setTag(null);
        this.lightIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback415 = new ClickForwarder(this, 3);
        // Ids 1 to 3 must match the cases in _internalCallbackOnClick.
        mCallback413 = new ClickForwarder(this, 1);
        mCallback414 = new ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; only 0x2 is tested in executeBindings, so a pending 0x1 is
            // not needed there.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than activity; a value of another type throws
        // ClassCastException at the cast.
        if (BR.activity == variableId) {
            setActivity((ScanActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ScanActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // The listeners read mActivity on each click, so a new activity needs no reattaching;
            // the bit only makes hasPendingBindings report true.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags; // localize variables for thread safety
        ScanActivity activity;
        synchronized (this) {
            // Taking and clearing the flags together under the lock keeps a change made during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        activity = mActivity;

        // Flags of 0x3 pass this test, while 0x1 alone from setActivity skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.inputBtn.setOnClickListener(mCallback414);
            this.lightIv.setOnClickListener(mCallback413);
            this.mboundView3.setOnClickListener(mCallback415);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // An id other than 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // Copying the field once keeps the null test and the call on the same object.
                final ScanActivity activity = mActivity;
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.toggleTorch();
                }
                break;
            }
            case 2: {
                final ScanActivity activity = mActivity;
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onInput(callbackArg_0);
                }
                break;
            }
            case 3: {
                final ScanActivity activity = mActivity;
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.finish();
                }
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (0 was passed to the super call), so every change
        // report returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}

/*
 * Implements the camera base binding. A static id map puts mCameraView, mSplashView and
 * mContentView in fixed slots of the array that mapBindings fills, and the constructor hands them
 * to the parent by slot. The activity variable is only stored: no expression in this layout reads
 * it, so executeBindings just consumes the dirty flags and changes no view.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;

public class EvalBdsCameraActivityBaseBindingImpl extends EvalBdsCameraActivityBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor: 1 camera view, 2
        // splash view, 3 content view, with slot 0 left for the root.
        sViewsWithIds.put(R.id.mCameraView, 1);
        sViewsWithIds.put(R.id.mSplashView, 2);
        sViewsWithIds.put(R.id.mContentView, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // Control Flags.
    private long mDirtyFlags = -1L;


    public EvalBdsCameraActivityBaseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root FrameLayout plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EvalBdsCameraActivityBaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jy.eval.bds.image.view.JyCameraView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes hasPendingBindings report true until the next executeBindings
                // clears it.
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
        // Returns false for any other variable id. A value that is not a CameraBaseActivity throws
        // ClassCastException.
        if (BR.activity == variableId) {
            setActivity((com.jy.eval.bds.image.view.CameraBaseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jy.eval.bds.image.view.CameraBaseActivity Activity) {
        // Stored with no dirty bit and no rebind request, since executeBindings reads nothing from
        // it.
        this.mActivity = Activity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock is all this pass does, because the layout has no
            // bound expressions to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

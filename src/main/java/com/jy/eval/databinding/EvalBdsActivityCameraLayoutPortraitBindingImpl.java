/*
 * Fills in the portrait camera binding. The constructor maps five views into an array: the root
 * FrameLayout, an inner FrameLayout and three views that have ids. It passes those three to the
 * parent and keeps the two FrameLayouts in private fields. setVariable accepts only the activity.
 * setActivity stores it without scheduling work, and executeBindings only clears the dirty flags
 * that invalidateAll sets.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.image.view.CameraPortraitActivity;

public class EvalBdsActivityCameraLayoutPortraitBindingImpl extends EvalBdsActivityCameraLayoutPortraitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ids start at slot 2 because slot 0 holds the root and slot 1 holds the inner
        // FrameLayout, which has no entry in this table.
        sViewsWithIds.put(R.id.mCameraView, 2);
        sViewsWithIds.put(R.id.mSurfaceView, 3);
        sViewsWithIds.put(R.id.act_camera_back_btn, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    public EvalBdsActivityCameraLayoutPortraitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are the root, the inner frame and three ids. For example, mSurfaceView is put at
        // slot 3, hence bindings[3] is cast to SurfaceView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EvalBdsActivityCameraLayoutPortraitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters (button, frame, surface), not the slot
        // numbers 4, 2, 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.SurfaceView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit first, and this call then replaces them with 0x2
        // and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. Because that is non-zero, hasPendingBindings
                // reports true until executeBindings runs.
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
        // Other ids return false. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.activity == variableId) {
            setActivity((CameraPortraitActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable CameraPortraitActivity Activity) {
        // Stores only. No flag is raised, so this call causes nothing to be rebound.
        this.mActivity = Activity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the same lock that invalidateAll and hasPendingBindings use. Nothing
            // else is done with the flags.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count is 0), so a change callback never asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}

/*
 * Implements the image-preview binding. A static id map assigns the ViewPager, the two buttons and
 * the ImageView to slots 1 to 4 of the array that mapBindings fills, and the constructor casts
 * each slot back to its type for the parent. preActivity is stored but no bound expression reads
 * it, so a binding pass only clears mDirtyFlags.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;

public class EvalBdsCameraActivityImagePreviewBindingImpl extends EvalBdsCameraActivityImagePreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slots pair with the constructor's casts: vp 1, del button 2, again button 3, empty
        // ImageView 4. Changing one side without the other swaps or mis-casts views.
        sViewsWithIds.put(R.id.act_camera_pre_vp, 1);
        sViewsWithIds.put(R.id.act_camera_pre_del_btn, 2);
        sViewsWithIds.put(R.id.act_camera_pre_again_btn, 3);
        sViewsWithIds.put(R.id.act_camera_pre_empty_iv, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // Control Flags.
    private long mDirtyFlags = -1L;


    public EvalBdsCameraActivityImagePreviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root RelativeLayout at 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EvalBdsCameraActivityImagePreviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v4.view.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        // Unmatched ids return false. A value of the wrong type throws ClassCastException.
        if (BR.preActivity == variableId) {
            setPreActivity((com.jy.eval.bds.image.view.ScreenCenterPicPreActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreActivity(@Nullable com.jy.eval.bds.image.view.ScreenCenterPicPreActivity PreActivity) {
        // Only stored: no dirty bit and no rebind request, and executeBindings reads nothing from
        // it.
        this.mPreActivity = PreActivity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a change to handle here.
        return false;
    }
}

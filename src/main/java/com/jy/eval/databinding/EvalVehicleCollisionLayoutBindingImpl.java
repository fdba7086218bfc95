/*
 * Sets a linear layout manager on pzListView and a click listener on updateCollisionSite. That
 * listener is a ClickForwarder built around this binding; _internalCallbackOnClick calls
 * gotoCollisionSitePage on the bound EvalVehicleActivity when one is set. No fields are observed,
 * so only setEvalVehicleActivity and invalidateAll set dirty bits. executeBindings acts only on
 * bit 1, which only invalidateAll sets, so the layout manager and listener are installed on a full
 * invalidate and not when the activity changes.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.vehicle.view.EvalVehicleActivity;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

import callback.ClickForwarder;

public class EvalVehicleCollisionLayoutBindingImpl extends EvalVehicleCollisionLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions; each is mapped to its slot in the
        // bindings array, car_imageview to 3 and tip_view to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_imageview, 3);
        sViewsWithIds.put(R.id.tip_view, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback206;

    public EvalVehicleCollisionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected: pzLayout as root at 0, pzListView at 1, updateCollisionSite at
        // 2, plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EvalVehicleCollisionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.pzLayout.setTag(null);
        this.pzListView.setTag(null);
        this.updateCollisionSite.setTag(null);
        setRootTag(root);
        // listeners
        mCallback206 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only bit executeBindings tests.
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
        // Any id other than evalVehicleActivity returns false and changes nothing.
        if (BR.evalVehicleActivity == variableId) {
            setEvalVehicleActivity((EvalVehicleActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvalVehicleActivity(@Nullable EvalVehicleActivity EvalVehicleActivity) {
        this.mEvalVehicleActivity = EvalVehicleActivity;
        synchronized(this) {
            // Bit 0 is set but no binding step reads it. The views stay as they are, and the click
            // handler reads the new activity on its own.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evalVehicleActivity);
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
            // Copying and clearing under the lock keeps bits set during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvalVehicleActivity evalVehicleActivity = mEvalVehicleActivity;
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdter.setLayoutManager(this.pzListView, LayoutManagers.linear());
            this.updateCollisionSite.setOnClickListener(mCallback206);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        EvalVehicleActivity evalVehicleActivity = mEvalVehicleActivity;
        // evalVehicleActivity != null
        boolean evalVehicleActivityJavaLangObjectNull = false;



        // The field is read once into a local, so the null test and the call below use the same
        // reference even if the setter runs meanwhile.
        evalVehicleActivityJavaLangObjectNull = (evalVehicleActivity) != (null);
        if (evalVehicleActivityJavaLangObjectNull) {




            // With no activity bound, a click does nothing.
            evalVehicleActivity.gotoCollisionSitePage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evalVehicleActivity
        flag 1 (0x2L): null
    flag mapping end*/
}

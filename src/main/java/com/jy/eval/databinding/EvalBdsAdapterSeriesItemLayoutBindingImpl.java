/*
 * Concrete binding for a series list item. It shows the series name in a single text view and
 * turns taps on that view into a selection call on the vehicle activity. The setters for the
 * series and the listener record a dirty bit under the object's lock and request a rebind.
 * executeBindings takes and clears those bits and rewrites the text only when the series bit or
 * the full-bind bit is set. The click listener is attached only when the full-bind bit is set, as
 * on the first pass.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jy.eval.BR;
import com.jy.eval.bds.vehicle.bean.SeriesInfo;
import com.jy.eval.bds.vehicle.view.VehicleActivity;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;

public class EvalBdsAdapterSeriesItemLayoutBindingImpl extends EvalBdsAdapterSeriesItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;


    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public EvalBdsAdapterSeriesItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EvalBdsAdapterSeriesItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to find the view, freeing it again.
        this.brandNameTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-bind bit; both masks checked in executeBindings include it.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false; a null or non-Integer position makes the unboxing cast throw.
        boolean variableSet = true;
        if (BR.seriesInfo == variableId) {
            setSeriesInfo((SeriesInfo) variable);
        }
        else if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((VehicleActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeriesInfo(@Nullable SeriesInfo SeriesInfo) {
        this.mSeriesInfo = SeriesInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.seriesInfo);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Only stores the value; no dirty bit is set, no rebind is requested, and no view reads
        // it.
        this.mPosition = Position;
    }
    @Override
    public void setItemClickListener(@Nullable VehicleActivity ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Mask 0x9 excludes 0x4, so a rebind caused only by this bit leaves the views as they
            // are; the listener is read when a tap arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps any bit set by a
            // concurrent setter for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.bds.vehicle.bean.SeriesInfo seriesInfo = mSeriesInfo;
        java.lang.String seriesInfoSupSeriesName = null;
        com.jy.eval.bds.vehicle.view.VehicleActivity itemClickListener = mItemClickListener;

        // Example: after setSeriesInfo the flags are 0x1; 0x1 & 0x9 is non-zero, so the name is
        // read and set, while 0x1 & 0x8 is zero, so the listener is not reattached.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null series leaves the name null, so the text view is set to no text.
                if (seriesInfo != null) {
                    // read seriesInfo.supSeriesName
                    seriesInfoSupSeriesName = seriesInfo.getSupSeriesName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.brandNameTv.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.brandNameTv, seriesInfoSupSeriesName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickListener.onSeriesSelected(seriesInfo)
        boolean itemClickListenerJavaLangObjectNull = false;
        com.jy.eval.bds.vehicle.bean.SeriesInfo seriesInfo = null;
        // itemClickListener
        com.jy.eval.bds.vehicle.view.VehicleActivity itemClickListener = mItemClickListener;
        // itemClickListener != null
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // seriesInfo
        seriesInfo = mSeriesInfo;
        // Without a listener the tap is ignored; when there is one, the series it receives may
        // still be null.
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onSeriesSelected(seriesInfo);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seriesInfo
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds one custom series list row: the standard series name from a SeriesInfo is written into the
 * row's single text view. A click on that view calls selectSeries on a VehicleCustomActivity with
 * the current SeriesInfo. Setters store a value, set a bit in mDirtyFlags under the object's lock
 * and request a rebind. executeBindings takes and clears the bits and updates only the affected
 * views. Bit 0x1 marks the series, 0x4 the listener and 0x8 a full refresh. A click reads the
 * series and listener when it happens, not when binding ran.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.bds.vehicle.bean.SeriesInfo;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;

public class EvalBdsAdapterCustomSeriesItemLayoutBindingImpl extends EvalBdsAdapterCustomSeriesItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback273;

    public EvalBdsAdapterCustomSeriesItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views: index 0 is the root layout, and index 1 is the text view handed to the
        // base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EvalBdsAdapterCustomSeriesItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.brandNameTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback273 = new ClickForwarder(this, 1);
        // Makes the first pass attach the listener and set the series name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for ids this row does not bind. A null position fails when it is unboxed
        // from Integer, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.seriesInfo == variableId) {
            setSeriesInfo((SeriesInfo) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.jy.eval.bds.vehicle.view.VehicleCustomActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeriesInfo(@Nullable SeriesInfo SeriesInfo) {
        // The field is written before its bit, so the pass triggered by requestRebind sees the new
        // series.
        this.mSeriesInfo = SeriesInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.seriesInfo);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Position is stored only. It sets no bit and requests no rebind, because no view in the
        // row shows it.
        this.mPosition = Position;
    }
    @Override
    public void setItemClickListener(@Nullable com.jy.eval.bds.vehicle.view.VehicleCustomActivity ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // No binding step tests 0x4 on its own, because the click handler reads
            // mItemClickListener directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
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
            // Taking and clearing the flags under the lock means a setter called during this pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field mSeriesInfo
        com.jy.eval.bds.vehicle.bean.SeriesInfo seriesInfo = mSeriesInfo;
        // field mItemClickListener
        com.jy.eval.bds.vehicle.view.VehicleCustomActivity itemClickListener = mItemClickListener;
    
        java.lang.String seriesInfoStdSeriesName = null;

        // 0x9 is the series bit 0x1 plus the full refresh bit 0x8. For example, setSeriesInfo
        // alone leaves 0x1, and 0x1 & 0x9 = 0x1, so the name is reread. A null SeriesInfo leaves
        // the name null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (seriesInfo != null) {
                    // read seriesInfo.stdSeriesName
                    seriesInfoStdSeriesName = seriesInfo.getStdSeriesName();
                }
        }
        // The listener is attached to the text view rather than the root layout, and only during a
        // full refresh. After setItemClickListener alone, 0x4 & 0x8 = 0, so this step is skipped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.brandNameTv.setOnClickListener(mCallback273);
        }
        // Uses the same snapshot as the read above, so the text and the name read from SeriesInfo
        // stay consistent within one pass.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.brandNameTv, seriesInfoStdSeriesName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // seriesInfo
        com.jy.eval.bds.vehicle.bean.SeriesInfo seriesInfo = mSeriesInfo;
        // itemClickListener
        com.jy.eval.bds.vehicle.view.VehicleCustomActivity itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;


        // Without a listener the click is dropped. With one, a null series is passed on as is.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.selectSeries(seriesInfo);
        }
    }
}

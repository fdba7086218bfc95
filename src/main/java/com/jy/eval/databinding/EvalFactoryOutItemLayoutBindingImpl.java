/*
 * Concrete binding for the factory row, tracking which inputs changed as bits in mDirtyFlags. The
 * setters only set a bit under the object lock and call requestRebind. executeBindings later
 * copies the PartInfo2 item's series into factoryCodeTv and its year into factoryNameTv, and on a
 * full invalidation installs the click listener on the root LinearLayout. A click reaches
 * _internalCallbackOnClick, which hands the current item to the OuterFactoryClick handler if one
 * is set.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.business.factory.view.OuterFactoryActivity;

import dto.PartInfo2;

import callback.ClickForwarder;

import android.databinding.adapters.TextViewBindingAdapter;

public class EvalFactoryOutItemLayoutBindingImpl extends EvalFactoryOutItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback416;

    public EvalFactoryOutItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views are mapped: index 0 is the root LinearLayout, 1 is factoryNameTv and 2
        // is factoryCodeTv, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EvalFactoryOutItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.factoryCodeTv.setTag(null);
        this.factoryNameTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback416 = new ClickForwarder(this, 1);
        // Replaces the all-ones start value with only bit 0x4, so the first pass sets both texts
        // and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone is enough because every view-updating
                // check in executeBindings includes it.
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
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException at the cast.
        if (BR.outDto == variableId) {
            setOutDto((PartInfo2) variable);
        }
        else if (BR.outerFactoryClick == variableId) {
            setOuterFactoryClick((OuterFactoryActivity.OuterFactoryClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOutDto(@Nullable PartInfo2 OutDto) {
        this.mOutDto = OutDto;
        synchronized(this) {
            // Bit 0x1 lies in the 0x5 mask, so the next executeBindings rewrites both text views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.outDto);
        super.requestRebind();
    }

    @Override
    public void setOuterFactoryClick(@Nullable OuterFactoryActivity.OuterFactoryClick OuterFactoryClick) {
        this.mOuterFactoryClick = OuterFactoryClick;
        synchronized(this) {
            // Bit 0x2 is in neither mask that executeBindings tests, so no view changes. The new
            // handler still takes effect because the click callback reads the field at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.outerFactoryClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PartInfo2 outDto = mOutDto;
        String year = null;
        String series = null;
        OuterFactoryActivity.OuterFactoryClick outFactoryClick = mOuterFactoryClick;
        // outDto != null
        boolean outDtoJavaLangObjectNull = false;

        // 0x5 means outDto (0x1) or a full invalidation (0x4). Example: after setOutDto alone the
        // flags are 0x1; 0x1 & 0x5 is nonzero, so the texts refresh. 0x1 & 0x4 is zero, so the
        // listener is left as it is. A null outDto leaves year and series null.
        if ((dirtyFlags & 0x5L) != 0) {
            outDtoJavaLangObjectNull = (outDto) != (null);
            if (outDtoJavaLangObjectNull) {
                year = outDto.getYear();
                series = outDto.getSeries();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.factoryCodeTv, series);
            TextViewBindingAdapter.setText(this.factoryNameTv, year);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full invalidation reattaches the listener. It never needs replacing, because
            // the handler is looked up when the click arrives.
            this.mboundView0.setOnClickListener(mCallback416);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        OuterFactoryActivity.OuterFactoryClick outFactoryClick = mOuterFactoryClick;
        PartInfo2 outDto = mOutDto;
        // outFactoryClick != null
        boolean outFactoryClickJavaLangObjectNull = false;

        // Handler and item are whatever was last set. With no handler the click is ignored, a null
        // item is still passed through, and sourceId is not checked.
        outFactoryClickJavaLangObjectNull = (outFactoryClick) != (null);
        if (outFactoryClickJavaLangObjectNull) {
            outFactoryClick.itemClick(outDto);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): outDto
        flag 1 (0x2L): outFactoryClick
        flag 2 (0x4L): null
    flag mapping end*/
}

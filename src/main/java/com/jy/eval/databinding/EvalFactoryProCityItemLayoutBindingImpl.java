/*
 * Concrete binding for the region row. Its setters record which of type, proCityDTO and proCityVM
 * changed as bits in mDirtyFlags and schedule a rebind. executeBindings then writes the region
 * name into itemNameTv, and on a full invalidation attaches the click listener to that text view.
 * A tap runs _internalCallbackOnClick, which passes the current type and region to the view
 * model's selectItem. Only the region and a full invalidation cause view work; type and view model
 * are read at click time.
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

import app.eval.factory.FactoryListViewModel;

import callback.ClickForwarder;

import dto.RegionInfo;

import android.databinding.adapters.TextViewBindingAdapter;

public class EvalFactoryProCityItemLayoutBindingImpl extends EvalFactoryProCityItemLayoutBinding implements ClickForwarder.ClickCallback {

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
    private final View.OnClickListener mCallback27;

    public EvalFactoryProCityItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views are mapped: index 0 is the root LinearLayout and index 1 is itemNameTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EvalFactoryProCityItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.itemNameTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new ClickForwarder(this, 1);
        // Leaves only bit 0x8, replacing the all-ones start value, so the first pass sets the text
        // and attaches the listener.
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
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type fails its cast with
        // ClassCastException.
        if (BR.type == variableId) {
            setType((String) variable);
        }
        else if (BR.proCityDTO == variableId) {
            setProCityDTO((RegionInfo) variable);
        }
        else if (BR.proCityVM == variableId) {
            setProCityVM((FactoryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x1 is outside every mask executeBindings tests, so this value matters only to
            // the click handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public void setProCityDTO(@Nullable RegionInfo ProCityDTO) {
        this.mProCityDTO = ProCityDTO;
        synchronized(this) {
            // Bit 0x2 falls in the 0xa mask, so the region name is rewritten on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.proCityDTO);
        super.requestRebind();
    }

    @Override
    public void setProCityVM(@Nullable FactoryListViewModel ProCityVM) {
        this.mProCityVM = ProCityVM;
        synchronized(this) {
            // Bit 0x4, like type's bit, triggers a pass that changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.proCityVM);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter racing with this pass schedules a new
            // one rather than having its bit cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String type = mType;
        RegionInfo proCityDTO = mProCityDTO;
        String proCityDTOREGIONNAME = null;
        FactoryListViewModel proCityVM = mProCityVM;
        // proCityDTO != null
        boolean proCityDTOJavaLangObjectNull = false;

        // 0xa is 0x2 (proCityDTO) plus 0x8 (full invalidation). Example: setType then
        // setProCityDTO gives 0x3; 0x3 & 0xa = 0x2, so the name refreshes, and 0x3 & 0x8 = 0, so
        // the listener stays. setType alone gives 0x1, and nothing here runs.
        if ((dirtyFlags & 0xaL) != 0) {
            proCityDTOJavaLangObjectNull = (proCityDTO) != (null);
            if (proCityDTOJavaLangObjectNull) {
                proCityDTOREGIONNAME = proCityDTO.getREGION_NAME();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.itemNameTv, proCityDTOREGIONNAME);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener sits on itemNameTv, not on the root LinearLayout, so only taps on the
            // text trigger selection.
            this.itemNameTv.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // proCityVM != null
        boolean proCityVMJavaLangObjectNull = false;
        FactoryListViewModel proCityVM = mProCityVM;
        String type = mType;
        RegionInfo proCityDTO = mProCityDTO;

        // With no view model the tap is ignored. Type and proCityDTO are passed even when null,
        // and sourceId is not checked.
        proCityVMJavaLangObjectNull = (proCityVM) != (null);
        if (proCityVMJavaLangObjectNull) {
            proCityVM.selectItem(type, proCityDTO);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable fields are tracked and nothing is ever reported
        // as changed.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): proCityDTO
        flag 2 (0x4L): proCityVM
        flag 3 (0x8L): null
    flag mapping end*/
}

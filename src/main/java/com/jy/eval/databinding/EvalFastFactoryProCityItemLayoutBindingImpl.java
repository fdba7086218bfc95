/*
 * Shows a RegionInfo's REGION_NAME in one TextView and turns taps on that TextView into a
 * FactoryListVM.selectFactory(type, region) call. Each setter stores a value, sets one dirty bit
 * and requests a rebind. The bits are 0x1 for type, 0x2 for region and 0x4 for the view model,
 * with 0x8 as the full refresh the constructor requests. executeBindings reacts only to the 0xa
 * mask (0x2 or 0x8). Changing the type or view model therefore alters no view, and the new value
 * is simply read at the next tap.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.fasteval.factory.viewmodel.FactoryListVM;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;
import dto.RegionInfo;

public class EvalFastFactoryProCityItemLayoutBindingImpl extends EvalFastFactoryProCityItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    private long mDirtyFlags = -1L;

    public EvalFastFactoryProCityItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 tagged views are the root LinearLayout at index 0 and the name TextView at index
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EvalFastFactoryProCityItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.itemNameTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This forwarder is later attached to itemNameTv rather than the root, so only taps on the
        // text trigger selection.
        mCallback46 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0xa text check and the 0x8 listener check, so the first pass
                // sets the name and the listener.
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
        // Unknown ids return false and leave all three fields unchanged.
        boolean variableSet = true;
        if (BR.type == variableId) {
            setType((String) variable);
        }
        else if (BR.proCityDTO == variableId) {
            setProCityDTO((RegionInfo) variable);
        }
        else if (BR.proCityVM == variableId) {
            setProCityVM((FactoryListVM) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setProCityDTO(@Nullable RegionInfo ProCityDTO) {
        this.mProCityDTO = ProCityDTO;
        synchronized(this) {
            // 0x2 is inside 0xa, so the name is rewritten on the next pass. The 0x1 and 0x4 bits
            // from the other setters are not inside it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.proCityDTO);
        super.requestRebind();
    }
    @Override
    public void setProCityVM(@Nullable FactoryListVM ProCityVM) {
        this.mProCityVM = ProCityVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.proCityVM);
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
            // Taking and zeroing the flags under the lock keeps any bit set by a concurrent setter
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String type = this.mType;
        dto.RegionInfo proCityDTO = this.mProCityDTO;
        java.lang.String proCityDTORegionName = null;
        com.jy.eval.fasteval.factory.viewmodel.FactoryListVM proCityVM = this.mProCityVM;

        if ((dirtyFlags & 0xaL) != 0) {
                // A null region leaves proCityDTORegionName null, so the TextView gets null text.
                if (proCityDTO != null) {
                    // read proCityDTO.REGION_NAME
                    proCityDTORegionName = proCityDTO.getREGION_NAME();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.itemNameTv, proCityDTORegionName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full refresh; the one listener instance serves every later tap.
            this.itemNameTv.setOnClickListener(mCallback46);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // proCityVM != null
        boolean proCityVMJavaLangObjectNull = false;
        // proCityVM
        com.jy.eval.fasteval.factory.viewmodel.FactoryListVM proCityVM = this.mProCityVM;
        // type
        java.lang.String type = this.mType;
        // proCityDTO
        dto.RegionInfo proCityDTO = this.mProCityDTO;

        // All three values are read at tap time, so the latest setter calls apply even before any
        // rebind has run. The type and region passed on may be null.
        proCityVMJavaLangObjectNull = (proCityVM) != (null);
        if (proCityVMJavaLangObjectNull) {
            proCityVM.selectFactory(type, proCityDTO);
        }
    }
}

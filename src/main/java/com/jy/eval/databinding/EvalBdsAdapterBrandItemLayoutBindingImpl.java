/*
 * Binds a brand row: brandNameTv shows the held BrandInfo's stdBrandName, and a click on it calls
 * onBrandInfoSelected on the held VehicleActivity with the current BrandInfo. Each setter marks a
 * bit in mDirtyFlags and requests a rebind. executeBindings copies and clears the bits under the
 * lock and refreshes only what they cover. The icon view is mapped but never bound here.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.vehicle.bean.BrandInfo;
import com.jy.eval.bds.vehicle.view.VehicleActivity;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;

public class EvalBdsAdapterBrandItemLayoutBindingImpl extends EvalBdsAdapterBrandItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon has no binding tag, so it is found by R.id.brand_icon and placed in slot 2 of
        // the mapped array, after the root (0) and the name view (1).
        sViewsWithIds.put(R.id.brand_icon, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public EvalBdsAdapterBrandItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the two tagged views plus the icon listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EvalBdsAdapterBrandItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.brandNameTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The forwarder gets this binding as its callback and the id 1. _internalCallbackOnClick
        // ignores the id because there is only one click source.
        this.mCallback = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full invalidation, 0x2 is brandInfo and 0x4 is itemClickListener.
                // The bit 0x1 is never set.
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
        if (BR.position == variableId) {
            // The cast unboxes the value, so a position must be a non-null Integer. Ids this
            // layout does not declare make the method return false.
            setPosition((int) variable);
        }
        else if (BR.brandInfo == variableId) {
            setBrandInfo((BrandInfo) variable);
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
    public void setPosition(int Position) {
        // The value is only stored, with no dirty bit and no rebind, since nothing here reads it.
        this.mPosition = Position;
    }
    @Override
    public void setBrandInfo(@Nullable BrandInfo BrandInfo) {
        this.mBrandInfo = BrandInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.brandInfo);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable VehicleActivity ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Setters that run after this copy set their bits again and request another pass.
            mDirtyFlags = 0;
        }
        BrandInfo brandInfo = mBrandInfo;
        java.lang.String brandInfoStdBrandName = null;
        VehicleActivity itemClickListener = mItemClickListener;

        // 0xa is 0x2 | 0x8. After setBrandInfo alone the flags are 0x2: 0x2 & 0xa = 0x2 refreshes
        // the text, while 0x2 & 0x8 = 0 skips re-attaching the listener. A null brandInfo passes a
        // null name to the text adapter.
        if ((dirtyFlags & 0xaL) != 0) {



                if (brandInfo != null) {
                    // read brandInfo.stdBrandName
                    brandInfoStdBrandName = brandInfo.getStdBrandName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.brandNameTv.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.brandNameTv, brandInfoStdBrandName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        // brandInfo
        BrandInfo brandInfo = mBrandInfo;
        // itemClickListener
        VehicleActivity itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {


            // brandInfo may be null here; the listener is still called with it.
            itemClickListener.onBrandInfoSelected(brandInfo);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

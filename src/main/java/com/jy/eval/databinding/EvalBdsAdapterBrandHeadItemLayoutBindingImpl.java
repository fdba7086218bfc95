/*
 * Binds a brand-head list row: it shows the held BrandBean's name in a text view and sends clicks
 * on that text view to the held VehicleActivity's onBrandSelected. Each setter stores its value,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears those
 * bits under the lock and updates only the views they cover. The click path reads the current bean
 * and listener when the click happens, so changing the listener needs no view update.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.bds.vehicle.bean.BrandBean;
import com.jy.eval.bds.vehicle.view.VehicleActivity;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;

public class EvalBdsAdapterBrandHeadItemLayoutBindingImpl extends EvalBdsAdapterBrandHeadItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public EvalBdsAdapterBrandHeadItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array the private constructor unpacks with two tagged views: the
        // root LinearLayout at index 0 and the TextView at index 1. sViewsWithIds is null, so no
        // view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EvalBdsAdapterBrandHeadItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The forwarder gets this binding as its callback and the id 1. _internalCallbackOnClick
        // ignores the id because there is only one click source.
        this.mCallback = new ClickForwarder(this, 1);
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
        if (BR.brandBean == variableId) {
            setBrandBean((BrandBean) variable);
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
    public void setBrandBean(@Nullable BrandBean BrandBean) {
        this.mBrandBean = BrandBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.brandBean);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // The value is only stored: no dirty bit is set and no rebind is requested, since no
        // binding here reads the position.
        this.mPosition = Position;
    }
    @Override
    public void setItemClickListener(@Nullable VehicleActivity ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x4 is never tested in executeBindings, because the click handler reads
            // mItemClickListener at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs after this
            // point sets its bit again and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrandBean brandBean = mBrandBean;
        java.lang.String brandBeanName = null;
        VehicleActivity itemClickListener = mItemClickListener;

        // 0x9 is 0x1 (brandBean) or 0x8 (full invalidation). After setBrandBean alone the flags
        // are 0x1: 0x1 & 0x9 = 0x1 refreshes the text, while 0x1 & 0x8 = 0 skips re-attaching the
        // listener. A null bean leaves brandBeanName null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (brandBean != null) {
                    // read brandBean.name
                    brandBeanName = brandBean.getName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, brandBeanName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        // brandBean
        BrandBean brandBean = mBrandBean;
        // itemClickListener
        VehicleActivity itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // The bean is passed on even when it is null; if no listener is set, nothing happens.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {


            itemClickListener.onBrandSelected(brandBean);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

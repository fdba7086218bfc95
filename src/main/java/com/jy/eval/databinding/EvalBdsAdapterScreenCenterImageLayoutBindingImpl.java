/*
 * Concrete binding for the screen-center image item. It locates the layout's views and keeps a bit
 * set of which variables changed. On each rebind it pushes the upload record's image file name
 * into the tip text and attaches one click listener to the item frame. Setters store a value, set
 * its dirty bit under the object's lock, notify observers and request a rebind. executeBindings
 * later takes and clears the bits and touches only the views whose inputs changed. Clicks arrive
 * in _internalCallbackOnClick, which reads the current variables and forwards them to the
 * presenter.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.image.view.ScreenCenterActivity;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;

/**
 * Implements ClickForwarder.ClickCallback so the one click listener (source id 1) routes back into
 * _internalCallbackOnClick.
 */
public class EvalBdsAdapterScreenCenterImageLayoutBindingImpl extends EvalBdsAdapterScreenCenterImageLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expression are placed by id into slots 3 and 4 of the
        // five-slot bindings array; slots 0 to 2 hold the root, the item frame and the tip.
        sViewsWithIds.put(R.id.item_eval_screen_center_empty_layout, 3);
        sViewsWithIds.put(R.id.item_eval_screen_center_iv, 4);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public EvalBdsAdapterScreenCenterImageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EvalBdsAdapterScreenCenterImageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, leaving each view's tag free
        // again.
        this.itemEvalScreenCenterLayout.setTag(null);
        this.itemEvalScreenCenterTip.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback = new ClickForwarder(this, 1);
        // Runs after the field initializer, so it replaces the all-ones starting value with just
        // the full-bind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-bind bit; both masks in executeBindings include it, so the
                // next pass applies both the listener and the tip.
                mDirtyFlags = 0x10L;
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
        // Returns false for an id this layout doesn't declare, so a caller can tell the variable
        // was not taken. The int and boolean casts unbox, so a null or wrongly typed value throws.
        boolean variableSet = true;
        if (BR.imageUploadTDO == variableId) {
            setImageUploadTDO((ImageUploadTDO) variable);
        }
        else if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.isReadOnly == variableId) {
            setIsReadOnly((boolean) variable);
        }
        else if (BR.itemPresenter == variableId) {
            setItemPresenter((ScreenCenterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUploadTDO(@Nullable ImageUploadTDO ImageUploadTDO) {
        this.mImageUploadTDO = ImageUploadTDO;
        synchronized(this) {
            // Example: if only this setter ran, flags are 0x1; 0x1 & 0x11 is non-zero, so the tip
            // is rewritten, while 0x1 & 0x10 is zero, so the listener is not set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUploadTDO);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No mask in executeBindings covers 0x2, so a rebind caused only by this bit changes
            // no view; the position is read at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setIsReadOnly(boolean IsReadOnly) {
        this.mIsReadOnly = IsReadOnly;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isReadOnly);
        super.requestRebind();
    }
    @Override
    public void setItemPresenter(@Nullable ScreenCenterActivity ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            // As with position, no view depends on this bit; the presenter is only looked up when
            // a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemPresenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together under the lock means a bit set by a setter
            // during binding is kept for the next pass, not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.bds.image.bean.ImageUploadTDO imageUploadTDO = mImageUploadTDO;
        int position = mPosition;
        boolean isReadOnly = mIsReadOnly;
        com.jy.eval.bds.image.view.ScreenCenterActivity itemPresenter = mItemPresenter;
        java.lang.String imageUploadTDOImageFile = null;

        if ((dirtyFlags & 0x11L) != 0) {



                // A null record leaves the file name null, so the tip is set to no text.
                if (imageUploadTDO != null) {
                    // read imageUploadTDO.imageFile
                    imageUploadTDOImageFile = imageUploadTDO.getImageFile();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.itemEvalScreenCenterLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.itemEvalScreenCenterTip, imageUploadTDOImageFile);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // imageUploadTDO
        com.jy.eval.bds.image.bean.ImageUploadTDO imageUploadTDO = mImageUploadTDO;
        // isReadOnly
        boolean isReadOnly = mIsReadOnly;
        // position
        int position = mPosition;
        // itemPresenter
        com.jy.eval.bds.image.view.ScreenCenterActivity itemPresenter = mItemPresenter;
        // itemPresenter.onImageClicked(isReadOnly, position, imageUploadTDO)
        boolean itemPresenterJavaLangObjectNull = false;
        // itemPresenter != null
        itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
        // With no presenter set, the click does nothing.
        if (itemPresenterJavaLangObjectNull) {




            itemPresenter.onImageClicked(isReadOnly, position, imageUploadTDO);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the local field count passed to the base is 0,
        // so there is never a field change to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUploadTDO
        flag 1 (0x2L): position
        flag 2 (0x4L): isReadOnly
        flag 3 (0x8L): itemPresenter
        flag 4 (0x10L): null
    flag mapping end*/
}

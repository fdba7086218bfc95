/*
 * Shows a brand's name in a list item and forwards clicks on that name to an item click handler,
 * along with the item's position and brand info. The setters set bits 0x1, 0x2 and 0x4, and 0x8
 * marks a full refresh. executeBindings sets the text when the brand info or the full-refresh bit
 * is dirty, and installs the click listener only on a full refresh. A click arrives through a
 * ClickForwarder with source id 1 into _internalCallbackOnClick, which reads the fields at click
 * time.
 */
package com.jy.eval.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.ClickForwarder;
import com.jy.eval.BR;
import eval.mapper.AnswerClickHandler;
import app.picker.BrandInfo2;

public class EvalVehicleBrandItemLayoutBindingImpl extends EvalVehicleBrandItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes and no id-only views; only the two tagged views get binding slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    @Nullable
    private final View.OnClickListener itemClickCallback;
    private long mDirtyFlags = -1L;

    public EvalVehicleBrandItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 is the name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }
    private EvalVehicleBrandItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        this.brandNameTv.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickCallback = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and both branches in executeBindings test for it.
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
        if (BR.scpMobileBrandInfoDTO == variableId) {
            setScpMobileBrandInfoDTO((BrandInfo2) variable);
        }
        else if (BR.position == variableId) {
            // The cast unboxes an Integer, so passing null for position throws a
            // NullPointerException.
            setPosition((int) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((AnswerClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScpMobileBrandInfoDTO(@Nullable BrandInfo2 ScpMobileBrandInfoDTO) {
        this.mScpMobileBrandInfoDTO = ScpMobileBrandInfoDTO;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.scpMobileBrandInfoDTO);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No mask in executeBindings contains 0x2, so a new position alone changes no view;
            // the click handler reads mPosition directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable AnswerClickHandler ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is observed, so property changes inside the brand info object are not picked
        // up until setScpMobileBrandInfoDTO is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrandInfo2 scpMobileBrandInfoDTO = mScpMobileBrandInfoDTO;
        int position = mPosition;
        java.lang.String scpMobileBrandInfoDTOBrandName = null;
        AnswerClickHandler itemClickListener = mItemClickListener;

        // For example, flags 0x1 give 0x1 & 0x9, which is nonzero, so the name is read; if the
        // brand info is null the name stays null and the text is set to null.
        if ((dirtyFlags & 0x9L) != 0) {


                if (scpMobileBrandInfoDTO != null) {
                    // read scpMobileBrandInfoDTO.brandName
                    scpMobileBrandInfoDTOBrandName = scpMobileBrandInfoDTO.getBrandName();
                }
        }
        // The listener is attached only on a full refresh; because the callback reads the fields
        // at click time, replacing the handler needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.brandNameTv.setOnClickListener(this.itemClickCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.brandNameTv, scpMobileBrandInfoDTOBrandName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // scpMobileBrandInfoDTO
        BrandInfo2 scpMobileBrandInfoDTO = mScpMobileBrandInfoDTO;
        // itemClickListener
        AnswerClickHandler itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // With no handler set, the click is silently dropped.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            // The handler receives the clicked view plus the position and brand info as they are
            // at click time.
            itemClickListener.onItemClickListener(callbackArg_0, position, scpMobileBrandInfoDTO);
        }
    }
}

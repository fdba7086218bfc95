/*
 * Fills a factory row from a RepairItem and forwards taps on the row to an ItemPresenter. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. Bit 0x1 marks the
 * item, 0x2 the listener and 0x4 a full refresh, which the constructor triggers once.
 * executeBindings then takes and clears the bits and updates only the views those bits cover. The
 * tap listener is attached on the full refresh and reads the current item and presenter when the
 * tap happens.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.fasteval.factory.view.FastEvalFactoryResultActivity;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;
import dto.RepairItem;

public class EvalFastFactoryItemLayoutBindingImpl extends EvalFastFactoryItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built once in the constructor around this binding with id 1, then set on the root
     * LinearLayout during the full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    private long mDirtyFlags = -1L;

    public EvalFastFactoryItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 4 tagged views: index 0 is the root LinearLayout, 1 the
        // name, 2 the class and 3 the code TextView, matching the constructor argument order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EvalFastFactoryItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the view tags that mapBindings used to locate these views.
        this.factoryClassTv.setTag(null);
        this.factoryCodeTv.setTag(null);
        this.factoryNameTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback63 = new ClickForwarder(this, 1);
        // With no item set yet, the first pass writes null text to code and name. The class view
        // gets eval_factory_type_normal, because "1".equals(null) is false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending item or listener bits are replaced. 0x4
                // alone still passes both the 0x5 text check and the 0x4 listener check.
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
        // Any id other than the two variables returns false and changes nothing.
        boolean variableSet = true;
        if (BR.factoryListDTO == variableId) {
            setFactoryListDTO((RepairItem) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((FastEvalFactoryResultActivity.ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFactoryListDTO(@Nullable RepairItem FactoryListDTO) {
        this.mFactoryListDTO = FactoryListDTO;
        synchronized(this) {
            // 0x1 lies inside the 0x5 mask, so the next pass rewrites all three TextViews.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.factoryListDTO);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable FastEvalFactoryResultActivity.ItemPresenter ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // 0x2 matches neither the 0x5 nor the 0x4 check, so no view changes. The new presenter
            // is simply read at the next tap.
            mDirtyFlags |= 0x2L;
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
            // Copies and clears the flags under the lock, so a setter called during this pass
            // leaves its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String androidxDatabindingViewDataBindingSafeUnboxFactoryListDTOType = null;
        dto.RepairItem factoryListDTO = this.mFactoryListDTO;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxFactoryListDTOFactoryName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxFactoryListDTOFactoryCode = null;
        java.lang.String factoryListDTOFactoryClassAndroidResStringEvalFactoryTypeNormalAndroidResStringEvalFactoryType4s = null;
        com.jy.eval.fasteval.factory.view.FastEvalFactoryResultActivity.ItemPresenter itemClickListener = this.mItemClickListener;
        boolean factoryListDTOType = false;

        // Runs for an item change or a full refresh; dirtyFlags of 0x2 alone skips this whole
        // block.
        if ((dirtyFlags & 0x5L) != 0) {
                if (factoryListDTO != null) {
                    // read FactoryListDTO.factoryCode
                    androidxDatabindingViewDataBindingSafeUnboxFactoryListDTOFactoryCode = factoryListDTO.getFactoryCode();
                    // read FactoryListDTO.factoryName
                    androidxDatabindingViewDataBindingSafeUnboxFactoryListDTOFactoryName = factoryListDTO.getFactoryName();
                    // read FactoryListDTO.type
                    androidxDatabindingViewDataBindingSafeUnboxFactoryListDTOType = factoryListDTO.getType();
                }


                // read "1".equals(FactoryListDTO.type)
                factoryListDTOType = "1".equals(androidxDatabindingViewDataBindingSafeUnboxFactoryListDTOType);
            if((dirtyFlags & 0x5L) != 0) {
                if(factoryListDTOType) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // type "1" is shown as a 4S factory, anything else as a normal one
            factoryListDTOFactoryClassAndroidResStringEvalFactoryTypeNormalAndroidResStringEvalFactoryType4s = ((factoryListDTOType) ? (this.factoryClassTv.getResources().getString(R.string.eval_factory_type_4s)) : (this.factoryClassTv.getResources().getString(R.string.eval_factory_type_normal)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All three views are set together, so a null item blanks code and name and shows the
            // normal-type label.
            TextViewBindingAdapter.setText(this.factoryClassTv, factoryListDTOFactoryClassAndroidResStringEvalFactoryTypeNormalAndroidResStringEvalFactoryType4s);
            TextViewBindingAdapter.setText(this.factoryCodeTv, androidxDatabindingViewDataBindingSafeUnboxFactoryListDTOFactoryCode);
            TextViewBindingAdapter.setText(this.factoryNameTv, androidxDatabindingViewDataBindingSafeUnboxFactoryListDTOFactoryName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // An item change alone (0x1) does not reattach the listener, since the one instance
            // stays valid.
            this.mboundView0.setOnClickListener(mCallback63);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // FactoryListDTO
        dto.RepairItem factoryListDTO = this.mFactoryListDTO;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.jy.eval.fasteval.factory.view.FastEvalFactoryResultActivity.ItemPresenter itemClickListener = this.mItemClickListener;

        // A null presenter makes the tap do nothing. Otherwise it receives the item held at tap
        // time, which may be null.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.onItemClick(factoryListDTO);
        }
    }
}

/*
 * Shows one RepairItem in a list row and forwards a click on the whole row. executeBindings writes
 * itemName, Remark and a type label into the text views when the item changes or on a full
 * invalidate, and attaches the click forwarder only on a full invalidate. Dirty bits are 0x1 for
 * the item, 0x2 for the listener and 0x4 for invalidateAll. Setting the listener causes no view
 * work, because the click path reads mItemClickListener at click time and calls
 * searchFactoryDetail with the item current at that moment.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.factory.view.EvalFactoryResultActivity;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;
import dto.RepairItem;

public class EvalFactoryItemLayoutBindingImpl extends EvalFactoryItemLayoutBinding implements ClickForwarder.ClickCallback {
    // 获取view的id
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No table is needed: all four slots are found through tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback151;

    public EvalFactoryItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, then the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EvalFactoryItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is not the field order: slot 2 is factoryClassTv, slot 3 factoryCodeTv
        // and slot 1 factoryNameTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.factoryClassTv.setTag(null);
        this.factoryCodeTv.setTag(null);
        this.factoryNameTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback151 = new ClickForwarder(this, 1);
        // The forwarder is assigned just before, so the pass this schedules attaches a non-null
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks in executeBindings, so texts and the click listener
                // are set.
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
        // An unknown id returns false and leaves both variables unchanged.
        if (BR.factoryListDTO == variableId) {
            setFactoryListDTO((RepairItem) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((EvalFactoryResultActivity.ResultItemClickListener) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.factoryListDTO);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable EvalFactoryResultActivity.ResultItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so this rebind changes no views; clicks
            // pick up the new listener directly.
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
        // Copy then clear under the lock so changes made during the pass schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RepairItem factoryListDTO = mFactoryListDTO;
        EvalFactoryResultActivity.ResultItemClickListener itemClickListener = mItemClickListener;
        java.lang.String factoryClassTvBoolean4sEvalFactoryType4sEvalFactoryTypeNormal = null;
        java.lang.String factoryListDTOItemName = null;
        java.lang.String factoryListDTORemark = null;
        java.lang.String factoryListDTOType = null;
        boolean factoryListDTOTypeEvalRepairFactoryFragment4 = false;

        // 0x5 is the item bit 0x1 plus the invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item the three strings stay null and the type label falls back to
            // eval_factory_type_normal.
            if (factoryListDTO != null) {
                // read factoryListDTO.itemName
                factoryListDTOItemName = factoryListDTO.getItemName();
                // read factoryListDTO.Remark
                factoryListDTORemark = factoryListDTO.getRemark();
                // read factoryListDTO.type
                factoryListDTOType = factoryListDTO.getType();
            }


                // read ("1").equals(factoryListDTO.type)
                factoryListDTOTypeEvalRepairFactoryFragment4 = ("1").equals(factoryListDTOType);
            // Records the branch in the local copy only: 0x10 when type equals "1", 0x8 otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                if(factoryListDTOTypeEvalRepairFactoryFragment4) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ("1").equals(factoryListDTO.type) ? @string/eval_factory_type_4s : @string/eval_factory_type_normal
                factoryClassTvBoolean4sEvalFactoryType4sEvalFactoryTypeNormal = ((factoryListDTOTypeEvalRepairFactoryFragment4) ? (factoryClassTv.getResources().getString(R.string.eval_factory_type_4s)) : (factoryClassTv.getResources().getString(R.string.eval_factory_type_normal)));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.factoryClassTv, factoryClassTvBoolean4sEvalFactoryType4sEvalFactoryTypeNormal);
            // factoryCodeTv receives itemName and factoryNameTv receives Remark; for example an
            // item with type "1" shows eval_factory_type_4s in factoryClassTv.
            TextViewBindingAdapter.setText(this.factoryCodeTv, factoryListDTOItemName);
            TextViewBindingAdapter.setText(this.factoryNameTv, factoryListDTORemark);
        }
        // Only a full invalidate attaches the listener; mCallback151 is final, so one attachment
        // is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback151);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // factoryListDTO
        RepairItem factoryListDTO = mFactoryListDTO;
        // itemClickListener
        EvalFactoryResultActivity.ResultItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // The listener is read once into a local, so a concurrent setItemClickListener cannot swap
        // it between the test and the call; with no listener the click is dropped. sourceId is not
        // checked, because this class creates one forwarder.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {
            // Passes the item held at click time, which may be null if none was set.
            if(itemClickListener!=null) { itemClickListener.searchFactoryDetail(factoryListDTO); }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): factoryListDTO
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): ("1").equals(factoryListDTO.type)?@string/eval_factory_type_4s:@string/eval_factory_type_normal
        flag 4 (0x10L): ("1").equals(factoryListDTO.type)?@string/eval_factory_type_4s:@string/eval_factory_type_normal
    flag mapping end*/
}

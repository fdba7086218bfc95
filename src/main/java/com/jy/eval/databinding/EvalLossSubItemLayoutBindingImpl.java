/*
 * Shows one repair group entry: the EvalRepair's repairGroupName goes into itemTv, and a tap
 * anywhere on the root LinearLayout calls the item click listener's subClickListener with that
 * EvalRepair. Setters record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views the
 * bits touch. The click handler reads both variables at tap time rather than at bind time, so a
 * listener set after binding still receives clicks.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.repair.view.EvalRepairResultFragment;
import com.jy.eval.table.model.EvalRepair;

public class EvalLossSubItemLayoutBindingImpl extends EvalLossSubItemLayoutBinding implements callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only go_icon needs an id lookup, and it lands in slot 2 of the three-slot array that
        // mapBindings returns; slot 0 is the root and slot 1 is itemTv, both cast below.
        sViewsWithIds.put(R.id.go_icon, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public EvalLossSubItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EvalLossSubItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only typeItem, under local id 0, is watched
        // for changes.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.itemTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new callback.ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 instead of OR-ing it in; 0x4 is the bit that makes
                // executeBindings both set the text and attach the click listener. The all-ones
                // initial value is overwritten here by the constructor.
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
        // Unknown ids leave variableSet false, so a caller can tell the variable does not belong
        // to this layout.
        if (BR.typeItem == variableId) {
            setTypeItem((EvalRepair) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((EvalRepairResultFragment.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTypeItem(@Nullable EvalRepair TypeItem) {
        // Moves change tracking from the previous item to the new one before the new item is
        // stored.
        updateRegistration(0, TypeItem);
        this.mTypeItem = TypeItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.typeItem);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable EvalRepairResultFragment.ItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTypeItem((EvalRepair) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTypeItem(EvalRepair TypeItem, int fieldId) {
        // Only a whole-object notification marks typeItem dirty; any other field id returns false
        // and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear inside the lock, so a setter running meanwhile sets its bit for
            // the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String typeItemRepairGroupName = null;
        com.jy.eval.table.model.EvalRepair typeItem = mTypeItem;
        EvalRepairResultFragment.ItemClickListener itemClickListener = mItemClickListener;

        // 0x5 means typeItem (0x1) or the initial pass (0x4). After setTypeItem alone the flags
        // are 0x1: 0x1 & 0x5 is nonzero, so the text updates, while 0x1 & 0x4 is zero, so the
        // click listener is not re-attached. A listener-only change (0x2) updates no view.
        if ((dirtyFlags & 0x5L) != 0) {





                // A null item leaves the name null, so itemTv is given null text.
                if (typeItem != null) {
                    // read typeItem.repairGroupName
                    typeItemRepairGroupName = typeItem.getRepairGroupName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemTv, typeItemRepairGroupName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                this.mboundView0.setOnClickListener(mCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        EvalRepairResultFragment.ItemClickListener itemClickListener = mItemClickListener;
        // typeItem
        com.jy.eval.table.model.EvalRepair typeItem = mTypeItem;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // With no listener set the tap is dropped; typeItem may still be null and is passed on as
        // is.
        if (itemClickListenerJavaLangObjectNull) {



            itemClickListener.subClickListener(typeItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): typeItem
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}

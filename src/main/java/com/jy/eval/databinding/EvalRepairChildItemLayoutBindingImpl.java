/*
 * Binds a repair row to an EvalRepair and a RepairSubClickListener: executeBindings puts the
 * item's repair group name into itemTv, and a click on the root layout passes the current item to
 * subClickListener. Unlike the listener, the item is registered as observable local field 0, so a
 * notification covering all its properties marks it dirty again. Bits in mDirtyFlags (0x1 item,
 * 0x2 listener, 0x4 full refresh) are set by the setters, invalidateAll and onChangeTypeItem, and
 * executeBindings reads and clears them.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.repair.view.EvalRepairSubFragment.RepairSubClickListener;
import com.jy.eval.table.model.EvalRepair;

import callback.ClickForwarder;
import android.databinding.adapters.TextViewBindingAdapter;

public class EvalRepairChildItemLayoutBindingImpl extends EvalRepairChildItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // go_icon has no binding expression, so it is located through its id and stored at index
        // 2.
        sViewsWithIds.put(R.id.go_icon, 2);
    }
    // views
	@NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback198;

    public EvalRepairChildItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 the root LinearLayout, 1 itemTv found by its binding tag, and
        // 2 goIcon from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EvalRepairChildItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the slot that setTypeItem fills with updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.itemTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
	    setRootTag(root);
        // listeners
        mCallback198 = new ClickForwarder(this, 1);
        // Sets mDirtyFlags to 0x4, replacing the all-ones initializer, so the first pass sets the
        // text and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.typeItem == variableId) {
            setTypeItem((EvalRepair) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((RepairSubClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTypeItem(@Nullable EvalRepair TypeItem) {
        // Ties local field 0 to the new item so its change notifications reach onFieldChange with
        // id 0.
        updateRegistration(0, TypeItem);
        this.mTypeItem = TypeItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.typeItem);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable RepairSubClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTypeItem((EvalRepair) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTypeItem(EvalRepair TypeItem, int fieldId) {
        // Only a whole-object notification (BR._all) dirties the row. A change reported for a
        // single property returns false, so itemTv keeps its old text even if repairGroupName
        // changed that way.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock keeps bits set by setters or
            // onChangeTypeItem during this pass for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // typeItem != null
        boolean typeItemJavaLangObjectNull = false;
        // typeItem
        EvalRepair typeItem = mTypeItem;
        // typeItem.repairGroupName
        java.lang.String typeItemRepairGroupName = null;
        // itemClickListener
        RepairSubClickListener itemClickListener = mItemClickListener;

        // 0x5 selects item or refresh. For example, onChangeTypeItem sets 0x1; 0x1 & 0x5 is 1, so
        // the name is reread and the text set, while 0x1 & 0x4 is 0, so the click listener is left
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // typeItem != null
            typeItemJavaLangObjectNull = (typeItem) != (null);
            if (typeItemJavaLangObjectNull) {
                // A null item leaves the name null, and itemTv gets null.
                typeItemRepairGroupName = typeItem.getRepairGroupName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.itemTv, typeItemRepairGroupName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback198);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemClickListener
        RepairSubClickListener itemClickListener = mItemClickListener;
        // typeItem
        EvalRepair typeItem = mTypeItem;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {


            // The item is read at click time and may be null; the call is skipped only when no
            // listener is set.
            itemClickListener.subClickListener(typeItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

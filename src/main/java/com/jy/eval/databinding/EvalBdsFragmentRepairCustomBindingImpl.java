/*
 * Binds the custom repair form and routes its three clicks to the repairCustomFragment variable.
 * The constructor maps the root and eight views by id and creates three ClickForwarder objects
 * with source ids 1, 2 and 3. invalidateAll sets bit 0x2, and the first executeBindings attaches
 * those forwarders to the add, group and degree TextViews. The ids match the cases in
 * _internalCallbackOnClick, which reads the current fragment when a click arrives and calls
 * submitRepair, showGroupPopup or showDegreePopup on it if it is non-null.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import com.jy.eval.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class EvalBdsFragmentRepairCustomBindingImpl extends EvalBdsFragmentRepairCustomBinding  implements callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 follow this table. The super call casts slot 6 to EvalBdsMicWithIfly and
        // slot 7 to EditTextWithIfly, so a different view class under those ids throws
        // ClassCastException.
        sViewsWithIds.put(R.id.degree_layout, 1);
        sViewsWithIds.put(R.id.repair_add, 2);
        sViewsWithIds.put(R.id.repair_degree_select_tv, 3);
        sViewsWithIds.put(R.id.repair_group_select_tv, 4);
        sViewsWithIds.put(R.id.repair_info_num, 5);
        sViewsWithIds.put(R.id.repair_info_voice, 6);
        sViewsWithIds.put(R.id.repair_name_et, 7);
        sViewsWithIds.put(R.id.repair_remark_et, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback483;
    /**
     * mCallback484 serves the group selector and mCallback485 the degree selector. They are
     * attached in executeBindings, not here.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback484;
    @Nullable
    private final android.view.View.OnClickListener mCallback485;
    // Inverse Binding Event Handlers

    public EvalBdsFragmentRepairCustomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EvalBdsFragmentRepairCustomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.jy.eval.iflylib.EvalBdsMicWithIfly) bindings[6]
            , (com.jy.eval.iflylib.EditTextWithIfly) bindings[7]
            , (android.widget.EditText) bindings[8]
            );
        // The root is kept privately because the superclass exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback483 = new callback.ClickForwarder(this, 1);
        mCallback484 = new callback.ClickForwarder(this, 2);
        mCallback485 = new callback.ClickForwarder(this, 3);
        // Must follow the forwarder creation: the rebind it requests attaches these listeners, and
        // they would still be null if this ran first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that executeBindings tests before attaching the click listeners.
                // Setting it is what makes the first pass attach them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until executeBindings clears the bits, and again after
            // each setRepairCustomFragment.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the repairCustomFragment id is accepted. A value of another type throws
        // ClassCastException, while null passes and clears the fragment.
        if (BR.repairCustomFragment == variableId) {
            setRepairCustomFragment((com.jy.eval.bds.tree.view.RepairCustomFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRepairCustomFragment(@Nullable com.jy.eval.bds.tree.view.RepairCustomFragment RepairCustomFragment) {
        // The field is written before the flag and the notify, so observers and the next binding
        // pass see the new fragment.
        this.mRepairCustomFragment = RepairCustomFragment;
        synchronized(this) {
            // ORs in 0x1 and keeps 0x2 if it is still pending. A flag value of 0x1 alone does not
            // reattach listeners, because executeBindings tests only 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for repairCustomFragment are notified, then a rebind is requested
        // to clear the new bit.
        notifyPropertyChanged(BR.repairCustomFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so every change report is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Works on a local copy so the listener check below uses the bits taken under the
            // lock. Bits set afterwards wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            this.repairAdd.setOnClickListener(mCallback483);
            // The degree selector gets id 3 and the group selector id 2, so their cases stay
            // matched to showDegreePopup and showGroupPopup.
            this.repairDegreeSelectTv.setOnClickListener(mCallback485);
            this.repairGroupSelectTv.setOnClickListener(mCallback484);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // repairCustomFragment
        com.jy.eval.bds.tree.view.RepairCustomFragment repairCustomFragment = mRepairCustomFragment;
        // repairCustomFragment != null
        boolean repairCustomFragmentJavaLangObjectNull = false;
        // sourceId comes from the forwarder's constructor argument. Any id other than 1, 2 or 3 is
        // ignored.
        switch(sourceId) {
            case 1: {
                // The fragment is copied to a local first, so a setter running meanwhile cannot
                // turn it null between this check and the call.
                repairCustomFragmentJavaLangObjectNull = (repairCustomFragment) != (null);
                if (repairCustomFragmentJavaLangObjectNull) {
                    repairCustomFragment.submitRepair();
                }
                break;
            }
            case 2: {
                repairCustomFragmentJavaLangObjectNull = (repairCustomFragment) != (null);
                if (repairCustomFragmentJavaLangObjectNull) {
                    repairCustomFragment.showGroupPopup();
                }
                break;
            }
            case 3: {
                repairCustomFragmentJavaLangObjectNull = (repairCustomFragment) != (null);
                if (repairCustomFragmentJavaLangObjectNull) {
                    repairCustomFragment.showDegreePopup();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repairCustomFragment
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

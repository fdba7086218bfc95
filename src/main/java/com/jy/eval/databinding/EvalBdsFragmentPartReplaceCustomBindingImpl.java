/*
 * Binds the custom part-entry form. The constructor maps the root plus eight views found by id and
 * passes those eight up as the public fields. In the constructor, the add TextView gets a click
 * listener that calls addPart on whatever fragment is stored at click time. Setting the fragment
 * later therefore needs no rebind. invalidateAll sets bit 0x2, and executeBindings only clears the
 * flags, since no view property depends on the fragment.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import com.jy.eval.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class EvalBdsFragmentPartReplaceCustomBindingImpl extends EvalBdsFragmentPartReplaceCustomBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 follow this order. The super call casts each slot to the field type at the
        // same position.
        sViewsWithIds.put(R.id.part_add, 1);
        sViewsWithIds.put(R.id.part_amount, 2);
        sViewsWithIds.put(R.id.part_name, 3);
        sViewsWithIds.put(R.id.part_no, 4);
        sViewsWithIds.put(R.id.part_price, 5);
        sViewsWithIds.put(R.id.part_remark, 6);
        sViewsWithIds.put(R.id.veal_bds_part_info_num, 7);
        sViewsWithIds.put(R.id.veal_bds_part_info_voice, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EvalBdsFragmentPartReplaceCustomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight ids above at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EvalBdsFragmentPartReplaceCustomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 must be an EditTextWithIfly and slot 8 an EvalBdsMicWithIfly. A different view
        // class under those ids fails the cast with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.jy.eval.iflylib.EditTextWithIfly) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.jy.eval.iflylib.EvalBdsMicWithIfly) bindings[8]
            );
        // The root is kept privately because it is not a public field of the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners: the add button adds the entered part
        this.partAdd.setOnClickListener(v -> {
            // The field is read at click time. With no fragment set, a click does nothing.
            if (mPartCustomFragment != null) {
                mPartCustomFragment.addPart();
            }
        });
        // Runs after the listener is attached. It only sets the flag and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the null entry of the flag table. Bit 0x1 belongs to
                // partCustomFragment, but setPartCustomFragment does not set it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including the constructor's 0x2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the partCustomFragment id is accepted. A value of another type throws
        // ClassCastException, while null passes the cast and clears the fragment.
        if (BR.partCustomFragment == variableId) {
            setPartCustomFragment((com.jy.eval.bds.tree.view.PartCustomFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPartCustomFragment(@Nullable com.jy.eval.bds.tree.view.PartCustomFragment PartCustomFragment) {
        // Only stores the fragment. The add listener reads the new value on its next click.
        this.mPartCustomFragment = PartCustomFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so change reports are always declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock empties the pending state. Nothing else runs because no view
            // reads the fragment.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): partCustomFragment
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

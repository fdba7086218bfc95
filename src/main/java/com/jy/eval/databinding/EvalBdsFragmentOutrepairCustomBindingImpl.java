/*
 * Implements the custom outside-repair form binding. It maps fifteen view slots, applies input
 * filters to the name, price, part-price and amount fields, and sends clicks from two image views
 * and the add text view to the fragment held in mOnClick. Each clickable view gets a
 * ClickForwarder built with this binding and a source id. A click comes back to
 * _internalCallbackOnClick, which reads mOnClick at that moment and dispatches by id. Filters and
 * listeners are set only while invalidateAll's bit 0x2 is pending; setOnClick sets bit 0x1, which
 * executeBindings does not test.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.tree.view.OutRepairCustomFragment;
import com.jy.eval.corelib.util.common.InputLimitUtil;

import callback.ClickForwarder;

public class EvalBdsFragmentOutrepairCustomBindingImpl extends EvalBdsFragmentOutrepairCustomBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 8 to 14 are found by id and slots 0 to 7 by their binding tags; the constructor's
        // casts read both ranges at these same indices.
        sViewsWithIds.put(R.id.frag_out_repair_custom_one, 8);
        sViewsWithIds.put(R.id.frag_out_repair_custom_two, 9);
        sViewsWithIds.put(R.id.frag_out_repair_custom_three, 10);
        sViewsWithIds.put(R.id.repair_tv_info, 11);
        sViewsWithIds.put(R.id.out_remark_et, 12);
        sViewsWithIds.put(R.id.ut_repair_info_voice, 13);
        sViewsWithIds.put(R.id.veal_bds_out_repair_info__num, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The image views in slots 4 and 6 carry the decrease and increase clicks; like the root, they
     * have no public field.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * All three listeners are built once in the constructor and reused on every binding pass.
     */
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback22;

    public EvalBdsFragmentOutrepairCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 15 covers indices 0 to 14, the highest being the 14 put in the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EvalBdsFragmentOutrepairCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (com.jy.eval.iflylib.EditTextWithIfly) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.jy.eval.iflylib.EvalBdsMicWithIfly) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.evalPriceEt.setTag(null);
        this.fragOutRepairCustomAmount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.outRepairAdd.setTag(null);
        this.outRepairNameEt.setTag(null);
        this.partPriceEt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new ClickForwarder(this, 2);
        // Source ids: mCallback22 is 1, mCallback23 is 2, mCallback24 is 3; these ids are the
        // switch cases in _internalCallbackOnClick.
        mCallback24 = new ClickForwarder(this, 3);
        mCallback22 = new ClickForwarder(this, 1);
        // Sets bit 0x2 so the first pass attaches the filters and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.onClick == variableId) {
            setOnClick((OutRepairCustomFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable OutRepairCustomFragment OnClick) {
        // The reference is stored before the lock and flag update; the new fragment takes effect
        // at the next click because the listeners read mOnClick then.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the onClick property before the rebind request below.
        notifyPropertyChanged(BR.onClick);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.bds.tree.view.OutRepairCustomFragment onClick = mOnClick;
        // Example: after construction the flags are 0x2, so filters and listeners are installed; a
        // later setOnClick alone leaves 0x1, which is cleared here without touching any view.
        if ((dirtyFlags & 0x2L) != 0) {
                this.evalPriceEt.setFilters(InputLimitUtil.inputFilters());
                this.fragOutRepairCustomAmount.setFilters(InputLimitUtil.inputFilters());
            this.mboundView4.setOnClickListener(mCallback22);
            this.mboundView6.setOnClickListener(mCallback23);
            this.outRepairAdd.setOnClickListener(mCallback24);
                // The name field gets a different filter set from the price, part-price and amount
                // fields.
                this.outRepairNameEt.setFilters(InputLimitUtil.inputFiltersEmojAndSpecial());
                this.partPriceEt.setFilters(InputLimitUtil.inputFilters());
        }
    }
    // Listener Stub Implementations
    // sourceId: 1 = mboundView4, 2 = mboundView6, 3 = outRepairAdd
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onClick
        com.jy.eval.bds.tree.view.OutRepairCustomFragment onClick = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull = false;



        // With no fragment set, every click does nothing instead of throwing.
        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {
            // Case 1 decreases the amount, case 2 increases it, case 3 adds the repair; any other
            // id does nothing.
            switch(sourceId) {
                case 2: {
                    onClick.increaseAmount();
                    break;
                }
                case 3: {
                    onClick.addOutRepair();
                    break;
                }
                case 1: {
                    onClick.decreaseAmount();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

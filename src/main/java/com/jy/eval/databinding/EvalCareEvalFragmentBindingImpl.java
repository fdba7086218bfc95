/*
 * Concrete binding for the care evaluation fragment. It finds the root and the five page buttons
 * by binding tag, and the RadioGroup and ViewPager by id. Each button's click goes to a select
 * method on the stored CareEvalFragment. Five ClickForwarder listeners carry ids 1 to 5, and
 * executeBindings attaches them once the invalidate bit 0x2 is set. _internalCallbackOnClick
 * switches on that id to call selectPartPage, selectRepairPage, selectMaterialPage,
 * selectDraviDorPage or selectSalvPage. Setting the fragment only sets bit 0x1 and requests a
 * rebind, because the handler reads the fragment field on every click.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import callback.ClickForwarder;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.careeval.view.CareEvalFragment;

public class EvalCareEvalFragmentBindingImpl extends EvalCareEvalFragmentBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RadioGroup (slot 6) and the ViewPager (slot 7) are found by id. Slots 0 to 5
        // come from binding tags, giving 8 slots.
        sViewsWithIds.put(R.id.loss_rg, 6);
        sViewsWithIds.put(R.id.eval_viewpager, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;

    public EvalCareEvalFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EvalCareEvalFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 partRb, 2 repairRb, 3 materialRb, 4 draviDorRb, 5 salvRb. The
        // forwarder ids below follow the same numbering.
        super(bindingComponent, root, 0
            , (android.support.v4.view.ViewPager) bindings[7]
            , (android.widget.RadioGroup) bindings[6]
            , (com.jy.eval.corelib.view.RadioButtonTheme) bindings[3]
            , (com.jy.eval.corelib.view.RadioButtonTheme) bindings[4]
            , (com.jy.eval.corelib.view.RadioButtonTheme) bindings[1]
            , (com.jy.eval.corelib.view.RadioButtonTheme) bindings[2]
            , (com.jy.eval.corelib.view.RadioButtonTheme) bindings[5]
            );
        // Clears the tags mapBindings used to find the tagged views; setRootTag then marks root as
        // belonging to this binding.
        this.materialRb.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.draviDorRb.setTag(null);
        this.partRb.setTag(null);
        this.repairRb.setTag(null);
        this.salvRb.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickForwarder(this, 1);
        mCallback6 = new ClickForwarder(this, 5);
        mCallback5 = new ClickForwarder(this, 4);
        mCallback4 = new ClickForwarder(this, 3);
        mCallback3 = new ClickForwarder(this, 2);
        // Sets the mask to 0x2, the only bit executeBindings acts on, so the first pass attaches
        // all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, so a pending 0x1 is dropped. That
                // has no effect on listener wiring because executeBindings tests only 0x2.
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
        // Accepts only BR.careEvalFragment; any other id returns false, and a value not of type
        // CareEvalFragment fails the cast.
        if (BR.careEvalFragment == variableId) {
            setCareEvalFragment((CareEvalFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCareEvalFragment(@Nullable CareEvalFragment CareEvalFragment) {
        // Stores the fragment, ORs in 0x1 under the lock and requests a rebind. That pass leaves
        // the listeners alone because 0x1 & 0x2 == 0.
        this.mCareEvalFragment = CareEvalFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.careEvalFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (localFieldCount is 0), so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock keeps a bit set by a concurrent setter for the
            // next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.business.careeval.view.CareEvalFragment CareEvalFragment = mCareEvalFragment;

        // All five buttons share this one bit; a pass triggered only by setCareEvalFragment skips
        // this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.materialRb.setOnClickListener(mCallback4);
            this.draviDorRb.setOnClickListener(mCallback5);
            this.partRb.setOnClickListener(mCallback2);
            this.repairRb.setOnClickListener(mCallback3);
            this.salvRb.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Read once per click; with no fragment set, every case does nothing.
        com.jy.eval.business.careeval.view.CareEvalFragment CareEvalFragment = mCareEvalFragment;
        // CareEvalFragment != null
        boolean CareEvalFragmentJavaLangObjectNull = false;



        // Ids outside 1 to 5 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                CareEvalFragmentJavaLangObjectNull = (CareEvalFragment) != (null);
                if (CareEvalFragmentJavaLangObjectNull) {



                    CareEvalFragment.selectPartPage();
                }
                break;
            }
            case 2: {
                CareEvalFragmentJavaLangObjectNull = (CareEvalFragment) != (null);
                if (CareEvalFragmentJavaLangObjectNull) {



                    CareEvalFragment.selectRepairPage();
                }
                break;
            }
            case 3: {
                CareEvalFragmentJavaLangObjectNull = (CareEvalFragment) != (null);
                if (CareEvalFragmentJavaLangObjectNull) {



                    CareEvalFragment.selectMaterialPage();
                }
                break;
            }
            case 4: {
                CareEvalFragmentJavaLangObjectNull = (CareEvalFragment) != (null);
                if (CareEvalFragmentJavaLangObjectNull) {



                    CareEvalFragment.selectDraviDorPage();
                }
                break;
            }
            case 5: {
                CareEvalFragmentJavaLangObjectNull = (CareEvalFragment) != (null);
                if (CareEvalFragmentJavaLangObjectNull) {



                    CareEvalFragment.selectSalvPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CareEvalFragment
        flag 1 (0x2L): null
        flag mapping end*/
}

/*
 * Concrete binding for the translation popup. It locates the root, the two clickable TextViews and
 * the three id-mapped text fields. It routes clicks on cancelBtn and submitBtn to the stored
 * EvalTranslationActivity. Two ClickForwarder listeners are built with this object as their
 * ClickCallback and with ids 1 and 2, and executeBindings attaches them on the first pass after
 * invalidateAll. _internalCallbackOnClick reads mTranslationActivity at click time and calls
 * dismissPopup or submitTransfer, skipping the call when no activity is set.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import callback.ClickForwarder;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.task.view.EvalTranslationActivity;

public class EvalBdsTransalationPopViewBindingImpl extends EvalBdsTransalationPopViewBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three plain text fields are found by id. Slot 0 and slots 1 and 2 (cancelBtn
        // and submitBtn) are located by their binding tags, giving 6 slots.
        sViewsWithIds.put(R.id.translation_name_with_num, 3);
        sViewsWithIds.put(R.id.car_num, 4);
        sViewsWithIds.put(R.id.report_num, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback87;
    @Nullable
    private final View.OnClickListener mCallback86;

    public EvalBdsTransalationPopViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EvalBdsTransalationPopViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find the tagged views.
        this.cancelBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new ClickForwarder(this, 2);
        mCallback86 = new ClickForwarder(this, 1);
        // Sets the mask to 0x2 so that the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with the listener
                // bit alone.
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
        // Returns true only for BR.translationActivity; any other id is ignored and returns false.
        if (BR.translationActivity == variableId) {
            setTranslationActivity((EvalTranslationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTranslationActivity(@Nullable EvalTranslationActivity TranslationActivity) {
        // Example: setting activity a ORs in 0x1, so the mask becomes nonzero and a rebind is
        // requested. executeBindings then sees that 0x1 & 0x2 == 0 and leaves the listeners alone.
        // Later clicks read a directly from this field.
        this.mTranslationActivity = TranslationActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of BR.translationActivity on this binding that the variable changed.
        notifyPropertyChanged(BR.translationActivity);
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
            // Copy and clear happen together under the lock, so a bit a setter sets during the
            // rebind survives for the next pass.
            mDirtyFlags = 0;
        }
        com.jy.eval.bds.task.view.EvalTranslationActivity TranslationActivity = mTranslationActivity;

        // Listeners are attached only on the invalidate bit. A new activity alone needs no
        // rewiring, because the forwarders are built without the activity and the handler reads
        // the field at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelBtn.setOnClickListener(mCallback86);
            this.submitBtn.setOnClickListener(mCallback87);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Read once per click; a null value makes both cases do nothing.
        com.jy.eval.bds.task.view.EvalTranslationActivity TranslationActivity = mTranslationActivity;
        // TranslationActivity != null
        boolean TranslationActivityJavaLangObjectNull = false;



        // Switches on the id each ClickForwarder was built with: 1 for cancelBtn, 2 for submitBtn.
        // Any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                TranslationActivityJavaLangObjectNull = (TranslationActivity) != (null);
                if (TranslationActivityJavaLangObjectNull) {



                    TranslationActivity.dismissPopup();
                }
                break;
            }
            case 2: {
                TranslationActivityJavaLangObjectNull = (TranslationActivity) != (null);
                if (TranslationActivityJavaLangObjectNull) {



                    TranslationActivity.submitTransfer();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TranslationActivity
        flag 1 (0x2L): null
        flag mapping end*/
}

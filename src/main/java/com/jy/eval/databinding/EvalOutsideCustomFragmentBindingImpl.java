/*
 * Connects the custom-part form's confirm view to a replaceable click listener. The confirm view
 * gets one fixed forwarder on the first binding pass. Each click then looks up the current
 * mTextClickListener and passes the clicked view on, so swapping the listener needs no view
 * update. Nothing in the form is observed, and the text inputs are only looked up and exposed,
 * never written here.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;

public class EvalOutsideCustomFragmentBindingImpl extends EvalOutsideCustomFragmentBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map views to slots 2 to 6. Slot 0 is the root, and slot 1, the confirm view, has no
        // id here and is found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.outer_name_et, 2);
        sViewsWithIds.put(R.id.outer_reference_price_et, 3);
        sViewsWithIds.put(R.id.outer_part_price_et, 4);
        sViewsWithIds.put(R.id.outer_remark_et, 5);
        sViewsWithIds.put(R.id.outer_remark_num_tv, 6);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Bits: 0x1 listener changed, 0x2 full refresh; only 0x2 changes any view.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback351;

    public EvalOutsideCustomFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EvalOutsideCustomFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slots are passed in constructor order, so part price is slot 4 and
        // reference price is slot 3, matching the id table.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.jy.eval.iflylib.EditTextWithIfly) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.jy.eval.corelib.view.TextViewTheme) bindings[1]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.outerSureAddTv.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback351 = new ClickForwarder(this, 1);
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
        if (BR.textClickListener == variableId) {
            setTextClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextClickListener(@Nullable View.OnClickListener textClickListener) {
        // A new listener sets bit 0x1. The rebind it requests updates no view, because clicks read
        // the field directly.
        this.mTextClickListener = textClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable values are registered, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so changes made during this pass stay
        // queued for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener textClickListener = mTextClickListener;

        // Runs on the pass after invalidateAll and attaches the forwarder once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.outerSureAddTv.setOnClickListener(mCallback351);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        android.view.View.OnClickListener textClickListener = mTextClickListener;


        // textClickListener != null
        boolean textClickListenerJavaLangObjectNull = false;

        textClickListenerJavaLangObjectNull = (textClickListener) != (null);
        if (textClickListenerJavaLangObjectNull) {




            textClickListener.onClick(callbackArg_0);
        }
    }
}

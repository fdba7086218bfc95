/*
 * Binds a LossRemarkDto both ways onto a row holding a TextView and an EditText. The operator is
 * shown read-only, while the status is shown in the EditText and written back into the DTO as the
 * user types. setInquiryPart sets dirty bit 0x1 and requests a rebind, and executeBindings then
 * refreshes both texts; the text watcher is attached only on the invalidate-all pass, bit 0x2. No
 * observable fields are registered, so later changes to the DTO's status or operator appear only
 * after setInquiryPart runs again or all bindings are invalidated.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.BR;

import android.databinding.adapters.TextViewBindingAdapter;
import loss.dto.LossRemarkDto;

public class EvalInquiryWaitItemLayoutBindingImpl extends EvalInquiryWaitItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final EditText mboundView2;

    /**
     * mapBindings returns the root layout, the operator text view and the status edit text at
     * indexes 0, 1 and 2.
     */
    public EvalInquiryWaitItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EvalInquiryWaitItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, which is why onFieldChange has nothing to
        // handle and always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and both masks in executeBindings contain it, so
                // replacing the flags rather than OR-ing them loses no update.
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
        // Any other id returns false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.inquiryPart == variableId) {
            setInquiryPart((LossRemarkDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInquiryPart(@Nullable LossRemarkDto InquiryPart) {
        this.mInquiryPart = InquiryPart;
        synchronized(this) {
            // Bit 0x1 falls only in the 0x3 text mask, so a new DTO refreshes both texts without
            // re-attaching the watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inquiryPart);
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
        // localize variables for thread safety
        // inquiryPart
        LossRemarkDto inquiryPart = mInquiryPart;
        // inquiryPart != null
        boolean inquiryPartJavaLangObjectNull = false;
        // inquiryPart.operator
        java.lang.String inquiryPartOperator = null;
        // inquiryPart.status
        java.lang.String inquiryPartStatus = null;

        // With a null DTO both getters are skipped and both views receive null text, so nothing
        // from the previous item stays on screen.
        inquiryPartJavaLangObjectNull = (inquiryPart) != (null);
        if ((dirtyFlags & 0x3L) != 0 && inquiryPartJavaLangObjectNull) {
                inquiryPartStatus = inquiryPart.getStatus();
                inquiryPartOperator = inquiryPart.getOperator();
        }
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView1, inquiryPartOperator);
                TextViewBindingAdapter.setText(this.mboundView2, inquiryPartStatus);
        }
        // Only invalidate-all attaches the watcher; setInquiryPart alone never adds it again.
        if ((dirtyFlags & 0x2L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    /**
     * Built by a field initializer, which runs before the constructor body, so the listener exists
     * before the first executeBindings. Each text change copies the EditText's string into the
     * status of the DTO bound at that moment, and with no DTO bound the edit is dropped.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(mboundView2)
            //         is inquiryPart.setStatus((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // inquiryPart
            LossRemarkDto inquiryPart = mInquiryPart;
            // inquiryPart != null
            boolean inquiryPartJavaLangObjectNull = false;

            inquiryPartJavaLangObjectNull = (inquiryPart) != (null);
            if (inquiryPartJavaLangObjectNull) {

                inquiryPart.setStatus(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

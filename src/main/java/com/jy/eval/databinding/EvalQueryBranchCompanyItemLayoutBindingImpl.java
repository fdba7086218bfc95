/*
 * Binds a row made of a LinearLayout and a TextView to an InsuranceDetail and a
 * CompanySelectListener. executeBindings copies the detail's email into the TextView, an inverse
 * listener writes edits of that text back through setEmail, and a click on the row passes the
 * current detail to onBranchSelected. State is shared through mDirtyFlags, where bit 0x1 marks a
 * new detail, 0x2 a new listener and 0x4 a full refresh. Setters and invalidateAll set bits and
 * request a rebind, and executeBindings consumes them.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.fasteval.task.listener.CompanySelectListener;
import app.insurer.dto.InsuranceDetail;
import callback.ClickForwarder;
import android.databinding.adapters.TextViewBindingAdapter;

public class EvalQueryBranchCompanyItemLayoutBindingImpl extends EvalQueryBranchCompanyItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    /**
     * Fires on text changes once setTextWatcher has installed it. It reads the current text and
     * stores it on whichever detail is bound at that moment; with no detail bound the text is
     * simply dropped.
     */
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of InsuranceDetail.email
            //         is InsuranceDetail.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // InsuranceDetail != null
            boolean InsuranceInfoJavaLangObjectNull = false;
            // InsuranceDetail
            InsuranceDetail InsuranceInfo = mBranchCompanyInfo;

            InsuranceInfoJavaLangObjectNull = (InsuranceInfo) != (null);
            if (InsuranceInfoJavaLangObjectNull) {


                InsuranceInfo.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public EvalQueryBranchCompanyItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 2 views, index 0 the LinearLayout and 1 the TextView.
        // With no included layouts and no id table, both are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EvalQueryBranchCompanyItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new ClickForwarder(this, 1);
        // Replaces the all-ones field initializer of mDirtyFlags with 0x4, so the first
        // executeBindings installs the click listener and text watcher and sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 or 0x2, which is harmless
                // because 0x4 passes every mask executeBindings tests.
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
        // Unknown ids return false, and an object of the wrong type for a known id fails in the
        // cast.
        if (BR.branchCompanyInfo == variableId) {
            setBranchCompanyInfo((InsuranceDetail) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((CompanySelectListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBranchCompanyInfo(@Nullable InsuranceDetail BranchCompanyInfo) {
        this.mBranchCompanyInfo = BranchCompanyInfo;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost between executeBindings reading
            // and clearing mDirtyFlags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.branchCompanyInfo);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable CompanySelectListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super constructor got 0), so no field change
        // can trigger a rebind; changes inside the detail show only after a setter or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one synchronized block means a setter running during this
            // pass marks its bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // branchCompanyInfo != null
        boolean branchCompanyInfoJavaLangObjectNull = false;
        // InsuranceDetail.email
        java.lang.String InsuranceInfoEmail = null;
        // branchCompanyInfo
        InsuranceDetail branchCompanyInfo = mBranchCompanyInfo;
        // itemClickListener
        CompanySelectListener itemClickListener = mItemClickListener;

        // Mask 0x5 is the detail bit or the refresh bit. After only setItemClickListener,
        // dirtyFlags is 0x2, 0x2 & 0x5 is 0, and neither the email nor any view is touched, since
        // the listener is read only at click time.
        if ((dirtyFlags & 0x5L) != 0) {

            branchCompanyInfoJavaLangObjectNull = (branchCompanyInfo) != (null);
            if (branchCompanyInfoJavaLangObjectNull) {


                // With a null detail the email stays null and null is what reaches the TextView.
                InsuranceInfoEmail = branchCompanyInfo.getEmail();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The click forwarder and inverse listener never change after construction, so they
            // are attached only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback205);
            // Only the after-change slot carries a listener. Write-back through setEmail is active
            // from the first full refresh on, and it is installed ahead of the setText at 156 in
            // that same pass.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, InsuranceInfoEmail);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time, so the row reports whatever detail is bound then,
        // possibly null. A null listener makes the click a no-op, and sourceId is not consulted.
        CompanySelectListener itemClickListener = mItemClickListener;
        InsuranceDetail branchCompanyInfo = mBranchCompanyInfo;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {


            itemClickListener.onBranchSelected(branchCompanyInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

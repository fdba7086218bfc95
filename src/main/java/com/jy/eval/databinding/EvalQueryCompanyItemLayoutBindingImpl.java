/*
 * Binds a row of a LinearLayout and a TextView to an InsuranceSummary and a CompanySelectListener.
 * executeBindings shows the summary's region in the TextView, and a click on the row hands the
 * current summary to onCompanySelected. Setters and invalidateAll mark bits in mDirtyFlags (0x1
 * new summary, 0x2 new listener, 0x4 full refresh) and request a rebind, which executeBindings
 * then consumes. The text binding is one-way: no watcher is installed, so edits to the TextView
 * never reach the summary.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.fasteval.task.listener.CompanySelectListener;
import app.insurer.dto.InsuranceSummary;
import callback.ClickForwarder;
import android.databinding.adapters.TextViewBindingAdapter;

public class EvalQueryCompanyItemLayoutBindingImpl extends EvalQueryCompanyItemLayoutBinding implements ClickForwarder.ClickCallback {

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
    private final android.view.View.OnClickListener mCallback55;

    public EvalQueryCompanyItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped from binding tags, index 0 the root LinearLayout and index 1 the
        // TextView; no id table or included layouts are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EvalQueryCompanyItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
	    setRootTag(root);
        // listeners
        mCallback55 = new ClickForwarder(this, 1);
        // Overwrites the all-ones field initializer with 0x4, so the first pass sets both the
        // click listener and the text.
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
        // Returns false for an id this layout does not declare, and a mismatched object type for a
        // known id throws in the cast.
        if (BR.companyInfo == variableId) {
            setCompanyInfo((InsuranceSummary) variable);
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
    public void setCompanyInfo(@Nullable InsuranceSummary CompanyInfo) {
        this.mCompanyInfo = CompanyInfo;
        synchronized(this) {
            // OR keeps bits already pending, so setting the summary and then the listener before a
            // pass yields 0x3 and both are handled together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.companyInfo);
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
        // Neither variable is registered as observable (local field count 0), so changes inside a
        // summary appear only after setCompanyInfo or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing under the lock lets concurrent setters mark bits for the
            // next pass without losing them.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // companyInfo != null
        boolean companyInfoJavaLangObjectNull = false;
        // companyInfo.region
        java.lang.String companyInfoRegion = null;
        // companyInfo
        InsuranceSummary companyInfo = mCompanyInfo;
        // itemClickListener
        CompanySelectListener itemClickListener = mItemClickListener;

        // 0x5 covers the summary bit and the refresh bit. A pass with only 0x2 pending, as after
        // setItemClickListener, skips this block and changes no view.
        if ((dirtyFlags & 0x5L) != 0) {
            // companyInfo != null
            companyInfoJavaLangObjectNull = (companyInfo) != (null);
            if (companyInfoJavaLangObjectNull) {
                // With a null summary the region stays null and the TextView receives null.
                companyInfoRegion = companyInfo.getRegion();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener is fixed at construction, so it is attached only on a full
            // refresh.
            this.mboundView0.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, companyInfoRegion);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemClickListener
        CompanySelectListener itemClickListener = mItemClickListener;
        // companyInfo
        InsuranceSummary companyInfo = mCompanyInfo;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // Listener and summary are read at click time, so a click after setCompanyInfo reports the
        // new summary even before executeBindings runs. A null summary is passed through as is.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {


            itemClickListener.onCompanySelected(companyInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

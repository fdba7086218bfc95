/*
 * Binds one submitter row: the bean's userName goes into translationName, and a tap on
 * translationNum asks the presenter to confirm that bean. Setters store the value, set a dirty bit
 * and request a rebind. executeBindings takes and clears the bits under the lock and updates only
 * what they cover. The presenter is never drawn, so it is read only when the tap arrives.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.bds.task.bean.SubmitterBean;
import com.jy.eval.bds.task.view.SubmitterActivity;

public class EvalBdsAdapterSubmitterItemViewBindingImpl extends EvalBdsAdapterSubmitterItemViewBinding implements callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback298;

    public EvalBdsAdapterSubmitterItemViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: slot 0 is the root LinearLayout, 1 is translationName and 2 is
        // translationNum.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EvalBdsAdapterSubmitterItemViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.translationName.setTag(null);
        this.translationNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback298 = new callback.ClickForwarder(this, 1);
        // Sets only the invalidate-all bit, which on its own passes both masks in executeBindings,
        // so the first pass fills the name and attaches the listener.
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
        if (com.jy.eval.BR.submitterBean == variableId) {
            setSubmitterBean((SubmitterBean) variable);
        }
        else if (com.jy.eval.BR.itemPresenter == variableId) {
            setItemPresenter((SubmitterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubmitterBean(@Nullable com.jy.eval.bds.task.bean.SubmitterBean SubmitterBean) {
        this.mSubmitterBean = SubmitterBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.jy.eval.BR.submitterBean);
        super.requestRebind();
    }
    @Override
    public void setItemPresenter(@Nullable com.jy.eval.bds.task.view.SubmitterActivity ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.jy.eval.BR.itemPresenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running mid-bind keeps its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.bds.task.bean.SubmitterBean submitterBean = mSubmitterBean;
        com.jy.eval.bds.task.view.SubmitterActivity itemPresenter = mItemPresenter;
        java.lang.String submitterBeanUserName = null;

        // 0x5 is submitterBean (0x1) or invalidate all (0x4); a null bean leaves the name null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (submitterBean != null) {
                    // read submitterBean.userName
                    submitterBeanUserName = submitterBean.getUserName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.translationName, submitterBeanUserName);
        }
        // Attached once on full invalidation; the handler reads the current fields itself.
        if ((dirtyFlags & 0x4L) != 0) {

            this.translationNum.setOnClickListener(mCallback298);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.jy.eval.bds.task.bean.SubmitterBean submitterBean = mSubmitterBean;
        com.jy.eval.bds.task.view.SubmitterActivity itemPresenter = mItemPresenter;


        boolean itemPresenterJavaLangObjectNull = false;

        itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
        if (itemPresenterJavaLangObjectNull) {




            itemPresenter.confirmSubmitter(submitterBean);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): submitterBean
        flag 1 (0x2L): itemPresenter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

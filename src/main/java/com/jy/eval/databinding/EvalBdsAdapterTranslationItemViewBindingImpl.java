/*
 * Binds one translation row: the bean's userName and userCode fill translationName and
 * translationNum, and a tap on translationTake passes the bean to the listener. Each setter
 * records its value, sets a dirty bit and requests a rebind. executeBindings snapshots and clears
 * the bits under the lock and writes only the views they cover. The listener is never shown, so a
 * change to it only takes effect on the next tap.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.callback.task.TranslationCallback;
import com.jy.eval.bds.task.bean.EvalTranslationBean;

public class EvalBdsAdapterTranslationItemViewBindingImpl extends EvalBdsAdapterTranslationItemViewBinding implements callback.ClickForwarder.ClickCallback {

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
    private final View.OnClickListener mCallback272;

    public EvalBdsAdapterTranslationItemViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views: slot 0 is the root LinearLayout, then translationName, translationNum
        // and translationTake in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EvalBdsAdapterTranslationItemViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.translationName.setTag(null);
        this.translationNum.setTag(null);
        this.translationTake.setTag(null);
        setRootTag(root);
        // listeners
        mCallback272 = new callback.ClickForwarder(this, 1);
        // Starts with only the invalidate-all bit, which is enough to pass both checks in
        // executeBindings on the first pass.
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
        if (com.jy.eval.BR.evalTranslateListener == variableId) {
            setEvalTranslateListener((TranslationCallback) variable);
        }
        else if (com.jy.eval.BR.evalTranslationInfo == variableId) {
            setEvalTranslationInfo((EvalTranslationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvalTranslateListener(@Nullable TranslationCallback EvalTranslateListener) {
        this.mEvalTranslateListener = EvalTranslateListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.jy.eval.BR.evalTranslateListener);
        super.requestRebind();
    }
    @Override
    public void setEvalTranslationInfo(@Nullable EvalTranslationBean EvalTranslationInfo) {
        this.mEvalTranslationInfo = EvalTranslationInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.jy.eval.BR.evalTranslationInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps bits set by a concurrent setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TranslationCallback evalTranslateListener = mEvalTranslateListener;
        EvalTranslationBean evalTranslationInfo = mEvalTranslationInfo;
        java.lang.String evalTranslationInfoUserCode = null;
        java.lang.String evalTranslationInfoUserName = null;

        // 0x6 is evalTranslationInfo (0x2) or invalidate all (0x4); a listener-only change, with
        // dirtyFlags at 0x1, skips every view update.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves both strings null, and both TextViews are then set from null.
                if (evalTranslationInfo != null) {
                    // read evalTranslationInfo.userCode
                    evalTranslationInfoUserCode = evalTranslationInfo.getUserCode();
                    // read evalTranslationInfo.userName
                    evalTranslationInfoUserName = evalTranslationInfo.getUserName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.translationName, evalTranslationInfoUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.translationNum, evalTranslationInfoUserCode);
        }
        // The click listener is attached only on full invalidation, since the handler reads the
        // current listener and bean itself.
        if ((dirtyFlags & 0x4L) != 0) {

            this.translationTake.setOnClickListener(mCallback272);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        app.callback.task.TranslationCallback evalTranslateListener = mEvalTranslateListener;
        com.jy.eval.bds.task.bean.EvalTranslationBean evalTranslationInfo = mEvalTranslationInfo;


        boolean evalTranslateListenerJavaLangObjectNull = false;

        evalTranslateListenerJavaLangObjectNull = (evalTranslateListener) != (null);
        if (evalTranslateListenerJavaLangObjectNull) {




            evalTranslateListener.onTranslationLoaded(evalTranslationInfo);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evalTranslateListener
        flag 1 (0x2L): evalTranslationInfo
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

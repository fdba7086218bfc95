/*
 * Wires the search screen: on a full invalidate it gives repairResultRv a linear layout manager
 * and attaches a click forwarder to searchTv. A click calls searchOutFactory on the
 * OuterFactoryClick held at that moment and does nothing when none is set. Dirty bit 0x1 marks the
 * handler and 0x2 the invalidate; executeBindings tests only 0x2, so setting the handler does no
 * view work.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.factory.view.OuterFactoryActivity;

import callback.ClickForwarder;

public class EvalFactoryOutActivityBindingImpl extends EvalFactoryOutActivityBinding implements ClickForwarder.ClickCallback {
    // 获取view的id
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // content_et and tip_tv have no binding expression, so they are found by id and placed in
        // slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_et, 3);
        sViewsWithIds.put(R.id.tip_tv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback196;

    public EvalFactoryOutActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, searchTv at 1, repairResultRv at 2 and the two id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EvalFactoryOutActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.jy.eval.corelib.view.TextViewTheme) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared only on views found through tags; contentEt and tipTv were found by id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.repairResultRv.setTag(null);
        this.searchTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback196 = new ClickForwarder(this, 1);
        // The forwarder exists by this point, so the scheduled pass can attach it to searchTv.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, the one bit executeBindings acts on.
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
        if (BR.outerFactoryClick == variableId) {
            setOuterFactoryClick((OuterFactoryActivity.OuterFactoryClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOuterFactoryClick(@Nullable OuterFactoryActivity.OuterFactoryClick OuterFactoryClick) {
        this.mOuterFactoryClick = OuterFactoryClick;
        synchronized(this) {
            // 0x1 is never tested in executeBindings; clicks read mOuterFactoryClick directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.outerFactoryClick);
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
            // Copy then clear under the lock so changes made during the pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OuterFactoryActivity.OuterFactoryClick outerFactoryClick = mOuterFactoryClick;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.repairResultRv, com.jy.eval.corelib.adapter.LayoutManagers.linear());
            // This runs in the same 0x2 branch as the layout manager call, so both happen together
            // only after invalidateAll.
            this.searchTv.setOnClickListener(mCallback196);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // outerFactoryClick != null
        boolean outerFactoryClickJavaLangObjectNull = false;
        // outerFactoryClick
        OuterFactoryActivity.OuterFactoryClick outerFactoryClick = mOuterFactoryClick;



        // The handler is read once into a local before the test, so the test and the call see the
        // same object.
        outerFactoryClickJavaLangObjectNull = (outerFactoryClick) != (null);
        if (outerFactoryClickJavaLangObjectNull) {
            // sourceId is ignored, because this class creates one forwarder, with id 1.
            if(outerFactoryClick!=null) { outerFactoryClick.searchOutFactory(); }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): outerFactoryClick
        flag 1 (0x2L): null
    flag mapping end*/
}

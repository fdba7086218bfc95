/*
 * Implements the result fragment binding. The constructor maps the view tree into six slots,
 * passes the typed views up, creates one ClickForwarder and calls invalidateAll. The first pass of
 * executeBindings, triggered by the full-invalidate bit 0x2, gives salvResultRv a linear layout
 * manager and attaches the forwarder to searchTv. Later setClick calls set only bit 0x1, which
 * refreshes no view. The forwarder leads to _internalCallbackOnClick, which reads mClick at click
 * time.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

import callback.ClickForwarder;

public class EvalSalvResultFragmentBindingImpl extends EvalSalvResultFragmentBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have no binding expressions, so they are found by id into slots 3, 4
        // and 5. The root, searchTv and salvResultRv, in slots 0, 1 and 2, are found through their
        // tags.
        sViewsWithIds.put(R.id.ll_search, 3);
        sViewsWithIds.put(R.id.content_et, 4);
        sViewsWithIds.put(R.id.salv_reference_price_id, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback244;

    public EvalSalvResultFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the total slot count: three views found by tag plus three found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EvalSalvResultFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means click is a plain variable rather than an observable, so
        // onFieldChange has nothing to receive.
        super(bindingComponent, root, 0
            , (com.jy.eval.iflylib.EditTextWithIfly) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (RecyclerView) bindings[2]
            , (com.jy.eval.corelib.view.TextViewTheme) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views found by tag are cleared, since the views found by id were never tagged.
        this.salvResultRv.setTag(null);
        this.searchTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback244 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Per the flag mapping, 0x2 has no variable; it is the setup bit for the layout
                // manager and the listener.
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
        // An id other than BR.click sets nothing and returns false.
        if (BR.click == variableId) {
            // A value that is not an OnClickListener throws ClassCastException here.
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings does not test 0x1, so setting click alone produces a rebind pass
            // that changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // click
        android.view.View.OnClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // A null listener drops the click. Otherwise the most recently set listener handles it,
        // even if it changed after the views were bound.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onClick(view);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen under one lock, so bits set concurrently after this
            // point wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only after invalidateAll, so each full invalidation sets the layout manager
            // again and re-attaches the same forwarder.
            ViewBindingAdter.setLayoutManager(this.salvResultRv, LayoutManagers.linear());
            this.searchTv.setOnClickListener(mCallback244);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}

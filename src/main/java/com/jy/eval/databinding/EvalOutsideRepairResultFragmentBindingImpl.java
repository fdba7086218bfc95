/*
 * Binds a layout made of a root LinearLayout, a search row, an EditTextWithIfly, a TextView, a
 * RecyclerView and a TextViewTheme. It gives the list a linear layout manager and routes taps on
 * the search text to a click listener. Setters and invalidateAll record changes as bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and updates
 * only the views they cover. Taps come back through _internalCallbackOnClick, which reads the
 * listener as it stands at that moment.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;

public class EvalOutsideRepairResultFragmentBindingImpl extends EvalOutsideRepairResultFragmentBinding implements callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have no binding expression but must still be found by id, so each is mapped
        // to its slot in the bindings array; slots 0 to 2 hold the tagged views that do have
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 3);
        sViewsWithIds.put(R.id.content_et, 4);
        sViewsWithIds.put(R.id.outer_price_id, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mSearchCallback;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EvalOutsideRepairResultFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 6 slots, which covers indices
        // 0 to 5 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EvalOutsideRepairResultFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jy.eval.iflylib.EditTextWithIfly) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.jy.eval.corelib.view.TextViewTheme) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so it no longer reads as a
        // binding tag.
        this.mboundView0.setTag(null);
        this.outerResultRv.setTag(null);
        this.searchTv.setTag(null);
        setRootTag(root);
        // listeners
        mSearchCallback = new callback.ClickForwarder(this, 1);
        // The forwarder created just above carries id 1, and its taps arrive in
        // _internalCallbackOnClick. invalidateAll then replaces the all-ones start value with the
        // single 0x2 bit, so the first pass sets the layout manager and the search listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; no view depends on 0x1, so
                // nothing is lost.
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
        // Only the click variable is known here; any other id returns false so the caller can tell
        // it was ignored.
        if (BR.click == variableId) {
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
            // Bit 0x1 marks the listener as changed, but executeBindings has no branch for it; the
            // listener is read fresh on every tap instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the mask under the lock, so bits that a setter sets while binding
            // runs stay for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Runs only after invalidateAll, because the layout manager and the forwarder never need
        // to be set again otherwise.
        if ((dirtyFlags & 0x2L) != 0) {

            com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.outerResultRv, com.jy.eval.corelib.adapter.LayoutManagers.linear());
            this.searchTv.setOnClickListener(mSearchCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        android.view.View.OnClickListener click = mClick;


        // With a null listener the tap does nothing instead of throwing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}

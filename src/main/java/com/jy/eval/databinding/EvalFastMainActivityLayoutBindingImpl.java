/*
 * Concrete binding for the fast-evaluation main layout that declares no variables, so it only
 * locates its thirteen views and keeps the dirty-flag bookkeeping the base class expects. Views 1
 * to 12 are found by id through sViewsWithIds and slot 0 is the root RelativeLayout; invalidateAll
 * sets bit 0x1 and executeBindings clears it without touching any view.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.R;

public class EvalFastMainActivityLayoutBindingImpl extends EvalFastMainActivityLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every non-root view is found by id, so each index here must match the cast in the
        // private constructor; for example index 4 is clear_img, passed on as the ImageView
        // clearImg.
        sViewsWithIds.put(R.id.empty_layout, 1);
        sViewsWithIds.put(R.id.search_layout, 2);
        sViewsWithIds.put(R.id.query_et, 3);
        sViewsWithIds.put(R.id.clear_img, 4);
        sViewsWithIds.put(R.id.radio_group, 5);
        sViewsWithIds.put(R.id.radio_btn_handle, 6);
        sViewsWithIds.put(R.id.radio_btn_trialing, 7);
        sViewsWithIds.put(R.id.radio_btn_trialed, 8);
        sViewsWithIds.put(R.id.top_line, 9);
        sViewsWithIds.put(R.id.view_load_more, 10);
        sViewsWithIds.put(R.id.task_list_view, 11);
        sViewsWithIds.put(R.id.create_order, 12);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public EvalFastMainActivityLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: index 0 for the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private EvalFastMainActivityLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange never has a slot to handle.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[12]
                , (android.view.View) bindings[1]
                , (android.widget.EditText) bindings[3]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioGroup) bindings[5]
                , (android.widget.FrameLayout) bindings[2]
                , (android.support.v7.widget.RecyclerView) bindings[11]
                , (android.view.View) bindings[9]
                , (android.support.v4.widget.SwipeRefreshLayout) bindings[10]
        );
        // The root is cast to RelativeLayout; its tag is cleared and setRootTag records this
        // binding on root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; it just marks a pending pass for hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since the binding has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no observable slots, every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags makes hasPendingBindings return false; no view is updated because
        // nothing here is bound to data.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}

/*
 * Concrete binding for the report screen that only locates views. It maps the inflated tree into a
 * thirteen-slot array, hands slots 1 to 12 to the parent's fields and keeps the root from slot 0.
 * There are no variables or expressions, so setVariable refuses every id and executeBindings only
 * clears the dirty flag. The constructor ends with invalidateAll, which schedules that empty first
 * bind.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import com.jy.eval.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class EvalReportActivityBindingImpl extends EvalReportActivityBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the slot that matches the parent constructor's parameter order; changing
        // one without the other puts a view into the wrong field or fails the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.eval_report_material_layout, 1);
        sViewsWithIds.put(R.id.eval_report_out_layout, 2);
        sViewsWithIds.put(R.id.eval_report_part_layout, 3);
        sViewsWithIds.put(R.id.eval_report_repair_layout, 4);
        sViewsWithIds.put(R.id.eval_report_salv_layout, 5);
        sViewsWithIds.put(R.id.insure_name_tv, 6);
        sViewsWithIds.put(R.id.list_material_rv, 7);
        sViewsWithIds.put(R.id.list_out_repair_rv, 8);
        sViewsWithIds.put(R.id.list_part_rv, 9);
        sViewsWithIds.put(R.id.list_repair_rv, 10);
        sViewsWithIds.put(R.id.list_salv_rv, 11);
        sViewsWithIds.put(R.id.sure_save_tv, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EvalReportActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EvalReportActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag now that the view has been matched.
        this.mboundView0.setTag(null);
        // Saves this binding on the root view, so the view can lead back to it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer runs after the super call and before this line, so its
                // all-ones start value is replaced here, and only 0x1 is ever used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means a bind is still due; once executeBindings clears the bits,
                // this returns false.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is refused, so any attempt to set one returns false.
            variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock, so an invalidateAll running at the same time is not lost;
            // there is nothing to redraw.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}

/*
 * Supplies the concrete binding for eval_bds_activity_loop_graph, which only locates views and
 * binds no data. mapBindings fills a 27-slot array using sViewsWithIds, and the private
 * constructor casts those slots into the base class's fields. The rebind cycle still runs, but
 * executeBindings has nothing to apply beyond clearing the dirty flags. No variables or listeners
 * are set, so the binding serves only as a holder of view references.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.fasteval.customeview.DrawLayout;

public class EvalBdsActivityLoopGraphBindingImpl extends EvalBdsActivityLoopGraphBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids get slots 1 to 26 in order. Slot 0 is left for the root RelativeLayout, which the
        // constructor reads as bindings[0].
        sViewsWithIds.put(R.id.search_layout, 1);
        sViewsWithIds.put(R.id.tv_search, 2);
        sViewsWithIds.put(R.id.search_ic, 3);
        sViewsWithIds.put(R.id.showVoiceLayout, 4);
        sViewsWithIds.put(R.id.tree_layout, 5);
        sViewsWithIds.put(R.id.select_layout, 6);
        sViewsWithIds.put(R.id.front, 7);
        sViewsWithIds.put(R.id.down, 8);
        sViewsWithIds.put(R.id.graph_car, 9);
        sViewsWithIds.put(R.id.carImgBack, 10);
        sViewsWithIds.put(R.id.carImgFront, 11);
        sViewsWithIds.put(R.id.customeDrawLayout, 12);
        sViewsWithIds.put(R.id.clickPartLayout, 13);
        sViewsWithIds.put(R.id.left_top, 14);
        sViewsWithIds.put(R.id.top, 15);
        sViewsWithIds.put(R.id.right_top, 16);
        sViewsWithIds.put(R.id.left_center, 17);
        sViewsWithIds.put(R.id.center, 18);
        sViewsWithIds.put(R.id.right_center, 19);
        sViewsWithIds.put(R.id.left_bottom, 20);
        sViewsWithIds.put(R.id.bottom, 21);
        sViewsWithIds.put(R.id.right_bottom, 22);
        sViewsWithIds.put(R.id.graph_bottom, 23);
        sViewsWithIds.put(R.id.graph_image, 24);
        sViewsWithIds.put(R.id.graph_oil, 25);
        sViewsWithIds.put(R.id.loss_count, 26);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Only bit 0x1 is used, meaning everything needs binding. Starting at -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public EvalBdsActivityLoopGraphBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 covers slot 0 for the root plus the 26 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private EvalBdsActivityLoopGraphBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's alphabetical order: bindings[21], from the
        // bottom id, comes first and bindings[2], from tv_search, comes last. Reordering these
        // lines would swap views of the same type without a compile error.
        super(bindingComponent, root, 0
                , (ImageView) bindings[21]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (ImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[13]
                , (DrawLayout) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[25]
                , (ImageView) bindings[20]
                , (ImageView) bindings[17]
                , (ImageView) bindings[14]
                , (TextView) bindings[26]
                , (ImageView) bindings[22]
                , (ImageView) bindings[19]
                , (ImageView) bindings[16]
                , (ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[6]
                , (ImageView) bindings[4]
                , (ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[5]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a first pass, which only clears mDirtyFlags; after it runs, hasPendingBindings
        // returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is all this method does, since there are no variables
        // or listeners to apply.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

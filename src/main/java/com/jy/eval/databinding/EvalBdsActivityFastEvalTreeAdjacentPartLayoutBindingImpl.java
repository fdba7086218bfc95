/*
 * Binds the adjacent-part layout to a FastEvalTreeAdjacentPartActivity and turns clicks on four
 * views into calls on it. The constructor maps the inflated views into an 11-slot array and hands
 * them to the parent constructor. It then creates one ClickForwarder per clickable view and calls
 * invalidateAll, so the first executeBindings attaches the listeners. mDirtyFlags, guarded by the
 * binding's lock, links setActivity and invalidateAll to executeBindings. Each click reads
 * mActivity when it fires, so a later setActivity takes effect without rebinding listeners.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class EvalBdsActivityFastEvalTreeAdjacentPartLayoutBindingImpl extends EvalBdsActivityFastEvalTreeAdjacentPartLayoutBinding implements callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 5 to 10, while slots 1 to 4 are the four clickable views
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.empty_layout, 5);
        sViewsWithIds.put(R.id.act_adjacent_part_rv, 6);
        sViewsWithIds.put(R.id.eval_bds_shopping_linear, 7);
        sViewsWithIds.put(R.id.shopping_list_image, 8);
        sViewsWithIds.put(R.id.eval_loss_count_tv, 9);
        sViewsWithIds.put(R.id.act_adjacent_part_bottom_layout, 10);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Field numbers do not follow click order. What counts is the id passed to each
     * ClickForwarder: 400 gets 4, 398 gets 2, 399 gets 3 and 397 gets 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback400;
    @Nullable
    private final android.view.View.OnClickListener mCallback398;
    @Nullable
    private final android.view.View.OnClickListener mCallback399;
    @Nullable
    private final android.view.View.OnClickListener mCallback397;

    private long mDirtyFlags = -1L;

    public EvalBdsActivityFastEvalTreeAdjacentPartLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 11 covers the highest index, 10, used for the bottom layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private EvalBdsActivityFastEvalTreeAdjacentPartLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By the parent's parameter order, slot 1 is actAdjacentPartImage, 2 is
        // evalBdsShoppingList, 3 is evalBdsImageCenter and 4 is detailListBtn, the four views
        // given listeners below.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.support.v7.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.support.constraint.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[8]
        );
        // Clears the tags used to find these views, and only the root is tagged again, by
        // setRootTag.
        this.actAdjacentPartImage.setTag(null);
        this.detailListBtn.setTag(null);
        this.evalBdsImageCenter.setTag(null);
        this.evalBdsShoppingList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback400 = new callback.ClickForwarder(this, 4);
        mCallback398 = new callback.ClickForwarder(this, 2);
        mCallback399 = new callback.ClickForwarder(this, 3);
        mCallback397 = new callback.ClickForwarder(this, 1);
        // Sets the 0x2 bit, without which executeBindings never attaches the four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // flag 0x2 requests the click listeners to be bound
            mDirtyFlags = 2L;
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
        // Returns false for any id but the activity variable, and a value of another type fails
        // the cast.
        boolean variableSet = true;
        if (com.jy.eval.BR.activity == variableId) {
            setActivity((com.jy.eval.bds.fast.view.FastEvalTreeAdjacentPartActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jy.eval.bds.fast.view.FastEvalTreeAdjacentPartActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Only 0x2 has a branch in executeBindings, so this rebind attaches nothing. The new
            // activity is reached through mActivity on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.jy.eval.BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under one lock keeps a bit set mid-pass for the next run instead of
        // losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.bds.fast.view.FastEvalTreeAdjacentPartActivity Activity = mActivity;
        if ((dirtyFlags & 0x2L) != 0) {
            this.actAdjacentPartImage.setOnClickListener(mCallback397);
            this.detailListBtn.setOnClickListener(mCallback400);
            this.evalBdsImageCenter.setOnClickListener(mCallback399);
            this.evalBdsShoppingList.setOnClickListener(mCallback398);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.jy.eval.bds.fast.view.FastEvalTreeAdjacentPartActivity Activity = mActivity;
        boolean AndroidxDatabindingViewDataBindingSafeUnboxActivityNull = false;
        boolean AndroidxDatabindingViewDataBindingSafeUnboxActivity = false;


        switch (sourceId) {
            case 4: {
                AndroidxDatabindingViewDataBindingSafeUnboxActivityNull = (Activity) != (null);
                if (AndroidxDatabindingViewDataBindingSafeUnboxActivityNull) {



                    Activity.submitOrder();
                }
                break;
            }
            case 2: {
                AndroidxDatabindingViewDataBindingSafeUnboxActivity = (Activity) != (null);
                if (AndroidxDatabindingViewDataBindingSafeUnboxActivity) {



                    Activity.openShoppingList();
                }
                break;
            }
            case 3: {
                AndroidxDatabindingViewDataBindingSafeUnboxActivityNull = (Activity) != (null);
                if (AndroidxDatabindingViewDataBindingSafeUnboxActivityNull) {



                    Activity.openScreenCenter();
                }
                break;
            }
            case 1: {
                AndroidxDatabindingViewDataBindingSafeUnboxActivity = (Activity) != (null);
                if (AndroidxDatabindingViewDataBindingSafeUnboxActivity) {



                    Activity.openPartImagePreview();
                }
                break;
            }
        }
    }
}

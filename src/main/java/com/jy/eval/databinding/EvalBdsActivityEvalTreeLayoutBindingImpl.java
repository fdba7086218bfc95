/*
 * Binds the evaluation-tree layout to an EvalTreeActivity, whose only role here is to receive
 * three kinds of click. The constructor maps the inflated views into slots, creates three
 * ClickForwarder listeners and calls invalidateAll, so the first executeBindings pass attaches
 * them. mDirtyFlags is the shared state: setActivity and invalidateAll set bits under the
 * binding's lock and request a rebind, and executeBindings takes and clears them under the same
 * lock. Clicks read mActivity when they fire, so swapping the activity needs no listener
 * rebinding.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class EvalBdsActivityEvalTreeLayoutBindingImpl extends EvalBdsActivityEvalTreeLayoutBinding implements callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 15 are views found by id. Slots 0 to 3 hold the root and the three views
        // whose tags the constructor clears, which is why mapBindings is sized 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 4);
        sViewsWithIds.put(R.id.radio_btn_part, 5);
        sViewsWithIds.put(R.id.radio_btn_repair, 6);
        sViewsWithIds.put(R.id.radio_btn_material, 7);
        sViewsWithIds.put(R.id.radio_btn_outRepair, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.shopping_list, 10);
        sViewsWithIds.put(R.id.eval_bds_shopping_linear, 11);
        sViewsWithIds.put(R.id.shopping_list_image, 12);
        sViewsWithIds.put(R.id.eval_loss_count_tv, 13);
        sViewsWithIds.put(R.id.layout_container, 14);
        sViewsWithIds.put(R.id.act_tree_pop_frag, 15);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each listener lives as long as the binding, and the number given to its ClickForwarder is
     * the sourceId that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * All bits are set at first. The constructor's invalidateAll narrows this to 0x2, and
     * setActivity adds 0x1.
     */
    private long mDirtyFlags = -1L;

    public EvalBdsActivityEvalTreeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private EvalBdsActivityEvalTreeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[11]
                , (android.support.constraint.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioGroup) bindings[4]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.ImageView) bindings[12]
        );
        this.detailListBtn.setTag(null);
        this.evalBdsImageCenter.setTag(null);
        this.evalBdsShoppingList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new callback.ClickForwarder(this, 1);
        mCallback60 = new callback.ClickForwarder(this, 2);
        mCallback61 = new callback.ClickForwarder(this, 3);
        // Only the 0x2 bit set there makes executeBindings attach the listeners, so without this
        // call no click would work.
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
        boolean variableSet = true;
        if (com.jy.eval.BR.activity == variableId) {
            setActivity((com.jy.eval.bds.tree.view.EvalTreeActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jy.eval.bds.tree.view.EvalTreeActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // executeBindings has no branch for 0x1, so this pass attaches nothing new. The new
            // activity still gets clicks because they read mActivity at click time.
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
        // Copying and clearing under the lock keeps a bit set while bindings run for the next pass
        // instead of wiping it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.bds.tree.view.EvalTreeActivity Activity = mActivity;
        if ((dirtyFlags & 0x2L) != 0) {
            this.detailListBtn.setOnClickListener(mCallback61);
            this.evalBdsImageCenter.setOnClickListener(mCallback60);
            this.evalBdsShoppingList.setOnClickListener(mCallback59);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.jy.eval.bds.tree.view.EvalTreeActivity Activity = mActivity;
        boolean AndroidxDatabindingViewDataBindingSafeUnboxActivityNull = false;
        boolean AndroidxDatabindingViewDataBindingSafeUnboxActivity = false;


        switch (sourceId) {
            case 1: {
                AndroidxDatabindingViewDataBindingSafeUnboxActivity = (Activity) != (null);
                if (AndroidxDatabindingViewDataBindingSafeUnboxActivity) {



                    Activity.openShoppingListDelayed();
                }
                break;
            }
            case 2: {
                AndroidxDatabindingViewDataBindingSafeUnboxActivityNull = (Activity) != (null);
                if (AndroidxDatabindingViewDataBindingSafeUnboxActivityNull) {



                    Activity.openScreenCenter();
                }
                break;
            }
            case 3: {
                AndroidxDatabindingViewDataBindingSafeUnboxActivityNull = (Activity) != (null);
                if (AndroidxDatabindingViewDataBindingSafeUnboxActivityNull) {



                    Activity.saveOrderAndOpenRepairList();
                }
                break;
            }
        }
    }
}

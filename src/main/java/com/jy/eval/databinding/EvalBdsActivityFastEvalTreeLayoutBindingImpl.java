/*
 * Binds the fast evaluation tree screen's layout to a FastEvalTreeActivity and routes seven
 * clickable views to that activity. The constructor takes views from the array that mapBindings
 * builds, creates one ClickForwarder per clickable view, and then calls invalidateAll. The next
 * executeBindings attaches those forwarders as click listeners. A click comes back through
 * _internalCallbackOnClick with the forwarder's id, and that id picks the activity method to call.
 * mActivity and mDirtyFlags are the shared state, and the flags are read and written under the
 * binding's own lock.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import callback.ClickForwarder;
import com.jy.eval.R;
import com.jy.eval.bds.fast.view.FastEvalTreeActivity;

/**
 * Implements ClickCallback so that every forwarder created in the constructor reports clicks back
 * to this one object, keyed by the small id it was given.
 */
public class EvalBdsActivityFastEvalTreeLayoutBindingImpl extends EvalBdsActivityFastEvalTreeLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each layout view id to its slot in the bindings array. Slots 8 to 17 are filled by
        // id; slots 0 to 7 hold the root and the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.act_fast_eval_tree_top_layout, 8);
        sViewsWithIds.put(R.id.act_fast_eval_tree_radio_group, 9);
        sViewsWithIds.put(R.id.act_fast_eval_tree_container_layout, 10);
        sViewsWithIds.put(R.id.act_fast_eval_tree_rv, 11);
        sViewsWithIds.put(R.id.act_fast_eval_tree_custom_layout, 12);
        sViewsWithIds.put(R.id.eval_bds_shopping_linear, 13);
        sViewsWithIds.put(R.id.shopping_list_image, 14);
        sViewsWithIds.put(R.id.eval_loss_count_tv, 15);
        sViewsWithIds.put(R.id.act_fast_eval_tree_bottom_layout, 16);
        sViewsWithIds.put(R.id.act_fast_eval_tree_pop_frag, 17);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Bit 0x1 marks a changed activity and bit 0x2 a full invalidation. Starting at -1 sets every
     * bit until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public EvalBdsActivityFastEvalTreeLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the bindings array, covering the indices 0 through 17 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private EvalBdsActivityFastEvalTreeLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type that its id in sViewsWithIds refers to; for example,
        // bindings[16] comes from act_fast_eval_tree_bottom_layout. The 0 means no observable
        // fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[17]
                , (android.widget.RadioGroup) bindings[9]
                , (android.support.v7.widget.RecyclerView) bindings[11]
                , (android.widget.RelativeLayout) bindings[8]
                , (TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[13]
                , (android.support.constraint.ConstraintLayout) bindings[5]
                , (TextView) bindings[15]
                , (android.widget.ImageView) bindings[14]
        );
        // Tags are cleared on the views this binding uses before setRootTag stores the binding on
        // the root view.
        this.detailListBtn.setTag(null);
        this.evalBdsImageCenter.setTag(null);
        this.evalBdsShoppingList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback330 = new ClickForwarder(this, 2);
        mCallback331 = new ClickForwarder(this, 3);
        mCallback334 = new ClickForwarder(this, 6);
        mCallback335 = new ClickForwarder(this, 7);
        mCallback332 = new ClickForwarder(this, 4);
        mCallback333 = new ClickForwarder(this, 5);
        mCallback329 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits with 0x2, which is the bit executeBindings
            // checks before attaching listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after any setActivity or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the activity variable id is accepted, and other ids return false. A value for that
        // id that is not a FastEvalTreeActivity throws ClassCastException at the cast.
        if (com.jy.eval.BR.activity == variableId) {
            setActivity((FastEvalTreeActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable FastEvalTreeActivity Activity) {
        // Storing the field is enough for clicks, because each click case reads mActivity when it
        // fires. The dirty bit and rebind request only schedule executeBindings.
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.jy.eval.BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setActivity or invalidateAll that
            // arrives during binding therefore sets fresh bits and schedules another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FastEvalTreeActivity activity = mActivity;

        // Listeners are attached only on a full invalidation. A lone 0x1 from setActivity leaves
        // them in place, since they read mActivity at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            // Forwarder ids by view: detail list button 7, center image 6, shopping list 5, and
            // mboundView1 to mboundView4 get ids 1 to 4 in that order.
            this.detailListBtn.setOnClickListener(mCallback335);
            this.evalBdsImageCenter.setOnClickListener(mCallback334);
            this.evalBdsShoppingList.setOnClickListener(mCallback333);
            this.mboundView1.setOnClickListener(mCallback329);
            this.mboundView2.setOnClickListener(mCallback330);
            this.mboundView3.setOnClickListener(mCallback331);
            this.mboundView4.setOnClickListener(mCallback332);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback330;
    @Nullable
    private final android.view.View.OnClickListener mCallback331;
    @Nullable
    private final android.view.View.OnClickListener mCallback334;
    @Nullable
    private final android.view.View.OnClickListener mCallback335;
    @Nullable
    private final android.view.View.OnClickListener mCallback332;
    @Nullable
    private final android.view.View.OnClickListener mCallback333;
    @Nullable
    private final android.view.View.OnClickListener mCallback329;

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // Ids 1, 2 and 3 all lead to openSearch(1), while id 4 passes 2 instead.
            case 1: {
                FastEvalTreeActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;


                // A null activity, whether before setActivity is called or after it is set to
                // null, makes the click do nothing; every case below repeats this check.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openSearch(1);
                }
                break;
            }
            case 2: {
                FastEvalTreeActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openSearch(1);
                }
                break;
            }
            case 3: {
                FastEvalTreeActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openSearch(1);
                }
                break;
            }
            case 4: {
                FastEvalTreeActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openSearch(2);
                }
                break;
            }
            case 5: {
                FastEvalTreeActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openShoppingList();
                }
                break;
            }
            case 6: {
                FastEvalTreeActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openScreenCenter();
                }
                break;
            }
            case 7: {
                FastEvalTreeActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.saveOrder();
                }
                break;
            }
        }
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

/*
 * Binds the tree-search layout to a TreeSearchActivity by attaching click listeners to six views.
 * The constructor maps the root into a 27-slot array, passes the slots to the parent in its
 * parameter order, creates six ClickForwarder listeners with ids 1 to 6, and calls invalidateAll.
 * mDirtyFlags, guarded by this object's lock, carries 0x4 for attaching the listeners and 0x2 for
 * a changed activity. executeBindings consumes the flags, and _internalCallbackOnClick turns an id
 * into a call on the current activity.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.jy.eval.R;

import callback.ClickForwarder;

/**
 * Implements ClickForwarder.ClickCallback and passes itself to each forwarder, so every listener
 * shares one dispatch method.
 */
public class EvalBdsActivitySearchTreeBindingImpl extends EvalBdsActivitySearchTreeBinding implements ClickForwarder.ClickCallback {

    /**
     * The layout includes no sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7–26. Slots 0–6 are the root and the six clickable views that the
     * constructor untags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 7);
        sViewsWithIds.put(R.id.search_bar, 8);
        sViewsWithIds.put(R.id.search_bar_et, 9);
        sViewsWithIds.put(R.id.search_bar_iv_voice_right, 10);
        sViewsWithIds.put(R.id.search_recommend_layout, 11);
        sViewsWithIds.put(R.id.radio_group_part, 12);
        sViewsWithIds.put(R.id.radio_btn_status1_part, 13);
        sViewsWithIds.put(R.id.radio_btn_status2_part, 14);
        sViewsWithIds.put(R.id.radio_btn_status3_part, 15);
        sViewsWithIds.put(R.id.radio_btn_status4_part, 16);
        sViewsWithIds.put(R.id.radio_group_repair, 17);
        sViewsWithIds.put(R.id.search_tv, 18);
        sViewsWithIds.put(R.id.history_vp, 19);
        sViewsWithIds.put(R.id.history_container, 20);
        sViewsWithIds.put(R.id.search_result_layout, 21);
        sViewsWithIds.put(R.id.container, 22);
        sViewsWithIds.put(R.id.eval_bds_shopping_linear, 23);
        sViewsWithIds.put(R.id.shopping_list_image, 24);
        sViewsWithIds.put(R.id.eval_loss_count_tv, 25);
        sViewsWithIds.put(R.id.layout_container, 26);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    /**
     * mCallback107 is built with id 6 and attached to materialsDetailListBtn; the digits in these
     * names do not match the ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    public EvalBdsActivitySearchTreeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 27 slots, indices 0 to 26, one per view the binding needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private EvalBdsActivitySearchTreeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast slots are matched by position to the parent constructor, so each must line up with
        // that order. For example, radioGroupRepair is slot 17 and searchTv is slot 18. The
        // leading 0 declares no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[22]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.FrameLayout) bindings[20]
            , (android.support.v4.view.ViewPager) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.jy.eval.iflylib.EvalBdsMicWithIfly) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            );
        this.activitySearch.setTag(null);
        this.back.setTag(null);
        this.evalBdsMaterialsImageCenter.setTag(null);
        this.evalBdsShoppingList.setTag(null);
        this.materialsDetailListBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchBarIvRight.setTag(null);
        // The captured views' tags are cleared, and setRootTag then records this binding on the
        // root.
        setRootTag(root);
        // listeners
        mCallback106 = new ClickForwarder(this, 5);
        // The ids given here must match the switch cases. For example, id 6 here reaches
        // saveOrderAndExit.
        mCallback107 = new ClickForwarder(this, 6);
        mCallback104 = new ClickForwarder(this, 3);
        mCallback105 = new ClickForwarder(this, 4);
        mCallback102 = new ClickForwarder(this, 1);
        mCallback103 = new ClickForwarder(this, 2);
        // Sets the flags to 0x4 so the first pass attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops a pending 0x2, which executeBindings ignores
                // in any case.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as every write, so a result cannot mix old and new flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.view and BR.activity are accepted; any other id returns false and leaves state
        // untouched.
        boolean variableSet = true;
        if (com.jy.eval.BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (com.jy.eval.BR.activity == variableId) {
            setActivity((com.jy.eval.bds.tree.view.TreeSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the reference; no dirty bit and no rebind.
        this.mView = View;
    }
    @Override
    public void setActivity(@Nullable com.jy.eval.bds.tree.view.TreeSearchActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings does not test 0x2, so the listeners stay as attached. The swap still
            // works because each click reads mActivity when it happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.jy.eval.BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared together, so a setter running during listener setup
        // marks fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when 0x4 is set, after construction or invalidateAll. For example, flags of
        // 0x6 attach the listeners, while 0x2 alone skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.activitySearch.setOnClickListener(mCallback104);
            this.back.setOnClickListener(mCallback102);
            this.evalBdsMaterialsImageCenter.setOnClickListener(mCallback106);
            this.evalBdsShoppingList.setOnClickListener(mCallback105);
            this.materialsDetailListBtn.setOnClickListener(mCallback107);
            this.searchBarIvRight.setOnClickListener(mCallback103);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.jy.eval.bds.tree.view.TreeSearchActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // The ids map as follows: 1 back to onBackPressed, 2 searchBarIvRight to clearSearch, 3
        // activitySearch to submitSearch, 4 evalBdsShoppingList to openEvalList, 5
        // evalBdsMaterialsImageCenter to openScreenCenter, 6 materialsDetailListBtn to
        // saveOrderAndExit. A null activity makes every case a no-op, and an unknown id matches no
        // case.
        switch(sourceId) {
            case 5: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // method
                    activity.openScreenCenter();
                }
                break;
            }
            case 6: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // method
                    activity.saveOrderAndExit();
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // method
                    activity.submitSearch();
                }
                break;
            }
            case 4: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // method
                    activity.openEvalList();
                }
                break;
            }
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // method
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // method
                    activity.clearSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the shopping list layout that connects five clickable views to
 * ShoppingListActivity actions. The constructor maps the 21-slot view array, hands 19 views to the
 * parent, creates five ClickForwarder listeners numbered 1 to 5 and calls invalidateAll, so the
 * first executeBindings attaches those listeners. A click reaches _internalCallbackOnClick, which
 * reads mActivity at that moment and calls goBack, confirmLossList or cancelLossList on it; while
 * the activity is null, nothing happens. setActivity only stores the activity and flags a rebind,
 * because the listeners never need rebuilding.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import callback.ClickForwarder;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.tree.view.ShoppingListActivity;

/**
 * Implements ClickForwarder.ClickCallback so that all five click listeners call
 * _internalCallbackOnClick with their own source id.
 */
public class EvalBdsActivityShoppingListLayoutBindingImpl extends EvalBdsActivityShoppingListLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root FrameLayout and slots 1 to 5 hold the five views that get click
        // listeners. These ids fill slots 6 to 20, which is why mapBindings is asked for 21
        // entries.
        sViewsWithIds.put(R.id.act_shopping_list_top_title_layout, 6);
        sViewsWithIds.put(R.id.frag_shopping_replacement_layout, 7);
        sViewsWithIds.put(R.id.radio_btn_replacement, 8);
        sViewsWithIds.put(R.id.frag_shopping_replacement_count, 9);
        sViewsWithIds.put(R.id.frag_shopping_work_time_layout, 10);
        sViewsWithIds.put(R.id.radio_btn_work_time, 11);
        sViewsWithIds.put(R.id.frag_shopping_work_time_count, 12);
        sViewsWithIds.put(R.id.frag_shopping_accessories_layout, 13);
        sViewsWithIds.put(R.id.radio_btn_accessories, 14);
        sViewsWithIds.put(R.id.frag_shopping_accessories_count, 15);
        sViewsWithIds.put(R.id.frag_shopping_low_carbon_layout, 16);
        sViewsWithIds.put(R.id.radio_btn_low_carbon, 17);
        sViewsWithIds.put(R.id.frag_shopping_low_carbon_count, 18);
        sViewsWithIds.put(R.id.act_shopping_list_view_pager, 19);
        sViewsWithIds.put(R.id.act_shopping_list_bottom_layout, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;

    public EvalBdsActivityShoppingListLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private EvalBdsActivityShoppingListLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot recorded above for its id or, for slots 1, 2, 4 and 5, the
        // clickable view at that position. The order must match the parent constructor's parameter
        // list.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v4.view.ViewPager) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[11]
            );
        this.actShoppingListDelete.setTag(null);
        this.actShoppingListScreenCenter.setTag(null);
        this.actShoppingListScreenCenterLayout.setTag(null);
        this.actShoppingListTopLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 is a button kept only in this class, with no public field, so its listener is
        // attached through mboundView3.
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new ClickForwarder(this, 3);
        mCallback68 = new ClickForwarder(this, 4);
        mCallback65 = new ClickForwarder(this, 1);
        mCallback66 = new ClickForwarder(this, 2);
        mCallback69 = new ClickForwarder(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), the only flag that executeBindings tests. It assigns rather
                // than ORs, which discards any pending activity flag; that flag has no effect on
                // the views.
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
        // Only BR.activity is accepted. Any other id returns false, and a value that is not a
        // ShoppingListActivity throws ClassCastException at the cast.
        if (BR.activity == variableId) {
            setActivity((ShoppingListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ShoppingListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 0 marks the activity as changed, but executeBindings acts only on flag 1, so a
            // new activity never re-attaches listeners. Clicks still pick it up because they read
            // mActivity when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setActivity or invalidateAll that
        // races with this pass lands in the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShoppingListActivity activity = mActivity;
        // Listeners are attached only when flag 1 is set, which happens through invalidateAll,
        // including the call the constructor makes. Once attached, they stay in place across later
        // passes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actShoppingListDelete.setOnClickListener(mCallback69);
            this.actShoppingListScreenCenter.setOnClickListener(mCallback66);
            this.actShoppingListScreenCenterLayout.setOnClickListener(mCallback68);
            this.actShoppingListTopLayout.setOnClickListener(mCallback65);
            this.mboundView3.setOnClickListener(mCallback67);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mActivity into a local before the null check, so the check and the call
        // see the same reference even if setActivity runs meanwhile. With no activity set, a click
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                ShoppingListActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.goBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                ShoppingListActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.confirmLossList();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                ShoppingListActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.cancelLossList();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                ShoppingListActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Source 4, the screen-center layout, calls the same method as source 2, so a
                    // click on either screen-center view confirms.
                    activity.confirmLossList();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity
                ShoppingListActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Source 5 is the delete button; it shares cancelLossList with source 3, the
                    // button in slot 3.
                    activity.cancelLossList();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Wires the out-repair detail layout to an OutRepairDetailActivity: the constructor pulls views
 * out of a slot array, creates eight click forwarders and requests a first binding. The dirty bits
 * are 0x4 for a full invalidation and 0x2 for a new activity. executeBindings acts only on 0x4, so
 * listeners, the price input filter and the list layout manager are installed on the first pass
 * and after each invalidateAll. Each forwarder carries an id from 1 to 8. _internalCallbackOnClick
 * switches on that id and reads the activity at click time, so replacing the activity needs no new
 * listeners and a null activity turns clicks into no-ops.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.order.view.OutRepairDetailActivity;
import com.jy.eval.bds.table.model.OutRepairInfo;

/**
 * The ids handed to each ClickForwarder match the cases handled in _internalCallbackOnClick.
 */
public class EvalBdsActivityOutRepairDetailLayoutBindingImpl extends EvalBdsActivityOutRepairDetailLayoutBinding implements ClickForwarder.ClickCallback {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry places the view with that resource id at the given slot of the array mapBindings
     * returns; slots 11 to 21 come from this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.supLowCarbonName, 11);
        sViewsWithIds.put(R.id.supOriginalCode, 12);
        sViewsWithIds.put(R.id.parent_layout, 13);
        sViewsWithIds.put(R.id.low_car_num, 14);
        sViewsWithIds.put(R.id.low_car_price_tag, 15);
        sViewsWithIds.put(R.id.repair_factory_layout, 16);
        sViewsWithIds.put(R.id.out_repair_price_sum, 17);
        sViewsWithIds.put(R.id.out_repair_tv_remark, 18);
        sViewsWithIds.put(R.id.out_repair_edit_container, 19);
        sViewsWithIds.put(R.id.low_car_remark_et, 20);
        sViewsWithIds.put(R.id.low_car_voice, 21);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4. It is
     * read and written only under the lock on this.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * ImageViews in slots 1, 3 and 4 that have no public field; they receive the decrement,
     * increment and commit clicks.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback342;
    /**
     * Each mCallback34N field holds the forwarder created with id N minus 339; for example,
     * mCallback342 has id 3, which calls incrementLowCarNum.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback343;
    @Nullable
    private final android.view.View.OnClickListener mCallback340;
    @Nullable
    private final android.view.View.OnClickListener mCallback341;
    @Nullable
    private final android.view.View.OnClickListener mCallback346;
    @Nullable
    private final android.view.View.OnClickListener mCallback347;
    @Nullable
    private final android.view.View.OnClickListener mCallback344;
    @Nullable
    private final android.view.View.OnClickListener mCallback345;

    /**
     * 22 is the array size because the private constructor reads slots 0 through 21.
     */
    public EvalBdsActivityOutRepairDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass expects, in the superclass parameter order;
     * the local field count is 0 because no observable fields are watched.
     */
    private EvalBdsActivityOutRepairDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (com.jy.eval.iflylib.EvalBdsMicWithIfly) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (com.jy.eval.bds.order.view.NoTouchLinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Resets the tag on the views taken from slots 0 to 10, the ones not found through
        // sViewsWithIds.
        this.evalHistory.setTag(null);
        this.lowCarMaterialType.setTag(null);
        this.lowCarPrice.setTag(null);
        this.lowCarRepairFactory.setTag(null);
        this.lowCarRepairType.setTag(null);
        this.lowCarRv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.outRepairSave.setTag(null);
        // Stores this binding on the root view so later bind calls on that root can find it.
        setRootTag(root);
        // listeners
        mCallback342 = new ClickForwarder(this, 3);
        mCallback343 = new ClickForwarder(this, 4);
        mCallback340 = new ClickForwarder(this, 1);
        mCallback341 = new ClickForwarder(this, 2);
        mCallback346 = new ClickForwarder(this, 7);
        mCallback347 = new ClickForwarder(this, 8);
        mCallback344 = new ClickForwarder(this, 5);
        mCallback345 = new ClickForwarder(this, 6);
        // Runs last, so the first rebind sees every view and forwarder already assigned; bit 0x4
        // makes the first executeBindings install the listeners.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing them, so a pending 0x2 is dropped; 0x4 alone already
     * covers every step executeBindings performs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll that sets a bit until the next executeBindings clears
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id; any other id returns false, so the caller learns that this layout
     * has no such variable. A null variable casts to null and is stored as is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.outRepairInfo == variableId) {
            setOutRepairInfo((com.jy.eval.bds.table.model.OutRepairInfo) variable);
        }
        else if (BR.outRepairDetailActivity == variableId) {
            setOutRepairDetailActivity((com.jy.eval.bds.order.view.OutRepairDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the record; no dirty bit is set, and executeBindings never reads it.
     */
    @Override
    public void setOutRepairInfo(@Nullable OutRepairInfo OutRepairInfo) {
        this.mOutRepairInfo = OutRepairInfo;
    }
    @Override
    public void setOutRepairDetailActivity(@Nullable OutRepairDetailActivity OutRepairDetailActivity) {
        this.mOutRepairDetailActivity = OutRepairDetailActivity;
        // The lock keeps this OR from racing with executeBindings, which reads and clears the
        // flags under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.outRepairDetailActivity);
        // Bit 0x2 alone changes no views in executeBindings; the new activity takes effect because
        // the click handler reads the field at click time.
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the local field count is 0, so no change is ever
     * reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means bits set by a setter during this
        // pass stay pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.bds.order.view.OutRepairDetailActivity outRepairDetailActivity = mOutRepairDetailActivity;
        // Only a full invalidation does the work; for example, after setOutRepairDetailActivity
        // the flags are 0x2, 0x2 & 0x4 is 0, and nothing is reapplied.
        if ((dirtyFlags & 0x4L) != 0) {
            this.evalHistory.setOnClickListener(mCallback346);
            // event UI:onMaterialType
            this.lowCarMaterialType.setOnClickListener(mCallback341);
            // Replaces any input filters on the price field with those from
            // InputLimitUtil.inputFilters.
            this.lowCarPrice.setFilters(com.jy.eval.corelib.util.common.InputLimitUtil.inputFilters());
            // event UI:onRepairFactory
            this.lowCarRepairFactory.setOnClickListener(mCallback345);
            // event UI:onRepairType
            this.lowCarRepairType.setOnClickListener(mCallback344);
            // Gives the list a linear layout manager through ViewBindingAdter on each full rebind.
            com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.lowCarRv, com.jy.eval.corelib.adapter.LayoutManagers.linear());
            // event UI:decrementLowCarNum
            this.mboundView1.setOnClickListener(mCallback340);
            // event UI:incrementLowCarNum
            this.mboundView3.setOnClickListener(mCallback342);
            // event UI:commitEvalChanges
            this.mboundView4.setOnClickListener(mCallback343);
            // event UI:submit
            this.outRepairSave.setOnClickListener(mCallback347);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copies the field into a local so the null check and the call use the same reference even
        // if the setter runs in between.
        com.jy.eval.bds.order.view.OutRepairDetailActivity outRepairDetailActivity = mOutRepairDetailActivity;
        // outRepairDetailActivity != null
        boolean outRepairDetailActivityJavaLangObjectNull = false;

        // An id outside 1 to 8 matches no case, and the click does nothing.
        switch(sourceId) {
            // Id 1 comes from mCallback340 on the ImageView in slot 1; cases 1, 3, 4, 7 and 8 call
            // the activity with no arguments.
            case 1: {
                // UI:decrementLowCarNum
                outRepairDetailActivityJavaLangObjectNull = (outRepairDetailActivity) != (null);
                if (outRepairDetailActivityJavaLangObjectNull) {
                    outRepairDetailActivity.decrementLowCarNum();
                }
                break;
            }
            // Ids 2, 5 and 6 hand the clicked view to the activity, for lowCarMaterialType,
            // lowCarRepairType and lowCarRepairFactory respectively.
            case 2: {
                // UI:onMaterialType
                outRepairDetailActivityJavaLangObjectNull = (outRepairDetailActivity) != (null);
                if (outRepairDetailActivityJavaLangObjectNull) {
                    outRepairDetailActivity.onMaterialType(callbackArg_0);
                }
                break;
            }
            case 3: {
                // UI:incrementLowCarNum
                outRepairDetailActivityJavaLangObjectNull = (outRepairDetailActivity) != (null);
                if (outRepairDetailActivityJavaLangObjectNull) {
                    outRepairDetailActivity.incrementLowCarNum();
                }
                break;
            }
            case 4: {
                // UI:commitEvalChanges
                outRepairDetailActivityJavaLangObjectNull = (outRepairDetailActivity) != (null);
                if (outRepairDetailActivityJavaLangObjectNull) {
                    outRepairDetailActivity.commitEvalChanges();
                }
                break;
            }
            case 5: {
                // UI:onRepairType
                outRepairDetailActivityJavaLangObjectNull = (outRepairDetailActivity) != (null);
                if (outRepairDetailActivityJavaLangObjectNull) {
                    outRepairDetailActivity.onRepairType(callbackArg_0);
                }
                break;
            }
            case 6: {
                // UI:onRepairFactory
                outRepairDetailActivityJavaLangObjectNull = (outRepairDetailActivity) != (null);
                if (outRepairDetailActivityJavaLangObjectNull) {
                    outRepairDetailActivity.onRepairFactory(callbackArg_0);
                }
                break;
            }
            // Id 7 comes from the evalHistory CheckBox, so a click on it, not a change of its
            // checked state, triggers this call.
            case 7: {
                // UI:loadHistorySuggest
                outRepairDetailActivityJavaLangObjectNull = (outRepairDetailActivity) != (null);
                if (outRepairDetailActivityJavaLangObjectNull) {
                    outRepairDetailActivity.loadHistorySuggest();
                }
                break;
            }
            // Id 8 comes from the outRepairSave text view.
            case 8: {
                // UI:submit
                outRepairDetailActivityJavaLangObjectNull = (outRepairDetailActivity) != (null);
                if (outRepairDetailActivityJavaLangObjectNull) {
                    outRepairDetailActivity.submit();
                }
                break;
            }
        }
    }
}

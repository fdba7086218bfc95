/*
 * Binds the part detail layout to a PartDetailActivity: the root is mapped into 30 view slots,
 * which the constructor hands to the base class, and eight click forwarders are built with ids 1
 * to 8. Setting the activity or calling invalidateAll sets bits in mDirtyFlags under this object's
 * lock and requests a rebind. executeBindings then takes and clears the flags, and only when bit
 * 0x4 is set does it attach the click listeners, the input filters and the history list's linear
 * layout manager. Each click reaches _internalCallbackOnClick with its id, which calls one method
 * on the activity current at click time and does nothing while that activity is null.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import callback.ClickForwarder;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.order.view.PartDetailActivity;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;
import com.jy.eval.corelib.util.common.InputLimitUtil;

/**
 * Each forwarder made in the constructor is given this binding as its callback, together with an
 * id.
 */
public class EvalBdsActivityPartDetailLayoutBindingImpl extends EvalBdsActivityPartDetailLayoutBinding implements ClickForwarder.ClickCallback {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by their layout id go to slots 13 to 29, and slots 0 to 12 are left to the
        // views that carry binding tags in the layout; the two ranges must not overlap within the
        // 30 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.part_name_tv, 13);
        sViewsWithIds.put(R.id.factory_part_no, 14);
        sViewsWithIds.put(R.id.parent_layout, 15);
        sViewsWithIds.put(R.id.part_num, 16);
        sViewsWithIds.put(R.id.part_price_tag_tv, 17);
        sViewsWithIds.put(R.id.act_part_detail_self_pay_layout, 18);
        sViewsWithIds.put(R.id.act_part_detail_self_pay_tip, 19);
        sViewsWithIds.put(R.id.act_part_detail_self_pay_label, 20);
        sViewsWithIds.put(R.id.recycle_code_layout, 21);
        sViewsWithIds.put(R.id.tv_code, 22);
        sViewsWithIds.put(R.id.part_recycle_code_et, 23);
        sViewsWithIds.put(R.id.part_price_sum, 24);
        sViewsWithIds.put(R.id.part_remark, 25);
        sViewsWithIds.put(R.id.part_tv_remark, 26);
        sViewsWithIds.put(R.id.part_edit_container, 27);
        sViewsWithIds.put(R.id.ass_part_remark_et, 28);
        sViewsWithIds.put(R.id.loss_list_particulars_voice, 29);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1; its click listener carries id 1, which calls applyEvalAndClose.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback302;
    /**
     * The number in a listener's name is not its id: mCallback302 above carries id 4
     * (increasePartNum), and this one carries id 5 (onPartRecycle).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback303;
    @Nullable
    private final android.view.View.OnClickListener mCallback300;
    @Nullable
    private final android.view.View.OnClickListener mCallback301;
    @Nullable
    private final android.view.View.OnClickListener mCallback306;
    @Nullable
    private final android.view.View.OnClickListener mCallback304;
    @Nullable
    private final android.view.View.OnClickListener mCallback299;
    @Nullable
    private final android.view.View.OnClickListener mCallback305;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding pass runs. It is read and written only under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public EvalBdsActivityPartDetailLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent,
                                                      @NonNull View root) {
        // 30 is the slot count, one more than the highest index used (29).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private EvalBdsActivityPartDetailLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent,
                                                       View root,
                                                       Object[] bindings) {
        // Slot indices must agree with sViewsWithIds for the views found by id. For example,
        // bindings[29] is the loss_list_particulars_voice view cast to EvalBdsMicWithIfly, and
        // bindings[15] is parent_layout cast to NoTouchLinearLayout; a mismatch fails here with
        // ClassCastException.
        super(bindingComponent, root, 0,
                (android.widget.EditText) bindings[6]
                , (android.widget.FrameLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.EditText) bindings[28]
                , (android.widget.CheckBox) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (com.jy.eval.iflylib.EvalBdsMicWithIfly) bindings[29]
                , (com.jy.eval.bds.order.view.NoTouchLinearLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.support.v7.widget.RecyclerView) bindings[11]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.EditText) bindings[16]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.EditText) bindings[23]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.TextView) bindings[22]
        );
        // Clears the tags on the views this class binds once the base class holds them; the views
        // found by id are left untouched.
        this.actPartDetailSelfPay.setTag(null);
        this.evalHistory.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.partHistoryListRecycleView.setTag(null);
        this.partIncrease.setTag(null);
        this.partPrice.setTag(null);
        this.partRecycle.setTag(null);
        this.partRecycleImg.setTag(null);
        this.partReduce.setTag(null);
        this.partRemain.setTag(null);
        this.partSave.setTag(null);
        this.partType.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback302 = new ClickForwarder(this, 4);
        // Each id from 1 to 8 is used once and selects one case in _internalCallbackOnClick, so a
        // new listener needs a new id and a matching case.
        mCallback303 = new ClickForwarder(this, 5);
        mCallback300 = new ClickForwarder(this, 2);
        mCallback301 = new ClickForwarder(this, 3);
        mCallback306 = new ClickForwarder(this, 8);
        mCallback304 = new ClickForwarder(this, 6);
        mCallback299 = new ClickForwarder(this, 1);
        mCallback305 = new ClickForwarder(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced; executeBindings only
            // tests 0x4.
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it here, so several changes can share one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x1 left by setPartDetailActivity, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than partDetailActivity and partInfo; a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.partDetailActivity == variableId) {
            setPartDetailActivity((PartDetailActivity) variable);
        } else if (BR.partInfo == variableId) {
            setPartInfo((PartInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPartDetailActivity(@Nullable PartDetailActivity mPartDetailActivity) {
        this.mPartDetailActivity = mPartDetailActivity;
        synchronized (this) {
            // Bit 0x1 makes hasPendingBindings report true. The listeners need no reattaching
            // because they read mPartDetailActivity at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.partDetailActivity);
        super.requestRebind();
    }

    @Override
    public void setPartInfo(@Nullable PartInfo mPartInfo) {
        // Stores the value only: no dirty bit is set and no rebind is requested.
        this.mPartInfo = mPartInfo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PartDetailActivity clickListener = mPartDetailActivity;
        // Bit 0x4 is set only by invalidateAll: flags of 0x5 pass this test, while 0x1 alone from
        // setPartDetailActivity skips the whole block.
        if ((dirtyFlags & 0x4L) != 0) {
            // The self-pay field takes its filters from inputFiltersMax, while partPrice and
            // partRemain take theirs from inputFilters.
            actPartDetailSelfPay.setFilters(InputLimitUtil.inputFiltersMax());
            evalHistory.setOnClickListener(mCallback305);
            mboundView1.setOnClickListener(mCallback299);
            // This sits inside the 0x4 block, so the layout manager is set again only on a full
            // invalidation.
            ViewBindingAdter.setLayoutManager(
                    this.partHistoryListRecycleView, LayoutManagers.linear());
            this.partIncrease.setOnClickListener(mCallback302);
            this.partPrice.setFilters(InputLimitUtil.inputFilters());
            this.partRecycle.setOnClickListener(mCallback303);
            this.partRecycleImg.setOnClickListener(mCallback304);
            this.partReduce.setOnClickListener(mCallback301);
            this.partRemain.setFilters(InputLimitUtil.inputFilters());
            this.partSave.setOnClickListener(mCallback306);
            this.partType.setOnClickListener(mCallback300);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // partDetailActivity != null
        boolean partDetailActivityJavaLangObjectNull = false;
        // partDetailActivity
        PartDetailActivity partDetailActivity = mPartDetailActivity;

        // The activity is copied into a local above so the null test and the call use the same
        // object even if setPartDetailActivity runs meanwhile. An id outside 1 to 8 matches no
        // case and does nothing.
        switch (sourceId) {
            case 1: {
                partDetailActivityJavaLangObjectNull = (partDetailActivity) != (null);
                if (partDetailActivityJavaLangObjectNull) {
                    partDetailActivity.applyEvalAndClose();
                }
                break;
            }
            // Id 2 comes from partType, and the clicked view is passed on.
            case 2: {
                partDetailActivityJavaLangObjectNull = (partDetailActivity) != (null);
                if (partDetailActivityJavaLangObjectNull) {
                    partDetailActivity.onPartType(callbackArg_0);
                }
                break;
            }
            // Ids 3 and 4 come from partReduce and partIncrease.
            case 3: {
                partDetailActivityJavaLangObjectNull = (partDetailActivity) != (null);
                if (partDetailActivityJavaLangObjectNull) {
                    partDetailActivity.decreasePartNum();
                }
                break;
            }
            case 4: {
                partDetailActivityJavaLangObjectNull = (partDetailActivity) != (null);
                if (partDetailActivityJavaLangObjectNull) {
                    partDetailActivity.increasePartNum();
                }
                break;
            }
            // Id 5 comes from partRecycle and id 6 from partRecycleImg.
            case 5: {
                partDetailActivityJavaLangObjectNull = (partDetailActivity) != (null);
                if (partDetailActivityJavaLangObjectNull) {
                    partDetailActivity.onPartRecycle(callbackArg_0);
                }
                break;
            }
            case 6: {
                partDetailActivityJavaLangObjectNull = (partDetailActivity) != (null);
                if (partDetailActivityJavaLangObjectNull) {
                    partDetailActivity.startScan();
                }
                break;
            }
            // Id 7 comes from evalHistory and id 8 from partSave.
            case 7: {
                partDetailActivityJavaLangObjectNull = (partDetailActivity) != (null);
                if (partDetailActivityJavaLangObjectNull) {
                    partDetailActivity.toggleHistory();
                }
                break;
            }
            case 8: {
                partDetailActivityJavaLangObjectNull = (partDetailActivity) != (null);
                if (partDetailActivityJavaLangObjectNull) {
                    partDetailActivity.submitPart();
                }
                break;
            }
        }
    }

    /**
     * The super call passes 0 local fields, so no observable is registered and every field change
     * is reported as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}

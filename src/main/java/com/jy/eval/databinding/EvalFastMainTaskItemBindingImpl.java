/*
 * Binds one task row: it copies fields of a LossReport into five text views and forwards taps on
 * the row's root layout to a LossCallback. Setters store a variable, set its bit in mDirtyFlags
 * and call requestRebind. executeBindings later snapshots and clears those bits, then updates only
 * the views tied to the bits it finds. The click path never waits on a rebind: ClickForwarder
 * calls _internalCallbackOnClick, which reads the current listener and report at tap time.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;
import app.eval.api2.LossCallback;
import app.eval.payload.LossReport;

public class EvalFastMainTaskItemBindingImpl extends EvalFastMainTaskItemBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression take slots 6 to 8, after the bound views
        // in slots 0 to 5; the 9 slots in all must match the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_line, 6);
        sViewsWithIds.put(R.id.eval_com_logo, 7);
        sViewsWithIds.put(R.id.right_icon, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * One forwarder with source id 1 serves the root layout; it is created once and installed on
     * the root during a full invalidate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public EvalFastMainTaskItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EvalFastMainTaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable fields are tracked, so only explicit setter calls
        // mark the binding dirty.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Bound views carry tags that mapBindings uses to find them; once they are mapped, those
        // tags are cleared.
        this.commentTv.setTag(null);
        this.lossAmount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plateTv.setTag(null);
        this.taskStatusTv.setTag(null);
        this.vehicleTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickForwarder(this, 1);
        // Starting from a full invalidate makes the first executeBindings fill every view and
        // attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x4 alone is enough, because executeBindings
                // treats it as covering both the text bindings (mask 0x5) and the listener (mask
                // 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones start value before invalidateAll
        // runs.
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
        if (BR.fastEvalTaskInfo == variableId) {
            setFastEvalTaskInfo((LossReport) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((LossCallback) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFastEvalTaskInfo(@Nullable LossReport FastEvalTaskInfo) {
        this.mFastEvalTaskInfo = FastEvalTaskInfo;
        synchronized(this) {
            // Bit 0x1 selects the text-and-visibility block in executeBindings; the view update is
            // deferred to that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fastEvalTaskInfo);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable LossCallback ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x2 triggers no view update in executeBindings; the new listener still takes
            // effect because the click handler reads mItemClickListener at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a setter that runs while
        // bindings execute sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fastEvalTaskInfoInsuredAddress = null;
        LossReport fastEvalTaskInfo = mFastEvalTaskInfo;
        double fastEvalTaskInfoLossAmount = 0;
        LossCallback itemClickListener = mItemClickListener;
        boolean fastEvalTaskInfoHandlerEmpty = false;
        java.lang.String fastEvalTaskInfoLossTime = null;
        java.lang.Double fastEvalTaskInfoLossAmountJavaLangObjectNull = null;
        java.lang.String fastEvalTaskInfoHandler = null;
        java.lang.String fastEvalTaskInfoInsuredAddressToUpperCase = null;
        java.lang.String fastEvalTaskInfoBranch = null;
        int fastEvalTaskInfoHandlerEmptyViewGONEViewVISIBLE = 0;
        java.lang.String fastEvalTaskInfoLossAmountValueOf = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null report every read stays null, so all five text views receive null
                // and commentTv is hidden, since TextUtils.isEmpty(null) is true.
                if (fastEvalTaskInfo != null) {
                    // read fastEvalTaskInfo.insuredAddress
                    fastEvalTaskInfoInsuredAddress = fastEvalTaskInfo.getInsuredAddress();
                    // read fastEvalTaskInfo.handler
                    fastEvalTaskInfoHandler = fastEvalTaskInfo.getHandler();
                    // read fastEvalTaskInfo.lossTime
                    fastEvalTaskInfoLossTime = fastEvalTaskInfo.getLossTime();
                    // read fastEvalTaskInfo.lossAmount
                    fastEvalTaskInfoLossAmountJavaLangObjectNull = fastEvalTaskInfo.getLossAmount();
                    // read fastEvalTaskInfo.branch
                    fastEvalTaskInfoBranch = fastEvalTaskInfo.getBranch();
                }


                // toUpperCase() uses the default locale; an address of "ab12" is shown in plateTv
                // as "AB12".
                if (fastEvalTaskInfoInsuredAddress != null) {
                    // read fastEvalTaskInfo.insuredAddress.toUpperCase()
                    fastEvalTaskInfoInsuredAddressToUpperCase = fastEvalTaskInfoInsuredAddress.toUpperCase();
                }


                // read TextUtils.isEmpty(fastEvalTaskInfo.handler)
                fastEvalTaskInfoHandlerEmpty = android.text.TextUtils.isEmpty(fastEvalTaskInfoHandler);
            if((dirtyFlags & 0x5L) != 0) {
                if(fastEvalTaskInfoHandlerEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read TextUtils.isEmpty(fastEvalTaskInfo.handler) ? View.GONE : View.VISIBLE
                fastEvalTaskInfoHandlerEmptyViewGONEViewVISIBLE = ((fastEvalTaskInfoHandlerEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // unbox fastEvalTaskInfo.lossAmount, a missing value reads as 0
                fastEvalTaskInfoLossAmount = ViewDataBinding.safeUnbox(fastEvalTaskInfoLossAmountJavaLangObjectNull);
                // read String.valueOf(fastEvalTaskInfoLossAmount)
                fastEvalTaskInfoLossAmountValueOf = java.lang.String.valueOf(fastEvalTaskInfoLossAmount);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.commentTv, fastEvalTaskInfoHandler);
            // A handler of null or "" gives View.GONE; a handler of "abc" gives View.VISIBLE.
            this.commentTv.setVisibility(fastEvalTaskInfoHandlerEmptyViewGONEViewVISIBLE);
            // String.valueOf formats the unboxed double, so a missing amount shows as "0.0" and
            // 1250.5 shows as "1250.5".
            TextViewBindingAdapter.setText(this.lossAmount, fastEvalTaskInfoLossAmountValueOf);
            TextViewBindingAdapter.setText(this.plateTv, fastEvalTaskInfoInsuredAddressToUpperCase);
            TextViewBindingAdapter.setText(this.taskStatusTv, fastEvalTaskInfoBranch);
            TextViewBindingAdapter.setText(this.vehicleTv, fastEvalTaskInfoLossTime);
        }
        // Bit 0x4 is set only by invalidateAll or the all-ones initial value, so the listener is
        // installed on the first pass and after each later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, since this class creates a single forwarder, with id 1.
        LossCallback itemClickListener = mItemClickListener;
        LossReport fastEvalTaskInfo = mFastEvalTaskInfo;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // With no listener set, a tap does nothing; otherwise the listener receives the report
        // bound at that moment, which may be null.
        if (itemClickListenerJavaLangObjectNull) {



            itemClickListener.onResult(fastEvalTaskInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fastEvalTaskInfo
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): fastEvalTaskInfo.handler is not empty
        flag 4 (0x10L): fastEvalTaskInfo.handler is empty
    flag mapping end*/
}

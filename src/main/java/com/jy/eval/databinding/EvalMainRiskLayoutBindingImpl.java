/*
 * Shows one of two layouts depending on a nullable haveRisk flag and forwards two clicks to the
 * main activity's goRisk method. Setters record a dirty bit (0x1 for the activity, 0x2 for
 * haveRisk) and request a rebind, and invalidateAll sets bit 0x4. executeBindings swaps those bits
 * out under a lock, updates both visibilities when haveRisk or a full invalidation is pending, and
 * attaches the listeners only on a full invalidation.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.main.view.EvalMainActivity;
import com.jy.eval.corelib.view.ImageViewTheme;

public class EvalMainRiskLayoutBindingImpl extends EvalMainRiskLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static {
        // Slots 4 to 11 of the bindings array hold views found by id, and the constructor passes
        // them to the parent as the icon, link and text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eval_risk_icon_iv_init, 4);
        sViewsWithIds.put(R.id.go_risk_tv, 5);
        sViewsWithIds.put(R.id.eval_risk_icon_iv, 6);
        sViewsWithIds.put(R.id.go_update_tv, 7);
        sViewsWithIds.put(R.id.risk_report_risk, 8);
        sViewsWithIds.put(R.id.risk_report_type, 9);
        sViewsWithIds.put(R.id.risk_tip_risk, 10);
        sViewsWithIds.put(R.id.risk_eval_risk, 11);
    }

    @Nullable
    private final View.OnClickListener mCallback411;
    @Nullable
    private final View.OnClickListener mCallback412;
    @NonNull
    private final RelativeLayout mboundView3;
    /**
     * All bits are set at the start, so work is pending until the first pass; the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;


    public EvalMainRiskLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into 12 slots: slots 0 to 3 are the bound layouts whose tags
        // the constructor clears, and slots 4 to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private EvalMainRiskLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageViewTheme) bindings[6]
                , (ImageViewTheme) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[11]
                , (RelativeLayout) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
        );
        // mboundView3 has no public field, yet it gets a click listener, so it is kept privately
        // here.
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.riskClickedLayout.setTag(null);
        this.riskNoDataClickedLayout.setTag(null);
        this.riskParentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback411 = new ClickForwarder(this, 1);
        // Ids 1 and 2 select the cases in _internalCallbackOnClick, and both cases end in goRisk.
        mCallback412 = new ClickForwarder(this, 2);
        // Called after the forwarders exist, so that the first executeBindings, seeing bit 0x4,
        // can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Unknown ids return false; haveRisk must be a Boolean or null, or the cast throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.evalMainActivity == variableId) {
            setEvalMainActivity((EvalMainActivity) variable);
        } else if (BR.haveRisk == variableId) {
            setHaveRisk((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvalMainActivity(@Nullable EvalMainActivity evalMainActivity) {
        // Bit 0x1 falls within no mask in executeBindings, so a new activity changes no view;
        // clicks pick it up because they read the field when they fire.
        this.mEvalMainActivity = evalMainActivity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evalMainActivity);
        super.requestRebind();
    }

    @Override
    public void setHaveRisk(@Nullable Boolean haveRisk) {
        // Bit 0x2 makes the next executeBindings recompute both visibilities.
        this.mHaveRisk = haveRisk;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.haveRisk);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (localFieldCount is 0), so a field change never dirties
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the bits out under the lock means a setter called while binding leaves its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.business.main.view.EvalMainActivity evalMainActivity = mEvalMainActivity;
        int riskClickedLayoutVisibility = 0;
        int riskNoDataClickedLayoutVisibility = 0;

        // Mask 0x6 is haveRisk or a full invalidation. safeUnbox maps null to false, so
        // setHaveRisk(null) gives riskClickedLayout GONE and riskNoDataClickedLayout VISIBLE,
        // while Boolean.TRUE gives the reverse.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.Boolean haveRisk = mHaveRisk;
            boolean boolFlag = ViewDataBinding.safeUnbox(
                    haveRisk);
            if ((dirtyFlags & 0x6L) != 0) {
                if (boolFlag) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            // the risk layout is shown when there is a risk, the no-data layout otherwise
            riskClickedLayoutVisibility = ViewDataBinding.safeUnbox(boolFlag) ? View.VISIBLE : View.GONE;
            riskNoDataClickedLayoutVisibility = ViewDataBinding.safeUnbox(boolFlag) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.riskClickedLayout.setVisibility(riskClickedLayoutVisibility);
            this.riskNoDataClickedLayout.setVisibility(riskNoDataClickedLayoutVisibility);
        }
        // Listeners are set only on a full invalidation: riskNoDataClickedLayout gets the id 1
        // forwarder and mboundView3 the id 2 forwarder.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback412);
            this.riskNoDataClickedLayout.setOnClickListener(mCallback411);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View viewView) {
        // localize variables for thread safety
        boolean evalMainActivityJavaLangObjectNull = false;
        com.jy.eval.business.main.view.EvalMainActivity evalMainActivity = mEvalMainActivity;

        // Both ids call goRisk, so the no-data layout and mboundView3 behave alike; a null
        // activity makes the click do nothing.
        switch (sourceId) {
            case 1: {
                evalMainActivityJavaLangObjectNull = (evalMainActivity) != (null);
                if (evalMainActivityJavaLangObjectNull) {
                    evalMainActivity.goRisk();
                }
                break;
            }
            case 2: {
                evalMainActivityJavaLangObjectNull = (evalMainActivity) != (null);
                if (evalMainActivityJavaLangObjectNull) {
                    evalMainActivity.goRisk();
                }
                break;
            }
        }
    }
}

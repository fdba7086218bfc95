/*
 * Concrete binding for eval_risk_activity that wires three header rows to the toggle methods of
 * EvalRiskActivity. The constructor maps fourteen views, passes ten of them to the parent and
 * keeps the root plus three unnamed LinearLayouts. It then builds one ClickForwarder per header
 * with source ids 1 to 3 and calls invalidateAll, so the first executeBindings attaches those
 * listeners. Clicks arrive in _internalCallbackOnClick, which reads the current activity and calls
 * toggleCaseType, toggleTip or toggleEval by source id. Setting the activity marks a dirty bit and
 * requests a rebind but does not reattach the listeners.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import com.jy.eval.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class EvalRiskActivityBindingImpl extends EvalRiskActivityBinding implements callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, and slots 11 to
        // 13 hold the three LinearLayouts that have no id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.case_type_tv, 1);
        sViewsWithIds.put(R.id.risk_case_score_tv, 2);
        sViewsWithIds.put(R.id.risk_case_type_layout, 3);
        sViewsWithIds.put(R.id.risk_claim_iv, 4);
        sViewsWithIds.put(R.id.risk_eval_iv, 5);
        sViewsWithIds.put(R.id.risk_eval_rv, 6);
        sViewsWithIds.put(R.id.risk_eval_score_tv, 7);
        sViewsWithIds.put(R.id.risk_tip_iv, 8);
        sViewsWithIds.put(R.id.risk_tip_rv, 9);
        sViewsWithIds.put(R.id.risk_tip_score_tv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView11 to mboundView13 are the clickable header rows; they are kept here because,
     * having no id, they get no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * There is one listener per header. Each is created once in the constructor and never
     * replaced, so every full rebind attaches the same objects.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers

    public EvalRiskActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, the ten views with ids, and the three header layouts at
        // indexes 11 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EvalRiskActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickForwarder(this, 1);
        mCallback2 = new callback.ClickForwarder(this, 2);
        mCallback3 = new callback.ClickForwarder(this, 3);
        // Must come last, because it sets the full-rebind bit that makes the first executeBindings
        // attach the listeners built above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 also drops a pending 0x1; executeBindings never reads 0x1, so no
                // work is lost.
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
        if (BR.evalRiskActivity == variableId) {
            setEvalRiskActivity((com.jy.eval.business.risk.view.EvalRiskActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity, sets bit 0x1, notifies property observers and requests a rebind.
     * Because executeBindings acts only on 0x2, that rebind leaves the listeners as they are, and
     * later clicks reach the new activity on their own.
     */
    public void setEvalRiskActivity(@Nullable com.jy.eval.business.risk.view.EvalRiskActivity EvalRiskActivity) {
        this.mEvalRiskActivity = EvalRiskActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evalRiskActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a setter running during the rebind
        // sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // 出险类型, 风险提示, 风险评估 headers
            this.mboundView11.setOnClickListener(mCallback1);
            this.mboundView12.setOnClickListener(mCallback2);
            this.mboundView13.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // evalRiskActivity
        com.jy.eval.business.risk.view.EvalRiskActivity evalRiskActivity = mEvalRiskActivity;
        // evalRiskActivity != null
        boolean evalRiskActivityJavaLangObjectNull = (evalRiskActivity) != (null);
        // With no activity set, every header click is ignored. Reading the field once into a local
        // keeps the null check and the call on the same object.
        if (!evalRiskActivityJavaLangObjectNull) {
            return;
        }
        // Source ids outside 1 to 3 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // evalRiskActivity.toggleCaseType()
                evalRiskActivity.toggleCaseType();
                break;
            }
            case 2: {
                // evalRiskActivity.toggleTip()
                evalRiskActivity.toggleTip();
                break;
            }
            case 3: {
                // evalRiskActivity.toggleEval()
                evalRiskActivity.toggleEval();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evalRiskActivity
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

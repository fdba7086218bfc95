/*
 * Binds an evaluation summary layout to an EvalCarModel, a Boolean flag and an EvalMainActivity,
 * and forwards two clicks to that activity. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and writes
 * only the affected texts, visibilities and listeners. Bit 0x1 marks the model, 0x2 the flag, 0x4
 * the activity and 0x8 a full refresh, and every access to mDirtyFlags synchronizes on this. The
 * model is also observed, so a whole-object change on it marks bit 0x1 again.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import android.databinding.adapters.TextViewBindingAdapter;
import com.jy.eval.BR;
import com.jy.eval.R;

/**
 * Implements ClickCallback so the two ClickForwarder listeners can route clicks back here by
 * source id.
 */
public class EvalMainEvalLayoutBindingImpl extends EvalMainEvalLayoutBinding implements callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four view ids to slots 14 to 17 of the 18-slot array that mapBindings fills, next
        // to the views it places at slots 0 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.eval_entry_icon_iv, 14);
        sViewsWithIds.put(R.id.go_eval_select_tv, 15);
        sViewsWithIds.put(R.id.eval_outside_repair, 16);
        sViewsWithIds.put(R.id.eval_entry_icon_iv_init, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;

    public EvalMainEvalLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns one slot per bound or id-mapped view,
        // which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private EvalMainEvalLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only evalCarModel is registered, under
        // local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (com.jy.eval.corelib.view.ImageViewTheme) bindings[14]
            , (com.jy.eval.corelib.view.ImageViewTheme) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        this.evalApprPriceSumTv.setTag(null);
        this.evalEstiPriceSumTv.setTag(null);
        this.evalInfoLayout.setTag(null);
        this.evalMaterialPriceSumTv.setTag(null);
        this.evalOutsideRepairPriceTv.setTag(null);
        this.evalPartPriceSumTv.setTag(null);
        this.evalRepairPriceSumTv.setTag(null);
        this.evalUnInfoLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback140 = new callback.ClickForwarder(this, 1);
        mCallback141 = new callback.ClickForwarder(this, 2);
        // Ending with invalidateAll makes the first executeBindings fill every view and attach the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask checked in executeBindings includes bit
                // 0x8, so this bit alone forces all views to update, and it replaces the all-ones
                // starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit waits for executeBindings; a new binding reports true
     * because its constructor calls invalidateAll.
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
     * Routes a BR variable id to its typed setter. An unknown id returns false and changes
     * nothing, and a value of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.haveLossData == variableId) {
            setHaveLossData((Boolean) variable);
        }
        else if (BR.evalCarModel == variableId) {
            setEvalCarModel((com.jy.eval.table.model.EvalCarModel) variable);
        }
        else if (BR.evalMainActivity == variableId) {
            setEvalMainActivity((com.jy.eval.business.main.view.EvalMainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, marks its bit under the lock, notifies property observers,
     * then requests a rebind. A null flag is bound as false.
     */
    @Override
    public void setHaveLossData(@Nullable Boolean HaveLossData) {
        this.mHaveLossData = HaveLossData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.haveLossData);
        super.requestRebind();
    }
    @Override
    public void setEvalCarModel(@Nullable com.jy.eval.table.model.EvalCarModel EvalCarModel) {
        // Makes this binding observe the new model under local id 0, replacing any registration on
        // a previous model, so later whole-object changes reach onFieldChange.
        updateRegistration(0, EvalCarModel);
        this.mEvalCarModel = EvalCarModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evalCarModel);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings includes 0x4, so no view is updated from the activity. The
     * activity is read only when a click arrives, so setting it later still affects the next
     * click.
     */
    @Override
    public void setEvalMainActivity(@Nullable com.jy.eval.business.main.view.EvalMainActivity EvalMainActivity) {
        this.mEvalMainActivity = EvalMainActivity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.evalMainActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEvalCarModel((com.jy.eval.table.model.EvalCarModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvalCarModel(com.jy.eval.table.model.EvalCarModel EvalCarModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty and returns true to ask
        // for a rebind; a change reported under a single property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs while views are being
        // written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean haveLossData = mHaveLossData;
        com.jy.eval.table.model.EvalCarModel evalCarModel = mEvalCarModel;
        int infoVisibility = 0;
        int unInfoVisibility = 0;
        int apprVisibility = 0;
        int estiVisibility = 0;
        java.lang.String apprTotalSumText = null;
        java.lang.String estiTotalSumText = null;
        java.lang.String partSumText = null;
        java.lang.String mateSumText = null;
        java.lang.String repairSumText = null;
        java.lang.String draviDorSumText = null;

        // 0xa is flag bit 0x2 plus full-refresh bit 0x8.
        if((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag shows the placeholder
            // layout and hides the info views.
            boolean hasLossData = android.databinding.ViewDataBinding.safeUnbox(haveLossData);
            if(hasLossData) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
            // the info views show only with loss data, the placeholder only without
            infoVisibility = ((hasLossData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            unInfoVisibility = ((hasLossData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // 0x9 is model bit 0x1 plus full-refresh bit 0x8.
        if((dirtyFlags & 0x9L) != 0) {
                java.lang.Double evalPartSum = null;
                java.lang.Double evalMateSum = null;
                java.lang.Double apprTotalSum = null;
                java.lang.Double evalRepairSum = null;
                java.lang.Double estiTotalSum = null;
                java.lang.String apprHandlerCode = null;
                java.lang.Double evalDraviDorSum = null;
                java.lang.String estiHandlerCode = null;

                // With a null model, every sum and both handler codes stay null.
                if (evalCarModel != null) {
                    // read evalCarModel.evalPartSum
                    evalPartSum = evalCarModel.getEvalPartSum();
                    // read evalCarModel.evalMateSum
                    evalMateSum = evalCarModel.getEvalMateSum();
                    // read evalCarModel.apprTotalSum
                    apprTotalSum = evalCarModel.getApprTotalSum();
                    // read evalCarModel.evalRepairSum
                    evalRepairSum = evalCarModel.getEvalRepairSum();
                    // read evalCarModel.estiTotalSum
                    estiTotalSum = evalCarModel.getEstiTotalSum();
                    // read evalCarModel.apprHandlerCode
                    apprHandlerCode = evalCarModel.getApprHandlerCode();
                    // read evalCarModel.evalDraviDorSum
                    evalDraviDorSum = evalCarModel.getEvalDraviDorSum();
                    // read evalCarModel.estiHandlerCode
                    estiHandlerCode = evalCarModel.getEstiHandlerCode();
                }

                // safeUnbox maps a null Double to 0.0, so a missing sum displays as "0.0". A sum
                // of 1234.5 displays as "1234.5", with no rounding or currency formatting.
                partSumText = java.lang.String.valueOf(android.databinding.ViewDataBinding.safeUnbox(evalPartSum));
                mateSumText = java.lang.String.valueOf(android.databinding.ViewDataBinding.safeUnbox(evalMateSum));
                apprTotalSumText = java.lang.String.valueOf(android.databinding.ViewDataBinding.safeUnbox(apprTotalSum));
                repairSumText = java.lang.String.valueOf(android.databinding.ViewDataBinding.safeUnbox(evalRepairSum));
                estiTotalSumText = java.lang.String.valueOf(android.databinding.ViewDataBinding.safeUnbox(estiTotalSum));
                draviDorSumText = java.lang.String.valueOf(android.databinding.ViewDataBinding.safeUnbox(evalDraviDorSum));
                // read !android.text.TextUtils.isEmpty(evalCarModel.apprHandlerCode)
                boolean hasApprHandler = !android.text.TextUtils.isEmpty(apprHandlerCode);
                // read !android.text.TextUtils.isEmpty(evalCarModel.estiHandlerCode)
                boolean hasEstiHandler = !android.text.TextUtils.isEmpty(estiHandlerCode);
                if(hasApprHandler) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                if(hasEstiHandler) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // TextUtils.isEmpty is true for both null and "", so either one hides the matching
                // total (GONE), and any other code shows it.
                apprVisibility = ((hasApprHandler) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                estiVisibility = ((hasEstiHandler) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // This uses the same mask as the computation above. Without that computation the texts
        // would be null and the visibility 0, which is VISIBLE.
        if((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.evalApprPriceSumTv, apprTotalSumText);
            this.evalApprPriceSumTv.setVisibility(apprVisibility);
            TextViewBindingAdapter.setText(this.evalEstiPriceSumTv, estiTotalSumText);
            this.evalEstiPriceSumTv.setVisibility(estiVisibility);
            TextViewBindingAdapter.setText(this.evalMaterialPriceSumTv, mateSumText);
            TextViewBindingAdapter.setText(this.evalOutsideRepairPriceTv, draviDorSumText);
            TextViewBindingAdapter.setText(this.evalPartPriceSumTv, partSumText);
            TextViewBindingAdapter.setText(this.evalRepairPriceSumTv, repairSumText);
            // mboundView7 shows and hides with the esti total, and mboundView9 with the appr
            // total.
            this.mboundView7.setVisibility(estiVisibility);
            this.mboundView9.setVisibility(apprVisibility);
        }
        // mboundView11 and mboundView12 follow the info layout's visibility, the opposite of the
        // placeholder.
        if((dirtyFlags & 0xaL) != 0) {
            this.evalInfoLayout.setVisibility(infoVisibility);
            this.evalUnInfoLayout.setVisibility(unInfoVisibility);
            this.mboundView11.setVisibility(infoVisibility);
            this.mboundView12.setVisibility(infoVisibility);
        }
        // Listeners are set only on a full refresh, because the ClickForwarder objects never
        // change after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.evalUnInfoLayout.setOnClickListener(mCallback141);
            this.mboundView2.setOnClickListener(mCallback140);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from the listener on mboundView2 and id 2 from the one on evalUnInfoLayout,
        // and both call openEvalActivity. The activity field is read at click time, so a click
        // before any activity is set does nothing.
        switch(sourceId) {
            case 1: {
                // evalMainActivity
                com.jy.eval.business.main.view.EvalMainActivity evalMainActivity = mEvalMainActivity;
                // evalMainActivity != null
                boolean evalMainActivityJavaLangObjectNull = false;



                evalMainActivityJavaLangObjectNull = (evalMainActivity) != (null);
                if (evalMainActivityJavaLangObjectNull) {


                    evalMainActivity.openEvalActivity();
                }
                break;
            }
            case 2: {
                // evalMainActivity
                com.jy.eval.business.main.view.EvalMainActivity evalMainActivity = mEvalMainActivity;
                // evalMainActivity != null
                boolean evalMainActivityJavaLangObjectNull = false;



                evalMainActivityJavaLangObjectNull = (evalMainActivity) != (null);
                if (evalMainActivityJavaLangObjectNull) {


                    evalMainActivity.openEvalActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

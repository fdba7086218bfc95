/*
 * Keeps the total-loss views in step with an EvalCarModel and a Boolean flag, in both directions.
 * The setters store a variable, set a bit in mDirtyFlags and request a rebind; executeBindings
 * later snapshots and clears the bits and updates only the views whose inputs changed: bit 0x1
 * covers the model's eight sums and the appr layout visibility, bit 0x2 covers the price-sum
 * layout visibility, and bit 0x4 from invalidateAll covers everything plus the text watchers. The
 * watchers call eight InverseBindingListener fields that parse edited text back into the matching
 * model setter. Change events raised by the model itself reach onFieldChange through the slot-0
 * registration made in setEvalCarModel.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.table.model.EvalCarModel;

import android.databinding.adapters.TextViewBindingAdapter;

/**
 * Concrete binding for the total-loss layout; all dirty-bit bookkeeping is guarded by
 * synchronized(this), so setters may run on other threads while executeBindings reads a consistent
 * snapshot.
 */
public class EvalMainTotalLossLayoutBindingImpl extends EvalMainTotalLossLayoutBinding {

    /**
     * No included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots for views that carry an id but no binding expression;
     * the slots 10 to 13 sit above the tagged views 0 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The icon, eval layout and the two price-sum text views get fixed slots 10 to 13 here,
        // and the constructor reads them back from the same indices.
        sViewsWithIds.put(R.id.eval_price_sum_icon_iv_init, 10);
        sViewsWithIds.put(R.id.eval_layout, 11);
        sViewsWithIds.put(R.id.eval_price_sum_tv, 12);
        sViewsWithIds.put(R.id.appr_price_sum_tv, 13);
    }

    public EvalMainTotalLossLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 must cover every slot used: 0 to 9 for tagged views and 10 to 13 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private EvalMainTotalLossLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot mapBindings filled; for example bindings[0] is the
        // root evalPriceSumLayout and bindings[5] is apprLayout, so reordering arguments silently
        // swaps views.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[11]
                , (com.jy.eval.corelib.view.ImageViewTheme) bindings[10]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // The tags that mapBindings used to locate the bound views are cleared once the views are
        // captured.
        this.apprLayout.setTag(null);
        this.apprProtocolCarSumEt.setTag(null);
        this.apprProtocolPriceSumEt.setTag(null);
        this.apprProtocolRemainPriceSumEt.setTag(null);
        this.apprProtocolSalvSumEt.setTag(null);
        this.evalPriceSumLayout.setTag(null);
        this.evalProtocolCarSumEt.setTag(null);
        this.evalProtocolPriceSumEt.setTag(null);
        this.evalProtocolRemainPriceSumEt.setTag(null);
        this.evalProtocolSalvSumEt.setTag(null);
        // Attaching this binding to the root view lets the binding be looked up again from that
        // view.
        setRootTag(root);
        // Runs after all fields, including the listener fields, are initialised, so the first bind
        // has watchers to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped; that is harmless
            // because 0x4 alone passes both the 0x5 and 0x6 masks in executeBindings (0x4 & 0x5 =
            // 0x4, 0x4 & 0x6 = 0x4), so every view is refreshed anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a change is waiting for executeBindings; after the constructor
            // this is true until the first bind because invalidateAll left 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable by its BR id to the typed setter; the casts assume the caller passes a
        // Boolean or an EvalCarModel for these ids.
        if (BR.haveAllLossSum == variableId) {
            setHaveAllLossSum((Boolean) variable);
        } else if (BR.evalCarModel == variableId) {
            setEvalCarModel((EvalCarModel) variable);
        } else {
            // Unknown ids leave the binding unchanged and report false, so callers can probe
            // several bindings with the same id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHaveAllLossSum(@Nullable Boolean HaveAllLossSum) {
        this.mHaveAllLossSum = HaveAllLossSum;
        synchronized (this) {
            // Bit 0x2 only touches the price-sum layout visibility; it misses the 0x5 mask, so the
            // sum texts are not recomputed.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding object, then schedules a rebind rather than updating
        // views right away.
        notifyPropertyChanged(BR.haveAllLossSum);
        super.requestRebind();
    }

    @Override
    public void setEvalCarModel(@Nullable EvalCarModel EvalCarModel) {
        // Registers the new model in slot 0, the one slot declared by the constructor, so its
        // property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, EvalCarModel);
        this.mEvalCarModel = EvalCarModel;
        synchronized (this) {
            // Bit 0x1 reruns the text and appr-visibility block but not the price-sum visibility,
            // which depends only on the flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evalCarModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeEvalCarModel((EvalCarModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEvalCarModel(EvalCarModel object, int fieldId) {
        // Only a whole-object change, BR._all, marks the sums dirty; a notification for one
        // specific property returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot-and-clear under the lock: a setter that runs after this point sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass uses one consistent model and
        // flag, even if a setter replaces them meanwhile.
        java.lang.Boolean haveAllLossSum = mHaveAllLossSum;
        com.jy.eval.table.model.EvalCarModel evalCarModel = mEvalCarModel;
        java.lang.Double evalCarModelEvalAllLoseRemainsSum = null;
        java.lang.Double evalCarModelEvalAllLoseSum = null;
        int haveAllLossSumViewGONEViewVISIBLE = 0;
        java.lang.Double evalCarModelApprAllLoseTotalSum = null;
        java.lang.String apprHandlerCode = null;
        java.lang.Double evalCarModelEvalAllLoseTotalSum = null;
        java.lang.Double evalCarModelApprAllLoseRemainsSum = null;
        java.lang.Double evalCarModelApprAllLoseSum = null;
        java.lang.Double evalCarModelEvalAllLoseSalvSum = null;
        java.lang.Double evalCarModelApprAllLoseSalvSum = null;
        java.lang.String evalCarModelEvalAllLoseRemainsSumString = null;
        java.lang.String evalCarModelEvalAllLoseTotalSumString = null;
        java.lang.String evalCarModelApprAllLoseRemainsSumString = null;
        java.lang.String evalCarModelApprAllLoseSalvSumString = null;
        java.lang.String evalCarModelApprAllLoseSumString = null;
        java.lang.String evalCarModelEvalAllLoseSumString = null;
        java.lang.String evalCarModelEvalAllLoseSalvSumString = null;
        java.lang.String evalCarModelApprAllLoseTotalSumString = null;

        // 0x6 is true for a flag change (0x2) or a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                // The 0x10 and 0x8 bits are set only on the local copy and record which branch of
                // the visibility choice was taken.
                if (ViewDataBinding.safeUnbox(haveAllLossSum)) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read haveAllLossSum ? View.VISIBLE : View.GONE
            haveAllLossSumViewGONEViewVISIBLE = ((ViewDataBinding.safeUnbox(haveAllLossSum)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Stays 0 unless the model or a full invalidate is pending; it is only applied inside the
        // matching 0x5 block below.
        int evalCarModelApprHandlerCodeViewGONEViewVISIBLE = 0;
        // 0x5 is true for a model change (0x1) or a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null model all sums stay null and apprHandlerCode stays null, so the appr
            // layout is hidden below.
            if (evalCarModel != null) {
                // read evalCarModel.evalAllLoseRemainsSum
                evalCarModelEvalAllLoseRemainsSum = evalCarModel.getEvalAllLoseRemainsSum();
                // read evalCarModel.evalAllLoseTotalSum
                evalCarModelEvalAllLoseTotalSum = evalCarModel.getEvalAllLoseTotalSum();
                // read evalCarModel.apprAllLoseRemainsSum
                evalCarModelApprAllLoseRemainsSum = evalCarModel.getApprAllLoseRemainsSum();
                // read evalCarModel.apprAllLoseSalvSum
                evalCarModelApprAllLoseSalvSum = evalCarModel.getApprAllLoseSalvSum();
                // read evalCarModel.apprAllLoseSum
                evalCarModelApprAllLoseSum = evalCarModel.getApprAllLoseSum();
                // read evalCarModel.evalAllLoseSum
                evalCarModelEvalAllLoseSum = evalCarModel.getEvalAllLoseSum();
                // read evalCarModel.evalAllLoseSalvSum
                evalCarModelEvalAllLoseSalvSum = evalCarModel.getEvalAllLoseSalvSum();
                // read evalCarModel.apprAllLoseTotalSum
                evalCarModelApprAllLoseTotalSum = evalCarModel.getApprAllLoseTotalSum();
                // read evalCarModel.apprHandlerCode
                apprHandlerCode = evalCarModel.getApprHandlerCode();
            }

            // read (evalCarModel.evalAllLoseRemainsSum) + ("")
            evalCarModelEvalAllLoseRemainsSumString = java.lang.String.valueOf(evalCarModelEvalAllLoseRemainsSum);
            // read (evalCarModel.evalAllLoseTotalSum) + ("")
            evalCarModelEvalAllLoseTotalSumString = java.lang.String.valueOf(evalCarModelEvalAllLoseTotalSum);
            // read (evalCarModel.apprAllLoseRemainsSum) + ("")
            evalCarModelApprAllLoseRemainsSumString = java.lang.String.valueOf(evalCarModelApprAllLoseRemainsSum);
            // read (evalCarModel.apprAllLoseSalvSum) + ("")
            evalCarModelApprAllLoseSalvSumString = java.lang.String.valueOf(evalCarModelApprAllLoseSalvSum);
            // read (evalCarModel.apprAllLoseSum) + ("")
            evalCarModelApprAllLoseSumString = java.lang.String.valueOf(evalCarModelApprAllLoseSum);
            // read (evalCarModel.evalAllLoseSum) + ("")
            evalCarModelEvalAllLoseSumString = java.lang.String.valueOf(evalCarModelEvalAllLoseSum);
            // read (evalCarModel.evalAllLoseSalvSum) + ("")
            evalCarModelEvalAllLoseSalvSumString = java.lang.String.valueOf(evalCarModelEvalAllLoseSalvSum);
            // read (evalCarModel.apprAllLoseTotalSum) + ("")
            evalCarModelApprAllLoseTotalSumString = java.lang.String.valueOf(evalCarModelApprAllLoseTotalSum);
            // read !TextUtils.isEmpty(evalCarModel.apprHandlerCode)
            boolean evalCarModelApprHandlerCodeNotEmpty = !TextUtils.isEmpty(apprHandlerCode);

            // The 0x40 and 0x20 bits likewise mark only on the local copy whether the handler code
            // was present.
            if ((dirtyFlags & 0x5L) != 0) {
                if (evalCarModelApprHandlerCodeNotEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read !TextUtils.isEmpty(evalCarModel.apprHandlerCode) ? View.VISIBLE : View.GONE
            evalCarModelApprHandlerCodeViewGONEViewVISIBLE = ((evalCarModelApprHandlerCodeNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Text and visibility are written only when the model side is dirty; a null sum becomes
        // the text "null" through String.valueOf, and 1234.5 becomes "1234.5".
        if ((dirtyFlags & 0x5L) != 0) {

            // The appr container is visible only when apprHandlerCode is neither null nor empty,
            // per TextUtils.isEmpty.
            this.apprLayout.setVisibility(evalCarModelApprHandlerCodeViewGONEViewVISIBLE);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids firing the text watchers on every rebind.
            TextViewBindingAdapter.setText(this.apprProtocolCarSumEt, evalCarModelApprAllLoseSumString);
            TextViewBindingAdapter.setText(this.apprProtocolPriceSumEt, evalCarModelApprAllLoseTotalSumString);
            TextViewBindingAdapter.setText(this.apprProtocolRemainPriceSumEt, evalCarModelApprAllLoseRemainsSumString);
            TextViewBindingAdapter.setText(this.apprProtocolSalvSumEt, evalCarModelApprAllLoseSalvSumString);
            TextViewBindingAdapter.setText(this.evalProtocolCarSumEt, evalCarModelEvalAllLoseSumString);
            TextViewBindingAdapter.setText(this.evalProtocolPriceSumEt, evalCarModelEvalAllLoseTotalSumString);
            TextViewBindingAdapter.setText(this.evalProtocolRemainPriceSumEt, evalCarModelEvalAllLoseRemainsSumString);
            TextViewBindingAdapter.setText(this.evalProtocolSalvSumEt, evalCarModelEvalAllLoseSalvSumString);
        }
        // The watchers are attached only on the full-invalidate pass, i.e. once after construction
        // or after an explicit invalidateAll, not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-change slot is filled with the inverse listener, so each edit calls
            // onChange once the new text is in place.
            TextViewBindingAdapter.setTextWatcher(this.apprProtocolCarSumEt
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null,apprProtocolCarSumEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.apprProtocolPriceSumEt
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null,apprProtocolPriceSumEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.apprProtocolRemainPriceSumEt
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null,apprProtocolRemainPriceSumEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.apprProtocolSalvSumEt
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null,apprProtocolSalvSumEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.evalProtocolCarSumEt
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null,evalProtocolCarSumEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.evalProtocolPriceSumEt
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null,evalProtocolPriceSumEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.evalProtocolRemainPriceSumEt
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null,evalProtocolRemainPriceSumEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.evalProtocolSalvSumEt
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null,evalProtocolSalvSumEtandroidTextAttrChanged);
        }
        // Runs after the model block, so a combined flag-and-model pass updates the texts first
        // and then the outer visibility.
        if ((dirtyFlags & 0x6L) != 0) {

            this.evalPriceSumLayout.setVisibility(haveAllLossSumViewGONEViewVISIBLE);
        }
    }

    /**
     * Inverse side of apprProtocolCarSumEt: reads the edited text and writes it into the model's
     * appr loss sum.
     */
    private InverseBindingListener apprProtocolCarSumEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of evalCarModel.apprAllLoseSum
            //         is evalCarModel.setApprAllLoseSum(parse(text, evalCarModel.apprAllLoseSum))
            java.lang.String apprProtocolCarSumEtandroidTextString = TextViewBindingAdapter.getTextString(apprProtocolCarSumEt);
            // evalCarModel != null
            boolean evalCarModelJavaLangObjectNull = false;
            // evalCarModel
            com.jy.eval.table.model.EvalCarModel evalCarModel = mEvalCarModel;

            // With no model set, the edit is ignored and the typed text simply stays in the view.
            evalCarModelJavaLangObjectNull = (evalCarModel) != (null);
            if (evalCarModelJavaLangObjectNull) {
                // text that is not a number keeps the current value, or 0 when none is set
                evalCarModel.setApprAllLoseSum(parse(apprProtocolCarSumEtandroidTextString, ViewDataBinding.safeUnbox(evalCarModel.getApprAllLoseSum())));
            }
        }
    };
    /**
     * Inverse side of apprProtocolPriceSumEt, writing the total sum in the same way as the
     * listener above.
     */
    private InverseBindingListener apprProtocolPriceSumEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of evalCarModel.apprAllLoseTotalSum
            //         is evalCarModel.setApprAllLoseTotalSum(parse(text, evalCarModel.apprAllLoseTotalSum))
            java.lang.String apprProtocolPriceSumEtandroidTextString = TextViewBindingAdapter.getTextString(apprProtocolPriceSumEt);
            // evalCarModel != null
            boolean evalCarModelJavaLangObjectNull = false;
            // evalCarModel
            com.jy.eval.table.model.EvalCarModel evalCarModel = mEvalCarModel;

            evalCarModelJavaLangObjectNull = (evalCarModel) != (null);
            if (evalCarModelJavaLangObjectNull) {
                // parse falls back to the current value, or 0 when it is null; for example "12.5"
                // stores 12.5 while "abc" keeps the old sum.
                evalCarModel.setApprAllLoseTotalSum(parse(apprProtocolPriceSumEtandroidTextString, ViewDataBinding.safeUnbox(evalCarModel.getApprAllLoseTotalSum())));
            }
        }
    };
    /**
     * Inverse side of apprProtocolRemainPriceSumEt, writing the remains sum.
     */
    private InverseBindingListener apprProtocolRemainPriceSumEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of evalCarModel.apprAllLoseRemainsSum
            //         is evalCarModel.setApprAllLoseRemainsSum(parse(text, evalCarModel.apprAllLoseRemainsSum))
            java.lang.String apprProtocolRemainPriceSumEtandroidTextString = TextViewBindingAdapter.getTextString(apprProtocolRemainPriceSumEt);
            // evalCarModel != null
            boolean evalCarModelJavaLangObjectNull = false;
            // evalCarModel
            com.jy.eval.table.model.EvalCarModel evalCarModel = mEvalCarModel;

            evalCarModelJavaLangObjectNull = (evalCarModel) != (null);
            if (evalCarModelJavaLangObjectNull) {
                // Same parse-with-fallback rule; an empty field therefore keeps the previous
                // remains value instead of clearing it.
                evalCarModel.setApprAllLoseRemainsSum(parse(apprProtocolRemainPriceSumEtandroidTextString, ViewDataBinding.safeUnbox(evalCarModel.getApprAllLoseRemainsSum())));
            }
        }
    };
    /**
     * Inverse side of apprProtocolSalvSumEt, writing the salvage sum.
     */
    private InverseBindingListener apprProtocolSalvSumEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of evalCarModel.apprAllLoseSalvSum
            //         is evalCarModel.setApprAllLoseSalvSum(parse(text, evalCarModel.apprAllLoseSalvSum))
            java.lang.String apprProtocolSalvSumEtandroidTextString = TextViewBindingAdapter.getTextString(apprProtocolSalvSumEt);
            // evalCarModel != null
            boolean evalCarModelJavaLangObjectNull = false;
            // evalCarModel
            com.jy.eval.table.model.EvalCarModel evalCarModel = mEvalCarModel;

            evalCarModelJavaLangObjectNull = (evalCarModel) != (null);
            if (evalCarModelJavaLangObjectNull) {
                // Whether the model then reports the change, and so loops back into onFieldChange,
                // depends on EvalCarModel's setter.
                evalCarModel.setApprAllLoseSalvSum(parse(apprProtocolSalvSumEtandroidTextString, ViewDataBinding.safeUnbox(evalCarModel.getApprAllLoseSalvSum())));
            }
        }
    };
    /**
     * Inverse side of evalProtocolCarSumEt; the four eval listeners mirror the appr ones field for
     * field.
     */
    private InverseBindingListener evalProtocolCarSumEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of evalCarModel.evalAllLoseSum
            //         is evalCarModel.setEvalAllLoseSum(parse(text, evalCarModel.evalAllLoseSum))
            java.lang.String evalProtocolCarSumEtandroidTextString = TextViewBindingAdapter.getTextString(evalProtocolCarSumEt);
            // evalCarModel != null
            boolean evalCarModelJavaLangObjectNull = false;
            // evalCarModel
            com.jy.eval.table.model.EvalCarModel evalCarModel = mEvalCarModel;

            evalCarModelJavaLangObjectNull = (evalCarModel) != (null);
            if (evalCarModelJavaLangObjectNull) {
                // Non-numeric text keeps the existing eval loss sum, as in the appr listeners.
                evalCarModel.setEvalAllLoseSum(parse(evalProtocolCarSumEtandroidTextString, ViewDataBinding.safeUnbox(evalCarModel.getEvalAllLoseSum())));
            }
        }
    };
    /**
     * Inverse side of evalProtocolPriceSumEt, writing the eval total sum.
     */
    private InverseBindingListener evalProtocolPriceSumEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of evalCarModel.evalAllLoseTotalSum
            //         is evalCarModel.setEvalAllLoseTotalSum(parse(text, evalCarModel.evalAllLoseTotalSum))
            java.lang.String evalProtocolPriceSumEtandroidTextString = TextViewBindingAdapter.getTextString(evalProtocolPriceSumEt);
            // evalCarModel != null
            boolean evalCarModelJavaLangObjectNull = false;
            // evalCarModel
            com.jy.eval.table.model.EvalCarModel evalCarModel = mEvalCarModel;

            evalCarModelJavaLangObjectNull = (evalCarModel) != (null);
            if (evalCarModelJavaLangObjectNull) {
                // Same parse-with-fallback rule for the eval total sum.
                evalCarModel.setEvalAllLoseTotalSum(parse(evalProtocolPriceSumEtandroidTextString, ViewDataBinding.safeUnbox(evalCarModel.getEvalAllLoseTotalSum())));
            }
        }
    };
    /**
     * Inverse side of evalProtocolRemainPriceSumEt, writing the eval remains sum.
     */
    private InverseBindingListener evalProtocolRemainPriceSumEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of evalCarModel.evalAllLoseRemainsSum
            //         is evalCarModel.setEvalAllLoseRemainsSum(parse(text, evalCarModel.evalAllLoseRemainsSum))
            java.lang.String evalProtocolRemainPriceSumEtandroidTextString = TextViewBindingAdapter.getTextString(evalProtocolRemainPriceSumEt);
            // evalCarModel != null
            boolean evalCarModelJavaLangObjectNull = false;
            // evalCarModel
            com.jy.eval.table.model.EvalCarModel evalCarModel = mEvalCarModel;

            evalCarModelJavaLangObjectNull = (evalCarModel) != (null);
            if (evalCarModelJavaLangObjectNull) {
                // Same parse-with-fallback rule for the eval remains sum.
                evalCarModel.setEvalAllLoseRemainsSum(parse(evalProtocolRemainPriceSumEtandroidTextString, ViewDataBinding.safeUnbox(evalCarModel.getEvalAllLoseRemainsSum())));
            }
        }
    };
    /**
     * Inverse side of evalProtocolSalvSumEt, writing the eval salvage sum.
     */
    private InverseBindingListener evalProtocolSalvSumEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of evalCarModel.evalAllLoseSalvSum
            //         is evalCarModel.setEvalAllLoseSalvSum(parse(text, evalCarModel.evalAllLoseSalvSum))
            java.lang.String evalProtocolSalvSumEtandroidTextString = TextViewBindingAdapter.getTextString(evalProtocolSalvSumEt);
            // evalCarModel != null
            boolean evalCarModelJavaLangObjectNull = false;
            // evalCarModel
            com.jy.eval.table.model.EvalCarModel evalCarModel = mEvalCarModel;

            evalCarModelJavaLangObjectNull = (evalCarModel) != (null);
            if (evalCarModelJavaLangObjectNull) {
                // Reads mEvalCarModel at the moment of the edit, so after setEvalCarModel switches
                // models the edits go to the new model.
                evalCarModel.setEvalAllLoseSalvSum(parse(evalProtocolSalvSumEtandroidTextString, ViewDataBinding.safeUnbox(evalCarModel.getEvalAllLoseSalvSum())));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

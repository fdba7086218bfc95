/*
 * Binds one deleted-part list row to a DetailedPartViewModel. setEvalPartVM stores the model and
 * marks it dirty, and a later executeBindings reads the model's EvalPart and backgroudId,
 * registers listeners on both, and writes names, amounts, prices, opinion labels, two layout
 * visibilities and the row background. A long bit mask holds pending work: 0x1 for EvalPart
 * changes, 0x2 for backgroudId changes, 0x4 for a new view model and 0x10 for a full invalidate.
 * Higher bits record which branch each visibility test took during one pass. Listener callbacks
 * only set bits, so several changes fold into one rebind, and every access to the mask is
 * synchronized.
 */
package com.jy.eval.databinding;

import android.databinding.adapters.TextViewBindingAdapter;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.business.detailedlist.viewmodel.DetailedPartViewModel;
import com.jy.eval.fasteval.fastlist.viewmodel.PartItemViewModel;
import com.jy.eval.table.model.EvalPart;

public class EvalDetailedListDeletePartItemLayoutBindingImpl extends EvalDetailedListDeletePartItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so nothing counts as clean before the constructor's invalidateAll
     * sets the mask to the full-invalidate bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView9;

    public EvalDetailedListDeletePartItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the row's ten tagged views into an array indexed 0 to 9, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EvalDetailedListDeletePartItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the EvalPart and 1 for the backgroudId ObservableInt,
        // matching the ids used in updateRegistration and onFieldChange; the array entries must
        // follow the superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[1]
            );
        // The tags are needed only for lookup and are cleared here; setRootTag then stores this
        // binding on the root view.
        this.apprPrice.setTag(null);
        this.estiPrice.setTag(null);
        this.evalApprLayout.setTag(null);
        this.evalEstiLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.partLossNum.setTag(null);
        this.partLossPrice.setTag(null);
        this.partName.setTag(null);
        setRootTag(root);
        // With no model yet, the first pass hides both opinion layouts and passes 0 as the
        // background resource.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: only 0x10 remains, and 0x10 lies in both the 0x15 and 0x16
                // masks, so both view groups are rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a listener since the last pass, means a rebind is
            // still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (BR.evalPartVM == variableId) {
            setEvalPartVM((DetailedPartViewModel) variable);
        }
        else if (BR.postion == variableId) {
            // The value must be a non-null Integer, since the cast result is unboxed for
            // setPostion(int).
            setPostion((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvalPartVM(@Nullable DetailedPartViewModel EvalPartVM) {
        this.mEvalPartVM = EvalPartVM;
        synchronized(this) {
            // Bit 0x4 lies in both 0x15 and 0x16, so a new view model refreshes text fields,
            // visibilities and background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.evalPartVM);
        super.requestRebind();
    }
    @Override
    public void setPostion(int Postion) {
        this.mPostion = Postion;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true asks the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEvalPartVMEvalPart((EvalPart) object, fieldId);
            case 1 :
                return onChangeEvalPartVMBackgroudId((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvalPartVMEvalPart(EvalPart EvalPartVMEvalPart, int fieldId) {
        // Only a whole-object notification (BR._all) marks the row dirty; notifications for single
        // EvalPart properties return false and leave the views unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEvalPartVMBackgroudId(ObservableInt EvalPartVMBackgroudId, int fieldId) {
        // ObservableInt.set() notifies with BR._all, so each value change sets 0x2 and only the
        // background is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means changes made while this pass runs set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvalPart evalPartVMEvalPart = null;
        java.lang.Integer evalPartVMEvalPartEvalPartAmount = null;
        java.lang.String evalPartVMEvalPartPartName = null;
        java.lang.String evalPartVMEvalPartFormatePartApprState = null;
        java.lang.String evalPartVMEvalPartPartEstiCheckState = null;
        java.lang.Double evalPartVMEvalPartEstiPartPrice = null;
        java.lang.Double evalPartVMEvalPartEvalPartPrice = null;
        java.lang.String evalPartVMEvalPartPartApprCheckState = null;
        java.lang.String evalPartVMEvalPartFormatePartEstiState = null;
        java.lang.Double evalPartVMEvalPartApprPartPrice = null;
        java.lang.String evalPartVMEvalPartEvalPartAmountText = null;
        java.lang.String evalPartVMEvalPartFormatePartApprStateText = null;
        java.lang.String evalPartVMEvalPartEstiPartPriceText = null;
        java.lang.String evalPartVMEvalPartEvalPartPriceText = null;
        java.lang.String evalPartVMEvalPartFormatePartEstiStateText = null;
        java.lang.String evalPartVMEvalPartApprPartPriceText = null;
        boolean evalPartVMEvalPartPartEstiCheckStateIsEmpty = false;
        boolean evalPartVMEvalPartPartApprCheckStateIsEmpty = false;
        ObservableInt evalPartVMBackgroudId = null;
        int evalPartVMBackgroudIdGet = 0;
        DetailedPartViewModel evalPartVM = mEvalPartVM;

        // 0x17 is the union of both group masks; with none of those bits set, no model field is
        // read.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 covers an EvalPart change, a new view model or a full invalidate.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (evalPartVM != null) {
                        // read evalPartVM.evalPart
                        evalPartVMEvalPart = evalPartVM.evalPart;
                    }
                    // Listens on the current EvalPart in slot 0, replacing any earlier object
                    // there, so its changes reach onFieldChange.
                    updateRegistration(0, evalPartVMEvalPart);


                    // With a null model or EvalPart every read value stays null.
                    if (evalPartVMEvalPart != null) {
                        evalPartVMEvalPartEvalPartAmount = evalPartVMEvalPart.getEvalPartAmount();
                        evalPartVMEvalPartPartName = evalPartVMEvalPart.getPartName();
                        evalPartVMEvalPartFormatePartApprState = evalPartVMEvalPart.getFormatePartApprState();
                        evalPartVMEvalPartPartEstiCheckState = evalPartVMEvalPart.getPartEstiCheckState();
                        evalPartVMEvalPartEstiPartPrice = evalPartVMEvalPart.getEstiPartPrice();
                        evalPartVMEvalPartEvalPartPrice = evalPartVMEvalPart.getEvalPartPrice();
                        evalPartVMEvalPartPartApprCheckState = evalPartVMEvalPart.getPartApprCheckState();
                        evalPartVMEvalPartFormatePartEstiState = evalPartVMEvalPart.getFormatePartEstiState();
                        evalPartVMEvalPartApprPartPrice = evalPartVMEvalPart.getApprPartPrice();
                    }


                    // Concatenation converts each Integer or Double to text, and Java writes a
                    // null value as null; for example, estiPartPrice 150.0 becomes the currency
                    // sign followed by 150.0.
                    evalPartVMEvalPartEvalPartAmountText = ("") + (evalPartVMEvalPartEvalPartAmount);
                    evalPartVMEvalPartFormatePartApprStateText = ("核损意见：") + (evalPartVMEvalPartFormatePartApprState);
                    // An empty-string equals test is false for null, so a null check state counts
                    // as not empty here and is caught by the null test further down.
                    evalPartVMEvalPartPartEstiCheckStateIsEmpty = ("").equals(evalPartVMEvalPartPartEstiCheckState);
                    evalPartVMEvalPartEstiPartPriceText = ("¥") + (evalPartVMEvalPartEstiPartPrice);
                    evalPartVMEvalPartEvalPartPriceText = ("") + (evalPartVMEvalPartEvalPartPrice);
                    evalPartVMEvalPartPartApprCheckStateIsEmpty = ("").equals(evalPartVMEvalPartPartApprCheckState);
                    evalPartVMEvalPartFormatePartEstiStateText = ("核价意见：") + (evalPartVMEvalPartFormatePartEstiState);
                    evalPartVMEvalPartApprPartPriceText = ("¥") + (evalPartVMEvalPartApprPartPrice);
                // Records the empty-test branch: 0x400 empty or 0x200 not empty for the pricing
                // state, then 0x40 or 0x20 for the approval state; only the not-empty bits enable
                // the null checks below.
                if((dirtyFlags & 0x15L) != 0) {
                    if(evalPartVMEvalPartPartEstiCheckStateIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(evalPartVMEvalPartPartApprCheckStateIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }


            // 0x16 covers a backgroudId change, a new view model or a full invalidate.
            if ((dirtyFlags & 0x16L) != 0) {


                    if (evalPartVM != null) {
                        // read evalPartVM.backgroudId
                        evalPartVMBackgroudId = evalPartVM.backgroudId;
                    }
                    // Slot 1 listens on the ObservableInt so its set() calls re-run only the
                    // background group; a null model leaves the id at 0.
                    updateRegistration(1, evalPartVMBackgroudId);


                    if (evalPartVMBackgroudId != null) {
                        evalPartVMBackgroudIdGet = evalPartVMBackgroudId.get();
                    }
            }
        }
        boolean evalPartVMEvalPartPartApprCheckStateIsNull = false;
        boolean evalPartVMEvalPartPartEstiCheckStateIsNull = false;
        boolean evalPartVMEvalPartPartApprCheckStateHidden = false;
        boolean evalPartVMEvalPartPartEstiCheckStateHidden = false;
        int evalPartVMEvalPartPartApprCheckStateVisibility = 0;
        int evalPartVMEvalPartPartEstiCheckStateVisibility = 0;

        // the null checks are only needed when the state is not empty
        if ((dirtyFlags & 0x20L) != 0) {
                evalPartVMEvalPartPartApprCheckStateIsNull = (evalPartVMEvalPartPartApprCheckState) == (null);
        }
        if ((dirtyFlags & 0x200L) != 0) {
                evalPartVMEvalPartPartEstiCheckStateIsNull = (evalPartVMEvalPartPartEstiCheckState) == (null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

                // a layout is hidden when its check state is empty or null
                evalPartVMEvalPartPartApprCheckStateHidden = ((evalPartVMEvalPartPartApprCheckStateIsEmpty) ? (true) : (evalPartVMEvalPartPartApprCheckStateIsNull));
                evalPartVMEvalPartPartEstiCheckStateHidden = ((evalPartVMEvalPartPartEstiCheckStateIsEmpty) ? (true) : (evalPartVMEvalPartPartEstiCheckStateIsNull));
            // 0x100 or 0x80 records hidden or shown for the approval layout, and 0x1000 or 0x800
            // does the same for the pricing layout.
            if((dirtyFlags & 0x15L) != 0) {
                if(evalPartVMEvalPartPartApprCheckStateHidden) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(evalPartVMEvalPartPartEstiCheckStateHidden) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // Cases: an empty state sets 0x40 and gives GONE; a null state sets 0x20, the null
                // test is true, and gives GONE; a state "A" sets 0x20, the null test is false, and
                // gives VISIBLE.
                evalPartVMEvalPartPartApprCheckStateVisibility = ((evalPartVMEvalPartPartApprCheckStateHidden) ? (View.GONE) : (View.VISIBLE));
                evalPartVMEvalPartPartEstiCheckStateVisibility = ((evalPartVMEvalPartPartEstiCheckStateHidden) ? (View.GONE) : (View.VISIBLE));
        }
        // All text and visibility views are rewritten together whenever any 0x15 bit is set, even
        // if only one value changed.
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.apprPrice, evalPartVMEvalPartApprPartPriceText);
            TextViewBindingAdapter.setText(this.estiPrice, evalPartVMEvalPartEstiPartPriceText);
            this.evalApprLayout.setVisibility(evalPartVMEvalPartPartApprCheckStateVisibility);
            this.evalEstiLayout.setVisibility(evalPartVMEvalPartPartEstiCheckStateVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, evalPartVMEvalPartFormatePartEstiStateText);
            TextViewBindingAdapter.setText(this.mboundView9, evalPartVMEvalPartFormatePartApprStateText);
            TextViewBindingAdapter.setText(this.partLossNum, evalPartVMEvalPartEvalPartAmountText);
            TextViewBindingAdapter.setText(this.partLossPrice, evalPartVMEvalPartEvalPartPriceText);
            TextViewBindingAdapter.setText(this.partName, evalPartVMEvalPartPartName);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Passes the root view and the resource id to PartItemViewModel.setBackgroundRes;
            // without a model the id passed is 0.
            PartItemViewModel.setBackgroundRes(this.mboundView0, evalPartVMBackgroudIdGet);
        }
    }
}

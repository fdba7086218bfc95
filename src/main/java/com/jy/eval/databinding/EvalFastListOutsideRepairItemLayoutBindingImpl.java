/*
 * Binds one outside-repair row. It shows the repair name, amount and sum from the row's
 * OutsideRepairItemViewModel. It writes the user's edits of amount and sum back into that model's
 * EvalOutsideRepair. It forwards row and icon taps to the fragment's click handler. Setters store
 * a variable, set its bit in mDirtyFlags and request a rebind; executeBindings then copies and
 * clears the flags and refreshes only the views whose inputs changed. The inverse text listeners
 * are attached on the full-rebind pass and write nothing while no model is set, and click handling
 * reads the current model and handler at tap time rather than at bind time.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.fasteval.fastlist.view.FastListOutsideRepairFragment;
import com.jy.eval.fasteval.fastlist.viewmodel.OutsideRepairItemViewModel;
import com.jy.eval.table.model.EvalOutsideRepair;

import callback.ClickForwarder;
import android.databinding.adapters.TextViewBindingAdapter;

public class EvalFastListOutsideRepairItemLayoutBindingImpl extends EvalFastListOutsideRepairItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ImageView mboundView4;
    /**
     * Tapping the ImageView held in slot 4 forwards source id 2, which _internalCallbackOnClick
     * routes to onDeleteClick.
     */
    @Nullable
    private final View.OnClickListener mCallback89;
    /**
     * Tapping the whole row layout forwards source id 1, which _internalCallbackOnClick routes to
     * onEditClick.
     */
    @Nullable
    private final View.OnClickListener mCallback88;
    // listeners
    private InverseBindingListener materialLossNumandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of materialLossNum and does nothing while either the model or
        // its outsideRepair is null, so text typed before a model is bound is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of mOutsideModel.outsideRepair.evalRepairAmount
            String callbackArg_0 = TextViewBindingAdapter.getTextString(materialLossNum);
            // localize variables for thread safety
            // outsideModel != null
            boolean outsideModelJavaLangObjectNull = false;
            // outsideModel.outsideRepair != null
            boolean outsideModelOutsideRepairJavaLangObjectNull = false;
            // outsideModel
            OutsideRepairItemViewModel outsideModel = mOutsideModel;
            // outsideModel.outsideRepair
            EvalOutsideRepair outsideModelOutsideRepair = null;

            outsideModelJavaLangObjectNull = (outsideModel) != (null);
            if (outsideModelJavaLangObjectNull) {


                outsideModelOutsideRepair = outsideModel.outsideRepair;

                outsideModelOutsideRepairJavaLangObjectNull = (outsideModelOutsideRepair) != (null);
                if (outsideModelOutsideRepairJavaLangObjectNull) {
                    // The amount currently stored is handed to parse as its default, so the
                    // write-back always has a value to fall back on.
                    outsideModelOutsideRepair.setEvalRepairAmount(parse(callbackArg_0,outsideModelOutsideRepair.getEvalRepairAmount()));
                }
            }
        }
    };
    /**
     * Same write-back pattern as the amount listener, but from materialUnitPriceEt into
     * evalRepairSum.
     */
    private InverseBindingListener materialUnitPriceEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mOutsideModel.outsideRepair.evalRepairSum
            String callbackArg_0 = TextViewBindingAdapter.getTextString(materialUnitPriceEt);
            // localize variables for thread safety
            // outsideModel != null
            boolean outsideModelJavaLangObjectNull = false;
            // outsideModel.outsideRepair != null
            boolean outsideModelOutsideRepairJavaLangObjectNull = false;
            // outsideModel
            OutsideRepairItemViewModel outsideModel = mOutsideModel;
            // outsideModel.outsideRepair
            EvalOutsideRepair outsideModelOutsideRepair = null;

            outsideModelJavaLangObjectNull = (outsideModel) != (null);
            if (outsideModelJavaLangObjectNull) {


                outsideModelOutsideRepair = outsideModel.outsideRepair;

                outsideModelOutsideRepairJavaLangObjectNull = (outsideModelOutsideRepair) != (null);
                if (outsideModelOutsideRepairJavaLangObjectNull) {




                    // evalRepairSum is its own default in the same way; text reaching here has
                    // passed the filters that executeBindings installs on this EditText with
                    // InputLimitUtil.inputFilters().
                    outsideModelOutsideRepair.setEvalRepairSum(parse(callbackArg_0,outsideModelOutsideRepair.getEvalRepairSum()));
                }
            }
        }
    };

    /**
     * mapBindings collects 5 views from the inflated root into an array indexed by binding slot,
     * with no included layouts and no views looked up by id alone.
     */
    public EvalFastListOutsideRepairItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 3 go to the base class fields, while slot 4, the delete icon, has no public field
     * and is kept as mboundView4; the 0 passed to super means no observable fields are tracked,
     * which matches onFieldChange returning false.
     */
    private EvalFastListOutsideRepairItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        // The views' tags are cleared once mapping is done, and setRootTag then ties this binding
        // to the root view.
        this.materialItemLayout.setTag(null);
        this.materialLossNum.setTag(null);
        this.materialNameTv.setTag(null);
        this.materialUnitPriceEt.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new ClickForwarder(this, 2);
        // Both forwarders exist before invalidateAll schedules the first bind, which is the pass
        // that attaches them to the views.
        mCallback88 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and is part of every mask executeBindings tests
                // (0x19, 0x11 and 0x10), so replacing any pending bits with it still reruns every
                // block, including the one-time listener and filter setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Pending means any dirty bit is still set; executeBindings zeroes them all at its start.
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
     * Returns false for an id this layout does not declare, so the caller can tell the variable
     * was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.outsideModel == variableId) {
            setOutsideModel((com.jy.eval.fasteval.fastlist.viewmodel.OutsideRepairItemViewModel) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((com.jy.eval.fasteval.fastlist.view.FastListOutsideRepairFragment.OutsideRepairClickHandler) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.requestType == variableId) {
            setRequestType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 reaches both the text and color block (mask 0x11) and the enable and visibility
     * block (mask 0x19).
     */
    @Override
    public void setOutsideModel(@Nullable com.jy.eval.fasteval.fastlist.viewmodel.OutsideRepairItemViewModel OutsideModel) {
        this.mOutsideModel = OutsideModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.outsideModel);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in none of the masks executeBindings tests, because the handler is only read in
     * _internalCallbackOnClick at tap time; the requested rebind therefore changes no view.
     */
    @Override
    public void setItemClick(@Nullable com.jy.eval.fasteval.fastlist.view.FastListOutsideRepairFragment.OutsideRepairClickHandler ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }
    /**
     * No expression in executeBindings reads mPosition, so the value is only stored, with no dirty
     * bit and no rebind.
     */
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    /**
     * Bit 0x8 reaches only the enable and visibility block (mask 0x19); name, amounts and color
     * are not recomputed when only the request type changes.
     */
    @Override
    public void setRequestType(@Nullable java.lang.String RequestType) {
        this.mRequestType = RequestType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.requestType);
        super.requestRebind();
    }

    /**
     * Nothing is observed through local fields, so no field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock so a setter call arriving during the bind marks a
     * new pass instead of being lost; the three variables are read once into locals so one pass
     * works on a consistent set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.fasteval.fastlist.viewmodel.OutsideRepairItemViewModel outsideModel = mOutsideModel;
        com.jy.eval.fasteval.fastlist.view.FastListOutsideRepairFragment.OutsideRepairClickHandler itemClick = mItemClick;
        java.lang.String requestType = mRequestType;
        // outsideModel == null || !outsideModel.selected
        boolean outsideModelNotSelected = false;
        // outsideModel.outsideRepair
        EvalOutsideRepair outsideModelOutsideRepair_1 = null;
        // outsideModel.outsideRepair.repairName
        java.lang.String outsideModelOutsideRepairRepairName = null;
        // outsideModel.outsideRepair.evalRepairSum
        java.lang.Double outsideModelOutsideRepairEvalRepairSum = null;
        // outsideModel.outsideRepair.repairHandaddFlag
        java.lang.String outsideModelOutsideRepairRepairHandaddFlag = null;
        // outsideModel.outsideRepair.evalRepairAmount
        java.lang.Integer outsideModelOutsideRepairEvalRepairAmount = null;
        java.lang.String outsideModelOutsideRepairEvalRepairSumString = null;
        java.lang.String outsideModelOutsideRepairEvalRepairAmountString = null;
        // "1".equals(outsideModel.outsideRepair.repairHandaddFlag)
        boolean outsideModelOutsideRepairRepairHandaddFlag1 = false;
        // Text color for materialNameTv, chosen below from the handadd flag.
        int materialNameTvCoreThemeColorMaterialNameTvCoreTextColor333333 = 0;
        // !("003".equals(requestType))
        boolean requestTypeR003 = false;
        // outsideModelNotSelected && !("003".equals(requestType))
        boolean requestTypeR003RequestType003 = false;
        // requestTypeR003RequestType003 ? View.VISIBLE : View.INVISIBLE
        int outsideModelSelectedViewVISIBLEViewINVISIBLE = 0;

        // Runs when the model, the request type or a full rebind is pending; a null model counts
        // as not selected.
        if ((dirtyFlags & 0x19L) != 0) {
                // read outsideModel == null || !outsideModel.selected
                outsideModelNotSelected = (outsideModel == null) || !outsideModel.selected;
            if((dirtyFlags & 0x19L) != 0) {
                // Bits 0x400 (not selected) and 0x200 (selected) record the branch taken, and only
                // 0x400 lets the request type check below run.
                if(outsideModelNotSelected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Name, amounts and color depend only on the model, so a pass triggered by requestType
            // alone skips them; with a null model or a null outsideRepair all four values stay
            // null.
            if ((dirtyFlags & 0x11L) != 0) {
                if (outsideModel != null) {
                    // read outsideModel.outsideRepair
                    outsideModelOutsideRepair_1 = outsideModel.outsideRepair;
                }
                if (outsideModelOutsideRepair_1 != null) {
                    // read outsideModel.outsideRepair.repairName
                    outsideModelOutsideRepairRepairName = outsideModelOutsideRepair_1.getRepairName();
                    // read outsideModel.outsideRepair.evalRepairSum
                    outsideModelOutsideRepairEvalRepairSum = outsideModelOutsideRepair_1.getEvalRepairSum();
                    // read outsideModel.outsideRepair.repairHandaddFlag
                    outsideModelOutsideRepairRepairHandaddFlag = outsideModelOutsideRepair_1.getRepairHandaddFlag();
                    // read outsideModel.outsideRepair.evalRepairAmount
                    outsideModelOutsideRepairEvalRepairAmount = outsideModelOutsideRepair_1.getEvalRepairAmount();
                }
                // String concatenation turns the Double into display text, for example an
                // evalRepairSum of 35.5 becomes "35.5".
                outsideModelOutsideRepairEvalRepairSumString = "" + outsideModelOutsideRepairEvalRepairSum;
                // read "1".equals(outsideModel.outsideRepair.repairHandaddFlag)
                outsideModelOutsideRepairRepairHandaddFlag1 = "1".equals(outsideModelOutsideRepairRepairHandaddFlag);
                outsideModelOutsideRepairEvalRepairAmountString = "" + outsideModelOutsideRepairEvalRepairAmount;
                // Bits 0x40 and 0x20 record the two color branches; nothing later in this method
                // tests them.
                if((dirtyFlags & 0x11L) != 0) {
                    if(outsideModelOutsideRepairRepairHandaddFlag1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Only a repairHandaddFlag equal to "1" selects core_theme_color, and any other
                // value, null included, gives core_text_color_333333; calling equals on the
                // literal avoids a null check.
                if((outsideModelOutsideRepairRepairHandaddFlag1)) {
                    materialNameTvCoreThemeColorMaterialNameTvCoreTextColor333333 = getColorFromResource(materialNameTv, R.color.core_theme_color);
                }
                else {
                    materialNameTvCoreThemeColorMaterialNameTvCoreTextColor333333 = getColorFromResource(materialNameTv, R.color.core_text_color_333333);
                }
            }
        }
        // requestTypeR003 stays false for a selected row, because 0x400 was set only in the
        // not-selected branch.
        if ((dirtyFlags & 0x400L) != 0) {
                // read !("003".equals(requestType))
                requestTypeR003 = !("003".equals(requestType));
        }
        // Worked cases: not selected with requestType "001" gives true, so both edits are enabled
        // and the icon is VISIBLE; not selected with "003", or selected with any type, gives
        // false, which disables the edits and makes the icon INVISIBLE so it keeps its space.
        if ((dirtyFlags & 0x19L) != 0) {
                // read outsideModelNotSelected && !("003".equals(requestType))
                requestTypeR003RequestType003 = outsideModelNotSelected ? requestTypeR003 : false;
            if((dirtyFlags & 0x19L) != 0) {
                if(requestTypeR003RequestType003) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read requestTypeR003RequestType003 ? View.VISIBLE : View.INVISIBLE
                outsideModelSelectedViewVISIBLEViewINVISIBLE = ((requestTypeR003RequestType003) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // One-time setup on a full rebind only: the click listeners, the input filters and the
        // inverse text watchers; later passes leave them attached.
        if ((dirtyFlags & 0x10L) != 0) {
            this.materialItemLayout.setOnClickListener(mCallback88);
            TextViewBindingAdapter.setTextWatcher(this.materialLossNum, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, materialLossNumandroidTextAttrChanged);
            // setFilters replaces the whole filter array, so any filters set on this EditText in
            // the layout are replaced by those from InputLimitUtil.
            this.materialUnitPriceEt.setFilters(InputLimitUtil.inputFilters());
            TextViewBindingAdapter.setTextWatcher(this.materialUnitPriceEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, materialUnitPriceEtandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback89);
        }
        // One flag both enables the edits and shows the icon, so a row is either editable with a
        // delete icon or read-only without one.
        if ((dirtyFlags & 0x19L) != 0) {
            this.materialLossNum.setEnabled(requestTypeR003RequestType003);
            this.materialUnitPriceEt.setEnabled(requestTypeR003RequestType003);
            this.mboundView4.setVisibility(outsideModelSelectedViewVISIBLEViewINVISIBLE);
        }
        // TextViewBindingAdapter.setText skips content that is unchanged, so a value just written
        // back by an inverse listener is not set on the view again.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.materialLossNum, outsideModelOutsideRepairEvalRepairAmountString);
            TextViewBindingAdapter.setText(this.materialNameTv, outsideModelOutsideRepairRepairName);
            this.materialNameTv.setTextColor(materialNameTvCoreThemeColorMaterialNameTvCoreTextColor333333);
            TextViewBindingAdapter.setText(this.materialUnitPriceEt, outsideModelOutsideRepairEvalRepairSumString);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each ClickForwarder received in the constructor: 2 for the icon, 1
        // for the row.
        switch(sourceId) {
            // Handler and model are read at tap time, and the tap is ignored if either is null;
            // outsideModel.outsideRepair itself may still be null when passed on.
            case 2: {
                // localize variables for thread safety
                // outsideModel
                OutsideRepairItemViewModel outsideModel = mOutsideModel;
                // itemClick
                FastListOutsideRepairFragment.OutsideRepairClickHandler itemClick = mItemClick;
                // itemClick != null
                boolean itemClickJavaLangObjectNull = false;
                // outsideModel != null
                boolean outsideModelJavaLangObjectNull = false;



                itemClickJavaLangObjectNull = (itemClick) != (null);
                outsideModelJavaLangObjectNull = (outsideModel) != (null);
                if (itemClickJavaLangObjectNull && outsideModelJavaLangObjectNull) {


                    itemClick.onDeleteClick(outsideModel.outsideRepair);
                }
                break;
            }
            // Same null rules as the delete case, but a row tap calls onEditClick.
            case 1: {
                // localize variables for thread safety
                // outsideModel
                OutsideRepairItemViewModel outsideModel = mOutsideModel;
                // itemClick
                FastListOutsideRepairFragment.OutsideRepairClickHandler itemClick = mItemClick;
                // itemClick != null
                boolean itemClickJavaLangObjectNull = false;
                // outsideModel != null
                boolean outsideModelJavaLangObjectNull = false;



                itemClickJavaLangObjectNull = (itemClick) != (null);
                outsideModelJavaLangObjectNull = (outsideModel) != (null);
                if (itemClickJavaLangObjectNull && outsideModelJavaLangObjectNull) {


                    itemClick.onEditClick(outsideModel.outsideRepair);
                }
                break;
            }
        }
    }
    // dirty flag
    // 0x1 outsideModel, 0x2 itemClick, 0x8 requestType, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

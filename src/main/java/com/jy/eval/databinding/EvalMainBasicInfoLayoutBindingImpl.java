/*
 * Binds an EvalCarModel and an EvalMainActivity to a basic-info layout. It fills five text views
 * from the model, and shows either a placeholder click layout or the info layout depending on
 * whether a model is set. Two click listeners both lead to the activity's openBasicInfo. Setters
 * mark bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * and updates only the views whose bits are set. Changes reported by the observed model come back
 * through onFieldChange and set the same model bit.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;

import android.databinding.adapters.TextViewBindingAdapter;

public class EvalMainBasicInfoLayoutBindingImpl extends EvalMainBasicInfoLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views with no binding expression to their slots (9 to 16) in the
        // bindings array; views with expressions take slots 0 to 8, which is why mapBindings is
        // asked for 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eval_basic_info_icon_iv_init, 9);
        sViewsWithIds.put(R.id.see_eval_base_tv, 10);
        sViewsWithIds.put(R.id.car_type_tv, 11);
        sViewsWithIds.put(R.id.basic_plate_no_layout, 12);
        sViewsWithIds.put(R.id.basic_vin_layout, 13);
        sViewsWithIds.put(R.id.basic_eval_type_layout, 14);
        sViewsWithIds.put(R.id.eval_basic_info_icon_iv, 15);
        sViewsWithIds.put(R.id.go_select_tv, 16);
    }
    /**
     * Bit meanings: 0x1 means the model changed, 0x4 the activity changed, and 0x8 a full rebind
     * requested by invalidateAll. The initial -1 is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback423;
    @Nullable
    private final android.view.View.OnClickListener mCallback424;

    public EvalMainBasicInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private EvalMainBasicInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the EvalCarModel registered in
        // setEvalCarModel. Each cast index must match where mapBindings placed that view.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.jy.eval.corelib.view.ImageViewTheme) bindings[15]
            , (com.jy.eval.corelib.view.ImageViewTheme) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.evalBasicInfoClickLayout.setTag(null);
        this.evalBasicInfoLayout.setTag(null);
        this.evalTypeTv.setTag(null);
        this.lossNoTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.plateNoTv.setTag(null);
        this.reportNoTv.setTag(null);
        this.vinTv.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback423 = new ClickForwarder(this, 1);
        mCallback424 = new ClickForwarder(this, 2);
        // Because 0x8 also passes the 0x9 mask, the first executeBindings attaches the listeners
        // and sets texts and visibility even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending model or activity bits are dropped; 0x8
                // still triggers the model-driven block, so those views are refreshed anyway.
                mDirtyFlags = 0x8L;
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

    /**
     * Returns false for variable ids this layout does not declare. A value of the wrong type fails
     * on the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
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

    @Override
    public void setView(@Nullable android.view.View View) {
        // No dirty bit or rebind is requested, because no expression in executeBindings reads
        // mView.
        this.mView = View;
    }
    @Override
    public void setEvalCarModel(@Nullable com.jy.eval.table.model.EvalCarModel EvalCarModel) {
        // Registers the model as observable field 0 so that its change notifications reach
        // onFieldChange; passing null leaves nothing to observe in that slot.
        updateRegistration(0, EvalCarModel);
        this.mEvalCarModel = EvalCarModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evalCarModel);
        super.requestRebind();
    }
    @Override
    public void setEvalMainActivity(@Nullable com.jy.eval.business.main.view.EvalMainActivity EvalMainActivity) {
        this.mEvalMainActivity = EvalMainActivity;
        synchronized(this) {
            // The activity is only read when a click arrives in _internalCallbackOnClick, not
            // while views are bound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.evalMainActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is handled; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEvalCarModel((com.jy.eval.table.model.EvalCarModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvalCarModel(com.jy.eval.table.model.EvalCarModel EvalCarModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty; a notification for any
        // single property id returns false and leaves the views as they are.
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
        // The flags are copied and cleared under the lock, so a setter running during binding sets
        // fresh bits for a later pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String evalCarModelReportCode = null;
        com.jy.eval.table.model.EvalCarModel evalCarModel = mEvalCarModel;
        java.lang.String evalCarModelPlateNum = null;
        int evalCarModelJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int evalCarModelJavaLangObjectNullViewGONEViewVISIBLE = 0;
        boolean evalCarModelJavaLangObjectNull = false;
        java.lang.String evalCarModelLossNo = null;
        java.lang.String evalCarModelEvalTypeName = null;
        com.jy.eval.business.main.view.EvalMainActivity evalMainActivity = mEvalMainActivity;
        java.lang.String evalCarModelVinNo = null;


        // 0x9 combines the model bit 0x1 and the full-rebind bit 0x8. With a null model the five
        // strings stay null, the click layout becomes VISIBLE and the info layout GONE; a non-null
        // model reverses both.
        if ((dirtyFlags & 0x9L) != 0) {



                if (evalCarModel != null) {
                    // read evalCarModel.vinNo
                    evalCarModelVinNo = evalCarModel.getVinNo();
                    // read evalCarModel.lossNo
                    evalCarModelLossNo = evalCarModel.getLossNo();
                    // read evalCarModel.reportCode
                    evalCarModelReportCode = evalCarModel.getReportCode();
                    // read evalCarModel.plateNum
                    evalCarModelPlateNum = evalCarModel.getPlateNum();
                    // read evalCarModel.evalTypeName
                    evalCarModelEvalTypeName = evalCarModel.getEvalTypeName();
                }
                // read evalCarModel == null
                evalCarModelJavaLangObjectNull = (evalCarModel) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(evalCarModelJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read evalCarModel == null ? View.VISIBLE : View.GONE
                evalCarModelJavaLangObjectNullViewVISIBLEViewGONE = ((evalCarModelJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                // read evalCarModel == null ? View.GONE : View.VISIBLE
                evalCarModelJavaLangObjectNullViewGONEViewVISIBLE = ((evalCarModelJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Listeners are attached only on a full rebind, not each time the model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.evalBasicInfoClickLayout.setOnClickListener(mCallback424);
            this.mboundView2.setOnClickListener(mCallback423);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.evalBasicInfoClickLayout.setVisibility(evalCarModelJavaLangObjectNullViewVISIBLEViewGONE);
            this.evalBasicInfoLayout.setVisibility(evalCarModelJavaLangObjectNullViewGONEViewVISIBLE);
            // With a null model each of these text views receives a null value.
            TextViewBindingAdapter.setText(this.evalTypeTv, evalCarModelEvalTypeName);
            TextViewBindingAdapter.setText(this.lossNoTv, evalCarModelLossNo);
            TextViewBindingAdapter.setText(this.plateNoTv, evalCarModelPlateNum);
            TextViewBindingAdapter.setText(this.reportNoTv, evalCarModelReportCode);
            TextViewBindingAdapter.setText(this.vinTv, evalCarModelVinNo);
        }
    }
    /**
     * Both source ids open the basic-info screen. A click does nothing while no activity is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // evalMainActivity
        com.jy.eval.business.main.view.EvalMainActivity evalMainActivity = mEvalMainActivity;
        // evalMainActivity != null
        boolean evalMainActivityJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // evalMainActivity != null
                evalMainActivityJavaLangObjectNull = (evalMainActivity) != (null);
                if (evalMainActivityJavaLangObjectNull) {



                    evalMainActivity.openBasicInfo();
                }
                break;
            }
            case 2: {
                // evalMainActivity != null
                evalMainActivityJavaLangObjectNull = (evalMainActivity) != (null);
                if (evalMainActivityJavaLangObjectNull) {



                    evalMainActivity.openBasicInfo();
                }
                break;
            }
        }
    }
}

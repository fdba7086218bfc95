/*
 * Binds an EvalCarModel to the vehicle section of the main screen and sends two clicks back to
 * EvalMainActivity. Setters and observed model changes set bits in mDirtyFlags and request a
 * rebind; executeBindings then copies and clears those bits under the lock and updates the views
 * whose inputs changed. The model decides which of two panels is visible (by whether modelId is
 * null), whether the match badge shows, the brand text colour (by customerFlag) and three text
 * fields. The activity is read only when a click arrives, so setting it changes no view.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.main.view.EvalMainActivity;
import com.jy.eval.table.model.EvalCarModel;

/**
 * Implements the click callback so that each ClickForwarder reports its source id here.
 */
public class EvalMainVehicleLayoutBindingImpl extends EvalMainVehicleLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag go to fixed slots 8 to 10 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.eval_vehicle_icon_iv, 8);
        sViewsWithIds.put(R.id.see_vehicle, 9);
        sViewsWithIds.put(R.id.eval_vehicle_icon_iv_init, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback366;
    @Nullable
    private final android.view.View.OnClickListener mCallback365;

    public EvalMainVehicleLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-slot array, with one slot for each
        // view the binding needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EvalMainVehicleLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is the car model, registered in setEvalCarModel.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (com.jy.eval.corelib.view.ImageViewTheme) bindings[8]
            , (com.jy.eval.corelib.view.ImageViewTheme) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Tagged views have their binding tags cleared once mapping is done; the id-mapped views
        // in slots 8 to 10 are not touched.
        this.evalUnVehicleLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.modelMatchFlag.setTag(null);
        this.vechileBrandName.setTag(null);
        this.vechileConfigure.setTag(null);
        this.vechileName.setTag(null);
        this.vehicleInfoLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback366 = new ClickForwarder(this, 2);
        // Source id 1 belongs to the RelativeLayout in slot 2 and id 2 to evalUnVehicleLayout;
        // both lead to the same activity call.
        mCallback365 = new ClickForwarder(this, 1);
        // Forces a full first pass, so the listeners are attached and every view reflects the
        // initial null variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it replaces the all-ones start value, so the first
                // pass sets both the model-driven views and the click listeners.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable id, so a caller can tell that the variable is not
        // part of this layout.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.evalCarModel == variableId) {
            setEvalCarModel((EvalCarModel) variable);
        }
        else if (BR.evalMainActivity == variableId) {
            setEvalMainActivity((EvalMainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Sets no dirty bit and requests no rebind, because nothing in executeBindings reads this
        // value.
        this.mView = View;
    }
    @Override
    public void setEvalCarModel(@Nullable EvalCarModel EvalCarModel) {
        // Moves observation from the previous model to the new one, so the model's own change
        // notifications reach onFieldChange as local field 0.
        updateRegistration(0, EvalCarModel);
        this.mEvalCarModel = EvalCarModel;
        synchronized(this) {
            // 0x1 marks the model as changed; together with 0x8 it forms the 0x9 mask that gates
            // every model-driven view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evalCarModel);
        super.requestRebind();
    }
    @Override
    public void setEvalMainActivity(@Nullable EvalMainActivity EvalMainActivity) {
        this.mEvalMainActivity = EvalMainActivity;
        synchronized(this) {
            // 0x4 gates no view update, because the activity is looked up again at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.evalMainActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEvalCarModel((EvalCarModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvalCarModel(EvalCarModel EvalCarModel, int fieldId) {
        // Only a whole-object notification marks the model dirty; a notification for a single
        // property returns false, so the views are not refreshed for it.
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
        synchronized(this) {
            // Copying and clearing under the lock means that a setter running during this pass
            // sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String evalCarModelCarConfigDetails = null;
        boolean evalCarModelBoolean200;
        java.lang.String evalCarModelLossType = null;
        java.lang.String evalCarModelBrandName = null;
        evalCarModelBoolean200 = false;
        java.lang.String evalCarModelCustomerFlag = null;
        boolean evalCarModelCustomerFlag1 = false;
        java.lang.String evalCarModelModelName = null;
        java.lang.String evalCarModelModelId = null;
        EvalCarModel evalCarModel = mEvalCarModel;
        EvalMainActivity evalMainActivity = mEvalMainActivity;
        int evalUnVehicleLayoutJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int vehicleInfoLayoutEvalCarModelModelIdNullViewGONEViewVISIBLE = 0;
        boolean evalCarModelLossTypeBoolean0201 = false;
        int vechileBrandNameAndroidColorCoreTextColor999999VechileBrandNameAndroidColorCoreThemeRed = 0;
        int modelMatchFlagEvalCarModelBoolean200ViewVISIBLEViewGONE = 0;

        // With a null model every string stays null, so modelId counts as null: the empty-vehicle
        // layout shows, the info layout hides, the badge hides and the brand colour is
        // core_text_color_999999.
        if ((dirtyFlags & 0x9L) != 0) {



                if (evalCarModel != null) {
                    // read evalCarModel.lossType
                    evalCarModelLossType = evalCarModel.getLossType();
                    // read evalCarModel.modelName
                    evalCarModelModelName = evalCarModel.getModelName();
                    // read evalCarModel.customerFlag
                    evalCarModelCustomerFlag = evalCarModel.getCustomerFlag();
                    // read evalCarModel.modelId
                    evalCarModelModelId = evalCarModel.getModelId();
                    // read evalCarModel.carConfigDetails
                    evalCarModelCarConfigDetails = evalCarModel.getCarConfigDetails();
                    // read evalCarModel.brandName
                    evalCarModelBrandName = evalCarModel.getBrandName();
                }


                // read evalCarModel.lossType.equals("0201")
                evalCarModelLossTypeBoolean0201 = "0201".equals(evalCarModelLossType);
                // read evalCarModel.modelId == null
                evalCarModelBoolean200 = (evalCarModelModelId) == (null);
            // Bits from 0x10 upward only record which branch each condition took during this pass
            // and never reach mDirtyFlags; 0x200, set when lossType is "0201", is the only one
            // tested later.
            if((dirtyFlags & 0x9L) != 0) {
                if(evalCarModelLossTypeBoolean0201) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                // At this point evalCarModelBoolean200 means "modelId is null"; both panel
                // visibilities below use it before it is reused for the badge.
                if(evalCarModelBoolean200) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (evalCarModel.customerFlag.equals("1"))
                evalCarModelCustomerFlag1 = (evalCarModelCustomerFlag != null ? evalCarModelCustomerFlag.equals("1") : false);
            // A customerFlag of "1" selects core_theme_red for the brand name; any other value, or
            // null, selects core_text_color_999999.
            if((dirtyFlags & 0x9L) != 0) {
                if(evalCarModelCustomerFlag1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (evalCarModel.modelId == null) ? View.GONE : View.VISIBLE
                vehicleInfoLayoutEvalCarModelModelIdNullViewGONEViewVISIBLE = ((evalCarModelBoolean200) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (evalCarModel.modelId == null) ? View.VISIBLE : View.GONE
                evalUnVehicleLayoutJavaLangObjectNullViewGONEViewVISIBLE = ((evalCarModelBoolean200) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (evalCarModel.customerFlag.equals("1")) ? @color/core_theme_red : @color/core_text_color_999999
                vechileBrandNameAndroidColorCoreTextColor999999VechileBrandNameAndroidColorCoreThemeRed = ((evalCarModelCustomerFlag1) ? (getColorFromResource(vechileBrandName, R.color.core_theme_red)) : (getColorFromResource(vechileBrandName, R.color.core_text_color_999999)));
        }

        // modelMatchFlag is read only when lossType is "0201", because for any other lossType the
        // badge is hidden whatever this flag holds.
        if ((dirtyFlags & 0x200L) != 0) {

                // read ("1".equals(evalCarModel.modelMatchFlag))
                evalCarModelBoolean200 = "1".equals(evalCarModel != null ? evalCarModel.getModelMatchFlag() : null);
        }
        // Example: lossType "0201" with modelMatchFlag "1" gives true and a visible badge;
        // lossType "0201" with modelMatchFlag "0", or any other lossType, hides it.
        if ((dirtyFlags & 0x9L) != 0) {

                // read (evalCarModel.lossType.equals("0201")) ? (evalCarModel.modelMatchFlag.equals("1")) : false
                evalCarModelBoolean200 = ((evalCarModelLossTypeBoolean0201) ? (evalCarModelBoolean200) : (false));
            if((dirtyFlags & 0x9L) != 0) {
                if(evalCarModelBoolean200) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read ((evalCarModel.lossType.equals("0201")) ? (evalCarModel.modelMatchFlag.equals("1")) : false) ? View.VISIBLE : View.GONE
                modelMatchFlagEvalCarModelBoolean200ViewVISIBLEViewGONE = ((evalCarModelBoolean200) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All model-driven values are applied together, so a change to any model field rewrites
        // every text, colour and visibility in this layout.
        if ((dirtyFlags & 0x9L) != 0) {

            this.evalUnVehicleLayout.setVisibility(evalUnVehicleLayoutJavaLangObjectNullViewGONEViewVISIBLE);
            this.modelMatchFlag.setVisibility(modelMatchFlagEvalCarModelBoolean200ViewVISIBLEViewGONE);
            this.vechileBrandName.setTextColor(vechileBrandNameAndroidColorCoreTextColor999999VechileBrandNameAndroidColorCoreThemeRed);
            TextViewBindingAdapter.setText(this.vechileBrandName, evalCarModelBrandName);
            TextViewBindingAdapter.setText(this.vechileConfigure, evalCarModelCarConfigDetails);
            TextViewBindingAdapter.setText(this.vechileName, evalCarModelModelName);
            this.vehicleInfoLayout.setVisibility(vehicleInfoLayoutEvalCarModelModelIdNullViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full refresh; they read the activity when clicked, so
        // they never need re-attaching when variables change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.evalUnVehicleLayout.setOnClickListener(mCallback366);
            this.mboundView2.setOnClickListener(mCallback365);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // evalMainActivity
        EvalMainActivity evalMainActivity = mEvalMainActivity;
        // evalMainActivity != null
        boolean evalMainActivityJavaLangObjectNull = false;



        // Both sources call the same method, and a click that arrives before the activity is set
        // does nothing.
        switch(sourceId) {
            case 1: {
                // evalMainActivity != null
                evalMainActivityJavaLangObjectNull = (evalMainActivity) != (null);
                if (evalMainActivityJavaLangObjectNull) {








                    evalMainActivity.openVehicle();
                }
                break;
            }
            case 2: {
                // evalMainActivity != null
                evalMainActivityJavaLangObjectNull = (evalMainActivity) != (null);
                if (evalMainActivityJavaLangObjectNull) {








                    evalMainActivity.openVehicle();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

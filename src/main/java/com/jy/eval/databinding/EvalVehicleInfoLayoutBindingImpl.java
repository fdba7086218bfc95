/*
 * Fills the vehicle info panel from an EvalCarModel and routes three view clicks to an
 * EvalVehicleActivity. Setters store their variable, mark a dirty bit and request a rebind;
 * executeBindings then takes the bits, reads the model fields and updates only the texts whose
 * inputs changed. The key label depends on two inputs, the model's loss type and the
 * isActualPriceUseInsFee string, while the six value texts depend only on the model. The model
 * occupies observable slot 0, so a whole-object change notification on it also triggers a rebind.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.vehicle.view.EvalVehicleActivity;
import com.jy.eval.table.model.EvalCarModel;

public class EvalVehicleInfoLayoutBindingImpl extends EvalVehicleInfoLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no untagged views with ids, so all ten views are found through binding tags.
        sViewsWithIds = null;
    }

    public EvalVehicleInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0–9, one for each tagged view. The root LinearLayout is slot 0 and
        // becomes haveVechile.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EvalVehicleInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that updateRegistration(0, ...)
        // uses for the car model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.actualKeyTv.setTag(null);
        this.actualValueTv.setTag(null);
        this.brandName.setTag(null);
        this.carGroupTv.setTag(null);
        this.evalConfigureTv.setTag(null);
        this.haveVechile.setTag(null);
        this.makeDateTv.setTag(null);
        this.updateVechileButton.setTag(null);
        this.vechileTv.setTag(null);
        this.vehiclePriceTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback210 = new ClickForwarder(this, 3);
        mCallback209 = new ClickForwarder(this, 2);
        mCallback208 = new ClickForwarder(this, 1);
        // This narrows the all-ones initial mDirtyFlags to 0x8, so the first pass runs every
        // block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks executeBindings tests (0x9 for the model texts, 0xb
                // for the key label) and alone gates listener setup, so this one bit forces a full
                // refresh.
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
        boolean variableSet = true;
        // Unknown ids return false and leave every variable unchanged.
        if (BR.evalCarModel == variableId) {
            setEvalCarModel((EvalCarModel) variable);
        }
        else if (BR.isActualPriceUseInsFee == variableId) {
            setIsActualPriceUseInsFee((String) variable);
        }
        else if (BR.evalVehicleActivity == variableId) {
            setEvalVehicleActivity((EvalVehicleActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvalCarModel(@Nullable EvalCarModel EvalCarModel) {
        // Moves observable slot 0 to the new model, so change notifications from it reach
        // onFieldChange.
        updateRegistration(0, EvalCarModel);
        this.mEvalCarModel = EvalCarModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evalCarModel);
        super.requestRebind();
    }
    @Override
    public void setIsActualPriceUseInsFee(@Nullable String IsActualPriceUseInsFee) {
        // Marks only 0x2, which falls in mask 0xb. The next pass recomputes the key label but
        // leaves the six value texts alone.
        this.mIsActualPriceUseInsFee = IsActualPriceUseInsFee;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isActualPriceUseInsFee);
        super.requestRebind();
    }
    @Override
    public void setEvalVehicleActivity(@Nullable EvalVehicleActivity EvalVehicleActivity) {
        // Bit 0x4 is in neither mask that executeBindings tests. Clicks read this field directly,
        // so a new activity is used from the next click without a rebind.
        this.mEvalVehicleActivity = EvalVehicleActivity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.evalVehicleActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEvalCarModel((EvalCarModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvalCarModel(EvalCarModel EvalCarModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty. A notification for a
        // single property id returns false and causes no rebind by itself.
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
        // Taking and clearing the bits under the lock keeps any bits a concurrent setter marks for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.table.model.EvalCarModel evalCarModel = mEvalCarModel;
        java.lang.String isActualPriceUseInsFee = mIsActualPriceUseInsFee;
        com.jy.eval.business.vehicle.view.EvalVehicleActivity evalVehicleActivity = mEvalVehicleActivity;
        boolean evalCarModelLossTypeEquals0201 = false;
        boolean isActualPriceUseInsFeeEquals1 = false;
        boolean useInsurancePriceKey = false;
        java.lang.String evalCarModelModelYear = null;
        java.lang.Double evalCarModelActualValue = null;
        java.lang.String evalCarModelModelName = null;
        java.lang.String evalCarModelGroupName = null;
        java.lang.String evalCarModelCarConfigDetails = null;
        java.lang.String evalCarModelBrandName = null;
        boolean evalCarModelModelYearIsNull = false;
        boolean evalCarModelActualValueNotNull = false;
        boolean evalCarModelModelNameIsNull = false;
        boolean evalCarModelGroupNameIsNull = false;
        boolean evalCarModelCarConfigDetailsIsNull = false;
        boolean evalCarModelBrandNameIsNull = false;
        java.lang.String evalCarModelActualValueText = null;
        java.lang.String actualKeyText = null;

        // Runs when the model, the price flag or a full refresh is dirty. The loss type is read
        // again even when only isActualPriceUseInsFee changed, because the label needs both
        // inputs. A null model gives false here.
        if ((dirtyFlags & 0xbL) != 0) {
                    // read "0201".equals(evalCarModel.lossType)
                    evalCarModelLossTypeEquals0201 = "0201".equals(evalCarModel != null ? evalCarModel.getLossType() : null);
            if((dirtyFlags & 0xbL) != 0) {
                // Bits 0x80 and 0x40 carry the loss-type result to the check at the price-flag
                // step later in this same pass.
                if(evalCarModelLossTypeEquals0201) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // This block handles the model's own fields. With a null model every read value stays
            // null, so each one is later shown as empty text and the value as 0.0.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (evalCarModel != null) {
                        // read evalCarModel.modelYear
                        evalCarModelModelYear = evalCarModel.getModelYear();
                        // read evalCarModel.actualValue
                        evalCarModelActualValue = evalCarModel.getActualValue();
                        // read evalCarModel.modelName
                        evalCarModelModelName = evalCarModel.getModelName();
                        // read evalCarModel.carConfigDetails
                        evalCarModelCarConfigDetails = evalCarModel.getCarConfigDetails();
                        // read evalCarModel.groupName
                        evalCarModelGroupName = evalCarModel.getGroupName();
                        // read evalCarModel.brandName
                        evalCarModelBrandName = evalCarModel.getBrandName();
                    }
                // read evalCarModel.modelName == null
                evalCarModelModelNameIsNull = (evalCarModelModelName) == (null);
                // read evalCarModel.modelYear == null
                evalCarModelModelYearIsNull = (evalCarModelModelYear) == (null);
                // read evalCarModel.carConfigDetails == null
                evalCarModelCarConfigDetailsIsNull = (evalCarModelCarConfigDetails) == (null);
                // read evalCarModel.groupName == null
                evalCarModelGroupNameIsNull = (evalCarModelGroupName) == (null);
                // read evalCarModel.actualValue != null
                evalCarModelActualValueNotNull = (evalCarModelActualValue) != (null);
                // read evalCarModel.brandName == null
                evalCarModelBrandNameIsNull = (evalCarModelBrandName) == (null);
            // The branch bits below go only into the local dirtyFlags copy and are never stored
            // back into mDirtyFlags. The texts themselves are chosen from the booleans computed
            // above.
            if((dirtyFlags & 0x9L) != 0) {
                if(evalCarModelBrandNameIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(evalCarModelActualValueNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(evalCarModelGroupNameIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(evalCarModelCarConfigDetailsIsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(evalCarModelModelYearIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(evalCarModelModelNameIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            }
        }
        // For example, an actualValue of 12500.0 shows "12500.0". A null actualValue shows "0.0",
        // because String.valueOf receives the double 0.0.
        if ((dirtyFlags & 0x9L) != 0) {
                // missing values are shown as empty text
                if (evalCarModelBrandNameIsNull) {
                        evalCarModelBrandName = "";
                }
                if (evalCarModelModelYearIsNull) {
                        evalCarModelModelYear = "";
                }
                if (evalCarModelModelNameIsNull) {
                        evalCarModelModelName = "";
                }
                if (evalCarModelGroupNameIsNull) {
                        evalCarModelGroupName = "";
                }
                if (evalCarModelCarConfigDetailsIsNull) {
                        evalCarModelCarConfigDetails = "";
                }
                // read String.valueOf(evalCarModel.actualValue != null ? evalCarModel.actualValue : 0.0)
                evalCarModelActualValueText = java.lang.String.valueOf(evalCarModelActualValueNotNull ? evalCarModelActualValue.doubleValue() : 0.0);
        }
        // The price flag is compared only when bit 0x80 was set above, meaning the loss type is
        // "0201". Otherwise isActualPriceUseInsFeeEquals1 stays false and is never used.
        if ((dirtyFlags & 0x80L) != 0) {
                    // read "1".equals(isActualPriceUseInsFee)
                    isActualPriceUseInsFeeEquals1 = "1".equals(isActualPriceUseInsFee);
        }
        // Loss type "0201" with the flag "1" gives the eval_insurance_price label. Loss type
        // "0201" with "0", or any other loss type whatever the flag, gives
        // eval_vehicle_actual_value. The string is fetched from actualKeyTv's resources each time
        // this block runs.
        if ((dirtyFlags & 0xbL) != 0) {
                // read "0201".equals(evalCarModel.lossType) ? "1".equals(isActualPriceUseInsFee) : false
                useInsurancePriceKey = evalCarModelLossTypeEquals0201 ? isActualPriceUseInsFeeEquals1 : false;
        if((dirtyFlags & 0xbL) != 0) {
            if(useInsurancePriceKey) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
                actualKeyText = useInsurancePriceKey ? actualKeyTv.getResources().getString(R.string.eval_insurance_price) : actualKeyTv.getResources().getString(R.string.eval_vehicle_actual_value);
        }
        // Listeners are attached only on a full refresh. They are final forwarders, so later
        // setter calls need not attach them again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actualValueTv.setOnClickListener(mCallback209);
            this.updateVechileButton.setOnClickListener(mCallback210);
            this.vehiclePriceTv.setOnClickListener(mCallback208);
        }
        // TextViewBindingAdapter.setText skips the update when the new text equals the current
        // one, so unchanged labels are not reset.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.actualKeyTv, actualKeyText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.actualValueTv, evalCarModelActualValueText);
            TextViewBindingAdapter.setText(this.brandName, evalCarModelBrandName);
            TextViewBindingAdapter.setText(this.carGroupTv, evalCarModelGroupName);
            TextViewBindingAdapter.setText(this.evalConfigureTv, evalCarModelCarConfigDetails);
            TextViewBindingAdapter.setText(this.makeDateTv, evalCarModelModelYear);
            TextViewBindingAdapter.setText(this.vechileTv, evalCarModelModelName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each source id calls one activity method: 1 calls editPurchasePrice from vehiclePriceTv,
        // 2 calls editActualValue from actualValueTv, and 3 calls gotoVinBrandPage from
        // updateVechileButton. With no activity set the click does nothing, and unknown ids match
        // no case.
        boolean activityNotNull = false;
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jy.eval.business.vehicle.view.EvalVehicleActivity evalVehicleActivity = this.mEvalVehicleActivity;
                // mEvalVehicleActivity != null
                activityNotNull = (evalVehicleActivity) != (null);
                if (activityNotNull) {
                    evalVehicleActivity.editPurchasePrice();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jy.eval.business.vehicle.view.EvalVehicleActivity evalVehicleActivity = this.mEvalVehicleActivity;
                // mEvalVehicleActivity != null
                activityNotNull = (evalVehicleActivity) != (null);
                if (activityNotNull) {
                    evalVehicleActivity.editActualValue();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jy.eval.business.vehicle.view.EvalVehicleActivity evalVehicleActivity = this.mEvalVehicleActivity;
                // mEvalVehicleActivity != null
                activityNotNull = (evalVehicleActivity) != (null);
                if (activityNotNull) {
                    evalVehicleActivity.gotoVinBrandPage();
                }
                break;
            }
        }
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback210;
    @Nullable
    private final android.view.View.OnClickListener mCallback209;
    @Nullable
    private final android.view.View.OnClickListener mCallback208;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evalCarModel
        flag 1 (0x2L): isActualPriceUseInsFee
        flag 2 (0x4L): evalVehicleActivity
        flag 3 (0x8L): null
        flag 4 (0x10L): evalCarModel.brandName != null
        flag 5 (0x20L): evalCarModel.brandName == null
        flag 6 (0x40L): !"0201".equals(evalCarModel.lossType)
        flag 7 (0x80L): "0201".equals(evalCarModel.lossType)
        flag 8 (0x100L): evalCarModel.modelYear != null
        flag 9 (0x200L): evalCarModel.modelYear == null
        flag 10 (0x400L): evalCarModel.modelName != null
        flag 11 (0x800L): evalCarModel.modelName == null
        flag 12 (0x1000L): evalCarModel.groupName != null
        flag 13 (0x2000L): evalCarModel.groupName == null
        flag 14 (0x4000L): evalCarModel.carConfigDetails != null
        flag 15 (0x8000L): evalCarModel.carConfigDetails == null
        flag 16 (0x10000L): evalCarModel.actualValue == null
        flag 17 (0x20000L): evalCarModel.actualValue != null
        flag 18 (0x40000L): actual value key shown
        flag 19 (0x80000L): insurance price key shown
    flag mapping end*/
}

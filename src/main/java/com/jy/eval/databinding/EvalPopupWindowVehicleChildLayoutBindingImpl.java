/*
 * Fills the text of a vehicle detail popup from an EvalVehicleInfo. Twelve views are located by id
 * into slots 1 to 12 and handed to the base class. setVehicleDTO stores the value, sets bit 0x1
 * and schedules a rebind, and executeBindings then copies seven getter results into seven
 * TextViews. The setter and the binding pass share the flag word, guarded by the object lock.
 * carGroupGrade, config, newCarPrice and contentLayout are only exposed as fields and are never
 * written here.
 */
package com.jy.eval.databinding;

import com.jy.eval.R;
import com.jy.eval.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class EvalPopupWindowVehicleChildLayoutBindingImpl extends EvalPopupWindowVehicleChildLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.car_group, 1);
        sViewsWithIds.put(R.id.car_group_grade, 2);
        sViewsWithIds.put(R.id.car_serial, 3);
        sViewsWithIds.put(R.id.config, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.displacement, 6);
        sViewsWithIds.put(R.id.engine, 7);
        sViewsWithIds.put(R.id.gear, 8);
        sViewsWithIds.put(R.id.model_name_tv, 9);
        sViewsWithIds.put(R.id.new_car_price, 10);
        sViewsWithIds.put(R.id.ppmc, 11);
        // The slot numbers must follow the cast order in the private constructor; for example,
        // R.id.remark at 12 becomes the last TextView argument.
        sViewsWithIds.put(R.id.remark, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EvalPopupWindowVehicleChildLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 plus the twelve views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EvalPopupWindowVehicleChildLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's binding tag is cleared; the twelve other views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x2 set, which the 0x3 mask in executeBindings accepts, so the
                // first pass writes all seven texts even before a vehicle is set, using null
                // values.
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
        // A value that is not an EvalVehicleInfo fails the cast with ClassCastException; any other
        // id returns false.
        if (BR.vehicleDTO == variableId) {
            setVehicleDTO((app.picker.EvalVehicleInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVehicleDTO(@Nullable app.picker.EvalVehicleInfo VehicleDTO) {
        this.mVehicleDTO = VehicleDTO;
        synchronized(this) {
            // Sets bit 0x1. For example, with 0x2 still pending the word becomes 0x3, and either
            // bit on its own passes the 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the vehicleDTO property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.vehicleDTO);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a bit set during the pass stays
            // for the next one.
            mDirtyFlags = 0;
        }
        // The field is read after the flags are cleared, so a setter that runs between the two
        // steps keeps its bit set and its value is bound again on the next pass.
        app.picker.EvalVehicleInfo vehicleDTO = mVehicleDTO;
        java.lang.String vehicleDTOVehicleName = null;
        java.lang.String vehicleDTOBrandName = null;
        java.lang.String vehicleDTOFamilyName = null;
        java.lang.String vehicleDTOGroupName = null;
        java.lang.String vehicleDTODispalcement = null;
        java.lang.String vehicleDTOGearboxModel = null;
        java.lang.String vehicleDTORemark = null;

        // The 0x3 mask covers both a new vehicle (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // When vehicleDTO is null, all seven locals stay null and the texts set below
                // become empty.
                if (vehicleDTO != null) {
                    // read vehicleDTO.vehicleName
                    vehicleDTOVehicleName = vehicleDTO.getVehicleName();
                    // read vehicleDTO.brandName
                    vehicleDTOBrandName = vehicleDTO.getBrandName();
                    // read vehicleDTO.familyName
                    vehicleDTOFamilyName = vehicleDTO.getFamilyName();
                    // read vehicleDTO.groupName
                    vehicleDTOGroupName = vehicleDTO.getGroupName();
                    // read vehicleDTO.dispalcement
                    vehicleDTODispalcement = vehicleDTO.getDispalcement();
                    // read vehicleDTO.gearboxModel
                    vehicleDTOGearboxModel = vehicleDTO.getGearboxModel();
                    // read vehicleDTO.remark
                    vehicleDTORemark = vehicleDTO.getRemark();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.carGroup, vehicleDTOGroupName);
            // Each view takes one getter's result; for example, carSerial shows getFamilyName and
            // ppmc shows getBrandName.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.carSerial, vehicleDTOFamilyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.displacement, vehicleDTODispalcement);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.gear, vehicleDTOGearboxModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.modelNameTv, vehicleDTOVehicleName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ppmc, vehicleDTOBrandName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remark, vehicleDTORemark);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vehicleDTO
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

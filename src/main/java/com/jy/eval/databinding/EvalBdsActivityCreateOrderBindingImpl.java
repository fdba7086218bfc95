/*
 * Fills in the create-order binding. A fourteen-slot array holds the root RelativeLayout in slot 0
 * and the thirteen views with ids in slots 1 to 13. The constructor rearranges these into the
 * parent's alphabetical parameter list. setVariable routes the CreateNewOrderActivity to a setter
 * that only stores it. executeBindings only clears the dirty flags that invalidateAll sets, so a
 * binding pass updates no view.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.order.view.CreateNewOrderActivity;

public class EvalBdsActivityCreateOrderBindingImpl extends EvalBdsActivityCreateOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers follow this table, not the field names: car_info_layout is 1 and the
        // keyboard is 13.
        sViewsWithIds.put(R.id.car_info_layout, 1);
        sViewsWithIds.put(R.id.vin_no_et, 2);
        sViewsWithIds.put(R.id.vin_no_ocr_img, 3);
        sViewsWithIds.put(R.id.province_tv, 4);
        sViewsWithIds.put(R.id.plate_et, 5);
        sViewsWithIds.put(R.id.car_plate_check_box, 6);
        sViewsWithIds.put(R.id.plate_report_no_et, 7);
        sViewsWithIds.put(R.id.hint_layout, 8);
        sViewsWithIds.put(R.id.hint_tv, 9);
        sViewsWithIds.put(R.id.check_tv, 10);
        sViewsWithIds.put(R.id.goVehicle, 11);
        sViewsWithIds.put(R.id.act_task_query_bottom_custom_layout, 12);
        sViewsWithIds.put(R.id.act_task_query_bottom_custom_key_Board, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public EvalBdsActivityCreateOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus 13 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EvalBdsActivityCreateOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the parent's first parameter is the keyboard, so it takes bindings[13]. The
        // last, vinNoOcrImg, takes bindings[3]. Reordering either list without the other puts
        // views in the wrong fields or makes a cast fail.
        super(bindingComponent, root, 0
            , (com.jy.eval.utils.CustomTextKeyBoard) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (com.jy.eval.bds.order.view.FormattedEditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (com.jy.eval.bds.order.view.FormattedEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        // hasPendingBindings stays true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than adds, so any earlier pending bits are replaced.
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
        // Only BR.createNewOrderActivity is accepted, and other ids return false. A value of
        // another type makes the cast throw ClassCastException.
        if (BR.createNewOrderActivity == variableId) {
            setCreateNewOrderActivity((CreateNewOrderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateNewOrderActivity(@Nullable CreateNewOrderActivity CreateNewOrderActivity) {
        // Stores only. It sets no dirty bit and requests no rebind.
        this.mCreateNewOrderActivity = CreateNewOrderActivity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags under the lock so that hasPendingBindings turns false. The copied
            // value is not used.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, a field change never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}

/*
 * Binds an activity layout that hosts two included sub-layouts, passing a car model, a string flag
 * and an activity object down into those child bindings. Each setter records a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes a snapshot of the flags and clears them,
 * forwards only the changed variables to the children, and runs each child's pending bindings.
 * Bits 0x1, 0x2 and 0x4 track the observed objects: the car model and the two child bindings. Bits
 * 0x8 and 0x10 track the plain variables, and 0x20 forces a full refresh that invalidateAll also
 * pushes down to both children.
 */
package com.jy.eval.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.vehicle.view.EvalVehicleActivity;
import com.jy.eval.table.model.EvalCarModel;

public class EvalVehicleActivityBindingImpl extends EvalVehicleActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for six binding slots: 0 is the root, 1 and 2 are the containers that host the
        // includes, 3 and 4 are the child bindings, and 5 is the scroll view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The container in slot 2 (the vehicleInfoLayout passed to the base class) includes the
        // info layout, whose binding lands in slot 3.
        sIncludes.setIncludes(2,
            new String[] {"eval_vehicle_info_layout"},
            new int[] {3},
            new int[] {R.layout.eval_vehicle_info_layout});
        // The container in slot 1 (mboundView1) includes the collision layout, whose binding lands
        // in slot 4.
        sIncludes.setIncludes(1,
            new String[] {"eval_vehicle_collision_layout"},
            new int[] {4},
            new int[] {R.layout.eval_vehicle_collision_layout});
        sViewsWithIds = new SparseIntArray();
        // The scroll view has no binding expression, so it is found by id and placed in slot 5
        // only to reach the base-class field.
        sViewsWithIds.put(R.id.scroll_view, 5);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView1;

    public EvalVehicleActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }
    private EvalVehicleActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, and it matches the onFieldChange cases:
        // car model 0, info binding 1, collision binding 2.
        super(bindingComponent, root, 3
            , (EvalVehicleCollisionLayoutBinding) bindings[4]
            , (EvalVehicleInfoLayoutBinding) bindings[3]
            , (ScrollView) bindings[5]
            , (LinearLayout) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Tags are cleared once the views are captured, and setRootTag then marks the root with
        // this binding.
        this.rootLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.vehicleInfoLayout.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first executeBindings push every variable to the children,
        // nulls included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x20 is the full-refresh bit, and the masks 0x30, 0x21
                // and 0x28 in executeBindings each contain it, so every forwarding branch runs.
                mDirtyFlags = 0x20L;
        }
        // The children keep their own dirty state, which these flags do not cover, so they are
        // invalidated separately.
        includeVehicleInfoLayout.invalidateAll();
        includeVehicleCollisionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in either child counts; all three must be clear for
            // a false result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeVehicleInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (includeVehicleCollisionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable was not taken; a value of
        // the wrong type fails at the cast.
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
        // Registers the model as observed field 0, so its change notifications reach
        // onFieldChange; the other two setters register nothing.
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
        this.mIsActualPriceUseInsFee = IsActualPriceUseInsFee;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isActualPriceUseInsFee);
        super.requestRebind();
    }
    @Override
    public void setEvalVehicleActivity(@Nullable EvalVehicleActivity EvalVehicleActivity) {
        this.mEvalVehicleActivity = EvalVehicleActivity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.evalVehicleActivity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeVehicleInfoLayout.setLifecycleOwner(lifecycleOwner);
        includeVehicleCollisionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a change marked something dirty, which is what lets the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEvalCarModel((EvalCarModel) object, fieldId);
            case 1 :
                return onChangeIncludeVehicleInfoLayout((EvalVehicleInfoLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludeVehicleCollisionLayout((EvalVehicleCollisionLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvalCarModel(EvalCarModel EvalCarModel, int fieldId) {
        // Only a whole-object notification (BR._all) dirties the binding; a notification for a
        // single property returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeVehicleInfoLayout(EvalVehicleInfoLayoutBinding IncludeVehicleInfoLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // No forwarding branch tests 0x2 or 0x4 on its own; the children still refresh
                // through the unconditional executeBindingsOn calls.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeVehicleCollisionLayout(EvalVehicleCollisionLayoutBinding IncludeVehicleCollisionLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing under the lock means a setter running during binding
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvalCarModel evalCarModel = mEvalCarModel;
        String isActualPriceUseInsFee = mIsActualPriceUseInsFee;
        EvalVehicleActivity evalVehicleActivity = mEvalVehicleActivity;

        // For example, after only setEvalVehicleActivity the flags are 0x10: 0x10 & 0x30 is
        // nonzero, so both children receive the activity, while 0x10 & 0x21 and 0x10 & 0x28 are 0,
        // so the other setters are skipped.
        if ((dirtyFlags & 0x30L) != 0) {
                includeVehicleCollisionLayout.setEvalVehicleActivity(evalVehicleActivity);
                includeVehicleInfoLayout.setEvalVehicleActivity(evalVehicleActivity);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                includeVehicleInfoLayout.setEvalCarModel(evalCarModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                includeVehicleInfoLayout.setIsActualPriceUseInsFee(isActualPriceUseInsFee);
        }
        // The children are executed right away, so their views match the values forwarded in this
        // same pass.
        executeBindingsOn(includeVehicleInfoLayout);
        executeBindingsOn(includeVehicleCollisionLayout);
    }
}

/*
 * Binds one mechanical repair row. The RepairInfo's repair name fills repairNameTv, and a click on
 * addImg passes that RepairInfo to the MechanicalFragment's toggleRepair. Each setter stores its
 * variable, sets a bit in mDirtyFlags under lock and requests a rebind; executeBindings takes and
 * clears the bits and updates only the affected views. Bits used: 0x1 fragment, 0x4 RepairInfo,
 * 0x8 full refresh. No observed fields are registered, so changes inside a RepairInfo reach the
 * row only when setRepairinfo is called again.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.bds.materials.view.MechanicalFragment;
import com.jy.eval.bds.table.model.RepairInfo;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;

public class EvalBdsAdapterMechanicalItemLayoutBindingImpl extends EvalBdsAdapterMechanicalItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback34;

    public EvalBdsAdapterMechanicalItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: index 0 is the root LinearLayout, 1 repairNameTv and 2
        // addImg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EvalBdsAdapterMechanicalItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: unlike the material row, the RepairInfo is not registered for
        // change notices.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the lookup tags left from mapping; setRootTag then links the root view back to
        // this binding.
        this.addImg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.repairNameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8, which both executeBindings masks include.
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
        if (BR.mechanical == variableId) {
            setMechanical((MechanicalFragment) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.repairinfo == variableId) {
            setRepairinfo((RepairInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMechanical(@Nullable MechanicalFragment Mechanical) {
        // 0x1 falls in neither executeBindings mask, so the change redraws nothing; a click reads
        // the current fragment.
        this.mMechanical = Mechanical;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mechanical);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Stored only; no dirty bit is set and no view reads it.
        this.mPosition = Position;
    }
    @Override
    public void setRepairinfo(@Nullable RepairInfo Repairinfo) {
        this.mRepairinfo = Repairinfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.repairinfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // repairinfo.getRepairName()
        String repairinfoGetRepairName = null;
        // mechanical
        MechanicalFragment mechanical = mMechanical;
        // repairinfo
        RepairInfo repairinfo = mRepairinfo;
        // repairinfo != null
        boolean repairinfoJavaLangObjectNull = false;

        // 0xc covers a RepairInfo change (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                // read repairinfo != null
                repairinfoJavaLangObjectNull = (repairinfo) != (null);
                // A null RepairInfo leaves the name null, and that null is what setText receives.
                if (repairinfoJavaLangObjectNull) {

                    // read repairinfo.getRepairName()
                    repairinfoGetRepairName = repairinfo.getRepairName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full refresh, since the listener object never changes.
            this.addImg.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.repairNameTv, repairinfoGetRepairName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // repairinfo
        RepairInfo repairinfo = mRepairinfo;
        // mechanical
        MechanicalFragment mechanical = mMechanical;
        // mechanical != null
        boolean mechanicalJavaLangObjectNull = false;

        mechanicalJavaLangObjectNull = (mechanical) != (null);
        // A null fragment makes the click a no-op.
        if (mechanicalJavaLangObjectNull) {

            // Passes repairinfo as read at click time, which may be null.
            mechanical.toggleRepair(repairinfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

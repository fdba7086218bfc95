/*
 * Copies two strings from the bound EvalCollision into the collisionDegree and itemTv views.
 * Changes are recorded as bits in mDirtyFlags while holding the lock on this. setEvalCollision and
 * property notifications from the observed EvalCollision set those bits; executeBindings takes and
 * clears them, then writes only the views whose bits are set. If no EvalCollision is bound, both
 * strings stay null and both views get null text. The constructor ends with invalidateAll so the
 * first pass writes both views.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.table.model.EvalCollision;

import android.databinding.adapters.TextViewBindingAdapter;

public class EvalVehicleCollisionAdapterLayoutBindingImpl extends EvalVehicleCollisionAdapterLayoutBinding  {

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

    /**
     * mapBindings collects 3 views: the root LinearLayout at index 0, itemTv at 1 and
     * collisionDegree at 2. No include or id tables are needed.
     */
    public EvalVehicleCollisionAdapterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EvalVehicleCollisionAdapterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which setEvalCollision registers the
        // EvalCollision in.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.collisionDegree.setTag(null);
        this.itemTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is set by nothing except this method. It falls inside both view masks, 0xb
                // and 0xd, so a full invalidate rewrites both views; for example 0x8 & 0xb = 0x8,
                // which is non-zero.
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
        // Only the evalCollision id is accepted; any other id returns false and changes nothing.
        if (BR.evalCollision == variableId) {
            setEvalCollision((EvalCollision) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvalCollision(@Nullable EvalCollision EvalCollision) {
        // Observes the new object in slot 0, so its property changes reach onFieldChange in place
        // of the earlier object's.
        updateRegistration(0, EvalCollision);
        this.mEvalCollision = EvalCollision;
        synchronized(this) {
            // Bit 0 lies in both view masks, so replacing the object refreshes both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evalCollision);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEvalCollision((EvalCollision) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to a dirty bit: BR._all to bit 0, collisionWayName to bit 1 and
     * collisionDegreeName to bit 2. Any other id returns false and causes no rebind.
     */
    private boolean onChangeEvalCollision(EvalCollision EvalCollision, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.collisionWayName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.collisionDegreeName) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change made while the views are being
            // written sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvalCollision evalCollision = mEvalCollision;
        java.lang.String evalComisionIndexEvalCollisionCollisionWayName = null;
        java.lang.String evalComisionIndexEvalCollisionCollisionDegreeName = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (evalCollision != null) {
                    // 0xb covers bits 0, 1 and 3. A collisionDegreeName notification alone (0x4)
                    // gives 0x4 & 0xb = 0, so getCollisionWayName is not called and itemTv is left
                    // as is.
                    if ((dirtyFlags & 0xbL) != 0) {
                        evalComisionIndexEvalCollisionCollisionWayName = evalCollision.getCollisionWayName();
                    }
                    if ((dirtyFlags & 0xdL) != 0) {
                        evalComisionIndexEvalCollisionCollisionDegreeName = evalCollision.getCollisionDegreeName();
                    }
                }
        }
        // The text is set even when the string is still null because no object is bound, which
        // clears earlier text.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.collisionDegree, evalComisionIndexEvalCollisionCollisionDegreeName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.itemTv, evalComisionIndexEvalCollisionCollisionWayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evalCollision
        flag 1 (0x2L): evalCollision.collisionWayName
        flag 2 (0x4L): evalCollision.collisionDegreeName
        flag 3 (0x8L): null
    flag mapping end*/
}

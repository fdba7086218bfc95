/*
 * Concrete binding for a collision-site list row. It copies the collision's way and degree names
 * into two text views and routes taps on the delete image to the item click listener. Setters and
 * field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes just the views whose bits are set. The
 * collision object is observed as local field 0, so notifications for its name properties reach
 * onFieldChange without the object being replaced.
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
import com.jy.eval.business.collision.view.EvalCollisionSiteActivity;
import com.jy.eval.table.model.EvalCollision;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;

public class EvalCollisionSiteListItemLayoutBindingImpl extends EvalCollisionSiteListItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending work as bits: 0x1 new collision, 0x4 new listener, 0x8 way name changed, 0x10 degree
     * name changed, 0x20 full refresh. It is all ones until the constructor's invalidateAll
     * overwrites it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Click listener for deleteImg, built with this binding as its callback and source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback150;
    @NonNull
    private final LinearLayout mboundView0;

    public EvalCollisionSiteListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the four tagged views into an array: index 0 is the root LinearLayout, 1
        // collisionWay, 2 collisionDegree, 3 deleteImg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EvalCollisionSiteListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used to observe the collision record.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            );
        // Clears the tags that mapBindings used to find each view.
        this.collisionDegree.setTag(null);
        this.collisionWay.setTag(null);
        this.deleteImg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.mCallback150 = new ClickForwarder(this, 1);
        // Schedules the first pass so the delete listener gets installed and the texts filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough: every mask tested in executeBindings (0x39, 0x29, 0x31,
                // 0x20) includes it, so every view refreshes.
                mDirtyFlags = 0x20L;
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
        if (BR.evalCollision == variableId) {
            setEvalCollision((EvalCollision) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((EvalCollisionSiteActivity.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvalCollision(@Nullable EvalCollision EvalCollision) {
        // Moves observation from the previous collision to the new one, so its property
        // notifications arrive in onFieldChange with local id 0.
        updateRegistration(0, EvalCollision);
        this.mEvalCollision = EvalCollision;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evalCollision);
        super.requestRebind();
    }
    @Override
    public void setPosition(int position) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mPosition = position;
    }
    @Override
    public void setItemClickListener(@Nullable EvalCollisionSiteActivity.ItemClickListener itemClickListener) {
        // Bit 0x4 triggers a rebind, but no view depends on it; the listener is read only when the
        // delete image is tapped.
        this.mItemClickListener = itemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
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
     * Turns a property notification into a dirty bit; BR._all marks the whole record changed.
     * Returning false for any other property means no rebind.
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
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.collisionDegreeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change made during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvalCollision evalCollision = mEvalCollision;
        EvalCollisionSiteActivity.ItemClickListener itemClickListener = mItemClickListener;
        java.lang.String collisionDegreeNamevalCollisionCollisionDegreeName = null;
        java.lang.String collisionWayNamevalCollisionCollisionWayName = null;

        // 0x39 is 0x1, 0x8, 0x10 and 0x20 combined, so it covers any reason to reread a name. A
        // null collision leaves both names null, which clears the texts.
        if ((dirtyFlags & 0x39L) != 0) {

                // Example: a lone degree-name change gives flags 0x10. Since 0x10 & 0x29 is 0, the
                // way name is neither read nor written, while 0x10 & 0x31 is nonzero, so the
                // degree text refreshes.
                if ((dirtyFlags & 0x29L) != 0) {
                    if (evalCollision != null) {
                        // read evalCollision.collisionWayName
                        collisionWayNamevalCollisionCollisionWayName = evalCollision.getCollisionWayName();
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (evalCollision != null) {
                        // read evalCollision.collisionDegreeName
                        collisionDegreeNamevalCollisionCollisionDegreeName = evalCollision.getCollisionDegreeName();
                    }
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.collisionDegree, collisionDegreeNamevalCollisionCollisionDegreeName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.collisionWay, collisionWayNamevalCollisionCollisionWayName);
        }
        // The click listener is attached only on a full refresh, because the forwarder object
        // never changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.deleteImg.setOnClickListener(mCallback150);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Listener and collision are read at tap time, so the latest values set are used even
        // before any rebind. Nothing happens without a listener. sourceId is ignored because only
        // one view forwards clicks.
        EvalCollisionSiteActivity.ItemClickListener itemClickListener = mItemClickListener;
        EvalCollision evalCollision = mEvalCollision;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.deleteCollisionSite(evalCollision);
        }
    }
}

/*
 * Wires three clickable views of the collision search layout to a PartCollisionViewModel. The
 * constructor locates seven views in one pass, creates one click forwarder per clickable view and
 * then calls invalidateAll. The following executeBindings pass attaches the forwarders only when
 * the full-refresh flag is set. Each tap reaches _internalCallbackOnClick with its forwarder's
 * number, reads mCollisionPartVM at that moment and calls one model method, so swapping the model
 * needs no rebinding. After construction, the dirty flags are read and written only inside
 * synchronized(this).
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;

public class EvalCollisionSearchLayoutBindingImpl extends EvalCollisionSearchLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4, 5 and 6 of the bindings array. Slots 0 to 3 hold the root and
        // the three clickable views, and mapBindings finds those by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collision_site_tv, 4);
        sViewsWithIds.put(R.id.collision_degree_tv, 5);
        sViewsWithIds.put(R.id.eval_part_list_linearlayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Final and created once, so every full refresh attaches the same listener objects again.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback308;
    @Nullable
    private final android.view.View.OnClickListener mCallback309;
    @Nullable
    private final android.view.View.OnClickListener mCallback310;

    public EvalCollisionSearchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array: one slot per view the binding holds, indices 0
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EvalCollisionSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the search button, slots 5 and 4 the degree and site texts, slot 6 the part
        // list, and slots 2 and 1 the two selectable rows. The 0 is the observed-field count,
        // which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (com.jy.eval.corelib.view.ButtonTheme) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clearing these tags removes the lookup markers once the views sit in fields. setRootTag
        // then tags the root so the binding can be recovered from that view later.
        this.btnSearchPart.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCollisionDegree.setTag(null);
        this.rlCollisionPartSelect.setTag(null);
        setRootTag(root);
        // listeners
        mCallback308 = new ClickForwarder(this, 1);
        mCallback309 = new ClickForwarder(this, 2);
        mCallback310 = new ClickForwarder(this, 3);
        // Must come after the forwarders are assigned, because the pass it schedules hands them to
        // setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the all-ones initial value.
                // Only 0x2, the one bit executeBindings tests, is left pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from setCollisionPartVM, even though
            // executeBindings does no view work for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the collisionPartVM id is accepted; any other id returns false and changes nothing.
        // An object of the wrong type for that id fails in the cast with ClassCastException.
        if (BR.collisionPartVM == variableId) {
            setCollisionPartVM((com.jy.eval.business.part.viewmodel.PartCollisionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollisionPartVM(@Nullable com.jy.eval.business.part.viewmodel.PartCollisionViewModel CollisionPartVM) {
        this.mCollisionPartVM = CollisionPartVM;
        synchronized(this) {
            // Sets 0x1, but executeBindings acts only on 0x2, so a new model does not rebind
            // views. The listeners pick the new model up when the next tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.collisionPartVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a flag set while views are
            // being updated is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.business.part.viewmodel.PartCollisionViewModel collisionPartVM = mCollisionPartVM;
        // Example: after construction the flags are 0x2, so the first pass attaches all three
        // listeners. A later setCollisionPartVM leaves only 0x1, and 0x1 & 0x2 is 0, so nothing is
        // attached again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSearchPart.setOnClickListener(mCallback310);
            this.rlCollisionDegree.setOnClickListener(mCallback309);
            this.rlCollisionPartSelect.setOnClickListener(mCallback308);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mCollisionPartVM into a local once, so the null check and the call use
        // the same object. With no model set, the tap does nothing.
        switch(sourceId) {
        // Number 3, the search button, confirms the selection.
        case 3: {
        // localize variables for thread safety
        // collisionPartVM != null
        boolean collisionPartVMJavaLangObjectNull = false;
        // collisionPartVM
        com.jy.eval.business.part.viewmodel.PartCollisionViewModel collisionPartVM = mCollisionPartVM;


        collisionPartVMJavaLangObjectNull = (collisionPartVM) != (null);
        if (collisionPartVMJavaLangObjectNull) {




            collisionPartVM.confirmSelection();
        }
        break;
        }
        // Number 2, the degree row, opens the degree dialog.
        case 2: {
        // localize variables for thread safety
        // collisionPartVM != null
        boolean collisionPartVMJavaLangObjectNull = false;
        // collisionPartVM
        com.jy.eval.business.part.viewmodel.PartCollisionViewModel collisionPartVM = mCollisionPartVM;


        collisionPartVMJavaLangObjectNull = (collisionPartVM) != (null);
        if (collisionPartVMJavaLangObjectNull) {




            collisionPartVM.showDegreeDialog();
        }
        break;
        }
        // Number 1, the part-select row, opens the site dialog.
        case 1: {
        // localize variables for thread safety
        // collisionPartVM != null
        boolean collisionPartVMJavaLangObjectNull = false;
        // collisionPartVM
        com.jy.eval.business.part.viewmodel.PartCollisionViewModel collisionPartVM = mCollisionPartVM;


        collisionPartVMJavaLangObjectNull = (collisionPartVM) != (null);
        if (collisionPartVMJavaLangObjectNull) {




            collisionPartVM.showSiteDialog();
        }
        break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collisionPartVM
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Wires three clickable views on the materials and mechanical screen to a
 * MaterialsMechanicalActivity held in the activity variable. The constructor maps the layout's
 * views, creates one ClickForwarder per clickable view, each with its own source id, and marks the
 * binding dirty so the first executeBindings pass attaches those listeners. Clicks come back
 * through _internalCallbackOnClick, which reads the current activity at click time, so replacing
 * the activity needs no rebind. mDirtyFlags is the state shared between the setters and
 * executeBindings, and it is only touched under the object's lock.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import callback.ClickForwarder;

public class EvalBdsActivityMaterialsMachanicalBindingImpl extends EvalBdsActivityMaterialsMachanicalBinding implements ClickForwarder.ClickCallback {

    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are found only by id; each number is the slot the view takes in the array
        // mapBindings fills, leaving slots 0 to 3 for the root and the three views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 4);
        sViewsWithIds.put(R.id.radio_btn_material, 5);
        sViewsWithIds.put(R.id.radio_btn_mechanical, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.eval_bds_shopping_linear, 8);
        sViewsWithIds.put(R.id.shopping_list_image, 9);
        sViewsWithIds.put(R.id.eval_loss_count_tv, 10);
        sViewsWithIds.put(R.id.layout_container, 11);
    }
    /**
     * Bit 0x1 marks a new activity and 0x2 a full rebind; starting at -1 sets every bit until the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;

    public EvalBdsActivityMaterialsMachanicalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each view index from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EvalBdsActivityMaterialsMachanicalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the tags mapBindings used to find these views; the root's own tag is then set by
        // setRootTag.
        this.evalBdsMaterialsImageCenter.setTag(null);
        this.evalBdsShoppingList.setTag(null);
        this.materialsDetailListBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new ClickForwarder(this, 3);
        mCallback116 = new ClickForwarder(this, 1);
        mCallback117 = new ClickForwarder(this, 2);
        // Schedules the first executeBindings, which is the pass that attaches these listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped; executeBindings does
                // no work for 0x1 anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable is not part of this
        // layout; a value of the wrong type fails the cast with ClassCastException.
        if (variableId == BR.activity) {
            setActivity((com.jy.eval.bds.materials.view.MaterialsMechanicalActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jy.eval.bds.materials.view.MaterialsMechanicalActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Only bit 0x1 is set here, and executeBindings acts on 0x2 alone, so this rebind
            // changes no view; the new activity takes effect through the mActivity read in
            // _internalCallbackOnClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding queues a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.bds.materials.view.MaterialsMechanicalActivity Activity = mActivity;
        // Example: after only setActivity, dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so the listeners
        // are not reassigned.
        if ((dirtyFlags & 0x2L) != 0) {

            this.evalBdsMaterialsImageCenter.setOnClickListener(mCallback117);
            this.evalBdsShoppingList.setOnClickListener(mCallback116);
            this.materialsDetailListBtn.setOnClickListener(mCallback118);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Activity != null
        boolean ActivityJavaLangObjectNull = false;
        // Activity
        com.jy.eval.bds.materials.view.MaterialsMechanicalActivity Activity = mActivity;



        // mActivity is read once into a local, so a concurrent setActivity cannot change it
        // between the check and the call; with no activity set, or with an id other than 1 to 3,
        // the click does nothing.
        switch(sourceId) {
            case 3: {
                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {



                    Activity.submitLossItems();
                }
                break;
            }
            case 1: {
                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {



                    Activity.onDetailListClick();
                }
                break;
            }
            case 2: {
                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {



                    Activity.openScreenCenter();
                }
                break;
            }
        }
    }
}

/*
 * Finds the views of the repair order image layout, wires five of them to click listeners, and
 * sends each click to a method on the bound RepairOrderImageActivity. The constructor maps the
 * views into an array, clears their binding tags, creates ClickForwarder listeners numbered 1 to 5
 * and then calls invalidateAll. That sets dirty bit 0x2, and the next executeBindings attaches the
 * listeners. Setting the activity only stores the field and sets bit 0x1. Because the listeners
 * read mRepairOrderImageActivity when a view is clicked, a later setter call takes effect without
 * re-attaching anything. mDirtyFlags is read and written only inside synchronized(this).
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import callback.ClickForwarder;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.image.view.RepairOrderImageActivity;

public class EvalBdsActivityRepairOrderImageLayoutBindingImpl extends EvalBdsActivityRepairOrderImageLayoutBinding implements ClickForwarder.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: slots 6 to 15 hold views found by id, while
     * slots 0 to 5 hold the root and the tagged views that receive click listeners.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.act_repair_order_image_empty, 6);
        sViewsWithIds.put(R.id.act_repair_order_image_show, 7);
        sViewsWithIds.put(R.id.act_repair_order_image_data, 8);
        sViewsWithIds.put(R.id.act_repair_order_image_part_name, 9);
        sViewsWithIds.put(R.id.act_repair_order_image_part_num, 10);
        sViewsWithIds.put(R.id.act_repair_order_image_rv, 11);
        sViewsWithIds.put(R.id.act_repair_order_image_bottom, 12);
        sViewsWithIds.put(R.id.act_repair_order_image_screen_tip, 13);
        sViewsWithIds.put(R.id.act_repair_order_image_camera_tip, 14);
        sViewsWithIds.put(R.id.act_repair_order_image_icon_tip, 15);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @Nullable
    private final View.OnClickListener mCallback146;
    @Nullable
    private final View.OnClickListener mCallback144;
    @Nullable
    private final View.OnClickListener mCallback145;
    @Nullable
    private final View.OnClickListener mCallback142;
    @Nullable
    private final View.OnClickListener mCallback143;
    /**
     * Bit 0x1 means the activity changed and bit 0x2 means a full rebind; the start value -1 has
     * every bit set until invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public EvalBdsActivityRepairOrderImageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each index from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private EvalBdsActivityRepairOrderImageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot its view was mapped to: for example, slot 1 is the
        // Button stored as actRepairOrderImageDelete and slot 11 is the RecyclerView. A wrong
        // index here would throw ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[12], (TextView) bindings[14], (LinearLayout) bindings[8], (Button) bindings[1]
            , (ImageView) bindings[6], (TextView) bindings[15], (Button) bindings[2], (TextView) bindings[9], (TextView) bindings[10]
            , (RecyclerView) bindings[11], (TextView) bindings[13], (ImageView) bindings[7]);
        // Clearing the tags removes the markers used to locate these views, which leaves each tag
        // free for app code.
        this.actRepairOrderImageDelete.setTag(null);
        this.actRepairOrderImagePartDelete.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // listeners
        this.mCallback146 = new ClickForwarder(this, 5);
        this.mCallback144 = new ClickForwarder(this, 3);
        this.mCallback145 = new ClickForwarder(this, 4);
        this.mCallback142 = new ClickForwarder(this, 1);
        this.mCallback143 = new ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them, so only the full-rebind bit 0x2
                // remains pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from the setter alone, even though
            // executeBindings then changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.repairOrderImageActivity; any other id is ignored and reported
        // as false, which tells the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.repairOrderImageActivity == variableId) {
            setRepairOrderImageActivity((RepairOrderImageActivity) variable);
        }
        else {
            variableSet = false;
            return  variableSet;
        }
        return variableSet;
    }

    @Override
    public void setRepairOrderImageActivity(@Nullable RepairOrderImageActivity RepairOrderImageActivity) {
        this.mRepairOrderImageActivity = RepairOrderImageActivity;
        synchronized(this) {
            // Bit 0x1 alone does not re-attach the listeners in executeBindings; the new activity
            // is picked up because each click reads the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.repairOrderImageActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields (localFieldCount is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means that setter calls made during
            // this pass mark a new rebind and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RepairOrderImageActivity RepairOrderImageActivity = mRepairOrderImageActivity;

        // Listeners are attached only on a full rebind: for example, flags of 0x1 from
        // setRepairOrderImageActivity give 0x1 & 0x2 == 0, so nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actRepairOrderImageDelete.setOnClickListener(mCallback142);
            this.actRepairOrderImagePartDelete.setOnClickListener(mCallback143);
            this.mboundView3.setOnClickListener(mCallback144);
            this.mboundView4.setOnClickListener(mCallback145);
            this.mboundView5.setOnClickListener(mCallback146);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 come from the two buttons, and ids 3 to 5 come from the RelativeLayouts in
        // slots 3, 4 and 5.
        switch(sourceId) {
            case 1: {
                // Read at click time, so the activity that is current at that moment is the one
                // used; when the field is null the click is dropped.
                RepairOrderImageActivity RepairOrderImageActivity = mRepairOrderImageActivity;
                // RepairOrderImageActivity != null
                boolean RepairOrderImageActivityJavaLangObjectNull = false;



                RepairOrderImageActivityJavaLangObjectNull = (RepairOrderImageActivity) != (null);
                if (RepairOrderImageActivityJavaLangObjectNull) {


                    RepairOrderImageActivity.goBack();
                }
                break;
            }
            case 2: {
                RepairOrderImageActivity RepairOrderImageActivity = mRepairOrderImageActivity;
                // RepairOrderImageActivity != null
                boolean RepairOrderImageActivityJavaLangObjectNull = false;



                RepairOrderImageActivityJavaLangObjectNull = (RepairOrderImageActivity) != (null);
                if (RepairOrderImageActivityJavaLangObjectNull) {


                    // Id 2 comes from actRepairOrderImagePartDelete.
                    RepairOrderImageActivity.toggleExpanded();
                }
                break;
            }
            case 3: {
                RepairOrderImageActivity RepairOrderImageActivity = mRepairOrderImageActivity;
                // RepairOrderImageActivity != null
                boolean RepairOrderImageActivityJavaLangObjectNull = false;



                RepairOrderImageActivityJavaLangObjectNull = (RepairOrderImageActivity) != (null);
                if (RepairOrderImageActivityJavaLangObjectNull) {


                    // Id 3 comes from mboundView3; ids 4 and 5 below come from mboundView4 and
                    // mboundView5.
                    RepairOrderImageActivity.openScreenCenter();
                }
                break;
            }
            case 4: {
                RepairOrderImageActivity RepairOrderImageActivity = mRepairOrderImageActivity;
                // RepairOrderImageActivity != null
                boolean RepairOrderImageActivityJavaLangObjectNull = false;



                RepairOrderImageActivityJavaLangObjectNull = (RepairOrderImageActivity) != (null);
                if (RepairOrderImageActivityJavaLangObjectNull) {


                    RepairOrderImageActivity.openCamera();
                }
                break;
            }
            case 5: {
                RepairOrderImageActivity RepairOrderImageActivity = mRepairOrderImageActivity;
                // RepairOrderImageActivity != null
                boolean RepairOrderImageActivityJavaLangObjectNull = false;



                RepairOrderImageActivityJavaLangObjectNull = (RepairOrderImageActivity) != (null);
                if (RepairOrderImageActivityJavaLangObjectNull) {


                    RepairOrderImageActivity.showComingSoon();
                }
                break;
            }
        }
    }
}

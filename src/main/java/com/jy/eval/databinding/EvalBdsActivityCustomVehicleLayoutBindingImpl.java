/*
 * Wires six views of the custom-vehicle layout to click forwarders and routes each click to a
 * method on the bound VehicleCustomActivity. The constructor maps nine view slots, casts them into
 * fields, creates one forwarder per source id and sets the 0x2 flag; executeBindings then attaches
 * the forwarders. The activity is read only when a click arrives, so a click while it is null does
 * nothing. mDirtyFlags is the shared state, touched only inside synchronized blocks.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.vehicle.view.VehicleCustomActivity;

public class EvalBdsActivityCustomVehicleLayoutBindingImpl extends EvalBdsActivityCustomVehicleLayoutBinding implements ClickForwarder.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two EditTexts are located by resource id, into slots 7 and 8; the other slots
        // of the nine-entry array are filled by mapBindings from view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brand_name_et, 7);
        sViewsWithIds.put(R.id.model_name_tv, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundFrame;
    @NonNull
    private final android.widget.ImageView boundImage;
    @NonNull
    private final android.widget.Button boundButton;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public EvalBdsActivityCustomVehicleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must cover every slot index read below, 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EvalBdsActivityCustomVehicleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags on the tag-mapped views; brandNameEt and modelNameTv are skipped
        // because they were found by id.
        this.customVehicleDate.setTag(null);
        this.customVehicleLevel.setTag(null);
        this.customVehicleType.setTag(null);
        this.boundFrame = (android.widget.FrameLayout) bindings[0];
        this.boundFrame.setTag(null);
        this.boundImage = (android.widget.ImageView) bindings[1];
        this.boundImage.setTag(null);
        this.boundButton = (android.widget.Button) bindings[6];
        this.boundButton.setTag(null);
        this.seriesNameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickForwarder(this, 5);
        mCallback6 = new ClickForwarder(this, 6);
        mCallback3 = new ClickForwarder(this, 3);
        mCallback4 = new ClickForwarder(this, 4);
        mCallback1 = new ClickForwarder(this, 1);
        mCallback2 = new ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost because
                // executeBindings acts on 0x2 alone.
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
        // Any other id returns false without touching state; a value of the wrong type under the
        // matching id throws ClassCastException at the cast.
        if (BR.customVehicleActivity == variableId) {
            setCustomVehicleActivity((VehicleCustomActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomVehicleActivity(@Nullable VehicleCustomActivity customVehicleActivity) {
        this.mCustomVehicleActivity = customVehicleActivity;
        synchronized(this) {
            // Sets 0x1 and requests a rebind, yet executeBindings has no 0x1 branch: clicks read
            // the field live, so a new activity takes effect without re-attaching listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customVehicleActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields whose change could require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so flags set by another thread after this point
            // start a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleCustomActivity customVehicleActivity = this.mCustomVehicleActivity;
        // Flags 0x2 attach all six listeners; flags of 0x1 alone, from setCustomVehicleActivity,
        // change nothing here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.customVehicleDate.setOnClickListener(mCallback5);
            this.customVehicleLevel.setOnClickListener(mCallback4);
            this.customVehicleType.setOnClickListener(mCallback3);
            this.boundImage.setOnClickListener(mCallback1);
            this.boundButton.setOnClickListener(mCallback6);
            this.seriesNameTv.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        VehicleCustomActivity customVehicleActivity = this.mCustomVehicleActivity;
        // customVehicleActivity != null
        boolean customVehicleActivityJavaLangObjectNull = false;

        // The field was copied once above, so a concurrent reset to null cannot land between this
        // check and the call; a null activity turns every click into a no-op.
        customVehicleActivityJavaLangObjectNull = (customVehicleActivity) != (null);
        if (customVehicleActivityJavaLangObjectNull) {
                    switch(sourceId) {
                        case 5: {

                            customVehicleActivity.showDate(callbackArg_0);
                            break;
                        }
                        case 4: {

                            customVehicleActivity.showVehicleLevel(callbackArg_0);
                            break;
                        }
                        case 3: {

                            customVehicleActivity.showVehicleType(callbackArg_0);
                            break;
                        }
                        // Ids 1, 2 and 6 call no-argument methods, so the clicked view is dropped;
                        // an unknown id falls to default and is ignored.
                        case 1: {

                            customVehicleActivity.searchBrandFromInput();
                            break;
                        }
                        case 6: {

                            customVehicleActivity.submit();
                            break;
                        }
                        case 2: {

                            customVehicleActivity.reloadSeriesForBrand();
                            break;
                        }
                        default:
                            break;
                    }
        }
    }
    // dirty flag: 0x1L customVehicleActivity changed, 0x2L listeners need binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete row binding that fills a vehicle search list item from a VehicleModelInfo and forwards
 * row clicks. Each setter stores a value, sets one bit in mDirtyFlags, notifies observers and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. Bit 0x1 is the vehicle, 0x2 the position, 0x4 the listener and 0x8 a full
 * rebind. Position and listener are never pushed into views; the click callback reads the current
 * fields when a click happens.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jy.eval.BR;

import app.picker.VehicleModelInfo;

import android.databinding.adapters.TextViewBindingAdapter;

public class EvalVechileLayoutItemBindingImpl extends EvalVechileLayoutItemBinding implements callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is used. mapBindings fills slots 0 to 3, which the constructor casts to the
        // root LinearLayout, itemTv, gear and displacement in that order.
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback349;
    /**
     * Starts with every bit set, so a pending bind is reported before invalidateAll narrows it to
     * 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EvalVechileLayoutItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must equal the number of slots the constructor reads, 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EvalVechileLayoutItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags on the mapped views once they are stored in fields; setRootTag then
        // records this binding on the root.
        this.displacement.setTag(null);
        this.gear.setTag(null);
        this.itemTv.setTag(null);
        this.vechicleListLayout.setTag(null);
        setRootTag(root);
        // Built with this binding as its callback and id 1, this single listener is reused for the
        // life of the binding.
        mCallback349 = new callback.ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set. The next executeBindings still rewrites the
                // texts, because its test mask 0x9 includes 0x8.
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
        if (BR.vehicleIdentifyDTO == variableId) {
            setVehicleIdentifyDTO((VehicleModelInfo) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.jy.eval.business.vehicle.view.EvalVehicleSearchActivity.ItemClickEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicleIdentifyDTO(@Nullable VehicleModelInfo VehicleIdentifyDTO) {
        this.mVehicleIdentifyDTO = VehicleIdentifyDTO;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vehicleIdentifyDTO);
        // requestRebind schedules executeBindings rather than updating views immediately. Several
        // setter calls before a frame are therefore applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.jy.eval.business.vehicle.view.EvalVehicleSearchActivity.ItemClickEventListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setter called during this pass
        // starts a new pending bind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleModelInfo vehicleIdentifyDTO = mVehicleIdentifyDTO;
        int position = mPosition;
        com.jy.eval.business.vehicle.view.EvalVehicleSearchActivity.ItemClickEventListener itemClickListener = mItemClickListener;
        boolean vehYearTypeEmpty = false;
        java.lang.String displacementText = null;
        java.lang.String vehYearType = null;
        java.lang.String vehicleIdentifyDTOVehCertainName = null;
        java.lang.String vehicleIdentifyDTOVehCertainCode = null;

        // Mask 0x9 means the vehicle changed or a full rebind was requested. After
        // setVehicleIdentifyDTO alone, the flags are 0x1, and 0x1 & 0x9 is nonzero, so the texts
        // are rewritten. After setPosition alone, the flags are 0x2, and this block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
                if (vehicleIdentifyDTO != null) {
                    vehYearType = vehicleIdentifyDTO.getVehYearType();
                    vehicleIdentifyDTOVehCertainCode = vehicleIdentifyDTO.getVehCertainCode();
                    vehicleIdentifyDTOVehCertainName = vehicleIdentifyDTO.getVehCertainName();
                }

                // A null vehicle or a null year type gives false here, so displacement receives
                // null text. Only an exact empty string takes the placeholder.
                vehYearTypeEmpty = "".equals(vehYearType);
            if((dirtyFlags & 0x9L) != 0) {
                // Marks which branch of the placeholder choice applies in the local copy: 0x20 for
                // empty and 0x10 otherwise.
                if(vehYearTypeEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // an empty year type is shown as "暂无"
            displacementText = vehYearTypeEmpty ? "暂无" : vehYearType;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.displacement, displacementText);
            TextViewBindingAdapter.setText(this.gear, vehicleIdentifyDTOVehCertainCode);
            TextViewBindingAdapter.setText(this.itemTv, vehicleIdentifyDTOVehCertainName);
        }
        // Attaching the listener only on the first bind or after invalidateAll is enough, since it
        // reads the listener, vehicle and position at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.vechicleListLayout.setOnClickListener(mCallback349);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        VehicleModelInfo vehicleIdentifyDTO = mVehicleIdentifyDTO;
        // Fields are read at click time, so values set after the last executeBindings are still
        // used.
        int position = mPosition;
        com.jy.eval.business.vehicle.view.EvalVehicleSearchActivity.ItemClickEventListener itemClickListener = mItemClickListener;
        boolean itemClickListenerJavaLangObjectNull = false;

        // With no listener set, a click is ignored. Otherwise the listener receives the clicked
        // view, the current vehicle (possibly null) and the position.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.onSearchedItemClick(callbackArg_0, vehicleIdentifyDTO, position);
        }
    }
}

/*
 * Binds one vehicle row: three TextViews show the year type, the certain code and the certain name
 * from a CarInfo2. A tap on the row layout is reported to a VehicleItemPresenter together with the
 * row's data and position. Each setter ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits and refreshes the texts only when the DTO changed or
 * everything was invalidated. A ClickForwarder created in the constructor routes taps to
 * _internalCallbackOnClick, which reads the current fields at tap time.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.fasteval.vehicle.view.FastEvalVehicleSearchActivity;

import vehicle.bean.CarInfo2;
import callback.ClickForwarder;
import android.databinding.adapters.TextViewBindingAdapter;

/**
 * ClickForwarder.ClickCallback is the interface through which mCallback85 hands taps back to this
 * object with source id 1.
 */
public class EvalFastVechileLayoutItemBindingImpl extends EvalFastVechileLayoutItemBinding implements ClickForwarder.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no included layouts and no id-only views, mapBindings finds only the four views that
    // the layout binds.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // callbacks
  @Nullable
  private final android.view.View.OnClickListener mCallback85;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public EvalFastVechileLayoutItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 4 matches bindings[0] (vechicleListLayout), bindings[1] (itemTv), bindings[2]
    // (gear) and bindings[3] (displacement).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private EvalFastVechileLayoutItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // The tags are cleared once mapBindings has used them to locate the views.
    this.displacement.setTag(null);
    this.gear.setTag(null);
    this.itemTv.setTag(null);
    this.vechicleListLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback85 = new ClickForwarder(this, 1);
    // Leaves only bit 0x8 set, so the first pass both fills the texts and attaches the click
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This plain assignment drops any pending single-variable bits, which is harmless because
        // 0x8 enables every branch below.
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

  /**
   * Unknown ids return false. BR.position is unboxed with an int cast, so a null value for it
   * throws NullPointerException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vehicleIdentifyDTO == variableId) {
      setVehicleIdentifyDTO((CarInfo2) variable);
    }
    else if (BR.position == variableId) {
      setPosition((int) variable);
    }
    else if (BR.itemClickListener == variableId) {
      setItemClickListener((FastEvalVehicleSearchActivity.VehicleItemPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVehicleIdentifyDTO(@Nullable CarInfo2 VehicleIdentifyDTO) {
    this.mVehicleIdentifyDTO = VehicleIdentifyDTO;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vehicleIdentifyDTO);
    super.requestRebind();
  }
  @Override
  public void setPosition(int Position) {
    this.mPosition = Position;
    // Bit 0x2 matches no mask in executeBindings. The position only matters at click time, when
    // _internalCallbackOnClick reads mPosition.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }
  @Override
  public void setItemClickListener(@Nullable FastEvalVehicleSearchActivity.VehicleItemPresenter ItemClickListener) {
    this.mItemClickListener = ItemClickListener;
    synchronized(this) {
      // Bit 0x4 likewise gates no view update. The new presenter is used at the next tap.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.itemClickListener);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and reset under the lock, so a setter running during the update marks
    // bits for the following pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CarInfo2 vehicleIdentifyDTO = mVehicleIdentifyDTO;
    int position = mPosition;
    FastEvalVehicleSearchActivity.VehicleItemPresenter itemClickListener = mItemClickListener;
    java.lang.String vehicleIdentifyDTOVehYearType = null;
    java.lang.String vehicleIdentifyDTOVehCertainCode = null;
    java.lang.String vehicleIdentifyDTOVehCertainName = null;
    boolean vehicleIdentifyDTOVehYearTypeEmpty = false;
    java.lang.String displacementText = null;

    // Mask 0x9 is true when vehicleIdentifyDTO changed or the binding was fully invalidated.
    if ((dirtyFlags & 0x9L) != 0) {



        // A null DTO leaves all three strings null, so each TextView receives null.
        if (vehicleIdentifyDTO != null) {
          // read vehicleIdentifyDTO.vehYearType
          vehicleIdentifyDTOVehYearType = vehicleIdentifyDTO.getVehYearType();
          // read vehicleIdentifyDTO.vehCertainCode
          vehicleIdentifyDTOVehCertainCode = vehicleIdentifyDTO.getVehCertainCode();
          // read vehicleIdentifyDTO.vehCertainName
          vehicleIdentifyDTOVehCertainName = vehicleIdentifyDTO.getVehCertainName();
        }


        // read vehicleIdentifyDTO.vehYearType.empty
        vehicleIdentifyDTOVehYearTypeEmpty = "".equals(vehicleIdentifyDTOVehYearType);
        if((dirtyFlags & 0x9L) != 0) {
          if(vehicleIdentifyDTOVehYearTypeEmpty) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }
    }

    // Only an exactly empty vehYearType is replaced with "暂无". A null vehYearType makes the equals
    // check false and passes through as null, and any other value is shown as it is.
    if ((dirtyFlags & 0x9L) != 0) {

        // show "暂无" when the year type is empty
        displacementText = ((vehicleIdentifyDTOVehYearTypeEmpty) ? ("暂无") : (vehicleIdentifyDTOVehYearType));
    }
    if ((dirtyFlags & 0x9L) != 0) {

        TextViewBindingAdapter.setText(this.displacement, displacementText);
        TextViewBindingAdapter.setText(this.gear, vehicleIdentifyDTOVehCertainCode);
        TextViewBindingAdapter.setText(this.itemTv, vehicleIdentifyDTOVehCertainName);
    }
    // The click listener is attached only when bit 0x8 is set, because mCallback85 is fixed for
    // the life of the binding.
    if ((dirtyFlags & 0x8L) != 0) {

      this.vechicleListLayout.setOnClickListener(mCallback85);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The DTO, position and presenter are read at tap time, so the latest values set are the ones
    // reported. If the presenter is null the tap is ignored, and callbackArg_0 is the tapped
    // layout.
    final  CarInfo2 vehicleIdentifyDTO = mVehicleIdentifyDTO;
    final  int position = mPosition;
    final  FastEvalVehicleSearchActivity.VehicleItemPresenter itemClickListener = mItemClickListener;
    final  boolean itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);

    if (itemClickListenerJavaLangObjectNull) {
      itemClickListener.onItemClick(callbackArg_0, vehicleIdentifyDTO, position);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there are no observed fields, so the method always returns
    // false.
    switch (localFieldId) {
    }
    return false;
  }
}

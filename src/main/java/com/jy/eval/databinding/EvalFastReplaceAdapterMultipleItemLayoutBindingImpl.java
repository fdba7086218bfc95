/*
 * Binds one row: it fills a TextView with partResultDTO's part name and a second TextView with a
 * count message built from its repeatPartNum. It also turns a tap on the row into a removal call
 * on the listener. Setters record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings takes those bits, clears them and updates only the views whose inputs changed.
 * The root's click handler is installed only on a full invalidation. Clicks arrive through a
 * ClickForwarder and read the current field values at the moment of the tap.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.fasteval.replace.adapter.EvalFastReplaceAdapter;

import app.claim.dto.PartInfo2;
import callback.ClickForwarder;
import android.databinding.adapters.TextViewBindingAdapter;

/**
 * Implementing ClickForwarder.ClickCallback lets the forwarder created in the constructor route
 * clicks back to _internalCallbackOnClick with source id 1.
 */
public class EvalFastReplaceAdapterMultipleItemLayoutBindingImpl extends EvalFastReplaceAdapterMultipleItemLayoutBinding implements ClickForwarder.ClickCallback {

  /**
   * Both are null, so mapBindings receives no included layouts and no extra id-only views.
   */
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
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  // callbacks
  @Nullable
  private final android.view.View.OnClickListener mCallback410;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public EvalFastReplaceAdapterMultipleItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 3 covers bindings[0] (the LinearLayout root), bindings[1] (partNameTv) and
    // bindings[2] (the count TextView).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private EvalFastReplaceAdapterMultipleItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags are cleared after mapBindings has used them to find the views.
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.partNameTv.setTag(null);
    setRootTag(root);
    // listeners
    mCallback410 = new ClickForwarder(this, 1);
    // Sets only the full-invalidation bit, so the first executeBindings installs the click
    // listener and fills both texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which discards any single-variable bits; 0x8 already covers
        // every branch of executeBindings.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit still set, including 0x2 from a listener change, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns false for an id that does not belong to this layout. The position value is unboxed, so
   * passing null for BR.position throws NullPointerException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.partResultDTO == variableId) {
      setPartResultDTO((PartInfo2) variable);
    }
    else if (BR.replaceItemListener == variableId) {
      setReplaceItemListener((EvalFastReplaceAdapter.OnReplaceActionListener) variable);
    }
    else if (BR.position == variableId) {
      setPosition((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPartResultDTO(@Nullable PartInfo2 PartResultDTO) {
    this.mPartResultDTO = PartResultDTO;
    synchronized(this) {
      // Sets bit 0x1 before requesting the rebind, so the texts are refreshed on the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.partResultDTO);
    super.requestRebind();
  }
  @Override
  public void setReplaceItemListener(@Nullable EvalFastReplaceAdapter.OnReplaceActionListener ReplaceItemListener) {
    this.mReplaceItemListener = ReplaceItemListener;
    synchronized(this) {
      // Bit 0x2 gates no branch in executeBindings. A new listener is picked up at the next click,
      // because the click handler reads the field when it runs.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.replaceItemListener);
    super.requestRebind();
  }
  @Override
  public void setPosition(int Position) {
    // Only stores the value. No binding expression here reads mPosition, so the setter sets no
    // dirty bit and requests no rebind.
    this.mPosition = Position;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed under the lock, so changes made during the update set
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PartInfo2 partResultDTO = mPartResultDTO;
    EvalFastReplaceAdapter.OnReplaceActionListener replaceItemListener = mReplaceItemListener;
    java.lang.String mboundView2Value = null;
    java.lang.String partResultDTOPartName = null;
    java.lang.String partResultDTORepeatPartNumS11Gg = null;
    int partResultDTORepeatPartNum = 0;

    // Mask 0x9 means either partResultDTO changed or the whole binding was invalidated.
    if ((dirtyFlags & 0x9L) != 0) {



        // A null DTO leaves the name null and the count 0, which gives "共找到0个结果". A DTO with
        // repeatPartNum 3 gives "共找到3个结果".
        if (partResultDTO != null) {
          // read partResultDTO.partName
          partResultDTOPartName = partResultDTO.getPartName();
          // read partResultDTO.repeatPartNum
          partResultDTORepeatPartNum = partResultDTO.getRepeatPartNum();
        }


        // read ("共找到") + (partResultDTO.repeatPartNum)
        partResultDTORepeatPartNumS11Gg = ("共找到") + (partResultDTORepeatPartNum);


        // read (("共找到") + (partResultDTO.repeatPartNum)) + ("个结果")
        mboundView2Value = (partResultDTORepeatPartNumS11Gg) + ("个结果");
    }
    // The click listener is attached only on a full invalidation, because mCallback410 itself
    // never changes.
    if ((dirtyFlags & 0x8L) != 0) {

      this.mboundView0.setOnClickListener(mCallback410);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView2, mboundView2Value);
        TextViewBindingAdapter.setText(this.partNameTv, partResultDTOPartName);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The listener and the DTO are read when the tap happens. A tap with no listener set does
    // nothing, and a null DTO is still passed on.
    final  EvalFastReplaceAdapter.OnReplaceActionListener replaceItemListener = mReplaceItemListener;
    final  PartInfo2 partResultDTO = mPartResultDTO;
    final  boolean replaceItemListenerJavaLangObjectNull = (replaceItemListener) != (null);

    if (replaceItemListenerJavaLangObjectNull) {
      replaceItemListener.onItemRemoved(partResultDTO);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding observes no fields, since the local field count is 0, so no change is ever
    // handled and the method returns false.
    switch (localFieldId) {
    }
    return false;
  }
}

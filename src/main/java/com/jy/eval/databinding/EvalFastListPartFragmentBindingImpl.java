/*
 * Copies state from a FastListPartVM and an adapter into the fragment's views. Setters and changes
 * to watched observable fields set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes a snapshot of the flags and clears them under the lock. For each flagged section it reads
 * the view model field, moves the change listener onto it and pushes the value to its view. Bit
 * 0x20 is set by invalidateAll and is part of every mask, so a full invalidation refreshes every
 * view; it is also the only path that sets the list's layout manager.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.fasteval.fastlist.adapter.FastListPartAdapter;
import com.jy.eval.fasteval.fastlist.viewmodel.FastListPartVM;

public class EvalFastListPartFragmentBindingImpl extends EvalFastListPartFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views with ids but no expression are given fixed slots 5 and 6 in the bindings array, which
    // the constructor below casts into lossNameTv and sumTv.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.loss_name_tv, 5);
    sViewsWithIds.put(R.id.sum_tv, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public EvalFastListPartFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree into a 7-slot array: slots 0 to 4 come from views tagged for
    // binding, and slots 5 and 6 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private EvalFastListPartFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the count of watched observables (partTotal, selectedPartNum, isHaveData), matching
    // localFieldId 0 to 2 in onFieldChange; the array indices must stay aligned with the
    // constructor's view parameters.
    super(bindingComponent, root, 3
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.support.v7.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        );
    // Clearing the binding tags keeps them from being read as real view tags later.
    this.haveDataLayout.setTag(null);
    this.lossTotalPriceTv.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.partListView.setTag(null);
    this.selectedLossNumTv.setTag(null);
    // Links this binding to the root view, so a later lookup on that view finds this instance.
    setRootTag(root);
    // Forces the first pass to bind every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so pending bits are replaced; nothing is lost because 0x20
        // passes every mask in executeBindings.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock the setters use, since bits may be set from another thread.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for ids this layout does not declare, so a generic caller can tell the
    // variable was not applied.
    boolean variableSet = true;
    if (BR.adpter == variableId) {
      setAdpter((FastListPartAdapter) variable);
    }
    else if (BR.detailedListPartVM == variableId) {
      setDetailedListPartVM((FastListPartVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdpter(@Nullable FastListPartAdapter Adpter) {
    // The field is assigned before the flag is raised, so the binding pass that follows reads the
    // new adapter.
    this.mAdpter = Adpter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.adpter);
    super.requestRebind();
  }
  @Override
  public void setDetailedListPartVM(@Nullable FastListPartVM DetailedListPartVM) {
    this.mDetailedListPartVM = DetailedListPartVM;
    synchronized(this) {
      // All three view model sections in executeBindings include 0x10, so a new view model
      // re-reads every field and moves each listener to the new model.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.detailedListPartVM);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateRegistration in executeBindings; ids outside 0 to 2
    // return false and cause no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeDetailedListPartVMPartTotal((ObservableDouble) object, fieldId);
      case 1 :
        return onChangeDetailedListPartVMSelectedPartNum((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeDetailedListPartVMIsHaveData((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDetailedListPartVMPartTotal(ObservableDouble DetailedListPartVMPartTotal, int fieldId) {
    // Only a whole-value change (BR._all) is handled; returning true tells the base class to
    // schedule a rebind for bit 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDetailedListPartVMSelectedPartNum(ObservableField<String> DetailedListPartVMSelectedPartNum, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDetailedListPartVMIsHaveData(ObservableBoolean DetailedListPartVMIsHaveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear under the lock: a change that arrives during this pass sets fresh bits
    // and triggers another pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String detailedListPartVMPartTotalToString = null;
    android.databinding.ObservableDouble detailedListPartVMPartTotal = null;
    int detailedListPartVMIsHaveDataViewVISIBLEViewGONE = 0;
    android.databinding.ObservableField<java.lang.String> detailedListPartVMSelectedPartNum = null;
    boolean detailedListPartVMIsHaveData = false;
    java.lang.String detailedListPartVMSelectedPartNumGet = null;
    com.jy.eval.fasteval.fastlist.adapter.FastListPartAdapter adpter = mAdpter;
    double detailedListPartVMPartTotalDoubleValueOfTv = 0.0;
    com.jy.eval.fasteval.fastlist.viewmodel.FastListPartVM detailedListPartVM = mDetailedListPartVM;
    android.databinding.ObservableBoolean detailedListPartVMIsHaveData1 = null;

    if ((dirtyFlags & 0x3fL) != 0) {


        if ((dirtyFlags & 0x31L) != 0) {

                if (detailedListPartVM != null) {
                    // read detailedListPartVM.partTotal
                    detailedListPartVMPartTotal = detailedListPartVM.partTotal;
                }
                // Called even when the view model is null; registering null drops the listener on
                // the previous partTotal, so an old model stops driving this view.
                updateRegistration(0, detailedListPartVMPartTotal);


                if (detailedListPartVMPartTotal != null) {
                    // read detailedListPartVM.partTotal.get()
                    detailedListPartVMPartTotalDoubleValueOfTv = (detailedListPartVMPartTotal.get());
                }


                // read ("¥") + detailedListPartVM.partTotal.get()
                detailedListPartVMPartTotalToString = ("¥") + detailedListPartVMPartTotalDoubleValueOfTv;
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (detailedListPartVM != null) {
                    // read detailedListPartVM.selectedPartNum
                    detailedListPartVMSelectedPartNum = detailedListPartVM.selectedPartNum;
                }
                updateRegistration(1, detailedListPartVMSelectedPartNum);


                // If the view model or field is null, the text stays null and the TextView is set
                // to null.
                if (detailedListPartVMSelectedPartNum != null) {
                    // read detailedListPartVM.selectedPartNum.get()
                    detailedListPartVMSelectedPartNumGet = detailedListPartVMSelectedPartNum.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (detailedListPartVM != null) {
                    // read detailedListPartVM.isHaveData
                    detailedListPartVMIsHaveData1 = detailedListPartVM.isHaveData;
                }
                // Same listener handoff as partTotal, using slot 2.
                updateRegistration(2, detailedListPartVMIsHaveData1);


                if (detailedListPartVMIsHaveData1 != null) {
                    // read detailedListPartVM.isHaveData.get()
                    detailedListPartVMIsHaveData = detailedListPartVMIsHaveData1.get();
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(detailedListPartVMIsHaveData) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read detailedListPartVM.isHaveData.get() ? View.VISIBLE : View.GONE
                detailedListPartVMIsHaveDataViewVISIBLEViewGONE = ((detailedListPartVMIsHaveData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // batch finished
    if ((dirtyFlags & 0x34L) != 0) {

        this.haveDataLayout.setVisibility(detailedListPartVMIsHaveDataViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.lossTotalPriceTv, detailedListPartVMPartTotalToString);
    }
    // 0x28 means the adapter changed or everything was invalidated; a new view model alone does
    // not reassign the adapter.
    if ((dirtyFlags & 0x28L) != 0) {

        this.partListView.setAdapter(adpter);
    }
    // Only a full invalidation sets a fresh linear layout manager; setting a new adapter keeps the
    // existing one.
    if ((dirtyFlags & 0x20L) != 0) {

        com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.partListView, com.jy.eval.corelib.adapter.LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x32L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.selectedLossNumTv, detailedListPartVMSelectedPartNumGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): detailedListPartVM.partTotal
      flag 1 (0x2L): detailedListPartVM.selectedPartNum
      flag 2 (0x4L): detailedListPartVM.isHaveData
      flag 3 (0x8L): adpter
      flag 4 (0x10L): detailedListPartVM
      flag 5 (0x20L): invalidate all
      flag 6 (0x40L): detailedListPartVM.isHaveData.get() ? View.VISIBLE : View.GONE
      flag 7 (0x80L): detailedListPartVM.isHaveData.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

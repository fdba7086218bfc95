/*
 * Fills in the city-screen binding: it finds the root LinearLayout, the RecyclerView and the city
 * TextView in the inflated hierarchy, then gives the RecyclerView a layout manager in
 * executeBindings. The only state is mDirtyFlags, guarded by synchronized(this). The constructor's
 * invalidateAll replaces its all-ones starting value with 0x1 and requests a rebind, and
 * executeBindings takes and clears the flags before acting on them.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jy.eval.R;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

public class EvalFactoryCityActivityBindingImpl extends EvalFactoryCityActivityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // pro_city_tv is found by id and stored at slot 2 of the three-slot array that mapBindings
    // fills. Slot 0 is the root LinearLayout and slot 1 is the RecyclerView.
    sViewsWithIds.put(R.id.pro_city_tv, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public EvalFactoryCityActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private EvalFactoryCityActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.support.v7.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recycleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 0x1 exists, and only invalidateAll sets it. So the layout manager is installed once
    // per invalidation, and a later executeBindings that finds the flags at 0 changes nothing.
    if ((dirtyFlags & 0x1L) != 0) {
      ViewBindingAdter.setLayoutManager(this.recycleView, LayoutManagers.linear());
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}

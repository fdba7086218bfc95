/*
 * Concrete binding for the series popup layout. It finds the three views once through mapBindings
 * and keeps them. On the first rebind it gives the RecyclerView the layout manager from
 * LayoutManagers.linear(). No variables or observable fields are bound, so only bit 0x1 of
 * mDirtyFlags has meaning: invalidateAll sets it and executeBindings consumes it.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

public class EvalBdsPopSeriesLayoutBindingImpl extends EvalBdsPopSeriesLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the cancel TextView is found by id, at slot 2; slot 0 (root LinearLayout) and slot 1
    // (RecyclerView) are found by the tags that the constructor clears.
    sViewsWithIds.put(R.id.eval_bds_custom_cancel_tv, 2);
  }
  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor reaches
   * invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public EvalBdsPopSeriesLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 3 covers the root, the RecyclerView and the cancel TextView, matching the slot numbers
    // read in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private EvalBdsPopSeriesLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (android.support.v7.widget.RecyclerView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags mapBindings used to locate these two views.
    this.mboundView0.setTag(null);
    this.seriesRecycleView.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 so the first executeBindings installs the layout manager.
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
    // Returns true for any id and stores nothing.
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
        // Snapshot and clear under the lock, so a rebind requested while views are being updated
        // is kept for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only after invalidateAll; later passes with no bits set leave the
            // RecyclerView's layout manager alone.
            ViewBindingAdter.setLayoutManager(this.seriesRecycleView, LayoutManagers.linear());
        }
  }
}

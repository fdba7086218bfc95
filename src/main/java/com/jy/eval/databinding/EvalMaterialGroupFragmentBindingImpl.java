/*
 * Concrete binding for the material group layout: it maps the root, content container and list
 * into slots and gives the list a linear layout manager during a binding pass. There are no
 * variables or observable fields, so the single dirty bit is set only by invalidateAll and cleared
 * by executeBindings.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jy.eval.R;
import com.jy.eval.corelib.adapter.LayoutManagers;

public class EvalMaterialGroupFragmentBindingImpl extends EvalMaterialGroupFragmentBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * content_ll gets slot 2; slot 0 is the root and slot 1 the list, so mapBindings uses 3 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.content_ll, 2);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public EvalMaterialGroupFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private EvalMaterialGroupFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
          super(bindingComponent, root, 0
          , (android.widget.LinearLayout) bindings[2]
          , (android.support.v7.widget.RecyclerView) bindings[1]
          );
      // init bindings
        this.materialOperateTypeRv.setTag(null);
          this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

      // rebind dirty flags
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // 0x1 is the only flag; setting it makes the next pass assign the layout manager.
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
          // Accepts every id and reports true while storing nothing, since this layout declares no
          // variables.
          return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          default :return false;
      }
  }


  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
 
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when the flag is set, so the manager is assigned after construction or
            // invalidateAll, not on every pass.
            com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.materialOperateTypeRv, LayoutManagers.linear());
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

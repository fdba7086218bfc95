/*
 * Concrete binding for the add-material screen: it maps the layout's eight views into slots, gives
 * seven to the parent constructor and keeps the root RelativeLayout itself. One dirty-flag word
 * guarded by the instance lock records pending work. The single variable can be set either
 * directly or through setVariable by its BR id.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.corelib.view.NoScrollViewPager;
import com.jy.eval.fasteval.addmaterial.view.AddMaterialActivity;

public class EvalActivityAddMaterialBindingImpl extends EvalActivityAddMaterialBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Values are slot indices used by the constructor casts; slot 0 is left for the root, which
    // has no entry here.
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.fuliao, 2);
    sViewsWithIds.put(R.id.fuliaoLine, 3);
    sViewsWithIds.put(R.id.jidian, 4);
    sViewsWithIds.put(R.id.jidianLine, 5);
    sViewsWithIds.put(R.id.tab_line, 6);
    sViewsWithIds.put(R.id.viewPager, 7);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public EvalActivityAddMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root plus seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private EvalActivityAddMaterialBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order; for example, fuliao comes
    // from slot 2 and tabLayout from slot 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (View) bindings[3]
        , (TextView) bindings[4]
        , (View) bindings[5]
        , (LinearLayout) bindings[1]
        , (View) bindings[6]
        , (NoScrollViewPager) bindings[7]
        );
    // Kept here because the parent class has no field for the root.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings zeroes it.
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
    // Only the addMaterialActivity id is accepted; any other id returns false so the caller knows
    // the value was not taken.
    if (BR.addMaterialActivity == variableId) {
      setAddMaterialActivity((AddMaterialActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAddMaterialActivity(@Nullable AddMaterialActivity AddMaterialActivity) {
    // Stores the reference without setting a dirty bit or calling requestRebind.
    this.mAddMaterialActivity = AddMaterialActivity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Takes and clears the flags under the lock invalidateAll uses.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

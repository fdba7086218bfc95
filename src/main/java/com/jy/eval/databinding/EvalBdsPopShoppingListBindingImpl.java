/*
 * Concrete binding for the shopping-list popup. Its constructor finds the 14 views once through
 * mapBindings and hands them to the base class. After that it binds nothing: with no variables or
 * expressions, executeBindings only clears mDirtyFlags. invalidateAll sets bit 0x1, so one pass
 * still runs without changing a view.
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

public class EvalBdsPopShoppingListBindingImpl extends EvalBdsPopShoppingListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Thirteen views are found by id in slots 1 to 13; slot 0, the root LinearLayout, is found by
    // its tag.
    sViewsWithIds.put(R.id.frag_shopping_replacement_layout, 1);
    sViewsWithIds.put(R.id.radio_btn_replacement, 2);
    sViewsWithIds.put(R.id.frag_shopping_replacement_count, 3);
    sViewsWithIds.put(R.id.frag_shopping_work_time_layout, 4);
    sViewsWithIds.put(R.id.radio_btn_work_time, 5);
    sViewsWithIds.put(R.id.frag_shopping_work_time_count, 6);
    sViewsWithIds.put(R.id.frag_shopping_accessories_layout, 7);
    sViewsWithIds.put(R.id.radio_btn_accessories, 8);
    sViewsWithIds.put(R.id.frag_shopping_accessories_count, 9);
    sViewsWithIds.put(R.id.frag_shopping_low_carbon_layout, 10);
    sViewsWithIds.put(R.id.radio_btn_low_carbon, 11);
    sViewsWithIds.put(R.id.frag_shopping_low_carbon_count, 12);
    sViewsWithIds.put(R.id.shopping_view_pager, 13);
  }
  /**
   * Every bit is set at first, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public EvalBdsPopShoppingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 = the root plus the 13 views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private EvalBdsPopShoppingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are in layout order, not field order: the accessories count passed first comes from
    // slot 9, and the replacement layout from slot 1.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[9]
      , (android.widget.RelativeLayout) bindings[7]
      , (android.widget.TextView) bindings[12]
      , (android.widget.RelativeLayout) bindings[10]
      , (android.widget.TextView) bindings[3]
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.TextView) bindings[6]
      , (android.widget.RelativeLayout) bindings[4]
      , (android.widget.RadioButton) bindings[8]
      , (android.widget.RadioButton) bindings[11]
      , (android.widget.RadioButton) bindings[2]
      , (android.widget.RadioButton) bindings[5]
      , (android.support.v4.view.ViewPager) bindings[13]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag mapBindings used to locate the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules one pass, which only resets the flags.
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
    // Accepts any id by returning true, yet stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is never a change to report.
        return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}

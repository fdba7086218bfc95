/*
 * Implements the factory-form binding. It maps eleven views out of the inflated layout and stores
 * the two variables. In executeBindings it shows or hides the factory-type row and attaches click
 * forwarders to the type, level and area labels. Each setter sets a bit in mDirtyFlags under
 * synchronized(this) and requests a rebind; executeBindings copies and clears the bits, then acts
 * only on those it found. A click reaches _internalCallbackOnClick with the forwarder's source id,
 * which picks the listener method to call.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jy.eval.BR;
import com.jy.eval.R;

public class EvalFactoryCustomActivityBindingImpl extends EvalFactoryCustomActivityBinding implements callback.ClickForwarder.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with ids listed here land in slots 5 to 10 of the eleven-slot array from mapBindings.
    // Slot 0 is the root, and slots 1 to 4 hold the type row, type label, level label and area
    // label, the views that carry expressions.
    sViewsWithIds.put(R.id.factory_name_tv, 5);
    sViewsWithIds.put(R.id.factory_type_line, 6);
    sViewsWithIds.put(R.id.factory_address_tv, 7);
    sViewsWithIds.put(R.id.factory_remark_tv, 8);
    sViewsWithIds.put(R.id.factory_link_tv, 9);
    sViewsWithIds.put(R.id.factory_phone_tv, 10);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback326;
  @Nullable
  private final android.view.View.OnClickListener mCallback327;
  @Nullable
  private final android.view.View.OnClickListener mCallback325;

  public EvalFactoryCustomActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private EvalFactoryCustomActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[8]
        , (android.widget.LinearLayout) bindings[1]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    // Only the views that carry expressions, plus the root, have their tag reset to null. The
    // fields found by id through sViewsWithIds keep their tags.
    this.factoryAreaTv.setTag(null);
    this.factoryLevelTv.setTag(null);
    this.factoryTypeLayout.setTag(null);
    this.factoryTypeTv.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback326 = new callback.ClickForwarder(this, 2);
    mCallback327 = new callback.ClickForwarder(this, 3);
    mCallback325 = new callback.ClickForwarder(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full-refresh bit. It is the only bit that attaches the click forwarders,
        // and it also falls inside the 0x6 mask, so the row's visibility is recomputed too.
        mDirtyFlags = 0x4L;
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
      // Returns false for any id other than the two known variables, so the caller knows the value
      // was not taken. A value of the wrong type fails with ClassCastException at the cast.
      if (BR.clickListener == variableId) {
        setClickListener((com.jy.eval.business.factory.view.EvalFactoryCustomActivity.TextClickListener) variable);
      }
      else if (BR.isUseFactoryTypeFlag == variableId) {
        setIsUseFactoryTypeFlag((String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable com.jy.eval.business.factory.view.EvalFactoryCustomActivity.TextClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
        // Bit 0x1 changes no view in executeBindings, because the forwarders read mClickListener
        // on every click. The rebind just clears the bit.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }
  @Override
  public void setIsUseFactoryTypeFlag(@Nullable java.lang.String IsUseFactoryTypeFlag) {
    this.mIsUseFactoryTypeFlag = IsUseFactoryTypeFlag;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isUseFactoryTypeFlag);
    super.requestRebind();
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
    com.jy.eval.business.factory.view.EvalFactoryCustomActivity.TextClickListener clickListener = mClickListener;
    java.lang.String isUseFactoryTypeFlag = mIsUseFactoryTypeFlag;
    int factoryTypeLayoutVisibility = 0;
    boolean isUseFactoryTypeFlagEq1 = false;

    // Mask 0x6 catches a new flag value (0x2) or a full refresh (0x4). Example:
    // setIsUseFactoryTypeFlag("1") sets 0x2, the equals test is true and the visibility becomes 0,
    // View.VISIBLE. Passing "0", " 1" or null gives 8, View.GONE.
    if ((dirtyFlags & 0x6L) != 0) {


      isUseFactoryTypeFlagEq1 = "1".equals(isUseFactoryTypeFlag);
        if((dirtyFlags & 0x6L) != 0) {
            if(isUseFactoryTypeFlagEq1) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // "1".equals(isUseFactoryTypeFlag) ? 0 : 8
        factoryTypeLayoutVisibility = ((isUseFactoryTypeFlagEq1) ? (0) : (8));
    }
    // Listeners are attached only on a full refresh. Replacing the click listener later needs no
    // reattachment, because the forwarders stay the same.
    if ((dirtyFlags & 0x4L) != 0) {
      this.factoryAreaTv.setOnClickListener(mCallback327);
      this.factoryLevelTv.setOnClickListener(mCallback326);
      this.factoryTypeTv.setOnClickListener(mCallback325);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.factoryTypeLayout.setVisibility(factoryTypeLayoutVisibility);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // clickListener
    com.jy.eval.business.factory.view.EvalFactoryCustomActivity.TextClickListener clickListener = mClickListener;
    // clickListener != null
    boolean clickListenerNotNull = false;



    switch(sourceId) {
      case 1: {
        // clickListener
        clickListener = mClickListener;

        clickListenerNotNull = (clickListener) != (null);
        if (clickListenerNotNull) {




          clickListener.searchFactoryType();
        }
        break;
      }
      case 2: {
        // clickListener
        clickListener = mClickListener;

        clickListenerNotNull = (clickListener) != (null);
        if (clickListenerNotNull) {




          clickListener.searchFactoryLevel();
        }
        break;
      }
      case 3: {
        // clickListener
        clickListener = mClickListener;

        clickListenerNotNull = (clickListener) != (null);
        if (clickListenerNotNull) {




          clickListener.searchProvinceCity();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): isUseFactoryTypeFlag
      flag 2 (0x4L): null
      flag 3 (0x8L): "1".equals(isUseFactoryTypeFlag) ? 0 : 8
      flag 4 (0x10L): "1".equals(isUseFactoryTypeFlag) ? 0 : 8
    flag mapping end*/
}

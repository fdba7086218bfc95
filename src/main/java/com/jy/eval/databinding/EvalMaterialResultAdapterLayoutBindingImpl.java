/*
 * Concrete binding for one material result row. Setters, and property changes of the observed
 * EvalMaterial, set bits in a dirty-bit word guarded by the instance lock. executeBindings takes
 * and clears those bits and refreshes only the views whose inputs changed: name, price text and
 * add icon. A click on the row's inner RelativeLayout goes to the item click listener with the
 * view, the material and the position. All three are read at click time, so the position and
 * listener bits never cause view work.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;

import callback.ClickForwarder;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.material.view.EvalMaterialResultFragment;
import com.jy.eval.table.model.EvalMaterial;

public class EvalMaterialResultAdapterLayoutBindingImpl extends EvalMaterialResultAdapterLayoutBinding implements ClickForwarder.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no ID map, every bound view is found by tag: slot 0 root, 1 name, 2 price, 3 the
   * clickable RelativeLayout, 4 the add icon, hence 5 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @Nullable
  private final android.view.View.OnClickListener mCallback339;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * The clickable wrapper of the row; it, not addImg, receives the click listener.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView3;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public EvalMaterialResultAdapterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private EvalMaterialResultAdapterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
          // One observable local field, slot 0, which holds the EvalMaterial registered in
          // setEvalMaterial.
          super(bindingComponent, root, 1
          , (android.widget.ImageView) bindings[4]
          , (android.widget.TextView) bindings[1]
          , (android.widget.TextView) bindings[2]
          );
      // init bindings
        this.addImg.setTag(null);
        this.materialNameTv.setTag(null);
        this.materialReferencePriceTv.setTag(null);
          this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
          this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);

      // OnClickListener
      this.mCallback339 = new ClickForwarder(this, 1);

      // rebind dirty flags
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // 0x20 is the full-invalidate bit; every mask tested in executeBindings includes it,
              // so one pass sets every view and the click listener.
              mDirtyFlags = 0x20L;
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
      if (BR.position == variableId) {
          // The Object is cast to Integer and unboxed, so a null value throws NullPointerException
          // and a non-Integer throws ClassCastException.
          setPosition((int) variable);
      }
      else if (BR.evalMaterial == variableId) {
          setEvalMaterial((EvalMaterial) variable);
      }
      else if (BR.itemClickListener == variableId) {
          setItemClickListener((EvalMaterialResultFragment.ItemClickListener) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setPosition(int Position) {
      this.mPosition = Position;
      synchronized(this) {
          // Bit 0x2 is never tested in executeBindings; the position matters only when the row is
          // clicked.
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(BR.position);
      super.requestRebind();
  }
  @Override
  public void setEvalMaterial(@Nullable EvalMaterial EvalMaterial) {
      // Registers the material in local slot 0 so its property notifications arrive in
      // onFieldChange.
      updateRegistration(0, EvalMaterial);
      this.mEvalMaterial = EvalMaterial;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.evalMaterial);
      super.requestRebind();
  }
  @Override
  public void setItemClickListener(@Nullable EvalMaterialResultFragment.ItemClickListener ItemClickListener) {
      this.mItemClickListener = ItemClickListener;
      synchronized(this) {
          // As with position, bit 0x4 drives no view; the click handler reads the listener when
          // clicked.
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(BR.itemClickListener);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          case 0 :
              return onChangeEvalMaterial((EvalMaterial) object, fieldId);
      }
      return false;
  }
  private boolean onChangeEvalMaterial(EvalMaterial object, int fieldId) {
          // A notify-all from the material sets 0x1 and refreshes name, price and icon. An
          // evalUnitPrice change sets 0x8 and refreshes only the price; an isAddFlag change sets
          // 0x10 and refreshes only the icon. Any other property returns false and leaves the
          // views alone.
          if (fieldId == BR._all) {
                      synchronized (this) {
                          mDirtyFlags |= 0x1L;
                          return true;
                      }
          }
          if (fieldId == BR.evalUnitPrice) {
                      synchronized (this) {
                          mDirtyFlags |= 0x8L;
                          return true;
                      }
          }
          if (fieldId == BR.isAddFlag) {
                      synchronized (this) {
                          mDirtyFlags |= 0x10L;
                          return true;
                      }
          }
      return false;
  }


  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
        int position = mPosition;
        boolean strIntegerGetIsAddFlag = false;
        com.jy.eval.table.model.EvalMaterial evalMaterial = mEvalMaterial;
        double strIntegerGetEvalUnitPrice = 0;
        java.lang.String strMaterialGetMateName = null;
        com.jy.eval.business.material.view.EvalMaterialResultFragment.ItemClickListener itemClickListener = mItemClickListener;
        android.graphics.drawable.Drawable addImgAndroidDrawableAddImgAddedAddImgAndroidDrawableAddImg = null;
        java.lang.Double evalMaterialGetEvalUnitPrice = null;
        java.lang.String strMaterialGetIsAddFlag = null;
        java.lang.String strInteger = null;

        // 0x39 is the union of the masks below (0x20, 0x10, 0x8, 0x1). With a null material the
        // values stay null, giving an empty name, price "0.0" and the eval_add icon.
        if ((dirtyFlags & 0x39L) != 0) {

                if (evalMaterial != null) {
                    // read evalMaterial.getIsAddFlag()
                    strMaterialGetIsAddFlag = evalMaterial.getIsAddFlag();
                    // read evalMaterial.getEvalUnitPrice()
                    evalMaterialGetEvalUnitPrice = evalMaterial.getEvalUnitPrice();
                }

            if ((dirtyFlags & 0x31L) != 0) {

                    // read "1".equals(evalMaterial.getIsAddFlag())
                    strIntegerGetIsAddFlag = ("1").equals(strMaterialGetIsAddFlag);
                // Only the exact string "1" counts as added; "0", "true" or null all select
                // eval_add.
                if((dirtyFlags & 0x31L) != 0) {
                    if(strIntegerGetIsAddFlag) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // For example, isAddFlag changing from "0" to "1" sets only 0x10, so the icon is
                // recomputed as eval_added while the name and price are left as they are.
                if (strIntegerGetIsAddFlag) {

                        // read getDrawableFromResource(addImg, R.drawable.eval_added)
                        addImgAndroidDrawableAddImgAddedAddImgAndroidDrawableAddImg = getDrawableFromResource(addImg, R.drawable.eval_added);
                }
                else {

                        // read getDrawableFromResource(addImg, R.drawable.eval_add)
                        addImgAndroidDrawableAddImgAddedAddImgAndroidDrawableAddImg = getDrawableFromResource(addImg, R.drawable.eval_add);
                }
            }
            // For example, a unit price of 12.5 shows "12.5", 30 shows "30.0", and 10000000 shows
            // "1.0E7", following String.valueOf(double).
            if ((dirtyFlags & 0x29L) != 0) {

                    // read safeUnbox(evalMaterial.getEvalUnitPrice()), 0 when missing
                    strIntegerGetEvalUnitPrice = ViewDataBinding.safeUnbox(evalMaterialGetEvalUnitPrice);

                    // read String.valueOf(safeUnbox(evalMaterial.getEvalUnitPrice()))
                    strInteger = java.lang.String.valueOf(strIntegerGetEvalUnitPrice);
            }
            // The name depends only on the whole-material and full-invalidate bits, since no
            // single-property flag is kept for it.
            if ((dirtyFlags & 0x21L) != 0) {

                if (evalMaterial != null) {
                    // read evalMaterial.getMateName()
                    strMaterialGetMateName = evalMaterial.getMateName();
                }
            }
        }

        // Each view is written under the same mask that computed its value, so a view changes only
        // when its input was recomputed.
        if ((dirtyFlags & 0x31L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.addImg, addImgAndroidDrawableAddImgAddedAddImgAndroidDrawableAddImg);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.materialNameTv, strMaterialGetMateName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.materialReferencePriceTv, strInteger);
        }
        // Installed on a full invalidate only; the listener it forwards to is looked up at click
        // time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView3.setOnClickListener(mCallback339);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // evalMaterial
        com.jy.eval.table.model.EvalMaterial evalMaterial = mEvalMaterial;
        // position
        int position = mPosition;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.jy.eval.business.material.view.EvalMaterialResultFragment.ItemClickListener itemClickListener = mItemClickListener;

        // callbackArg_0 is the clicked view as received and is passed through unchanged; with no
        // listener the click is dropped.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.addMaterialData(callbackArg_0, evalMaterial, position);
        }
    }
    /* flag mapping
        flag 0 (0x1L): evalMaterial
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): evalMaterial.getEvalUnitPrice()
        flag 4 (0x10L): evalMaterial.getIsAddFlag()
        flag 5 (0x20L): null
        flag 6 (0x40L): "1".equals(evalMaterial.getIsAddFlag()) is false: @drawable/eval_add
        flag 7 (0x80L): "1".equals(evalMaterial.getIsAddFlag()) is true: @drawable/eval_added
    flag mapping end*/
}

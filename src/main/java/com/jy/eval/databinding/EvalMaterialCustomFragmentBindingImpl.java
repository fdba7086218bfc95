/*
 * Concrete binding for the custom-material form: it maps the inflated views into fixed slots,
 * installs a click listener on materialSureAddTv and forwards each click to the bindable
 * TextClickListener's addMaterial. Changes are tracked in a dirty-bit word guarded by the instance
 * lock. Setters and invalidateAll set bits and request a rebind, and executeBindings takes and
 * clears the bits before acting on them. Only bit 0x2, the full-invalidate bit, causes view work,
 * because the listener is read at click time rather than bound into a view.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import callback.ClickForwarder;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.material.view.EvalMaterialCustomFragment;

public class EvalMaterialCustomFragmentBindingImpl extends EvalMaterialCustomFragmentBinding implements ClickForwarder.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view IDs to array slots; slot 0 is the root ScrollView and slot 1 materialSureAddTv, so
   * IDs start at 2 and mapBindings needs 7 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.material_name_et, 2);
    sViewsWithIds.put(R.id.material_unit_price_et, 3);
    sViewsWithIds.put(R.id.material_num_et, 4);
    sViewsWithIds.put(R.id.material_remark_et, 5);
    sViewsWithIds.put(R.id.material_remark_num_tv, 6);
  }

  // views
  @Nullable
  private final android.view.View.OnClickListener mCallback419;
  @NonNull
  private final android.widget.ScrollView mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public EvalMaterialCustomFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the root view and fills the 7 slots from view tags and the ID map above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private EvalMaterialCustomFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
          // Zero observable local fields, so onFieldChange never has anything to handle; array
          // slots are passed in the order the parent constructor expects, not in slot order.
          super(bindingComponent, root, 0
          , (android.widget.EditText) bindings[2]
          , (android.widget.EditText) bindings[4]
          , (com.jy.eval.iflylib.EditTextWithIfly) bindings[5]
          , (android.widget.TextView) bindings[6]
          , (com.jy.eval.corelib.view.TextViewTheme) bindings[1]
          , (android.widget.EditText) bindings[3]
          );
      // init bindings
        this.materialSureAddTv.setTag(null);
          this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag used to find the view during mapping.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);

      // OnClickListener
      this.mCallback419 = new ClickForwarder(this, 1);

      // rebind dirty flags
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // 0x2 is the only bit executeBindings tests, so a full invalidate makes the next
              // pass reinstall the click listener.
              mDirtyFlags = 0x2L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              // Any set bit counts as pending, including the listener bit 0x1 that executeBindings
              // does not act on.
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // Only BR.textClickListener is recognised; any other id returns false, and a value of the
      // wrong type throws ClassCastException.
      if (BR.textClickListener == variableId) {
          setTextClickListener((EvalMaterialCustomFragment.TextClickListener) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setTextClickListener(@Nullable EvalMaterialCustomFragment.TextClickListener TextClickListener) {
      this.mTextClickListener = TextClickListener;
      synchronized(this) {
          // Bit 0x1 records the listener change; no view needs updating because the click handler
          // reads the field directly.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.textClickListener);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          // No observable fields are registered, so every change notification is ignored.
          default :return false;
      }
  }


  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // Copying and clearing under the lock means a setter that runs during the pass sets bits
          // for the next pass instead of losing them.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
        EvalMaterialCustomFragment.TextClickListener textClickListener = mTextClickListener;
 
        if ((dirtyFlags & 0x2L) != 0) {
            // Installed only on a full invalidate; later clicks reach _internalCallbackOnClick
            // through this listener, built with this binding and id 1.
            this.materialSureAddTv.setOnClickListener(mCallback419);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // textClickListener != null
        boolean textClickListenerJavaLangObjectNull = false;
        // sourceId is not checked because this class creates only the one callback with id 1; with
        // no listener set, a click does nothing.
        EvalMaterialCustomFragment.TextClickListener textClickListener = mTextClickListener;

        textClickListenerJavaLangObjectNull = (textClickListener) != (null);
        if (textClickListenerJavaLangObjectNull) {
            textClickListener.addMaterial();
        }
    }
    /* flag mapping
        flag 0 (0x1L): textClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}

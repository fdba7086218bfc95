/*
 * Concrete binding for the structure popup. It finds 13 views and attaches six ClickForwarder
 * instances to the three section layouts and their icons. It passes this as their callback, so
 * each click reaches the current EvalActionListener. Each forwarder carries a source id from 1 to
 * 6, and _internalCallbackOnClick switches on it: ids 1 and 2 call onConfirm, ids 3 and 4 call
 * onEvalList, and ids 5 and 6 call onAIEval. The listeners are installed under dirty bit 0x2,
 * which invalidateAll sets. setOnClick only sets bit 0x1 and changes no view.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.callback.list.EvalActionListener;
import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;

public class EvalBdsPopSetStructureBindingImpl extends EvalBdsPopSetStructureBinding implements ClickForwarder.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 7 to 12 are found by id. Slots 1 to 6 are the six clickable views and slot 0 is the
    // root, all located by tag.
    sViewsWithIds.put(R.id.layout, 7);
    sViewsWithIds.put(R.id.eval_bds__pop_claim_report, 8);
    sViewsWithIds.put(R.id.eval_bds_pop_claim_report_image, 9);
    sViewsWithIds.put(R.id.eval_bds_pop_inventory, 10);
    sViewsWithIds.put(R.id.eval_bds_pop_inventory_image, 11);
    sViewsWithIds.put(R.id.eval_bds_pop_ai, 12);
  }
  /**
   * All bits set at first, so hasPendingBindings reports true before invalidateAll runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback176;
  /**
   * Each suffix minus 174 gives the source id of its forwarder: mCallback175 is id 1, and so on up
   * to mCallback180 as id 6.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback180;
  @Nullable
  private final android.view.View.OnClickListener mCallback177;
  @Nullable
  private final android.view.View.OnClickListener mCallback175;
  @Nullable
  private final android.view.View.OnClickListener mCallback178;
  @Nullable
  private final android.view.View.OnClickListener mCallback179;

  public EvalBdsPopSetStructureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root, six clickable views and six views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private EvalBdsPopSetStructureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot mapping used below: 1 claim-report layout, 2 its icon, 3 inventory layout, 4 its icon,
    // 5 AI layout, 6 its icon.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[12]
      , (android.widget.ImageView) bindings[6]
      , (android.support.constraint.ConstraintLayout) bindings[5]
      , (android.widget.TextView) bindings[8]
      , (android.view.View) bindings[9]
      , (android.widget.ImageView) bindings[2]
      , (android.support.constraint.ConstraintLayout) bindings[1]
      , (android.widget.TextView) bindings[10]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.ImageView) bindings[4]
      , (android.support.constraint.ConstraintLayout) bindings[3]
      , (android.support.constraint.ConstraintLayout) bindings[7]
      );
    // Clears the tags mapBindings used to find the six clickable views.
    this.evalBdsPopAiIv.setTag(null);
    this.evalBdsPopAiLayout.setTag(null);
    this.evalBdsPopClaimReportIv.setTag(null);
    this.evalBdsPopClaimReportLayout.setTag(null);
    this.evalBdsPopInventoryIv.setTag(null);
    this.evalBdsPopInventoryLayout.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback176 = new ClickForwarder(this, 2);
    mCallback180 = new ClickForwarder(this, 6);
    mCallback177 = new ClickForwarder(this, 3);
    mCallback175 = new ClickForwarder(this, 1);
    mCallback178 = new ClickForwarder(this, 4);
    mCallback179 = new ClickForwarder(this, 5);
    // Sets bit 0x2 so the first executeBindings installs all six click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 from setOnClick is replaced; bit 0x1 drives no
        // view update in executeBindings anyway.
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
      // Only BR.onClick is accepted, and any other id returns false; a variable that is not an
      // EvalActionListener throws ClassCastException here.
      if (BR.onClick == variableId) {
          setOnClick((EvalActionListener) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setOnClick(@Nullable EvalActionListener OnClick) {
    // The field is set before the bit and the notification, so observers and the very next click
    // both see the new listener.
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClick);
    // Schedules a pass that finds only bit 0x1 set and so changes no view.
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
    // Read but not used: the forwarders look up mOnClick when clicked, so a listener change needs
    // no view rebinding.
    EvalActionListener onClick = mOnClick;
        // Example: the claim-report layout gets mCallback175 with id 1, so tapping it runs case 1
        // and calls onConfirm.
        if ((dirtyFlags & 0x2L) != 0) {
            this.evalBdsPopAiIv.setOnClickListener(mCallback180);
            this.evalBdsPopAiLayout.setOnClickListener(mCallback179);
            this.evalBdsPopClaimReportIv.setOnClickListener(mCallback176);
            this.evalBdsPopClaimReportLayout.setOnClickListener(mCallback175);
            this.evalBdsPopInventoryIv.setOnClickListener(mCallback178);
            this.evalBdsPopInventoryLayout.setOnClickListener(mCallback177);
        }
  }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any sourceId outside 1 to 6 matches no case and does nothing.
        switch(sourceId) {
            // The claim-report layout (id 1) and its icon (id 2) both call onConfirm, which
            // receives no view.
            case 1: {
                // localize variables for thread safety
                // onClick != null
                boolean onClickJavaLangObjectNull = false;
                // onClick
                EvalActionListener onClick = mOnClick;
                // onClick != null
                onClickJavaLangObjectNull = (onClick) != (null);
                // onClick != null ? onClick.onConfirm() : null
                if (onClickJavaLangObjectNull) {
                    onClick.onConfirm();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onClick != null
                boolean onClickJavaLangObjectNull = false;
                // onClick
                EvalActionListener onClick = mOnClick;
                // onClick != null
                onClickJavaLangObjectNull = (onClick) != (null);
                // onClick != null ? onClick.onConfirm() : null
                if (onClickJavaLangObjectNull) {
                    onClick.onConfirm();
                }
                break;
            }
            // The inventory layout (id 3) and its icon (id 4) both call onEvalList with the
            // clicked view.
            case 3: {
                // localize variables for thread safety
                // onClick
                EvalActionListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;

                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.onEvalList(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // onClick
                EvalActionListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;

                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.onEvalList(callbackArg_0);
                }
                break;
            }
            // The AI layout (id 5) and its icon (id 6) both call onAIEval with the clicked view.
            case 5: {
                // localize variables for thread safety
                // onClick
                EvalActionListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;

                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.onAIEval(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // onClick
                EvalActionListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;

                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.onAIEval(callbackArg_0);
                }
                break;
            }
        }
    }
}

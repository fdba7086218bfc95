/*
 * Binds one repair-name list row. A RepairInfo supplies the group and repair names, and its
 * isAdded value picks the add or minus icon and the name's text color. Setters record which
 * variable changed in a bit mask and ask for a rebind. executeBindings later consumes the mask and
 * updates only the views whose inputs changed. A click on the icon is routed through
 * ClickForwarder back into this class, which passes the current position and RepairInfo to the
 * fragment's toggleRepair.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.ClickForwarder;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.tree.view.RepairSearchFragment;

import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;

public class EvalBdsAdapterRepairNameListItemLayoutBindingImpl extends EvalBdsAdapterRepairNameListItemLayoutBinding implements ClickForwarder.ClickCallback {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Views found by id rather than by binding tag.
    */
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bit mask of pending work: 1 is repairInfo, 2 is position, 4 is the fragment and 8 is a full
    * refresh. It starts at -1 (all bits set) until the constructor's invalidateAll narrows it to
    * 8.
    */
   private long mDirtyFlags = -1L;
   @Nullable
   private final View.OnClickListener mCallback212;

   static {
      // level_name_tv goes in slot 4 of the five-slot array that mapBindings fills; slots 0 to 3
      // hold the root layout, the repair name, the group name and the icon.
      sViewsWithIds.put(R.id.level_name_tv, 4);
   }

   public EvalBdsAdapterRepairNameListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private EvalBdsAdapterRepairNameListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ImageView)bindings[3], (TextView)bindings[2], (LinearLayout)bindings[0], (TextView)bindings[4], (TextView)bindings[1]);
      // Clears the tags that marked these views as bound, now that mapBindings has located them.
      this.addImg.setTag((Object)null);
      this.groupNameTv.setTag((Object)null);
      this.itemRepairSearchLayout.setTag((Object)null);
      this.repairNameTv.setTag((Object)null);
      this.setRootTag(root);
      this.mCallback212 = new ClickForwarder(this, 1);
      // Schedules the first full bind; without bit 8 set the click listener would never be
      // attached.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, because bit 8 alone makes executeBindings refresh every view
         // and attach the listener.
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns false for ids this layout does not declare, so the caller knows the variable was
      // ignored.
      boolean variableSet = true;
      if(BR.repairInfo == variableId) {
         this.setRepairInfo((RepairInfo)variable);
      } else if(BR.position == variableId) {
         // Unboxes the Integer, so a null position throws NullPointerException.
         this.setPosition(((Integer)variable).intValue());
      } else {
         if(BR.repairSearchFragment != variableId) {
            variableSet = false;
            return variableSet;
         }

         this.setRepairSearchFragment((RepairSearchFragment)variable);
      }

      return variableSet;
   }

   @Override
   public void setRepairInfo(@Nullable RepairInfo RepairInfo) {
      // The value is stored before bit 1 is marked, so the scheduled rebind reads the new item.
      this.mRepairInfo = RepairInfo;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.repairInfo);
      super.requestRebind();
   }

   @Override
   public void setPosition(int Position) {
      // Bit 2 triggers no view update in executeBindings; the position is only read when the icon
      // is clicked.
      this.mPosition = Position;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(BR.position);
      super.requestRebind();
   }

   @Override
   public void setRepairSearchFragment(@Nullable RepairSearchFragment RepairSearchFragment) {
      // Like position, bit 4 only matters at click time, when _internalCallbackOnClick reads the
      // fragment.
      this.mRepairSearchFragment = RepairSearchFragment;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(BR.repairSearchFragment);
      super.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked (the super constructor got a local field count of 0), so
      // there is never a change to report.
      return false;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // Snapshots and clears the flags under the lock, so a setter called during binding schedules
      // a new pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      RepairInfo mRepairInfo = this.mRepairInfo;
      int mPosition = this.mPosition;
      RepairSearchFragment mRepairSearchFragment = this.mRepairSearchFragment;
      String isAdded = null;
      String groupNameValue = null;
      String repairNameValue = null;
      Drawable addImgDrawable = null;
      int repairNameTvColor = 0;
      // Mask 9 means the item changed (1) or a full refresh was requested (8); either one
      // recomputes the texts, icon and color.
      long dirtyFlags2 = dirtyFlags & 9L;
      if(dirtyFlags2 != 0L) {
         // With mRepairInfo null every value stays null and isAdded is not "1", so the row shows
         // empty texts, the add icon and the default text color.
         if(mRepairInfo != null) {
            isAdded = mRepairInfo.getIsAdded();
            repairNameValue = mRepairInfo.getRepairName();
            groupNameValue = mRepairInfo.getRepairGroupName();
         }

         // "1" marks a repair that is already added: minus icon and highlighted name
         boolean added = "1".equals(isAdded);
         if(dirtyFlags2 != 0L) {
            if(added) {
               dirtyFlags |= 32L | 128L;
            } else {
               dirtyFlags |= 16L | 64L;
            }
         }

         // Example: isAdded "1" gives eval_bds_minus_icon and eval_bds_color_3A62FF; "0", null or
         // any other string gives eval_bds_add_icon and eval_bds_text_color_121314.
         addImgDrawable = added ? getDrawableFromResource(this.addImg, R.drawable.eval_bds_minus_icon) : getDrawableFromResource(this.addImg, R.drawable.eval_bds_add_icon);
         repairNameTvColor = added ? getColorFromResource(this.repairNameTv, R.color.eval_bds_color_3A62FF) : getColorFromResource(this.repairNameTv, R.color.eval_bds_text_color_121314);
      }

      // Attached only on a full refresh; the listener reads the variables at click time, so it
      // needs no rebinding when they change.
      if((dirtyFlags & 8L) != 0L) {
         this.addImg.setOnClickListener(this.mCallback212);
      }

      if((9L & dirtyFlags) != 0L) {
         ImageViewBindingAdapter.setImageDrawable(this.addImg, addImgDrawable);
         TextViewBindingAdapter.setText(this.groupNameTv, groupNameValue);
         TextViewBindingAdapter.setText(this.repairNameTv, repairNameValue);
         this.repairNameTv.setTextColor(repairNameTvColor);
      }

   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      // Reads the fields at click time, so a new position or item takes effect even though bits 2
      // and 4 never update a view. sourceId is not checked, and a click before a fragment is set
      // does nothing.
      RepairSearchFragment repairSearchFragment = this.mRepairSearchFragment;
      RepairInfo repairInfo = this.mRepairInfo;
      int position = this.mPosition;
      boolean repairSearchFragmentJavaLangObjectNull;
      if(repairSearchFragment != null) {
         repairSearchFragmentJavaLangObjectNull = true;
      } else {
         repairSearchFragmentJavaLangObjectNull = false;
      }

      if(repairSearchFragmentJavaLangObjectNull) {
         repairSearchFragment.toggleRepair(position, repairInfo);
      }

   }
}

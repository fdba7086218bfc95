/*
 * Declares the abstract binding for the out-repair list item layout. It exposes the row's views as
 * final fields and holds two bindable variables, an OutRepairInfo row model and a
 * RepairOrderOutRepairFragment presenter. Their setters are left to a concrete subclass, which
 * decides how values reach the views. The static inflate and bind methods are the entry points.
 * They create or attach the binding through DataBindingUtil with
 * eval_bds_adapter_repair_out_repair_list_item, use the default DataBindingComponent when none is
 * given, and cast the result to this type.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.order.view.RepairOrderOutRepairFragment;
import com.jy.eval.bds.table.model.OutRepairInfo;

public abstract class EvalBdsAdapterRepairOutRepairListItemBinding extends ViewDataBinding {
   /**
    * View references from the layout, assigned once in the constructor and never reassigned, so
    * callers can keep them for the life of the binding.
    */
   @NonNull
   public final LinearLayout addSuggestLayout;
   @NonNull
   public final TextView addSuggestTv;
   @NonNull
   public final RelativeLayout assLayout;
   @NonNull
   public final TextView assMaterialTv;
   @NonNull
   public final LinearLayout diffLayout;
   @NonNull
   public final TextView itemDelete;
   @NonNull
   public final ImageView itemOutRepairImage;
   @NonNull
   public final TextView itemOutRepairImageCount;
   @NonNull
   public final TextView itemRepairOutRepairListRemarkIcon;
   @NonNull
   public final ImageView noticeIcon;
   @NonNull
   public final LinearLayout orderChildLayout;
   @NonNull
   public final LinearLayout orderParentLayout;
   /**
    * One of the two EditText fields in the row, alongside outLossPrice; unlike the TextViews, the
    * user can change their content.
    */
   @NonNull
   public final EditText outEvalPriceEt;
   @NonNull
   public final TextView outEvalPriceTv;
   @NonNull
   public final EditText outLossPrice;
   @NonNull
   public final LinearLayout outNormalLayout;
   @NonNull
   public final LinearLayout outReadLayout;
   @NonNull
   public final TextView outRepairMaintain;
   @NonNull
   public final ImageView outRepairTag;
   @NonNull
   public final TextView partHistoryRemark;
   @NonNull
   public final TextView partName;
   @NonNull
   public final TextView partOpinionTag;
   @NonNull
   public final TextView partOpinionTv;
   @NonNull
   public final TextView partRemark;
   @Bindable
   protected RepairOrderOutRepairFragment mItemPresenter;
   @Bindable
   protected OutRepairInfo mOutRepairInfo;

   /**
    * Only a subclass can call this, passing views already located in the inflated tree.
    * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
    */
   protected EvalBdsAdapterRepairOutRepairListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout addSuggestLayout, TextView addSuggestTv, RelativeLayout assLayout, TextView assMaterialTv, LinearLayout diffLayout, TextView itemDelete, ImageView itemOutRepairImage, TextView itemOutRepairImageCount, TextView itemRepairOutRepairListRemarkIcon, ImageView noticeIcon, LinearLayout orderChildLayout, LinearLayout orderParentLayout, EditText outEvalPriceEt, TextView outEvalPriceTv, EditText outLossPrice, LinearLayout outNormalLayout, LinearLayout outReadLayout, TextView outRepairMaintain, ImageView outRepairTag, TextView partHistoryRemark, TextView partName, TextView partOpinionTag, TextView partOpinionTv, TextView partRemark) {
      super(_bindingComponent, _root, _localFieldCount);
      this.addSuggestLayout = addSuggestLayout;
      this.addSuggestTv = addSuggestTv;
      this.assLayout = assLayout;
      this.assMaterialTv = assMaterialTv;
      this.diffLayout = diffLayout;
      this.itemDelete = itemDelete;
      this.itemOutRepairImage = itemOutRepairImage;
      this.itemOutRepairImageCount = itemOutRepairImageCount;
      this.itemRepairOutRepairListRemarkIcon = itemRepairOutRepairListRemarkIcon;
      this.noticeIcon = noticeIcon;
      this.orderChildLayout = orderChildLayout;
      this.orderParentLayout = orderParentLayout;
      this.outEvalPriceEt = outEvalPriceEt;
      this.outEvalPriceTv = outEvalPriceTv;
      this.outLossPrice = outLossPrice;
      this.outNormalLayout = outNormalLayout;
      this.outReadLayout = outReadLayout;
      this.outRepairMaintain = outRepairMaintain;
      this.outRepairTag = outRepairTag;
      this.partHistoryRemark = partHistoryRemark;
      this.partName = partName;
      this.partOpinionTag = partOpinionTag;
      this.partOpinionTv = partOpinionTv;
      this.partRemark = partRemark;
   }

   /**
    * Returns mOutRepairInfo as the subclass last assigned it, or null if it was never assigned.
    */
   @Nullable
   public OutRepairInfo getOutRepairInfo() {
      return this.mOutRepairInfo;
   }

   @Nullable
   public RepairOrderOutRepairFragment getItemPresenter() {
      return this.mItemPresenter;
   }

   /**
    * Implemented by the concrete subclass, which decides how the new presenter reaches the views.
    */
   public abstract void setItemPresenter(@Nullable RepairOrderOutRepairFragment itemPresenter);

   public abstract void setOutRepairInfo(@Nullable OutRepairInfo outRepairInfo);

   @NonNull
   public static EvalBdsAdapterRepairOutRepairListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses DataBindingUtil's default component, which is null unless one was registered.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static EvalBdsAdapterRepairOutRepairListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      // When attachToRoot is false, root only supplies layout parameters for the inflated view and
      // the view is not added to it.
      return (EvalBdsAdapterRepairOutRepairListItemBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_repair_out_repair_list_item, root, attachToRoot, bindingComponent);
   }

   @NonNull
   public static EvalBdsAdapterRepairOutRepairListItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static EvalBdsAdapterRepairOutRepairListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflates with no parent, so the root view gets no layout parameters from a container until
      // it is added somewhere.
      return (EvalBdsAdapterRepairOutRepairListItemBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_repair_out_repair_list_item, (ViewGroup)null, false, bindingComponent);
   }

   public static EvalBdsAdapterRepairOutRepairListItemBinding bind(@NonNull View view) {
      // Attaches a binding to a view already inflated from this layout, using the default
      // component.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static EvalBdsAdapterRepairOutRepairListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // The layout id tells ViewDataBinding which binding class to build; the cast assumes the
      // view came from this layout.
      return (EvalBdsAdapterRepairOutRepairListItemBinding)bind(bindingComponent, view, R.layout.eval_bds_adapter_repair_out_repair_list_item);
   }
}

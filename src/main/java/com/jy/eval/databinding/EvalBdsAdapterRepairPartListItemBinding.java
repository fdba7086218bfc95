/*
 * Declares the binding type for one part list row. It exposes the row's views as public final
 * fields, holds the bound PartInfo and RepairOrderPartFragment presenter, and offers static
 * inflate and bind factories tied to layout eval_bds_adapter_repair_part_list_item. The variable
 * setters are abstract, so a concrete subclass decides how a change becomes view updates. The
 * getters here return whatever was last stored in mPartInfo and mItemPresenter. Each factory
 * without a DataBindingComponent argument delegates to its overload using
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.bds.order.view.RepairOrderPartFragment;
import com.jy.eval.bds.table.model.PartInfo;

public abstract class  EvalBdsAdapterRepairPartListItemBinding extends ViewDataBinding {

        @NonNull
        public final LinearLayout addSuggestLayout;
        @NonNull
        public final TextView addSuggestTv;
        @NonNull
        public final RelativeLayout assLayout;
        @NonNull
        public final LinearLayout diffLayout;
        @NonNull
        public final TextView diffPartAmount;
        @NonNull
        public final TextView diffPartType;
        @NonNull
        public final TextView itemDelete;
        @NonNull
        public final TextView itemRepairPartListFit;
        @NonNull
        public final FrameLayout itemRepairPartListLeftLayout;
        @NonNull
        public final ImageView itemRepairPartListNoticeIcon;
        @NonNull
        public final TextView itemRepairPartListRemarkIcon;
        @NonNull
        public final LinearLayout itemRepairPartListRightLayout;
        @NonNull
        public final TextView itemRepairPartListScheme;
        @NonNull
        public final RelativeLayout orderChildLayout;
        @NonNull
        public final LinearLayout orderParentLayout;
        @NonNull
        public final LinearLayout partAssCountPriceEval;
        @NonNull
        public final LinearLayout partAssCountPriceRepair;
        /**
         * partEvalPriceEt and partLossPriceEt are the only EditText fields here, so they are the
         * only editable views this type exposes.
         */
        @NonNull
        public final EditText partEvalPriceEt;
        @NonNull
        public final TextView partEvalPriceTv;
        @NonNull
        public final TextView partHistoryRemark;
        @NonNull
        public final ImageView partImage;
        @NonNull
        public final TextView partImageCount;
        @NonNull
        public final EditText partLossPriceEt;
        @NonNull
        public final ImageView partLowCarbonTag;
        @NonNull
        public final TextView partName;
        @NonNull
        public final TextView partOpinionTag;
        @NonNull
        public final TextView partOpinionTv;
        @NonNull
        public final TextView partRemark;
    @Bindable
    protected PartInfo mPartInfo;
    /**
     * Written by the subclass in setItemPresenter and read back unchanged by getItemPresenter;
     * null is allowed.
     */
    @Bindable
    protected RepairOrderPartFragment mItemPresenter;

    /**
     * Arguments are assigned by name to the matching fields, so the caller must pass them in
     * exactly this order. _localFieldCount tells the base class how many observable fields the
     * subclass may track.
     */
    protected EvalBdsAdapterRepairPartListItemBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, LinearLayout addSuggestLayout, TextView addSuggestTv,
        RelativeLayout assLayout, LinearLayout diffLayout, TextView diffPartAmount,
        TextView diffPartType, TextView itemDelete, TextView itemRepairPartListFit,
        FrameLayout itemRepairPartListLeftLayout, ImageView itemRepairPartListNoticeIcon,
        TextView itemRepairPartListRemarkIcon, LinearLayout itemRepairPartListRightLayout,
        TextView itemRepairPartListScheme, RelativeLayout orderChildLayout,
        LinearLayout orderParentLayout, LinearLayout partAssCountPriceEval,
        LinearLayout partAssCountPriceRepair, EditText partEvalPriceEt, TextView partEvalPriceTv,
        TextView partHistoryRemark, ImageView partImage, TextView partImageCount,
        EditText partLossPriceEt, ImageView partLowCarbonTag, TextView partName,
        TextView partOpinionTag, TextView partOpinionTv, TextView partRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addSuggestLayout = addSuggestLayout;
        this.addSuggestTv = addSuggestTv;
        this.assLayout = assLayout;
        this.diffLayout = diffLayout;
        this.diffPartAmount = diffPartAmount;
        this.diffPartType = diffPartType;
        this.itemDelete = itemDelete;
        this.itemRepairPartListFit = itemRepairPartListFit;
        this.itemRepairPartListLeftLayout = itemRepairPartListLeftLayout;
        this.itemRepairPartListNoticeIcon = itemRepairPartListNoticeIcon;
        this.itemRepairPartListRemarkIcon = itemRepairPartListRemarkIcon;
        this.itemRepairPartListRightLayout = itemRepairPartListRightLayout;
        this.itemRepairPartListScheme = itemRepairPartListScheme;
        this.orderChildLayout = orderChildLayout;
        this.orderParentLayout = orderParentLayout;
        this.partAssCountPriceEval = partAssCountPriceEval;
        this.partAssCountPriceRepair = partAssCountPriceRepair;
        this.partEvalPriceEt = partEvalPriceEt;
        this.partEvalPriceTv = partEvalPriceTv;
        this.partHistoryRemark = partHistoryRemark;
        this.partImage = partImage;
        this.partImageCount = partImageCount;
        this.partLossPriceEt = partLossPriceEt;
        this.partLowCarbonTag = partLowCarbonTag;
        this.partName = partName;
        this.partOpinionTag = partOpinionTag;
        this.partOpinionTv = partOpinionTv;
        this.partRemark = partRemark;
    }

    /**
     * Must be implemented by a subclass, which accepts null and is responsible for scheduling any
     * view update.
     */
    public abstract void setPartInfo(@Nullable PartInfo partInfo);
    @Nullable
    public PartInfo getPartInfo() {
        return mPartInfo;
    }
    public abstract void setItemPresenter(@Nullable RepairOrderPartFragment itemPresenter);
    @Nullable
    public RepairOrderPartFragment getItemPresenter() {
        return mItemPresenter;
    }
    /**
     * When attachToRoot is true, the row is added to root. When it is false, root, if given, only
     * supplies layout parameters.
     */
    @NonNull
    public static EvalBdsAdapterRepairPartListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsAdapterRepairPartListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows the ViewDataBinding that DataBindingUtil.inflate returns for this
        // layout id to this type.
        return (EvalBdsAdapterRepairPartListItemBinding)DataBindingUtil.<EvalBdsAdapterRepairPartListItemBinding>inflate(inflater, com.jy.eval.R.layout.eval_bds_adapter_repair_part_list_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static EvalBdsAdapterRepairPartListItemBinding inflate(@NonNull  LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsAdapterRepairPartListItemBinding inflate(@NonNull  LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false are fixed here, so the root's layout parameters are
        // left to whoever adds the view.
        return (EvalBdsAdapterRepairPartListItemBinding)DataBindingUtil.<EvalBdsAdapterRepairPartListItemBinding>inflate(inflater, com.jy.eval.R.layout.eval_bds_adapter_repair_part_list_item, null, false, bindingComponent);
    }
    /**
     * The view must already be inflated from eval_bds_adapter_repair_part_list_item, since that
     * layout id is what the base bind uses.
     */
    public static EvalBdsAdapterRepairPartListItemBinding bind(@NonNull  View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsAdapterRepairPartListItemBinding bind(@NonNull  View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Uses the given component, or null if none was supplied, for any binding adapters that
        // require one.
        return (EvalBdsAdapterRepairPartListItemBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_bds_adapter_repair_part_list_item);
    }
}

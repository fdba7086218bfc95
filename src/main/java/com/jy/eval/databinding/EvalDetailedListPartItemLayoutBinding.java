/*
 * Links one row of the detailed part list to its views. The row layout supplies each child view,
 * which is kept in a public final field. Three bindable variables hold a part view model, a row
 * position and a request type, and the layout's expressions read from them. Callers get an
 * instance from an inflate or bind overload, and every overload uses this row layout with the
 * default binding component unless they pass one. They then push data through the abstract
 * setters, which a subclass implements, and the getters read back the protected fields.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.business.detailedlist.viewmodel.DetailedPartViewModel;

/**
 * The class is abstract so that a subclass writes the setter bodies. The views are public and
 * final, so a list adapter can reach each child view straight from the binding.
 */
public abstract class EvalDetailedListPartItemLayoutBinding extends ViewDataBinding {
    @Bindable
    protected DetailedPartViewModel mEvalPartVM;
    @Bindable
    protected int mPostion;
    @Bindable
    protected String mRequestType;
    @NonNull
    public final TextView apprPartAmount;
    @NonNull
    public final TextView apprPrice;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView estiPrice;
    @NonNull
    public final TextView estiRemark;
    @NonNull
    public final LinearLayout evalApprLayout;
    @NonNull
    public final LinearLayout evalEstiLayout;
    @NonNull
    public final ImageView failImg;
    @NonNull
    public final ImageView inquiryBuyImg;
    @NonNull
    public final ImageView inquiryConfirmImg;
    @NonNull
    public final RelativeLayout inquiryFlagLayout;
    @NonNull
    public final TextView inquiryFlagTv;
    @NonNull
    public final ImageView inquirySelectQualityImg;
    @NonNull
    public final ImageView partHighImg;
    @NonNull
    public final ImageView partJingmiImg;
    /**
     * partLossNum and partLossPrice are the only EditText views in this row; the price, amount and
     * remark views are plain TextView.
     */
    @NonNull
    public final EditText partLossNum;
    @NonNull
    public final EditText partLossPrice;
    @NonNull
    public final TextView partName;
    @NonNull
    public final ImageView partRiskImg;
    @NonNull
    public final ImageView partSupplyImg;
    @NonNull
    public final ImageView partUpdateImg;
    @NonNull
    public final ImageView rebackNewImg;
    @NonNull
    public final ImageView waitCheckImg;
    protected EvalDetailedListPartItemLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView apprPartAmount,
            TextView apprPrice, CheckBox checkBox, TextView estiPrice, TextView estiRemark,
            LinearLayout evalApprLayout, LinearLayout evalEstiLayout, ImageView failImg, ImageView inquiryBuyImg,
            ImageView inquiryConfirmImg, RelativeLayout inquiryFlagLayout, TextView inquiryFlagTv,
            ImageView inquirySelectQualityImg, ImageView partHighImg, ImageView partJingmiImg,
            EditText partLossNum, EditText partLossPrice, TextView partName, ImageView partRiskImg,
            ImageView partSupplyImg, ImageView partUpdateImg, ImageView rebackNewImg, ImageView waitCheckImg) {
        // _localFieldCount goes unchanged to ViewDataBinding, which uses it to size its set of
        // observed fields. Each following argument is stored in the field with the same name.
        // Swapping two arguments of the same type, such as two ImageView, would still compile but
        // wire the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.apprPartAmount = apprPartAmount;
        this.apprPrice = apprPrice;
        this.checkBox = checkBox;
        this.estiPrice = estiPrice;
        this.estiRemark = estiRemark;
        this.evalApprLayout = evalApprLayout;
        this.evalEstiLayout = evalEstiLayout;
        this.failImg = failImg;
        this.inquiryBuyImg = inquiryBuyImg;
        this.inquiryConfirmImg = inquiryConfirmImg;
        this.inquiryFlagLayout = inquiryFlagLayout;
        this.inquiryFlagTv = inquiryFlagTv;
        this.inquirySelectQualityImg = inquirySelectQualityImg;
        this.partHighImg = partHighImg;
        this.partJingmiImg = partJingmiImg;
        this.partLossNum = partLossNum;
        this.partLossPrice = partLossPrice;
        this.partName = partName;
        this.partRiskImg = partRiskImg;
        this.partSupplyImg = partSupplyImg;
        this.partUpdateImg = partUpdateImg;
        this.rebackNewImg = rebackNewImg;
        this.waitCheckImg = waitCheckImg;
    }
    /**
     * Null is accepted here; the subclass decides how the value reaches mEvalPartVM.
     */
    public abstract void setEvalPartVM(@Nullable DetailedPartViewModel EvalPartVM);
    @Nullable
    public DetailedPartViewModel getEvalPartVM() {
        return mEvalPartVM;
    }
    public abstract void setPostion(int Postion);
    public int getPostion() {
        return mPostion;
    }
    public abstract void setRequestType(@Nullable String RequestType);
    @Nullable
    public String getRequestType() {
        return mRequestType;
    }
    @NonNull
    public static EvalDetailedListPartItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component. The root and attachToRoot arguments
        // mean what they mean in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalDetailedListPartItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil returns the binding class tied to
        // eval_detailed_list_part_item_layout. With a root and attachToRoot false, the root only
        // supplies layout params and the new view is not added to it.
        return (EvalDetailedListPartItemLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_detailed_list_part_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalDetailedListPartItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalDetailedListPartItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so layout params in the XML are not resolved
        // against any parent.
        return (EvalDetailedListPartItemLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.eval_detailed_list_part_item_layout, null, false, bindingComponent);
    }
    public static EvalDetailedListPartItemLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of building a new view tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalDetailedListPartItemLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells ViewDataBinding which binding class to create for the given view.
        return (EvalDetailedListPartItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_detailed_list_part_item_layout);
    }
}

/*
 * Declares the binding for eval_more_button_pop_layout. It holds fifteen final view fields,
 * thirteen TextViews and two ImageViews, plus two bindable variables: a DetailedListPartFragment
 * and a DetailedListPartVM. The view fields are set once in the constructor. The variables change
 * only through the abstract setters, which the concrete class implements to mark the binding dirty
 * and request a rebind. The inflate and bind overloads pass this layout id to DataBindingUtil and
 * use the default DataBindingComponent when none is given.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.business.detailedlist.view.DetailedListPartFragment;
import com.jy.eval.business.detailedlist.viewmodel.DetailedListPartVM;

public abstract class EvalMoreButtonPopLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelSupplyTv;

    @NonNull
    public final TextView changePriceSchemeBtn;

    @NonNull
    public final TextView directSupplySelectTv;

    /**
     * downIcon and upIcon get no listener or binding expression in the concrete class. They are
     * exposed only as direct view references.
     */
    @NonNull
    public final ImageView downIcon;

    @NonNull
    public final TextView evalAgreeAppr;

    @NonNull
    public final TextView evalAgreeEsti;

    @NonNull
    public final TextView evalVolumeDiscountBtn;

    @NonNull
    public final TextView inquiryPriceTv;

    @NonNull
    public final TextView manageFeeBtn;

    @NonNull
    public final TextView partTotalBtn;

    @NonNull
    public final TextView quotationPriceTv;

    @NonNull
    public final TextView referencePriceBatchBtn;

    @NonNull
    public final TextView remainPriceBtn;

    @NonNull
    public final TextView requestInquiryPriceTv;

    @NonNull
    public final ImageView upIcon;

    /**
     * The concrete class reads this field only when a click arrives, not while binding. Replacing
     * it therefore changes which fragment receives the inquiry-price request without refreshing
     * any view.
     */
    @Bindable
    protected DetailedListPartFragment mDetailedListPartFragment;
    /**
     * Target of twelve of the thirteen click actions. Its two ObservableBoolean fields decide
     * whether two plain views in the layout are shown.
     */
    @Bindable
    protected DetailedListPartVM mDetailedListPartVM;

    /**
     * The argument order must match the casts from the bindings array in the concrete constructor.
     * A mismatch would put the wrong view in a field or fail a cast at runtime.
     */
    protected EvalMoreButtonPopLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                             TextView cancelSupplyTv, TextView changePriceSchemeBtn, TextView directSupplySelectTv, ImageView downIcon, TextView evalAgreeAppr, TextView evalAgreeEsti, TextView evalVolumeDiscountBtn, TextView inquiryPriceTv, TextView manageFeeBtn, TextView partTotalBtn, TextView quotationPriceTv, TextView referencePriceBatchBtn, TextView remainPriceBtn, TextView requestInquiryPriceTv, ImageView upIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelSupplyTv = cancelSupplyTv;
        this.changePriceSchemeBtn = changePriceSchemeBtn;
        this.directSupplySelectTv = directSupplySelectTv;
        this.downIcon = downIcon;
        this.evalAgreeAppr = evalAgreeAppr;
        this.evalAgreeEsti = evalAgreeEsti;
        this.evalVolumeDiscountBtn = evalVolumeDiscountBtn;
        this.inquiryPriceTv = inquiryPriceTv;
        this.manageFeeBtn = manageFeeBtn;
        this.partTotalBtn = partTotalBtn;
        this.quotationPriceTv = quotationPriceTv;
        this.referencePriceBatchBtn = referencePriceBatchBtn;
        this.remainPriceBtn = remainPriceBtn;
        this.requestInquiryPriceTv = requestInquiryPriceTv;
        this.upIcon = upIcon;
    }

    @Nullable
    public DetailedListPartVM getDetailedListPartVM() {
        // Null until setDetailedListPartVM runs. The concrete class checks for null before each
        // use, so a missing VM turns clicks into no-ops.
        return mDetailedListPartVM;
    }

    @Nullable
    public DetailedListPartFragment getDetailedListPartFragment() {
        return mDetailedListPartFragment;
    }

    /**
     * An implementation has to store the value, set a dirty bit and request a rebind. Storing
     * alone would leave the visibility flags unread and the observable listeners attached to the
     * old VM.
     */
    public abstract void setDetailedListPartVM(@Nullable DetailedListPartVM DetailedListPartVM);

    /**
     * Setting this updates no view; it only changes the target of the inquiry-price click.
     */
    public abstract void setDetailedListPartFragment(@Nullable DetailedListPartFragment detailedListPartFragment);

    //--------------------------------------
    //  inflate
    //--------------------------------------

    @NonNull
    public static EvalMoreButtonPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalMoreButtonPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the class registered for this layout id. A
        // non-null root only contributes layout parameters unless attachToRoot is true.
        return (EvalMoreButtonPopLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.eval_more_button_pop_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalMoreButtonPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalMoreButtonPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return (EvalMoreButtonPopLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.eval_more_button_pop_layout, null, false, bindingComponent);
    }

    public static EvalMoreButtonPopLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalMoreButtonPopLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id decides which binding class the base bind call builds around an existing
        // view from this layout.
        return (EvalMoreButtonPopLayoutBinding) bind(bindingComponent, view, R.layout.eval_more_button_pop_layout);
    }
}

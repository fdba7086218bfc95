/*
 * Declares the typed binding for the receipt-address screen layout. It holds final references to
 * eleven views of that layout, two bindable variables (the screen's activity and a LossReportDto),
 * and static inflate and bind factories. Every factory ends in DataBindingUtil or ViewDataBinding
 * with this layout's id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so the concrete subclass
 * decides how a new value marks views for rebinding, while the getters only return the stored
 * fields.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.business.supply.view.EvalConfirmReceiptAddressActivity;
import com.jy.eval.corelib.view.TextViewTheme;

import loss.dto.LossReportDto;

public abstract class EvalConfirmReceiptAddressActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ImageView confirmVinImg;
    @NonNull
    public final EditText detailAddressEt;
    @NonNull
    public final EditText inquiryPersonEt;
    @NonNull
    public final RadioButton insCompanyRb;
    @NonNull
    public final TextView locationTv;
    @NonNull
    public final RadioGroup payerRg;
    @NonNull
    public final EditText phoneNoEt;
    @NonNull
    public final RadioButton repairFactoryRb;
    @NonNull
    public final TextViewTheme sureReceiptTv;
    @NonNull
    public final TextView vinNoEt;
    /**
     * Both variables stay null until their setters run. The subclass reads them on each rebind or
     * click and checks for null before using them.
     */
    @Bindable
    protected EvalConfirmReceiptAddressActivity mReceiptAddressActivity;
    @Bindable
    protected LossReportDto mPsAddress;

    /**
     * Only a subclass calls this, passing each view already found in the inflated hierarchy in
     * this exact order. localFieldCount is the number of observable fields the base class tracks,
     * and it comes straight from the subclass.
     */
    protected EvalConfirmReceiptAddressActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                                       LinearLayout bottomLayout, ImageView confirmVinImg, EditText detailAddressEt,
                                                       EditText inquiryPersonEt, RadioButton insCompanyRb, TextView locationTv, RadioGroup payerRg,
                                                       EditText phoneNoEt, RadioButton repairFactoryRb, TextViewTheme sureReceiptTv,
                                                       TextView vinNoEt) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.confirmVinImg = confirmVinImg;
        this.detailAddressEt = detailAddressEt;
        this.inquiryPersonEt = inquiryPersonEt;
        this.insCompanyRb = insCompanyRb;
        this.locationTv = locationTv;
        this.payerRg = payerRg;
        this.phoneNoEt = phoneNoEt;
        this.repairFactoryRb = repairFactoryRb;
        this.sureReceiptTv = sureReceiptTv;
        this.vinNoEt = vinNoEt;
    }

    /**
     * Implementations store the value and schedule a rebind. Null is accepted, and the click
     * handlers test for it before calling into the activity.
     */
    public abstract void setReceiptAddressActivity(@Nullable EvalConfirmReceiptAddressActivity receiptAddressActivity);

    @Nullable
    public EvalConfirmReceiptAddressActivity getReceiptAddressActivity() {
        return mReceiptAddressActivity;
    }

    public abstract void setPsAddress(@Nullable LossReportDto psAddress);

    @Nullable
    public LossReportDto getPsAddress() {
        return mPsAddress;
    }

    /**
     * Inflates under root with the default binding component. With attachToRoot true, the new view
     * is also added to root, just as LayoutInflater does.
     */
    @NonNull
    public static EvalConfirmReceiptAddressActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalConfirmReceiptAddressActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EvalConfirmReceiptAddressActivityBinding>inflate(inflater, R.layout.eval_confirm_receipt_address_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalConfirmReceiptAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalConfirmReceiptAddressActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null root and no attach, the new view has no parent and its root layout
        // parameters from XML are not applied until the caller adds it somewhere.
        return DataBindingUtil.<EvalConfirmReceiptAddressActivityBinding>inflate(inflater, R.layout.eval_confirm_receipt_address_activity, null, false, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated instead of creating one, using the default component.
     */
    public static EvalConfirmReceiptAddressActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalConfirmReceiptAddressActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes this layout's id so the base lookup builds a binding for this layout, then casts
        // the result to this type.
        return (EvalConfirmReceiptAddressActivityBinding)bind(bindingComponent, view, R.layout.eval_confirm_receipt_address_activity);
    }
}

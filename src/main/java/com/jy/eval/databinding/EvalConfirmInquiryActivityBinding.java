/*
 * Declares the typed binding for the eval_confirm_inquiry_activity layout. It holds fourteen view
 * fields for the inquiry form: three edit texts, a RecyclerView, several image views and labels,
 * and a TextViewTheme. It also holds one bindable LossDetailDto, whose setter the concrete
 * subclass supplies. All static inflate and bind methods go through DataBindingUtil with that
 * layout resource, using the default component when none is given, so callers receive this type
 * directly.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.corelib.view.TextViewTheme;
import loss.dto.LossDetailDto;

public abstract class EvalConfirmInquiryActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView carTv;
    @NonNull
    public final TextView firstTv;
    /**
     * Two-way bound to the DTO's vehicleModel by the concrete binding.
     */
    @NonNull
    public final EditText inquiryPersonEt;
    /**
     * Two-way bound to the DTO's contactName.
     */
    @NonNull
    public final EditText lossExplainEt;
    /**
     * Receives a linear layout manager on the first binding pass.
     */
    @NonNull
    public final RecyclerView partInquiryRv;
    @NonNull
    public final TextView partTv;
    /**
     * Two-way bound to the DTO's vehicleColor.
     */
    @NonNull
    public final EditText phoneNoEt;
    @NonNull
    public final TextView remarkNumTv;
    @NonNull
    public final TextViewTheme sureInquiryTv;
    @NonNull
    public final ImageView takePicCarIv;
    @NonNull
    public final ImageView takePicPartIv;
    @NonNull
    public final ImageView takePicVinIv;
    @NonNull
    public final TextView vinLicenseTv;
    /**
     * Form data source and sink. When it is null the three edit texts are emptied and user edits
     * are not stored anywhere but the views.
     */
    @Bindable
    protected LossDetailDto mInquiryDTO;

    public abstract void setInquiryDTO(@Nullable LossDetailDto inquiryDTO);

    @Nullable
    public LossDetailDto getInquiryDTO() {
        return this.mInquiryDTO;
    }

    /**
     * Takes the views located in the inflated layout, in the same order as the fields above;
     * localFieldCount is how many observable fields the subclass tracks.
     */
    protected EvalConfirmInquiryActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout bottomLayout, TextView carTv, TextView firstTv, EditText inquiryPersonEt, EditText lossExplainEt, RecyclerView partInquiryRv, TextView partTv, EditText phoneNoEt, TextView remarkNumTv, TextViewTheme sureInquiryTv, ImageView takePicCarIv, ImageView takePicPartIv, ImageView takePicVinIv, TextView vinLicenseTv) {
        super(bindingComponent, root, localFieldCount);

        this.bottomLayout = bottomLayout;
        this.carTv = carTv;
        this.firstTv = firstTv;
        this.inquiryPersonEt = inquiryPersonEt;
        this.lossExplainEt = lossExplainEt;
        this.partInquiryRv = partInquiryRv;
        this.partTv = partTv;
        this.phoneNoEt = phoneNoEt;
        this.remarkNumTv = remarkNumTv;
        this.sureInquiryTv = sureInquiryTv;
        this.takePicCarIv = takePicCarIv;
        this.takePicPartIv = takePicPartIv;
        this.takePicVinIv = takePicVinIv;
        this.vinLicenseTv = vinLicenseTv;
    }

    @NonNull
    public static EvalConfirmInquiryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false the view takes root's layout params without being added to it.
     */
    @NonNull
    public static EvalConfirmInquiryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EvalConfirmInquiryActivityBinding>inflate(inflater, com.jy.eval.R.layout.eval_confirm_inquiry_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalConfirmInquiryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent container, so the root gets no container layout params.
     */
    @NonNull
    public static EvalConfirmInquiryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EvalConfirmInquiryActivityBinding>inflate(inflater, com.jy.eval.R.layout.eval_confirm_inquiry_activity, null, false, bindingComponent);
    }

    public static EvalConfirmInquiryActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view; the cast only holds if it was inflated from
     * eval_confirm_inquiry_activity.
     */
    public static EvalConfirmInquiryActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EvalConfirmInquiryActivityBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_confirm_inquiry_activity);
    }
}

/*
 * Declares the generated binding contract for the eval_inquiry_wait_item_layout resource, which
 * exposes no view fields and binds a single LossRemarkDto named inquiryPart. The setter is
 * abstract so the concrete class can mark the change and schedule a rebind, and the getter only
 * returns the stored value. The static inflate and bind overloads route to DataBindingUtil with
 * this layout resource, using the default binding component when none is passed.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;

import loss.dto.LossRemarkDto;

public abstract class EvalInquiryWaitItemLayoutBinding extends ViewDataBinding {
    @Bindable
    protected LossRemarkDto mInquiryPart;

    /**
     * No views are passed up because none are exposed as public fields; _localFieldCount counts
     * the observable fields the subclass watches.
     */
    protected EvalInquiryWaitItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setInquiryPart(@Nullable LossRemarkDto InquiryPart);
    @Nullable
    public LossRemarkDto getInquiryPart() {
        return mInquiryPart;
    }
    @NonNull
    public static EvalInquiryWaitItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalInquiryWaitItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalInquiryWaitItemLayoutBinding)DataBindingUtil.<EvalInquiryWaitItemLayoutBinding>inflate(inflater, R.layout.eval_inquiry_wait_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalInquiryWaitItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalInquiryWaitItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false return an unattached row that the caller must add to a
        // container.
        return (EvalInquiryWaitItemLayoutBinding)DataBindingUtil.<EvalInquiryWaitItemLayoutBinding>inflate(inflater, R.layout.eval_inquiry_wait_item_layout, null, false, bindingComponent);
    }
    public static EvalInquiryWaitItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalInquiryWaitItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from this same layout resource for the cast result to describe it.
        return (EvalInquiryWaitItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_inquiry_wait_item_layout);
    }
}

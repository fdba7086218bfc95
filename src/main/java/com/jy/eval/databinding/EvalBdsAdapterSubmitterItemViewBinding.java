/*
 * Declares the binding for one submitter row: it holds the row's two TextViews and the bean and
 * presenter that fill them, and leaves the setters to the implementing class, which also marks
 * them for rebinding. The static inflate and bind methods tie the binding to the
 * eval_bds_adapter_submitter_item_view layout, and the shorter overloads supply DataBindingUtil's
 * default component.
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
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.task.bean.SubmitterBean;
import com.jy.eval.bds.task.view.SubmitterActivity;

public abstract class EvalBdsAdapterSubmitterItemViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView translationName;

    @NonNull
    public final TextView translationNum;

    /**
     * Written only by the subclass setters; the getters return whatever was last set, and null
     * before that.
     */
    @Bindable
    protected SubmitterBean mSubmitterBean;

    @Bindable
    protected SubmitterActivity mItemPresenter;

    /**
     * localFieldCount is the number of observable fields the subclass watches; the two views come
     * from the subclass's mapped bindings.
     */
    protected EvalBdsAdapterSubmitterItemViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView translationName
        , TextView translationNum
        ) {
        super(bindingComponent, root, localFieldCount);
        this.translationName = translationName;
        this.translationNum = translationNum;
    }
    public abstract void setSubmitterBean(@Nullable SubmitterBean submitterBean);
    @Nullable
    public SubmitterBean getSubmitterBean() {
        return mSubmitterBean;
    }
    public abstract void setItemPresenter(@Nullable SubmitterActivity ItemPresenter);
    @Nullable
    public SubmitterActivity getItemPresenter() {
        return mItemPresenter;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the row is not added to
     * it.
     */
    @NonNull
    public static EvalBdsAdapterSubmitterItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsAdapterSubmitterItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsAdapterSubmitterItemViewBinding)DataBindingUtil.<EvalBdsAdapterSubmitterItemViewBinding>inflate(inflater, R.layout.eval_bds_adapter_submitter_item_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsAdapterSubmitterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, for when the caller adds the row itself.
     */
    @NonNull
    public static EvalBdsAdapterSubmitterItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsAdapterSubmitterItemViewBinding)DataBindingUtil.<EvalBdsAdapterSubmitterItemViewBinding>inflate(inflater, R.layout.eval_bds_adapter_submitter_item_view, null, false, bindingComponent);
    }
    public static EvalBdsAdapterSubmitterItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from this layout instead of creating a new one.
     */
    public static EvalBdsAdapterSubmitterItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsAdapterSubmitterItemViewBinding)bind(bindingComponent, view, R.layout.eval_bds_adapter_submitter_item_view);
    }
}

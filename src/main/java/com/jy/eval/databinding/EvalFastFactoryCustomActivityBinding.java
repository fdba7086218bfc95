/*
 * Declares the view handles and click-handler variable for the custom factory entry form, plus
 * static factories that inflate R.layout.eval_fast_factory_custom_activity or bind to a copy of it
 * that is already inflated. The EditText fields carry no bindings. The subclass routes only the
 * type, level and area text views to the handler. The concrete subclass supplies the views through
 * the constructor and keeps mClickListener current.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.fasteval.factory.view.FastEvalFactoryCustomActivity;

public abstract class EvalFastFactoryCustomActivityBinding extends ViewDataBinding {
    @NonNull
    public final EditText factoryAddressTv;
    @NonNull
    public final TextView factoryAreaTv;
    @NonNull
    public final TextView factoryLevelTv;
    @NonNull
    public final EditText factoryLinkTv;
    @NonNull
    public final EditText factoryNameTv;
    @NonNull
    public final EditText factoryPhoneTv;
    @NonNull
    public final EditText factoryRemarkTv;
    @NonNull
    public final LinearLayout factoryTypeLayout;
    @NonNull
    public final View factoryTypeLine;
    @NonNull
    public final TextView factoryTypeTv;
    /**
     * Set through setClickListener and read at click time by the subclass, which ignores clicks
     * while it is null.
     */
    @Bindable
    protected FastEvalFactoryCustomActivity.ClickHandler mClickListener;

    /**
     * Views arrive already located; the subclass passes 0 for _localFieldCount because it watches
     * no observable fields.
     */
    protected EvalFastFactoryCustomActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText factoryAddressTv
        , TextView factoryAreaTv
        , TextView factoryLevelTv
        , EditText factoryLinkTv
        , EditText factoryNameTv
        , EditText factoryPhoneTv
        , EditText factoryRemarkTv
        , LinearLayout factoryTypeLayout
        , View factoryTypeLine
        , TextView factoryTypeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.factoryAddressTv = factoryAddressTv;
        this.factoryAreaTv = factoryAreaTv;
        this.factoryLevelTv = factoryLevelTv;
        this.factoryLinkTv = factoryLinkTv;
        this.factoryNameTv = factoryNameTv;
        this.factoryPhoneTv = factoryPhoneTv;
        this.factoryRemarkTv = factoryRemarkTv;
        this.factoryTypeLayout = factoryTypeLayout;
        this.factoryTypeLine = factoryTypeLine;
        this.factoryTypeTv = factoryTypeTv;
    }

    /**
     * The subclass stores the handler and schedules a rebind; the views keep their forwarders,
     * which read the field on each click.
     */
    public abstract void setClickListener(@Nullable FastEvalFactoryCustomActivity.ClickHandler clickListener);

    @Nullable
    public FastEvalFactoryCustomActivity.ClickHandler getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static EvalFastFactoryCustomActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalFastFactoryCustomActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent of
        // the inflated view.
        return (EvalFastFactoryCustomActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.eval_fast_factory_custom_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalFastFactoryCustomActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalFastFactoryCustomActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent; the caller adds getRoot() to a hierarchy.
        return (EvalFastFactoryCustomActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.eval_fast_factory_custom_activity, null, false, bindingComponent);
    }
    public static EvalFastFactoryCustomActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EvalFastFactoryCustomActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view is expected to be the root of an eval_fast_factory_custom_activity layout.
        return (EvalFastFactoryCustomActivityBinding)bind(bindingComponent, view, R.layout.eval_fast_factory_custom_activity);
    }
}

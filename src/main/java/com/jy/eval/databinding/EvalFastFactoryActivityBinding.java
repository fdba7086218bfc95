/*
 * Declares the typed view handles and the click-handler variable for the factory search screen,
 * plus static factories that create a binding for it. inflate builds the views from
 * R.layout.eval_fast_factory_activity, and bind attaches to a view that is already inflated; both
 * go through DataBindingUtil or ViewDataBinding and cast the result to this type. The concrete
 * subclass reads mClickListener when a click arrives, so no click reaches a handler until
 * setClickListener has been called.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.corelib.view.FlowLayout;
import com.jy.eval.corelib.view.TextViewTheme;
import com.jy.eval.fasteval.factory.view.FastEvalRepairFactoryActivity;

public abstract class EvalFastFactoryActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView comcodeSearchTv;
    @NonNull
    public final EditText contentEt;
    @NonNull
    public final TextView factoryAreaTv;
    @NonNull
    public final CheckBox factoryBrandCheckBox;
    @NonNull
    public final LinearLayout factoryBrandLayout;
    @NonNull
    public final View factoryBrandLine;
    @NonNull
    public final FlowLayout flowLayout;
    @NonNull
    public final TextView levelSearchTv;
    @NonNull
    public final LinearLayout replaceViewLayout;
    @NonNull
    public final TextViewTheme searchTv;
    @NonNull
    public final TextView tipTv;
    @NonNull
    public final TextView typeSearchTv;
    /**
     * Handler for the screen's clicks; it is null until setClickListener runs, and the subclass
     * drops clicks while it is null.
     */
    @Bindable
    protected FastEvalRepairFactoryActivity.ClickHandler mClickListener;

    /**
     * Receives views the subclass has already located; _localFieldCount is the number of
     * observable fields the subclass watches.
     */
    protected EvalFastFactoryActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView comcodeSearchTv
        , EditText contentEt
        , TextView factoryAreaTv
        , CheckBox factoryBrandCheckBox
        , LinearLayout factoryBrandLayout
        , View factoryBrandLine
        , FlowLayout flowLayout
        , TextView levelSearchTv
        , LinearLayout replaceViewLayout
        , TextViewTheme searchTv
        , TextView tipTv
        , TextView typeSearchTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comcodeSearchTv = comcodeSearchTv;
        this.contentEt = contentEt;
        this.factoryAreaTv = factoryAreaTv;
        this.factoryBrandCheckBox = factoryBrandCheckBox;
        this.factoryBrandLayout = factoryBrandLayout;
        this.factoryBrandLine = factoryBrandLine;
        this.flowLayout = flowLayout;
        this.levelSearchTv = levelSearchTv;
        this.replaceViewLayout = replaceViewLayout;
        this.searchTv = searchTv;
        this.tipTv = tipTv;
        this.typeSearchTv = typeSearchTv;
    }

    /**
     * The implementation stores the handler and schedules a rebind.
     */
    public abstract void setClickListener(@Nullable FastEvalRepairFactoryActivity.ClickHandler clickListener);

    @Nullable
    public FastEvalRepairFactoryActivity.ClickHandler getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static EvalFastFactoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalFastFactoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the returned
        // binding's root is not added to it.
        return (EvalFastFactoryActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.eval_fast_factory_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalFastFactoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalFastFactoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
        // to a view hierarchy itself.
        return (EvalFastFactoryActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.eval_fast_factory_activity, null, false, bindingComponent);
    }
    public static EvalFastFactoryActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EvalFastFactoryActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view is expected to be the root of an eval_fast_factory_activity layout.
        return (EvalFastFactoryActivityBinding)bind(bindingComponent, view, R.layout.eval_fast_factory_activity);
    }
}

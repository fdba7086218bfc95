/*
 * Gives typed access to the views of the eval_salv_result_fragment layout: an EditTextWithIfly
 * input, a LinearLayout search container, a reference-price TextView, the result RecyclerView and
 * a TextViewTheme named searchTv. The bindable variable click holds a View.OnClickListener.
 * getClick reads it directly, and setClick is abstract so the subclass can mark it dirty and
 * rebind. The static inflate overloads inflate the layout through DataBindingUtil and cast the
 * result. The bind overloads attach to an existing root view, and any overload without a
 * DataBindingComponent uses the default one.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.corelib.view.TextViewTheme;
import com.jy.eval.iflylib.EditTextWithIfly;

public abstract class EvalSalvResultFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditTextWithIfly contentEt;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final TextView salvReferencePriceId;
    @NonNull
    public final RecyclerView salvResultRv;
    @NonNull
    public final TextViewTheme searchTv;
    /**
     * May be null; the subclass's click handler then ignores taps on searchTv.
     */
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * Subclasses must pass the views in this order: input, search container, price label, result
     * list, searchTv.
     */
    protected EvalSalvResultFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditTextWithIfly contentEt
        , LinearLayout llSearch
        , TextView salvReferencePriceId
        , RecyclerView salvResultRv
        , TextViewTheme searchTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentEt = contentEt;
        this.llSearch = llSearch;
        this.salvReferencePriceId = salvReferencePriceId;
        this.salvResultRv = salvResultRv;
        this.searchTv = searchTv;
    }
    /**
     * The listener is read when a click arrives, so replacing it takes effect without any view
     * being refreshed.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener click);
    @Nullable
    public android.view.View.OnClickListener getClick() { return mClick; }
    @NonNull
    public static EvalSalvResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalSalvResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil maps this layout id to a subclass of this type.
        return (EvalSalvResultFragmentBinding)DataBindingUtil.inflate(inflater, com.jy.eval.R.layout.eval_salv_result_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalSalvResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalSalvResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached root, which the caller must
        // attach.
        return (EvalSalvResultFragmentBinding)DataBindingUtil.inflate(inflater, com.jy.eval.R.layout.eval_salv_result_fragment, null, false, bindingComponent);
    }
    public static EvalSalvResultFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalSalvResultFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated eval_salv_result_fragment layout, since the
        // lookup is keyed by that layout id.
        return (EvalSalvResultFragmentBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_salv_result_fragment);
    }
}

/*
 * Declares the abstract binding for one row of eval_part_seconed_group_adapter_item_layout. It
 * holds the row's ImageView and label TextView plus two bindable values, a TypeItemViewModel and
 * an int position. Both setters are abstract, so the subclass can mark its own dirty bits and
 * request a rebind. The static inflate and bind overloads all go through DataBindingUtil with this
 * one layout, falling back to the default DataBindingComponent.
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

import com.jy.eval.business.part.viewmodel.TypeItemViewModel;

public abstract class EvalPartSeconedGroupAdapterItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconGo;
    @NonNull
    public final android.widget.TextView itemTv;

    @Bindable
    protected TypeItemViewModel mTypeItemMV;
    /**
     * Stays 0 until setPosition is called; a click on the row passes this value on.
     */
    @Bindable
    protected int mPosition;

    /**
     * _localFieldCount is the number of observable slots; the subclass passes 2.
     */
    protected EvalPartSeconedGroupAdapterItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                                    android.widget.ImageView iconGo
            , android.widget.TextView itemTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconGo = iconGo;
        this.itemTv = itemTv;
    }
    /**
     * The subclass stores the value, sets its dirty bit and requests a rebind.
     */
    public abstract void setTypeItemMV(@Nullable TypeItemViewModel TypeItemMV);
    @Nullable
    public TypeItemViewModel getTypeItemMV() {
        return mTypeItemMV;
    }
    public abstract void setPosition(int Position);
    public int getPosition() {
        return mPosition;
    }
    @NonNull
    public static EvalPartSeconedGroupAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalPartSeconedGroupAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalPartSeconedGroupAdapterItemLayoutBinding) DataBindingUtil.inflate(inflater, com.jy.eval.R.layout.eval_part_seconed_group_adapter_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalPartSeconedGroupAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalPartSeconedGroupAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the row itself.
        return (EvalPartSeconedGroupAdapterItemLayoutBinding) DataBindingUtil.inflate(inflater, com.jy.eval.R.layout.eval_part_seconed_group_adapter_item_layout, null, false, bindingComponent);
    }
    public static EvalPartSeconedGroupAdapterItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalPartSeconedGroupAdapterItemLayoutBinding bind(@NonNull View view,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return ((EvalPartSeconedGroupAdapterItemLayoutBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_part_seconed_group_adapter_item_layout));
    }
}

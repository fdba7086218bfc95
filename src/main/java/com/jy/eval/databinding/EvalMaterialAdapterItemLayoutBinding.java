/*
 * Declares the typed binding for one item of the material type list: a themed text view plus three
 * bindable variables, which are a TypeItem, its position and a click listener from
 * EvalMaterialFragment. The static factories inflate or wrap eval_material_adapter_item_layout
 * through DataBindingUtil and return the concrete subclass as this type. Callers then set the
 * variables through the abstract setters, which the subclass turns into view updates.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.material.view.EvalMaterialFragment;

public abstract class EvalMaterialAdapterItemLayoutBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.jy.eval.corelib.view.TextViewTextTheme itemTv;
    @Bindable
    protected TypeItem mTypeItem;
    /**
     * A primitive, so it reads 0 until setPosition is called rather than null.
     */
    @Bindable
    protected int mPosition;
    @Bindable
    protected EvalMaterialFragment.ItemClickListener mItemClickListener;

    /**
     * The single view comes from the subclass's bindings array; _localFieldCount sizes the base
     * class's table of observed objects.
     */
    protected EvalMaterialAdapterItemLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.jy.eval.corelib.view.TextViewTextTheme itemTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTv = itemTv;
    }

    @Nullable
    public TypeItem getTypeItem() {
        return mTypeItem;
    }
    public int getPosition() {
        return mPosition;
    }
    @Nullable
    public EvalMaterialFragment.ItemClickListener getItemClickListener() {
        return mItemClickListener;
    }


    @NonNull
    public static EvalMaterialAdapterItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalMaterialAdapterItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters for the inflated item.
        return (EvalMaterialAdapterItemLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, com.jy.eval.R.layout.eval_material_adapter_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalMaterialAdapterItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalMaterialAdapterItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the item gets no layout parameters from a container.
        return (EvalMaterialAdapterItemLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, com.jy.eval.R.layout.eval_material_adapter_item_layout, null, false, bindingComponent);
    }
    public static EvalMaterialAdapterItemLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EvalMaterialAdapterItemLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps an item view that is already inflated; the layout id selects the binding class
        // built for it.
        return (EvalMaterialAdapterItemLayoutBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_material_adapter_item_layout);
    }
    public abstract void setTypeItem(@Nullable TypeItem TypeItem);
    /**
     * Takes a primitive int, so setVariable must unbox its argument before calling this.
     */
    public abstract void setPosition(int Position);
    public abstract void setItemClickListener(@Nullable EvalMaterialFragment.ItemClickListener ItemClickListener);
}

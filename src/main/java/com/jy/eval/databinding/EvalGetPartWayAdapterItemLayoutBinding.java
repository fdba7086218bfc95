/*
 * Declares the public shape of the binding for the part-way adapter item layout: one themed
 * TextView field and five bindable variables. The variables are a TypeItemViewModel plus ints for
 * position, height, gravity and left padding. Each variable has an abstract setter, implemented by
 * EvalGetPartWayAdapterItemLayoutBindingImpl, and a getter that returns the protected field. The
 * static inflate and bind methods go through DataBindingUtil with
 * R.layout.eval_get_part_way_adapter_item_layout, which selects the concrete binding for that
 * layout.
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

import com.jy.eval.R;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.corelib.view.TextViewTextTheme;

public abstract class EvalGetPartWayAdapterItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextViewTextTheme itemTv;
    /**
     * The concrete setters write these fields. The getters return the last value set, which is
     * null or 0 before any set.
     */
    @Bindable
    protected TypeItemViewModel mTypeItemMV;
    @Bindable
    protected int mPosition;
    @Bindable
    protected int mHeight;
    @Bindable
    protected int mGravity;
    @Bindable
    protected int mPaddingLeft;

    protected EvalGetPartWayAdapterItemLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextViewTextTheme itemTv) {
        // localFieldCount tells the base class how many observable registrations to reserve slots
        // for.
        super(bindingComponent, root, localFieldCount);
        this.itemTv = itemTv;
    }
    public abstract void setTypeItemMV(@Nullable TypeItemViewModel typeItemMV);

    @Nullable
    public TypeItemViewModel getTypeItemMV() {
        return mTypeItemMV;
    }
    public abstract void setPosition(int position);

    public int getPosition(){
        return mPosition;
    }
    public abstract void setHeight(int height);

    public int getHeight(){
        return mHeight;
    }
    public abstract void setGravity(int gravity);

    public int getGravity(){
        return mGravity;
    }
    public abstract void setPaddingLeft(int paddingLeft);

    public int getPaddingLeft(){
        return mPaddingLeft;
    }

    @NonNull
    public static EvalGetPartWayAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalGetPartWayAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EvalGetPartWayAdapterItemLayoutBinding>inflate(inflater, R.layout.eval_get_part_way_adapter_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalGetPartWayAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalGetPartWayAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a parent itself.
        return DataBindingUtil.<EvalGetPartWayAdapterItemLayoutBinding>inflate(inflater, R.layout.eval_get_part_way_adapter_item_layout, null, false, bindingComponent);
    }
    public static EvalGetPartWayAdapterItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalGetPartWayAdapterItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout; the layout id picks the concrete class,
        // and the result is cast to this type.
        return (EvalGetPartWayAdapterItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_get_part_way_adapter_item_layout);
    }
}

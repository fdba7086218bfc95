/*
 * Declares the typed binding for one list row of the eval_outside_adapter_item_layout layout. It
 * exposes the row's single text view and holds three bindable values: the TypeItem shown, the row
 * position and the click listener. Callers obtain an instance through inflate or bind and then
 * supply the three values through the abstract setters. The concrete subclass implements those
 * setters to mark views for refresh; the getters only read back the stored fields.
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
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.outer.view.EvalOutsideRepairFragment;
import com.jy.eval.corelib.view.TextViewTextTheme;

public abstract class EvalOutsideAdapterItemLayoutBinding extends ViewDataBinding {
    /**
     * Themed text view that both shows the item's text and receives row clicks; it is final and
     * assigned once in the constructor.
     */
    @NonNull
    public final TextViewTextTheme itemTv;
    @Bindable
    protected TypeItem mTypeItem;
    @Bindable
    protected int mPosition;
    @Bindable
    protected EvalOutsideRepairFragment.ItemClickListener mItemClickListener;

    /**
     * _localFieldCount is the number of observable values the subclass watches, and it goes
     * straight to ViewDataBinding.
     */
    protected EvalOutsideAdapterItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextViewTextTheme itemTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTv = itemTv;
    }

    public abstract void setTypeItem(@Nullable TypeItem TypeItem);

    @Nullable
    public TypeItem getTypeItem() {
        return mTypeItem;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setItemClickListener(@Nullable EvalOutsideRepairFragment.ItemClickListener listener);

    @Nullable
    public EvalOutsideRepairFragment.ItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    /**
     * Inflates with the default binding component; when root is null, attachToRoot has no effect
     * and nothing is attached.
     */
    @NonNull
    public static EvalOutsideAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalOutsideAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalOutsideAdapterItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_outside_adapter_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalOutsideAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, so the caller adds the returned root view
     * to its own hierarchy.
     */
    @NonNull
    public static EvalOutsideAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (EvalOutsideAdapterItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_outside_adapter_item_layout, null, false, bindingComponent);
    }
    public static EvalOutsideAdapterItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from eval_outside_adapter_item_layout; the cast assumes the
     * view came from that layout.
     */
    public static EvalOutsideAdapterItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EvalOutsideAdapterItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_outside_adapter_item_layout);
    }
}

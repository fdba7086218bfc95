/*
 * Declares the binding for one salvage type list item: it holds the single themed text view plus
 * the item, position and click listener that drive it. Callers get an instance from one of the
 * inflate overloads, or attach one to an existing view with bind, and then push values through the
 * abstract setters, which a subclass turns into view updates. The getters only return whatever the
 * setters last stored.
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
import com.jy.eval.business.salv.view.EvalSalvFragment;
import com.jy.eval.corelib.view.TextViewTextTheme;

public abstract class EvalSalvAdapterItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextViewTextTheme itemTv;

    /**
     * _localFieldCount is the number of observable values the base class can watch for this
     * layout; the subclass passes 1, for the item.
     */
    protected EvalSalvAdapterItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, TextViewTextTheme itemTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTv = itemTv;
    }

    /**
     * Implemented by the subclass, which also watches the new item for change notifications and
     * schedules a rebind.
     */
    public abstract void setTypeItem(@Nullable TypeItem typeItem);

    @Nullable
    public TypeItem getTypeItem() {
        return mTypeItem;
    }

    /**
     * Implemented by the subclass; the value is kept for the click handler and does not redraw the
     * view.
     */
    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setItemClickListener(@Nullable EvalSalvFragment.ItemClickListener itemClickListener);

    @Nullable
    public EvalSalvFragment.ItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    /**
     * These three fields are written only by the subclass setters and read both when the view is
     * refreshed and when the item is clicked.
     */
    @Bindable
    protected TypeItem mTypeItem;
    @Bindable
    protected int mPosition;
    @Bindable
    protected EvalSalvFragment.ItemClickListener mItemClickListener;

    @NonNull
    public static EvalSalvAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalSalvAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because this layout always yields an instance of this binding type.
        return (EvalSalvAdapterItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_salv_adapter_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalSalvAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalSalvAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a parent itself.
        return (EvalSalvAdapterItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_salv_adapter_item_layout, null, false, bindingComponent);
    }
    public static EvalSalvAdapterItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalSalvAdapterItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a view tree inflated from eval_salv_adapter_item_layout.
        return (EvalSalvAdapterItemLayoutBinding)bind(bindingComponent, view, R.layout.eval_salv_adapter_item_layout);
    }
}

/*
 * Binds one row of the eval_salv_result_adapter_layout list item: an add icon, a project name text
 * and a reference price text. Three bindable variables feed it: the EvalSalv record, the row
 * position and an item click listener. Getters read the protected fields directly. Setters are
 * abstract, so the subclass can mark dirty state and request a rebind. The static inflate and bind
 * overloads create the binding from a LayoutInflater or from an existing view, using the default
 * DataBindingComponent when none is given.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.jy.eval.business.salv.view.EvalSalvResultFragment;
import com.jy.eval.table.model.EvalSalv;

public abstract class EvalSalvResultAdapterLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addImg;
    @NonNull
    public final TextView projectNameTv;
    @NonNull
    public final TextView referenceTv;
    /**
     * Written by the subclass's setPosition; the click handler passes it, together with the
     * record, to the listener.
     */
    @Bindable
    protected int mPosition;
    /**
     * May be null, in which case clicks on the row's clickable area are dropped.
     */
    @Bindable
    protected EvalSalvResultFragment.ItemClickListener mItemClickListener;
    /**
     * Drives the name, the price text and the add-state icon. A null record yields a null name,
     * the price text "¥0.0" and the eval_add icon.
     */
    @Bindable
    protected EvalSalv mEvalSalv;
    /**
     * Subclasses pass the icon, the name view and the price view in this order.
     */
    protected EvalSalvResultAdapterLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView addImg
        , TextView projectNameTv
        , TextView referenceTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addImg = addImg;
        this.projectNameTv = projectNameTv;
        this.referenceTv = referenceTv;
    }
    /**
     * The implementation stores the value, sets a dirty bit and requests a rebind; the click
     * handler reads the field when a click happens.
     */
    public abstract void setPosition(int position);
    public int getPosition() { return mPosition; }
    public abstract void setItemClickListener(@Nullable EvalSalvResultFragment.ItemClickListener itemClickListener);
    @Nullable
    public EvalSalvResultFragment.ItemClickListener getItemClickListener() { return mItemClickListener; }
    /**
     * The implementation also registers the record for property-change notifications, so later
     * edits to it refresh the row.
     */
    public abstract void setEvalSalv(@Nullable EvalSalv evalSalv);
    @Nullable
    public EvalSalv getEvalSalv() { return mEvalSalv; }
    @NonNull
    public static EvalSalvResultAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalSalvResultAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping this layout id to a subclass of this type.
        return (EvalSalvResultAdapterLayoutBinding)DataBindingUtil.inflate(inflater, com.jy.eval.R.layout.eval_salv_result_adapter_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalSalvResultAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalSalvResultAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the row is inflated detached and the caller must attach it.
        return (EvalSalvResultAdapterLayoutBinding)DataBindingUtil.inflate(inflater, com.jy.eval.R.layout.eval_salv_result_adapter_layout, null, false, bindingComponent);
    }
    public static EvalSalvResultAdapterLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalSalvResultAdapterLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated eval_salv_result_adapter_layout.
        return (EvalSalvResultAdapterLayoutBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_salv_result_adapter_layout);
    }
}

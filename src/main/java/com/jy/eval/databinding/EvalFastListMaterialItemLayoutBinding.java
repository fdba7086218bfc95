/*
 * Declares the typed binding for one row of the material list. The row has four views (row
 * container, loss-amount field, name label, unit-price field) plus bindable state: the row's view
 * model, its position, a request-type string and a click handler. Getters here read the protected
 * fields. Setters are abstract so the implementation can mark dirty flags and request a rebind.
 * The static inflate and bind overloads all resolve to the row layout resource, using
 * DataBindingUtil's default component when none is given.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.fasteval.fastlist.view.FastListMaterialFragment;
import com.jy.eval.fasteval.fastlist.viewmodel.MaterialItemViewModel;

public abstract class EvalFastListMaterialItemLayoutBinding extends ViewDataBinding {
    @Bindable
    protected MaterialItemViewModel mMaterialModel;
    /**
     * A primitive int, so it reads as zero until a position is set.
     */
    @Bindable
    protected int mPosition;
    /**
     * Compared in the implementation against a fixed code to decide whether the row's inputs are
     * editable.
     */
    @Bindable
    protected String mRequestType;
    @NonNull
    public final LinearLayout materialItemLayout;
    @NonNull
    public final EditText materialLossNum;
    @NonNull
    public final TextView materialNameTv;
    @NonNull
    public final EditText materialUnitPriceEt;
    /**
     * Receives the row's material from the implementation's click listeners, through its edit and
     * delete methods.
     */
    @Bindable
    protected FastListMaterialFragment.MaterialClickHandler mItemClick;

    protected EvalFastListMaterialItemLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout materialItemLayout
            , EditText materialLossNum
            , TextView materialNameTv
            , EditText materialUnitPriceEt
    ) {
        // localFieldCount tells the base class how many observable objects the subclass may
        // register for change events.
        super(bindingComponent, root, localFieldCount);
        this.materialItemLayout = materialItemLayout;
        this.materialLossNum = materialLossNum;
        this.materialNameTv = materialNameTv;
        this.materialUnitPriceEt = materialUnitPriceEt;
    }

    @Nullable
    public MaterialItemViewModel getMaterialModel() {
        return mMaterialModel;
    }

    public int getPosition() {
        return mPosition;
    }

    @Nullable
    public FastListMaterialFragment.MaterialClickHandler getItemClick() {
        return mItemClick;
    }

    public abstract void setItemClick(@Nullable FastListMaterialFragment.MaterialClickHandler itemClick);

    @Nullable
    public String getRequestType() {
        return mRequestType;
    }

    public abstract void setRequestType(@Nullable String requestType);

    public abstract void setMaterialModel(@Nullable MaterialItemViewModel materialModel);

    public abstract void setPosition(int Position);

    @NonNull
    public static EvalFastListMaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalFastListMaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated row is added to root at once. With false, root is
        // used only for layout parameters.
        return (EvalFastListMaterialItemLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.eval_fast_list_material_item_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalFastListMaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalFastListMaterialItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the row's root layout parameters are not resolved against
        // any container.
        return (EvalFastListMaterialItemLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.eval_fast_list_material_item_layout, null, false, bindingComponent);
    }

    public static EvalFastListMaterialItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalFastListMaterialItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from the row layout, so the library
        // builds this binding type for it.
        return (EvalFastListMaterialItemLayoutBinding) bind(bindingComponent, view, R.layout.eval_fast_list_material_item_layout);
    }
}

/*
 * Binding for a part search list item: it holds direct references to the add icon and the
 * part-name text, plus four bindable values (factory price switch, the owning search fragment, the
 * part info and a position) that a subclass turns into view state. The static inflate methods
 * create R.layout.eval_bds_adapter_part_search_list_item_layout through DataBindingUtil, and the
 * bind methods wrap a view that already exists. Setters are abstract so the concrete class can
 * mark what changed and schedule a rebind, while getters only return the stored fields.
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

import com.jy.eval.R;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.tree.view.PartSearchFragment;

public abstract class EvalBdsAdapterPartSearchListItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addImg;
    @NonNull
    public final TextView partNameTv;
    /**
     * Read by the concrete binding to show or hide the price row.
     */
    @Bindable
    protected boolean mFactoryPriceSwitchFlag;
    /**
     * Receives the item's taps; when it is null, taps do nothing.
     */
    @Bindable
    protected PartSearchFragment mPartSearchFragment;
    @Bindable
    protected PartInfo mPartInfo;
    @Bindable
    protected int mPosition;

    protected EvalBdsAdapterPartSearchListItemLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView addImg, TextView partNameTv) {
        super(bindingComponent, root, localFieldCount);
        this.addImg = addImg;
        this.partNameTv = partNameTv;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters for the inflated view.
     */
    @NonNull
    public static EvalBdsAdapterPartSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsAdapterPartSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsAdapterPartSearchListItemLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_part_search_list_item_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static EvalBdsAdapterPartSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsAdapterPartSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsAdapterPartSearchListItemLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_part_search_list_item_layout, null, false, bindingComponent);
    }

    /**
     * Binds to a view inflated elsewhere from this same layout, using the default component.
     */
    public static EvalBdsAdapterPartSearchListItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalBdsAdapterPartSearchListItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EvalBdsAdapterPartSearchListItemLayoutBinding) bind(bindingComponent, view, R.layout.eval_bds_adapter_part_search_list_item_layout);
    }

    /**
     * Implementations must record the change and request a rebind, because setting the field alone
     * would not update any view.
     */
    public abstract void setFactoryPriceSwitchFlag(boolean factoryPriceSwitchFlag);

    public boolean getFactoryPriceSwitchFlag() {
        return this.mFactoryPriceSwitchFlag;
    }

    public abstract void setPartSearchFragment(@Nullable PartSearchFragment partSearchFragment);

    @Nullable
    public PartSearchFragment getPartSearchFragment() {
        return this.mPartSearchFragment;
    }

    public abstract void setPartInfo(@Nullable PartInfo partInfo);

    @Nullable
    public PartInfo getPartInfo() {
        return this.mPartInfo;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return this.mPosition;
    }
}

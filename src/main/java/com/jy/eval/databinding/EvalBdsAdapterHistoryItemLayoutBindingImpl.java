/*
 * Renders a search history record's part name into a checkbox label. The setter for the record
 * stores it, sets bit 0x2 in mDirtyFlags and requests a rebind; executeBindings then snapshots and
 * clears the flags and sets the label when bit 0x2 or the full-invalidate bit 0x4 is present. The
 * view variable is stored only and never drives any rendering.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import android.databinding.adapters.TextViewBindingAdapter;

public class EvalBdsAdapterHistoryItemLayoutBindingImpl extends EvalBdsAdapterHistoryItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the search icon lacks a binding expression, so it gets fixed slot 2; slots 0 and 1
        // are the root and checkbox.
        sViewsWithIds.put(R.id.search_iv, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EvalBdsAdapterHistoryItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, checkbox and icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 must hold the CheckBox and slot 2 the ImageView, or the casts throw
     * ClassCastException.
     */
    private EvalBdsAdapterHistoryItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing tags removes the markers used during view lookup.
        this.checkItem.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to set the label, even before any record is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within the 0x6 mask tested in executeBindings, so a full invalidate
                // redraws the label.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for ids this layout does not declare, so callers can detect a wrong
            // variable.
            if (BR.view == variableId) {
                setView((android.view.View) variable);
            }
            else if (BR.searchHistoryInfo == variableId) {
                setSearchHistoryInfo((com.jy.eval.bds.table.model.SearchHistoryBean) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the reference: no dirty bit, no notification and no rebind follow.
        this.mView = View;
    }

    @Override
    public void setSearchHistoryInfo(@Nullable com.jy.eval.bds.table.model.SearchHistoryBean SearchHistoryInfo) {
        this.mSearchHistoryInfo = SearchHistoryInfo;
        synchronized(this) {
            // Bit 0x2 is the record's bit; together with 0x4 it forms the 0x6 mask checked when
            // binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchHistoryInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so changes made during binding schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchHistoryInfoSupPartName = null;
        com.jy.eval.bds.table.model.SearchHistoryBean searchHistoryInfo = mSearchHistoryInfo;

        if ((dirtyFlags & 0x6L) != 0) {

            // With a null record the name stays null and the checkbox label is cleared.
            if (searchHistoryInfo != null) {
                // read searchHistoryInfo.supPartName
                searchHistoryInfoSupPartName = searchHistoryInfo.getSupPartName();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The CheckBox is a TextView subclass, so the text adapter sets its label directly.
            TextViewBindingAdapter.setText(this.checkItem, searchHistoryInfoSupPartName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

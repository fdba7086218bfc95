/*
 * Implements the by-VIN-brand binding: it finds the layout's views and wraps two click sources in
 * ClickForwarder objects. On a pass after a full invalidation it installs them and gives the list
 * a linear layout manager. State is one long of dirty bits guarded by synchronized(this): 0x1 for
 * the click listener, 0x2 for the screen object and 0x4 for a full invalidation. Setters store the
 * variable, set their bit, notify observers and request a rebind, while executeBindings snapshots
 * and clears the bits but touches views only under 0x4. Clicks arrive in _internalCallbackOnClick
 * with the forwarder's id.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.corelib.view.ButtonTheme;
import com.jy.eval.corelib.view.indexBar.widget.IndexBar;
import com.jy.eval.fasteval.vehicle.view.FastEvalVehicleByVinBrandActivity;

import callback.ClickForwarder;

/**
 * Registers as the ClickForwarder callback so both forwarders report back into
 * _internalCallbackOnClick.
 */
public class EvalFastVehicleByvinbrandActivityBindingImpl extends EvalFastVehicleByvinbrandActivityBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id alone fill slots 4 to 6, after the tagged views in slots 0 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_et, 4);
        sViewsWithIds.put(R.id.indexBar, 5);
        sViewsWithIds.put(R.id.tvSideBarHint, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ButtonTheme mboundView2;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;

    /**
     * mapBindings walks root into a 7-slot array: 0 the root LinearLayout, 1 the delete icon, 2
     * the button, 3 the list, and 4 to 6 the id-mapped views.
     */
    public EvalFastVehicleByvinbrandActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EvalFastVehicleByvinbrandActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its parameter's type, so a slot holding another view type fails
        // here with ClassCastException.
        super(bindingComponent, root, 0
                , (EditText) bindings[4]
                , (ImageView) bindings[1]
                , (IndexBar) bindings[5]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[6]
                );
        // Views found through a binding tag have that tag reset to null.
        this.deleteIv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ButtonTheme) bindings[2];
        this.mboundView2.setTag(null);
        this.recycleView.setTag(null);
        // Lets the binding be recovered from root later.
        setRootTag(root);
        // listeners
        mCallback129 = new ClickForwarder(this, 1);
        // mCallback129, built just above, carries id 1 for the delete icon and this one carries id
        // 2 for the button; _internalCallbackOnClick switches on these ids.
        mCallback130 = new ClickForwarder(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops bits 0x1 and 0x2, which executeBindings does not read,
                // and keeps 0x4 so the next pass re-wires the views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the all-ones -1L a new instance starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.evalVehicleByVinBrandActivity == variableId) {
            setEvalVehicleByVinBrandActivity((FastEvalVehicleByVinBrandActivity) variable);
        }
        else {
            // Unknown ids change nothing and return false, telling the caller the variable was not
            // taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 triggers no view update, because the delete icon's forwarder reads mClick at
            // click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setEvalVehicleByVinBrandActivity(@Nullable FastEvalVehicleByVinBrandActivity EvalVehicleByVinBrandActivity) {
        this.mEvalVehicleByVinBrandActivity = EvalVehicleByVinBrandActivity;
        synchronized(this) {
            // Bit 0x2 likewise causes no view update; the button's handler reads the field when
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.evalVehicleByVinBrandActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so change notifications are reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a setter racing this pass sets its bit again
        // for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        FastEvalVehicleByVinBrandActivity evalVehicleByVinBrandActivity = mEvalVehicleByVinBrandActivity;
        // Example: after construction the bits are 0x4, and a setClick makes them 0x5. 0x5 & 0x4
        // is non-zero, so the listeners and layout manager are set and the bits drop to 0. A later
        // setClick leaves 0x1, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.deleteIv.setOnClickListener(mCallback129);
            this.mboundView2.setOnClickListener(mCallback130);
                com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.recycleView, com.jy.eval.corelib.adapter.LayoutManagers.linear());
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // A listener set or replaced after binding takes effect on the next click without
                // a rebind; while it is null the click is dropped.
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // evalVehicleByVinBrandActivity
                FastEvalVehicleByVinBrandActivity evalVehicleByVinBrandActivity = mEvalVehicleByVinBrandActivity;
                // evalVehicleByVinBrandActivity != null
                boolean evalVehicleByVinBrandActivityJavaLangObjectNull = false;
                // evalVehicleByVinBrandActivity != null
                evalVehicleByVinBrandActivityJavaLangObjectNull = (evalVehicleByVinBrandActivity) != (null);
                if (evalVehicleByVinBrandActivityJavaLangObjectNull) {
                    // The button runs search() on whichever screen object is set at click time;
                    // with none set, the click is dropped.
                    evalVehicleByVinBrandActivity.search();
                }
                break;
            }
        }
    }
}

/*
 * Binds the brand search screen. On a full refresh it attaches click forwarders to the delete icon
 * and search button and gives the list a linear layout manager. Clicks reach
 * _internalCallbackOnClick by source id: 1 (delete icon) calls the click listener, and 2 (search
 * button) calls the activity's searchVin. Setting either variable marks bit 0x1 or 0x2, but
 * executeBindings tests only 0x4, so setters change no views; the click code reads the current
 * variables when a click happens.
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

import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.vehicle.view.EvalVehicleByVinBrandActivity;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;
import com.jy.eval.corelib.view.ButtonTheme;
import com.jy.eval.corelib.view.indexBar.widget.IndexBar;

public class EvalVehicleByvinbrandActivityBindingImpl extends EvalVehicleByvinbrandActivityBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have no binding expressions, so they are found by id and placed in
        // slots 4 to 6.
        sViewsWithIds.put(R.id.content_et, 4);
        sViewsWithIds.put(R.id.indexBar, 5);
        sViewsWithIds.put(R.id.tvSideBarHint, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ButtonTheme searchButton;
    @Nullable
    private final View.OnClickListener searchClickCallback;
    @Nullable
    private final View.OnClickListener deleteClickCallback;

    public EvalVehicleByvinbrandActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 delete icon, 2 search button, 3 list, and 4 to 6 the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }
    private EvalVehicleByvinbrandActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (ImageView) bindings[1]
            , (IndexBar) bindings[5]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[6]
        );
        // Tags are cleared once the views are captured, and setRootTag then marks the root with
        // this binding.
        this.deleteIv.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchButton = (ButtonTheme) bindings[2];
        this.searchButton.setTag(null);
        this.recycleView.setTag(null);
        setRootTag(root);
        // listeners
        this.searchClickCallback = new ClickForwarder(this, 2);
        this.deleteClickCallback = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, the only bit executeBindings tests.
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
        // Unknown ids return false; a value of the wrong type fails at the cast.
        if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else if (BR.evalVehicleByVinBrandActivity == variableId) {
            setEvalVehicleByVinBrandActivity((EvalVehicleByVinBrandActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only the stored value matters, since the click code reads mClick at click time; the
            // bit feeds no branch in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setEvalVehicleByVinBrandActivity(@Nullable EvalVehicleByVinBrandActivity EvalVehicleByVinBrandActivity) {
        this.mEvalVehicleByVinBrandActivity = EvalVehicleByVinBrandActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.evalVehicleByVinBrandActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        EvalVehicleByVinBrandActivity evalVehicleByVinBrandActivity = mEvalVehicleByVinBrandActivity;


        // Only a full refresh enters here, so listeners and the layout manager are set once, and
        // later variable changes do not replace them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.deleteIv.setOnClickListener(this.deleteClickCallback);
            this.searchButton.setOnClickListener(this.searchClickCallback);
            // Without a layout manager the list cannot lay out its items.
            ViewBindingAdter.setLayoutManager(this.recycleView, LayoutManagers.linear());
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // evalVehicleByVinBrandActivity
        EvalVehicleByVinBrandActivity evalVehicleByVinBrandActivity = mEvalVehicleByVinBrandActivity;
        // evalVehicleByVinBrandActivity != null
        boolean evalVehicleByVinBrandActivityJavaLangObjectNull = false;
        // click
        android.view.View.OnClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // A source id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 2: {

                // With no activity set, a search click is dropped.
                evalVehicleByVinBrandActivityJavaLangObjectNull = (evalVehicleByVinBrandActivity) != (null);
                if (evalVehicleByVinBrandActivityJavaLangObjectNull) {


                    evalVehicleByVinBrandActivity.searchVin();
                }
                break;
            }
            case 1: {

                // With no click listener set, a delete click is dropped; otherwise the listener
                // receives the clicked view.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}

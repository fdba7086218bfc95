/*
 * Binds the vehicle custom-entry screen's views to a single click listener. Ten tagged views each
 * get a ClickForwarder that carries a fixed source id, and every forwarded click ends in
 * _internalCallbackOnClick, which passes the view to whatever listener setClick last stored. The
 * constructor resolves views from the inflated root, creates the forwarders, and calls
 * invalidateAll so the first executeBindings pass attaches them. Dirty bits in mDirtyFlags are
 * guarded by synchronized(this): setters mark bits and request a rebind, and executeBindings takes
 * and clears the bits in one locked step before touching views. The listener is read when a click
 * happens, not when bindings run.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;

/**
 * Implements ClickForwarder.ClickCallback so each forwarder created in the constructor can call
 * back into this binding with its source id.
 */
public class EvalVehicleCustomActivityBindingImpl extends EvalVehicleCustomActivityBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no binding expressions, so slots 11–15 are found by id instead
        // of by tag. That is why the constructor clears tags only on views from slots 0–10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_tip_tv, 11);
        sViewsWithIds.put(R.id.vechile_brand_name_et, 12);
        sViewsWithIds.put(R.id.car_serial_et, 13);
        sViewsWithIds.put(R.id.car_group_name_et, 14);
        sViewsWithIds.put(R.id.car_group_code_et, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EvalVehicleCustomActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0–15: slots 0–10 come from tagged views and slots 11–15 from
        // sViewsWithIds. sIncludes is null because no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private EvalVehicleCustomActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, so nothing is observed. The casts follow the super constructor's
        // parameter order, not slot order; for example, the fourth argument is slot 15.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.jy.eval.corelib.view.TextViewTheme) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[9]
            );
        // Tags are used only to locate views in mapBindings, and clearing them afterwards returns
        // each view's tag to null.
        this.brandSearchIv.setTag(null);
        this.brandSearchLayout.setTag(null);
        this.evalCarLevelTv.setTag(null);
        this.evalCarTypeTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modelYearTv.setTag(null);
        this.serialSearchIv.setTag(null);
        this.serialSearchLayout.setTag(null);
        this.sureTv.setTag(null);
        this.vechicleNameEt.setTag(null);
        this.vehicleCodeEt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new ClickForwarder(this, 6);
        mCallback125 = new ClickForwarder(this, 7);
        mCallback122 = new ClickForwarder(this, 4);
        mCallback123 = new ClickForwarder(this, 5);
        mCallback119 = new ClickForwarder(this, 1);
        mCallback128 = new ClickForwarder(this, 10);
        mCallback120 = new ClickForwarder(this, 2);
        mCallback121 = new ClickForwarder(this, 3);
        mCallback126 = new ClickForwarder(this, 8);
        mCallback127 = new ClickForwarder(this, 9);
        // mDirtyFlags starts with every bit set, and this call narrows it to 0x2 so the first pass
        // attaches the ten listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 is the only bit executeBindings acts on, so
                // dropping a pending 0x1 changes no view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 from setClick, counts as pending until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.click returns false and leaves mClick unchanged.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // executeBindings has no step for bit 0x1, because clicks read mClick directly. A new
        // listener therefore takes effect on the next click even before a rebind runs.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;

        // Bit 0x2 is set only by invalidateAll. The forwarders are final objects, so they need
        // attaching once per full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.brandSearchIv.setOnClickListener(mCallback120);
            this.brandSearchLayout.setOnClickListener(mCallback119);
            this.evalCarLevelTv.setOnClickListener(mCallback124);
            this.evalCarTypeTv.setOnClickListener(mCallback123);
            this.modelYearTv.setOnClickListener(mCallback125);
            this.serialSearchIv.setOnClickListener(mCallback122);
            this.serialSearchLayout.setOnClickListener(mCallback121);
            this.sureTv.setOnClickListener(mCallback128);
            this.vechicleNameEt.setOnClickListener(mCallback126);
            this.vehicleCodeEt.setOnClickListener(mCallback127);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // All ten cases do the same thing: the current mClick receives the clicked view, so that
        // one listener must tell the sources apart by the view it gets. A null listener turns the
        // click into a no-op, and an id outside 1–10 matches no case.
        boolean clickNotNull = false;
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                clickNotNull = (Click) != (null);
                android.view.View.OnClickListener listener = Click;
                if (clickNotNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                clickNotNull = (Click) != (null);
                android.view.View.OnClickListener listener = Click;
                if (clickNotNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                clickNotNull = (Click) != (null);
                android.view.View.OnClickListener listener = Click;
                if (clickNotNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                clickNotNull = (Click) != (null);
                android.view.View.OnClickListener listener = Click;
                if (clickNotNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                clickNotNull = (Click) != (null);
                android.view.View.OnClickListener listener = Click;
                if (clickNotNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                clickNotNull = (Click) != (null);
                android.view.View.OnClickListener listener = Click;
                if (clickNotNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                clickNotNull = (Click) != (null);
                android.view.View.OnClickListener listener = Click;
                if (clickNotNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                clickNotNull = (Click) != (null);
                android.view.View.OnClickListener listener = Click;
                if (clickNotNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                clickNotNull = (Click) != (null);
                android.view.View.OnClickListener listener = Click;
                if (clickNotNull) {
                    listener.onClick(view);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                clickNotNull = (Click) != (null);
                android.view.View.OnClickListener listener = Click;
                if (clickNotNull) {
                    listener.onClick(view);
                }
                break;
            }
        }
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Implements the custom-vehicle binding: it finds the form's views, builds ten ClickForwarder
 * objects with ids 1 to 10, and installs them on ten views on a full invalidation.
 * _internalCallbackOnClick routes every id to the one listener in mClick, read at click time, so
 * that listener must tell the views apart by the View it is handed. Dirty state is one long
 * guarded by synchronized(this): 0x1 marks a new listener and 0x2 a full invalidation, and
 * executeBindings acts on 0x2 alone. Setting the listener therefore needs no re-wiring of views.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.corelib.view.TextViewTheme;

import callback.ClickForwarder;

/**
 * Registers as the ClickForwarder callback so the ten forwarders report back into
 * _internalCallbackOnClick.
 */
public class EvalFastVehicleCustomActivityBindingImpl extends EvalFastVehicleCustomActivityBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The five views found by id alone take slots 11 to 15, after the tagged views in slots 0
        // to 10.
        sViewsWithIds.put(R.id.error_tip_tv, 11);
        sViewsWithIds.put(R.id.vechile_brand_name_et, 12);
        sViewsWithIds.put(R.id.car_serial_et, 13);
        sViewsWithIds.put(R.id.car_group_name_et, 14);
        sViewsWithIds.put(R.id.car_group_code_et, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback188;
    /**
     * Names do not follow id order: mCallback186 to mCallback195 carry ids 1 to 10, so
     * mCallback192 carries id 7 and is installed on modelYearTv.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback192;
    @Nullable
    private final android.view.View.OnClickListener mCallback189;
    @Nullable
    private final android.view.View.OnClickListener mCallback193;
    @Nullable
    private final android.view.View.OnClickListener mCallback186;
    @Nullable
    private final android.view.View.OnClickListener mCallback187;
    @Nullable
    private final android.view.View.OnClickListener mCallback191;
    @Nullable
    private final android.view.View.OnClickListener mCallback190;
    @Nullable
    private final android.view.View.OnClickListener mCallback194;
    @Nullable
    private final android.view.View.OnClickListener mCallback195;

    public EvalFastVehicleCustomActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots hold 0 the root, 1 to 10 the clickable views in forwarder-id order, 11 the
        // error tip, and 12 to 15 the id-only edit texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private EvalFastVehicleCustomActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot values are cast to the base constructor's parameter types; a mismatch fails here
        // with ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (EditText) bindings[15]
                , (EditText) bindings[14]
                , (EditText) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[3]
                , (TextViewTheme) bindings[10]
                , (EditText) bindings[8]
                , (EditText) bindings[12]
                , (EditText) bindings[9]
                );
        // Views found through a binding tag have that tag reset to null.
        this.brandSearchIv.setTag(null);
        this.brandSearchLayout.setTag(null);
        this.evalCarLevelTv.setTag(null);
        this.evalCarTypeTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modelYearTv.setTag(null);
        this.serialSearchIv.setTag(null);
        this.serialSearchLayout.setTag(null);
        this.sureTv.setTag(null);
        this.vechicleNameEt.setTag(null);
        this.vehicleCodeEt.setTag(null);
        // Lets the binding be recovered from root later.
        setRootTag(root);
        // listeners
        mCallback188 = new ClickForwarder(this, 3);
        mCallback192 = new ClickForwarder(this, 7);
        mCallback189 = new ClickForwarder(this, 4);
        mCallback193 = new ClickForwarder(this, 8);
        mCallback186 = new ClickForwarder(this, 1);
        mCallback187 = new ClickForwarder(this, 2);
        mCallback191 = new ClickForwarder(this, 6);
        mCallback190 = new ClickForwarder(this, 5);
        mCallback194 = new ClickForwarder(this, 9);
        mCallback195 = new ClickForwarder(this, 10);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites a pending 0x1 bit, which executeBindings does not read, leaving 0x2
                // so the next pass re-wires the ten views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This includes the all-ones -1L a new instance starts with before invalidateAll.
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
        else {
            // BR.click is the one accepted id; others change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 causes no view update, since each forwarded click reads mClick when it
            // happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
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
        // Snapshot and clear in one locked step so a setter racing this pass re-marks its bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // Example: a new instance holds 0x2, and setClick makes it 0x3. The pass sees 0x3 & 0x2 =
        // 0x2, installs the ten forwarders and drops the bits to 0. A later setClick leaves 0x1,
        // and the next pass changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.brandSearchIv.setOnClickListener(mCallback187);
            this.brandSearchLayout.setOnClickListener(mCallback186);
            this.evalCarLevelTv.setOnClickListener(mCallback191);
            this.evalCarTypeTv.setOnClickListener(mCallback190);
            this.modelYearTv.setOnClickListener(mCallback192);
            this.serialSearchIv.setOnClickListener(mCallback189);
            this.serialSearchLayout.setOnClickListener(mCallback188);
            this.sureTv.setOnClickListener(mCallback195);
            this.vechicleNameEt.setOnClickListener(mCallback193);
            this.vehicleCodeEt.setOnClickListener(mCallback194);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the forwarder's id, and callbackArg_0 is the clicked view, which is handed
        // to mClick unchanged so the listener can tell the sources apart.
        switch(sourceId) {
            // Id 1, brandSearchLayout via mCallback186; as in every case below, a null mClick
            // drops the click.
            case 1: {
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2, brandSearchIv via mCallback187.
            case 2: {
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 3, serialSearchLayout via mCallback188.
            case 3: {
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 4, serialSearchIv via mCallback189.
            case 4: {
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 5, evalCarTypeTv via mCallback190.
            case 5: {
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 6, evalCarLevelTv via mCallback191.
            case 6: {
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 7, modelYearTv via mCallback192.
            case 7: {
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 8, vechicleNameEt via mCallback193.
            case 8: {
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 9, vehicleCodeEt via mCallback194.
            case 9: {
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Id 10, sureTv via mCallback195, with the same null check as the other cases.
            case 10: {
                // click
                android.view.View.OnClickListener click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}

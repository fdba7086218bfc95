/*
 * Implements the row binding by keeping a bitmask of what changed and observing the view model's
 * isLineShow flag and its typeItem object. Setters and observer callbacks OR bits into mDirtyFlags
 * under the object lock and request a rebind. executeBindings then takes and clears the mask and
 * writes only the affected views: the item text, the extra view's visibility and, on a full
 * invalidation, the click listener. Clicks on the text view come back through
 * _internalCallbackOnClick, which hands the current position to the view model.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;

import callback.ClickForwarder;
import android.databinding.adapters.TextViewBindingAdapter;

public class EvalPopWindowAdapterLayoutBindingImpl extends EvalPopWindowAdapterLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set, and the constructor then replaces it with 0x20. Bits: 0x1
     * isLineShow changed, 0x2 typeItem replaced, 0x4 view model set, 0x8 position set, 0x10
     * typeItem value changed, 0x20 full invalidation.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView2;
    /**
     * The one click listener for the item text, built once with this binding as callback and
     * source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback28;

    public EvalPopWindowAdapterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped with no id table: the root LinearLayout at 0, the item text at 1
        // and the extra View at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EvalPopWindowAdapterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observed slots: slot 0 for the isLineShow observable and slot 1 for the
        // typeItem object.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.itemTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);

        this.mCallback28 = new ClickForwarder(this, 1);
        // Schedules the first full bind, which attaches mCallback28, so that field is assigned
        // before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.typeItemMV == variableId) {
            setTypeItemMV((TypeItemViewModel) variable);
        }
        else if (BR.position == variableId) {
            // A null value for position fails when the Integer is unboxed.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTypeItemMV(@Nullable TypeItemViewModel TypeItemMV) {
        this.mTypeItemMV = TypeItemMV;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.typeItemMV);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateRegistration calls in executeBindings. Returning true tells
        // the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTypeItemMVIsLineShow((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTypeItemMVTypeItem((TypeItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTypeItemMVIsLineShow(ObservableBoolean TypeItemMvisLineShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTypeItemMVTypeItem(TypeItem TypeItemMvtypeItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TypeItemViewModel typeItemMV = mTypeItemMV;
        boolean typeItemMVIsLineShow = false;
        ObservableBoolean typeItemMVIsLineShowObservable = null;
        java.lang.String typeItemMVTypeItemValue = null;
        int integer = mPosition;
        com.jy.eval.bean.TypeItem typeItemMVTypeItem = null;
        int TypeItemMvisLineShowViewVISIBLEViewGONE = 0;

        // 0x37 covers every input except position (0x8), which is read at click time instead.
        // Example: setPosition alone leaves the flags at 0x8, and 0x8 & 0x37 is 0, so no view is
        // touched.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {

                if (typeItemMV != null) {
                    // read typeItemMV.isLineShow
                    typeItemMVIsLineShowObservable = typeItemMV.isLineShow;
                }
                // Re-registers slot 0 on every pass, so a new view model's observable replaces the
                // old one and a null one drops the listener.
                updateRegistration(0, typeItemMVIsLineShowObservable);

                if (typeItemMVIsLineShowObservable != null) {
                    typeItemMVIsLineShow = typeItemMVIsLineShowObservable.get();
                }
                    if(typeItemMVIsLineShow) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }


                // read TypeItemMV.isLineShow ? View.VISIBLE : View.GONE
                TypeItemMvisLineShowViewVISIBLEViewGONE = ((typeItemMVIsLineShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x36L) != 0) {

                if (typeItemMV != null) {
                    // read typeItemMV.typeItem
                    typeItemMVTypeItem = typeItemMV.typeItem;
                }
                // Re-registers slot 1 the same way. The value stays null when the view model or
                // its typeItem is null, which clears the text.
                updateRegistration(1, typeItemMVTypeItem);

                if (typeItemMVTypeItem != null) {
                    // read typeItemMV.typeItem.value
                    typeItemMVTypeItemValue = typeItemMVTypeItem.getValue();
                }
            }
        }
        // The listener is attached only on a full invalidation (0x20), which the constructor
        // triggers once.
        if ((dirtyFlags & 0x20L) != 0) {

            this.itemTv.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            TextViewBindingAdapter.setText(this.itemTv, typeItemMVTypeItemValue);
        }
        // Visibility follows isLineShow: true gives VISIBLE, while false or a missing observable
        // gives GONE.
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView2.setVisibility(TypeItemMvisLineShowViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // typeItemMV
        int integer = mPosition;
        // position
        TypeItemViewModel typeItemMV = mTypeItemMV;
        // typeItemMV != null
        boolean typeItemMVJavaLangObjectNull = false;



        typeItemMVJavaLangObjectNull = (typeItemMV) != (null);
        if (typeItemMVJavaLangObjectNull) {



            // Passes the position held at click time, not at bind time; with no view model the
            // click does nothing. sourceId is not consulted because this binding has a single
            // listener.
            typeItemMV.notifyCallback(integer);
        }
    }
}

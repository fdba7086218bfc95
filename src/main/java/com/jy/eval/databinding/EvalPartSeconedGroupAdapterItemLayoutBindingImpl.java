/*
 * Binds a list row to a TypeItemViewModel and its position. itemTv shows typeItem.value, the view
 * in mboundView3 is shown or hidden from the view model's visible flag, and a click on mboundView1
 * calls notifyCallback with the row's position. Two observable slots follow the view model's
 * nested objects, and their change events, the setters and invalidateAll only set bits and request
 * a rebind. executeBindings then clears the bits under the lock, re-registers the slots it reads
 * and updates only the views whose bits are set.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;

/**
 * Dirty bits: 0x1 is visible (slot 0), 0x2 is typeItem via BR._all (slot 1), 0x4 is the view model,
 * 0x8 is position, 0x10 is typeItem.value, and 0x20 is a full rebind.
 */
public class EvalPartSeconedGroupAdapterItemLayoutBindingImpl extends EvalPartSeconedGroupAdapterItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // icon_go has no binding expression, so mapBindings finds it by id and stores it at index
        // 4.
        sViewsWithIds.put(R.id.icon_go, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView3;
    /**
     * Created once with this binding and id 1, and attached on each full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback375;
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public EvalPartSeconedGroupAdapterItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EvalPartSeconedGroupAdapterItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                                      Object[] bindings) {
        // 2 observable slots; bindings index 4 is iconGo, 2 itemTv, and 0, 1 and 3 are the other
        // bound views.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.itemTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback375 = new ClickForwarder(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is in every mask in executeBindings, so it alone refreshes the text, the
            // visibility and the click listener.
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
            // The variable must be a non-null Integer, because the cast unboxes it.
            setPosition((int) variable);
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
            // A new view model brings its own visible and typeItem, so bit 0x4 rereads both and
            // moves both slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.typeItemMV);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x8 is in no mask in executeBindings and updates no view; position is read again
            // when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings: 0 for visible, 1 for
        // typeItem.
        switch (localFieldId) {
            case 0 :
                return onChangeTypeItemMVIsLineShow((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTypeItemMVTypeItem((TypeItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTypeItemMVIsLineShow(ObservableBoolean TypeItemMVVisible, int fieldId) {
        // ObservableBoolean reports its own changes as BR._all, so each flip of the flag lands
        // here and sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTypeItemMVTypeItem(TypeItem TypeItemMVTypeItem, int fieldId) {
        // A whole-object change and a change to value both lead to the text being reread; any
        // other TypeItem property is ignored.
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
            // Taking and clearing in one locked step keeps changes made during the pass for the
            // next one.
            mDirtyFlags = 0;
        }
        TypeItemViewModel typeItemMV = mTypeItemMV;
        int position = mPosition;
        java.lang.String typeItemMvTypeItemValue = null;
        int typeItemMvVisibleGetViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x37) != 0) {

            // Visibility depends on the flag itself, on the view model or on a full rebind.
            if ((dirtyFlags & 0x25) != 0) {
                // read typeItemMV.visible
                ObservableBoolean typeItemMvVisible = null;
                // A null view model, or a null flag, counts as false, so the view ends up GONE.
                if (typeItemMV != null) {
                    typeItemMvVisible = typeItemMV.visible;
                }
                // Moves slot 0 onto the current flag, or drops it when there is none.
                updateRegistration(0, typeItemMvVisible);

                // read typeItemMV.visible.get()
                boolean typeItemMvVisibleGet = false;
                if (typeItemMvVisible != null) {
                    typeItemMvVisibleGet = typeItemMvVisible.get();
                }
                if ((dirtyFlags & 0x25) != 0) {
                    if (typeItemMvVisibleGet) {
                        dirtyFlags |= 0x80;
                    }
                    else {
                        dirtyFlags |= 0x40;
                    }
                }
                // The default of 0 equals View.VISIBLE, so only a false flag needs a value here.
                if (!typeItemMvVisibleGet) {
                    typeItemMvVisibleGetViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x36) != 0) {
                // read typeItemMV.typeItem
                TypeItem typeItemMvTypeItem = null;
                // With no view model, or a null typeItem, the label is set to null text.
                if (typeItemMV != null) {
                    typeItemMvTypeItem = typeItemMV.typeItem;
                }
                // This points slot 1 at the current TypeItem, so its BR._all and BR.value changes
                // reach onFieldChange.
                updateRegistration(1, typeItemMvTypeItem);

                // read typeItemMV.typeItem.value
                if (typeItemMvTypeItem != null) {
                    typeItemMvTypeItemValue = typeItemMvTypeItem.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x36) != 0) {
            TextViewBindingAdapter.setText(this.itemTv, typeItemMvTypeItemValue);
        }
        // Attached on each full rebind; it reads mPosition and mTypeItemMV at click time, so later
        // changes need no new listener.
        if ((dirtyFlags & 0x20) != 0) {
            this.mboundView1.setOnClickListener(mCallback375);
        }
        if ((dirtyFlags & 0x25) != 0) {
            this.mboundView3.setVisibility(typeItemMvVisibleGetViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // typeItemMV
        TypeItemViewModel typeItemMV = mTypeItemMV;
        // typeItemMV != null
        boolean typeItemMvJavaLangObjectNull = false;

        // sourceId is ignored because mboundView1 is the only click source; without a view model
        // the click does nothing.
        typeItemMvJavaLangObjectNull = (typeItemMV) != (null);
        if (typeItemMvJavaLangObjectNull) {
            typeItemMV.notifyCallback(position);
        }
    }
}

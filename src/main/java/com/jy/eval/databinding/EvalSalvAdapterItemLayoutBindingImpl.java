/*
 * Implements the list item binding. Setters store a value, set a dirty bit and request a rebind.
 * executeBindings later reads those bits to decide which parts of the text view to refresh. The
 * item is also observed, so its whole-object, value and checked notifications set bits through
 * onFieldChange. Position and listener never touch the view: they are read only when the text view
 * is clicked, which calls the listener with the current item and position.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;

import com.jy.eval.BR;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.salv.view.EvalSalvFragment;
import com.jy.eval.corelib.view.TextViewTextTheme;

public class EvalSalvAdapterItemLayoutBindingImpl extends EvalSalvAdapterItemLayoutBinding implements ClickForwarder.ClickCallback {

    /**
     * There are no included layouts and no views found only by id, so mapBindings finds both views
     * through their tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Dirty bits: 0x1 item replaced or wholly changed, 0x2 position, 0x4 listener, 0x8 item value,
     * 0x10 item checked, 0x20 full refresh. The initial -1 marks every bit until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * One click listener object serves every rebind; it is installed on itemTv only during a full
     * refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public EvalSalvAdapterItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of two views: index 0 is the root LinearLayout and index 1 is
        // the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EvalSalvAdapterItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-value count; the item occupies slot 0.
        super(bindingComponent, root, 1
            , (TextViewTextTheme) bindings[1]
            );
        // The tags are cleared after mapBindings has used them to collect the views.
        this.itemTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so bind on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback35 = new ClickForwarder(this, 1);
        // Schedules the first pass, which sets the click listener, the text and the checked state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. That is enough, because 0x20 falls inside every
                // mask executeBindings tests.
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

    /**
     * Dispatches by BR id and returns false for ids this layout does not declare. The position
     * must arrive as a non-null Integer, because it is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.typeItem == variableId) {
            setTypeItem((TypeItem) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((EvalSalvFragment.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTypeItem(@Nullable TypeItem TypeItem) {
        // Registering in slot 0 routes the item's property notifications to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, TypeItem);
        this.mTypeItem = TypeItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.typeItem);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Sets only bit 0x2, which no mask in executeBindings tests, so nothing is redrawn; the
        // click handler reads the new value directly.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable EvalSalvFragment.ItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTypeItem((TypeItem) object, fieldId);
        }
        return false;
    }
    /**
     * Maps item notifications to bits: a whole-object change redoes both the text and the checked
     * state, while a value or checked change redoes only its own part. Returning true requests a
     * rebind; any other property id is ignored.
     */
    private boolean onChangeTypeItem(TypeItem TypeItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        else if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        else if (fieldId == BR.checked) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long mDirtyFlags = 0;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TypeItem typeItem = mTypeItem;
        java.lang.String typeItemValue = null;
        int position = mPosition;
        boolean typeItemIsChecked = false;
        EvalSalvFragment.ItemClickListener itemClickListener = mItemClickListener;

        // 0x39 combines full refresh, item, value and checked. For example, after only a checked
        // notification the flags are 0x10: 0x10 & 0x29 is 0, so the text is left alone, while 0x10
        // & 0x31 refreshes the checked state.
        if ((mDirtyFlags & 0x39L) != 0) {



                if ((mDirtyFlags & 0x29L) != 0) {

                        // A null item leaves the text null and the checked state false.
                        if (typeItem != null) {
                            // read TypeItem.value
                            typeItemValue = typeItem.getValue();
                        }
                }
                if ((mDirtyFlags & 0x31L) != 0) {

                        if (typeItem != null) {
                            // read TypeItem.isChecked
                            typeItemIsChecked = typeItem.isChecked();
                        }
                }
        }
        // batch finished
        if ((mDirtyFlags & 0x20L) != 0) {

            // Set only on a full refresh, because the listener object never changes.
            this.itemTv.setOnClickListener(mCallback35);
        }
        if ((mDirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.itemTv, typeItemValue);
        }
        if ((mDirtyFlags & 0x31L) != 0) {

            this.itemTv.setCore_checked(typeItemIsChecked);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        EvalSalvFragment.ItemClickListener itemClickListener = mItemClickListener;
        // typeItem
        TypeItem typeItem = mTypeItem;



        // sourceId is not checked, since this binding has a single forwarder. The fields are read
        // at click time, so the listener gets the latest item and position even if no rebind has
        // run yet. With no listener the click is dropped; a null item is passed through unchanged.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.clickListener(typeItem, position);
        }
    }
}

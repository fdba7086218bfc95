/*
 * Binds one list item: a TextView whose text, text colour, background, width and height follow a
 * TypeItemViewModel and three int variables, and a second view whose visibility follows the view
 * model's isLineShow flag. Setters and observed-field callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, then updates only the views
 * whose bits are set. Clicks on the TextView go through a ClickForwarder with id 1 into
 * _internalCallbackOnClick, which passes the current position to the view model. mDirtyFlags is
 * the shared state, and every read or write of it synchronizes on this.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;

public class EvalPartGroupAdapterItemLayoutBindingImpl extends EvalPartGroupAdapterItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback149;

    public EvalPartGroupAdapterItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views with no include or id map. The constructor reads index 0 as
        // the root LinearLayout, 1 as the TextView and 2 as the plain View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EvalPartGroupAdapterItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            );
        // The view tags are cleared here because each view is now held in a field.
        this.itemTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback149 = new ClickForwarder(this, 1);
        // invalidateAll sets only 0x100, yet that is a full refresh: every mask tested in
        // executeBindings contains 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x100 alone already selects every update.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings to ask, so any set dirty bit is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Height, position and width are unboxed from Integer, so they must be passed as non-null
        // Integers. Ids this layout does not declare return false.
        if (BR.typeItemMV == variableId) {
            setTypeItemMV((TypeItemViewModel) variable);
        }
        else if (BR.height == variableId) {
            setHeight((Integer) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.width == variableId) {
            setWidth((Integer) variable);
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
            // 0x8 lies in the 0x109, 0x10a and 0x18c masks. A new view model therefore rereads
            // isLineShow, checked and typeItem together and re-registers all three observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.typeItemMV);
        super.requestRebind();
    }
    @Override
    public void setHeight(int Height) {
        this.mHeight = Height;
        synchronized(this) {
            // 0x10 lies only in mask 0x110, so a new height reapplies only the TextView height.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.height);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No mask in executeBindings contains 0x20, so the rebind this requests changes no
            // view. The position is read only when a click arrives.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setWidth(int Width) {
        this.mWidth = Width;
        synchronized(this) {
            // 0x40 lies only in mask 0x140, so a new width reapplies only the TextView width.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.width);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration slots in executeBindings: 0 is
        // isLineShow, 1 is checked and 2 is typeItem.
        switch (localFieldId) {
            case 0 :
                return onChangeTypeItemMVIsLineShow((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTypeItemMVChecked((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTypeItemMVTypeItem((TypeItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTypeItemMVIsLineShow(ObservableBoolean TypeItemMVIsLineShow, int fieldId) {
        // An ObservableBoolean reports here with BR._all. Any other field id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTypeItemMVChecked(ObservableBoolean TypeItemMVChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTypeItemMVTypeItem(TypeItem TypeItemMVTypeItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock. A setter that runs during this pass
            // then marks fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TypeItemViewModel typeItemMV = mTypeItemMV;
        int height = mHeight;
        int position = mPosition;
        int width = mWidth;
        int colorRes = 0;
        int viewVISIBLEViewGONE;
        Drawable itemTvAndroidDrawableDrawable;
        String valueTypeItemTypeItem;

        // 0x18f covers the view model, its three observed fields, typeItem.value and a full
        // refresh. When none of these is set, the derived values keep defaults that are never
        // applied.
        if ((dirtyFlags & 0x18fL) != 0) {
            if ((dirtyFlags & 0x109L) != 0) {
                ObservableBoolean typeItemMVIsLineShow = null;
                if (typeItemMV != null) {
                    // read typeItemMV.isLineShow
                    typeItemMVIsLineShow = typeItemMV.isLineShow;
                }
                // Slot 0 now watches the current isLineShow, so later changes to it come back
                // through onFieldChange with id 0.
                updateRegistration(0, typeItemMVIsLineShow);
                boolean typeItemMVIsLineShowGet = false;
                if (typeItemMVIsLineShow != null) {
                    typeItemMVIsLineShowGet = typeItemMVIsLineShow.get();
                }
                if(typeItemMVIsLineShowGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                // read typeItemMV.isLineShow ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((typeItemMVIsLineShowGet) ? (View.VISIBLE) : (View.GONE));
            }
            else {
                // This default is never applied, because visibility is set only under the same
                // 0x109 mask.
                viewVISIBLEViewGONE = 0;
            }
            if((dirtyFlags & 0x10aL) != 0) {
                ObservableBoolean typeItemMVChecked = null;
                if (typeItemMV != null) {
                    // read typeItemMV.checked
                    typeItemMVChecked = typeItemMV.checked;
                }
                updateRegistration(1, typeItemMVChecked);
                boolean booleanTypeItemMVChecked = false;
                if (typeItemMVChecked != null) {
                    booleanTypeItemMVChecked = typeItemMVChecked.get();
                }
                if(booleanTypeItemMVChecked) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }

                // read typeItemMV.checked ? @color/core_theme_color : @color/core_text_color_333333
                colorRes = getColorFromResource(this.itemTv, ((booleanTypeItemMVChecked) ? (R.color.core_theme_color) : (R.color.core_text_color_333333)));
                // read typeItemMV.checked ? @drawable/core_edit_red_text_bg : @drawable/core_edit_text_bg
                itemTvAndroidDrawableDrawable = getDrawableFromResource(this.itemTv, ((booleanTypeItemMVChecked) ? (R.drawable.core_edit_red_text_bg) : (R.drawable.core_edit_text_bg)));
            }
            else {
                // colorRes stays 0 and the drawable stays null here, but neither is applied,
                // because both are written only under mask 0x10a.
                itemTvAndroidDrawableDrawable = null;
            }
            if((dirtyFlags & 0x18cL) != 0) {
                TypeItem typeItemMVTypeItem = null;
                if (typeItemMV != null) {
                    // read typeItemMV.typeItem
                    typeItemMVTypeItem = typeItemMV.typeItem;
                }
                // Slot 2 watches the TypeItem object itself, which is how its value changes reach
                // onChangeTypeItemMVTypeItem.
                updateRegistration(2, typeItemMVTypeItem);
                valueTypeItemTypeItem = null;
                // If the view model or its typeItem is null, the text is set to null.
                if (typeItemMVTypeItem != null) {
                    // read typeItemMV.typeItem.value
                    valueTypeItemTypeItem = typeItemMVTypeItem.getValue();
                }
            }
            else {
                valueTypeItemTypeItem = null;
            }
        }
        else {
            valueTypeItemTypeItem = null;
            itemTvAndroidDrawableDrawable = null;
            viewVISIBLEViewGONE = 0;
        }

        if ((dirtyFlags & 0x140L) != 0) {
            // The int variable is widened to float for the static TypeItemViewModel helper.
            TypeItemViewModel.setLayoutWidth((View) this.itemTv, (float) width);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            TypeItemViewModel.setLayoutHeight((View) this.itemTv, (float) height);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            ViewBindingAdapter.setBackground(this.itemTv, itemTvAndroidDrawableDrawable);
            this.itemTv.setTextColor(colorRes);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The listener is attached only on a full refresh. It reads mTypeItemMV and mPosition
            // at click time, so later setter calls need no reattaching.
            this.itemTv.setOnClickListener(mCallback149);
        }
        if ((dirtyFlags & 0x18cL) != 0) {
            TextViewBindingAdapter.setText(this.itemTv, valueTypeItemTypeItem);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // The view is VISIBLE only when isLineShow holds true, and GONE when it is false or
            // when the view model or field is null.
            this.mboundView2.setVisibility(viewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // typeItemMV != null
        boolean typeItemMVJavaLangObjectNull = false;
        // typeItemMV
        TypeItemViewModel typeItemMV = mTypeItemMV;



        typeItemMVJavaLangObjectNull = (typeItemMV) != (null);
        // With no view model set, a click does nothing.
        if (typeItemMVJavaLangObjectNull) {


            typeItemMV.notifyCallback(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): typeItemMV.isLineShow
        flag 1 (0x2L): typeItemMV.checked
        flag 2 (0x4L): typeItemMV.typeItem
        flag 3 (0x8L): typeItemMV
        flag 4 (0x10L): height
        flag 5 (0x20L): position
        flag 6 (0x40L): width
        flag 7 (0x80L): typeItemMV.typeItem.value
        flag 8 (0x100L): null
        flag 9 (0x200L): typeItemMV.checked ? @color/core_theme_color : @color/core_text_color_333333
        flag 10 (0x400L): typeItemMV.checked ? @color/core_theme_color : @color/core_text_color_333333
        flag 11 (0x800L): typeItemMV.checked ? @drawable/core_edit_red_text_bg : @drawable/core_edit_text_bg
        flag 12 (0x1000L): typeItemMV.checked ? @drawable/core_edit_red_text_bg : @drawable/core_edit_text_bg
        flag 13 (0x2000L): typeItemMV.isLineShow ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): typeItemMV.isLineShow ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Implements the material list row binding with a lock-guarded bit set of pending changes. A new
 * item, or a whole-object notice from it, sets 0x1; executeBindings then reads the item's name and
 * isAdded flag and picks the text color and the add or added drawable from that flag.
 * invalidateAll sets 0x8, which also attaches the single click listener. A click on addImg goes
 * through ClickForwarder to _internalCallbackOnClick, which calls toggleMaterial on the fragment
 * as it stands at click time.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.tree.view.MaterialFragment;

import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;

public class EvalBdsAdapterMaterialListItemLayoutBindingImpl extends EvalBdsAdapterMaterialListItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every bound view here is tagged, so mapBindings needs no id table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The only listener, id 1, attached to addImg.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public EvalBdsAdapterMaterialListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root in 0, partNameTv in 1 and addImg in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EvalBdsAdapterMaterialListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed local field id 0 for materialInfo.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.addImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.partNameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickForwarder(this, 1);
        // Forces a first full pass, so the listener and the default icon and color are applied
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 passes every mask that executeBindings
                // checks.
                mDirtyFlags = 0x8L;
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
            if (BR.materialFragment == variableId) {
                setMaterialFragment((MaterialFragment) variable);
            }
            else if (BR.materialInfo == variableId) {
                setMaterialInfo((MaterialInfo) variable);
            }
            else if (BR.position == variableId) {
                // The cast unboxes the value, so a null position throws NullPointerException.
                setPosition((int) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMaterialFragment(@Nullable MaterialFragment MaterialFragment) {
        this.mMaterialFragment = MaterialFragment;
        synchronized(this) {
            // 0x2 is in neither mask, so a new fragment redraws nothing; the click handler reads
            // it when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.materialFragment);
        super.requestRebind();
    }
    @Override
    public void setMaterialInfo(@Nullable MaterialInfo MaterialInfo) {
        // Moves the observer to the new item, so a replaced item's changes no longer dirty this
        // row.
        updateRegistration(0, MaterialInfo);
        this.mMaterialInfo = MaterialInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.materialInfo);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // No dirty bit and no rebind, because no expression here reads the position.
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMaterialInfo((MaterialInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaterialInfo(MaterialInfo MaterialInfo, int fieldId) {
        // Only a whole-object notice marks the row dirty, so a change reported for isAdded alone
        // does not recolor it.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a change that arrives during binding triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable androidAddImgAndroidDrawableEvalAddappButtonCTmpJavaLangObjectNullAndroidAddImgAndroidDrawableEvalAdded = null;
        java.lang.String materialInfoSupMaterialName = null;
        boolean aBoolean = false;
        java.lang.String materialInfoIsAdded = null;
        int partNameTvRootViewR2IdEvalBdsColor121314PartNameTvRootViewR2IdEvalBdsColor3A62FF = 0;
        com.jy.eval.bds.tree.view.MaterialFragment materialFragment = mMaterialFragment;
        com.jy.eval.bds.table.model.MaterialInfo materialInfo = mMaterialInfo;

        // Runs when the item changed or a full rebind is due; a lone 0x2 skips all drawing.
        if ((dirtyFlags & 0x9L) != 0) {



                if (materialInfo != null) {
                    // read materialInfo.supMaterialName
                    materialInfoSupMaterialName = materialInfo.getSupMaterialName();
                    // read materialInfo.isAdded
                    materialInfoIsAdded = materialInfo.getIsAdded();
                }


                // read "1".equals(materialInfo.isAdded)
                aBoolean = "1".equals(materialInfoIsAdded);
            if((dirtyFlags & 0x9L) != 0) {
                if(aBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read "1".equals(materialInfo.isAdded) ? @color/eval_bds_color_3A62FF : @color/eval_bds_text_color_121314
                partNameTvRootViewR2IdEvalBdsColor121314PartNameTvRootViewR2IdEvalBdsColor3A62FF = ((aBoolean) ? (getColorFromResource(partNameTv, R.color.eval_bds_color_3A62FF)) : (getColorFromResource(partNameTv, R.color.eval_bds_text_color_121314)));
                // read "1".equals(materialInfo.isAdded) ? @drawable/eval_added : @drawable/eval_add
                androidAddImgAndroidDrawableEvalAddappButtonCTmpJavaLangObjectNullAndroidAddImgAndroidDrawableEvalAdded = ((aBoolean) ? (getDrawableFromResource(addImg, R.drawable.eval_added)) : (getDrawableFromResource(addImg, R.drawable.eval_add)));
        }
        // The listener is attached only on a full rebind, because mCallback1 never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // full rebind: wire the click listener

            this.addImg.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The drawable, text and color are all recomputed in the same block, so they always
            // reflect one reading of the item.
            ImageViewBindingAdapter.setImageDrawable(this.addImg, androidAddImgAndroidDrawableEvalAddappButtonCTmpJavaLangObjectNullAndroidAddImgAndroidDrawableEvalAdded);
            TextViewBindingAdapter.setText(this.partNameTv, materialInfoSupMaterialName);
            this.partNameTv.setTextColor(partNameTvRootViewR2IdEvalBdsColor121314PartNameTvRootViewR2IdEvalBdsColor3A62FF);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // materialFragment != null
        boolean materialFragmentJavaLangObjectNull = false;



        // materialInfo
        com.jy.eval.bds.table.model.MaterialInfo materialInfo2 = mMaterialInfo;
        // materialFragment
        com.jy.eval.bds.tree.view.MaterialFragment materialFragment2 = mMaterialFragment;


        // materialFragment != null
        materialFragmentJavaLangObjectNull = (materialFragment2) != (null);
        // There is one listener, so sourceId is not checked. Nothing happens if the fragment is
        // null; a null item is still passed to toggleMaterial.
        if (materialFragmentJavaLangObjectNull) {




            materialFragment2.toggleMaterial(materialInfo2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): materialInfo
        flag 1 (0x2L): materialFragment
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}

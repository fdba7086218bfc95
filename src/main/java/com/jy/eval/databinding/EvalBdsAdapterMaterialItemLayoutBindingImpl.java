/*
 * Implements the material row binding by keeping a bit set of pending changes and applying it in
 * executeBindings. Setting materialInfo, or a whole-object change notice from the item, sets bit
 * 0x1, which refreshes the name text from getSupMaterialName. invalidateAll sets 0x8, which
 * rebinds the text and attaches two click listeners. Clicks arrive through ClickForwarder with ids
 * 1 and 2 and reach _internalCallbackOnClick, which reads the current fragment and item at click
 * time and calls removeMaterial or addMaterial. The setters and the binding pass share the dirty
 * bits, so every read and write of them holds the object's lock.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.materials.view.MaterialsFragment;
import com.jy.eval.bds.table.model.MaterialInfo;

import android.databinding.adapters.TextViewBindingAdapter;

public class EvalBdsAdapterMaterialItemLayoutBindingImpl extends EvalBdsAdapterMaterialItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // num has no binding expression, so mapBindings finds it by id; 4 is its slot, after the
        // root and the three tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.num, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Id 1 is wired to includeIv and id 2 to addIv, so the id tells the shared click handler which
     * action to run.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback408;
    @Nullable
    private final android.view.View.OnClickListener mCallback409;

    public EvalBdsAdapterMaterialItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: the root in 0, nameTv in 1, includeIv in 2, addIv in 3 and
        // num in 4 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EvalBdsAdapterMaterialItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which updateRegistration uses for
        // materialInfo.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to find each bound view.
        this.addIv.setTag(null);
        this.includeIv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback408 = new ClickForwarder(this, 1);
        mCallback409 = new ClickForwarder(this, 2);
        // Forces a first full pass, so the listeners are attached even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because executeBindings treats 0x8 as covering every
                // expression that 0x1 covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the bits, including a lone 0x2 from
            // setMaterialFragment that draws nothing.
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
                setMaterialFragment((MaterialsFragment) variable);
            }
            else if (BR.materialInfo == variableId) {
                setMaterialInfo((MaterialInfo) variable);
            }
            else if (BR.position == variableId) {
                // The cast unboxes the value, so a null position variable throws
                // NullPointerException.
                setPosition((int) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMaterialFragment(@Nullable MaterialsFragment MaterialFragment) {
        this.mMaterialFragment = MaterialFragment;
        synchronized(this) {
            // 0x2 is in neither mask that executeBindings checks, so a new fragment redraws
            // nothing; it only matters because the click handlers read mMaterialFragment when a
            // click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.materialFragment);
        super.requestRebind();
    }
    @Override
    public void setMaterialInfo(@Nullable MaterialInfo MaterialInfo) {
        // Moves the observer from the old item to the new one, so later changes to a replaced item
        // no longer mark this row dirty.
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
        // Sets no dirty bit and schedules no rebind, because no binding expression here reads the
        // position.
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
        // Only a whole-object notice marks the row dirty; a notice for one property id returns
        // false and leaves the name as it was drawn.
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
            // Copies and clears the bits under the lock, so a setter that runs during binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String materialInfoSupMaterialName = null;
        com.jy.eval.bds.materials.view.MaterialsFragment materialFragment = mMaterialFragment;
        com.jy.eval.bds.table.model.MaterialInfo materialInfo = mMaterialInfo;

        // 0x9 means the item changed or a full rebind is due: flags of 0x1 or 0x8 pass, a lone 0x2
        // skips. A null item leaves the name null, which clears nameTv.
        if ((dirtyFlags & 0x9L) != 0) {



                if (materialInfo != null) {
                    // read materialInfo.supMaterialName
                    materialInfoSupMaterialName = materialInfo.getSupMaterialName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // full rebind: wire the click listeners

            this.addIv.setOnClickListener(mCallback409);
            this.includeIv.setOnClickListener(mCallback408);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.nameTv, materialInfoSupMaterialName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // materialFragment != null
        boolean materialFragmentJavaLangObjectNull = false;



        switch(sourceId) {
            // Comes from includeIv. The item and fragment are read at click time, so the latest
            // values are used. A null fragment makes the click do nothing, while a null item is
            // still passed on.
            case 1: {
                // materialInfo
                com.jy.eval.bds.table.model.MaterialInfo materialInfo1 = mMaterialInfo;
                // materialFragment
                com.jy.eval.bds.materials.view.MaterialsFragment materialFragment1 = mMaterialFragment;


                // materialFragment != null
                materialFragmentJavaLangObjectNull = (materialFragment1) != (null);
                if (materialFragmentJavaLangObjectNull) {




                    materialFragment1.removeMaterial(materialInfo1);
                }
                break;
            }
            // Comes from addIv, with the same null handling as case 1.
            case 2: {
                // materialInfo
                com.jy.eval.bds.table.model.MaterialInfo materialInfo1 = mMaterialInfo;
                // materialFragment
                com.jy.eval.bds.materials.view.MaterialsFragment materialFragment1 = mMaterialFragment;


                // materialFragment != null
                materialFragmentJavaLangObjectNull = (materialFragment1) != (null);
                if (materialFragmentJavaLangObjectNull) {




                    materialFragment1.addMaterial(materialInfo1);
                }
                break;
            }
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

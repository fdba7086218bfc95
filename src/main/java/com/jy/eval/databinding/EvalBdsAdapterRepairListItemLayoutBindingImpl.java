/*
 * Binds one repair row. When the RepairInfo's isAdded equals "1", the add icon shows the added
 * image and the name text takes the highlight colour; otherwise it shows the plain image and text
 * colour. Tapping the add icon hands the current position and RepairInfo to the
 * RepairPopFragment's onRepairSelected. Setters record a bit in mDirtyFlags and request a rebind.
 * executeBindings swaps the flags for zero under the lock, recomputes the look only when the
 * RepairInfo changed or a full rebind is due, and attaches the listener only on full rebind.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;

import android.databinding.adapters.ImageViewBindingAdapter;
import callback.ClickForwarder;

public class EvalBdsAdapterRepairListItemLayoutBindingImpl extends EvalBdsAdapterRepairListItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback211;

    public EvalBdsAdapterRepairListItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: 0 is the root row, 1 the name text and 2 the add icon, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EvalBdsAdapterRepairListItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout's binding tags from each bound view once it has been mapped.
        this.addImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.repairNameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback211 = new ClickForwarder(this, 1);
        // Full-rebind bit only, so the first pass attaches the listener and shows the not-added
        // look while no RepairInfo is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.repairPopFragment == variableId) {
            setRepairPopFragment((com.jy.eval.bds.tree.view.RepairPopFragment) variable);
        }
        else if (BR.repairInfo == variableId) {
            setRepairInfo((com.jy.eval.bds.table.model.RepairInfo) variable);
        }
        else if (BR.position == variableId) {
            // Unboxing cast: a null value throws NullPointerException.
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRepairPopFragment(@Nullable com.jy.eval.bds.tree.view.RepairPopFragment RepairPopFragment) {
        this.mRepairPopFragment = RepairPopFragment;
        synchronized(this) {
            // Bit 0x1 updates no view; the fragment is read again on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.repairPopFragment);
        super.requestRebind();
    }
    @Override
    public void setRepairInfo(@Nullable com.jy.eval.bds.table.model.RepairInfo RepairInfo) {
        this.mRepairInfo = RepairInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.repairInfo);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position feeds only the click handler, so bit 0x4 changes no view either.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the bits under the lock keeps any set made during this pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.jy.eval.bds.tree.view.RepairPopFragment repairPopFragment = mRepairPopFragment;
        java.lang.String repairInfoIsAdded = null;
        com.jy.eval.bds.table.model.RepairInfo repairInfo = mRepairInfo;
        int position = mPosition;

        int addImgDrawableRes = 0;
        android.graphics.drawable.Drawable addImgDrawable = null;
        int repairNameTvColorRes = 0;
        int repairNameTvColor = 0;
        boolean repairInfoIsAddedEquals1 = false;

        // 0xa means repairInfo (0x2) or full rebind (0x8). A change of fragment or position alone
        // (0x1 or 0x4) skips this block entirely.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null RepairInfo and a null isAdded both count as not added, because
                // "1".equals(null) is false.
                if (repairInfo != null) {
                    // read repairInfo.isAdded
                    repairInfoIsAdded = repairInfo.getIsAdded();
                }


                // read ("1").equals(repairInfo.isAdded)
                repairInfoIsAddedEquals1 = ("1").equals(repairInfoIsAdded);
            // The branch bits go only into the local copy and record which side of the isAdded
            // test was taken.
            if((dirtyFlags & 0xaL) != 0) {
                if(repairInfoIsAddedEquals1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read ("1").equals(repairInfo.isAdded) ? @drawable/eval_added : @drawable/eval_add
                addImgDrawableRes = ((repairInfoIsAddedEquals1) ? (com.jy.eval.R.drawable.eval_added) : (com.jy.eval.R.drawable.eval_add));
                // Resolves the chosen id through the icon's context. For example, isAdded "1"
                // yields eval_added, while "0" or null yields eval_add.
                addImgDrawable = getDrawableFromResource(addImg, addImgDrawableRes);
                // read ("1").equals(repairInfo.isAdded) ? @color/eval_bds_color_3A62FF : @color/eval_bds_text_color_121314
                repairNameTvColorRes = ((repairInfoIsAddedEquals1) ? (com.jy.eval.R.color.eval_bds_color_3A62FF) : (com.jy.eval.R.color.eval_bds_text_color_121314));
                // The same test drives the text: "1" gives eval_bds_color_3A62FF and anything else
                // gives eval_bds_text_color_121314, resolved to a colour int.
                repairNameTvColor = getColorFromResource(repairNameTv, repairNameTvColorRes);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener instance never changes, so it is set only on full rebind.
            this.addImg.setOnClickListener(mCallback211);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Icon and colour are applied in the same pass, so they always reflect the same
            // isAdded value.
            ImageViewBindingAdapter.setImageDrawable(this.addImg, addImgDrawable);
            this.repairNameTv.setTextColor(repairNameTvColor);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // repairPopFragment
        com.jy.eval.bds.tree.view.RepairPopFragment repairPopFragment = mRepairPopFragment;
        // repairInfo
        com.jy.eval.bds.table.model.RepairInfo repairInfo = mRepairInfo;
        // position
        int position = mPosition;
        // repairPopFragment != null
        boolean repairPopFragmentJavaLangObjectNull = false;



        // With no fragment the tap is ignored. Otherwise the position and RepairInfo held at tap
        // time are passed, and the RepairInfo may be null.
        repairPopFragmentJavaLangObjectNull = (repairPopFragment) != (null);
        if (repairPopFragmentJavaLangObjectNull) {




            repairPopFragment.onRepairSelected(position, repairInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repairPopFragment
        flag 1 (0x2L): repairInfo
        flag 2 (0x4L): position
        flag 3 (0x8L): full rebind
        flags 4-7 (0x10L-0x80L): branches of ("1").equals(repairInfo.isAdded)
    flag mapping end*/
}

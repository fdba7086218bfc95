/*
 * Binds a part list row. It maps ten views from the layout and tracks changes in mDirtyFlags.
 * executeBindings derives display values from PartInfo: price and quantity as strings, the remark
 * with a fallback to supOriginalName, and the icon and name colour chosen by whether isAdded
 * equals "1". It derives the visibility of the price row from factoryPriceSwitchFlag. Each of the
 * four setters raises its own bit and requests a rebind. Clicks on partNameTv and addImg pass
 * through two ClickForwarder instances with source ids 1 and 2, and _internalCallbackOnClick sends
 * them to showPartDetail or togglePart on the current PartPopFragment.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.tree.view.MarqueeTextView;

import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;

public class EvalBdsAdapterPartListItemLayoutBindingImpl extends EvalBdsAdapterPartListItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings collects only the views tagged
        // for binding.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Shows supOriginalCode; supOriginalCodeMarquee gets the same string in executeBindings.
     */
    @NonNull
    private final TextView supOriginalCodeTv;
    @NonNull
    private final MarqueeTextView supOriginalCodeMarquee;
    /**
     * Shown or hidden as a whole by factoryPriceSwitchFlag, along with the price views inside it.
     */
    @NonNull
    private final LinearLayout factoryPriceLayout;
    /**
     * Shows the factory price as a string; factoryPriceMarquee gets the same text.
     */
    @NonNull
    private final TextView factoryPriceTv;
    @NonNull
    private final MarqueeTextView factoryPriceMarquee;
    /**
     * Shows singleQuantity converted to a string.
     */
    @NonNull
    private final TextView quantityTv;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener toggleClickListener;
    /**
     * Forwards partNameTv clicks with source id 1 (detail). toggleClickListener forwards addImg
     * clicks with id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener detailClickListener;

    public EvalBdsAdapterPartListItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills ten slots, indexes 0 through 9, which the private constructor reads by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EvalBdsAdapterPartListItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 9 and 1 become the public views addImg, partItemRemark and partNameTv. The
        // other slots are held privately below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Each view's binding marker tag is cleared once the view is stored in a field.
        this.addImg.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.supOriginalCodeTv = (android.widget.TextView) bindings[3];
        this.supOriginalCodeTv.setTag(null);
        this.supOriginalCodeMarquee = (com.jy.eval.bds.tree.view.MarqueeTextView) bindings[4];
        this.supOriginalCodeMarquee.setTag(null);
        this.factoryPriceLayout = (android.widget.LinearLayout) bindings[5];
        this.factoryPriceLayout.setTag(null);
        this.factoryPriceTv = (android.widget.TextView) bindings[6];
        this.factoryPriceTv.setTag(null);
        this.factoryPriceMarquee = (com.jy.eval.bds.tree.view.MarqueeTextView) bindings[7];
        this.factoryPriceMarquee.setTag(null);
        this.quantityTv = (android.widget.TextView) bindings[8];
        this.quantityTv.setTag(null);
        this.partItemRemark.setTag(null);
        this.partNameTv.setTag(null);
        // Stores this binding on the root so a later bind(view) reuses it.
        setRootTag(root);
        // listeners
        this.toggleClickListener = new ClickForwarder(this, 2);
        // These ids must match the cases in _internalCallbackOnClick: 1 shows detail, 2 toggles.
        this.detailClickListener = new ClickForwarder(this, 1);
        // Raises the invalidateAll bit, so the first pass fills every view and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes every test mask used in executeBindings (0x11, 0x12, 0x10), so every
                // block runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The boolean and int casts unbox the value, so passing null for factoryPriceSwitchFlag or
        // position throws NullPointerException.
        if (BR.factoryPriceSwitchFlag == variableId) {
            setFactoryPriceSwitchFlag((boolean) variable);
        }
        else if (BR.partInfo == variableId) {
            setPartInfo((com.jy.eval.bds.table.model.PartInfo) variable);
        }
        else if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.partPopFragment == variableId) {
            setPartPopFragment((com.jy.eval.bds.tree.view.PartPopFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFactoryPriceSwitchFlag(boolean FactoryPriceSwitchFlag) {
        this.mFactoryPriceSwitchFlag = FactoryPriceSwitchFlag;
        synchronized(this) {
            // Bit 0x1 reruns only the visibility blocks, which test 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.factoryPriceSwitchFlag);
        super.requestRebind();
    }
    @Override
    public void setPartInfo(@Nullable com.jy.eval.bds.table.model.PartInfo PartInfo) {
        this.mPartInfo = PartInfo;
        synchronized(this) {
            // Bit 0x2 reruns every PartInfo-driven block, which test 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.partInfo);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x4 changes no view, because position is read only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setPartPopFragment(@Nullable com.jy.eval.bds.tree.view.PartPopFragment PartPopFragment) {
        this.mPartPopFragment = PartPopFragment;
        synchronized(this) {
            // Bit 0x8 changes no view either, because the fragment is also read at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.partPopFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the lock; a setter that runs during this pass raises
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean factoryPriceSwitchFlag = mFactoryPriceSwitchFlag;
        // Defaults for a null PartInfo: the price becomes "0.0", the quantity "0", and every
        // string null, which clears those TextViews.
        float partInfoFactoryPrice = 0f;
        java.lang.String partInfoPartRemark = null;
        java.lang.String partInfoSupPartName = null;
        java.lang.String partInfoIsAdded = null;
        com.jy.eval.bds.table.model.PartInfo partInfo = mPartInfo;
        java.lang.String partInfoSupOriginalCode = null;
        int partInfoSingleQuantity = 0;
        int position = mPosition;
        com.jy.eval.bds.tree.view.PartPopFragment partPopFragment = mPartPopFragment;

        java.lang.String partInfoFactoryPriceJavaLangString = null;
        boolean partInfoPartRemarkJavaLangObjectNull = false;
        boolean isAdded = false;
        android.graphics.drawable.Drawable addImgAddImgAndroidDrawableEvalAddedAddImgAndroidDrawableEvalAdd = null;
        int addImgAddImgAndroidColorBlackAddImgAndroidColorBlue = 0;
        int factoryPriceLayoutAndroidVisibilityGoneFactoryPriceLayoutAndroidVisibilityVISIBLE = 0;
        java.lang.String partInfoSupOriginalName = null;
        java.lang.String partInfoPartRemarkJavaLangPartInfoSupOriginalName = null;
        java.lang.String partInfoSingleQuantityJavaLangInt = null;



        // 0x11 is factoryPriceSwitchFlag or invalidateAll. The branch bits 0x1000 and 0x800 go
        // only into the local copy, to record which side of the visibility choice was taken.
        if ((dirtyFlags & 0x11L) != 0) {
            if(factoryPriceSwitchFlag) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        // 0x12 is partInfo or invalidateAll. All PartInfo getters are read together in one place,
        // so the views reflect one snapshot.
        if ((dirtyFlags & 0x12L) != 0) {
                if (partInfo != null) {
                    // read partInfo.factoryPrice
                    partInfoFactoryPrice = partInfo.getFactoryPrice();
                    // read partInfo.partRemark
                    partInfoPartRemark = partInfo.getPartRemark();
                    // read partInfo.supPartName
                    partInfoSupPartName = partInfo.getSupPartName();
                    // read partInfo.isAdded
                    partInfoIsAdded = partInfo.getIsAdded();
                    // read partInfo.supOriginalCode
                    partInfoSupOriginalCode = partInfo.getSupOriginalCode();
                    // read partInfo.singleQuantity
                    partInfoSingleQuantity = partInfo.getSingleQuantity();
                }


                // read (partInfo.factoryPrice) + ("")
                partInfoFactoryPriceJavaLangString = (partInfoFactoryPrice) + ("");

                // Only null triggers the fallback. An empty remark is shown as empty.
                partInfoPartRemarkJavaLangObjectNull = (partInfoPartRemark) == (null);
                // read "1".equals(partInfo.isAdded)
                isAdded = "1".equals(partInfoIsAdded);
                // read (partInfo.singleQuantity) + ("")
                partInfoSingleQuantityJavaLangInt = (partInfoSingleQuantity) + ("");
            // Bit 0x400 records a null remark; it is tested below to read supOriginalName only
            // when it is needed.
            if((dirtyFlags & 0x12L) != 0) {
                if(partInfoPartRemarkJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Records which isAdded branch was taken. "1".equals(null) is false, so a missing
            // isAdded counts as not added.
            if((dirtyFlags & 0x12L) != 0) {
                if(isAdded) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // Resolves the name colour against partNameTv's context: the 3A62FF colour when
                // added, the 121314 text colour otherwise. It is applied only to partNameTv.
                if (isAdded) {
                    addImgAddImgAndroidColorBlackAddImgAndroidColorBlue = getColorFromResource(partNameTv, R.color.eval_bds_color_3A62FF);
                } else {
                    addImgAddImgAndroidColorBlackAddImgAndroidColorBlue = getColorFromResource(partNameTv, R.color.eval_bds_text_color_121314);
                }


                // Chooses the eval_added icon when added and eval_add otherwise, resolved against
                // addImg's context.
                if (isAdded) {
                    addImgAddImgAndroidDrawableEvalAddedAddImgAndroidDrawableEvalAdd = getDrawableFromResource(addImg, R.drawable.eval_added);
                } else {
                    addImgAddImgAndroidDrawableEvalAddedAddImgAndroidDrawableEvalAdd = getDrawableFromResource(addImg, R.drawable.eval_add);
                }
        }

        // Example: remark null and supOriginalName "X" set 0x400, so "X" is read here and later
        // shown in partItemRemark.
        if ((dirtyFlags & 0x400L) != 0) {


            if (partInfo != null) {
                // read partInfo.supOriginalName
                partInfoSupOriginalName = partInfo.getSupOriginalName();
            }
        }
        // Chooses the remark, or supOriginalName when the remark is null. If both are null,
        // partItemRemark is cleared.
        if ((dirtyFlags & 0x12L) != 0) {

                // read partInfo.partRemark == null ? partInfo.supOriginalName : partInfo.partRemark
                partInfoPartRemarkJavaLangPartInfoSupOriginalName = ((partInfoPartRemarkJavaLangObjectNull) ? (partInfoSupOriginalName) : (partInfoPartRemark));
        }
        // GONE removes the price row from layout; VISIBLE restores it.
        if ((dirtyFlags & 0x11L) != 0) {

                // read factoryPriceSwitchFlag ? View.VISIBLE : View.GONE
                factoryPriceLayoutAndroidVisibilityGoneFactoryPriceLayoutAndroidVisibilityVISIBLE = ((factoryPriceSwitchFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The icon and all PartInfo text are written together, so a new PartInfo updates the
            // whole row in one pass.
            ImageViewBindingAdapter.setImageDrawable(this.addImg, addImgAddImgAndroidDrawableEvalAddedAddImgAndroidDrawableEvalAdd);
            TextViewBindingAdapter.setText(this.supOriginalCodeTv, partInfoSupOriginalCode);
            TextViewBindingAdapter.setText(this.supOriginalCodeMarquee, partInfoSupOriginalCode);
            // The float is joined with "" before display, so 12.5f shows "12.5" and 12f shows
            // "12.0", and the same text goes to both price views.
            TextViewBindingAdapter.setText(this.factoryPriceTv, partInfoFactoryPriceJavaLangString);
            TextViewBindingAdapter.setText(this.factoryPriceMarquee, partInfoFactoryPriceJavaLangString);
            TextViewBindingAdapter.setText(this.quantityTv, partInfoSingleQuantityJavaLangInt);
            TextViewBindingAdapter.setText(this.partItemRemark, partInfoPartRemarkJavaLangPartInfoSupOriginalName);
            TextViewBindingAdapter.setText(this.partNameTv, partInfoSupPartName);
            // A raw colour int from getColorFromResource, not a resource id.
            this.partNameTv.setTextColor(addImgAddImgAndroidColorBlackAddImgAndroidColorBlue);
        }
        // Listeners are attached only on full invalidation; the forwarder objects never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addImg.setOnClickListener(toggleClickListener);
            this.partNameTv.setOnClickListener(detailClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Applied to the container, so both factoryPriceTv and factoryPriceMarquee appear or
            // disappear together.
            this.factoryPriceLayout.setVisibility(factoryPriceLayoutAndroidVisibilityGoneFactoryPriceLayoutAndroidVisibilityVISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // partInfo
        com.jy.eval.bds.table.model.PartInfo partInfo = mPartInfo;
        // partPopFragment != null
        boolean partPopFragmentJavaLangObjectNull = false;
        // partPopFragment != null
        boolean partPopFragmentJavaLangObjectNull1 = false;
        // position
        int position = mPosition;
        // partPopFragment
        com.jy.eval.bds.tree.view.PartPopFragment partPopFragment = mPartPopFragment;
        // partInfo
        com.jy.eval.bds.table.model.PartInfo partInfo2 = mPartInfo;

        // sourceId is the id the matching ClickForwarder was built with; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {



                // A null fragment drops the detail click.
                partPopFragmentJavaLangObjectNull = (partPopFragment) != (null);
                if (partPopFragmentJavaLangObjectNull) {



                    // Passes the PartInfo current at click time, which may be null.
                    partPopFragment.showPartDetail(partInfo);
                }
                break;
            }
            case 2: {



                partPopFragmentJavaLangObjectNull1 = (partPopFragment) != (null);
                // A null fragment drops the toggle click as well.
                if (partPopFragmentJavaLangObjectNull1) {




                    // position and PartInfo are read at click time, so the latest setPosition and
                    // setPartInfo before the click are the values passed.
                    partPopFragment.togglePart(position, partInfo2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag bit 0x1L: factoryPriceSwitchFlag
        flag bit 0x2L: partInfo
        flag bit 0x4L: position
        flag bit 0x8L: partPopFragment
        flag bit 0x10L: invalidateAll
        flag bit 0x20L: "1".equals(partInfo.isAdded) ? @color/eval_bds_color_3A62FF : @color/eval_bds_text_color_121314
        flag bit 0x40L: "1".equals(partInfo.isAdded) ? @color/eval_bds_color_3A62FF : @color/eval_bds_text_color_121314
        flag bit 0x80L: "1".equals(partInfo.isAdded) ? @drawable/eval_added : @drawable/eval_add
        flag bit 0x100L: "1".equals(partInfo.isAdded) ? @drawable/eval_added : @drawable/eval_add
        flag bit 0x200L: partInfo.partRemark == null
        flag bit 0x400L: partInfo.partRemark == null
        flag bit 0x800L: factoryPriceSwitchFlag ? View.VISIBLE : View.GONE
        flag bit 0x1000L: factoryPriceSwitchFlag ? View.VISIBLE : View.GONE
    flag mapping end*/
}

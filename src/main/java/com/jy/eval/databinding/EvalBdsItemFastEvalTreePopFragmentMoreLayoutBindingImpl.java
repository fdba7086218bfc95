/*
 * Fills a part row from a part record and a price switch, and forwards clicks on the adjacent-part
 * text to the fragment listener. Each setter stores its value, sets one bit in mDirtyFlags under
 * the object lock and requests a rebind. executeBindings then takes and clears those bits and
 * rewrites only the views whose inputs changed. invalidateAll sets bit 0x10, which matches every
 * check, so the first pass after construction writes all views, installs the horizontal layout
 * manager and attaches the click listener. Clicks go through mCallback to
 * _internalCallbackOnClick, which reads the current listener and part at the moment of the click.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.fast.view.FastEvalTreePartPopFragment;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.task.view.FlowLayout;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

import android.databinding.adapters.TextViewBindingAdapter;

public class EvalBdsItemFastEvalTreePopFragmentMoreLayoutBindingImpl extends EvalBdsItemFastEvalTreePopFragmentMoreLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the views with these two ids at slots 8 and 9 of the array that mapBindings
        // returns, and the constructor reads them from those slots by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_recommend_top_right, 8);
        sViewsWithIds.put(R.id.item_pop_frag_operate_repair_layout, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    public EvalBdsItemFastEvalTreePopFragmentMoreLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 10-slot array, indices 0 to 9, holding the layout's views, before
        // delegating to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EvalBdsItemFastEvalTreePopFragmentMoreLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable object is watched, which is why
        // onFieldChange below can always return false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[7]
            , (FlowLayout) bindings[9]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[8]
            );
        this.itemPopFragGroupRv.setTag(null);
        this.itemRecommendAdjacentTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickForwarder(this, 1);
        // Schedules the first binding pass, so the views are filled even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed in: 0x10 alone is enough, because 0x10 & 0x11 and 0x10
                // & 0x12 are both non-zero, so every block in executeBindings runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stays true only for the four ids this layout uses; any other id returns false and leaves
        // the binding unchanged.
        boolean variableSet = true;
        if (BR.factoryPriceSwitchFlag == variableId) {
            // The boolean and int ids unbox their argument, so a null there throws
            // NullPointerException, while the two object ids accept null.
            setFactoryPriceSwitchFlag((boolean) variable);
        }
        else if (BR.partInfo == variableId) {
            setPartInfo((PartInfo) variable);
        }
        else if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((FastEvalTreePartPopFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFactoryPriceSwitchFlag(boolean factoryPriceSwitchFlag) {
        this.mFactoryPriceSwitchFlag = factoryPriceSwitchFlag;
        synchronized(this) {
            // The bit is set before the rebind request, so the scheduled pass is sure to see this
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.factoryPriceSwitchFlag);
        super.requestRebind();
    }
    @Override
    public void setPartInfo(@Nullable PartInfo partInfo) {
        this.mPartInfo = partInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.partInfo);
        super.requestRebind();
    }
    @Override
    public void setPosition(int position) {
        this.mPosition = position;
    }
    @Override
    public void setItemClickListener(@Nullable FastEvalTreePartPopFragment itemClickListener) {
        // The click path reads mItemClickListener when the click happens, so a new listener takes
        // effect without any view being rewritten.
        this.mItemClickListener = itemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits inside the lock means that a setter called during this
            // pass sets fresh bits and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String partInfoSupOriginalCode = null;
        boolean factoryPriceSwitchFlag = mFactoryPriceSwitchFlag;
        java.lang.String partInfoSupPartName = null;
        FastEvalTreePartPopFragment itemClickListener = mItemClickListener;
        float partInfoFactoryPrice = 0f;
        java.lang.String stringValueOfPartInfoFactoryPrice = null;
        java.lang.String partInfoPartRemark = null;
        PartInfo partInfo = mPartInfo;
        boolean partInfoIsAdjacentPartEq1 = false;
        boolean partInfoPartRemarkIsEmpty = false;
        int factoryPriceSwitchFlagViewVISIBLEViewGONE = 0;
        int partInfoIsAdjacentPartEq1ViewVISIBLEViewGONE = 0;
        java.lang.String partInfoIsAdjacentPart = null;

        if ((dirtyFlags & 0x11L) != 0) {



                // Only the false case sets 0x200. When the switch is true, the visibility value
                // below keeps its initial 0, which equals View.VISIBLE. Example: false gives GONE,
                // true gives 0 (VISIBLE).
                if (factoryPriceSwitchFlag) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // With a null part every text stays null and the price stays 0f, so the row shows
                // "0.0" as its price and "--" as its remark, and the adjacent-part text is GONE.
                if (partInfo != null) {
                    // read partInfo.factoryPrice
                    partInfoFactoryPrice = partInfo.getFactoryPrice();
                    // read partInfo.partRemark
                    partInfoPartRemark = partInfo.getPartRemark();
                    // read partInfo.supPartName
                    partInfoSupPartName = partInfo.getSupPartName();
                    // read partInfo.isAdjacentPart
                    partInfoIsAdjacentPart = partInfo.getIsAdjacentPart();
                    // read partInfo.supOriginalCode
                    partInfoSupOriginalCode = partInfo.getSupOriginalCode();
                }
                // String.valueOf on a float gives, for example, "12.5" for 12.5f and "100.0" for
                // 100f.
                stringValueOfPartInfoFactoryPrice = java.lang.String.valueOf(partInfoFactoryPrice);


                // read TextUtils.isEmpty(partInfo.partRemark)
                partInfoPartRemarkIsEmpty = TextUtils.isEmpty(partInfoPartRemark);
                if((dirtyFlags & 0x12L) != 0) {
                        // TextUtils.isEmpty is true for null or a zero-length string; only then is
                        // 0x40 set, and the remark is replaced further down.
                        if(partInfoPartRemarkIsEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }

                // read "1".equals(partInfo.isAdjacentPart)
                partInfoIsAdjacentPartEq1 = "1".equals(partInfoIsAdjacentPart);
                if((dirtyFlags & 0x12L) != 0) {
                        if(partInfoIsAdjacentPartEq1) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
        }

        if ((dirtyFlags & 0x200L) != 0) {

                    // read factoryPriceSwitchFlag ? View.VISIBLE : View.GONE
                    factoryPriceSwitchFlagViewVISIBLEViewGONE = factoryPriceSwitchFlag ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x12L) != 0) {

                    // read ("1".equals(partInfo.isAdjacentPart)) ? View.VISIBLE : View.GONE
                    partInfoIsAdjacentPartEq1ViewVISIBLEViewGONE = (partInfoIsAdjacentPartEq1) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x40L) != 0) {
                // read TextUtils.isEmpty(partInfo.partRemark) ? "--" : partInfo.partRemark
                partInfoPartRemark = (partInfoPartRemarkIsEmpty) ? "--" : partInfoPartRemark;
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Runs for a switch change or a full invalidation. GONE also removes the layout's
            // space from the row.
            this.mboundView4.setVisibility(factoryPriceSwitchFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Bit 0x10 is set only by invalidateAll, so the horizontal layout manager and the
            // click listener are installed once per full invalidation, not on each data change.
            ViewBindingAdter.setLayoutManager(this.itemPopFragGroupRv, LayoutManagers.linear(RecyclerView.HORIZONTAL));
            this.itemRecommendAdjacentTv.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Every part-derived view is rewritten together whenever the part changes, even if
            // only one of its fields differs.
            this.itemRecommendAdjacentTv.setVisibility(partInfoIsAdjacentPartEq1ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView1, partInfoSupPartName);
            TextViewBindingAdapter.setText(this.mboundView3, partInfoSupOriginalCode);
            TextViewBindingAdapter.setText(this.mboundView5, stringValueOfPartInfoFactoryPrice);
            TextViewBindingAdapter.setText(this.mboundView6, partInfoPartRemark);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // itemClickListener
        FastEvalTreePartPopFragment itemClickListener = mItemClickListener;
        // partInfo
        PartInfo partInfo = mPartInfo;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // A null listener turns the click into a no-op. A null partInfo is still handed on to
        // openAdjacentPart.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {


            itemClickListener.openAdjacentPart(partInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): factoryPriceSwitchFlag
        flag 1 (0x2L): partInfo
        flag 3 (0x8L): itemClickListener
        flag 4 (0x10L): null
        flag 5 (0x20L): TextUtils.isEmpty(partInfo.partRemark) ? "--" : partInfo.partRemark
        flag 6 (0x40L): TextUtils.isEmpty(partInfo.partRemark) ? "--" : partInfo.partRemark
        flag 7 (0x80L): ("1".equals(partInfo.isAdjacentPart)) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): ("1".equals(partInfo.isAdjacentPart)) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): factoryPriceSwitchFlag ? View.VISIBLE : View.GONE
        flag 10 (0x400L): factoryPriceSwitchFlag ? View.VISIBLE : View.GONE
    flag mapping end*/
}

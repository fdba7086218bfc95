/*
 * Binds a recommended-part row from a PartInfo, filling in the supplier part name, original code,
 * factory price and remark. It shows an adjacent-part button only when the part is flagged as
 * adjacent. It shows the price block only when the factory price switch is on. Setters mark bits
 * in mDirtyFlags and request a rebind, and executeBindings updates each group of views whose bit
 * is set. Tapping the adjacent-part text goes through a ClickForwarder to
 * _internalCallbackOnClick, which asks the activity to open the current part's detail.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

import android.databinding.adapters.TextViewBindingAdapter;

public class EvalBdsItemSearchRecommendMoreLayoutBindingImpl extends EvalBdsItemSearchRecommendMoreLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views 8 and 9 carry no binding expressions, so they are found by these ids. They are
        // stored at those slots of the ten-slot array mapped in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_recommend_top_right, 8);
        sViewsWithIds.put(R.id.item_recommend_operate_repair_layout, 9);
    }

    /**
     * Bits: 0x1 price switch, 0x2 part, 0x8 activity, 0x10 full refresh. No setter here uses 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Forwards taps with request code 1 to _internalCallbackOnClick, which ignores the code
     * because there is one clickable view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public EvalBdsItemSearchRecommendMoreLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private EvalBdsItemSearchRecommendMoreLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 7, 9 and 8 fill, in that order, the superclass's adjacent-part text, group
        // list, operation flow layout and top-right block.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.support.v7.widget.RecyclerView) bindings[7]
                , (com.jy.eval.bds.task.view.FlowLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
        );
        this.itemRecommendAdjacentTv.setTag(null);
        this.itemRecommendGroupRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of both data masks in executeBindings, so this bit alone repaints every
            // view and installs the listener and the layout manager.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.factoryPriceSwitchFlag == variableId) {
            setFactoryPriceSwitchFlag((boolean) variable);
        } else if (BR.partInfo == variableId) {
            setPartInfo((com.jy.eval.bds.table.model.PartInfo) variable);
        } else if (BR.position == variableId) {
            setPosition((int) variable);
        } else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.jy.eval.bds.materials.view.FastSearchActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFactoryPriceSwitchFlag(boolean FactoryPriceSwitchFlag) {
        this.mFactoryPriceSwitchFlag = FactoryPriceSwitchFlag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.factoryPriceSwitchFlag);
        super.requestRebind();
    }

    @Override
    public void setPartInfo(@Nullable com.jy.eval.bds.table.model.PartInfo PartInfo) {
        this.mPartInfo = PartInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.partInfo);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        // Stores the value only, with no dirty bit and no rebind.
        this.mPosition = Position;
    }

    @Override
    public void setItemClickListener(@Nullable com.jy.eval.bds.materials.view.FastSearchActivity ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized (this) {
            // No view depends on this bit; the click handler reads the field when the tap happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock lets a setter that runs during this pass mark
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean factoryPriceSwitchFlag = mFactoryPriceSwitchFlag;
        float partInfoFactoryPrice = 0f;
        com.jy.eval.bds.table.model.PartInfo partInfo = mPartInfo;
        com.jy.eval.bds.materials.view.FastSearchActivity itemClickListener = mItemClickListener;

        int factoryPriceLayoutVisibility = 0;
        // Runs when the switch changed or on a full refresh. True gives the price block VISIBLE,
        // and false gives it GONE.
        if ((dirtyFlags & 0x11L) != 0) {
            if (factoryPriceSwitchFlag) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
            factoryPriceLayoutVisibility = factoryPriceSwitchFlag ? View.VISIBLE : View.GONE;
        }

        String partInfoPartRemark = null;
        String partInfoSupPartName = null;
        String partInfoSupOriginalCode = null;
        String partInfoFactoryPriceText = null;
        boolean partInfoPartRemarkIsEmpty = false;
        int adjacentPartVisibility = 0;
        if ((dirtyFlags & 0x12L) != 0) {
            String partInfoIsAdjacentPart = null;
            if (partInfo != null) {
                // With a null part the strings stay null, the price stays 0f and the remark counts
                // as empty.
                partInfoFactoryPrice = partInfo.getFactoryPrice();
                partInfoPartRemark = partInfo.getPartRemark();
                partInfoSupPartName = partInfo.getSupPartName();
                partInfoIsAdjacentPart = partInfo.getIsAdjacentPart();
                partInfoSupOriginalCode = partInfo.getSupOriginalCode();
            }
            // Concatenation formats the float with Float.toString, so 12.5f shows as "12.5" and a
            // missing part shows "0.0".
            partInfoFactoryPriceText = "" + partInfoFactoryPrice;
            partInfoPartRemarkIsEmpty = TextUtils.isEmpty(partInfoPartRemark);
            // Only the exact string "1" marks an adjacent part; null, "0" or any other value hides
            // the button.
            boolean isAdjacentPart = "1".equals(partInfoIsAdjacentPart);
            if (partInfoPartRemarkIsEmpty) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            if (isAdjacentPart) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            adjacentPartVisibility = isAdjacentPart ? View.VISIBLE : View.GONE;
        }
        // an empty remark is shown as "--"
        String partRemarkText = (dirtyFlags & 0x12L) != 0
                ? (partInfoPartRemarkIsEmpty ? "--" : partInfoPartRemark) : null;

        // The listener and the layout manager are set only on a full refresh, so they stay in
        // place across data changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.itemRecommendAdjacentTv.setOnClickListener(mCallback);
            ViewBindingAdter.setLayoutManager(this.itemRecommendGroupRv, LayoutManagers.linear(0));
        }
        // Example: a part named Door with code A1, price 300f, an empty remark and adjacent flag
        // "1" shows Door, A1, "300.0" and "--", and makes the adjacent button visible.
        if ((dirtyFlags & 0x12L) != 0) {
            this.itemRecommendAdjacentTv.setVisibility(adjacentPartVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, partInfoSupPartName);
            TextViewBindingAdapter.setText(this.mboundView3, partInfoSupOriginalCode);
            TextViewBindingAdapter.setText(this.mboundView5, partInfoFactoryPriceText);
            TextViewBindingAdapter.setText(this.mboundView6, partRemarkText);
        }
        // A change to the part alone leaves the price block untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView4.setVisibility(factoryPriceLayoutVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jy.eval.bds.materials.view.FastSearchActivity itemClickListener = mItemClickListener;
        com.jy.eval.bds.table.model.PartInfo partInfo = mPartInfo;
        boolean itemClickListenerJavaLangObjectNull = false;

        // With no activity set the tap does nothing; otherwise the part is passed as it is, even
        // when it is null.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.openPartDetail(partInfo);
        }
    }
}

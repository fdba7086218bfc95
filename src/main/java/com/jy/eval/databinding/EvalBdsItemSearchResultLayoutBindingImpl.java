/*
 * Fills a search-result row from its variables. Each setter records a bit in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits under the lock, derives
 * texts, drawables and visibilities, and writes only to the views whose inputs changed. The part
 * list size picks the layout: exactly one part shows the single-part block and the adjacent-part
 * text, and any other size shows the count header, the tip row and, when expanded, the second
 * list. Three ClickForwarder instances send taps through _internalCallbackOnClick to the listener
 * with the current part or entry.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.materials.view.FastSearchActivity;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

import callback.ClickForwarder;

import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

/**
 * Implements ClickCallback so that each ClickForwarder can call back with its numeric source id.
 */
public class EvalBdsItemSearchResultLayoutBindingImpl extends EvalBdsItemSearchResultLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no binding expression that mapBindings must still locate by id. They go into
     * slots 17 and 18 of the 19-slot array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This row includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_recommend_top_right, 17);
        sViewsWithIds.put(R.id.item_recommend_operate_repair_layout, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Header block. Its visibility depends on both the list size and the expand state.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final RelativeLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public EvalBdsItemSearchResultLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, indices 0 to 18, covering the bound views plus the two id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private EvalBdsItemSearchResultLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable objects are tracked, which is why
        // onFieldChange returns false. Each cast relies on the layout placing that view type at
        // slots 3, 11, 12, 15, 18 and 17.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (com.jy.eval.bds.task.view.FlowLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Clears the tags that mapBindings used to find these views.
        this.itemRecommendAdjacentTv.setTag(null);
        this.itemRecommendGroupRv.setTag(null);
        this.itemRecommendMoreRv.setTag(null);
        this.itemRecommendMoreTipLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback79 = new ClickForwarder(this, 1);
        // Source ids 1 to 3 match the cases in _internalCallbackOnClick. executeBindings attaches
        // id 1 to the adjacent-part text, 2 to the mboundView4 row and 3 to the more-tip layout.
        mCallback80 = new ClickForwarder(this, 2);
        mCallback81 = new ClickForwarder(this, 3);
        // The field initializer had set every bit. This narrows the flags to 0x20 and requests the
        // first pass.
        invalidateAll();
    }

    /**
     * 0x20 is the full-refresh bit, and every mask tested in executeBindings includes it (0x20,
     * 0x21, 0x22, 0x24, 0x26). The next pass therefore rewrites all views and re-attaches the
     * listeners and layout managers. Assigning rather than OR-ing drops any pending
     * single-variable bits, which the full pass covers anyway.
     */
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
        if (com.jy.eval.BR.factoryPriceSwitchFlag == variableId) {
            setFactoryPriceSwitchFlag((boolean) variable);
        }
        else if (com.jy.eval.BR.partInfo == variableId) {
            setPartInfo((com.jy.eval.bds.table.model.PartInfo) variable);
        }
        else if (com.jy.eval.BR.info == variableId) {
            setInfo((com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList) variable);
        }
        else if (com.jy.eval.BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (com.jy.eval.BR.itemClickListener == variableId) {
            setItemClickListener((com.jy.eval.bds.materials.view.FastSearchActivity) variable);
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
            // Bit 0x1 feeds only mask 0x21, which is the mboundView8 visibility.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change first. requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(com.jy.eval.BR.factoryPriceSwitchFlag);
        super.requestRebind();
    }
    @Override
    public void setPartInfo(@Nullable com.jy.eval.bds.table.model.PartInfo PartInfo) {
        this.mPartInfo = PartInfo;
        synchronized(this) {
            // Bit 0x2 drives the four part texts, and through mask 0x26 also the adjacent-part
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.jy.eval.BR.partInfo);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x4 drives everything tied to the part list size and the expand state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.jy.eval.BR.info);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // never reads mPosition, so no view changes.
        this.mPosition = Position;
    }
    @Override
    public void setItemClickListener(@Nullable com.jy.eval.bds.materials.view.FastSearchActivity ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // No view write tests 0x10, because the listener is read at click time. The bit only
            // makes hasPendingBindings true and schedules a pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.jy.eval.BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs during the pass
        // therefore sets fresh bits for a later pass instead of being lost. Each field is copied
        // into a local once, so every branch sees the same values. Skipped branches leave 0 or
        // null in their locals, but those never reach a view, because each view write repeats its
        // mask test.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean factoryPriceSwitchFlag = mFactoryPriceSwitchFlag;
        float partInfoFactoryPrice = 0;
        PartInfo partInfo = mPartInfo;
        ResponsePartAndRepairByStandardList info = mInfo;
        FastSearchActivity itemClickListener = mItemClickListener;

        int factoryPriceVisibility;
        // Mask 0x21 means the factory-price flag changed or a full refresh is due. True shows
        // mboundView8, and false makes it GONE.
        if ((dirtyFlags & 0x21L) != 0) {
            if((dirtyFlags & 0x21L) != 0) {
                if(factoryPriceSwitchFlag) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            // read factoryPriceSwitchFlag ? View.VISIBLE : View.GONE
            factoryPriceVisibility = factoryPriceSwitchFlag ? View.VISIBLE : View.GONE;
        }
        else {
            factoryPriceVisibility = 0;
        }

        // Float concatenation keeps Java's float formatting. For example, 12.5f gives "12.5", 100f
        // gives "100.0", and a null part leaves the initial 0 and gives "0.0".
        String partInfoFactoryPriceText;
        // True for a null or empty remark, which is later shown as "--".
        boolean partRemarkEmpty;
        String partInfoPartRemark;
        String partInfoSupOriginalCode;
        String partInfoSupPartName;
        // Mask 0x22 means the part changed or a full refresh is due. With a null part, the name,
        // code and remark are all null.
        if ((dirtyFlags & 0x22L) != 0) {
                if (partInfo != null) {
                    // read partInfo.factoryPrice
                    partInfoFactoryPrice = partInfo.getFactoryPrice();
                    // read partInfo.partRemark
                    partInfoPartRemark = partInfo.getPartRemark();
                    // read partInfo.supPartName
                    partInfoSupPartName = partInfo.getSupPartName();
                    // read partInfo.supOriginalCode
                    partInfoSupOriginalCode = partInfo.getSupOriginalCode();
                }
                else {
                    partInfoPartRemark = null;
                    partInfoSupPartName = null;
                    partInfoSupOriginalCode = null;
                }

                // read ("") + (partInfo.factoryPrice)
                partInfoFactoryPriceText = ("") + (partInfoFactoryPrice);
                // read TextUtils.isEmpty(partInfo.partRemark)
                partRemarkEmpty = TextUtils.isEmpty(partInfoPartRemark);
            if((dirtyFlags & 0x22L) != 0) {
                if(partRemarkEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            // These values are read only under mask 0x22, so none of them reaches a view here.
            partInfoFactoryPriceText = null;
            partInfoSupPartName = null;
            partInfoSupOriginalCode = null;
            partInfoPartRemark = null;
            partRemarkEmpty = false;
        }

        boolean infoPartListSizeEqualsOne;
        String infoPartListSizeText;
        int moreHeaderVisibility;
        int tipLayoutVisibility;
        boolean infoIsShowMore;
        Drawable moreTipTextDrawable;
        int singlePartLayoutVisibility;
        int moreListVisibility;
        Drawable moreTipImageDrawable;
        String moreTipText;
        // Mask 0x26 runs when the entry, the part or a full refresh is pending. The size is needed
        // for the entry's own views under 0x24, and also through 0x80000 for the adjacent-part
        // check that depends on the part.
        if ((dirtyFlags & 0x26L) != 0) {
                List<PartInfo> infoPartList;
                if (info != null) {
                    // read info.partList
                    infoPartList = info.getPartList();
                }
                else {
                    infoPartList = null;
                }

                // read info.partList.size()
                int infoPartListSize = infoPartList != null ? infoPartList.size() : 0;
            // A null entry or null list counts as size 0, which behaves like any size other than
            // 1. The count header and tip row show, with the text "0".
            if ((dirtyFlags & 0x24L) != 0) {
                // read ("") + (info.partList.size())
                infoPartListSizeText = ("") + (infoPartListSize);
                // read (info.partList.size()) != (1)
                boolean infoPartListSizeNotOne = infoPartListSize != 1;
            if((dirtyFlags & 0x24L) != 0) {
                if(infoPartListSizeNotOne) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
            }
                // For example, with 3 parts the count header mboundView13 shows "3". With exactly
                // 1 part it is GONE.
                moreHeaderVisibility = infoPartListSizeNotOne ? View.VISIBLE : View.GONE;
                // The mboundView4 row shows only when the list size is not 1.
                tipLayoutVisibility = infoPartListSizeNotOne ? View.VISIBLE : View.GONE;
            }
            else {
                infoPartListSizeText = null;
                moreHeaderVisibility = 0;
                tipLayoutVisibility = 0;
            }

                // read (info.partList.size()) == (1)
                infoPartListSizeEqualsOne = infoPartListSize == 1;
            // Bit 0x40 marks a size other than 1. It is tested further down to make the header
            // follow the expand state.
            if((dirtyFlags & 0x24L) != 0) {
                if(infoPartListSizeEqualsOne) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            // Bit 0x80000 marks size 1 and is set under mask 0x26, so it also fires when only the
            // part changed. It gates reading isAdjacentPart.
            if((dirtyFlags & 0x26L) != 0) {
                if(infoPartListSizeEqualsOne) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                    // The single-part block mboundView6 shows only for exactly one part.
                    singlePartLayoutVisibility = infoPartListSizeEqualsOne ? View.VISIBLE : View.GONE;
            }
            else {
                    singlePartLayoutVisibility = 0;
            }

            if((dirtyFlags & 0x24L) != 0) {
                    // The expand state is read only when the entry changed or on a full refresh. A
                    // null entry counts as collapsed.
                    if (info != null) {
                        // read info.isShowMore()
                        infoIsShowMore = info.isShowMore();
                    }
                    else {
                        infoIsShowMore = false;
                    }
                    if((dirtyFlags & 0x24L) != 0) {
                        if(infoIsShowMore) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    // Only a size other than 1 lets the expand state decide the header visibility.
                    if((dirtyFlags & 0x40L) != 0) {
                        if(infoIsShowMore) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    // read info.isShowMore() ? View.VISIBLE : View.GONE
                    moreListVisibility = infoIsShowMore ? View.VISIBLE : View.GONE;
                    // read info.isShowMore() ? @drawable/eval_bds_arrows_up : @drawable/eval_bds_arrows_down
                    moreTipTextDrawable = infoIsShowMore ? getDrawableFromResource(this.mboundView16, R.drawable.eval_bds_arrows_up) : getDrawableFromResource(this.mboundView16, R.drawable.eval_bds_arrows_down);
                    // The tip text and the tip icon both use the up arrow when expanded and the
                    // down arrow when collapsed. The drawables are resolved against mboundView16
                    // and mboundView5 respectively.
                    moreTipImageDrawable = infoIsShowMore ? getDrawableFromResource(this.mboundView5, R.drawable.eval_bds_arrows_up) : getDrawableFromResource(this.mboundView5, R.drawable.eval_bds_arrows_down);
                    // read info.isShowMore() ? "收起" : "展开"
                    moreTipText = infoIsShowMore ? "收起" : "展开";
                }
            else {
                    moreTipImageDrawable = null;
                    moreTipTextDrawable = null;
                    moreTipText = null;
                    moreListVisibility = 0;
                    infoIsShowMore = false;
            }
        }
        else {
            // Nothing from the entry or part is pending, so these stay unwritten. The view writes
            // under 0x24 and 0x26 are skipped too.
            moreTipImageDrawable = null;
            moreTipTextDrawable = null;
            moreTipText = null;
            infoPartListSizeText = null;
            moreListVisibility = 0;
            singlePartLayoutVisibility = 0;
            infoIsShowMore = false;
            infoPartListSizeEqualsOne = false;
            moreHeaderVisibility = 0;
            tipLayoutVisibility = 0;
        }

        String partRemarkText;
        // For example, a null or "" remark gives "--", and a remark "A1" passes through unchanged.
        if ((dirtyFlags & 0x22L) != 0) {
                // read TextUtils.isEmpty(partInfo.partRemark) ? "--" : partInfo.partRemark
                partRemarkText = partRemarkEmpty ? "--" : partInfoPartRemark;
        }
        else {
                partRemarkText = null;
        }

        int showMoreHiddenVisibility;
        // 0x40 is set only when the size is not 1. In that case an expanded entry hides the header
        // and a collapsed one shows it.
        if ((dirtyFlags & 0x40L) != 0) {
                // read info.isShowMore() ? View.GONE : View.VISIBLE
                showMoreHiddenVisibility = infoIsShowMore ? View.GONE : View.VISIBLE;
        }
        else {
                showMoreHiddenVisibility = 0;
        }

        int adjacentPartVisibility;
        // Reached only for size 1, through 0x80000. isAdjacentPart is a string, and only the exact
        // value "1" shows the adjacent-part text. Null or any other value hides it.
        if ((dirtyFlags & 0x80000L) != 0) {
                String partInfoIsAdjacentPart;
                if (partInfo != null) {
                    // read partInfo.isAdjacentPart
                    partInfoIsAdjacentPart = partInfo.getIsAdjacentPart();
                }
                else {
                    partInfoIsAdjacentPart = null;
                }

                // read ("1").equals(partInfo.isAdjacentPart)
                boolean partInfoIsAdjacentPartOne = ("1").equals(partInfoIsAdjacentPart);
            if((dirtyFlags & 0x80000L) != 0) {
                if(partInfoIsAdjacentPartOne) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                // read ("1").equals(partInfo.isAdjacentPart) ? View.VISIBLE : View.GONE
                adjacentPartVisibility = partInfoIsAdjacentPartOne ? View.VISIBLE : View.GONE;
        }
        else {
                adjacentPartVisibility = 0;
        }

        // a single part keeps the header visible, otherwise it hides while the list is expanded
        int headerVisibility = ((dirtyFlags & 0x24L) != 0) ? (infoPartListSizeEqualsOne ? View.VISIBLE : showMoreHiddenVisibility) : 0;
        // The adjacent-part text shows only for exactly one part whose isAdjacentPart equals "1".
        // For any other size it is GONE, whatever the part holds.
        int adjacentTvVisibility = ((dirtyFlags & 0x26L) != 0) ? (infoPartListSizeEqualsOne ? adjacentPartVisibility : View.GONE) : 0;

        // Runs only on a full refresh, since listeners and layout managers depend on no variable.
        // Listeners set once keep working, because each forwarder reaches the current fields at
        // click time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.itemRecommendAdjacentTv.setOnClickListener(mCallback79);
            // 0: horizontal orientation
            ViewBindingAdter.setLayoutManager(this.itemRecommendGroupRv, LayoutManagers.linear(0));
            // The more list uses the no-argument linear manager, unlike the group list above.
            ViewBindingAdter.setLayoutManager(this.itemRecommendMoreRv, LayoutManagers.linear());
            // Ids 3 and 2 both reach toggleShowMore, so the tip layout and the mboundView4 row
            // toggle the same entry.
            this.itemRecommendMoreTipLayout.setOnClickListener(mCallback81);
            this.mboundView4.setOnClickListener(mCallback80);
        }

        // Each write repeats the mask that computed its value, so placeholders from skipped
        // branches are never applied.
        if ((dirtyFlags & 0x21L) != 0) {
                    this.mboundView8.setVisibility(factoryPriceVisibility);
        }
        if ((dirtyFlags & 0x26L) != 0) {
                    this.itemRecommendAdjacentTv.setVisibility(adjacentTvVisibility);
        }
        // Worked case, 3 parts, expanded: the more list shows, the header is GONE, the count
        // header shows "3", and the tip has the up arrow. Collapsed: the more list is GONE, the
        // header shows, and the tip has the down arrow. With 1 part, only the header and single
        // block show among these.
        if ((dirtyFlags & 0x24L) != 0) {
                    this.itemRecommendMoreRv.setVisibility(moreListVisibility);
                    this.mboundView1.setVisibility(headerVisibility);
                    this.mboundView13.setVisibility(moreHeaderVisibility);
                    TextViewBindingAdapter.setText(this.mboundView14, infoPartListSizeText);
                    TextViewBindingAdapter.setDrawableRight(this.mboundView16, moreTipTextDrawable);
                    TextViewBindingAdapter.setText(this.mboundView16, moreTipText);
                    this.mboundView4.setVisibility(tipLayoutVisibility);
                    ImageViewBindingAdapter.setImageDrawable(this.mboundView5, moreTipImageDrawable);
                    this.mboundView6.setVisibility(singlePartLayoutVisibility);
        }
        // A null part clears the name and code, shows "0.0" as the price and "--" as the remark.
        if ((dirtyFlags & 0x22L) != 0) {
                    TextViewBindingAdapter.setText(this.mboundView10, partRemarkText);
                    TextViewBindingAdapter.setText(this.mboundView2, partInfoSupPartName);
                    TextViewBindingAdapter.setText(this.mboundView7, partInfoSupOriginalCode);
                    TextViewBindingAdapter.setText(this.mboundView9, partInfoFactoryPriceText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickListener
        com.jy.eval.bds.materials.view.FastSearchActivity itemClickListener = mItemClickListener;
        // partInfo
        com.jy.eval.bds.table.model.PartInfo partInfo = mPartInfo;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // info
        com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList info = mInfo;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull1 = false;

        // A null listener makes any click a no-op, and an unknown id matches no case. Id 1 opens
        // the part's detail, while ids 2 and 3 both toggle the entry.
        switch(sourceId) {
            case 1: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {


                    // Passes the part as it stands now, which may be null.
                    itemClickListener.openPartDetail(partInfo);
                }
                break;
            }
            case 2: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull1 = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull1) {


                    // Nothing here sets a dirty bit, so the row redraws only through a later
                    // setter or invalidateAll.
                    itemClickListener.toggleShowMore(info);
                }
                break;
            }
            case 3: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull1 = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull1) {


                    // Same call as id 2, so the two tap targets stay in step.
                    itemClickListener.toggleShowMore(info);
                }
                break;
            }
        }
    }

    /**
     * No observable fields are registered, since the count is 0, so there is no field change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

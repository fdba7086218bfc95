/*
 * Binds one recommendation row of a fast-evaluation tree. It copies fields of a PartInfo and a
 * ResponsePartAndRepairByStandardList into the row's views, and it forwards clicks to a
 * FastEvalTreeActivity. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed. The size of the info's part list shapes the row: exactly one part
 * shows the single-part section and the adjacent-part text, while any other count shows the count,
 * the toggle row, and a header that is visible only while collapsed. Clicks read the current
 * fields when they happen, so the listeners are attached only on a full rebind.
 */
package com.jy.eval.databinding;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.fast.view.FastEvalTreeActivity;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public class EvalBdsItemFastEvalTreeRecommendLayoutBindingImpl extends EvalBdsItemFastEvalTreeRecommendLayoutBinding implements callback.ClickForwarder.ClickCallback {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The two views with ids but no expressions are mapped to slots 17 and 18 of the bindings
        // array, after the sixteen expression slots 0 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_recommend_top_right, 17);
        sViewsWithIds.put(R.id.item_recommend_operate_repair_layout, 18);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback429;
    @Nullable
    private final android.view.View.OnClickListener mCallback427;
    @Nullable
    private final android.view.View.OnClickListener mCallback428;

    /**
     * mapBindings walks root and fills a 19-slot array, using sViewsWithIds for the two id-only
     * views. The private constructor then picks views out by slot.
     */
    public EvalBdsItemFastEvalTreeRecommendLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private EvalBdsItemFastEvalTreeRecommendLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 11, 12, 15, 18 and 17 become the superclass's named views. The 0 means no
        // observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (com.jy.eval.bds.task.view.FlowLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Tags are cleared once mapBindings has located each view, and setRootTag then ties root
        // to this binding.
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
        setRootTag(root);
        // listeners
        mCallback429 = new callback.ClickForwarder(this, 3);
        // The forwarders carry ids 1 to 3, which match the cases in _internalCallbackOnClick: 1
        // for the adjacent-part text, 2 for mboundView4, and 3 for the more-tip layout.
        mCallback427 = new callback.ClickForwarder(this, 1);
        mCallback428 = new callback.ClickForwarder(this, 2);
        // invalidateAll sets bit 0x20, so the first executeBindings computes every view and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than OR-ed, because bit 0x20 alone stands for
                // everything: each per-input mask in executeBindings (0x21, 0x22, 0x24, 0x26)
                // includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any setter or invalidateAll has marked a change that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.factoryPriceSwitchFlag == variableId) {
            setFactoryPriceSwitchFlag((boolean) variable);
        }
        else if (BR.partInfo == variableId) {
            setPartInfo((com.jy.eval.bds.table.model.PartInfo) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList) variable);
        }
        else if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.jy.eval.bds.fast.view.FastEvalTreeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFactoryPriceSwitchFlag(boolean factoryPriceSwitchFlag) {
        // Bit 0x1 is read through mask 0x21 to show or hide mboundView8.
        this.mFactoryPriceSwitchFlag = factoryPriceSwitchFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.factoryPriceSwitchFlag);
        super.requestRebind();
    }
    @Override
    public void setPartInfo(@Nullable com.jy.eval.bds.table.model.PartInfo partInfo) {
        // Bit 0x2 drives text views 10, 2, 7 and 9, and through mask 0x26 it also drives the
        // adjacent-part text.
        this.mPartInfo = partInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.partInfo);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList info) {
        // Bit 0x4 drives everything derived from the part-list size and isShowMore.
        this.mInfo = info;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setPosition(int position) {
        // This only stores the value. No dirty bit is set, no rebind is requested, and
        // executeBindings does not read mPosition.
        this.mPosition = position;
    }
    @Override
    public void setItemClickListener(@Nullable com.jy.eval.bds.fast.view.FastEvalTreeActivity itemClickListener) {
        // Bit 0x10 is set, but no view update depends on it, because clicks read
        // mItemClickListener when they happen.
        this.mItemClickListener = itemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so one pass works from one consistent set of inputs.
        boolean factoryPriceSwitchFlag = mFactoryPriceSwitchFlag;
        float partInfoFactoryPrice = 0.0F;
        PartInfo partInfo = mPartInfo;
        ResponsePartAndRepairByStandardList info = mInfo;
        FastEvalTreeActivity itemClickListener = mItemClickListener;

        int factoryPriceVisibility = 0;
        // Mask 0x21 means the price switch changed or a full rebind is due. Bits OR-ed into the
        // local dirtyFlags inside these blocks only affect later checks in this same pass.
        if ((dirtyFlags & 0x21L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                if (factoryPriceSwitchFlag) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }

                // read factoryPriceSwitchFlag ? View.VISIBLE : View.GONE
                factoryPriceVisibility = (factoryPriceSwitchFlag) ? View.VISIBLE : View.GONE;
        }

        String partInfoPartRemark = null;
        String partInfoSupPartName = null;
        String partInfoSupOriginalCode = null;
        String factoryPriceText = null;
        boolean partRemarkEmpty = false;
        // With partInfo null the price stays 0.0F and every string stays null, so the price reads
        // "0.0". Otherwise the float is appended to "", so a price of 12.5f reads "12.5".
        if ((dirtyFlags & 0x22L) != 0) {

            if (partInfo != null) {
                    // read partInfo.getFactoryPrice()
                    partInfoFactoryPrice = partInfo.getFactoryPrice();
                    // read partInfo.getPartRemark()
                    partInfoPartRemark = partInfo.getPartRemark();
                    // read partInfo.getSupPartName()
                    partInfoSupPartName = partInfo.getSupPartName();
                    // read partInfo.getSupOriginalCode()
                    partInfoSupOriginalCode = partInfo.getSupOriginalCode();
            }

                // read ("") + (partInfo.getFactoryPrice())
                factoryPriceText = "" + partInfoFactoryPrice;
                // read TextUtils.isEmpty(partInfo.getPartRemark())
                partRemarkEmpty = TextUtils.isEmpty(partInfoPartRemark);
            if ((dirtyFlags & 0x22L) != 0) {
                if (partRemarkEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        String partListSizeText = null;
        int partCountVisibility = 0;
        int operateLayoutVisibility = 0;
        boolean singlePart = false;
        int singlePartVisibility = 0;
        boolean showMore = false;
        int moreListVisibility = 0;
        Drawable moreTipDrawable = null;
        Drawable arrowDrawable = null;
        String moreTipText = null;
        // Mask 0x26 covers a change to info, to partInfo, or a full rebind. A null info or a null
        // part list counts as size 0, which is handled like any count other than one.
        if ((dirtyFlags & 0x26L) != 0) {

                // read info.getPartList()
                List<PartInfo> infoPartList = ((info != null) ? info.getPartList() : null);
                // read info.getPartList().size()
                int infoPartListSize = ((infoPartList != null) ? infoPartList.size() : 0);
            // The count text and the toggle visibilities depend only on info, so they need bit 0x4
            // or 0x20. A change to partInfo alone skips them.
            if ((dirtyFlags & 0x24L) != 0) {
                    // read ("") + (info.getPartList().size())
                    partListSizeText = "" + infoPartListSize;
                    boolean notSinglePart = infoPartListSize != 1;
                if ((dirtyFlags & 0x24L) != 0) {
                    if (notSinglePart) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // mboundView13 shows the count, for example "3" for three parts.
                    partCountVisibility = (notSinglePart) ? View.VISIBLE : View.GONE;
                    // This layout is shown only when the list size is other than one.
                    operateLayoutVisibility = (notSinglePart) ? View.VISIBLE : View.GONE;
            }

                // read (info.getPartList().size()) == (1)
                singlePart = infoPartListSize == 1;
            // Bit 0x40 marks a list that is not a single part, so collapsedVisibility is computed
            // further down. Bit 0x80 is its single-part counterpart.
            if ((dirtyFlags & 0x24L) != 0) {
                if (singlePart) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            // Bit 0x80000 is set when the list has exactly one part and partInfo or info changed.
            // It gates reading partInfo's adjacent flag, because the adjacent text is hidden for
            // every other count.
            if ((dirtyFlags & 0x26L) != 0) {
                if (singlePart) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

            // showMore and the drawables are read only under 0x24. On a partInfo-only change
            // showMore stays false, but nothing that uses it runs in that case.
            if ((dirtyFlags & 0x24L) != 0) {
                    singlePartVisibility = (singlePart) ? View.VISIBLE : View.GONE;

                    // read info.isShowMore()
                    showMore = ((info != null) ? info.isShowMore() : false);
                if ((dirtyFlags & 0x24L) != 0) {
                    if (showMore) {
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
                // This runs only in the not-single-part case, where showMore decides the header's
                // visibility.
                if ((dirtyFlags & 0x40L) != 0) {
                    if (showMore) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read info.isShowMore() ? View.VISIBLE : View.GONE
                    moreListVisibility = (showMore) ? View.VISIBLE : View.GONE;
                    // read info.isShowMore() ? @drawable/eval_bds_arrows_up : @drawable/eval_bds_arrows_down
                    moreTipDrawable = (showMore) ? getDrawableFromResource(mboundView16, R.drawable.eval_bds_arrows_up) : getDrawableFromResource(mboundView16, R.drawable.eval_bds_arrows_down);
                    // The toggle text mboundView16 and the arrow image mboundView5 both show the
                    // up arrow when expanded and the down arrow when collapsed.
                    arrowDrawable = (showMore) ? getDrawableFromResource(mboundView5, R.drawable.eval_bds_arrows_up) : getDrawableFromResource(mboundView5, R.drawable.eval_bds_arrows_down);
                    // One of two fixed labels for the toggle text, picked by showMore.
                    moreTipText = (showMore) ? "\u6536\u8d77" : "\u5c55\u5f00";
            }
        }

        String partRemarkText = null;
        if ((dirtyFlags & 0x22L) != 0) {
                // an empty remark is shown as "--"
                partRemarkText = (partRemarkEmpty) ? "--" : partInfoPartRemark;
        }

        int collapsedVisibility = 0;
        // This is only needed when the list is not a single part. In that case the header is
        // visible while collapsed and gone while expanded.
        if ((dirtyFlags & 0x40L) != 0) {
                collapsedVisibility = (showMore) ? View.GONE : View.VISIBLE;
        }

        int adjacentPartVisibility = 0;
        if ((dirtyFlags & 0x80000L) != 0) {
                // read partInfo.getIsAdjacentPart()
                String partInfoIsAdjacentPart = ((partInfo != null) ? partInfo.getIsAdjacentPart() : null);
                // Only the exact string "1" counts as adjacent. Null or any other value hides the
                // text.
                boolean adjacentPart = "1".equals(partInfoIsAdjacentPart);
            if ((dirtyFlags & 0x80000L) != 0) {
                if (adjacentPart) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                adjacentPartVisibility = (adjacentPart) ? View.VISIBLE : View.GONE;
        }

        // For example, one part gives VISIBLE, and three parts give VISIBLE with showMore false or
        // GONE with showMore true. The 0 default is never applied, because mboundView1 is only
        // updated under the same mask.
        int headerVisibility = ((dirtyFlags & 0x24L) != 0) ? ((singlePart) ? View.VISIBLE : collapsedVisibility) : 0;
        // The adjacent text appears only for a single-part list whose partInfo has the adjacent
        // flag "1". Any other count hides it.
        int adjacentTvVisibility = ((dirtyFlags & 0x26L) != 0) ? ((singlePart) ? adjacentPartVisibility : View.GONE) : 0;

        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
                // This runs only on a full rebind (bit 0x20). The listeners stay valid afterwards
                // because they resolve the target and data at click time.
                this.itemRecommendAdjacentTv.setOnClickListener(mCallback427);
                ViewBindingAdter.setLayoutManager(this.itemRecommendGroupRv, LayoutManagers.linear(0));
                ViewBindingAdter.setLayoutManager(this.itemRecommendMoreRv, LayoutManagers.linear());
                this.itemRecommendMoreTipLayout.setOnClickListener(mCallback429);
                this.mboundView4.setOnClickListener(mCallback428);
        }
        if ((dirtyFlags & 0x26L) != 0) {
                this.itemRecommendAdjacentTv.setVisibility(adjacentTvVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // All info-derived views are written in one step, so they all reflect the same
                // list size and showMore value.
                this.itemRecommendMoreRv.setVisibility(moreListVisibility);
                this.mboundView1.setVisibility(headerVisibility);
                this.mboundView13.setVisibility(partCountVisibility);
                TextViewBindingAdapter.setText(this.mboundView14, partListSizeText);
                TextViewBindingAdapter.setDrawableRight(this.mboundView16, moreTipDrawable);
                TextViewBindingAdapter.setText(this.mboundView16, moreTipText);
                this.mboundView4.setVisibility(operateLayoutVisibility);
                ImageViewBindingAdapter.setImageDrawable(this.mboundView5, arrowDrawable);
                this.mboundView6.setVisibility(singlePartVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // mboundView10 shows the remark, 2 the supplier part name, 7 the supplier original
                // code, and 9 the price text. Null name or code strings are passed straight to
                // setText.
                TextViewBindingAdapter.setText(this.mboundView10, partRemarkText);
                TextViewBindingAdapter.setText(this.mboundView2, partInfoSupPartName);
                TextViewBindingAdapter.setText(this.mboundView7, partInfoSupOriginalCode);
                TextViewBindingAdapter.setText(this.mboundView9, factoryPriceText);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                // VISIBLE when the switch flag is true, otherwise GONE, so the hidden views take
                // no space in the layout.
                this.mboundView8.setVisibility(factoryPriceVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemClickListener
        com.jy.eval.bds.fast.view.FastEvalTreeActivity itemClickListener = mItemClickListener;
        // partInfo
        com.jy.eval.bds.table.model.PartInfo partInfo = mPartInfo;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;

        // mItemClickListener, mPartInfo and mInfo are read here at click time, not at bind time. A
        // null listener makes every click a no-op.
        switch(sourceId) {
            case 1: {
                // item_recommend_adjacent_tv click
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {
                    // partInfo may be null here and is passed on unchanged.
                    itemClickListener.openAdjacentPart(partInfo);
                }
                break;
            }
            case 2: {
                // mboundView4 click
                // info
                com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList info = mInfo;
                if (itemClickListener != null) {
                    // The operate layout (case 2) and the more-tip layout (case 3) both request
                    // the same toggle with the current info.
                    itemClickListener.toggleShowMore(info);
                }
                break;
            }
            case 3: {
                // item_recommend_more_tip_layout click
                // info
                com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList info = mInfo;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull1 = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull1) {
                    itemClickListener.toggleShowMore(info);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

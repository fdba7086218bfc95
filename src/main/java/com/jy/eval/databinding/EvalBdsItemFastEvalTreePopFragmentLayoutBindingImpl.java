/*
 * Fills one popup item from three inputs (a part group in info, a single part in partInfo, and a
 * factory price switch) and sends three clicks back to the fragment listener. Each setter stores
 * its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock and recomputes only the view groups whose inputs
 * changed. The bits are 0x1 for the switch, 0x2 for the part, 0x4 for the group, 0x10 for the
 * listener and 0x20 for a full rebind. Click listeners are installed once, on the full rebind, and
 * read the current fields at the moment of the click.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList;
import com.jy.eval.bds.fast.view.FastEvalTreePartPopFragment;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.task.view.FlowLayout;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

import callback.ClickForwarder;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public class EvalBdsItemFastEvalTreePopFragmentLayoutBindingImpl extends EvalBdsItemFastEvalTreePopFragmentLayoutBinding implements ClickForwarder.ClickCallback {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression go to slots 17 and 18 of the bindings
     * array. The remaining slots come from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_pop_frag_top_right, 17);
        sViewsWithIds.put(R.id.item_pop_frag_operate_repair_layout, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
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
    /**
     * These listeners are built once in the constructor. The number given to each ClickForwarder
     * selects the case in _internalCallbackOnClick: mCallback51 is id 1, mCallback52 is id 2, and
     * mCallback53 is id 3.
     */
    @Nullable
    private final View.OnClickListener mCallback52;
    @Nullable
    private final View.OnClickListener mCallback53;
    @Nullable
    private final View.OnClickListener mCallback51;

    /**
     * mapBindings walks root and collects 19 views into slots 0 to 18.
     */
    public EvalBdsItemFastEvalTreePopFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the observed field count because no variable here is observable. The slot order
     * must match the base constructor's parameter order.
     */
    private EvalBdsItemFastEvalTreePopFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[12]
            , (FlowLayout) bindings[18]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[15]
            );
        // Clears the binding tags left on the views. setRootTag then links root back to this
        // binding.
        this.itemPopFragAdjacentTv.setTag(null);
        this.itemPopFragGroupRv.setTag(null);
        this.itemPopFragMoreRv.setTag(null);
        this.itemRecommendMoreTipLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new ClickForwarder(this, 2);
        mCallback53 = new ClickForwarder(this, 3);
        mCallback51 = new ClickForwarder(this, 1);
        // Must come after the listeners are created, because the first executeBindings installs
        // them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than adding to them. Any earlier bits collapse
                // into 0x20, and each of the 0x21, 0x22, 0x24 and 0x26 masks includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings. It becomes true
            // again after any setter except setPosition, which sets no bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a BR id to its typed setter. An id not listed returns false, so the caller can tell
        // that the variable does not belong to this layout.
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
            setItemClickListener((com.jy.eval.bds.fast.view.FastEvalTreePartPopFragment) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.factoryPriceSwitchFlag);
        super.requestRebind();
    }
    @Override
    public void setPartInfo(@Nullable PartInfo PartInfo) {
        this.mPartInfo = PartInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.partInfo);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable ResponsePartAndRepairByStandardList Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    @Override
    public void setItemClickListener(@Nullable FastEvalTreePartPopFragment itemClickListener) {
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
        // Takes and clears the pending bits under the lock, so setters that run during this pass
        // start a new batch. Bits added later to this local copy only record which branch was
        // taken and are never stored back.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once so every view in this pass sees the same values.
        boolean factoryPriceSwitchFlag = mFactoryPriceSwitchFlag;
        float partInfoFactoryPrice = 0f;
        PartInfo partInfo = mPartInfo;
        ResponsePartAndRepairByStandardList info = mInfo;
        FastEvalTreePartPopFragment itemClickListener = mItemClickListener;

        int factoryPriceVisibility;
        // 0x21 means the switch bit or a full rebind. Outside this mask the value goes unused,
        // because the price row is updated only under the same mask.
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
                factoryPriceVisibility = View.VISIBLE;
        }

        String partInfoPartRemark;
        boolean partInfoPartRemarkIsEmpty;
        String partInfoFactoryPriceText;
        String partInfoSupOriginalCode;
        String partInfoSupPartName;
        // With a null part the price stays 0f, so the price text reads "0.0". A price of 12.5f
        // reads "12.5". A null or empty remark is flagged here and later shown as "--".
        if ((dirtyFlags & 0x22L) != 0) {
                if(partInfo != null) {
                    // read partInfo.getFactoryPrice()
                    partInfoFactoryPrice = partInfo.getFactoryPrice();
                    // read partInfo.getPartRemark()
                    partInfoPartRemark = partInfo.getPartRemark();
                    // read partInfo.getSupPartName()
                    partInfoSupPartName = partInfo.getSupPartName();
                    // read partInfo.getSupOriginalCode()
                    partInfoSupOriginalCode = partInfo.getSupOriginalCode();
                }
                else {
                    partInfoPartRemark = null;
                    partInfoSupPartName = null;
                    partInfoSupOriginalCode = null;
                }
                // read ("") + (partInfo.getFactoryPrice())
                partInfoFactoryPriceText = "" + partInfoFactoryPrice;
                // read TextUtils.isEmpty(partInfo.getPartRemark())
                partInfoPartRemarkIsEmpty = TextUtils.isEmpty(partInfoPartRemark);
            if((dirtyFlags & 0x22L) != 0) {
                if(partInfoPartRemarkIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
                partInfoFactoryPriceText = null;
                partInfoSupPartName = null;
                partInfoSupOriginalCode = null;
                partInfoPartRemark = null;
                partInfoPartRemarkIsEmpty = false;
        }

        boolean partListSizeIsOne;
        String partListSizeText;
        int moreTipVisibility;
        int expandLayoutVisibility;
        boolean isShowMore;
        Drawable showMoreTextDrawable;
        int singlePartVisibility;
        int moreListVisibility;
        Drawable showMoreImageDrawable;
        String showMoreText;
        // 0x26 also covers a change to the part alone, because the adjacent-part link needs
        // partListSizeIsOne even when the group is unchanged. A null group or a null list counts
        // as size 0, which is not 1.
        if ((dirtyFlags & 0x26L) != 0) {
                List<PartInfo> infoPartList;
                if(info != null) {
                    // read info.getPartList()
                    infoPartList = info.getPartList();
                }
                else {
                    infoPartList = null;
                }
                int infoPartListSize;
                if(infoPartList != null) {
                    // read info.getPartList().size()
                    infoPartListSize = infoPartList.size();
                }
                else {
                    infoPartListSize = 0;
                }
            // The size text and the tip and expand visibilities are computed and applied only for
            // group or full changes. A pass that changes only the part leaves them null or VISIBLE
            // and never writes them.
            if((dirtyFlags & 0x24L) != 0) {
                // read ("") + (info.getPartList().size())
                partListSizeText = "" + infoPartListSize;
                // read (info.getPartList().size()) != (1)
                boolean partListSizeIsNotOne = infoPartListSize != 1;
                if((dirtyFlags & 0x24L) != 0) {
                    if(partListSizeIsNotOne) {
                            dirtyFlags = dirtyFlags | 0x20000L | 0x200000L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x10000L | 0x100000L;
                    }
                }
                // The tip shows for any list size other than 1, such as 0 or 3. The expand layout
                // follows the same rule.
                moreTipVisibility = partListSizeIsNotOne ? View.VISIBLE : View.GONE;
                expandLayoutVisibility = partListSizeIsNotOne ? View.VISIBLE : View.GONE;
            }
            else {
                partListSizeText = null;
                moreTipVisibility = View.VISIBLE;
                expandLayoutVisibility = View.VISIBLE;
            }
                // read (info.getPartList().size()) == (1)
                partListSizeIsOne = infoPartListSize == 1;
            if((dirtyFlags & 0x24L) != 0) {
                if(partListSizeIsOne) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x2000000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x1000000L;
                }
            }
            // Sets bit 0x80000 only when the group has exactly one part, which enables the
            // adjacent-part check further down.
            if((dirtyFlags & 0x26L) != 0) {
                if(partListSizeIsOne) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                singlePartVisibility = partListSizeIsOne ? View.VISIBLE : View.GONE;
            }
            else {
                singlePartVisibility = View.VISIBLE;
            }
            // With a null group, isShowMore is false. That gives the down arrow, the second of the
            // two label texts, and a hidden more list.
            if((dirtyFlags & 0x24L) != 0) {
                if(info != null) {
                    // read info.isShowMore()
                    isShowMore = info.isShowMore();
                }
                else {
                    isShowMore = false;
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(isShowMore) {
                            dirtyFlags = dirtyFlags | 0x200L | 0x2000L | 0x8000L | 0x20000000L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x100L | 0x1000L | 0x4000L | 0x10000000L;
                    }
                }
                // Bit 0x40 was set above when the size is not 1, so the header value that depends
                // on show-more is needed only in that case.
                if((dirtyFlags & 0x40L) != 0) {
                    if(isShowMore) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read info.isShowMore() ? View.VISIBLE : View.GONE
                moreListVisibility = isShowMore ? View.VISIBLE : View.GONE;
                // read getDrawableFromResource(mboundView16, info.isShowMore() ? R.drawable.eval_bds_arrows_up : R.drawable.eval_bds_arrows_down)
                showMoreTextDrawable = getDrawableFromResource(mboundView16, isShowMore
                    ? R.drawable.eval_bds_arrows_up
                    : R.drawable.eval_bds_arrows_down);
                // read getDrawableFromResource(mboundView5, info.isShowMore() ? R.drawable.eval_bds_arrows_up : R.drawable.eval_bds_arrows_down)
                showMoreImageDrawable = getDrawableFromResource(mboundView5, isShowMore
                    ? R.drawable.eval_bds_arrows_up
                    : R.drawable.eval_bds_arrows_down);
                // read (info.isShowMore()) ? ("收起") : ("展开")
                showMoreText = isShowMore ? "收起" : "展开";
            }
            else {
                // Reached when the part changed but the group did not. Show-more values are
                // applied only under 0x24, so these placeholders never reach a view.
                showMoreImageDrawable = null;
                showMoreTextDrawable = null;
                showMoreText = null;
                moreListVisibility = View.VISIBLE;
                isShowMore = false;
            }
        }
        else {
                // Reached when neither the part nor the group changed. These are placeholders
                // only, and none of them is written to a view.
                showMoreImageDrawable = null;
                showMoreTextDrawable = null;
                showMoreText = null;
                partListSizeText = null;
                moreListVisibility = View.VISIBLE;
                singlePartVisibility = View.VISIBLE;
                isShowMore = false;
                partListSizeIsOne = false;
                moreTipVisibility = View.VISIBLE;
                expandLayoutVisibility = View.VISIBLE;
        }

        String partInfoPartRemarkText;
        // A null or "" remark shows "--". Any other remark is shown as it is.
        if ((dirtyFlags & 0x22L) != 0) {
                // read (TextUtils.isEmpty(partInfo.getPartRemark())) ? ("--") : (partInfo.getPartRemark())
                partInfoPartRemarkText = partInfoPartRemarkIsEmpty ? "--" : partInfoPartRemark;
        }
        else {
                partInfoPartRemarkText = null;
        }

        int showMoreHiddenVisibility;
        // Evaluated only for list sizes other than 1. In that case an expanded group hides the
        // header and a collapsed group shows it.
        if ((dirtyFlags & 0x40L) != 0) {
                // read (info.isShowMore()) ? (View.GONE) : (View.VISIBLE)
                showMoreHiddenVisibility = isShowMore ? View.GONE : View.VISIBLE;
        }
        else {
                showMoreHiddenVisibility = View.VISIBLE;
        }

        int adjacentPartVisibility;
        // Reached only for a one-part group. The link shows when getIsAdjacentPart() equals the
        // string "1". A null part or a null value hides it.
        if ((dirtyFlags & 0x80000L) != 0) {
                String partInfoIsAdjacentPart;
                if(partInfo != null) {
                    // read partInfo.getIsAdjacentPart()
                    partInfoIsAdjacentPart = partInfo.getIsAdjacentPart();
                }
                else {
                    partInfoIsAdjacentPart = null;
                }
                // read ("1").equals(partInfo.getIsAdjacentPart())
                boolean partInfoIsAdjacentPartEqualsOne = "1".equals(partInfoIsAdjacentPart);
            if((dirtyFlags & 0x80000L) != 0) {
                if(partInfoIsAdjacentPartEqualsOne) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                // read (("1").equals(partInfo.getIsAdjacentPart())) ? (View.VISIBLE) : (View.GONE)
                adjacentPartVisibility = partInfoIsAdjacentPartEqualsOne ? View.VISIBLE : View.GONE;
        }
        else {
                adjacentPartVisibility = View.VISIBLE;
        }
        // batch finished

        // read (info.getPartList().size() == 1) ? View.VISIBLE : (info.isShowMore() ? View.GONE : View.VISIBLE)
        int headerVisibility = (dirtyFlags & 0x24L) != 0 ? (partListSizeIsOne ? View.VISIBLE : showMoreHiddenVisibility) : View.VISIBLE;
        // read (info.getPartList().size() == 1) ? adjacent part visibility : View.GONE
        int adjacentTvVisibility = (dirtyFlags & 0x26L) != 0 ? (partListSizeIsOne ? adjacentPartVisibility : View.GONE) : View.VISIBLE;
        // Runs only on a full rebind, which happens after construction and on any later
        // invalidateAll. It installs the three click listeners and sets the layout managers:
        // linear(0) for the group list and linear() for the more list.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.itemPopFragAdjacentTv.setOnClickListener(mCallback51);
            ViewBindingAdter.setLayoutManager(this.itemPopFragGroupRv, LayoutManagers.linear(0));
            ViewBindingAdter.setLayoutManager(this.itemPopFragMoreRv, LayoutManagers.linear());
            this.itemRecommendMoreTipLayout.setOnClickListener(mCallback53);
            this.mboundView4.setOnClickListener(mCallback52);
        }
        // For example, one part whose getIsAdjacentPart() is "1" shows the link. Three parts hide
        // it whatever the part says.
        if ((dirtyFlags & 0x26L) != 0) {
            // api target 1

            this.itemPopFragAdjacentTv.setVisibility(adjacentTvVisibility);
        }
        // For example, three parts, expanded: the size text reads "3", the tip and expand row
        // show, the single-part row hides, the more list shows, and the header hides because the
        // group is expanded. With one part, the tip and expand row hide, while the single-part row
        // and header show.
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            this.itemPopFragMoreRv.setVisibility(moreListVisibility);
            this.mboundView1.setVisibility(headerVisibility);
            this.mboundView13.setVisibility(moreTipVisibility);
            TextViewBindingAdapter.setText(this.mboundView14, partListSizeText);
            TextViewBindingAdapter.setDrawableRight(this.mboundView16, showMoreTextDrawable);
            TextViewBindingAdapter.setText(this.mboundView16, showMoreText);
            this.mboundView4.setVisibility(expandLayoutVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, showMoreImageDrawable);
            this.mboundView6.setVisibility(singlePartVisibility);
        }
        // Writes the name, original code, price text and remark. With a null part, the name and
        // code are set to null.
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView10, partInfoPartRemarkText);
            TextViewBindingAdapter.setText(this.mboundView2, partInfoSupPartName);
            TextViewBindingAdapter.setText(this.mboundView7, partInfoSupOriginalCode);
            TextViewBindingAdapter.setText(this.mboundView9, partInfoFactoryPriceText);
        }
        // The price row shows when the switch is true and hides when it is false.
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            this.mboundView8.setVisibility(factoryPriceVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields to locals first, so the null check and the call see the same
        // listener. With no listener, a click does nothing.
        switch(sourceId) {
            // Id 1 comes from the adjacent-part link. It passes the current part, which may be
            // null.
            case 1: {
                // localize variables for thread safety
                // itemClickListener != null
                boolean mItemClickListenerJavaLangObjectNull = false;
                // itemClickListener
                com.jy.eval.bds.fast.view.FastEvalTreePartPopFragment mItemClickListener = this.mItemClickListener;
                // partInfo
                com.jy.eval.bds.table.model.PartInfo mPartInfo = this.mPartInfo;


                mItemClickListenerJavaLangObjectNull = (mItemClickListener) != (null);
                if (mItemClickListenerJavaLangObjectNull) {

                    mItemClickListener.openAdjacentPart(mPartInfo);
                }
                break;
            }
            // Id 2 comes from the expand row. This binding sets no dirty bit here, so the arrows
            // and lists refresh only when a setter or invalidateAll runs afterwards.
            case 2: {
                // localize variables for thread safety
                // itemClickListener != null
                boolean mItemClickListenerJavaLangObjectNull = false;
                // info
                com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList mInfo = this.mInfo;
                // itemClickListener
                com.jy.eval.bds.fast.view.FastEvalTreePartPopFragment mItemClickListener = this.mItemClickListener;


                mItemClickListenerJavaLangObjectNull = (mItemClickListener) != (null);
                if (mItemClickListenerJavaLangObjectNull) {

                    mItemClickListener.toggleShowMore(mInfo);
                }
                break;
            }
            // Id 3 comes from the more-tip layout and makes the same call as id 2.
            case 3: {
                // localize variables for thread safety
                // itemClickListener != null
                boolean mItemClickListenerJavaLangObjectNull = false;
                // info
                com.jy.eval.bds.fast.bean.ResponsePartAndRepairByStandardList mInfo = this.mInfo;
                // itemClickListener
                com.jy.eval.bds.fast.view.FastEvalTreePartPopFragment mItemClickListener = this.mItemClickListener;


                mItemClickListenerJavaLangObjectNull = (mItemClickListener) != (null);
                if (mItemClickListenerJavaLangObjectNull) {

                    mItemClickListener.toggleShowMore(mInfo);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but invalidateAll at the end of the constructor replaces this
     * with 0x20 before the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

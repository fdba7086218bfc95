/*
 * Binds one repair-order part row: a PartInfo supplies the texts and a RepairOrderPartFragment
 * presenter receives the row's clicks. Each setter stores its variable, sets its bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings then takes and clears
 * the flags and rewrites only the views those bits cover. The first pass also attaches six click
 * forwarders, input filters and text watchers, and the watchers write prices edited in the two
 * EditTexts back into the current PartInfo. Clicks are routed by forwarder id through
 * _internalCallbackOnClick to a presenter method that receives the current PartInfo.
 */
package com.jy.eval.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.order.view.RepairOrderPartFragment;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.corelib.util.common.InputLimitUtil;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;

public class EvalBdsAdapterRepairPartListItemBindingImpl extends EvalBdsAdapterRepairPartListItemBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Inverse side of the two-way binding on partEvalPriceEt: on each text change it reads the
     * field's text and stores the parsed result as the part's eval price.
     */
    private InverseBindingListener partEvalPriceEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(partEvalPriceEt);
            PartInfo partInfo = mPartInfo;
            // localize variables for thread safety
            // partInfo != null
            boolean partInfoJavaLangObjectNull = false;

            // mPartInfo was read once into a local, so the null check and the setter use the same
            // object even if setPartInfo runs meanwhile; with no part bound the edit is dropped.
            partInfoJavaLangObjectNull = (partInfo) != (null);
            if (partInfoJavaLangObjectNull) {

                // parse receives the typed text together with the part's current eval price.
                partInfo.setEvalPrice(com.jy.eval.databinding.EvalBdsAdapterRepairPartListItemBindingImpl.parse(textString, partInfo.getEvalPrice()));
            }
        }
    };

    /**
     * Same pattern for partLossPriceEt, except the parsed text is stored through setAssPrice, so
     * the loss-price field edits the ass price.
     */
    private InverseBindingListener partLossPriceEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(partLossPriceEt);
            PartInfo partInfo = mPartInfo;
            // localize variables for thread safety
            // partInfo != null
            boolean partInfoJavaLangObjectNull = false;

            partInfoJavaLangObjectNull = (partInfo) != (null);
            if (partInfoJavaLangObjectNull) {

                partInfo.setAssPrice(com.jy.eval.databinding.EvalBdsAdapterRepairPartListItemBindingImpl.parse(textString, partInfo.getAssPrice()));
            }
        }
    };

    // 0x1: partInfo, 0x2: itemPresenter, 0x4: initial bind
    private long mDirtyFlags = -1L;

    /**
     * Six click listeners, each a ClickForwarder holding the id that _internalCallbackOnClick
     * switches on; the number in a field name is not that id, e.g. mCallback199 carries 1 and
     * mCallback204 carries 6.
     */
    @Nullable
    private final View.OnClickListener mCallback203;
    @Nullable
    private final View.OnClickListener mCallback204;
    @Nullable
    private final View.OnClickListener mCallback199;
    @Nullable
    private final View.OnClickListener mCallback201;
    @Nullable
    private final View.OnClickListener mCallback202;
    @Nullable
    private final View.OnClickListener mCallback200;


    static {
        sIncludes = null;
        // Slots 16 to 33 hold views that are only looked up by id; slots 0 to 15 are the views the
        // bindings touch, which is why mapBindings is asked for 34 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_parent_layout, 16);
        sViewsWithIds.put(R.id.order_child_layout, 17);
        sViewsWithIds.put(R.id.item_repair_part_list_notice_icon, 18);
        sViewsWithIds.put(R.id.part_image, 19);
        sViewsWithIds.put(R.id.part_image_count, 20);
        sViewsWithIds.put(R.id.part_low_carbon_tag, 21);
        sViewsWithIds.put(R.id.item_repair_part_list_scheme, 22);
        sViewsWithIds.put(R.id.item_repair_part_list_fit, 23);
        sViewsWithIds.put(R.id.item_repair_part_list_remark_icon, 24);
        sViewsWithIds.put(R.id.item_repair_part_list_right_layout, 25);
        sViewsWithIds.put(R.id.part_ass_count_price_eval, 26);
        sViewsWithIds.put(R.id.part_ass_count_price_repair, 27);
        sViewsWithIds.put(R.id.add_suggest_layout, 28);
        sViewsWithIds.put(R.id.diff_layout, 29);
        sViewsWithIds.put(R.id.ass_layout, 30);
        sViewsWithIds.put(R.id.part_opinion_tag, 31);
        sViewsWithIds.put(R.id.part_opinion_tv, 32);
        sViewsWithIds.put(R.id.part_remark, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the root and fills a 34-slot array from the view tags and sViewsWithIds;
     * the private constructor then unpacks that array.
     */
    public EvalBdsAdapterRepairPartListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private EvalBdsAdapterRepairPartListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; none are watched, which matches
        // onFieldChange returning false. Slots are handed to the base constructor in its parameter
        // order, not in slot order.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.TextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[23]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[24]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.TextView) bindings[22]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.EditText) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.EditText) bindings[6]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
        );
        // The tags that located the bound views are cleared once the fields hold them, and
        // setRootTag then ties the root view to this binding.
        this.addSuggestTv.setTag(null);
        this.diffPartAmount.setTag(null);
        this.diffPartType.setTag(null);
        this.itemDelete.setTag(null);
        this.itemRepairPartListLeftLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.partEvalPriceEt.setTag(null);
        this.partEvalPriceTv.setTag(null);
        this.partHistoryRemark.setTag(null);
        this.partLossPriceEt.setTag(null);
        this.partName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback203 = new ClickForwarder(this, 5);
        mCallback204 = new ClickForwarder(this, 6);
        mCallback199 = new ClickForwarder(this, 1);
        mCallback201 = new ClickForwarder(this, 3);
        mCallback202 = new ClickForwarder(this, 4);
        mCallback200 = new ClickForwarder(this, 2);
        // Schedules the first bind with the initial-bind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, but that bit lies in both masks executeBindings tests, so listeners
            // and every text are applied again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.partInfo == variableId) {
            setPartInfo((PartInfo) variable);
        } else if (BR.itemPresenter == variableId) {
            setItemPresenter((RepairOrderPartFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPartInfo(@Nullable PartInfo PartInfo) {
        // The field is written outside the lock and only the flag update is synchronized; bit 0x1
        // makes the next executeBindings refresh every text view.
        this.mPartInfo = PartInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.partInfo);
        super.requestRebind();
    }

    @Override
    public void setItemPresenter(@Nullable com.jy.eval.bds.order.view.RepairOrderPartFragment ItemPresenter) {
        // Bit 0x2 alone changes no view, because executeBindings tests only 0x5 and 0x4; the click
        // cases read mItemPresenter at click time, so a new presenter is used without a rebind.
        this.mItemPresenter = ItemPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemPresenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so changes made during this pass set fresh
        // bits and get a later rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals and used for the whole pass.
        com.jy.eval.bds.table.model.PartInfo partInfo = mPartInfo;
        com.jy.eval.bds.order.view.RepairOrderPartFragment itemPresenter = mItemPresenter;

        String javaLangStringPartInfoGetAssPriceJavaLangObjectNull = null;
        String partInfoEvalSchemeCode1Partinfogetassschemename = null;
        String partInfoGetEvalSchemeCodePartinfogetassschemename = null;
        int partInfoGetAssPartAmount = 0;
        String partInfoGetEvalPartAmountJavaLangObjectNull = null;
        int partInfoGetEvalPartAmount = 0;
        double partInfoGetEvalPrice = 0.0d;
        String partInfoGetSupPartName = null;
        double partInfoGetAssPrice = 0.0d;
        java.lang.String javaLangStringXPartInfoGetAssPartAmount = null;
        java.lang.String javaLangStringPartInfoGetEvalPricePartInfoGetSupPartName = null;

        // 0x5 means a new part or the initial bind. With a null part the numbers stay 0, so the
        // views show "0", "0.0" and "x0", the name is set to null and getAssSchemeName receives
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: evalPrice 120.5, assPrice 80.0, assPartAmount 3 and evalPartAmount 2 become
            // "120.5", "80.0", "x3" and "2"; the scheme text is whatever PartManager returns for
            // the eval scheme code.
            if ((partInfo) != (null)) {
                // read partInfo.getEvalPartAmount()
                partInfoGetEvalPartAmount = partInfo.getEvalPartAmount();
                // read partInfo.getAssPrice()
                partInfoGetAssPrice = partInfo.getAssPrice();
                // read partInfo.getEvalPrice()
                partInfoGetEvalPrice = partInfo.getEvalPrice();
                // read partInfo.getSupPartName()
                partInfoGetSupPartName = partInfo.getSupPartName();
                // read partInfo.getAssPartAmount()
                partInfoGetAssPartAmount = partInfo.getAssPartAmount();
                // read partInfo.getEvalSchemeCode()
                partInfoGetEvalSchemeCodePartinfogetassschemename = partInfo.getEvalSchemeCode();
            }


            // read ("") + (partInfo.getEvalPartAmount())
            partInfoGetEvalPartAmountJavaLangObjectNull = ("") + (partInfoGetEvalPartAmount);
            // read ("") + (partInfo.getAssPrice())
            javaLangStringPartInfoGetAssPriceJavaLangObjectNull = ("") + (partInfoGetAssPrice);
            // read ("") + (partInfo.getEvalPrice())
            javaLangStringPartInfoGetEvalPricePartInfoGetSupPartName = ("") + (partInfoGetEvalPrice);
            // read ("x") + (partInfo.getAssPartAmount())
            javaLangStringXPartInfoGetAssPartAmount = ("x") + (partInfoGetAssPartAmount);
            // read PartManager.getAssSchemeName(partInfo.getEvalSchemeCode())
            partInfoEvalSchemeCode1Partinfogetassschemename = PartManager.getAssSchemeName(partInfoGetEvalSchemeCodePartinfogetassschemename);
        }
        // Initial bind only: listeners, filters and watchers are attached once and kept across
        // later rebinds. This block runs before the text block, so on the first pass the watchers
        // are already in place when the prices are written.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addSuggestTv.setOnClickListener(mCallback201);
            this.itemDelete.setOnClickListener(mCallback204);
            this.itemRepairPartListLeftLayout.setOnClickListener(mCallback199);
            this.mboundView14.setOnClickListener(mCallback203);
            this.mboundView2.setOnClickListener(mCallback200);
            // Both price fields get the filters from InputLimitUtil.inputFilters(), applied only
            // on this first pass.
            this.partEvalPriceEt.setFilters(InputLimitUtil.inputFilters());
            // Only the inverse listener is passed; the three null arguments leave the before, on
            // and after text hooks unset.
            TextViewBindingAdapter.setTextWatcher(this.partEvalPriceEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, partEvalPriceEtandroidTextAttrChanged);
            this.partHistoryRemark.setOnClickListener(mCallback202);
            this.partLossPriceEt.setFilters(InputLimitUtil.inputFilters());
            TextViewBindingAdapter.setTextWatcher(this.partLossPriceEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, partLossPriceEtandroidTextAttrChanged);
        }
        // Each eval price string goes to both partEvalPriceEt and partEvalPriceTv, the ass price
        // to both mboundView5 and partLossPriceEt, and the "x" count to both mboundView4 and
        // mboundView7.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.diffPartAmount, partInfoGetEvalPartAmountJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.diffPartType, partInfoEvalSchemeCode1Partinfogetassschemename);
            TextViewBindingAdapter.setText(this.mboundView4, javaLangStringXPartInfoGetAssPartAmount);
            TextViewBindingAdapter.setText(this.mboundView5, javaLangStringPartInfoGetAssPriceJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.mboundView7, javaLangStringXPartInfoGetAssPartAmount);
            TextViewBindingAdapter.setText(this.partEvalPriceEt, javaLangStringPartInfoGetEvalPricePartInfoGetSupPartName);
            TextViewBindingAdapter.setText(this.partEvalPriceTv, javaLangStringPartInfoGetEvalPricePartInfoGetSupPartName);
            TextViewBindingAdapter.setText(this.partLossPriceEt, javaLangStringPartInfoGetAssPriceJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.partName, partInfoGetSupPartName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads mItemPresenter and mPartInfo at click time; with no presenter the click
        // does nothing, while a null part is still passed on.
        switch (sourceId) {
            case 1:
            {
                // localize variables for thread safety
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter
                com.jy.eval.bds.order.view.RepairOrderPartFragment itemPresenter = mItemPresenter;
                // partInfo
                com.jy.eval.bds.table.model.PartInfo partInfo = mPartInfo;

                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {

                    // Id 1 comes from the left layout and opens the part's images.
                    itemPresenter.openPartImages(partInfo);
                }
                break;
            }
            case 2:
            {
                // localize variables for thread safety
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter
                com.jy.eval.bds.order.view.RepairOrderPartFragment itemPresenter = mItemPresenter;
                // partInfo
                com.jy.eval.bds.table.model.PartInfo partInfo = mPartInfo;

                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {

                    // Id 2 comes from mboundView2 and opens the part detail.
                    itemPresenter.openPartDetail(partInfo);
                }
                break;
            }
            case 3:
            {
                // localize variables for thread safety
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter
                com.jy.eval.bds.order.view.RepairOrderPartFragment itemPresenter = mItemPresenter;
                // partInfo
                com.jy.eval.bds.table.model.PartInfo partInfo = mPartInfo;

                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {

                    // Id 3 comes from addSuggestTv.
                    itemPresenter.showOpinionPopup(partInfo);
                }
                break;
            }
            case 4:
            {
                // localize variables for thread safety
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter
                com.jy.eval.bds.order.view.RepairOrderPartFragment itemPresenter = mItemPresenter;
                // partInfo
                com.jy.eval.bds.table.model.PartInfo partInfo = mPartInfo;

                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {

                    // Id 4 comes from partHistoryRemark.
                    itemPresenter.showRemarkHistory(partInfo);
                }
                break;
            }
            case 5:
            {
                // localize variables for thread safety
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter
                com.jy.eval.bds.order.view.RepairOrderPartFragment itemPresenter = mItemPresenter;
                // partInfo
                com.jy.eval.bds.table.model.PartInfo partInfo = mPartInfo;

                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {

                    // Id 5 comes from mboundView14.
                    itemPresenter.handleEvalOpinion(partInfo);
                }
                break;
            }
            case 6:
            {
                // localize variables for thread safety
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter
                com.jy.eval.bds.order.view.RepairOrderPartFragment itemPresenter = mItemPresenter;
                // partInfo
                com.jy.eval.bds.table.model.PartInfo partInfo = mPartInfo;

                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {

                    // Id 6 comes from itemDelete; the presenter receives the part to delete.
                    itemPresenter.deletePart(partInfo);
                }
                break;
            }
            // An unknown id is ignored.
            default:
                break;
        }
    }
}

/*
 * Binds one list row to an OutRepairInfo model and a RepairOrderOutRepairFragment presenter. Each
 * setter records a dirty bit and requests a rebind. executeBindings later takes those bits, writes
 * the model's prices, amounts and name into the row's text views, and on a full pass attaches
 * click forwarders, input filters and text watchers. Text typed into the two price fields flows
 * back into the model through the two inverse listeners. Clicks arrive in
 * _internalCallbackOnClick, which picks a presenter method by forwarder number and passes it the
 * current model. Dirty bits are read and written only while holding the object's lock.
 */
package com.jy.eval.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.order.view.RepairOrderOutRepairFragment;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.corelib.util.common.InputLimitUtil;

import android.databinding.adapters.TextViewBindingAdapter;

public class EvalBdsAdapterRepairOutRepairListItemBindingImpl extends EvalBdsAdapterRepairOutRepairListItemBinding implements ClickForwarder.ClickCallback {

    /**
     * Null, because mapBindings is given no included layouts for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 16 to 32 of the 33-slot bindings array. The lower slots are filled by
     * mapBindings from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * This is the only callback handed to the eval-price field's text watcher. On each text change
     * it reads the field and stores parse(text, current evalPrice) into the model. It does nothing
     * while no model is bound.
     */
    private InverseBindingListener outEvalPriceEtandroidTextAttrChanged=new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited eval price back to the bound model
            String text = TextViewBindingAdapter.getTextString(outEvalPriceEt);
            // The field is copied into a local so the null check and the write use the same model,
            // even if setOutRepairInfo replaces it in between.
            com.jy.eval.bds.table.model.OutRepairInfo outRepairInfo = mOutRepairInfo;
            if (outRepairInfo != null) { outRepairInfo.setEvalPrice(parse(text,outRepairInfo.getEvalPrice())); };
        }
    };

    /**
     * Loss-price edits are stored through setAssPrice. The outLossPrice field and mboundView7
     * therefore both show and edit the same assPrice value.
     */
    private InverseBindingListener outLossPriceandroidTextAttrChanged=new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited loss price back to the bound model
            String text = TextViewBindingAdapter.getTextString(outLossPrice);
            com.jy.eval.bds.table.model.OutRepairInfo outRepairInfo = mOutRepairInfo;
            if (outRepairInfo != null) { outRepairInfo.setAssPrice(parse(text,outRepairInfo.getAssPrice())); };
        }
    };

    /**
     * Bit 0x1 means outRepairInfo changed, 0x2 means itemPresenter changed, and 0x4 means a full
     * rebind. The field starts at -1 (every bit set), but the constructor's invalidateAll then
     * assigns 0x4. Read and written only under synchronized(this).
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    /**
     * Click forwarders for the row. The constructor gives each one a number, and
     * _internalCallbackOnClick switches on it: 252 is 1, 253 is 2, 254 is 3, 255 is 4, 256 is 5
     * and 257 is 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback257;

    @Nullable
    private final android.view.View.OnClickListener mCallback255;

    @Nullable
    private final android.view.View.OnClickListener mCallback256;

    @Nullable
    private final android.view.View.OnClickListener mCallback253;

    @Nullable
    private final android.view.View.OnClickListener mCallback254;

    @Nullable
    private final android.view.View.OnClickListener mCallback252;

    @NonNull
    private final LinearLayout mboundView2;
    /**
     * mboundView5 and mboundView6 both show "x" plus assLowCarbonAmount. mboundView7 shows
     * assPrice, mboundView9 shows evalPrice and mboundView10 shows evalLowCarbonAmount.
     */
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;

    @NonNull
    private final TextView mboundView14;

    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_parent_layout, 16);
        com.jy.eval.databinding.EvalBdsAdapterRepairOutRepairListItemBindingImpl.sViewsWithIds.put(R.id.order_child_layout, 17);
        com.jy.eval.databinding.EvalBdsAdapterRepairOutRepairListItemBindingImpl.sViewsWithIds.put(R.id.notice_icon, 18);
        com.jy.eval.databinding.EvalBdsAdapterRepairOutRepairListItemBindingImpl.sViewsWithIds.put(R.id.item_out_repair_image, 19);
        com.jy.eval.databinding.EvalBdsAdapterRepairOutRepairListItemBindingImpl.sViewsWithIds.put(R.id.item_out_repair_image_count,
            20);
        com.jy.eval.databinding.EvalBdsAdapterRepairOutRepairListItemBindingImpl.sViewsWithIds.put(R.id.out_repair_tag, 21);
        com.jy.eval.databinding.EvalBdsAdapterRepairOutRepairListItemBindingImpl.sViewsWithIds.put(R.id.assMaterial_tv, 22);
        com.jy.eval.databinding.EvalBdsAdapterRepairOutRepairListItemBindingImpl.sViewsWithIds.put(R.id.out_repair_maintain, 23);
        com.jy.eval.databinding.EvalBdsAdapterRepairOutRepairListItemBindingImpl.sViewsWithIds.put(R.id.item_repair_out_repair_list_remark_icon,
            24);
        com.jy.eval.databinding.EvalBdsAdapterRepairOutRepairListItemBindingImpl.sViewsWithIds.put(R.id.out_normal_layout, 25);
        com.jy.eval.databinding.EvalBdsAdapterRepairOutRepairListItemBindingImpl.sViewsWithIds.put(R.id.out_read_layout, 26);
        com.jy.eval.databinding.EvalBdsAdapterRepairOutRepairListItemBindingImpl.sViewsWithIds.put(R.id.add_suggest_layout, 27);
        com.jy.eval.databinding.EvalBdsAdapterRepairOutRepairListItemBindingImpl.sViewsWithIds.put(R.id.diff_layout, 28);
        com.jy.eval.databinding.EvalBdsAdapterRepairOutRepairListItemBindingImpl.sViewsWithIds.put(R.id.ass_layout, 29);
        com.jy.eval.databinding.EvalBdsAdapterRepairOutRepairListItemBindingImpl.sViewsWithIds.put(R.id.part_opinion_tag, 30);
        com.jy.eval.databinding.EvalBdsAdapterRepairOutRepairListItemBindingImpl.sViewsWithIds.put(R.id.part_opinion_tv, 31);
        com.jy.eval.databinding.EvalBdsAdapterRepairOutRepairListItemBindingImpl.sViewsWithIds.put(R.id.part_remark, 32);
    }

    /**
     * Collects 33 views from the inflated root, using both the binding tags and sViewsWithIds, and
     * hands the array to the private constructor.
     */
    public EvalBdsAdapterRepairOutRepairListItemBindingImpl(@Nullable
    android.databinding.DataBindingComponent bindingComponent, @NonNull
    View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33,
            com.jy.eval.databinding.EvalBdsAdapterRepairOutRepairListItemBindingImpl.sIncludes, com.jy.eval.databinding.EvalBdsAdapterRepairOutRepairListItemBindingImpl.sViewsWithIds));
    }

    /**
     * Passes the views up to the base class with 0 observable local fields and keeps the remaining
     * bound views in this class. It then creates the six forwarders and schedules the first full
     * binding.
     */
    private EvalBdsAdapterRepairOutRepairListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((android.widget.LinearLayout) bindings[27]),
            ((android.widget.TextView) bindings[8]), ((android.widget.RelativeLayout) bindings[29]),
            ((android.widget.TextView) bindings[22]), ((android.widget.LinearLayout) bindings[28]),
            ((android.widget.TextView) bindings[15]), ((android.widget.ImageView) bindings[19]),
            ((android.widget.TextView) bindings[20]), ((android.widget.TextView) bindings[24]),
            ((android.widget.ImageView) bindings[18]), ((android.widget.LinearLayout) bindings[17]),
            ((android.widget.LinearLayout) bindings[16]), ((android.widget.EditText) bindings[11]),
            ((android.widget.TextView) bindings[12]), ((android.widget.EditText) bindings[4]),
            ((android.widget.LinearLayout) bindings[25]), ((android.widget.LinearLayout) bindings[26]),
            ((android.widget.TextView) bindings[23]), ((android.widget.ImageView) bindings[21]),
            ((android.widget.TextView) bindings[13]), ((android.widget.TextView) bindings[3]),
            ((android.widget.TextView) bindings[30]), ((android.widget.TextView) bindings[31]),
            ((android.widget.TextView) bindings[32]));
        // Clears the binding tag left on each bound view once the view has been captured.
        this.addSuggestTv.setTag(null);
        this.itemDelete.setTag(null);
        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((android.widget.FrameLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView10 = ((android.widget.TextView) bindings[10]);
        this.mboundView10.setTag(null);
        this.mboundView14 = ((android.widget.TextView) bindings[14]);
        this.mboundView14.setTag(null);
        this.mboundView2 = ((android.widget.LinearLayout) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView5 = ((android.widget.TextView) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((android.widget.TextView) bindings[6]);
        this.mboundView6.setTag(null);
        this.mboundView7 = ((android.widget.TextView) bindings[7]);
        this.mboundView7.setTag(null);
        this.mboundView9 = ((android.widget.TextView) bindings[9]);
        this.mboundView9.setTag(null);
        this.outEvalPriceEt.setTag(null);
        this.outEvalPriceTv.setTag(null);
        this.outLossPrice.setTag(null);
        this.partHistoryRemark.setTag(null);
        this.partName.setTag(null);
        // Tags the root with this binding so that a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback257 = new ClickForwarder(this, 6);
        mCallback255 = new ClickForwarder(this, 4);
        mCallback256 = new ClickForwarder(this, 5);
        mCallback253 = new ClickForwarder(this, 2);
        mCallback254 = new ClickForwarder(this, 3);
        mCallback252 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.outRepairInfo == variableId) {
            setOutRepairInfo((com.jy.eval.bds.table.model.OutRepairInfo) variable);
        }
        else if (BR.itemPresenter == variableId) {
            setItemPresenter((com.jy.eval.bds.order.view.RepairOrderOutRepairFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOutRepairInfo(@Nullable com.jy.eval.bds.table.model.OutRepairInfo OutRepairInfo) {

        this.mOutRepairInfo = OutRepairInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.outRepairInfo);
        super.requestRebind();
    }
    @Override
    public void setItemPresenter(@Nullable com.jy.eval.bds.order.view.RepairOrderOutRepairFragment ItemPresenter) {

        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemPresenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.bds.table.model.OutRepairInfo outRepairInfo = mOutRepairInfo;
        java.lang.String outRepairInfoSupLowCarbonName = null;
        double outRepairInfoAssPrice = 0;
        com.jy.eval.bds.order.view.RepairOrderOutRepairFragment itemPresenter = mItemPresenter;
        int outRepairInfoAssLowCarbonAmount = 0;
        double outRepairInfoEvalPrice = 0;
        java.lang.String javaLangStringXOutRepairInfoAssLowCarbonAmount = null;
        java.lang.String outRepairInfoAssPriceJavaLangObjectNullOutRepairInfoAssPriceAndroidStringEmptyOutRepairInfoAssPrice = null;
        java.lang.String outRepairInfoEvalPriceJavaLangObjectNullOutRepairInfoEvalPriceAndroidStringEmptyOutRepairInfoEvalPrice = null;
        java.lang.String outRepairInfoEvalLowCarbonAmountJavaLangString = null;
        int outRepairInfoEvalLowCarbonAmount = 0;

        // 0x5 means the model changed (0x1) or a full rebind is due (0x4). With a null model the
        // locals keep their defaults, so the prices show "0.0", the amounts show "x0" and "0", and
        // the name is null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (outRepairInfo != null) {
                    // read outRepairInfo.assPrice
                    outRepairInfoAssPrice = outRepairInfo.getAssPrice();
                    // read outRepairInfo.assLowCarbonAmount
                    outRepairInfoAssLowCarbonAmount = outRepairInfo.getAssLowCarbonAmount();
                    // read outRepairInfo.evalPrice
                    outRepairInfoEvalPrice = outRepairInfo.getEvalPrice();
                    // read outRepairInfo.evalLowCarbonAmount
                    outRepairInfoEvalLowCarbonAmount = outRepairInfo.getEvalLowCarbonAmount();
                    // read outRepairInfo.supLowCarbonName
                    outRepairInfoSupLowCarbonName = outRepairInfo.getSupLowCarbonName();
                }


                // read (outRepairInfo.assPrice) + ('')
                outRepairInfoAssPriceJavaLangObjectNullOutRepairInfoAssPriceAndroidStringEmptyOutRepairInfoAssPrice = (outRepairInfoAssPrice) + ("");
                // read ('x') + (outRepairInfo.assLowCarbonAmount)
                javaLangStringXOutRepairInfoAssLowCarbonAmount = ("x") + (outRepairInfoAssLowCarbonAmount);
                // read (outRepairInfo.evalPrice) + ('')
                outRepairInfoEvalPriceJavaLangObjectNullOutRepairInfoEvalPriceAndroidStringEmptyOutRepairInfoEvalPrice = (outRepairInfoEvalPrice) + ("");
                // read (outRepairInfo.evalLowCarbonAmount) + ('')
                outRepairInfoEvalLowCarbonAmountJavaLangString = (outRepairInfoEvalLowCarbonAmount) + ("");

        }
        // Runs only for bit 0x4, which is set in the constructor and by invalidateAll. It does the
        // one-time wiring: click listeners, input filters and the text watchers for both price
        // fields.
        if ((dirtyFlags & 0x4L) != 0) {

                this.addSuggestTv.setOnClickListener(mCallback254);
                this.itemDelete.setOnClickListener(mCallback257);
                this.mboundView1.setOnClickListener(mCallback252);
                this.mboundView14.setOnClickListener(mCallback256);
                this.mboundView2.setOnClickListener(mCallback253);
                EditText outEvalPriceEtView = this.outEvalPriceEt;
                TextViewBindingAdapter.BeforeTextChanged outEvalPriceEtandroidTextAttrremoves=null;
                TextViewBindingAdapter.OnTextChanged outEvalPriceEtandroidTextAttrAdds=null;
                TextViewBindingAdapter.AfterTextChanged outEvalPriceEtandroidTextAttrs=null;
                // setFilters replaces any filters already on the field with the array returned by
                // InputLimitUtil.inputFilters().
                outEvalPriceEtView.setFilters(InputLimitUtil.inputFilters());


                // Only the inverse listener is supplied. With the before, on and after callbacks
                // null, a text change does nothing except the model write-back.
                TextViewBindingAdapter.setTextWatcher(outEvalPriceEtView, outEvalPriceEtandroidTextAttrremoves, outEvalPriceEtandroidTextAttrAdds, outEvalPriceEtandroidTextAttrs, outEvalPriceEtandroidTextAttrChanged);

                EditText outLossPriceViewRl = this.outLossPrice;
                TextViewBindingAdapter.BeforeTextChanged outLossPriceandroidTextAttrbefore=null;


                TextViewBindingAdapter.OnTextChanged outLossPriceandroidTextAttrOn=null;
                TextViewBindingAdapter.AfterTextChanged outLossPriceandroidTextAttrafter=null;



                // The loss-price field gets the same filter set, and then its own watcher that
                // writes into assPrice.
                outLossPriceViewRl.setFilters(InputLimitUtil.inputFilters());


                TextViewBindingAdapter.setTextWatcher(outLossPriceViewRl, outLossPriceandroidTextAttrbefore, outLossPriceandroidTextAttrOn,outLossPriceandroidTextAttrafter, outLossPriceandroidTextAttrChanged);

                // Attached last, but like the other click listeners it is set only on a 0x4 pass.
                this.partHistoryRemark.setOnClickListener(mCallback255);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Example: assPrice 12.5, evalPrice 100, assLowCarbonAmount 3 and
                // evalLowCarbonAmount 2 give mboundView7 "12.5", mboundView9 and outEvalPriceTv
                // "100.0", mboundView5 and mboundView6 "x3", and mboundView10 "2".
                TextViewBindingAdapter.setText(this.mboundView10, outRepairInfoEvalLowCarbonAmountJavaLangString);
                TextViewBindingAdapter.setText(this.mboundView5, javaLangStringXOutRepairInfoAssLowCarbonAmount);
                TextViewBindingAdapter.setText(this.mboundView6, javaLangStringXOutRepairInfoAssLowCarbonAmount);
                TextViewBindingAdapter.setText(this.mboundView7, outRepairInfoAssPriceJavaLangObjectNullOutRepairInfoAssPriceAndroidStringEmptyOutRepairInfoAssPrice);
                TextViewBindingAdapter.setText(this.mboundView9, outRepairInfoEvalPriceJavaLangObjectNullOutRepairInfoEvalPriceAndroidStringEmptyOutRepairInfoEvalPrice);
                // Each model pass sets both edit fields to the model's current price in double
                // format, so text shown there comes from the model, for example "100.0" rather
                // than "100".
                TextViewBindingAdapter.setText(this.outEvalPriceEt, outRepairInfoEvalPrice+"");
                TextViewBindingAdapter.setText(this.outEvalPriceTv, outRepairInfoEvalPriceJavaLangObjectNullOutRepairInfoEvalPriceAndroidStringEmptyOutRepairInfoEvalPrice);
                TextViewBindingAdapter.setText(this.outLossPrice, outRepairInfoAssPrice+"");
                TextViewBindingAdapter.setText(this.partName, outRepairInfoSupLowCarbonName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemPresenter != null
        boolean itemPresenterJavaLangObjectNull = false;
        // Both fields are read once per click, so the presenter receives whichever model is bound
        // at that moment. A null model is passed through as is, while a null presenter turns every
        // click into a no-op.
        com.jy.eval.bds.table.model.OutRepairInfo outRepairInfo = mOutRepairInfo;
        com.jy.eval.bds.order.view.RepairOrderOutRepairFragment itemPresenter = mItemPresenter;



        // sourceId is the forwarder number: 1 is mboundView1, 2 is mboundView2, 3 is addSuggestTv,
        // 4 is partHistoryRemark, 5 is mboundView14 and 6 is itemDelete. Any other number matches
        // no case and does nothing.
        switch(sourceId) {
            case 6: {
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {




                    itemPresenter.deleteOutRepair(outRepairInfo);

                }
                break;
            }
            case 4: {
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {




                    itemPresenter.queryRemarkHistory(outRepairInfo);

                }
                break;
            }
            case 5: {
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {




                    itemPresenter.handleEvalOpinion(outRepairInfo);

                }
                break;
            }
            case 2: {
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {




                    itemPresenter.openDetail(outRepairInfo);

                }
                break;
            }
            case 3: {
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {




                    itemPresenter.showLossOpinionPopup(outRepairInfo);

                }
                break;
            }
            case 1: {
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {




                    itemPresenter.onImageClick(outRepairInfo);

                }
                break;
            }
        }
    }

    /**
     * Always returns false. The base class was given 0 local fields, so no observable inside
     * OutRepairInfo is watched. Only setOutRepairInfo or invalidateAll causes the row to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

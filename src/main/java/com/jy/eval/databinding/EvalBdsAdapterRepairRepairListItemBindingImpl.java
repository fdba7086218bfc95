/*
 * Binds one repair row to a RepairInfo and a RepairOrderRepairFragment presenter: it shows the
 * repair name and evaluated price, writes edits of the price field back into the RepairInfo, and
 * turns clicks on four views into presenter calls. Setters record which variable changed in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and updates
 * only the views that depend on them. The click handlers and the inverse text listener read
 * mRepairInfo and mItemPresenter when the event happens, so a new presenter needs no view update.
 */
package com.jy.eval.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.order.view.RepairOrderRepairFragment;
import com.jy.eval.bds.table.model.RepairInfo;

public class EvalBdsAdapterRepairRepairListItemBindingImpl extends EvalBdsAdapterRepairRepairListItemBinding implements callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than by a binding tag. The numbers are their slots in the
        // bindings array, 8 to 16, after the tagged views in slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_parent_layout, 8);
        sViewsWithIds.put(R.id.order_child_layout, 9);
        sViewsWithIds.put(R.id.notice_icon, 10);
        sViewsWithIds.put(R.id.part_status, 11);
        sViewsWithIds.put(R.id.repair_ass_count_price, 12);
        sViewsWithIds.put(R.id.add_suggest_layout, 13);
        sViewsWithIds.put(R.id.ass_layout, 14);
        sViewsWithIds.put(R.id.part_opinion_tag, 15);
        sViewsWithIds.put(R.id.part_opinion_tv, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback217;
    @Nullable
    private final View.OnClickListener mCallback218;
    @Nullable
    private final View.OnClickListener mCallback216;
    @Nullable
    private final View.OnClickListener mCallback219;
    // Inverse Binding Event Handlers

    private InverseBindingListener repairPriceEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the price EditText's text changes, once setTextWatcher in executeBindings has
        // installed it, and copies the text into the current RepairInfo. parse receives the
        // existing price as its second argument. With no RepairInfo set, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of repairInfo.evalPrice
            String callbackArg = TextViewBindingAdapter.getTextString(repairPriceEt);
            // localize variables for thread safety
            // repairInfo != null
            boolean repairInfoJavaLangObjectnull = false;
            // repairInfo
            RepairInfo repairInfo = mRepairInfo;
            repairInfoJavaLangObjectnull = (repairInfo) != (null);
            if (repairInfoJavaLangObjectnull) {
                // repairInfo.evalPrice = value parsed from the text
                repairInfo.setEvalPrice(parse(callbackArg, repairInfo.getEvalPrice()));
            }
        }
    };

    public EvalBdsAdapterRepairRepairListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array: slots 0 to 7 hold the tagged views and slots 8 to 16
        // the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private EvalBdsAdapterRepairRepairListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable field of RepairInfo is watched. onFieldChange
        // always returns false, and the row redraws only when setRepairInfo is called again or
        // everything is invalidated.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags on every bound view are reset to null; setRootTag then marks the root with this
        // binding.
        this.addSuggestTv.setTag(null);
        this.itemDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.partName.setTag(null);
        this.repairPriceEt.setTag(null);
        this.repairPriceTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback217 = new callback.ClickForwarder(this, 2);
        mCallback218 = new callback.ClickForwarder(this, 3);
        mCallback216 = new callback.ClickForwarder(this, 1);
        mCallback219 = new callback.ClickForwarder(this, 4);
        // Leaves only the full-invalidation bit, so the first executeBindings installs the
        // listeners, filters and text watcher as well as the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone reaches every view: both masks tested
                // in executeBindings, 0x4 and 0x5, include it.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Returns false for any variable id other than repairInfo and itemPresenter.
        if (BR.repairInfo == variableId) {
            setRepairInfo((RepairInfo) variable);
        }
        else if (BR.itemPresenter == variableId) {
            setItemPresenter((RepairOrderRepairFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRepairInfo(@Nullable RepairInfo RepairInfo) {
        this.mRepairInfo = RepairInfo;
        synchronized(this) {
            // Bit 0x1 drives the name and price texts in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.repairInfo);
        super.requestRebind();
    }
    public void setItemPresenter(@Nullable RepairOrderRepairFragment ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            // Bit 0x2 is set, but no block in executeBindings tests it on its own. The presenter
            // is read at click time, so nothing on screen changes.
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
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setter called during binding
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentValues
        double repairInfoEvalPrice = 0;
        java.lang.String repairInfoEvalPriceJavaLangString = null;
        java.lang.String repairInfoRepairName = null;
        // field currentBindingVariables
        // value repairInfo
        RepairInfo repairInfo = mRepairInfo;
        // value itemPresenter
        RepairOrderRepairFragment itemPresenter = mItemPresenter;

        // Mask 0x5 means the RepairInfo changed or everything was invalidated. A null RepairInfo
        // leaves the name null and the price 0, which becomes "0.0". A price of 150 becomes
        // "150.0" through double-plus-string concatenation.
        if ((dirtyFlags & 0x5L) != 0) {

                if (repairInfo != null) {
                    // read repairInfo.repairName
                    repairInfoRepairName = repairInfo.getRepairName();
                    // read repairInfo.evalPrice
                    repairInfoEvalPrice = repairInfo.getEvalPrice();
                }


                // read (repairInfo.evalPrice) + ("")
                repairInfoEvalPriceJavaLangString = (repairInfoEvalPrice) + ("");
        }
        // Only a full invalidation installs the click listeners, the input filters and the inverse
        // watcher, so they are set once and not on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addSuggestTv.setOnClickListener(mCallback217);
            this.itemDelete.setOnClickListener(mCallback219);
            this.mboundView1.setOnClickListener(mCallback216);
            this.mboundView6.setOnClickListener(mCallback218);
            this.repairPriceEt.setFilters(com.jy.eval.corelib.util.common.InputLimitUtil.inputFilters());
            TextViewBindingAdapter.setTextWatcher(this.repairPriceEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, repairPriceEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.partName, repairInfoRepairName);
            // The watcher was installed before this line on the first pass. Whenever the new text
            // differs from what the EditText holds, setting it runs
            // repairPriceEtandroidTextAttrChanged for this row.
            TextViewBindingAdapter.setText(this.repairPriceEt, repairInfoEvalPriceJavaLangString);
            TextViewBindingAdapter.setText(this.repairPriceTv, repairInfoEvalPriceJavaLangString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // repairInfo
        RepairInfo repairInfo = mRepairInfo;
        // itemPresenter
        RepairOrderRepairFragment itemPresenter = mItemPresenter;
        // itemPresenter != null
        boolean itemPresenterJavaLangObjectnull = false;



        // sourceId names the clicked view: 1 is the layout mboundView1, 2 is addSuggestTv, 3 is
        // mboundView6 and 4 is itemDelete. Each case calls the presenter only when one is set, and
        // passes the RepairInfo as it stands, which may be null.
        switch(sourceId) {
            case 2: {

                // itemPresenter != null
                itemPresenterJavaLangObjectnull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectnull) {



                    // callback
                    itemPresenter.showOpinionPopup(repairInfo);
                }
                break;
            }
            case 3: {

                // itemPresenter != null
                itemPresenterJavaLangObjectnull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectnull) {



                    // callback
                    itemPresenter.confirmDelete(repairInfo);
                }
                break;
            }
            case 4: {

                // itemPresenter != null
                itemPresenterJavaLangObjectnull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectnull) {



                    // callback
                    itemPresenter.deleteRepair(repairInfo);
                }
                break;
            }
            case 1: {

                // itemPresenter != null
                itemPresenterJavaLangObjectnull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectnull) {



                    // callback
                    itemPresenter.onItemClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a PartInfo model and a PartDetailActivity2 click target to the part-detail views. Each
 * setter ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock, turns the model's fields into display strings and pushes them into
 * text views. On the pass that carries bit 0x4, it also wires seven ClickForwarder listeners
 * numbered 1 to 7. A click comes back through _internalCallbackOnClick, which calls the activity
 * currently held in mOnClick. The constructor's invalidateAll call is what gets that first full
 * pass queued.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import callback.ClickForwarder;
import com.jy.eval.R;
import com.jy.eval.bds.order.view.PartDetailActivity2;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

import android.databinding.adapters.TextViewBindingAdapter;

public class EvalBdsActivityPartDetailLayout2BindingImpl extends EvalBdsActivityPartDetailLayout2Binding implements ClickForwarder.ClickCallback {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id rather than by
        // binding tag. They take slots 16 to 23, after the 16 slots (0 to 15) filled from tagged
        // views, which is why mapBindings is sized 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.part_num, 16);
        sViewsWithIds.put(R.id.part_price, 17);
        sViewsWithIds.put(R.id.evalItemDiscount, 18);
        sViewsWithIds.put(R.id.evalSelfPay, 19);
        sViewsWithIds.put(R.id.part_remain, 20);
        sViewsWithIds.put(R.id.part_price_sum, 21);
        sViewsWithIds.put(R.id.ass_part_remark_et, 22);
        sViewsWithIds.put(R.id.loss_list_particulars_voice, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Text views with no id, held only here; executeBindings fills 3, 5, 6 and 8 with the amount,
     * scheme name, price and reference price.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    /**
     * Each listener field pairs with one view and one number: 133→1 cancel, 134→2 partType, 135→3
     * partReduce, 136→4 partIncrease, 137→5 partRecycle, 138→6 evalHistory, 139→7 partDetailSave.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;

    /**
     * mapBindings walks the inflated root once and returns a 24-slot array; the private
     * constructor then casts each slot to its view type.
     */
    public EvalBdsActivityPartDetailLayout2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private EvalBdsActivityPartDetailLayout2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields tracked, which is why onFieldChange can simply
        // return false; the view arguments must stay in the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (com.jy.eval.iflylib.EvalBdsMicWithIfly) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the layout tags that mapBindings used to locate each bound view, now that the
        // references are held in fields.
        this.cancel.setTag(null);
        this.evalHistory.setTag(null);
        this.factoryPartNo.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.partDetailSave.setTag(null);
        this.partHistoryListRecycleView.setTag(null);
        this.partIncrease.setTag(null);
        this.partNameTv.setTag(null);
        this.partRecycle.setTag(null);
        this.partReduce.setTag(null);
        this.partRemark.setTag(null);
        this.partType.setTag(null);
        // Links the root view to this binding so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // listeners
        mCallback136 = new ClickForwarder(this, 4);
        mCallback137 = new ClickForwarder(this, 5);
        mCallback134 = new ClickForwarder(this, 2);
        mCallback135 = new ClickForwarder(this, 3);
        mCallback133 = new ClickForwarder(this, 1);
        mCallback138 = new ClickForwarder(this, 6);
        mCallback139 = new ClickForwarder(this, 7);
        // Queues the first bind with flag 0x4, the only pass that installs click listeners and the
        // layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so pending 0x1 or 0x2 bits are dropped; 0x4 alone
                // still passes the 0x5 test, so the texts are refreshed anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than partInfo or onClick; a value of the wrong type fails
        // at the cast with ClassCastException.
        boolean variableSet = true;
        if (com.jy.eval.BR.partInfo == variableId) {
            setPartInfo((com.jy.eval.bds.table.model.PartInfo) variable);
        }
        else if (com.jy.eval.BR.onClick == variableId) {
            setOnClick((PartDetailActivity2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPartInfo(@Nullable com.jy.eval.bds.table.model.PartInfo PartInfo) {
        // The field is stored before the flag is set, so the next executeBindings reads the new
        // model; notifyPropertyChanged tells observers of this binding about the change.
        this.mPartInfo = PartInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.jy.eval.BR.partInfo);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable PartDetailActivity2 OnClick) {
        // Bit 0x2 is never tested by executeBindings; click handlers read mOnClick at click time,
        // so a new activity takes effect without waiting for a rebind.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.jy.eval.BR.onClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags under the lock, so a setter called mid-bind sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when partInfo is null: the texts become "X0", "0.0" and "0.0", and
        // the code, name and remark fields get null.
        int partInfoAssPartAmount = 0;
        com.jy.eval.bds.table.model.PartInfo partInfo = mPartInfo;
        java.lang.String partInfoAssSchemeCode = null;
        PartDetailActivity2 onClick = mOnClick;
        double partInfoAssPrice = 0.0;
        java.lang.String partInfoPartRemark = null;
        java.lang.String stringValueOfDoublePartInfoEvalRefPrice = null;
        java.lang.String partInfoOriginalPartCode = null;
        double partInfoEvalRefPrice = 0.0;
        java.lang.String stringValueOfDoublePartInfoAssPrice = null;
        java.lang.String stringXPartInfoAssPartAmount = null;
        java.lang.String assSchemeManagerGetAssSchemeNamePartInfoAssSchemeCode = null;
        java.lang.String partInfoSupPartName = null;

        // Mask 0x5 covers the partInfo bit (0x1) and the full-rebind bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null partInfo no getter runs, so the defaults above are used.
                if (partInfo != null) {
                    // read partInfo.evalRefPrice
                    partInfoEvalRefPrice = partInfo.getEvalRefPrice();
                    // read partInfo.assPrice
                    partInfoAssPrice = partInfo.getAssPrice();
                    // read partInfo.partRemark
                    partInfoPartRemark = partInfo.getPartRemark();
                    // read partInfo.assSchemeCode
                    partInfoAssSchemeCode = partInfo.getAssSchemeCode();
                    // read partInfo.originalPartCode
                    partInfoOriginalPartCode = partInfo.getOriginalPartCode();
                    // read partInfo.supPartName
                    partInfoSupPartName = partInfo.getSupPartName();
                    // read partInfo.assPartAmount
                    partInfoAssPartAmount = partInfo.getAssPartAmount();
                }


                // read ("" + partInfo.evalRefPrice)
                stringValueOfDoublePartInfoEvalRefPrice = ("" + partInfoEvalRefPrice);
                // read ("" + partInfo.assPrice)
                stringValueOfDoublePartInfoAssPrice = ("" + partInfoAssPrice);
                // read com.jy.eval.bds.table.manager.PartManager.getAssSchemeName(partInfo.assSchemeCode)
                assSchemeManagerGetAssSchemeNamePartInfoAssSchemeCode = PartManager.getAssSchemeName(partInfoAssSchemeCode);
                // read ("X" + partInfo.assPartAmount)
                stringXPartInfoAssPartAmount = ("X" + partInfoAssPartAmount);
        }

        // Only the 0x4 pass from invalidateAll reaches here, so listeners and the linear layout
        // manager are installed once, not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {


            this.cancel.setOnClickListener(mCallback133);

            this.evalHistory.setOnClickListener(mCallback138);

            this.partDetailSave.setOnClickListener(mCallback139);

            ViewBindingAdter.setLayoutManager(partHistoryListRecycleView, LayoutManagers.linear());

            this.partIncrease.setOnClickListener(mCallback136);

            this.partRecycle.setOnClickListener(mCallback137);

            this.partReduce.setOnClickListener(mCallback135);

            this.partType.setOnClickListener(mCallback134);
        }
        // Worked example: assPartAmount 3 gives "X3", and assPrice 100 gives "100.0", because "" +
        // double keeps the decimal part; evalRefPrice 12.5 gives "12.5".
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so
            // repeated binds do not reset the cursor in the views it touches.
            TextViewBindingAdapter.setText(this.factoryPartNo, partInfoOriginalPartCode);
            TextViewBindingAdapter.setText(this.mboundView3, stringXPartInfoAssPartAmount);
            // Shows the name PartManager.getAssSchemeName returns for the scheme code, which is
            // null when partInfo is null.
            TextViewBindingAdapter.setText(this.mboundView5, assSchemeManagerGetAssSchemeNamePartInfoAssSchemeCode);
            TextViewBindingAdapter.setText(this.mboundView6, stringValueOfDoublePartInfoAssPrice);
            TextViewBindingAdapter.setText(this.mboundView8, stringValueOfDoublePartInfoEvalRefPrice);
            TextViewBindingAdapter.setText(this.partNameTv, partInfoSupPartName);
            TextViewBindingAdapter.setText(this.partRemark, partInfoPartRemark);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        PartDetailActivity2 onClick = mOnClick;
        // onClick is read once so that every case sees the same reference; each case checks it for
        // null, so clicks before setOnClick do nothing, and unknown numbers fall through the
        // switch.
        boolean onClickJavaLangObjectNull;
        switch(sourceId) {
            // Number 4 comes from partIncrease.
            case 4: {
                // onClick.increaseNum()
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.increaseNum();
                }
                break;
            }
            // Number 5 comes from partRecycle, and the clicked view is passed on.
            case 5: {
                // onClick.onPartRecycle(callbackArg_0)
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.onPartRecycle(callbackArg_0);
                }
                break;
            }
            // Number 2 comes from partType, and the clicked view is passed on.
            case 2: {
                // onClick.onPartType(callbackArg_0)
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.onPartType(callbackArg_0);
                }
                break;
            }
            // Number 3 comes from partReduce.
            case 3: {
                // onClick.decreaseNum()
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.decreaseNum();
                }
                break;
            }
            // Number 1 comes from cancel.
            case 1: {
                // onClick.finish()
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.finish();
                }
                break;
            }
            // Number 6 comes from the evalHistory checkbox.
            case 6: {
                // onClick.showRemarkHistory()
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.showRemarkHistory();
                }
                break;
            }
            // Number 7 comes from partDetailSave.
            case 7: {
                // onClick.confirmAndFinish()
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick.confirmAndFinish();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so there is never
        // a field change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): partInfo
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}

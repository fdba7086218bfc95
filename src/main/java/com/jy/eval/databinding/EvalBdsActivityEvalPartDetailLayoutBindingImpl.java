/*
 * Binds a part-detail screen: it places the layout's views into an array, shows fields of a
 * PartInfo in six text views, and routes eleven clickable views to methods of an
 * EvalPartDetailActivity. Each of the two variables is set through setVariable or its own setter,
 * which ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and refreshes only the views tied to them. Clicks go through ClickForwarder instances
 * that each carry a numeric source id, and _internalCallbackOnClick turns that id into a call on
 * the activity, which it reads at click time rather than at bind time.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.corelib.util.common.InputLimitUtil;

import android.databinding.adapters.TextViewBindingAdapter;

public class EvalBdsActivityEvalPartDetailLayoutBindingImpl extends EvalBdsActivityEvalPartDetailLayoutBinding implements callback.ClickForwarder.ClickCallback {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 21 to 45 of the bindings array; slots 0 to 20 hold the 21 views whose
     * tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.act_eval_part_detail_image_layout, 21);
        sViewsWithIds.put(R.id.act_eval_part_detail_vp, 22);
        sViewsWithIds.put(R.id.act_eval_part_detail_image_count, 23);
        sViewsWithIds.put(R.id.parent_layout, 24);
        sViewsWithIds.put(R.id.act_eval_part_detail_objection_remind_layout, 25);
        sViewsWithIds.put(R.id.part_eval_ref_price, 26);
        sViewsWithIds.put(R.id.part_num, 27);
        sViewsWithIds.put(R.id.evalItemDiscount, 28);
        sViewsWithIds.put(R.id.recycle_code_layout, 29);
        sViewsWithIds.put(R.id.tv_code, 30);
        sViewsWithIds.put(R.id.part_recycle_code_et, 31);
        sViewsWithIds.put(R.id.act_part_detail_self_pay_layout, 32);
        sViewsWithIds.put(R.id.act_part_detail_self_pay_label, 33);
        sViewsWithIds.put(R.id.part_remain, 34);
        sViewsWithIds.put(R.id.part_price_sum, 35);
        sViewsWithIds.put(R.id.part_tv_remark, 36);
        sViewsWithIds.put(R.id.part_edit_container, 37);
        sViewsWithIds.put(R.id.ass_part_remark_et, 38);
        sViewsWithIds.put(R.id.loss_list_particulars_voice, 39);
        sViewsWithIds.put(R.id.act_eval_part_detail_bottom_layout, 40);
        sViewsWithIds.put(R.id.act_eval_part_detail_objection_remind_tip_layout, 41);
        sViewsWithIds.put(R.id.act_eval_part_detail_pass_remind_tip, 42);
        sViewsWithIds.put(R.id.act_eval_part_detail_objection_remind_tip, 43);
        sViewsWithIds.put(R.id.act_eval_part_detail_repair_remind_tip, 44);
        sViewsWithIds.put(R.id.act_eval_part_detail_delete_remind_tip, 45);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1 sits in slot 1 and its click reaches saveAndExit through source id 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * mboundView20 sits in slot 20 and its click reaches submit through source id 11.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    /**
     * mboundView4, mboundView5 and mboundView6 show the amount, the scheme name and the price of
     * the current PartInfo.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback475;
    /**
     * The number in a callback field's name is not its source id: the ids run 1 to 11 from
     * mCallback472 to mCallback482, so id = name number minus 471, e.g. mCallback476 carries id 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback476;
    @Nullable
    private final android.view.View.OnClickListener mCallback480;
    @Nullable
    private final android.view.View.OnClickListener mCallback473;
    @Nullable
    private final android.view.View.OnClickListener mCallback474;
    @Nullable
    private final android.view.View.OnClickListener mCallback479;
    @Nullable
    private final android.view.View.OnClickListener mCallback472;
    @Nullable
    private final android.view.View.OnClickListener mCallback477;
    @Nullable
    private final android.view.View.OnClickListener mCallback481;
    @Nullable
    private final android.view.View.OnClickListener mCallback478;
    @Nullable
    private final android.view.View.OnClickListener mCallback482;

    public EvalBdsActivityEvalPartDetailLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 46-slot array, so 46 must stay
        // one above the highest slot used, 45.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private EvalBdsActivityEvalPartDetailLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange always returning false; each cast must match the type of the view in that
        // slot or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[44]
            , (android.support.v4.view.ViewPager) bindings[22]
            , (android.widget.EditText) bindings[12]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.EditText) bindings[38]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (com.jy.eval.iflylib.EvalBdsMicWithIfly) bindings[39]
            , (com.jy.eval.bds.order.view.NoTouchLinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the tags that mapBindings used to find these views, so the tags do not stay on
        // the views after binding.
        this.actEvalPartDetailDelete.setTag(null);
        this.actEvalPartDetailObjection.setTag(null);
        this.actEvalPartDetailPass.setTag(null);
        this.actEvalPartDetailRepair.setTag(null);
        this.actPartDetailSelfPay.setTag(null);
        this.evalHistory.setTag(null);
        this.factoryPartNo.setTag(null);
        // The mboundView views are not passed to the superclass constructor and are kept as
        // private fields here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.partHistoryListRecycleView.setTag(null);
        this.partIncrease.setTag(null);
        this.partNameTv.setTag(null);
        this.partPrice.setTag(null);
        this.partRecycle.setTag(null);
        this.partReduce.setTag(null);
        this.partRemark.setTag(null);
        this.partType.setTag(null);
        // Links the root view to this binding so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback475 = new callback.ClickForwarder(this, 4);
        mCallback476 = new callback.ClickForwarder(this, 5);
        mCallback480 = new callback.ClickForwarder(this, 9);
        mCallback473 = new callback.ClickForwarder(this, 2);
        mCallback474 = new callback.ClickForwarder(this, 3);
        mCallback479 = new callback.ClickForwarder(this, 8);
        mCallback472 = new callback.ClickForwarder(this, 1);
        mCallback477 = new callback.ClickForwarder(this, 6);
        mCallback481 = new callback.ClickForwarder(this, 10);
        mCallback478 = new callback.ClickForwarder(this, 7);
        mCallback482 = new callback.ClickForwarder(this, 11);
        // Starts the first bind; bit 0x4 alone is enough for it to fill both the text views and
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of ORing drops nothing: 0x4 enters both blocks of
                // executeBindings, while 0x1 enters none and 0x2 only the text block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the all-ones starting value before the
        // constructor's invalidateAll replaces it.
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
        if (BR.evalPartDetailActivity == variableId) {
            setEvalPartDetailActivity((com.jy.eval.bds.order.view.EvalPartDetailActivity) variable);
        }
        else if (BR.partInfo == variableId) {
            setPartInfo((com.jy.eval.bds.table.model.PartInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvalPartDetailActivity(@Nullable com.jy.eval.bds.order.view.EvalPartDetailActivity EvalPartDetailActivity) {
        // Bit 0x1 enters no block in executeBindings because clicks read mEvalPartDetailActivity
        // when they happen, but a rebind is still requested.
        this.mEvalPartDetailActivity = EvalPartDetailActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evalPartDetailActivity);
        super.requestRebind();
    }
    @Override
    public void setPartInfo(@Nullable com.jy.eval.bds.table.model.PartInfo PartInfo) {
        // Bit 0x2 makes the next executeBindings rewrite the six text views from this PartInfo.
        this.mPartInfo = PartInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.partInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int partInfoAssPartAmount = 0;
        java.lang.String partInfoOriginalPartCode = null;
        java.lang.String partInfoAssSchemeCodePartManagerAssSchemeName = null;
        com.jy.eval.bds.order.view.EvalPartDetailActivity evalPartDetailActivity = mEvalPartDetailActivity;
        com.jy.eval.bds.table.model.PartInfo partInfo = mPartInfo;
        java.lang.String partRemark = null;
        java.lang.String partInfoAssPartAmountString = null;
        java.lang.String partInfoAssSchemeCode = null;
        java.lang.String partInfoSupPartName = null;
        double partInfoAssPrice = 0.0;
        java.lang.String partInfoAssPriceStringConcatString = null;
        java.lang.String partInfoAssPartAmountStringConcatString = null;

        // Entered when partInfo changed (0x2) or on a full invalidate (0x4). With a null partInfo
        // the defaults still apply: the amount shows "X0", the price "0.0", and the other texts
        // get null.
        if ((dirtyFlags & 0x6L) != 0) {



                // Example: assPartAmount 3 and assPrice 12.5 give "X3" and "12.5";
                // PartManager.getAssSchemeName is called even when assSchemeCode is null.
                if (partInfo != null) {
                    // read partInfo.assPartAmount
                    partInfoAssPartAmount = partInfo.getAssPartAmount();
                    // read partInfo.partRemark
                    partRemark = partInfo.getPartRemark();
                    // read partInfo.assSchemeCode
                    partInfoAssSchemeCode = partInfo.getAssSchemeCode();
                    // read partInfo.originalPartCode
                    partInfoOriginalPartCode = partInfo.getOriginalPartCode();
                    // read partInfo.supPartName
                    partInfoSupPartName = partInfo.getSupPartName();
                    // read partInfo.assPrice
                    partInfoAssPrice = partInfo.getAssPrice();
                }


                // read (partInfo.assPartAmount).toString()
                partInfoAssPartAmountString = java.lang.String.valueOf(partInfoAssPartAmount);
                // read PartManager.getAssSchemeName(partInfo.assSchemeCode)
                partInfoAssSchemeCodePartManagerAssSchemeName = PartManager.getAssSchemeName(partInfoAssSchemeCode);


                // read ("" + partInfo.assPrice)
                partInfoAssPriceStringConcatString = "" + partInfoAssPrice;


                // read ("X" + partInfo.assPartAmount)
                partInfoAssPartAmountStringConcatString = "X" + partInfoAssPartAmountString;
        }
        // Uses the same 0x6 mask as the read block above, so text is written only when the values
        // were just computed.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.factoryPartNo, partInfoOriginalPartCode);
            // The amount is prefixed with "X", e.g. 3 becomes "X3".
            TextViewBindingAdapter.setText(this.mboundView4, partInfoAssPartAmountStringConcatString);
            TextViewBindingAdapter.setText(this.mboundView5, partInfoAssSchemeCodePartManagerAssSchemeName);
            // The price uses Java's double-to-string form, so 12 shows as "12.0" and 12.5 as
            // "12.5".
            TextViewBindingAdapter.setText(this.mboundView6, partInfoAssPriceStringConcatString);
            TextViewBindingAdapter.setText(this.partNameTv, partInfoSupPartName);
            TextViewBindingAdapter.setText(this.partRemark, partRemark);
        }
        // Only a full invalidate sets 0x4, so listeners, input filters and the layout manager are
        // applied once and not again when a variable changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actEvalPartDetailDelete.setOnClickListener(mCallback481);
            this.actEvalPartDetailObjection.setOnClickListener(mCallback479);
            this.actEvalPartDetailPass.setOnClickListener(mCallback478);
            this.actEvalPartDetailRepair.setOnClickListener(mCallback480);
            // setFilters replaces any filters the view already had with the array from
            // InputLimitUtil.inputFiltersMax.
            this.actPartDetailSelfPay.setFilters(InputLimitUtil.inputFiltersMax());
            this.evalHistory.setOnClickListener(mCallback477);
            this.mboundView1.setOnClickListener(mCallback472);
            this.mboundView20.setOnClickListener(mCallback482);
            // Gives the history RecyclerView a linear layout manager through ViewBindingAdter.
            com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.partHistoryListRecycleView, com.jy.eval.corelib.adapter.LayoutManagers.linear());
            this.partIncrease.setOnClickListener(mCallback475);
            // partPrice gets InputLimitUtil.inputFilters, which differ from the self-pay field's
            // inputFiltersMax.
            this.partPrice.setFilters(InputLimitUtil.inputFilters());
            this.partRecycle.setOnClickListener(mCallback476);
            this.partReduce.setOnClickListener(mCallback474);
            this.partType.setOnClickListener(mCallback473);
        }
    }

    // dispatches the click forwarded for the given source id to the activity
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Reading the activity here rather than at bind time means an activity set after binding
        // still gets clicks; with a null activity the click is ignored.
        com.jy.eval.bds.order.view.EvalPartDetailActivity evalPartDetailActivity = mEvalPartDetailActivity;
        boolean evalPartDetailActivityJavaLangObjectNull = false;



        evalPartDetailActivityJavaLangObjectNull = (evalPartDetailActivity) != (null);
        if (evalPartDetailActivityJavaLangObjectNull) {




            // Source ids match views: 1 mboundView1, 2 partType, 3 partReduce, 4 partIncrease, 5
            // partRecycle, 6 evalHistory, 7 pass, 8 objection, 9 repair, 10 delete, 11
            // mboundView20; the pass, objection and delete views pass "0", "1" and "3" to
            // setOpinion.
            switch(sourceId) {
                case 2: {
                    evalPartDetailActivity.onPartType(view);
                    break;
                }
                case 8: {
                    evalPartDetailActivity.setOpinion("1");
                    break;
                }
                case 5: {
                    evalPartDetailActivity.onPartRecycle(view);
                    break;
                }
                case 6: {
                    evalPartDetailActivity.onHistoryToggle();
                    break;
                }
                case 4: {
                    evalPartDetailActivity.increaseAmount();
                    break;
                }
                case 7: {
                    evalPartDetailActivity.setOpinion("0");
                    break;
                }
                case 10: {
                    evalPartDetailActivity.setOpinion("3");
                    break;
                }
                case 11: {
                    evalPartDetailActivity.submit();
                    break;
                }
                case 9: {
                    evalPartDetailActivity.onRepairClicked();
                    break;
                }
                case 3: {
                    evalPartDetailActivity.decreaseAmount();
                    break;
                }
                case 1: {
                    evalPartDetailActivity.saveAndExit();
                    break;
                }
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evalPartDetailActivity
        flag 1 (0x2L): partInfo
        flag 2 (0x4L): null
    flag mapping end*/
}

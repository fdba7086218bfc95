/*
 * Concrete binding for the out-repair objection layout: the constructor maps 37 view slots, hands
 * them to the base fields, clears their tags and builds twelve click forwarders. The first
 * executeBindings pass, driven by dirty bit 0x4 from invalidateAll, attaches those forwarders to
 * their views, installs InputLimitUtil filters on the price field and passes the RecyclerView with
 * LayoutManagers.linear() to ViewBindingAdter.setLayoutManager. Clicks then reach
 * _internalCallbackOnClick, which reads mOutRepairObjectionActivity at the moment of the click and
 * calls the matching method, or does nothing if it is null. mDirtyFlags is the shared state, and
 * each method that reads or writes it does so under synchronized(this).
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;
import com.jy.eval.corelib.util.common.InputLimitUtil;

/**
 * Implements ClickForwarder.ClickCallback so all twelve click listeners funnel into one switch keyed by
 * forwarder id.
 */
public class EvalBdsActivityOutReapirObjectionBindingImpl extends EvalBdsActivityOutReapirObjectionBinding implements ClickForwarder.ClickCallback {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views found by id rather than by a binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids here fill slots 15 to 36, and slots 0 to 14 are the views that carry bindings;
        // 37 in the public constructor is the total. An index here must match the index the
        // private constructor reads, e.g. out_repair_number at 25 becomes outRepairNumber.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.act_eval_part_detail_image_layout, 15);
        sViewsWithIds.put(R.id.act_eval_part_detail_vp, 16);
        sViewsWithIds.put(R.id.act_eval_part_detail_image_count, 17);
        sViewsWithIds.put(R.id.out_repair_name_tv, 18);
        sViewsWithIds.put(R.id.out_repair_oe_tv, 19);
        sViewsWithIds.put(R.id.out_repair_count, 20);
        sViewsWithIds.put(R.id.out_repair_type, 21);
        sViewsWithIds.put(R.id.out_repair_offer, 22);
        sViewsWithIds.put(R.id.parent_layout, 23);
        sViewsWithIds.put(R.id.act_eval_part_detail_objection_remind_layout, 24);
        sViewsWithIds.put(R.id.out_repair_number, 25);
        sViewsWithIds.put(R.id.out_repair_sum, 26);
        sViewsWithIds.put(R.id.out_repair_remark_tv, 27);
        sViewsWithIds.put(R.id.out_repair_edit_container, 28);
        sViewsWithIds.put(R.id.out_repair_remark_et, 29);
        sViewsWithIds.put(R.id.out_repair_voice, 30);
        sViewsWithIds.put(R.id.act_eval_part_detail_bottom_layout, 31);
        sViewsWithIds.put(R.id.act_eval_part_detail_objection_remind_tip_layout, 32);
        sViewsWithIds.put(R.id.act_eval_part_detail_pass_remind_tip, 33);
        sViewsWithIds.put(R.id.act_eval_part_detail_objection_remind_tip, 34);
        sViewsWithIds.put(R.id.act_eval_part_detail_repair_remind_tip, 35);
        sViewsWithIds.put(R.id.act_eval_part_detail_delete_remind_tip, 36);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views in slots 0, 1, 3, 4 and 14 have no public field in the base class; slots 1, 3, 4 and
     * 14 get click listeners in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    /**
     * Each listener is created once in the constructor and never replaced. The number in a field's
     * name does not match its forwarder id (mCallback94 carries id 5), so trace it through the
     * constructor, not the name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    /**
     * mapBindings walks root and fills a 37-slot array using the binding tags and sViewsWithIds;
     * the private constructor then consumes that array.
     */
    public EvalBdsActivityOutReapirObjectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private EvalBdsActivityOutReapirObjectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked and nothing here
        // reacts to changes inside OutRepairInfo or the activity. Array indices must line up with
        // the base constructor's parameter order, e.g. bindings[13] becomes
        // actEvalPartDetailDelete and bindings[5] becomes outRepairPrice.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[35]
            , (android.support.v4.view.ViewPager) bindings[16]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (com.jy.eval.iflylib.EvalBdsMicWithIfly) bindings[30]
            , (com.jy.eval.bds.order.view.NoTouchLinearLayout) bindings[23]
            );
        // Clears the tags on the tagged views (slots 0 to 14) once mapBindings has used them,
        // which leaves those tags free for other code.
        this.actEvalPartDetailDelete.setTag(null);
        this.actEvalPartDetailObjection.setTag(null);
        this.actEvalPartDetailPass.setTag(null);
        this.actEvalPartDetailRepair.setTag(null);
        this.evalHistory.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.outRepairMaterialType.setTag(null);
        this.outRepairPrice.setTag(null);
        this.outRepairRepairFactory.setTag(null);
        this.outRepairRepairType.setTag(null);
        this.outRepairRv.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it.
        setRootTag(root);
        // listeners
        mCallback100 = new ClickForwarder(this, 11);
        // The second argument is the case number that _internalCallbackOnClick switches on; keep
        // it in step with the switch and with the view each listener is attached to in
        // executeBindings.
        mCallback94 = new ClickForwarder(this, 5);
        mCallback101 = new ClickForwarder(this, 12);
        mCallback95 = new ClickForwarder(this, 6);
        mCallback92 = new ClickForwarder(this, 3);
        mCallback93 = new ClickForwarder(this, 4);
        mCallback99 = new ClickForwarder(this, 10);
        mCallback90 = new ClickForwarder(this, 1);
        mCallback91 = new ClickForwarder(this, 2);
        mCallback96 = new ClickForwarder(this, 7);
        mCallback98 = new ClickForwarder(this, 9);
        mCallback97 = new ClickForwarder(this, 8);
        // Marks everything dirty and schedules the first pass; the listeners only reach their
        // views during that pass, so until it runs these taps do nothing here.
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
        else if (BR.outRepairObjectionActivity == variableId) {
            setOutRepairObjectionActivity((com.jy.eval.bds.order.view.OutRepairObjectionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOutRepairInfo(@Nullable com.jy.eval.bds.table.model.OutRepairInfo OutRepairInfo) {
        this.mOutRepairInfo = OutRepairInfo;
    }
    @Override
    public void setOutRepairObjectionActivity(@Nullable com.jy.eval.bds.order.view.OutRepairObjectionActivity OutRepairObjectionActivity) {
        this.mOutRepairObjectionActivity = OutRepairObjectionActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.outRepairObjectionActivity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and then zeroing them under the lock means a bit set by another thread
        // during this pass survives for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.bds.order.view.OutRepairObjectionActivity outRepairObjectionActivity = mOutRepairObjectionActivity;
        // Runs only after invalidateAll, including the call in the constructor; a pass started by
        // 0x2 alone skips this block. Running it again reattaches the same listener objects and
        // installs a fresh filter array and layout manager.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actEvalPartDetailDelete.setOnClickListener(mCallback100);
            this.actEvalPartDetailObjection.setOnClickListener(mCallback98);
            this.actEvalPartDetailPass.setOnClickListener(mCallback97);
            this.actEvalPartDetailRepair.setOnClickListener(mCallback99);
            this.evalHistory.setOnClickListener(mCallback96);
            this.mboundView1.setOnClickListener(mCallback90);
            this.mboundView14.setOnClickListener(mCallback101);
            this.mboundView3.setOnClickListener(mCallback92);
            this.mboundView4.setOnClickListener(mCallback93);
            this.outRepairMaterialType.setOnClickListener(mCallback91);
            // Replaces any filters already set on the price EditText with the array InputLimitUtil
            // returns.
            this.outRepairPrice.setFilters(InputLimitUtil.inputFilters());
            this.outRepairRepairFactory.setOnClickListener(mCallback95);
            this.outRepairRepairType.setOnClickListener(mCallback94);
            ViewBindingAdter.setLayoutManager(this.outRepairRv, LayoutManagers.linear());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // outRepairObjectionActivity
        com.jy.eval.bds.order.view.OutRepairObjectionActivity outRepairObjectionActivity = mOutRepairObjectionActivity;
        // outRepairObjectionActivity != null
        boolean outRepairObjectionActivityJavaLangObjectNull = false;



        // The field was read into a local once, so the null check and the call see the same object
        // even if another thread swaps it in between. Example: a tap on actEvalPartDetailObjection
        // fires mCallback98, which was built with id 9, so it lands in case 9 and calls
        // onOpinionSelected("1"). Any id without a case does nothing.
        switch(sourceId) {
            // Comes from mboundView1 through mCallback90.
            case 1: {
                // outRepairObjectionActivity.commitAndFinish()
                outRepairObjectionActivityJavaLangObjectNull = (outRepairObjectionActivity) != (null);
                if (outRepairObjectionActivityJavaLangObjectNull) {



                    outRepairObjectionActivity.commitAndFinish();
                }
                break;
            }
            // Comes from outRepairMaterialType through mCallback91, and the tapped view is passed
            // on.
            case 2: {
                // outRepairObjectionActivity.onMaterialType(view)
                outRepairObjectionActivityJavaLangObjectNull = (outRepairObjectionActivity) != (null);
                if (outRepairObjectionActivityJavaLangObjectNull) {



                    outRepairObjectionActivity.onMaterialType(callbackArg_0);
                }
                break;
            }
            // mboundView3 leads here and mboundView4 leads to case 4, so the two image views move
            // the quantity in opposite directions.
            case 3: {
                // outRepairObjectionActivity.decrementQuantity()
                outRepairObjectionActivityJavaLangObjectNull = (outRepairObjectionActivity) != (null);
                if (outRepairObjectionActivityJavaLangObjectNull) {



                    outRepairObjectionActivity.decrementQuantity();
                }
                break;
            }
            case 4: {
                // outRepairObjectionActivity.incrementQuantity()
                outRepairObjectionActivityJavaLangObjectNull = (outRepairObjectionActivity) != (null);
                if (outRepairObjectionActivityJavaLangObjectNull) {



                    outRepairObjectionActivity.incrementQuantity();
                }
                break;
            }
            // Comes from outRepairRepairType through mCallback94, passing the tapped view.
            case 5: {
                // outRepairObjectionActivity.onRepairType(view)
                outRepairObjectionActivityJavaLangObjectNull = (outRepairObjectionActivity) != (null);
                if (outRepairObjectionActivityJavaLangObjectNull) {



                    outRepairObjectionActivity.onRepairType(callbackArg_0);
                }
                break;
            }
            // Comes from outRepairRepairFactory through mCallback95, passing the tapped view.
            case 6: {
                // outRepairObjectionActivity.onRepairFactory(view)
                outRepairObjectionActivityJavaLangObjectNull = (outRepairObjectionActivity) != (null);
                if (outRepairObjectionActivityJavaLangObjectNull) {



                    outRepairObjectionActivity.onRepairFactory(callbackArg_0);
                }
                break;
            }
            // Comes from the evalHistory CheckBox through mCallback96; no checked state or view is
            // passed to the handler.
            case 7: {
                // outRepairObjectionActivity.onHistoryToggled()
                outRepairObjectionActivityJavaLangObjectNull = (outRepairObjectionActivity) != (null);
                if (outRepairObjectionActivityJavaLangObjectNull) {



                    outRepairObjectionActivity.onHistoryToggled();
                }
                break;
            }
            // Cases 8 to 11 share one handler and differ only in the string: the pass button sends
            // "0", objection sends "1", repair sends "2" and delete sends "3".
            case 8: {
                // outRepairObjectionActivity.onOpinionSelected("0")
                outRepairObjectionActivityJavaLangObjectNull = (outRepairObjectionActivity) != (null);
                if (outRepairObjectionActivityJavaLangObjectNull) {



                    outRepairObjectionActivity.onOpinionSelected("0");
                }
                break;
            }
            case 9: {
                // outRepairObjectionActivity.onOpinionSelected("1")
                outRepairObjectionActivityJavaLangObjectNull = (outRepairObjectionActivity) != (null);
                if (outRepairObjectionActivityJavaLangObjectNull) {



                    outRepairObjectionActivity.onOpinionSelected("1");
                }
                break;
            }
            case 10: {
                // outRepairObjectionActivity.onOpinionSelected("2")
                outRepairObjectionActivityJavaLangObjectNull = (outRepairObjectionActivity) != (null);
                if (outRepairObjectionActivityJavaLangObjectNull) {



                    outRepairObjectionActivity.onOpinionSelected("2");
                }
                break;
            }
            case 11: {
                // outRepairObjectionActivity.onOpinionSelected("3")
                outRepairObjectionActivityJavaLangObjectNull = (outRepairObjectionActivity) != (null);
                if (outRepairObjectionActivityJavaLangObjectNull) {



                    outRepairObjectionActivity.onOpinionSelected("3");
                }
                break;
            }
            // Comes from the mboundView14 LinearLayout through mCallback101.
            case 12: {
                // outRepairObjectionActivity.submit()
                outRepairObjectionActivityJavaLangObjectNull = (outRepairObjectionActivity) != (null);
                if (outRepairObjectionActivityJavaLangObjectNull) {



                    outRepairObjectionActivity.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: outRepairObjectionActivity changed
        0x4L: all bindings invalidated
    */
}

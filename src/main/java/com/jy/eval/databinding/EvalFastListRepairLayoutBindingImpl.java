/*
 * Binds a repair-list layout: it maps 20 views, fills three text views from the repair pack item
 * and the repair view model, and turns six radio button clicks into work-type codes sent to the
 * view model. Setters store variables and set bits in mDirtyFlags, and observable changes reported
 * through onFieldChange set more bits. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose masks match. Every click goes through a ClickForwarder
 * that carries an id from 1 to 6 back to _internalCallbackOnClick, which reads mRepairVM at click
 * time.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;

import callback.ClickForwarder;

/**
 * Implements ClickForwarder.ClickCallback so that each ClickForwarder built in the constructor can
 * call back into this binding with its own source id.
 */
public class EvalFastListRepairLayoutBindingImpl extends EvalFastListRepairLayoutBinding implements ClickForwarder.ClickCallback {

    /**
     * With no included layouts, mapBindings resolves only the views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids get slots 12 to 19 in the array that mapBindings fills, and the
        // private constructor casts each slot to its view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loss_name_tv, 12);
        sViewsWithIds.put(R.id.selected_loss_num_tv, 13);
        sViewsWithIds.put(R.id.sum_tv, 14);
        sViewsWithIds.put(R.id.have_data_layout, 15);
        sViewsWithIds.put(R.id.loss_rg, 16);
        sViewsWithIds.put(R.id.loss_explain_tv, 17);
        sViewsWithIds.put(R.id.work_type_layout, 18);
        sViewsWithIds.put(R.id.select_tv, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Each listener is built once in the constructor and is attached to its button only on a full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the root and fills a 20-slot array, which the private constructor unpacks
     * into the typed view fields.
     */
    public EvalFastListRepairLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private EvalFastListRepairLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observable local slots: 0 is the pack item, 1 the car
        // model and 2 the price total, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The tags are cleared after mapping because mapBindings has already found these views by
        // them.
        this.listRepairBjRb.setTag(null);
        this.listRepairCzRb.setTag(null);
        this.listRepairDgRb.setTag(null);
        this.listRepairGhRb.setTag(null);
        this.listRepairJxRb.setTag(null);
        this.listRepairPqRb.setTag(null);
        this.listRepairRv.setTag(null);
        this.lossTotalPriceTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.workTypeNameTv.setTag(null);
        this.workTypeNumTv.setTag(null);
        this.workTypeTotalPriceTv.setTag(null);
        // Ties this binding to the root view so that a later bind on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback16 = new ClickForwarder(this, 1);
        // Source ids 1 to 6 are the cases handled in _internalCallbackOnClick. The field names do
        // not follow the id order; for example, mCallback19 carries id 4.
        mCallback19 = new ClickForwarder(this, 4);
        mCallback17 = new ClickForwarder(this, 2);
        mCallback21 = new ClickForwarder(this, 6);
        mCallback20 = new ClickForwarder(this, 5);
        mCallback18 = new ClickForwarder(this, 3);
        // Sets the full-rebind bit so that the first executeBindings attaches the listeners and
        // the layout manager and fills all the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the value rather than OR-ing is enough, because 0x100 is inside every
                // mask that executeBindings tests (0x181, 0x114, 0x101, 0x100), so every view
                // refreshes.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings to consume it.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a variable, by its BR id, to the typed setter and returns false for an unknown id so
     * the caller can tell it was not applied. A wrong type for a known id throws
     * ClassCastException, and a null for isReback throws NullPointerException when it is unboxed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.evalRepairPackItem == variableId) {
            setEvalRepairPackItem((com.jy.eval.table.model.EvalRepairPackItem) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((com.jy.eval.fasteval.fastlist.view.FastListRepairFragment.RepairItemActions) variable);
        }
        else if (BR.evalCarModel == variableId) {
            setEvalCarModel((com.jy.eval.table.model.EvalCarModel) variable);
        }
        else if (BR.repairVM == variableId) {
            setRepairVM((com.jy.eval.fasteval.fastlist.viewmodel.RepairViewModel) variable);
        }
        else if (BR.isReback == variableId) {
            setIsReback((boolean) variable);
        }
        else if (BR.evalConfig == variableId) {
            setEvalConfig((com.jy.eval.table.model.EvalConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the change listener from the old item to the new one, so
     * later changes to the item arrive in onFieldChange as local slot 0. Bit 0x1 then refreshes
     * the type name, the count and the sum.
     */
    public void setEvalRepairPackItem(@Nullable com.jy.eval.table.model.EvalRepairPackItem EvalRepairPackItem) {
        updateRegistration(0, EvalRepairPackItem);
        this.mEvalRepairPackItem = EvalRepairPackItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.evalRepairPackItem);
        super.requestRebind();
    }
    public void setItemClick(@Nullable com.jy.eval.fasteval.fastlist.view.FastListRepairFragment.RepairItemActions ItemClick) {
        this.mItemClick = ItemClick;
    }
    public void setEvalCarModel(@Nullable com.jy.eval.table.model.EvalCarModel EvalCarModel) {
        this.mEvalCarModel = EvalCarModel;
    }
    /**
     * Bit 0x10 makes the next executeBindings re-read repairPriceTotal from the new view model and
     * register on it. The click handler reads mRepairVM directly, so clicks already use the new
     * model before that rebind.
     */
    public void setRepairVM(@Nullable com.jy.eval.fasteval.fastlist.viewmodel.RepairViewModel RepairVM) {
        this.mRepairVM = RepairVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.repairVM);
        super.requestRebind();
    }
    public void setIsReback(boolean IsReback) {
        this.mIsReback = IsReback;
    }
    public void setEvalConfig(@Nullable com.jy.eval.table.model.EvalConfig EvalConfig) {
        this.mEvalConfig = EvalConfig;
    }

    /**
     * Called when a registered observable changes, where localFieldId is the slot given to
     * updateRegistration. Returning true asks for a rebind, and an unmapped slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEvalRepairPackItem((com.jy.eval.table.model.EvalRepairPackItem) object, fieldId);
            case 1 :
                return onChangeEvalCarModel((com.jy.eval.table.model.EvalCarModel) object, fieldId);
            case 2 :
                return onChangeRepairVMRepairPriceTotal((android.databinding.ObservableDouble) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvalRepairPackItem(com.jy.eval.table.model.EvalRepairPackItem EvalRepairPackItem, int fieldId) {
        // BR._all means the whole item changed, so bit 0x1 refreshes everything derived from it. A
        // change to evalRepairSum alone sets 0x80, which only the sum text's 0x181 mask picks up.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.evalRepairSum) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEvalCarModel(com.jy.eval.table.model.EvalCarModel EvalCarModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRepairVMRepairPriceTotal(android.databinding.ObservableDouble RepairVMRepairPriceTotal, int fieldId) {
        // Any change to the price total sets 0x4, which the 0x114 mask matches, so only the total
        // price text is rebuilt.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means bits set by setters on other
            // threads after this point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0.0, so missing sources still produce text: with no item, the
        // count shows "null", and with no view model, the price shows "¥0.0".
        java.lang.Integer evalRepairPackItemItemCount = null;
        java.lang.String stringValueOfRepairVMRepairPriceTotal = null;
        double repairVMRepairPriceTotalGet = 0.0;
        java.lang.Object evalRepairPackItemEvalRepairSum = null;
        com.jy.eval.table.model.EvalRepairPackItem evalRepairPackItem = mEvalRepairPackItem;
        java.lang.String stringValueOfEvalRepairPackItemEvalRepairSum = null;
        java.lang.String StringSum = null;
        android.databinding.ObservableDouble repairVMRepairPriceTotal = null;
        com.jy.eval.fasteval.fastlist.viewmodel.RepairViewModel repairVM = mRepairVM;
        java.lang.String workTypeNameTvAndroidStringEvalCorelibWcyhj = null;
        java.lang.String evalRepairPackItemWorkTypeName = null;

        // Mask 0x181 combines the full rebind (0x100), the replaced item (0x1) and a changed
        // evalRepairSum (0x80), and the sum is re-read whenever any of these is set.
        if ((dirtyFlags & 0x181L) != 0) {


            // This nested check skips the count and the name when only evalRepairSum changed. With
            // a null item, "" plus the null Integer gives "null", and the name text becomes "null"
            // followed by the fixed suffix.
            if ((dirtyFlags & 0x101L) != 0) {

                if (evalRepairPackItem != null) {
                    // read EvalRepairPackItem.itemCount
                    evalRepairPackItemItemCount = evalRepairPackItem.getItemCount();
                    // read EvalRepairPackItem.workTypeName
                    evalRepairPackItemWorkTypeName = evalRepairPackItem.getWorkTypeName();
                }
                // read (EvalRepairPackItem.itemCount) + ("")
                StringSum = "" + evalRepairPackItemItemCount;
                // read (EvalRepairPackItem.workTypeName) + ("合计")
                workTypeNameTvAndroidStringEvalCorelibWcyhj = evalRepairPackItemWorkTypeName + "合计";
            }

            // String.valueOf on the Object yields "null" when there is no item or no sum. If the
            // getter returns the Double 12.5, the text is "12.5".
            if (evalRepairPackItem != null) {
                // read EvalRepairPackItem.evalRepairSum
                evalRepairPackItemEvalRepairSum = evalRepairPackItem.getEvalRepairSum();
            }
            // read (EvalRepairPackItem.evalRepairSum) + (""), "null" when there is no item
            stringValueOfEvalRepairPackItemEvalRepairSum = "" + java.lang.String.valueOf(evalRepairPackItemEvalRepairSum);
        }
        // Mask 0x114 combines the full rebind (0x100), a replaced view model (0x10) and a changed
        // price total (0x4).
        if ((dirtyFlags & 0x114L) != 0) {



                if (repairVM != null) {
                    // read repairVM.repairPriceTotal
                    repairVMRepairPriceTotal = repairVM.repairPriceTotal;
                }
                // Registering even when the value is null drops the listener on the old
                // observable, so a replaced or missing view model no longer updates this view.
                updateRegistration(2, repairVMRepairPriceTotal);

                // A total of 1250.5 becomes "¥1250.5" through Java's default double formatting, so
                // a value of ten million shows as "¥1.0E7".
                if (repairVMRepairPriceTotal != null) {
                    // read repairVM.repairPriceTotal.get()
                    repairVMRepairPriceTotalGet = repairVMRepairPriceTotal.get();
                }
                // read ("¥") + (repairVM.repairPriceTotal.get())
                stringValueOfRepairVMRepairPriceTotal = "¥" + repairVMRepairPriceTotalGet;
        }
        // The listeners and the linear layout manager are set only on a full rebind, because
        // neither depends on a variable.
        if ((dirtyFlags & 0x100L) != 0) {

            // Button to id to code: Pq→1→R02, Bj→2→R03, Cz→3→R01, Jx→4→R04, Dg→5→R05, Gh→6→R07.
            this.listRepairBjRb.setOnClickListener(mCallback17);
            this.listRepairCzRb.setOnClickListener(mCallback18);
            this.listRepairDgRb.setOnClickListener(mCallback20);
            this.listRepairGhRb.setOnClickListener(mCallback21);
            this.listRepairJxRb.setOnClickListener(mCallback19);
            this.listRepairPqRb.setOnClickListener(mCallback16);
            com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.listRepairRv, com.jy.eval.corelib.adapter.LayoutManagers.linear());
        }
        // Each setText block uses the same mask as the block that built its string, so a view is
        // touched only when its text was rebuilt.
        if ((dirtyFlags & 0x114L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.lossTotalPriceTv, stringValueOfRepairVMRepairPriceTotal);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.workTypeNameTv, workTypeNameTvAndroidStringEvalCorelibWcyhj);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.workTypeNumTv, StringSum);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.workTypeTotalPriceTv, stringValueOfEvalRepairPackItemEvalRepairSum);
        }
    }
    /**
     * Copies mRepairVM to a local once, so a concurrent setRepairVM cannot swap it between the
     * null check and the call. A null view model makes the click do nothing, and an id outside 1
     * to 6 is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // repairVM != null
        boolean repairVmJavaLangObjectNull = false;
        // repairVM
        com.jy.eval.fasteval.fastlist.viewmodel.RepairViewModel repairVM = mRepairVM;



        switch(sourceId) {
            case 1: {
                repairVmJavaLangObjectNull = (repairVM) != (null);
                if (repairVmJavaLangObjectNull) {



                    repairVM.selectWorkType("R02");
                }
                break;
            }
            case 2: {
                repairVmJavaLangObjectNull = (repairVM) != (null);
                if (repairVmJavaLangObjectNull) {



                    repairVM.selectWorkType("R03");
                }
                break;
            }
            case 3: {
                repairVmJavaLangObjectNull = (repairVM) != (null);
                if (repairVmJavaLangObjectNull) {



                    repairVM.selectWorkType("R01");
                }
                break;
            }
            case 4: {
                repairVmJavaLangObjectNull = (repairVM) != (null);
                if (repairVmJavaLangObjectNull) {



                    repairVM.selectWorkType("R04");
                }
                break;
            }
            case 5: {
                repairVmJavaLangObjectNull = (repairVM) != (null);
                if (repairVmJavaLangObjectNull) {



                    repairVM.selectWorkType("R05");
                }
                break;
            }
            case 6: {
                repairVmJavaLangObjectNull = (repairVM) != (null);
                if (repairVmJavaLangObjectNull) {



                    repairVM.selectWorkType("R07");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evalRepairPackItem
        flag 1 (0x2L): evalCarModel
        flag 2 (0x4L): repairVM.repairPriceTotal
        flag 4 (0x10L): repairVM
        flag 7 (0x80L): evalRepairPackItem.evalRepairSum
        flag 8 (0x100L): null
    flag mapping end*/
}

/*
 * Binds the main evaluation screen: it finds the screen's views and seven included section
 * layouts, keeps six bound variables, and hands each variable down to the sections that use it.
 * Setters store a value, set one bit in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits and pushes only the changed values down.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also walk all seven included
 * bindings, so the sections stay in step with this parent.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.main.view.EvalMainActivity;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

public class EvalMainActivityBindingImpl extends EvalMainActivityBinding  {

    /**
     * Describes the layouts included inside the view at binding slot 1. Each name in the first
     * array pairs by position with a slot index and a layout id; for example,
     * eval_main_vehicle_layout goes to slot 4 with R.layout.eval_main_vehicle_layout. The 11 is
     * the total slot count, the same 11 passed to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots for views found by id: the historical opinion view goes to slot
     * 2 and the loss rate TextView to slot 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"eval_main_basic_info_layout", "eval_main_vehicle_layout", "eval_main_repair_factory_layout", "eval_main_eval_layout", "eval_main_risk_layout", "eval_main_price_sum_layout", "eval_main_total_loss_layout"},
            new int[] {3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.eval_main_basic_info_layout, R.layout.eval_main_vehicle_layout, R.layout.eval_main_repair_factory_layout,
                R.layout.eval_main_eval_layout, R.layout.eval_main_risk_layout, R.layout.eval_main_price_sum_layout,
                R.layout.eval_main_total_loss_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_historical_opinion_layout, 2);
        sViewsWithIds.put(R.id.loss_rate_tv, 10);
    }
    /**
     * One bit per source of change. 0x1, 0x2 and 0x8 to 0x80 are the included layouts, 0x4 is
     * evalCarModel, 0x100 to 0x1000 are factory, haveLossData, haveAllLossSum, evalMainActivity
     * and haveRisk, and 0x2000 is a full refresh. The initial -1L has every bit set until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root and fills an 11-slot array using sIncludes and sViewsWithIds, and the
     * private constructor then unpacks that array.
     */
    public EvalMainActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast in a fixed order that must match the super constructor's parameters. The 8 is
     * the number of observed fields, one for each onFieldChange case 0 to 7. Slots 0 and 1, the
     * root and the container of the includes, are kept in this class's own fields.
     */
    private EvalMainActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.jy.eval.databinding.EvalMainBasicInfoLayoutBinding) bindings[3]
            , (com.jy.eval.databinding.EvalMainEvalLayoutBinding) bindings[6]
            , (com.jy.eval.databinding.EvalMainPriceSumLayoutBinding) bindings[8]
            , (com.jy.eval.databinding.EvalMainRepairFactoryLayoutBinding) bindings[5]
            , (com.jy.eval.databinding.EvalMainRiskLayoutBinding) bindings[7]
            , (com.jy.eval.databinding.EvalMainTotalLossLayoutBinding) bindings[9]
            , (com.jy.eval.databinding.EvalMainVehicleLayoutBinding) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags root with this binding, then marks everything dirty so that the first
        // executeBindings pushes every variable to the sections, including ones that are still
        // null.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by 0x2000 alone. That is enough
     * because every mask in executeBindings includes 0x2000. Each include is invalidated as well
     * before one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        includeEvalMainBasicLayout.invalidateAll();
        includeEvalMainVehicleLayout.invalidateAll();
        includeEvalMainRepairFactoryLayout.invalidateAll();
        includeEvalMainEvalLayout.invalidateAll();
        includeEvalMainRiskLayout.invalidateAll();
        includeEvalMainPriceSumLayout.invalidateAll();
        includeEvalMainTotalLossLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits under the lock first, then asks each include in turn and
     * stops at the first that has work. It returns false only when none of the eight has anything
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeEvalMainBasicLayout.hasPendingBindings()) {
            return true;
        }
        if (includeEvalMainVehicleLayout.hasPendingBindings()) {
            return true;
        }
        if (includeEvalMainRepairFactoryLayout.hasPendingBindings()) {
            return true;
        }
        if (includeEvalMainEvalLayout.hasPendingBindings()) {
            return true;
        }
        if (includeEvalMainRiskLayout.hasPendingBindings()) {
            return true;
        }
        if (includeEvalMainPriceSumLayout.hasPendingBindings()) {
            return true;
        }
        if (includeEvalMainTotalLossLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter; an object of the wrong type throws
     * ClassCastException from the cast. Returns false, and changes nothing, for an id not listed
     * here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.factory == variableId) {
            setFactory((EvalRepairFactoryDetail) variable);
        }
        else if (BR.haveLossData == variableId) {
            setHaveLossData((Boolean) variable);
        }
        else if (BR.haveAllLossSum == variableId) {
            setHaveAllLossSum((Boolean) variable);
        }
        else if (BR.evalCarModel == variableId) {
            setEvalCarModel((EvalCarModel) variable);
        }
        else if (BR.evalMainActivity == variableId) {
            setEvalMainActivity((EvalMainActivity) variable);
        }
        else if (BR.haveRisk == variableId) {
            setHaveRisk((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its dirty bit under the lock,
     * notify listeners of the property, then request a rebind. For example, setFactory sets 0x100,
     * and the next executeBindings sees 0x100 & 0x2100 != 0 and passes factory to the repair
     * factory section only.
     */
    @Override
    public void setFactory(@Nullable EvalRepairFactoryDetail Factory) {
        this.mFactory = Factory;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.factory);
        super.requestRebind();
    }
    @Override
    public void setHaveLossData(@Nullable Boolean HaveLossData) {
        this.mHaveLossData = HaveLossData;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.haveLossData);
        super.requestRebind();
    }
    @Override
    public void setHaveAllLossSum(@Nullable Boolean HaveAllLossSum) {
        this.mHaveAllLossSum = HaveAllLossSum;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.haveAllLossSum);
        super.requestRebind();
    }
    /**
     * Unlike the other setters, this one first registers the model as observed field 2. A later
     * change inside the model then arrives at onFieldChange case 2 and marks 0x4 again without a
     * new set call.
     */
    @Override
    public void setEvalCarModel(@Nullable EvalCarModel EvalCarModel) {
        updateRegistration(2, EvalCarModel);
        this.mEvalCarModel = EvalCarModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.evalCarModel);
        super.requestRebind();
    }
    @Override
    public void setEvalMainActivity(@Nullable EvalMainActivity EvalMainActivity) {
        this.mEvalMainActivity = EvalMainActivity;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.evalMainActivity);
        super.requestRebind();
    }
    @Override
    public void setHaveRisk(@Nullable Boolean HaveRisk) {
        this.mHaveRisk = HaveRisk;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.haveRisk);
        super.requestRebind();
    }

    /**
     * Passes the same owner to all seven includes so that their own observation follows the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeEvalMainBasicLayout.setLifecycleOwner(lifecycleOwner);
        includeEvalMainVehicleLayout.setLifecycleOwner(lifecycleOwner);
        includeEvalMainRepairFactoryLayout.setLifecycleOwner(lifecycleOwner);
        includeEvalMainEvalLayout.setLifecycleOwner(lifecycleOwner);
        includeEvalMainRiskLayout.setLifecycleOwner(lifecycleOwner);
        includeEvalMainPriceSumLayout.setLifecycleOwner(lifecycleOwner);
        includeEvalMainTotalLossLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the observed-field slot; case 2 is the slot registered in setEvalCarModel.
     * Returning true reports that the flags changed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEvalMainTotalLossLayout((com.jy.eval.databinding.EvalMainTotalLossLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeEvalMainEvalLayout((com.jy.eval.databinding.EvalMainEvalLayoutBinding) object, fieldId);
            case 2 :
                return onChangeEvalCarModel((EvalCarModel) object, fieldId);
            case 3 :
                return onChangeIncludeEvalMainRiskLayout((com.jy.eval.databinding.EvalMainRiskLayoutBinding) object, fieldId);
            case 4 :
                return onChangeIncludeEvalMainPriceSumLayout((com.jy.eval.databinding.EvalMainPriceSumLayoutBinding) object, fieldId);
            case 5 :
                return onChangeIncludeEvalMainVehicleLayout((com.jy.eval.databinding.EvalMainVehicleLayoutBinding) object, fieldId);
            case 6 :
                return onChangeIncludeEvalMainBasicLayout((com.jy.eval.databinding.EvalMainBasicInfoLayoutBinding) object, fieldId);
            case 7 :
                return onChangeIncludeEvalMainRepairFactoryLayout((com.jy.eval.databinding.EvalMainRepairFactoryLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler here reacts only to BR._all, a whole-object change, by setting that
     * source's bit. A change reported for any single field id returns false and leaves the flags
     * alone.
     */
    private boolean onChangeIncludeEvalMainTotalLossLayout(com.jy.eval.databinding.EvalMainTotalLossLayoutBinding IncludeEvalMainTotalLossLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEvalMainEvalLayout(com.jy.eval.databinding.EvalMainEvalLayoutBinding IncludeEvalMainEvalLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEvalCarModel(EvalCarModel EvalCarModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEvalMainRiskLayout(com.jy.eval.databinding.EvalMainRiskLayoutBinding IncludeEvalMainRiskLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEvalMainPriceSumLayout(com.jy.eval.databinding.EvalMainPriceSumLayoutBinding IncludeEvalMainPriceSumLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEvalMainVehicleLayout(com.jy.eval.databinding.EvalMainVehicleLayoutBinding IncludeEvalMainVehicleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEvalMainBasicLayout(com.jy.eval.databinding.EvalMainBasicInfoLayoutBinding IncludeEvalMainBasicLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEvalMainRepairFactoryLayout(com.jy.eval.databinding.EvalMainRepairFactoryLayoutBinding IncludeEvalMainRepairFactoryLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a setter called while binding runs sets
     * bits for the next pass instead of having them wiped. Variables are read into locals once, so
     * each group below uses one consistent value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvalRepairFactoryDetail factory = mFactory;
        Boolean haveLossData = mHaveLossData;
        Boolean haveAllLossSum = mHaveAllLossSum;
        EvalCarModel evalCarModel = mEvalCarModel;
        EvalMainActivity evalMainActivity = mEvalMainActivity;
        Boolean haveRisk = mHaveRisk;

        // Each mask is one variable's bit plus 0x2000, so a value is pushed when it changed or
        // after invalidateAll. For example, flags of 0x1000 from setHaveRisk match only 0x3000, so
        // only the risk section receives haveRisk.
        if ((dirtyFlags & 0x2004L) != 0) {
            this.includeEvalMainBasicLayout.setEvalCarModel(evalCarModel);
            this.includeEvalMainEvalLayout.setEvalCarModel(evalCarModel);
            this.includeEvalMainPriceSumLayout.setEvalCarModel(evalCarModel);
            this.includeEvalMainTotalLossLayout.setEvalCarModel(evalCarModel);
            this.includeEvalMainVehicleLayout.setEvalCarModel(evalCarModel);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            this.includeEvalMainBasicLayout.setEvalMainActivity(evalMainActivity);
            this.includeEvalMainEvalLayout.setEvalMainActivity(evalMainActivity);
            this.includeEvalMainRepairFactoryLayout.setEvalMainActivity(evalMainActivity);
            this.includeEvalMainRiskLayout.setEvalMainActivity(evalMainActivity);
            this.includeEvalMainVehicleLayout.setEvalMainActivity(evalMainActivity);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            this.includeEvalMainEvalLayout.setHaveLossData(haveLossData);
            this.includeEvalMainPriceSumLayout.setHaveLossData(haveLossData);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            this.includeEvalMainRepairFactoryLayout.setFactory(factory);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            this.includeEvalMainRiskLayout.setHaveRisk(haveRisk);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            this.includeEvalMainTotalLossLayout.setHaveAllLossSum(haveAllLossSum);
        }
        // Runs each include's pending bindings now, after the values above have been handed down,
        // so the sections show them in the same pass.
        executeBindingsOn(includeEvalMainBasicLayout);
        executeBindingsOn(includeEvalMainVehicleLayout);
        executeBindingsOn(includeEvalMainRepairFactoryLayout);
        executeBindingsOn(includeEvalMainEvalLayout);
        executeBindingsOn(includeEvalMainRiskLayout);
        executeBindingsOn(includeEvalMainPriceSumLayout);
        executeBindingsOn(includeEvalMainTotalLossLayout);
    }
}

/*
 * Fills one historical opinion row from a RepairRecord. The setter stores the record, raises dirty
 * flag 0x1 and requests a rebind; executeBindings later reads the record's getters and writes the
 * four text views in one pass. The dirty flags are the shared state and are guarded by
 * synchronized(this). Flag 0x2 marks a full invalidation and is set at construction, so the first
 * pass always runs. No observable fields are tracked, so only a new record or invalidateAll
 * triggers a refresh.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import history.RepairRecord;

public class EvalHistoricalOpinionItemLayoutBindingImpl extends EvalHistoricalOpinionItemLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EvalHistoricalOpinionItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EvalHistoricalOpinionItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the handler name view, 2 the company name, 3 the notion and 4 the date,
        // which is why the casts below are not in index order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds views through their tags, so each tag is reset to null once the view
        // is held in a field.
        this.mboundView0.setTag(null);
        this.opinionComName.setTag(null);
        this.opinionDate.setTag(null);
        this.opinionHandlerName.setTag(null);
        this.opinionNotion.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first binding pass, so
        // the views are written once even if no record is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Returns false for any other id so a caller setting variables generically can tell this
        // layout has no such variable; a value that is not a RepairRecord fails the cast.
        if (com.jy.eval.BR.lpRecordCar == variableId) {
            setLpRecordCar((RepairRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLpRecordCar(@Nullable RepairRecord LpRecordCar) {
        // The field is written outside the lock; only the flag update is synchronized, and
        // executeBindings reads the field after taking and clearing the flags.
        this.mLpRecordCar = LpRecordCar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.jy.eval.BR.lpRecordCar);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since the superclass got a local field count of 0, so
        // no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the flags and clearing them under one lock means a setter that runs during
            // this pass sets a fresh flag and causes another pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingExpressionsString2 = null;
        java.lang.String androidXDatabindingExpressionsString1 = null;
        RepairRecord lpRecordCar = mLpRecordCar;
        java.lang.String repairNameLpRecordCar = null;
        java.lang.String androidXDatabindingExpressionsString4 = null;
        java.lang.String handlerNameLpRecordCar = null;
        java.lang.String memoLpRecordCar = null;
        java.lang.String createTimeLpRecordCar = null;
        java.lang.String androidXDatabindingExpressionsString3 = null;
        java.lang.String remarkLpRecordCar = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every string stays null, yet the date text is still built by
                // string concatenation: createTime "T" and remark "R" give "T(R)", and a null
                // record gives "null(null)".
                if (lpRecordCar != null) {
                    // read lpRecordCar.remark
                    remarkLpRecordCar = lpRecordCar.getRemark();
                    // read lpRecordCar.repairName
                    repairNameLpRecordCar = lpRecordCar.getRepairName();
                    // read lpRecordCar.createTime
                    createTimeLpRecordCar = lpRecordCar.getCreateTime();
                    // read lpRecordCar.memo
                    memoLpRecordCar = lpRecordCar.getMemo();
                    // read lpRecordCar.handlerName
                    handlerNameLpRecordCar = lpRecordCar.getHandlerName();
                }


                // read ( lpRecordCar.createTime ) + ( "(" )
                androidXDatabindingExpressionsString1 = (createTimeLpRecordCar) + ("(");
                // read (( lpRecordCar.createTime ) + ( "(" )) + ( lpRecordCar.remark )
                androidXDatabindingExpressionsString2 = (androidXDatabindingExpressionsString1) + (remarkLpRecordCar);
                // read (( lpRecordCar.createTime ) + ( "(" ) ) + ( lpRecordCar.remark ) + ( ")" )
                androidXDatabindingExpressionsString4 = (androidXDatabindingExpressionsString2) + (")");
                // read ( ( ( lpRecordCar.createTime ) + ( "(" ) ) + ( lpRecordCar.remark ) + ( ")" ) )
                androidXDatabindingExpressionsString3 = (androidXDatabindingExpressionsString4);
        }
        // Both blocks test the same 0x3 mask, so the strings computed above are always the ones
        // written here.
        if ((dirtyFlags & 0x3L) != 0) {

            // opinionDate shows the createTime(remark) string, and opinionHandlerName shows
            // handlerName.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.opinionComName, repairNameLpRecordCar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.opinionDate, androidXDatabindingExpressionsString3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.opinionHandlerName, handlerNameLpRecordCar);
            // opinionNotion takes the memo, while remark only appears inside the date text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.opinionNotion, memoLpRecordCar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lpRecordCar
        flag 1 (0x2L): null
    flag mapping end*/
}

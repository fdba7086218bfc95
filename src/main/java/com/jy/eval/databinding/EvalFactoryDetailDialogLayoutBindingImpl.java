/*
 * Binds a nullable EvalRepairFactoryDetail to seven text views of a dialog layout. The constructor
 * collects ten views from the root, clears their tags and calls invalidateAll, so a first pass is
 * always scheduled. setFactoryDetail stores the object, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later copies and clears the dirty bits under the lock, reads the getters and
 * writes the text views. Two labels are picked from string resources by testing specialBrand and
 * repairType against "1". The spinner and the line view are placed in their fields but receive no
 * data here.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;

import android.databinding.adapters.TextViewBindingAdapter;

public class EvalFactoryDetailDialogLayoutBindingImpl extends EvalFactoryDetailDialogLayoutBinding {
    // 获取view的id
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id instead of by tag; this table puts
     * price_scheme_spin in slot 8 and price_scheme_line in slot 9 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.price_scheme_spin, 8);
        sViewsWithIds.put(R.id.price_scheme_line, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EvalFactoryDetailDialogLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, so slots 0 to 9 are filled; the two ids registered
        // above take the last two slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EvalFactoryDetailDialogLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false; the casts must stay in the same order as the superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags that mapBindings used to locate each view gives the views back plain
        // tags; the spinner and line view are skipped because they were found by id.
        this.forRepairBrandnameTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceSchemeTv.setTag(null);
        this.repairFactoryAddressTv.setTag(null);
        this.repairFactoryCodeTv.setTag(null);
        this.repairFactoryNameTv.setTag(null);
        this.repairFactoryTeleTv.setTag(null);
        this.repairFactoryTypeTv.setTag(null);
        setRootTag(root);
        // Schedules the first pass even if setFactoryDetail is never called, in which case every
        // text is null and both labels use the normal strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 rather than OR-ing it, so pending bits are replaced; 0x2 falls inside the
        // 0x3 mask, so all seven texts are rewritten on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one used by the setters and executeBindings, which change
        // mDirtyFlags.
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
        // Any other id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.factoryDetail == variableId) {
            setFactoryDetail((com.jy.eval.table.model.EvalRepairFactoryDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFactoryDetail(@Nullable com.jy.eval.table.model.EvalRepairFactoryDetail FactoryDetail) {
        // The field is written before the flag, so the pass that the flag triggers reads the new
        // object.
        this.mFactoryDetail = FactoryDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change first; requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(BR.factoryDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock means a setter called during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.table.model.EvalRepairFactoryDetail factoryDetail = mFactoryDetail;
        java.lang.String priceSchemeTvBoolean4sEvalFactoryPriceType4sEvalFactoryPriceTypeNormal = null;
        java.lang.String factoryDetailForRepairBrandname = null;
        java.lang.String factoryDetailRepairType = null;
        java.lang.String factoryDetailSpecialBrand = null;
        java.lang.String repairFactoryTypeTvBoolean4sEvalFactoryType4sEvalFactoryTypeNormal = null;
        java.lang.String factoryDetailRepairFacCode = null;
        java.lang.String factoryDetailRepairAddress = null;
        boolean factoryDetailSpecialBrandEvalRepairFactoryFragment4 = false;
        java.lang.String factoryDetailRepairFacName = null;
        java.lang.String factoryDetailRepairFacPhone = null;
        boolean factoryDetailRepairTypeEvalRepairFactoryFragment4 = false;

        // 0x3 covers both a new factoryDetail (0x1) and a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null detail, all seven strings stay null; "1".equals(null) is false, so
                // both labels fall back to the normal strings.
                if (factoryDetail != null) {
                    // read factoryDetail.repairFacCode
                    factoryDetailRepairFacCode = factoryDetail.getRepairFacCode();
                    // read factoryDetail.repairFacName
                    factoryDetailRepairFacName = factoryDetail.getRepairFacName();
                    // read factoryDetail.repairFacPhone
                    factoryDetailRepairFacPhone = factoryDetail.getRepairFacPhone();
                    // read factoryDetail.specialBrand
                    factoryDetailSpecialBrand = factoryDetail.getSpecialBrand();
                    // read factoryDetail.repairType
                    factoryDetailRepairType = factoryDetail.getRepairType();
                    // read factoryDetail.forRepairBrandname
                    factoryDetailForRepairBrandname = factoryDetail.getForRepairBrandname();
                    // read factoryDetail.repairAddress
                    factoryDetailRepairAddress = factoryDetail.getRepairAddress();
                }


                // read ("1").equals(factoryDetail.specialBrand)
                factoryDetailSpecialBrandEvalRepairFactoryFragment4 = ("1").equals(factoryDetailSpecialBrand);
                // read ("1").equals(factoryDetail.repairType)
                factoryDetailRepairTypeEvalRepairFactoryFragment4 = ("1").equals(factoryDetailRepairType);
            // Records the branch in the local copy only, as listed in the flag mapping below: 0x8
            // when specialBrand equals "1", 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(factoryDetailSpecialBrandEvalRepairFactoryFragment4) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Same for repairType: 0x20 when it equals "1", 0x10 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(factoryDetailRepairTypeEvalRepairFactoryFragment4) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ("1").equals(factoryDetail.specialBrand) ? @string/eval_factory_price_type_4s : @string/eval_factory_price_type_normal
                priceSchemeTvBoolean4sEvalFactoryPriceType4sEvalFactoryPriceTypeNormal = ((factoryDetailSpecialBrandEvalRepairFactoryFragment4) ? (priceSchemeTv.getResources().getString(R.string.eval_factory_price_type_4s)) : (priceSchemeTv.getResources().getString(R.string.eval_factory_price_type_normal)));
                // read ("1").equals(factoryDetail.repairType) ? @string/eval_factory_type_4s : @string/eval_factory_type_normal
                repairFactoryTypeTvBoolean4sEvalFactoryType4sEvalFactoryTypeNormal = ((factoryDetailRepairTypeEvalRepairFactoryFragment4) ? (repairFactoryTypeTv.getResources().getString(R.string.eval_factory_type_4s)) : (repairFactoryTypeTv.getResources().getString(R.string.eval_factory_type_normal)));
            }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.forRepairBrandnameTv, factoryDetailForRepairBrandname);
            // The exact match means specialBrand "1" gives the eval_factory_price_type_4s text,
            // while "01", " 1" or null give eval_factory_price_type_normal.
            TextViewBindingAdapter.setText(this.priceSchemeTv, priceSchemeTvBoolean4sEvalFactoryPriceType4sEvalFactoryPriceTypeNormal);
            TextViewBindingAdapter.setText(this.repairFactoryAddressTv, factoryDetailRepairAddress);
            TextViewBindingAdapter.setText(this.repairFactoryCodeTv, factoryDetailRepairFacCode);
            TextViewBindingAdapter.setText(this.repairFactoryNameTv, factoryDetailRepairFacName);
            TextViewBindingAdapter.setText(this.repairFactoryTeleTv, factoryDetailRepairFacPhone);
            // repairType "1" shows eval_factory_type_4s here; any other value, including null,
            // shows eval_factory_type_normal.
            TextViewBindingAdapter.setText(this.repairFactoryTypeTv, repairFactoryTypeTvBoolean4sEvalFactoryType4sEvalFactoryTypeNormal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): factoryDetail
        flag 1 (0x2L): null
        flag 2 (0x4L): ("1").equals(factoryDetail.specialBrand)?@string/eval_factory_price_type_4s:@string/eval_factory_price_type_normal
        flag 3 (0x8L): ("1").equals(factoryDetail.specialBrand)?@string/eval_factory_price_type_4s:@string/eval_factory_price_type_normal
        flag 4 (0x10L): ("1").equals(factoryDetail.repairType)?@string/eval_factory_type_4s:@string/eval_factory_type_normal
        flag 5 (0x20L): ("1").equals(factoryDetail.repairType)?@string/eval_factory_type_4s:@string/eval_factory_type_normal
    flag mapping end*/
}

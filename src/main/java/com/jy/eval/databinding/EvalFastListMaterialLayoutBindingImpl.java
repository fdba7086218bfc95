/*
 * Implements the material-list binding with a dirty-bit mask. Each setter or observed change ORs a
 * bit into mDirtyFlags under the object's lock and asks for a rebind, and executeBindings later
 * takes and clears the mask to decide which views to refresh. Bit 0x1 marks a new value in the
 * view model's ObservableDouble total, 0x2 a change in the observed EvalCarModel, 0x4 a new view
 * model and 0x40 a full invalidate. A full invalidate also gives the RecyclerView a linear layout
 * manager, and the price text is rebuilt whenever bit 0x1, 0x4 or 0x40 is set.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;

public class EvalFastListMaterialLayoutBindingImpl extends EvalFastListMaterialLayoutBinding  {

    /**
     * There are no included layouts; sViewsWithIds maps view ids to slots 3 to 6 of the bindings
     * array, while slots 0 to 2 are filled from the views' binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loss_name_tv, 3);
        sViewsWithIds.put(R.id.selected_loss_num_tv, 4);
        sViewsWithIds.put(R.id.sum_tv, 5);
        sViewsWithIds.put(R.id.have_data_layout, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public EvalFastListMaterialLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, indices 0 to 6, covering the root, the two tagged views and the
        // four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EvalFastListMaterialLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, matching ids 0 (price total) and 1 (EvalCarModel)
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The binding tags on these views are cleared once mapBindings has used them to find the
        // views.
        this.listMaterialRv.setTag(null);
        this.lossTotalPriceTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Triggers the first pass of executeBindings so the price text and layout manager are set
        // up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR sets only the full-invalidate bit, which the 0x45 and
                // 0x40 checks in executeBindings both cover, so every view is refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due; the read is inside the lock so it sees the
            // latest setter's write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only setMaterialVM sets a dirty bit and requests a rebind; the other four setters only
        // store their value. Unknown ids return false.
        boolean variableSet = true;
        if (BR.materialVM == variableId) {
            setMaterialVM((com.jy.eval.fasteval.fastlist.viewmodel.EvalMaterialViewModel) variable);
        }
        else if (BR.evalCarModel == variableId) {
            setEvalCarModel((com.jy.eval.table.model.EvalCarModel) variable);
        }
        else if (BR.materialClick == variableId) {
            setMaterialClick((com.jy.eval.fasteval.fastlist.view.FastListMaterialFragment.MaterialClickHandler) variable);
        }
        else if (BR.isReback == variableId) {
            // The cast unboxes a Boolean, so passing null here throws a NullPointerException.
            setIsReback((boolean) variable);
        }
        else if (BR.evalConfig == variableId) {
            setEvalConfig((EvalConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaterialVM(@Nullable com.jy.eval.fasteval.fastlist.viewmodel.EvalMaterialViewModel MaterialVM) {
        this.mMaterialVM = MaterialVM;
        synchronized(this) {
            // Bit 0x4 is part of the 0x45 mask, so a new view model rereads its total and rewrites
            // the price text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.materialVM);
        super.requestRebind();
    }
    @Override
    public void setEvalCarModel(@Nullable com.jy.eval.table.model.EvalCarModel EvalCarModel) {
        this.mEvalCarModel = EvalCarModel;
    }
    @Override
    public void setMaterialClick(@Nullable com.jy.eval.fasteval.fastlist.view.FastListMaterialFragment.MaterialClickHandler MaterialClick) {
        this.mMaterialClick = MaterialClick;
    }
    @Override
    public void setIsReback(boolean IsReback) {
        this.mIsReback = IsReback;
    }
    @Override
    public void setEvalConfig(@Nullable EvalConfig EvalConfig) {
        this.mEvalConfig = EvalConfig;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; the returned true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMaterialVMMaterialPriceTotal((android.databinding.ObservableDouble) object, fieldId);
            case 1 :
                return onChangeEvalCarModel((EvalCarModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaterialVMMaterialPriceTotal(android.databinding.ObservableDouble MaterialVMMaterialPriceTotal, int fieldId) {
        // A change reported for the whole object (BR._all) is how ObservableDouble signals a new
        // value; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEvalCarModel(EvalCarModel EvalCarModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask inside the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double defaultMaterialVMMaterialPriceTotal = 0.0;
        java.lang.String lossTotalPriceTvAndroidStringPriceFormatMaterialVMMaterialPriceTotal = null;
        // The view model is read once into a local so the whole pass works on the same instance.
        com.jy.eval.fasteval.fastlist.viewmodel.EvalMaterialViewModel materialVM = mMaterialVM;
        android.databinding.ObservableDouble materialVMMaterialPriceTotal = null;


        // 0x45 is 0x40 | 0x4 | 0x1: a full invalidate, a new view model or a new total.
        if ((dirtyFlags & 0x45L) != 0) {



                // With a null view model the total stays null, so registration 0 is dropped and
                // the text falls back to the 0.0 default.
                if (materialVM != null) {
                    // read materialVM.materialPriceTotal
                    materialVMMaterialPriceTotal = materialVM.totalPrice;
                }
                // observe the total so later changes rebind the price text
                updateRegistration(0, materialVMMaterialPriceTotal);


                // Double is turned into text by string concatenation, so a total of 12.5 gives
                // "¥12.5", 100 gives "¥100.0" and a missing total gives "¥0.0".
                lossTotalPriceTvAndroidStringPriceFormatMaterialVMMaterialPriceTotal = "¥" + (materialVMMaterialPriceTotal != null ? materialVMMaterialPriceTotal.get() : defaultMaterialVMMaterialPriceTotal);
        }
        // The layout manager is set only on a full invalidate, at construction or after
        // invalidateAll, not on each price change.
        if ((dirtyFlags & 0x40L) != 0) {

                com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.listMaterialRv, com.jy.eval.corelib.adapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // This uses the same 0x45 mask as the block above, so the text is written only when it
            // was recomputed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lossTotalPriceTv, lossTotalPriceTvAndroidStringPriceFormatMaterialVMMaterialPriceTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}

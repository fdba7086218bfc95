/*
 * Concrete binding for the material list layout. Setters and observable-change callbacks OR bits
 * into mDirtyFlags and request a rebind. executeBindings then snapshots those bits, recomputes
 * only the derived values whose inputs changed, and writes them to the views. Bits 0x1, 0x2, 0x8
 * and 0x4 track the view model's price total, checked and editable observables and the car model.
 * Bits 0x10 to 0x80 track the materialVM, materialClick, isReback and evalConfig setters, and
 * 0x100 stands for everything. Three click forwarders route the checkbox and two text views to
 * whichever ListMaterialClick handler is held when the click happens.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.detailedlist.view.ListMaterialFragment;
import com.jy.eval.business.detailedlist.viewmodel.MaterialListViewModel;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;
import com.jy.eval.corelib.view.TextViewTheme;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;

import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;

/**
 * The class implements ClickCallback so that its own ClickForwarder listeners can call back into
 * _internalCallbackOnClick.
 */
public class EvalDetailedListMaterialLayoutBindingImpl extends EvalDetailedListMaterialLayoutBinding implements ClickForwarder.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This maps views that have ids but no binding expressions to slots 7 through 13 of the
     * bindings array. Slots 0 through 6 hold the views that carry expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The layout's root LinearLayout sits in slot 0 and is kept here because the base class
     * exposes no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Listener names do not follow source-id order. mCallback293 forwards id 1, mCallback294
     * forwards id 2, and mCallback295 forwards id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback295;
    @Nullable
    private final android.view.View.OnClickListener mCallback293;
    @Nullable
    private final android.view.View.OnClickListener mCallback294;

    static {
        sViewsWithIds.put(R.id.list_material_layout, 7);
        sViewsWithIds.put(R.id.eval_textview, 8);
        sViewsWithIds.put(R.id.list_material_count_tv, 9);
        sViewsWithIds.put(R.id.list_appr_material_price_layout, 10);
        sViewsWithIds.put(R.id.list_material_add_tv, 11);
        sViewsWithIds.put(R.id.list_no_data_layout, 12);
        sViewsWithIds.put(R.id.list_no_material_add_tv, 13);
    }
    /**
     * A value of -1 marks every bit dirty until the constructor's invalidateAll narrows it to
     * 0x100. All reads and writes happen under synchronized(this).
     */
    private long mDirtyFlags = -1;

    public EvalDetailedListMaterialLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots, indices 0 through 13, covering the 7 expression-bearing views and
        // the 7 id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private EvalDetailedListMaterialLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here matches the observable slots 0 through 3 that onFieldChange dispatches
        // on. The index casts follow the slot order, for example slot 1 is the total price text
        // view and slot 4 is the checkbox.
        super(bindingComponent, root, 4
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[3]
                , (TextViewTheme) bindings[11]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[2]
                , (RelativeLayout) bindings[12]
                , (TextViewTheme) bindings[13]
                , (CheckBox) bindings[4]
                , (TextView) bindings[1]
                );
        // The tags only served to locate expression-bearing views during mapping, so they are
        // cleared once the fields are assigned.
        this.evalMaterialAgreeApprTv.setTag(null);
        this.evalMaterialInsureBatchTv.setTag(null);
        this.listApprRepairPriceTv.setTag(null);
        this.listMaterialRv.setTag(null);
        this.materialCheckBox.setTag(null);
        this.materialTotalPrice.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This associates the binding with the root view so the root can later be resolved back to
        // this binding.
        setRootTag(root);
        // listeners
        mCallback295 = new ClickForwarder(this, 3);
        mCallback293 = new ClickForwarder(this, 1);
        mCallback294 = new ClickForwarder(this, 2);
        // The first full bind also installs the click listeners and the layout manager, because
        // those steps run only under bit 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x100 is part of every mask in
                // executeBindings and alone forces every view update.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a setter call or an observable change has not yet been
            // applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.materialVM == variableId) {
            setMaterialVM((MaterialListViewModel) variable);
        }
        else if (BR.evalCarModel == variableId) {
            setEvalCarModel((EvalCarModel) variable);
        }
        else if (BR.materialClick == variableId) {
            setMaterialClick((ListMaterialFragment.ListMaterialClick) variable);
        }
        else if (BR.isReback == variableId) {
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
    public void setMaterialVM(@Nullable MaterialListViewModel MaterialVM) {
        // The view model itself is not registered. Its three observable fields are re-read and
        // re-registered in executeBindings, because bit 0x10 appears in every view-model mask.
        this.mMaterialVM = MaterialVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.materialVM);
        super.requestRebind();
    }
    @Override
    public void setEvalCarModel(@Nullable EvalCarModel EvalCarModel) {
        // The model is registered in slot 2 so that its change notifications reach
        // onChangeEvalCarModel and set the same bit 0x4 as this setter.
        updateRegistration(2, EvalCarModel);
        this.mEvalCarModel = EvalCarModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.evalCarModel);
        super.requestRebind();
    }
    @Override
    public void setMaterialClick(@Nullable ListMaterialFragment.ListMaterialClick MaterialClick) {
        // Bit 0x20 appears in no mask in executeBindings. The handler is read again at click time,
        // so replacing it needs no view update.
        this.mMaterialClick = MaterialClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.materialClick);
        super.requestRebind();
    }
    @Override
    public void setIsReback(boolean IsReback) {
        // Bit 0x40 feeds only the agree-approval visibility through mask 0x158.
        this.mIsReback = IsReback;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isReback);
        super.requestRebind();
    }
    @Override
    public void setEvalConfig(@Nullable EvalConfig EvalConfig) {
        // Bit 0x80 feeds only the insure-batch visibility through mask 0x198.
        this.mEvalConfig = EvalConfig;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.evalConfig);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids here match the updateRegistration calls in the setters and in
        // executeBindings. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMaterialVMMaterialPriceTotal((ObservableDouble) object, fieldId);
            case 1 :
                return onChangeMaterialVMChecked((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeEvalCarModel((EvalCarModel) object, fieldId);
            case 3 :
                return onChangeMaterialVMEditable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaterialVMMaterialPriceTotal(ObservableDouble MaterialVMMaterialPriceTotal, int fieldId) {
        // Only a whole-object change, BR._all, marks the bit. Any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialVMChecked(ObservableBoolean MaterialVMChecked, int fieldId) {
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
    private boolean onChangeMaterialVMEditable(ObservableBoolean MaterialVMEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and clear happen under the lock, so a setter that runs while the views are
        // being written leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaterialListViewModel materialVM = mMaterialVM;
        EvalCarModel evalCarModel = mEvalCarModel;
        boolean isReback = mIsReback;
        EvalConfig evalConfig = mEvalConfig;
        java.lang.String materialVMMaterialPriceTotalGetVa = null;
        boolean materialVMCheckedGet = false;
        boolean materialVMEditableGet = false;
        int materialVMEditableBooleanViewGone = 0;
        java.lang.String evalCarModelString = null;
        boolean evalConfigEquals = false;
        int isRebackVisibility = 0;
        int evalConfigInsuranceMODEOr = 0;

        // 0x1db is every bit that touches a view-model value: 0x1, 0x2, 0x8, 0x10, 0x40, 0x80 and
        // 0x100. A change to only the car model (0x4) or the click handler (0x20) skips this whole
        // block.
        if ((dirtyFlags & 0x1dbL) != 0) {


            // The total price text depends only on the total observable, the view model and a full
            // rebind.
            if ((dirtyFlags & 0x111L) != 0) {
                        ObservableDouble materialVMMaterialPriceTotal1 = null;
                        double materialVMMaterialPriceTotal = 0.0;

                        if (materialVM != null) {
                            // read materialVM.materialPriceTotal
                            materialVMMaterialPriceTotal1 = materialVM.materialPriceTotal;
                        }
                        // Registration runs even when the field is null, so the slot 0 listener
                        // moves off a replaced view model's field.
                        updateRegistration(0, materialVMMaterialPriceTotal1);


                        // With no view model, the total stays 0.0 and the text becomes the
                        // eval_total label followed by "0.0". A total of 256.5 gives the label
                        // followed by "256.5".
                        if (materialVMMaterialPriceTotal1 != null) {
                            // read materialVM.materialPriceTotal.get()
                            materialVMMaterialPriceTotal = materialVMMaterialPriceTotal1.get();
                        }


                        // read (@string/eval_total) + (materialVM.materialPriceTotal.get())
                        materialVMMaterialPriceTotalGetVa = materialTotalPrice.getResources().getString(R.string.eval_total) + materialVMMaterialPriceTotal;
            }
            // The checked state reads materialVM.checked and re-registers it in slot 1.
            if ((dirtyFlags & 0x112L) != 0) {
                        ObservableBoolean materialVMChecked = null;

                        if (materialVM != null) {
                            // read materialVM.checked
                            materialVMChecked = materialVM.checked;
                        }
                        updateRegistration(1, materialVMChecked);


                        if (materialVMChecked != null) {
                            // read materialVM.checked.get()
                            materialVMCheckedGet = materialVMChecked.get();
                        }
                        if ((dirtyFlags & 0x112L) != 0) {
                            if(materialVMCheckedGet) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }
            }
            // The editable flag feeds three visibilities, so this mask also includes 0x40 and
            // 0x80. Both the isReback and evalConfig results are ANDed with editable.
            if ((dirtyFlags & 0x1d8L) != 0) {
                        ObservableBoolean materialVMEditable = null;

                        if (materialVM != null) {
                            // read materialVM.editable
                            materialVMEditable = materialVM.editable;
                        }
                        updateRegistration(3, materialVMEditable);


                        if (materialVMEditable != null) {
                            // read materialVM.editable.get()
                            materialVMEditableGet = materialVMEditable.get();
                        }


                        if((dirtyFlags & 0x158L) != 0) {
                            if(materialVMEditableGet) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                        if((dirtyFlags & 0x118L) != 0) {
                            if(materialVMEditableGet) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                        // Bit 0x40000 is set only when editable is true, and it gates the
                        // insuranceMode read below. While the list is not editable, evalConfig is
                        // never consulted.
                        if((dirtyFlags & 0x198L) != 0) {
                            if(materialVMEditableGet) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }
                        // The checkbox is VISIBLE when editable is true and GONE otherwise.
                        if((dirtyFlags & 0x118L) != 0) {
                            // read materialVM.editable.get() ? View.VISIBLE : View.GONE
                            materialVMEditableBooleanViewGone = ((materialVMEditableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        }
            }
        }
            // The text is the ¥ sign followed by String.valueOf of the car model's apprMateSum.
            if ((dirtyFlags & 0x104L) != 0) {
                        // read ("¥")+(evalCarModel.apprMateSum)
                        evalCarModelString = "\u00a5" + String.valueOf(evalCarModel != null ? evalCarModel.getApprMateSum() : null);
            }
            // Calling "0".equals on the mode means a null config or a null mode yields false
            // instead of throwing.
            if ((dirtyFlags & 0x40000L) != 0) {
                // read "0".equals(evalConfig.insuranceMode)
                evalConfigEquals = "0".equals(evalConfig != null ? evalConfig.getInsuranceMode() : null);
            }
            // This ANDs isReback with editable. For example, isReback true with editable false
            // gives INVISIBLE, and both true gives VISIBLE. INVISIBLE keeps the view's space,
            // whereas the other views use GONE.
            if ((dirtyFlags & 0x158L) != 0) {
                if(!materialVMEditableGet) {
                    isReback = false;
                }
                if (isReback) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
                // read (editable && isReback) ? View.VISIBLE : View.INVISIBLE
                isRebackVisibility = ((isReback) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // When editable is false, or bit 0x40000 was not set, this result stays false. With
            // editable true, mode "0" gives VISIBLE and mode "1" gives GONE.
            if ((dirtyFlags & 0x198L) != 0) {
                if(!materialVMEditableGet) {
                    evalConfigEquals = false;
                }
                if (evalConfigEquals) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
                // read (editable && insuranceMode == "0") ? View.VISIBLE : View.GONE
                evalConfigInsuranceMODEOr = ((evalConfigEquals) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Listeners and the linear layout manager are applied only on a full invalidation, not
        // when a single variable changes.
        if ((dirtyFlags & 0x100L) != 0) {
            this.evalMaterialAgreeApprTv.setOnClickListener(mCallback294);
            this.evalMaterialInsureBatchTv.setOnClickListener(mCallback295);
            ViewBindingAdter.setLayoutManager(this.listMaterialRv, LayoutManagers.linear());
            this.materialCheckBox.setOnClickListener(mCallback293);
        }
        // Each view write uses the same mask as the block that computed its value, so a view is
        // written only in a pass that recomputed that value.
        if ((dirtyFlags & 0x158L) != 0) {
            this.evalMaterialAgreeApprTv.setVisibility(isRebackVisibility);
        }
        if ((dirtyFlags & 0x198L) != 0) {
            this.evalMaterialInsureBatchTv.setVisibility(evalConfigInsuranceMODEOr);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            TextViewBindingAdapter.setText(this.listApprRepairPriceTv, evalCarModelString);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.materialCheckBox, materialVMCheckedGet);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            this.materialCheckBox.setVisibility(materialVMEditableBooleanViewGone);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.materialTotalPrice, materialVMMaterialPriceTotalGetVa);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // materialClick
        ListMaterialFragment.ListMaterialClick materialClick = mMaterialClick;
        // materialClick != null
        boolean materialClickJavaLangObjectNul = false;



        // The handler is copied into a local once, and a null handler makes the click do nothing.
        // Ids other than 1, 2 and 3 fall through silently.
        switch(sourceId) {
            // Id 1 comes from the select-all checkbox.
            case 1: {
                // materialClick != null
                materialClickJavaLangObjectNul = (materialClick) != (null);
                if (materialClickJavaLangObjectNul) {
                    // materialClick.allSelectedChecked()
                    materialClick.allSelectedChecked();
                }
                break;
            }
            // Id 2 comes from the agree-approval text view.
            case 2: {
                // materialClick != null
                materialClickJavaLangObjectNul = (materialClick) != (null);
                if (materialClickJavaLangObjectNul) {
                    // materialClick.agreeApprBatch()
                    materialClick.agreeApprBatch();
                }
                break;
            }
            // Id 3 comes from the insure-batch text view.
            case 3: {
                // materialClick != null
                materialClickJavaLangObjectNul = (materialClick) != (null);
                if (materialClickJavaLangObjectNul) {
                    // materialClick.selectInsureBatch()
                    materialClick.selectInsureBatch();
                }
                break;
            }
        }
    }
}

/*
 * Connects the more-buttons popup layout to a DetailedListPartVM and a DetailedListPartFragment.
 * The constructor maps eighteen views, clears their binding tags, builds thirteen ClickForwarder
 * listeners each carrying a source id, and calls invalidateAll. executeBindings then works from a
 * dirty-flag bitmask. A full invalidate attaches the listeners. A change of VM, or a notification
 * from its isShowAppr or isShowEsti ObservableBoolean, shows or hides mboundView6 or mboundView4.
 * Clicks come back through _internalCallbackOnClick, which sends source id 10 to the fragment and
 * each other id to one VM method.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.ClickForwarder;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.detailedlist.view.DetailedListPartFragment;
import com.jy.eval.business.detailedlist.viewmodel.DetailedListPartVM;

public class EvalMoreButtonPopLayoutBindingImpl extends EvalMoreButtonPopLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without a binding expression still need array slots. down_icon and up_icon take
        // slots 16 and 17, after the tagged views in slots 0 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.down_icon, 16);
        sViewsWithIds.put(R.id.up_icon, 17);
    }

    /**
     * Bit meanings: 0x1 means isShowAppr notified, 0x2 isShowEsti notified, 0x4 fragment set, 0x8
     * VM set, and 0x10 full invalidate. Starting at -1 keeps hasPendingBindings true until
     * invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final View mboundView6;
    /**
     * Each listener is built once and reused on every pass. The field suffix minus 442 equals the
     * source id it carries; for example, mCallback447 carries 5 and mCallback455 carries 13.
     */
    private final View.OnClickListener mCallback447;
    private final View.OnClickListener mCallback451;
    private final View.OnClickListener mCallback448;
    private final View.OnClickListener mCallback452;
    private final View.OnClickListener mCallback445;
    private final View.OnClickListener mCallback446;
    private final View.OnClickListener mCallback450;
    private final View.OnClickListener mCallback455;
    private final View.OnClickListener mCallback443;
    private final View.OnClickListener mCallback444;
    private final View.OnClickListener mCallback453;
    private final View.OnClickListener mCallback449;
    private final View.OnClickListener mCallback454;

    public EvalMoreButtonPopLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the total slot count: slots 0 to 15 for tagged views plus the two ids placed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private EvalMoreButtonPopLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout, not the field order; for example, slot 15 is
        // cancelSupplyTv and slot 1 is evalVolumeDiscountBtn. The 2 is the number of observable
        // slots: 0 for isShowAppr and 1 for isShowEsti.
        super(bindingComponent, root, 2, (TextView) bindings[15], (TextView) bindings[7], (TextView) bindings[14], (ImageView) bindings[16], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[12], (ImageView) bindings[17]);
        this.cancelSupplyTv.setTag(null);
        this.changePriceSchemeBtn.setTag(null);
        this.directSupplySelectTv.setTag(null);
        this.evalAgreeAppr.setTag(null);
        this.evalAgreeEsti.setTag(null);
        this.evalVolumeDiscountBtn.setTag(null);
        this.inquiryPriceTv.setTag(null);
        this.manageFeeBtn.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.partTotalBtn.setTag(null);
        this.quotationPriceTv.setTag(null);
        this.referencePriceBatchBtn.setTag(null);
        this.remainPriceBtn.setTag(null);
        this.requestInquiryPriceTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback447 = new ClickForwarder(this, 5);
        mCallback451 = new ClickForwarder(this, 9);
        mCallback448 = new ClickForwarder(this, 6);
        mCallback452 = new ClickForwarder(this, 10);
        mCallback445 = new ClickForwarder(this, 3);
        mCallback446 = new ClickForwarder(this, 4);
        mCallback450 = new ClickForwarder(this, 8);
        mCallback455 = new ClickForwarder(this, 13);
        mCallback443 = new ClickForwarder(this, 1);
        mCallback444 = new ClickForwarder(this, 2);
        mCallback453 = new ClickForwarder(this, 11);
        mCallback449 = new ClickForwarder(this, 7);
        mCallback454 = new ClickForwarder(this, 12);
        // Sets only 0x10, which lies inside the listener mask and both visibility masks. The first
        // pass therefore attaches every listener and computes both visibilities; with no VM yet,
        // both views come out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone already forces every step in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown variable id leaves both variables untouched and returns false, telling the
        // caller this layout does not declare it.
        boolean variableSet = true;
        if (BR.detailedListPartFragment == variableId) {
            setDetailedListPartFragment((DetailedListPartFragment) variable);
        } else if (BR.detailedListPartVM == variableId) {
            setDetailedListPartVM((DetailedListPartVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailedListPartVM(@Nullable DetailedListPartVM DetailedListPartVM) {
        // 0x8 is inside both visibility masks (0x19 and 0x1a). A new VM, or null, therefore
        // re-reads both flags and moves the observable registrations to the new VM's fields.
        this.mDetailedListPartVM = DetailedListPartVM;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // The variables are @Bindable, so observers of this binding are told about the property as
        // well as the binding being refreshed.
        notifyPropertyChanged(BR.detailedListPartVM);
        super.requestRebind();
    }

    @Override
    public void setDetailedListPartFragment(@Nullable DetailedListPartFragment detailedListPartFragment) {
        this.mDetailedListPartFragment = detailedListPartFragment;
        synchronized (this) {
            // No mask checked in executeBindings contains 0x4, so the rebind this triggers changes
            // no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.detailedListPartFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateRegistration calls in executeBindings: 0 for isShowAppr and
        // 1 for isShowEsti. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeDetailedListPartVMIsShowAppr((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeDetailedListPartVMIsShowEsti((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetailedListPartVMIsShowAppr(ObservableBoolean DetailedListPartVMIsShowAppr, int fieldId) {
        // Only a whole-object notification counts. BaseObservable.notifyChange, which
        // ObservableBoolean.set uses, reports BR._all, so any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailedListPartVMIsShowEsti(ObservableBoolean DetailedListPartVMIsShowEsti, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear happen under the lock, so a change arriving during this pass sets
            // fresh bits and causes another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter running concurrently cannot swap
        // them partway through the pass.
        DetailedListPartFragment detailedListPartFragment = mDetailedListPartFragment;
        ObservableBoolean DetailedListPartVM_isShowAppr = null;
        DetailedListPartVM detailedListPartVM = mDetailedListPartVM;
        boolean detailedListPartVMIsShowApprGet = false;
        int detailedListPartVMIsShowApprGetViewGONEViewVISIBLE = 0;
        ObservableBoolean DetailedListPartVM_isShowEsti = null;
        boolean detailedListPartVMIsShowEstiGet = false;
        int detailedListPartVMIsShowEstiGetViewGONEViewVISIBLE = 0;

        // 0x1b is 0x19 | 0x1a, the union of the two visibility masks. When only 0x4 (fragment set)
        // is dirty, neither flag is read.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: after setDetailedListPartVM, only 0x8 is set; 0x8 & 0x19 = 0x8, which is
            // nonzero, so isShowAppr is read again here.
            if ((dirtyFlags & 0x19L) != 0) {
                if (detailedListPartVM != null) {
                    // read DetailedListPartVM.isShowAppr
                    DetailedListPartVM_isShowAppr = detailedListPartVM.isShowAppr;
                }
                // Registers slot 0 on the current isShowAppr and drops any listener on a previous
                // one. With a null VM the value is null, so later changes to an old field no
                // longer reach this binding.
                updateRegistration(0, DetailedListPartVM_isShowAppr);

                // A null VM or a null field leaves the value false, so mboundView6 ends up GONE.
                if (DetailedListPartVM_isShowAppr != null) {
                    // read DetailedListPartVM.isShowAppr.get()
                    detailedListPartVMIsShowApprGet = DetailedListPartVM_isShowAppr.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (detailedListPartVMIsShowApprGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read DetailedListPartVM.isShowAppr.get() ? View.VISIBLE : View.GONE
                detailedListPartVMIsShowApprGetViewGONEViewVISIBLE = ((detailedListPartVMIsShowApprGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Repeats the isShowAppr steps for isShowEsti in slot 1, feeding mboundView4. It runs
            // on a full invalidate, a VM change or an isShowEsti notification (mask 0x1a).
            if ((dirtyFlags & 0x1aL) != 0) {

                if (detailedListPartVM != null) {
                    // read DetailedListPartVM.isShowEsti
                    DetailedListPartVM_isShowEsti = detailedListPartVM.isShowEsti;
                }
                updateRegistration(1, DetailedListPartVM_isShowEsti);

                if (DetailedListPartVM_isShowEsti != null) {
                    // read DetailedListPartVM.isShowEsti.get()
                    detailedListPartVMIsShowEstiGet = DetailedListPartVM_isShowEsti.get();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (detailedListPartVMIsShowEstiGet) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read DetailedListPartVM.isShowEsti.get() ? View.VISIBLE : View.GONE
                detailedListPartVMIsShowEstiGetViewGONEViewVISIBLE = ((detailedListPartVMIsShowEstiGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The listeners depend on no variable, so they are attached only on a full invalidate.
        // They reach whichever VM or fragment is current when a click happens.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cancelSupplyTv.setOnClickListener(mCallback455);
            this.changePriceSchemeBtn.setOnClickListener(mCallback447);
            this.directSupplySelectTv.setOnClickListener(mCallback454);
            this.evalAgreeAppr.setOnClickListener(mCallback446);
            this.evalAgreeEsti.setOnClickListener(mCallback445);
            this.evalVolumeDiscountBtn.setOnClickListener(mCallback443);
            this.inquiryPriceTv.setOnClickListener(mCallback451);
            this.manageFeeBtn.setOnClickListener(mCallback449);
            this.partTotalBtn.setOnClickListener(mCallback450);
            this.quotationPriceTv.setOnClickListener(mCallback453);
            this.referencePriceBatchBtn.setOnClickListener(mCallback444);
            this.remainPriceBtn.setOnClickListener(mCallback448);
            this.requestInquiryPriceTv.setOnClickListener(mCallback452);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: isShowEsti.set(true) arrives through slot 1 and sets 0x2. Since 0x2 & 0x1a
            // is nonzero and 0x2 & 0x19 is zero, only this view changes, becoming VISIBLE.
            this.mboundView4.setVisibility(detailedListPartVMIsShowEstiGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView6.setVisibility(detailedListPartVMIsShowApprGetViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // detailedListPartFragment
        DetailedListPartFragment detailedListPartFragment = null;
        // detailedListPartFragment != null
        boolean detailedListPartFragmentJavaLangObjectNull = false;
        // detailedListPartVM
        DetailedListPartVM detailedListPartVM = mDetailedListPartVM;
        // detailedListPartVM != null
        boolean detailedListPartVMJavaLangObjectNull = false;

        // The VM is read once on entry and the fragment only for id 10. Each case does nothing
        // when its target is null, and an unmatched id has no effect.
        switch (sourceId) {
            case 5: {
                detailedListPartVMJavaLangObjectNull = (detailedListPartVM) != (null);
                if (detailedListPartVMJavaLangObjectNull) {
                    // Id 5 comes from changePriceSchemeBtn through mCallback447.
                    detailedListPartVM.changePartPriceScheme();
                }
                break;
            }
            case 9: {
                detailedListPartVMJavaLangObjectNull = (detailedListPartVM) != (null);
                if (detailedListPartVMJavaLangObjectNull) {
                    // Id 9 comes from inquiryPriceTv through mCallback451.
                    detailedListPartVM.initInquiry();
                }
                break;
            }
            case 6: {
                detailedListPartVMJavaLangObjectNull = (detailedListPartVM) != (null);
                if (detailedListPartVMJavaLangObjectNull) {
                    detailedListPartVM.updateRemainPriceBatch();
                }
                break;
            }
            case 10: {
                // detailedListPartFragment
                detailedListPartFragment = mDetailedListPartFragment;


                detailedListPartFragmentJavaLangObjectNull = (detailedListPartFragment) != (null);
                if (detailedListPartFragmentJavaLangObjectNull) {


                    // The only click routed to the fragment rather than the VM; it comes from
                    // requestInquiryPriceTv through mCallback452.
                    detailedListPartFragment.requestInquiryPrice();
                }
                break;
            }
            case 3: {
                detailedListPartVMJavaLangObjectNull = (detailedListPartVM) != (null);
                if (detailedListPartVMJavaLangObjectNull) {
                    // Ids 3 and 4 call the same method: evalAgreeEsti (id 3) passes "1" and
                    // evalAgreeAppr (id 4) passes "2".
                    detailedListPartVM.partAgreeEstiAppr("1");
                }
                break;
            }
            case 4: {
                detailedListPartVMJavaLangObjectNull = (detailedListPartVM) != (null);
                if (detailedListPartVMJavaLangObjectNull) {
                    detailedListPartVM.partAgreeEstiAppr("2");
                }
                break;
            }
            case 8: {
                detailedListPartVMJavaLangObjectNull = (detailedListPartVM) != (null);
                if (detailedListPartVMJavaLangObjectNull) {
                    detailedListPartVM.updatePartTotalBatch();
                }
                break;
            }
            case 13: {
                detailedListPartVMJavaLangObjectNull = (detailedListPartVM) != (null);
                if (detailedListPartVMJavaLangObjectNull) {
                    // Id 13 comes from cancelSupplyTv through mCallback455.
                    detailedListPartVM.cancelConfirm();
                }
                break;
            }
            case 1: {
                detailedListPartVMJavaLangObjectNull = (detailedListPartVM) != (null);
                if (detailedListPartVMJavaLangObjectNull) {
                    // Id 1 comes from evalVolumeDiscountBtn through mCallback443.
                    detailedListPartVM.partVolumeDiscount();
                }
                break;
            }
            case 2: {
                detailedListPartVMJavaLangObjectNull = (detailedListPartVM) != (null);
                if (detailedListPartVMJavaLangObjectNull) {
                    detailedListPartVM.choiceReferencePriceBatch();
                }
                break;
            }
            case 11: {
                detailedListPartVMJavaLangObjectNull = (detailedListPartVM) != (null);
                if (detailedListPartVMJavaLangObjectNull) {
                    // Id 11 comes from quotationPriceTv through mCallback453.
                    detailedListPartVM.isQuotationPrice();
                }
                break;
            }
            case 7: {
                detailedListPartVMJavaLangObjectNull = (detailedListPartVM) != (null);
                if (detailedListPartVMJavaLangObjectNull) {
                    detailedListPartVM.updateManageFeeBatch();
                }
                break;
            }
            case 12: {
                detailedListPartVMJavaLangObjectNull = (detailedListPartVM) != (null);
                if (detailedListPartVMJavaLangObjectNull) {
                    // Id 12 comes from directSupplySelectTv through mCallback454.
                    detailedListPartVM.inquiryConfirm();
                }
                break;
            }
        }
    }
}

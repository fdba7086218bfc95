/*
 * Implements the receipt-address binding. It copies four text fields of a LossReportDto into the
 * form's inputs and checks one of two radio buttons from the DTO's driverLicense value. It writes
 * edits in those inputs back into the DTO and turns five view clicks into calls on the activity.
 * Setters and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes only what they cover. Listeners and
 * text watchers are attached on passes that see bit 0x4, while the activity is read fresh at each
 * click.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.supply.view.EvalConfirmReceiptAddressActivity;

import callback.ClickForwarder;
import loss.dto.LossReportDto;

/**
 * This object is handed to each ClickForwarder below together with a numeric source id, and
 * _internalCallbackOnClick dispatches on that same id.
 */
public class EvalConfirmReceiptAddressActivityBindingImpl extends EvalConfirmReceiptAddressActivityBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root RelativeLayout, from slot 0. The base class has no public field for it, so it is
     * kept here only to clear its tag.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * There are five click listeners, each a ClickForwarder with its own id from 1 to 5. The
     * numbers in the field names do not match those ids, so trace them through the constructor.
     */
    @Nullable
    private final View.OnClickListener mCallback469;
    @Nullable
    private final View.OnClickListener mCallback467;
    @Nullable
    private final View.OnClickListener mCallback471;
    @Nullable
    private final View.OnClickListener mCallback468;
    @Nullable
    private final View.OnClickListener mCallback470;
    // Inverse Binding Event Handlers

    private InverseBindingListener detailAddressEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when detailAddressEt's text changes and stores that text as the DTO's insuredName.
        // With no DTO set, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of mPsAddress.insuredName
            //         is psAddress.setInsuredName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(detailAddressEt);
            // psAddress
            LossReportDto psAddress = mPsAddress;
            // psAddress != null
            boolean psAddressJavaLangObjectNull = false;
            // psAddress != null
            psAddressJavaLangObjectNull = (psAddress) != (null);
            if (psAddressJavaLangObjectNull) {
                psAddress.setInsuredName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The same write-back for inquiryPersonEt, storing its text into the DTO's policyNo.
     */
    private InverseBindingListener inquiryPersonEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPsAddress.policyNo
            //         is psAddress.setPolicyNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inquiryPersonEt);
            // psAddress != null
            boolean psAddressJavaLangObjectNull = false;
            // psAddress
            LossReportDto psAddress = mPsAddress;
            // psAddress != null
            psAddressJavaLangObjectNull = (psAddress) != (null);
            if (psAddressJavaLangObjectNull) {
                psAddress.setPolicyNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * phoneNoEt's text goes into claimNo. The write is skipped while mPsAddress is null.
     */
    private InverseBindingListener phoneNoEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPsAddress.claimNo
            //         is psAddress.setClaimNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneNoEt);
            // psAddress != null
            boolean psAddressJavaLangObjectNull = false;
            // psAddress
            LossReportDto psAddress = mPsAddress;
            // psAddress != null
            psAddressJavaLangObjectNull = (psAddress) != (null);
            if (psAddressJavaLangObjectNull) {
                psAddress.setClaimNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies vinNoEt's text into reportRemark. The watcher fires for any text change, including
     * changes made by the rebinding pass itself.
     */
    private InverseBindingListener vinNoEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPsAddress.reportRemark
            //         is psAddress.setReportRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(vinNoEt);
            // psAddress != null
            boolean psAddressJavaLangObjectNull = false;
            // psAddress
            LossReportDto psAddress = mPsAddress;
            // psAddress != null
            psAddressJavaLangObjectNull = (psAddress) != (null);
            if (psAddressJavaLangObjectNull) {
                psAddress.setReportRemark(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x4.
     * The bits mean: 0x1 psAddress changed, 0x2 activity changed, 0x4 full setup.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Tells mapBindings to put the payer_rg and bottom_layout views in slots 10 and 11 of its
        // 12-slot array. The other bound views fill slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payer_rg, 10);
        sViewsWithIds.put(R.id.bottom_layout, 11);
    }

    public EvalConfirmReceiptAddressActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 12 views by slot index. The
        // private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EvalConfirmReceiptAddressActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, meaning no observable fields are registered. This matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[1]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RadioGroup) bindings[10]
                , (android.widget.EditText) bindings[2]
                , (android.widget.RadioButton) bindings[6]
                , (com.jy.eval.corelib.view.TextViewTheme) bindings[9]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the tag on each bound view once mapBindings has located it.
        this.confirmVinImg.setTag(null);
        this.detailAddressEt.setTag(null);
        this.inquiryPersonEt.setTag(null);
        this.insCompanyRb.setTag(null);
        this.locationTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNoEt.setTag(null);
        this.repairFactoryRb.setTag(null);
        this.sureReceiptTv.setTag(null);
        this.vinNoEt.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil find the binding again
        // from that view.
        setRootTag(root);
        // listeners
        mCallback469 = new ClickForwarder(this, 3);
        // The ids map as follows: 1 is locationTv, 2 is insCompanyRb, 3 is repairFactoryRb, 4 is
        // confirmVinImg and 5 is sureReceiptTv, as seen from the setOnClickListener calls in
        // executeBindings.
        mCallback467 = new ClickForwarder(this, 1);
        mCallback471 = new ClickForwarder(this, 5);
        mCallback468 = new ClickForwarder(this, 2);
        mCallback470 = new ClickForwarder(this, 4);
        // Schedules the first pass with bit 0x4. That bit wires the listeners and, because 0x4
        // lies inside the 0x5 mask, also fills the texts and radio states.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which still triggers both branches of executeBindings since 0x4 &
                // 0x5 is nonzero. Bit 0x2 is not needed because executeBindings never tests it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due. After executeBindings clears the flags, this
            // returns false until a setter runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than these two return false, so the caller learns this layout has no such
        // variable. A wrongly typed object makes the cast throw ClassCastException.
        if (BR.psAddress == variableId) {
            setPsAddress((LossReportDto) variable);
        }
        else if (BR.receiptAddressActivity == variableId) {
            setReceiptAddressActivity((EvalConfirmReceiptAddressActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPsAddress(@Nullable LossReportDto psAddress) {
        this.mPsAddress = psAddress;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread every DTO field and both radio states. It does
            // not reattach listeners, because 0x1 & 0x4 is 0.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.psAddress);
        super.requestRebind();
    }
    @Override
    public void setReceiptAddressActivity(@Nullable EvalConfirmReceiptAddressActivity receiptAddressActivity) {
        this.mReceiptAddressActivity = receiptAddressActivity;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so no view changes. The new
            // activity still takes effect because each click reads mReceiptAddressActivity at that
            // moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.receiptAddressActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // receiptAddressActivity
        EvalConfirmReceiptAddressActivity receiptAddressActivity = mReceiptAddressActivity;
        // psAddress.reportRemark
        java.lang.String psAddressReportRemark = null;
        // psAddress.claimNo
        java.lang.String psAddressClaimNo = null;
        // psAddress.insuredName
        java.lang.String psAddressInsuredName = null;
        // psAddress.driverLicense
        java.lang.String licenseType = null;
        // psAddress
        LossReportDto psAddress1 = mPsAddress;
        // psAddress != null
        boolean psAddressJavaLangObjectNull2 = false;
        // Both radio states default to false, so with no DTO both buttons end up unchecked.
        boolean receiptAddressActivityLicenseOne = false;
        boolean receiptAddressActivityLicenseTwo = false;
        // psAddress.policyNo
        java.lang.String psAddressPolicyNo = null;
        java.lang.String psAddressDriverLicense = null;

        // This block runs for a new DTO (0x1) or a full pass (0x4). For example, after only
        // setPsAddress, dirtyFlags is 0x1: this block and the text block below run, and the
        // listener block does not.
        if ((dirtyFlags & 0x5L) != 0) {

                // psAddress != null
                psAddressJavaLangObjectNull2 = (psAddress1) != (null);
            // With a null DTO every string stays null, so each input is given null text.
            if (psAddressJavaLangObjectNull2) {

                    // read psAddress.insuredName
                    psAddressInsuredName = psAddress1.getInsuredName();
                    // read psAddress.policyNo
                    psAddressPolicyNo = psAddress1.getPolicyNo();

                    // read psAddress.claimNo
                    psAddressClaimNo = psAddress1.getClaimNo();

                    // read psAddress.reportRemark
                    psAddressReportRemark = psAddress1.getReportRemark();

                    psAddressDriverLicense = psAddress1.getDriverLicense();
                    // If driverLicense is "1", insCompanyRb is checked; if it is "2",
                    // repairFactoryRb is checked; any other value or null checks neither.
                    // Comparing with the literal first keeps a null value from throwing.
                    licenseType = psAddressDriverLicense;

            }
            // read "1".equals(psAddress.driverLicense)
            receiptAddressActivityLicenseOne = "1".equals(licenseType);
            // read "2".equals(psAddress.driverLicense)
            receiptAddressActivityLicenseTwo = "2".equals(licenseType);
        }
        // Runs only on full passes. Passing each inverse listener as the last argument is what
        // makes a text change run the matching write-back listener above.
        if ((dirtyFlags & 0x4L) != 0) {

            this.confirmVinImg.setOnClickListener(mCallback470);
            TextViewBindingAdapter.setTextWatcher(this.detailAddressEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, detailAddressEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inquiryPersonEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inquiryPersonEtandroidTextAttrChanged);
            this.insCompanyRb.setOnClickListener(mCallback468);
            this.locationTv.setOnClickListener(mCallback467);
            TextViewBindingAdapter.setTextWatcher(this.phoneNoEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneNoEtandroidTextAttrChanged);
            this.repairFactoryRb.setOnClickListener(mCallback469);
            this.sureReceiptTv.setOnClickListener(mCallback471);
            TextViewBindingAdapter.setTextWatcher(this.vinNoEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, vinNoEtandroidTextAttrChanged);
        }
        // TextViewBindingAdapter.setText skips a view whose text already equals the value. This
        // way, a value that came from the user's own edit and looped back through the DTO does not
        // reset the input.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.detailAddressEt, psAddressInsuredName);
            TextViewBindingAdapter.setText(this.inquiryPersonEt, psAddressPolicyNo);
            CompoundButtonBindingAdapter.setChecked(this.insCompanyRb, receiptAddressActivityLicenseOne);
            TextViewBindingAdapter.setText(this.phoneNoEt, psAddressClaimNo);
            CompoundButtonBindingAdapter.setChecked(this.repairFactoryRb, receiptAddressActivityLicenseTwo);
            TextViewBindingAdapter.setText(this.vinNoEt, psAddressReportRemark);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // receiptAddressActivity
        EvalConfirmReceiptAddressActivity receiptAddressActivity = mReceiptAddressActivity;
        // receiptAddressActivity != null
        boolean receiptAddressActivityJavaLangObjectNull = false;

        // Each case checks the activity for null at click time. Clicks made before
        // setReceiptAddressActivity, or after it is set to null, therefore do nothing.
        switch(sourceId) {
            case 3: {
                // receiptAddressActivity != null
                receiptAddressActivityJavaLangObjectNull = (receiptAddressActivity) != (null);
                if (receiptAddressActivityJavaLangObjectNull) {

                    // receiptAddressActivity.setDeliveryModeTwo()
                    receiptAddressActivity.setDeliveryModeTwo();
                }
                break;
            }
            // Only this click, from locationTv, passes the clicked view on, handing it to
            // initPopupWindow.
            case 1: {
                // receiptAddressActivity != null
                receiptAddressActivityJavaLangObjectNull = (receiptAddressActivity) != (null);
                if (receiptAddressActivityJavaLangObjectNull) {

                    // receiptAddressActivity.initPopupWindow(locationTv)
                    receiptAddressActivity.initPopupWindow(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from sureReceiptTv.
            case 5: {
                // receiptAddressActivity != null
                receiptAddressActivityJavaLangObjectNull = (receiptAddressActivity) != (null);
                if (receiptAddressActivityJavaLangObjectNull) {

                    // receiptAddressActivity.submitInquiry()
                    receiptAddressActivity.submitInquiry();
                }
                break;
            }
            // Id 2 comes from insCompanyRb, while id 3 above comes from repairFactoryRb.
            case 2: {
                // receiptAddressActivity != null
                receiptAddressActivityJavaLangObjectNull = (receiptAddressActivity) != (null);
                if (receiptAddressActivityJavaLangObjectNull) {

                    // receiptAddressActivity.setDeliveryModeOne()
                    receiptAddressActivity.setDeliveryModeOne();
                }
                break;
            }
            // Id 4 comes from confirmVinImg.
            case 4: {
                // receiptAddressActivity != null
                receiptAddressActivityJavaLangObjectNull = (receiptAddressActivity) != (null);
                if (receiptAddressActivityJavaLangObjectNull) {

                    // receiptAddressActivity.showVinEditDialog()
                    receiptAddressActivity.showVinEditDialog();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): psAddress
        flag 1 (0x2L): receiptAddressActivity
        flag 2 (0x4L): null
    flag mapping end*/
}

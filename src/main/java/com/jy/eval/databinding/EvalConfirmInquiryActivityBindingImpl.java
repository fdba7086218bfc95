/*
 * Concrete binding for the inquiry confirmation screen. It fills three edit texts from a
 * LossDetailDto, writes user edits back into the same DTO, and gives the parts RecyclerView a
 * linear layout manager. setInquiryDTO and invalidateAll only set bits in mDirtyFlags and request
 * a rebind; executeBindings takes and clears those bits and pushes DTO values into the views. The
 * DTO is not registered as an observable field, so changes made inside it show only after
 * setInquiryDTO or invalidateAll runs again. The three inverse listeners run on each text change
 * and copy the view text into the DTO.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;
import com.jy.eval.corelib.view.TextViewTheme;
import android.databinding.adapters.TextViewBindingAdapter;
import loss.dto.LossDetailDto;

public class EvalConfirmInquiryActivityBindingImpl extends EvalConfirmInquiryActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 DTO replaced, 0x2 full refresh. It is all ones until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Runs on each text change of inquiryPersonEt and stores the text as the DTO's vehicleModel.
     * The DTO is not observed and no dirty bit is set, so the edit does not start a rebind that
     * would write the text back.
     */
    private InverseBindingListener inquiryPersonEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mInquiryDTO.vehicleModel
            //         is mInquiryDTO.setVehicleModel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inquiryPersonEt);
            // mInquiryDTO
            LossDetailDto mInquiryDTO = EvalConfirmInquiryActivityBindingImpl.this.mInquiryDTO;
            // mInquiryDTO != null
            boolean mInquiryDTOJavaLangObjectNull = false;



            mInquiryDTOJavaLangObjectNull = (mInquiryDTO) != (null);
            // With no DTO set, the typed text stays only in the view.
            if (mInquiryDTOJavaLangObjectNull) {



                mInquiryDTO.setVehicleModel(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies lossExplainEt's text into the DTO's contactName on each change; skipped when no DTO
     * is set.
     */
    private InverseBindingListener lossExplainEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mInquiryDTO.contactName
            //         is mInquiryDTO.setContactName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(lossExplainEt);
            // mInquiryDTO
            LossDetailDto mInquiryDTO = EvalConfirmInquiryActivityBindingImpl.this.mInquiryDTO;
            // mInquiryDTO != null
            boolean mInquiryDTOJavaLangObjectNull = false;



            mInquiryDTOJavaLangObjectNull = (mInquiryDTO) != (null);
            if (mInquiryDTOJavaLangObjectNull) {



                mInquiryDTO.setContactName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies phoneNoEt's text into the DTO's vehicleColor on each change; skipped when no DTO is
     * set.
     */
    private InverseBindingListener phoneNoEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mInquiryDTO.vehicleColor
            //         is mInquiryDTO.setVehicleColor((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneNoEt);
            // mInquiryDTO
            LossDetailDto mInquiryDTO = EvalConfirmInquiryActivityBindingImpl.this.mInquiryDTO;
            // mInquiryDTO != null
            boolean mInquiryDTOJavaLangObjectNull = false;



            mInquiryDTOJavaLangObjectNull = (mInquiryDTO) != (null);
            if (mInquiryDTOJavaLangObjectNull) {



                mInquiryDTO.setVehicleColor(((java.lang.String) callbackArg_0));
            }
        }
    };

    static {
        sIncludes = null;
        // Views without binding expressions are found by id and get slots 5 to 14. Slots 0 to 4
        // are the root and the four bound views, found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remark_num_tv, 5);
        sViewsWithIds.put(R.id.take_pic_vin_iv, 6);
        sViewsWithIds.put(R.id.take_pic_car_iv, 7);
        sViewsWithIds.put(R.id.take_pic_part_iv, 8);
        sViewsWithIds.put(R.id.first_tv, 9);
        sViewsWithIds.put(R.id.vin_license_tv, 10);
        sViewsWithIds.put(R.id.car_tv, 11);
        sViewsWithIds.put(R.id.part_tv, 12);
        sViewsWithIds.put(R.id.bottom_layout, 13);
        sViewsWithIds.put(R.id.sure_inquiry_tv, 14);
    }

    public EvalConfirmInquiryActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots in all: the root at 0, the bound views at 1 to 4, and the id-mapped views
        // at 5 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private EvalConfirmInquiryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing inside the DTO is observed. Array order must match the
        // superclass parameters; for example, slot 1 is inquiryPersonEt and slot 2 is phoneNoEt.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (EditText) bindings[1]
                , (EditText) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[12]
                , (EditText) bindings[2]
                , (TextView) bindings[5]
                , (TextViewTheme) bindings[14]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[6]
                , (TextView) bindings[10]
        );
        // Clears the tags that mapBindings used to find the bound views.
        this.inquiryPersonEt.setTag(null);
        this.lossExplainEt.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.partInquiryRv.setTag(null);
        this.phoneNoEt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is part of every mask tested in executeBindings (0x3 and 0x2), so a full refresh
            // rewrites all texts and reinstalls the watchers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.inquiryDTO == variableId) {
            setInquiryDTO((LossDetailDto) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInquiryDTO(@Nullable LossDetailDto InquiryDTO) {
        // No updateRegistration call is made, so later setter calls on the DTO itself never reach
        // onFieldChange.
        this.mInquiryDTO = InquiryDTO;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inquiryDTO);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, every notification is ignored and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set while this pass runs are kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        LossDetailDto inquiryDTO = mInquiryDTO;
        java.lang.String inquiryDTOVehicleModel = null;
        java.lang.String inquiryDTOVehicleColor = null;
        java.lang.String inquiryDTOContactName = null;

        // Either bit 0x1 or 0x2 rereads all three strings. A null DTO leaves them null, and the
        // edit texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {


            if (inquiryDTO != null) {
                // read inquiryDTO.vehicleModel
                inquiryDTOVehicleModel = inquiryDTO.getVehicleModel();
                // read inquiryDTO.vehicleColor
                inquiryDTOVehicleColor = inquiryDTO.getVehicleColor();
                // read inquiryDTO.contactName
                inquiryDTOContactName = inquiryDTO.getContactName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Pairs inquiryPersonEt with vehicleModel, lossExplainEt with contactName and
            // phoneNoEt with vehicleColor, matching the inverse listeners above.
            TextViewBindingAdapter.setText(this.inquiryPersonEt, inquiryDTOVehicleModel);
            TextViewBindingAdapter.setText(this.lossExplainEt, inquiryDTOContactName);
            TextViewBindingAdapter.setText(this.phoneNoEt, inquiryDTOVehicleColor);
        }
        // Watchers and the layout manager are installed only on a full refresh. For example,
        // setInquiryDTO alone gives flags 0x1, and 0x1 & 0x2 is 0, so the watchers are not
        // duplicated and the RecyclerView keeps its layout manager.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inquiryPersonEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inquiryPersonEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lossExplainEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, lossExplainEtandroidTextAttrChanged);
            ViewBindingAdter.setLayoutManager(this.partInquiryRv, LayoutManagers.linear());
            TextViewBindingAdapter.setTextWatcher(this.phoneNoEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneNoEtandroidTextAttrChanged);
        }
    }
}

/*
 * Binds one salvage item row to a SalvItemViewModel. It fills the name, prices and check states
 * from the model's EvalSalv, and shows or hides controls based on the model's enable, checked and
 * readOnly values and the request type. It sends row clicks, delete clicks, checkbox changes and
 * price edits back to the model and the click handler. Setters and observed-field changes OR bits
 * into mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. Bits 0x1, 0x2 and 0x4 come from the three observed
 * fields, 0x8, 0x10 and 0x40 from setters, and 0x80 from invalidateAll.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.detailedlist.view.ListSalvFragment;
import com.jy.eval.business.detailedlist.viewmodel.SalvItemViewModel;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.table.model.EvalSalv;

import callback.CheckedChangeForwarder;
import callback.ClickForwarder;

/**
 * Implements both forwarder callbacks, so each forwarder, created with a source id, routes its
 * event back into _internalCallbackOnClick or _internalCallbackOnCheckedChanged with that id.
 */
public class EvalDetailedListSalvItemLayoutBindingImpl extends EvalDetailedListSalvItemLayoutBinding implements CheckedChangeForwarder.CheckedChangeCallback, ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions get fixed slots 15 and 16 in the 17-entry
     * bindings array, so the super constructor can receive them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.outer_agree_esti_tv, 15);
        sViewsWithIds.put(R.id.outer_agree_appr_tv, 16);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x80 alone,
     * which every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final View mboundView12;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final View mboundView8;
    /**
     * Forwarders built in the constructor: 215 serves the delete image (id 3), 213 the whole row
     * (id 1) and 214 the checkbox (id 2). They are attached only in the 0x80 branch of
     * executeBindings.
     */
    @Nullable
    private final View.OnClickListener mCallback215;
    @Nullable
    private final View.OnClickListener mCallback213;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback214;

    public EvalDetailedListSalvItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree into a 17-slot array, indexed by the layout's
        // bound positions plus the two fixed ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private EvalDetailedListSalvItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields later registered with updateRegistration: checked
        // (0), salv (1) and enable (2).
        super(bindingComponent, root, 3
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (CheckBox) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            );
        // Once the views are mapped, clearing their tags removes the markers the layout used to
        // locate bound views.
        this.apprPrice.setTag(null);
        this.apprRepairCheckState.setTag(null);
        this.checkBox.setTag(null);
        this.estiPrice.setTag(null);
        this.estiRepairCheckState.setTag(null);
        this.evalApprLayout.setTag(null);
        this.evalEstiLayout.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.rebackNewImg.setTag(null);
        this.salvItemLayout.setTag(null);
        this.salvNameTv.setTag(null);
        this.salvUnitPriceEt.setTag(null);
        // Links the root view to this binding so that later lookups of the binding from the view
        // find it.
        setRootTag(root);
        // listeners
        mCallback215 = new ClickForwarder(this, 3);
        mCallback213 = new ClickForwarder(this, 1);
        mCallback214 = new CheckedChangeForwarder(this, 2);
        // Schedules the first full pass, which also attaches the listeners created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is in every mask, so the next pass recomputes and
                // rebinds everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including one set only by setItemClick.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id is routed to its typed setter; the casts throw if the value has the wrong
        // type.
        if (BR.salvModel == variableId) {
            setSalvModel((SalvItemViewModel) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((ListSalvFragment.ListSalvClick) variable);
        }
        else if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.requestType == variableId) {
            setRequestType((String) variable);
        }
        else {
            // Unknown ids leave all state untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSalvModel(@Nullable SalvItemViewModel SalvModel) {
        // The field is written before the bit is set, and executeBindings reads mSalvModel fresh,
        // so the next pass sees this model.
        this.mSalvModel = SalvModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.salvModel);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable ListSalvFragment.ListSalvClick ItemClick) {
        // No view reads itemClick during binding. The click callbacks read mItemClick when a click
        // arrives, so a new handler applies from the next click on.
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Only stored: executeBindings never reads mPosition, so no dirty bit or rebind follows.
        this.mPosition = Position;
    }
    @Override
    public void setRequestType(@Nullable String RequestType) {
        this.mRequestType = RequestType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.requestType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings; returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSalvModelChecked((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSalvModelEvalSalv((EvalSalv) object, fieldId);
            case 2 :
                return onChangeSalvModelEnable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSalvModelChecked(ObservableBoolean SalvModelChecked, int fieldId) {
        // A change counts only when it is reported as BR._all. The same rule holds for salv and
        // enable below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSalvModelEvalSalv(EvalSalv SalvModelEvalSalv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSalvModelEnable(ObservableBoolean SalvModelEnable, int fieldId) {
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
        // Takes and clears the bits under the lock, so a change that arrives during binding sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SalvItemViewModel salvModel = mSalvModel;
        ListSalvFragment.ListSalvClick itemClick = mItemClick;
        String requestType = mRequestType;
        // Defaults used when the model or one of its parts is null: false, null text, 0 (VISIBLE)
        // and no drawable.
        boolean salvModelCheckedGet = false;
        boolean salvModelNotReadOnly = false;
        String salvModelSalvFormateSalvEstiState = null;
        String salvModelSalvFormateSalvApprState = null;
        String salvModelSalvSalvProjectName = null;
        String estiPriceText = null;
        String apprPriceText = null;
        String salvUnitPriceText = null;
        int salvNameTvTextColor = 0;
        int evalEstiLayoutVisibility = 0;
        int evalApprLayoutVisibility = 0;
        int rebackNewImgVisibility = 0;
        Drawable deleteDrawable = null;
        int salvModelEnableVisibility = 0;
        boolean requestTypeNot003 = false;
        boolean salvUnitPriceEditable = false;
        int deleteVisibility = 0;

        // 0xcf covers every input bit except 0x10 and 0x20, so a change of itemClick alone
        // recomputes nothing.
        if ((dirtyFlags & 0xcfL) != 0) {

            if (((dirtyFlags & 0x89L) != 0)) {
                ObservableBoolean salvModelChecked = null;

                    if (salvModel != null) {
                        salvModelChecked = salvModel.checked;
                    }
                    // Moves the observer from the previously registered checked object to this
                    // one, or drops it when the object is null.
                    updateRegistration(0, salvModelChecked);

                if (salvModelChecked != null) {
                    salvModelCheckedGet = salvModelChecked.get();
                }
                if ((dirtyFlags & 0x89L) != 0) {
                    if(salvModelCheckedGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if (((dirtyFlags & 0xc8L) != 0)) {

                    // A null model counts as not read-only, so with no model the editable rule
                    // depends only on requestType.
                    salvModelNotReadOnly = salvModel != null ? !salvModel.readOnly : true;
                if ((dirtyFlags & 0xc8L) != 0) {
                    if(salvModelNotReadOnly) {
                            // 0x800 is read again below, where it gates the requestType check.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if (((dirtyFlags & 0x8aL) != 0)) {
                EvalSalv salvModelSalv = null;
                Double salvModelSalvEstiSalvPrice = null;
                String salvModelSalvHandAddsalvFlag = null;
                String salvModelSalvSalvEstiCheckState = null;
                Double salvModelSalvEvalSalvPrice = null;
                String salvModelSalvSalvApprCheckState = null;
                String salvModelSalvAdditionalFlag = null;
                Double salvModelSalvApprSalvPrice = null;

                    if (salvModel != null) {
                        salvModelSalv = salvModel.salv;
                    }
                    // The whole EvalSalv is observed, so any change reported as BR._all recomputes
                    // every text and visibility in this block.
                    updateRegistration(1, salvModelSalv);

                    if (salvModelSalv != null) {
                        salvModelSalvEstiSalvPrice = salvModelSalv.getEstiSalvPrice();
                        salvModelSalvHandAddsalvFlag = salvModelSalv.getHandAddsalvFlag();
                        salvModelSalvSalvProjectName = salvModelSalv.getSalvProjectName();
                        salvModelSalvSalvEstiCheckState = salvModelSalv.getSalvEstiCheckState();
                        salvModelSalvEvalSalvPrice = salvModelSalv.getEvalSalvPrice();
                        salvModelSalvSalvApprCheckState = salvModelSalv.getSalvApprCheckState();
                        salvModelSalvFormateSalvEstiState = salvModelSalv.getFormateSalvEstiState();
                        salvModelSalvFormateSalvApprState = salvModelSalv.getFormateSalvApprState();
                        salvModelSalvAdditionalFlag = salvModelSalv.getAdditionalFlag();
                        salvModelSalvApprSalvPrice = salvModelSalv.getApprSalvPrice();
                    }

                    // safeUnbox turns a null price into 0.0, so a missing estimate shows as ¥0.0.
                    double salvModelSalvEstiSalvPriceUnboxed = ViewDataBinding.safeUnbox(salvModelSalvEstiSalvPrice);
                    // The constant-first equals gives false for a null flag, which selects the
                    // default color.
                    boolean salvModelSalvHandAddsalvFlagEqual1 = "1".equals(salvModelSalvHandAddsalvFlag);
                    // TextUtils.isEmpty treats null and empty text alike, so either one hides the
                    // matching layout.
                    boolean salvModelSalvSalvEstiCheckStateIsEmpty = TextUtils.isEmpty(salvModelSalvSalvEstiCheckState);
                    salvUnitPriceText = "" + salvModelSalvEvalSalvPrice;
                    boolean salvModelSalvSalvApprCheckStateIsEmpty = TextUtils.isEmpty(salvModelSalvSalvApprCheckState);
                    boolean salvModelSalvAdditionalFlagEqual1 = "1".equals(salvModelSalvAdditionalFlag);
                    double salvModelSalvApprSalvPriceUnboxed = ViewDataBinding.safeUnbox(salvModelSalvApprSalvPrice);
                if((dirtyFlags & 0x8aL) != 0) {
                    if(salvModelSalvHandAddsalvFlagEqual1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x8aL) != 0) {
                    if(salvModelSalvSalvEstiCheckStateIsEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x8aL) != 0) {
                    if(salvModelSalvSalvApprCheckStateIsEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x8aL) != 0) {
                    if(salvModelSalvAdditionalFlagEqual1) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // Hand-added items (flag "1") show their name in the theme color; all others
                    // use the default text color.
                    salvNameTvTextColor = salvModelSalvHandAddsalvFlagEqual1 ? getColorFromResource(salvNameTv, R.color.core_theme_color) : getColorFromResource(salvNameTv, R.color.core_text_color_333333);
                    // 8 is View.GONE and 0 is View.VISIBLE, so each check-state layout is shown
                    // only when its check state has text.
                    evalEstiLayoutVisibility = salvModelSalvSalvEstiCheckStateIsEmpty ? 8 : 0;
                    evalApprLayoutVisibility = salvModelSalvSalvApprCheckStateIsEmpty ? 8 : 0;
                    // The sense is reversed here: the reback image shows only when AdditionalFlag
                    // is "1".
                    rebackNewImgVisibility = salvModelSalvAdditionalFlagEqual1 ? 0 : 8;
                    // Example: an estimate price of 120.5 gives "¥120.5". String.valueOf on a
                    // double always keeps a decimal, so 100 gives "¥100.0".
                    estiPriceText = "\u00a5" + String.valueOf(salvModelSalvEstiSalvPriceUnboxed);
                    apprPriceText = "\u00a5" + String.valueOf(salvModelSalvApprSalvPriceUnboxed);
            }
            if (((dirtyFlags & 0x8cL) != 0)) {
                ObservableBoolean salvModelEnable = null;
                boolean salvModelEnableGet = false;

                    if (salvModel != null) {
                        salvModelEnable = salvModel.enable;
                    }
                    // Registers enable as observed field 2, replacing any earlier enable object.
                    updateRegistration(2, salvModelEnable);

                if (salvModelEnable != null) {
                    salvModelEnableGet = salvModelEnable.get();
                }
                if ((dirtyFlags & 0x8cL) != 0) {
                    if(salvModelEnableGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // Enabled rows get the active delete icon and show the checkbox and three
                    // other views; disabled rows get the plain icon and hide those views.
                    deleteDrawable = salvModelEnableGet ? getDrawableFromResource(mboundView4, R.drawable.eval_delete_effective) : getDrawableFromResource(mboundView4, R.drawable.eval_ic_delete);
                    salvModelEnableVisibility = salvModelEnableGet ? 0 : 8;
            }
        }

        if ((dirtyFlags & 0x800L) != 0) {

                // Evaluated only when the model is not read-only (bit 0x800). Otherwise it stays
                // false, and the next step ignores it in that case anyway.
                requestTypeNot003 = !"003".equals(requestType);
        }
        // the price is editable and the item deletable only when the model is not read-only
        // and the request type is not "003"
        if ((dirtyFlags & 0xc8L) != 0) {

                // Example: readOnly false and requestType "001" give true, so the price field is
                // enabled and the delete image is visible. Request type "003", or a read-only
                // model, gives false and GONE.
                salvUnitPriceEditable = salvModelNotReadOnly ? requestTypeNot003 : false;
            if ((dirtyFlags & 0xc8L) != 0) {
                if(salvUnitPriceEditable) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                deleteVisibility = salvUnitPriceEditable ? 0 : 8;
        }

        // Applied only when the model or its salv changed, or on a full pass. A change to enable
        // or checked therefore does not reset the text typed in salvUnitPriceEt.
        if ((dirtyFlags & 0x8aL) != 0) {

            TextViewBindingAdapter.setText(this.apprPrice, apprPriceText);
            TextViewBindingAdapter.setText(this.apprRepairCheckState, salvModelSalvFormateSalvApprState);
            TextViewBindingAdapter.setText(this.estiPrice, estiPriceText);
            TextViewBindingAdapter.setText(this.estiRepairCheckState, salvModelSalvFormateSalvEstiState);
            this.evalApprLayout.setVisibility(evalApprLayoutVisibility);
            this.evalEstiLayout.setVisibility(evalEstiLayoutVisibility);
            this.rebackNewImg.setVisibility(rebackNewImgVisibility);
            TextViewBindingAdapter.setText(this.salvNameTv, salvModelSalvSalvProjectName);
            this.salvNameTv.setTextColor(salvNameTvTextColor);
            TextViewBindingAdapter.setText(this.salvUnitPriceEt, salvUnitPriceText);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // The adapter skips the call when the state already matches, so an unchanged value
            // does not fire the checked listener again.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, salvModelCheckedGet);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            this.checkBox.setVisibility(salvModelEnableVisibility);
            this.mboundView12.setVisibility(salvModelEnableVisibility);
            // The delete image's drawable follows enable here, while its visibility follows the
            // editable rule further below.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, deleteDrawable);
            this.mboundView5.setVisibility(salvModelEnableVisibility);
            this.mboundView8.setVisibility(salvModelEnableVisibility);
        }
        // Runs only on a full pass (0x80). None of these calls depends on a variable, because the
        // forwarders read the model when their events fire.
        if ((dirtyFlags & 0x80L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener)mCallback214, (InverseBindingListener)null);
            this.mboundView4.setOnClickListener(mCallback215);
            this.salvItemLayout.setOnClickListener(mCallback213);
            this.salvUnitPriceEt.setFilters(InputLimitUtil.inputFilters());
            // Passes only the after-change hook, salvUnitPriceEtandroidTextAttrChanged, which
            // writes edits back to the model.
            TextViewBindingAdapter.setTextWatcher(this.salvUnitPriceEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, salvUnitPriceEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView4.setVisibility(deleteVisibility);
            this.salvUnitPriceEt.setEnabled(salvUnitPriceEditable);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the fields at click time, so the most recently set model and handler are the ones
        // used.
        SalvItemViewModel salvModel = mSalvModel;
        ListSalvFragment.ListSalvClick itemClick = mItemClick;

        switch(sourceId) {
            case 1: {
                // item layout clicked
                if(itemClick != null && salvModel != null) {
                    // Passes the row's EvalSalv, not the view model; nothing happens when the
                    // handler or the model is null.
                    itemClick.onItemClick(salvModel.salv);
                }
                break;
            }
            case 3: {
                // delete image clicked
                if(itemClick != null && salvModel != null) {
                    itemClick.deleteSalv(salvModel.salv);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The source id is not checked, because the checkbox (id 2) is the only
        // CheckedChangeForwarder created.
        SalvItemViewModel salvModel = mSalvModel;

        if (salvModel != null) {

            // Writes the user's choice into the model. The checkbox is updated back only through
            // bit 0x1, when checked reports a change as BR._all.
            salvModel.setChecked(callbackArg_1);
        }
    }
    // writes the edited unit price back into salvModel.salv.evalSalvPrice
    private  InverseBindingListener salvUnitPriceEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String.
            String calculationSalvPrice = TextViewBindingAdapter.getTextString(salvUnitPriceEt);
            SalvItemViewModel salvModel = mSalvModel;
            if (salvModel != null) {
                EvalSalv salvModelSalv = salvModel.salv;
                if (salvModelSalv != null) {

                    // The current price is passed to parse as the fallback, so text that does not
                    // parse as a number leaves the stored price as it was.
                    salvModelSalv.setEvalSalvPrice(parse(calculationSalvPrice, salvModelSalv.getEvalSalvPrice().doubleValue()));
                }
            }
        }
    };
}

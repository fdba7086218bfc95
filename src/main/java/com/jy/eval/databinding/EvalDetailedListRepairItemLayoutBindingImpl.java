/*
 * Binds one repair-item row of a detailed list to a RepairItemViewModel, an EvalConfig, a request
 * type, a position and an ItemLevelClick handler. Setters and observable callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * derives texts, colours, visibilities and the enabled state from the current values, and writes
 * only the views whose input bits were set. The model's enable and checked ObservableBooleans and
 * its EvalRepair are registered again on each pass that reads them, so their later changes come
 * back through onFieldChange. Input flows the other way: clicks and check changes reach the model
 * or handler through numbered forwarders, and text typed into the price field is parsed back into
 * the repair's evalRepairSum.
 */
package com.jy.eval.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.detailedlist.view.ListRepairFragment;
import com.jy.eval.business.detailedlist.viewmodel.RepairItemViewModel;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalRepair;

import callback.CheckedChangeForwarder;
import callback.ClickForwarder;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements both forwarder callback interfaces so that this one object receives every click and
 * check change of the row; the events are told apart by the source id each forwarder was built
 * with.
 */
public class EvalDetailedListRepairItemLayoutBindingImpl extends EvalDetailedListRepairItemLayoutBinding implements CheckedChangeForwarder.CheckedChangeCallback, ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only repair_agree_appr_tv is listed, because it is found by id rather than by binding
        // tag; mapBindings stores it in slot 14 of the 15-slot bindings array, and executeBindings
        // never writes to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.repair_agree_appr_tv, 14);
    }
    // views
    @NonNull
    private final android.view.View mboundView11;
    /**
     * Delete icon: its drawable follows repairModel.enable, its visibility follows newItem and
     * requestType, and a click on it calls repairModel.delete(). mboundView11 and mboundView6 are
     * shown or hidden together with the checkbox, following enable.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    private InverseBindingListener repairEvalPriceEtandroidTextAttrChanged = new InverseBindingListener() {
        // Installed as the text watcher's attribute-changed callback only on a full 0x200 pass,
        // then runs on each edit of repairEvalPriceEt. It writes to mRepairModel.repair, passing
        // the repair's current evalRepairSum to parse along with the text, and does nothing while
        // the model or its repair is null.
        @Override
        public void onChange() {
            // Inverse of repairModel.repair.evalRepairSum
            //         is repairModel.repair.setEvalRepairSum(parsed text)
            java.lang.String text = TextViewBindingAdapter.getTextString(repairEvalPriceEt);
            // localize variables for thread safety
            // repairModel.repair
            com.jy.eval.table.model.EvalRepair repairModel_repair = null;
            // repairModel
            com.jy.eval.business.detailedlist.viewmodel.RepairItemViewModel repairModel = mRepairModel;

            if ((repairModel != null)) {
                // repairModel.repair
                repairModel_repair = repairModel.repair;


                if ((repairModel_repair != null)) {
                    repairModel_repair.setEvalRepairSum(parse((text),repairModel_repair.getEvalRepairSum().doubleValue()));
                }
            }
        }
    };

    /**
     * Input bits: 0x1, 0x2 and 0x4 mark the enable, repair and checked observables; 0x8, 0x10,
     * 0x20, 0x40 and 0x80 mark position, requestType, itemLevelClick, evalConfig and repairModel;
     * 0x100 marks the repair's evalRepair property; 0x200 forces a full refresh. Starting at -1
     * keeps hasPendingBindings true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Click and check forwarders built once in the constructor; the numbers they are given (1, 3
     * and 4 for clicks, 2 for the checkbox) are the sourceId values seen by the _internalCallback
     * methods below.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * mapBindings walks the inflated root and fills a 15-slot array of views, found by binding tag
     * or through the id table above; the private constructor then unpacks that array.
     */
    public EvalDetailedListRepairItemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EvalDetailedListRepairItemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding registers, matching local ids 0 to
        // 2 in onFieldChange; the array slots are handed to the base class's named view fields.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Once each bound view has been captured, its layout tag is cleared; the root then
        // receives this binding's tag.
        this.apprPrice.setTag(null);
        this.apprRepairCheckState.setTag(null);
        this.checkBox.setTag(null);
        this.evalApprLayout.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.partRiskImg.setTag(null);
        this.rebackNewImg.setTag(null);
        this.repairEvalPriceEt.setTag(null);
        this.repairItemLayout.setTag(null);
        this.repairLevelSp.setTag(null);
        this.repairManualImg.setTag(null);
        this.repairNameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ClickForwarder(this, 3);
        mCallback8 = new CheckedChangeForwarder(this, 2);
        mCallback7 = new ClickForwarder(this, 1);
        mCallback10 = new ClickForwarder(this, 4);
        // The full-refresh bit makes the first pass write every view and install the listeners,
        // input filter and text watcher that only that bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x200 is part of every input mask
                // tested in executeBindings and so stands in for all the other input bits.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any input bit left set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a BR id to its typed setter; for ids this layout does not declare it returns
        // false, so the caller learns that the variable was not applied.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.requestType == variableId) {
            setRequestType((java.lang.String) variable);
        }
        else if (BR.itemLevelClick == variableId) {
            setItemLevelClick((ListRepairFragment.ItemLevelClick) variable);
        }
        else if (BR.evalConfig == variableId) {
            setEvalConfig((com.jy.eval.table.model.EvalConfig) variable);
        }
        else if (BR.repairModel == variableId) {
            setRepairModel((com.jy.eval.business.detailedlist.viewmodel.RepairItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // Every setter keeps the same order: store the field, OR its bit under the lock, notify
        // observers of this binding, then schedule a rebind. Position (0x8) appears in no mask of
        // executeBindings, so setting it rewrites no view; it is only read when the level field is
        // clicked.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * A requestType of "003" hides the delete icon and disables the price field; executeBindings
     * compares the text exactly, so null or any other value counts as not "003".
     */
    @Override
    public void setRequestType(@Nullable java.lang.String RequestType) {
        this.mRequestType = RequestType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.requestType);
        super.requestRebind();
    }
    @Override
    public void setItemLevelClick(@Nullable ListRepairFragment.ItemLevelClick ItemLevelClick) {
        // Like position, bit 0x20 is in no write mask; the handler is only read at click time.
        this.mItemLevelClick = ItemLevelClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.itemLevelClick);
        super.requestRebind();
    }
    /**
     * Only the config's gsType is read: "0" locks the price field as if the item were new, while a
     * null config or any other value leaves that decision to the model and requestType.
     */
    @Override
    public void setEvalConfig(@Nullable com.jy.eval.table.model.EvalConfig EvalConfig) {
        this.mEvalConfig = EvalConfig;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.evalConfig);
        super.requestRebind();
    }
    @Override
    public void setRepairModel(@Nullable com.jy.eval.business.detailedlist.viewmodel.RepairItemViewModel RepairModel) {
        // Bit 0x80 is in every input mask, so a new model refreshes every bound view and moves all
        // three observable registrations to that model.
        this.mRepairModel = RepairModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.repairModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 enable, 1 repair, 2 checked.
        // Returning true tells the base class that a rebind is needed; unknown ids and unhandled
        // field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRepairModelEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRepairModelEvalRepair((com.jy.eval.table.model.EvalRepair) object, fieldId);
            case 2 :
                return onChangeRepairModelChecked((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRepairModelEnable(android.databinding.ObservableBoolean RepairModelEnable, int fieldId) {
        // An enable change sets 0x1, which redraws only the checkbox visibility, the two plain
        // views and the delete drawable (mask 0x281).
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeRepairModelEvalRepair(com.jy.eval.table.model.EvalRepair RepairModelEvalRepair, int fieldId) {
        // BR._all marks the whole repair dirty (0x2), which refreshes every repair-derived view.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.evalRepair) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeRepairModelChecked(android.databinding.ObservableBoolean RepairModelChecked, int fieldId) {
        // A checked change sets 0x4, which only resets the checkbox state (mask 0x284).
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
        long dirtyFlags;
        // Flags are copied and reset under the lock, so any change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost. Bits OR-ed into the
        // local copy below only record which way each condition went during this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are read once into locals so that the whole pass works from one set of inputs.
        int position = mPosition;
        String requestType = mRequestType;
        ListRepairFragment.ItemLevelClick itemLevelClick = mItemLevelClick;
        EvalConfig evalConfig = mEvalConfig;
        RepairItemViewModel repairModel = mRepairModel;
        // gsType is checked when requestType, evalConfig, repairModel or a full refresh is dirty;
        // a null config gives null, which is not "0".
        long gsTypeFlags = dirtyFlags & 0x2d0L;
        boolean gsTypeZero;
        if (gsTypeFlags != 0L) {
            gsTypeZero = "0".equals(evalConfig != null ? evalConfig.getGsType() : null);
            if (gsTypeFlags != 0L) {
                if (gsTypeZero) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            gsTypeZero = false;
        }
        int notNewItem;
        int partRiskVisibility;
        String repairLevelName;
        int apprLayoutVisibility;
        String repairName;
        boolean checked;
        String evalRepairSumText;
        String formateRepairApprState;
        int rebackNewVisibility;
        int manualVisibility;
        String apprPriceText;
        Drawable deleteDrawable;
        int repairLevelVisibility;
        int repairNameColor;
        boolean newItem;
        int enableVisibility;
        // 0x397 joins every input that feeds model-derived values; a change to position,
        // itemLevelClick or evalConfig alone skips this block.
        if ((0x397L & dirtyFlags) != 0L) {
            long newItemFlags = dirtyFlags & 0x290L;
            // notNewItem is 1 when the model's newItem is false, which includes a null model; its
            // branch bit 0x2000000000 later decides whether requestType must be compared for the
            // delete icon.
            if (newItemFlags != 0L) {
                if (repairModel != null) {
                    newItem = repairModel.newItem;
                } else {
                    newItem = false;
                }
                if (!newItem) {
                    notNewItem = 1;
                } else {
                    notNewItem = 0;
                }
                if (newItemFlags != 0L) {
                    if (notNewItem != 0) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            } else {
                newItem = false;
                notNewItem = 0;
            }
            long enableFlags = dirtyFlags & 0x281L;
            // enabled is false when the model or its enable observable is null. For example,
            // enable true gives VISIBLE and the eval_delete_effective icon; false gives GONE and
            // eval_ic_delete.
            if (enableFlags != 0L) {
                ObservableBoolean repairModelEnable;
                if (repairModel != null) {
                    repairModelEnable = repairModel.enable;
                } else {
                    repairModelEnable = null;
                }
                // Registering slot 0 on each such pass, with null included, keeps the listener on
                // the current model's observable and drops the one from an earlier model.
                updateRegistration(0, repairModelEnable);
                boolean enabled;
                if (repairModelEnable != null) {
                    enabled = repairModelEnable.get();
                } else {
                    enabled = false;
                }
                if (enableFlags != 0L) {
                    if (enabled) {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x800000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x400000000L;
                    }
                }
                if (enabled) {
                    enableVisibility = View.VISIBLE;
                } else {
                    enableVisibility = View.GONE;
                }
                ImageView deleteView;
                int deleteIcon;
                if (enabled) {
                    deleteView = this.mboundView5;
                    deleteIcon = R.drawable.eval_delete_effective;
                } else {
                    deleteView = this.mboundView5;
                    deleteIcon = R.drawable.eval_ic_delete;
                }
                deleteDrawable = getDrawableFromResource(deleteView, deleteIcon);
            } else {
                enableVisibility = 0;
                deleteDrawable = null;
            }
            // The repair is fetched and registered for any of 0x2, 0x80, 0x100 or 0x200, but its
            // fields other than the name are read only under mask 0x282, so an evalRepair-only
            // change leaves them alone.
            if ((dirtyFlags & 0x382L) != 0L) {
                EvalRepair repair;
                if (repairModel != null) {
                    repair = repairModel.repair;
                } else {
                    repair = null;
                }
                updateRegistration(1, repair);
                long repairFlags = dirtyFlags & 0x282L;
                if (repairFlags != 0L) {
                    String ruleModel;
                    String repairId;
                    Double apprRepairSum;
                    String repairApprCheckState;
                    String workTypeCode;
                    Double evalRepairSum;
                    String repairHandaddFlag;
                    String additionalFlag;
                    if (repair != null) {
                        ruleModel = repair.getRuleModel();
                        repairId = repair.getRepairId();
                        workTypeCode = repair.getWorkTypeCode();
                        apprRepairSum = repair.getApprRepairSum();
                        repairLevelName = repair.getRepairLevelName();
                        repairApprCheckState = repair.getRepairApprCheckState();
                        formateRepairApprState = repair.getFormateRepairApprState();
                        evalRepairSum = repair.getEvalRepairSum();
                        repairHandaddFlag = repair.getRepairHandaddFlag();
                        additionalFlag = repair.getAdditionalFlag();
                    } else {
                        repairHandaddFlag = null;
                        additionalFlag = null;
                        ruleModel = null;
                        workTypeCode = null;
                        evalRepairSum = null;
                        repairId = null;
                        apprRepairSum = null;
                        repairApprCheckState = null;
                        repairLevelName = null;
                        formateRepairApprState = null;
                    }
                    // Rules derived from the repair: a non-empty ruleModel shows the risk image,
                    // an empty repairId shows the manual image, workTypeCode "R03" shows the level
                    // field, a non-empty approval check state shows the approval layout, a
                    // hand-add flag of "1" gives the theme name colour, and an additional flag of
                    // "1" shows the reback image.
                    boolean ruleModelEmpty = TextUtils.isEmpty(ruleModel);
                    boolean repairIdEmpty = TextUtils.isEmpty(repairId);
                    boolean workTypeR03 = "R03".equals(workTypeCode);
                    // safeUnbox turns a null approved sum into 0, so the price reads "¥0.0"; an
                    // approved sum of 120.5 gives "¥120.5".
                    double apprRepairSumValue = ViewDataBinding.safeUnbox(apprRepairSum);
                    boolean apprCheckStateEmpty = TextUtils.isEmpty(repairApprCheckState);
                    // Concatenation renders the Double through its toString, so 250.0 becomes
                    // "250.0" in the editable price field.
                    evalRepairSumText = "" + evalRepairSum;
                    boolean handAdded = "1".equals(repairHandaddFlag);
                    boolean additional = "1".equals(additionalFlag);
                    if (repairFlags != 0L) {
                        if (ruleModelEmpty) {
                            dirtyFlags |= 0x8000000L;
                        } else {
                            dirtyFlags |= 0x4000000L;
                        }
                    }
                    if ((dirtyFlags & 0x282L) != 0L) {
                        if (repairIdEmpty) {
                            dirtyFlags |= 0x800000L;
                        } else {
                            dirtyFlags |= 0x400000L;
                        }
                    }
                    if ((dirtyFlags & 0x282L) != 0L) {
                        if (workTypeR03) {
                            dirtyFlags |= 0x2000L;
                        } else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                    if ((dirtyFlags & 0x282L) != 0L) {
                        if (apprCheckStateEmpty) {
                            dirtyFlags |= 0x200000000L;
                        } else {
                            dirtyFlags |= 0x100000000L;
                        }
                    }
                    if ((dirtyFlags & 0x282L) != 0L) {
                        if (handAdded) {
                            dirtyFlags |= 0x80000L;
                        } else {
                            dirtyFlags |= 0x40000L;
                        }
                    }
                    if ((dirtyFlags & 0x282L) != 0L) {
                        if (additional) {
                            dirtyFlags |= 0x20000000L;
                        } else {
                            dirtyFlags |= 0x10000000L;
                        }
                    }
                    partRiskVisibility = ruleModelEmpty ? View.GONE : View.VISIBLE;
                    manualVisibility = repairIdEmpty ? View.VISIBLE : View.GONE;
                    if (workTypeR03) {
                        repairLevelVisibility = View.VISIBLE;
                    } else {
                        repairLevelVisibility = View.GONE;
                    }
                    String apprRepairSumText = String.valueOf(apprRepairSumValue);
                    apprLayoutVisibility = apprCheckStateEmpty ? View.GONE : View.VISIBLE;
                    TextView nameView;
                    int nameColor;
                    if (handAdded) {
                        nameView = this.repairNameTv;
                        nameColor = R.color.core_theme_color;
                    } else {
                        nameView = this.repairNameTv;
                        nameColor = R.color.core_text_color_333333;
                    }
                    // The colour resource is resolved against the name view's context into a
                    // colour value for setTextColor.
                    repairNameColor = getColorFromResource(nameView, nameColor);
                    rebackNewVisibility = additional ? View.VISIBLE : View.GONE;
                    apprPriceText = "\u00a5" + apprRepairSumText;
                } else {
                    repairNameColor = 0;
                    manualVisibility = 0;
                    rebackNewVisibility = 0;
                    evalRepairSumText = null;
                    partRiskVisibility = 0;
                    repairLevelName = null;
                    apprLayoutVisibility = 0;
                    apprPriceText = null;
                    repairLevelVisibility = 0;
                    formateRepairApprState = null;
                }
                // The name is read for any bit in 0x382, so unlike the other repair fields it is
                // also refreshed by an evalRepair-only change.
                if (repair != null) {
                    repairName = repair.getRepairName();
                } else {
                    repairName = null;
                }
            } else {
                repairNameColor = 0;
                manualVisibility = 0;
                rebackNewVisibility = 0;
                evalRepairSumText = null;
                repairName = null;
                partRiskVisibility = 0;
                repairLevelName = null;
                apprLayoutVisibility = 0;
                apprPriceText = null;
                repairLevelVisibility = 0;
                formateRepairApprState = null;
            }
            long checkedFlags = dirtyFlags & 0x284L;
            // A null model or checked observable shows the box unchecked; slot 2 is registered
            // again the same way as slot 0.
            if (checkedFlags != 0L) {
                ObservableBoolean repairModelChecked;
                if (repairModel != null) {
                    repairModelChecked = repairModel.checked;
                } else {
                    repairModelChecked = null;
                }
                updateRegistration(2, repairModelChecked);
                if (repairModelChecked != null) {
                    checked = repairModelChecked.get();
                } else {
                    checked = false;
                }
                if (checkedFlags != 0L) {
                    if (checked) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                checked = false;
            }
        } else {
            formateRepairApprState = null;
            repairNameColor = 0;
            manualVisibility = 0;
            rebackNewVisibility = 0;
            apprPriceText = null;
            repairLevelVisibility = 0;
            evalRepairSumText = null;
            partRiskVisibility = 0;
            repairLevelName = null;
            apprLayoutVisibility = 0;
            deleteDrawable = null;
            enableVisibility = 0;
            checked = false;
            notNewItem = 0;
            newItem = false;
            repairName = null;
        }
        boolean requestTypeNot003;
        boolean requestType003;
        // requestType is compared here only for an existing item; for a new item requestTypeNot003
        // stays false.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            requestType003 = "003".equals(requestType);
            requestTypeNot003 = !requestType003;
        } else {
            requestType003 = false;
            requestTypeNot003 = false;
        }
        // Bit 0x400 means gsType is not "0"; newItem is read again because the earlier read runs
        // only under mask 0x290, which leaves out an evalConfig-only change.
        if ((dirtyFlags & 0x400L) != 0L && repairModel != null) {
            newItem = repairModel.newItem;
        }
        // from here on newItem is also set when the config's gsType is "0"
        long lockedFlags = dirtyFlags & 0x2d0L;
        // After this step newItem is true when gsType is "0" or the model marks the item new; bit
        // 0x4000 (neither holds) is what later lets requestType decide the price field.
        if (lockedFlags != 0L) {
            if (gsTypeZero) {
                newItem = true;
            }
            if (lockedFlags != 0L) {
                if (newItem) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            newItem = false;
        }
        long deleteFlags = dirtyFlags & 0x290L;
        int deleteVisibility;
        // The delete icon shows only for an existing item whose requestType is not "003": newItem
        // false with any other type gives VISIBLE, while newItem true or "003" gives GONE.
        if (deleteFlags != 0L) {
            if (notNewItem == 0) {
                requestTypeNot003 = false;
            }
            if (deleteFlags != 0L) {
                if (requestTypeNot003) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            deleteVisibility = requestTypeNot003 ? View.VISIBLE : View.GONE;
        } else {
            deleteVisibility = 0;
        }
        // When neither gsType "0" nor newItem holds, requestType is compared now, since the
        // earlier comparison ran only under the not-new bit.
        if ((dirtyFlags & 0x4000L) != 0L) {
            requestType003 = "003".equals(requestType);
        }
        long priceFlags = dirtyFlags & 0x2d0L;
        boolean priceEditable;
        if (priceFlags != 0L) {
            if (newItem) {
                requestType003 = true;
            }
            if (priceFlags != 0L) {
                if (requestType003) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            // The price field is editable only when gsType is not "0", the item is not new and
            // requestType is not "003". Example: gsType "1", newItem false, requestType "002"
            // gives enabled; any one of the three conditions locks it.
            priceEditable = !requestType003;
        } else {
            priceEditable = false;
        }
        // Writes are grouped by the mask their inputs came from, so each view is touched only when
        // something it depends on changed.
        if ((dirtyFlags & 0x282L) != 0L) {
            TextViewBindingAdapter.setText(this.apprPrice, apprPriceText);
            TextViewBindingAdapter.setText(this.apprRepairCheckState, formateRepairApprState);
            this.evalApprLayout.setVisibility(apprLayoutVisibility);
            this.partRiskImg.setVisibility(partRiskVisibility);
            this.rebackNewImg.setVisibility(rebackNewVisibility);
            TextViewBindingAdapter.setText(this.repairEvalPriceEt, evalRepairSumText);
            TextViewBindingAdapter.setText(this.repairLevelSp, repairLevelName);
            this.repairLevelSp.setVisibility(repairLevelVisibility);
            this.repairManualImg.setVisibility(manualVisibility);
            this.repairNameTv.setTextColor(repairNameColor);
        }
        if ((dirtyFlags & 0x284L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }
        // One enable value drives the visibility of the checkbox and both plain views, and picks
        // the delete drawable.
        if ((dirtyFlags & 0x281L) != 0L) {
            this.checkBox.setVisibility(enableVisibility);
            this.mboundView11.setVisibility(enableVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, deleteDrawable);
            this.mboundView6.setVisibility(enableVisibility);
        }
        // Listeners, the price input filter and the text watcher depend on no variable, so they
        // are installed only on a full refresh instead of on every pass.
        if ((0x200L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback8, (InverseBindingListener) null);
            this.mboundView5.setOnClickListener(mCallback10);
            this.repairEvalPriceEt.setFilters(InputLimitUtil.inputFilters());
            // The inverse listener passed last acts as the attribute-changed callback, which
            // pushes typed text back into evalRepairSum.
            TextViewBindingAdapter.setTextWatcher(this.repairEvalPriceEt, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, repairEvalPriceEtandroidTextAttrChanged);
            this.repairItemLayout.setOnClickListener(mCallback7);
            this.repairLevelSp.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x290L) != 0L) {
            this.mboundView5.setVisibility(deleteVisibility);
        }
        if ((0x2d0L & dirtyFlags) != 0L) {
            this.repairEvalPriceEt.setEnabled(priceEditable);
        }
        if ((dirtyFlags & 0x382L) != 0L) {
            TextViewBindingAdapter.setText(this.repairNameTv, repairName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the number given to the forwarder in the constructor: 1 from the item layout
        // calls edit(), 3 from the level field calls itemLevelClick.itemClick(position), 4 from
        // the delete icon calls delete(). Each case does nothing while its target is null.
        switch(sourceId) {
            case 1: {
                // repairModel.edit()
                com.jy.eval.business.detailedlist.viewmodel.RepairItemViewModel repairModel = mRepairModel;
                if (repairModel != null) {
                    repairModel.edit();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // itemLevelClick.itemClick(position)
                int position = mPosition;
                // itemLevelClick
                ListRepairFragment.ItemLevelClick itemLevelClick = mItemLevelClick;
                // itemLevelClick != null
                boolean itemLevelClickJavaLangObjectNull = false;

                itemLevelClickJavaLangObjectNull = (itemLevelClick) != (null);
                if (itemLevelClickJavaLangObjectNull) {


                    itemLevelClick.itemClick(position);
                }
                break;
            }
            case 4: {
                // repairModel.delete()
                com.jy.eval.business.detailedlist.viewmodel.RepairItemViewModel repairModel = mRepairModel;
                if (repairModel != null) {
                    repairModel.delete();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton button, boolean isChecked) {
        // repairModel.setChecked(isChecked)
        com.jy.eval.business.detailedlist.viewmodel.RepairItemViewModel repairModel = mRepairModel;
        // Only the checkbox forwards check changes, so sourceId is not inspected; the new state is
        // handed to repairModel.setChecked, and nothing happens while the model is null.
        if (repairModel != null) {
            repairModel.setChecked(isChecked);
        }
    }
}

/*
 * Binds one repair row to a RepairItemViewModel, an EvalConfig and a request type string. It shows
 * the repair name and price, colours the name, shows or hides the level spinner and the delete
 * icon, enables or locks the price field, and writes edited price text back to the repair. Setters
 * store a variable, set a bit in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits and updates only the views whose inputs changed. The repair is registered as
 * observable slot 0, so its changes return through onFieldChange as further dirty bits, and clicks
 * on the row and the icon reach _internalCallbackOnClick through ClickForwarder.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.fasteval.fastlist.view.FastListRepairFragment;
import com.jy.eval.fasteval.fastlist.viewmodel.RepairItemViewModel;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalRepair;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;

public class EvalFastListRepairItemLayoutBindingImpl extends EvalFastListRepairItemLayoutBinding implements ClickForwarder.ClickCallback {

    /**
     * Both are null: the layout has no included layouts and no extra id-only views, so the
     * bindings array holds just the five tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ImageView mboundView4;
    /**
     * Created once in the constructor with source ids 1 (row layout) and 2 (icon), which select
     * the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback425;
    @Nullable
    private final View.OnClickListener mCallback426;
    // listeners
    private InverseBindingListener repairEvalPriceEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the price field's text changes. It passes the text and the repair's current
        // sum to parse and stores the result in evalRepairSum. Nothing is written while the model
        // or its repair is null.
        @Override
        public void onChange() {
            // Inverse of repairModel.repair.evalRepairSum
            String callbackArg_0 = TextViewBindingAdapter.getTextString(repairEvalPriceEt);
            // localize variables for thread safety
            RepairItemViewModel repairModel = mRepairModel;
            if (repairModel != null) {
                EvalRepair repairModelRepair = repairModel.repair;
                if (repairModelRepair != null) {
                    repairModelRepair.setEvalRepairSum(EvalFastListRepairItemLayoutBindingImpl.parse(callbackArg_0, repairModelRepair.getEvalRepairSum().doubleValue()));
                }
            }
        }
    };

    // Stale state flags for tracking.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the layout's five bound views into an array indexed 0 to 4, which the
     * private constructor casts to their widget types.
     */
    public EvalFastListRepairItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EvalFastListRepairItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot; slot 0 is taken by the repair that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (Spinner) bindings[2]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.manhourRepairLevelSpin.setTag(null);
        // The icon at index 4 is kept in this class; its click is routed to onDelete through
        // mCallback426.
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.repairEvalPriceEt.setTag(null);
        this.repairItemLayout.setTag(null);
        this.repairNameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback425 = new ClickForwarder(this, 1);
        mCallback426 = new ClickForwarder(this, 2);
        // Forces a complete first bind. mDirtyFlags already starts at -1, with every bit set.
        invalidateAll();
    }

    /**
     * Sets bit 0x80 alone. Every mask tested in executeBindings includes 0x80, so the next pass
     * recomputes all views. It also reattaches the click listeners, input filters and text
     * watcher, which are set only under that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is, until executeBindings has copied and
     * cleared them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a BR id to its typed setter and returns false for ids this layout does not use. A value
     * of the wrong type for a known id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.jy.eval.BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (com.jy.eval.BR.requestType == variableId) {
            setRequestType((String) variable);
        }
        else if (com.jy.eval.BR.itemLevelClick == variableId) {
            setItemLevelClick((FastListRepairFragment.RepairItemActions) variable);
        }
        else if (com.jy.eval.BR.evalConfig == variableId) {
            setEvalConfig((EvalConfig) variable);
        }
        else if (com.jy.eval.BR.repairModel == variableId) {
            setRepairModel((RepairItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. Position is never read in executeBindings, so no dirty bit or rebind
     * is needed; setItemLevelClick follows the same pattern.
     */
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    /**
     * Bit 0x4 feeds both the delete icon's visibility (mask 0xa4) and whether the price field is
     * enabled (mask 0xb4).
     */
    @Override
    public void setRequestType(@Nullable String RequestType) {
        this.mRequestType = RequestType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.jy.eval.BR.requestType);
        super.requestRebind();
    }
    @Override
    public void setItemLevelClick(@Nullable FastListRepairFragment.RepairItemActions ItemLevelClick) {
        this.mItemLevelClick = ItemLevelClick;
    }
    /**
     * Bit 0x10 is part of mask 0xb4 only, so a new config re-evaluates just whether the price
     * field is enabled.
     */
    @Override
    public void setEvalConfig(@Nullable EvalConfig EvalConfig) {
        this.mEvalConfig = EvalConfig;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.jy.eval.BR.evalConfig);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in every data mask (0xa1, 0xa4, 0xb4, 0xe1), so a new model refreshes every
     * bound view and registers its repair again.
     */
    @Override
    public void setRepairModel(@Nullable RepairItemViewModel RepairModel) {
        this.mRepairModel = RepairModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.jy.eval.BR.repairModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the repair registered in executeBindings. A true return makes the base class
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRepairModelEvalRepair((EvalRepair) object, fieldId);
        }
        return false;
    }
    /**
     * A change to any property (_all) sets 0x1, which refreshes the name, price, colour and
     * spinner. A repairName change sets 0x40, which is in mask 0xe1 but not 0xa1, so only the name
     * text is rewritten. Any other property id returns false and causes no rebind.
     */
    private boolean onChangeRepairModelEvalRepair(EvalRepair RepairModelRepair, int fieldId) {
        if (fieldId == com.jy.eval.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.jy.eval.BR.repairName) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives during the bind sets
     * fresh bits for another pass. Each value is then computed only when its mask matches. Bits
     * above 0x80 that are set here only record which way a condition went, for use by later steps
     * of the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String requestType = mRequestType;
        EvalConfig evalConfig = mEvalConfig;
        RepairItemViewModel repairModel = mRepairModel;

        // read "0".equals(evalConfig.gsType)
        boolean evalConfiggsTypeEquals0;
        // 0xb4 = 0x80|0x20|0x10|0x4: a full rebind, or a new model, config or request type. A null
        // config compares null and yields false.
        if ((dirtyFlags & 0xb4L) != 0) {
                evalConfiggsTypeEquals0 = "0".equals((evalConfig != null) ? evalConfig.getGsType() : null);
                if(evalConfiggsTypeEquals0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
        }
        else {
                evalConfiggsTypeEquals0 = false;
        }

        boolean repairModelSelected;
        boolean repairModelNotSelected;
        String repairModelRepairEvalRepairSum;
        int manhourRepairLevelSpinVisibility;
        int repairNameTvColor;
        String repairModelRepairRepairName;
        // 0xe5 = 0x80|0x40|0x20|0x4|0x1 covers every input that the model, its repair or the
        // request type can change.
        if ((dirtyFlags & 0xe5L) != 0) {
                if ((dirtyFlags & 0xa4L) != 0) {
                        // read repairModel.selected
                        repairModelSelected = (repairModel != null) ? repairModel.selected : false;
                        repairModelNotSelected = !repairModelSelected;
                        if(repairModelNotSelected) {
                                // 0x200000 marks "not selected"; it later decides whether the
                                // request type needs comparing for the icon.
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                }
                else {
                        repairModelSelected = false;
                        repairModelNotSelected = false;
                }
                if ((dirtyFlags & 0xe1L) != 0) {
                        // read repairModel.repair
                        EvalRepair repairModelRepair = (repairModel != null) ? repairModel.repair : null;
                        // Registers the current repair as observable slot 0, so its property
                        // changes reach onFieldChange even after the model is replaced.
                        updateRegistration(0, repairModelRepair);
                        // 0xa1 = 0x80|0x20|0x1: a full rebind, a new model, or any repair property
                        // changed.
                        if ((dirtyFlags & 0xa1L) != 0) {
                                String repairModelRepairWorkTypeCode = null;
                                Double evalRepairSum = null;
                                String repairModelRepairRepairHandaddFlag = null;
                                if (repairModelRepair != null) {
                                        repairModelRepairWorkTypeCode = repairModelRepair.getWorkTypeCode();
                                        evalRepairSum = repairModelRepair.getEvalRepairSum();
                                        repairModelRepairRepairHandaddFlag = repairModelRepair.getRepairHandaddFlag();
                                }
                                boolean workTypeCodeEqualsR03 = "R03".equals(repairModelRepairWorkTypeCode);
                                // String concatenation turns a null sum into the text "null"; a
                                // sum of 120.5 becomes "120.5".
                                repairModelRepairEvalRepairSum = "" + evalRepairSum;
                                boolean repairHandaddFlagEquals1 = "1".equals(repairModelRepairRepairHandaddFlag);
                                if(workTypeCodeEqualsR03) {
                                        dirtyFlags |= 0x2000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000L;
                                }
                                if(repairHandaddFlagEquals1) {
                                        dirtyFlags |= 0x20000L;
                                }
                                else {
                                        dirtyFlags |= 0x10000L;
                                }
                                // The spinner shows only for work type code "R03". Any other code,
                                // or null, hides it with GONE, so it takes no space.
                                manhourRepairLevelSpinVisibility = workTypeCodeEqualsR03 ? View.VISIBLE : View.GONE;
                                // hand-added repair items are shown in the theme color
                                repairNameTvColor = getColorFromResource(this.repairNameTv, repairHandaddFlagEquals1 ? R.color.core_theme_color : R.color.core_text_color_333333);
                        }
                        else {
                                repairNameTvColor = 0;
                                repairModelRepairEvalRepairSum = null;
                                manhourRepairLevelSpinVisibility = 0;
                        }
                        // Read outside the 0xa1 block, so a repairName change (0x40) refreshes the
                        // name without recomputing price or colour.
                        repairModelRepairRepairName = (repairModelRepair != null) ? repairModelRepair.getRepairName() : null;
                }
                else {
                        repairNameTvColor = 0;
                        repairModelRepairRepairName = null;
                        repairModelRepairEvalRepairSum = null;
                        manhourRepairLevelSpinVisibility = 0;
                }
        }
        else {
                repairNameTvColor = 0;
                repairModelRepairRepairName = null;
                repairModelRepairEvalRepairSum = null;
                repairModelSelected = false;
                manhourRepairLevelSpinVisibility = 0;
                repairModelNotSelected = false;
        }

        // read "003".equals(requestType)
        boolean requestTypeNotEquals003;
        boolean requestTypeEquals003;
        // The request type is compared here only when the model is not selected, the one case
        // where it can affect the icon.
        if ((dirtyFlags & 0x200000L) != 0) {
                requestTypeEquals003 = "003".equals(requestType);
                requestTypeNotEquals003 = !requestTypeEquals003;
        }
        else {
                requestTypeEquals003 = false;
                requestTypeNotEquals003 = false;
        }
        // 0x400 marks gsType not "0", where selection decides the lock. If only the config changed
        // (0x10), the 0xa4 block was skipped and selected was left false, so it is read again
        // here.
        if ((dirtyFlags & 0x400L) != 0 && repairModel != null) {
                repairModelSelected = repairModel.selected;
        }

        // the price is locked when gsType is "0" or the item is selected
        boolean priceLocked;
        // Locked when gsType is "0" or the item is selected. For example, gsType "1" with selected
        // true gives locked, so 0x8000 is set.
        if ((dirtyFlags & 0xb4L) != 0) {
                priceLocked = evalConfiggsTypeEquals0 ? true : repairModelSelected;
                if(priceLocked) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
        }
        else {
                priceLocked = false;
        }

        // the delete icon shows only for unselected items outside request type "003"
        int mboundView4Visibility;
        // For example, an unselected item with request type "002" gives VISIBLE, while a selected
        // item or type "003" gives INVISIBLE. INVISIBLE keeps the icon's space in the row.
        if ((dirtyFlags & 0xa4L) != 0) {
                boolean showDelete = repairModelNotSelected ? requestTypeNotEquals003 : false;
                if(showDelete) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                mboundView4Visibility = showDelete ? View.VISIBLE : View.INVISIBLE;
        }
        else {
                mboundView4Visibility = 0;
        }

        // 0x4000 marks an unlocked price, where the request type alone decides, so "003" is
        // compared here if it was not compared above.
        if ((dirtyFlags & 0x4000L) != 0) {
                requestTypeEquals003 = "003".equals(requestType);
        }
        boolean repairEvalPriceEtEnabled;
        if ((dirtyFlags & 0xb4L) != 0) {
                // The lock is folded into the same flag, so enabled = !(locked or request type
                // "003"). Example: gsType "1", not selected, request type "003" leaves the price
                // unlocked, yet the field is disabled.
                if (priceLocked) {
                        requestTypeEquals003 = true;
                }
                if(requestTypeEquals003) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                repairEvalPriceEtEnabled = !requestTypeEquals003;
        }
        else {
                repairEvalPriceEtEnabled = false;
        }

        // Views are written only after every value is computed, each under the mask its value was
        // computed with, so views whose inputs did not change are left alone.
        if ((dirtyFlags & 0xa1L) != 0) {
                this.manhourRepairLevelSpin.setVisibility(manhourRepairLevelSpinVisibility);
                TextViewBindingAdapter.setText(this.repairEvalPriceEt, repairModelRepairEvalRepairSum);
                this.repairNameTv.setTextColor(repairNameTvColor);
        }
        // Attached once per full invalidate. The text watcher carries the inverse listener that
        // writes edited prices back to the repair.
        if ((dirtyFlags & 0x80L) != 0) {
                this.mboundView4.setOnClickListener(mCallback426);
                this.repairEvalPriceEt.setFilters(InputLimitUtil.inputFilters());
                TextViewBindingAdapter.setTextWatcher(this.repairEvalPriceEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, repairEvalPriceEtandroidTextAttrChanged);
                this.repairItemLayout.setOnClickListener(mCallback425);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
                this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0xb4L) != 0) {
                this.repairEvalPriceEt.setEnabled(repairEvalPriceEtEnabled);
        }
        // 0xe1 includes 0x40, so a repairName change alone still refreshes this text.
        if ((dirtyFlags & 0xe1L) != 0) {
                TextViewBindingAdapter.setText(this.repairNameTv, repairModelRepairRepairName);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 1 is the row layout and calls onEdit; 2 is the delete icon and calls onDelete.
        // With a null model, or any other id, nothing happens.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                RepairItemViewModel repairModel = mRepairModel;
                if (repairModel != null) {
                    repairModel.onEdit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                RepairItemViewModel repairModel_1 = mRepairModel;
                if (repairModel_1 != null) {
                    repairModel_1.onDelete();
                }
                break;
            }
        }
    }
}

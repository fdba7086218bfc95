/*
 * Binds one material row. It shows the material's name, loss amount and unit price, colours the
 * name by its hand-added flag, and enables the two numeric fields and shows the image only when
 * the row is editable. Text typed into those fields is written back to the material. Setters and
 * observed material changes set bits in mDirtyFlags and request a rebind; executeBindings takes
 * the bits under the lock and recomputes only the views whose mask matches. Row and image clicks
 * go through two ClickForwarder listeners into _internalCallbackOnClick, which hands the material
 * to the handler's edit or delete method.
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
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.fasteval.fastlist.view.FastListMaterialFragment;
import com.jy.eval.fasteval.fastlist.viewmodel.MaterialItemViewModel;
import com.jy.eval.table.model.EvalMaterial;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;

public class EvalFastListMaterialItemLayoutBindingImpl extends EvalFastListMaterialItemLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all five views are found by their binding tags, giving indices 0 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ImageView mboundView4;
    /**
     * Built once in the constructor. Id 1 routes clicks on the row container to the edit case of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback221;
    /**
     * Id 2 routes clicks on the image view to the delete case.
     */
    @Nullable
    private final View.OnClickListener mCallback222;

    // writes the edited loss amount back to the material
    private InverseBindingListener materialLossNumandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in the loss field. With no view model, or no material, the
        // edit is dropped and the model keeps its old value.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(materialLossNum);
            MaterialItemViewModel materialModel = mMaterialModel;
            boolean materialModelJavaLangObjectNull = false;
            EvalMaterial materialModelEvalMaterial = null;
            Double materialModelEvalMaterialEvalMateAmount = null;
            boolean materialModelEvalMaterialJavaLangObjectNull = false;


            materialModelJavaLangObjectNull = (materialModel) != (null);
            if (materialModelJavaLangObjectNull) {


                materialModelEvalMaterial = materialModel.material;

                materialModelEvalMaterialJavaLangObjectNull = (materialModelEvalMaterial) != (null);
                if (materialModelEvalMaterialJavaLangObjectNull) {
                    // the current amount is the fallback for text that does not parse
                    materialModelEvalMaterialEvalMateAmount = materialModelEvalMaterial.getEvalMateAmount();
                    // Example: text "2.5" stores 2.5, while text "" or "abc" does not parse, so
                    // the current amount is written back unchanged.
                    double newValue = parse(callbackArg_0, materialModelEvalMaterialEvalMateAmount.doubleValue());

                    materialModelEvalMaterial.setEvalMateAmount(newValue);
                }
            }
        }
    };
    // writes the edited unit price back to the material
    private InverseBindingListener materialUnitPriceEtandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same flow as the loss listener, for the unit-price field. Both listeners are
        // attached only on the full pass guarded by bit 0x40.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(materialUnitPriceEt);
            MaterialItemViewModel materialModel = mMaterialModel;
            boolean materialModelJavaLangObjectNull = false;
            EvalMaterial materialModelEvalMaterial = null;
            Double materialModelEvalMaterialEvalUnitPrice = null;
            boolean materialModelEvalMaterialJavaLangObjectNull = false;


            materialModelJavaLangObjectNull = (materialModel) != (null);
            if (materialModelJavaLangObjectNull) {


                materialModelEvalMaterial = materialModel.material;

                materialModelEvalMaterialJavaLangObjectNull = (materialModelEvalMaterial) != (null);
                if (materialModelEvalMaterialJavaLangObjectNull) {
                    // the current price is the fallback for text that does not parse
                    materialModelEvalMaterialEvalUnitPrice = materialModelEvalMaterial.getEvalUnitPrice();
                    // Example: typing "12" stores 12.0 as the unit price, while a lone "." leaves
                    // the old price in place.
                    double newValue = parse(callbackArg_0, materialModelEvalMaterialEvalUnitPrice.doubleValue());


                    materialModelEvalMaterial.setEvalUnitPrice(newValue);
                }
            }
        }
    };

    /**
     * Bit meanings: 0x1 material object changed, 0x2 itemClick, 0x8 requestType, 0x10
     * materialModel, 0x20 evalUnitPrice, 0x40 full rebind. Higher bits are set only inside
     * executeBindings, to record branch results. The initial -1 is replaced by 0x40 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public EvalFastListMaterialItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one per tagged view in the row layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EvalFastListMaterialItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the material registered by updateRegistration in
        // executeBindings. Views are passed in index order, except that bindings[1] is the name
        // label and bindings[2] the loss field; bindings[4] is the image, kept privately.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (EditText) bindings[2]
                , (TextView) bindings[1]
                , (EditText) bindings[3]
        );
        // Clearing the tags removes the markers that mapBindings used to find the views.
        this.materialItemLayout.setTag(null);
        this.materialLossNum.setTag(null);
        this.materialNameTv.setTag(null);
        this.materialUnitPriceEt.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback221 = new ClickForwarder(this, 1);
        mCallback222 = new ClickForwarder(this, 2);
        // Sets the 0x40 bit, so the next executeBindings installs listeners, filters and watchers
        // and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so a full invalidation recomputes
            // every view.
            mDirtyFlags = 0x40L;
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
        if (BR.itemClick == variableId) {
            setItemClick((FastListMaterialFragment.MaterialClickHandler) variable);
        } else if (BR.position == variableId) {
            // The value is unboxed to int, so a null Integer cannot be passed for position.
            setPosition((Integer) variable);
        } else if (BR.requestType == variableId) {
            setRequestType((String) variable);
        } else if (BR.materialModel == variableId) {
            setMaterialModel((MaterialItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemClick(@Nullable FastListMaterialFragment.MaterialClickHandler ItemClick) {
        // The click cases read mItemClick when a click arrives, and bit 0x2 is in no mask of
        // executeBindings, so the rebind this requests recomputes no view.
        this.mItemClick = ItemClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        // Only stored: no dirty bit, no property notification and no rebind.
        this.mPosition = Position;
    }

    @Override
    public void setRequestType(@Nullable String RequestType) {
        this.mRequestType = RequestType;
        synchronized (this) {
            // 0x8 falls in mask 0x58 only. A new request type therefore recomputes editability,
            // field enablement and the image's visibility without touching the texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.requestType);
        super.requestRebind();
    }

    @Override
    public void setMaterialModel(@Nullable MaterialItemViewModel MaterialModel) {
        this.mMaterialModel = MaterialModel;
        synchronized (this) {
            // 0x10 is in every value mask. A new view model re-registers its material and
            // recomputes all texts, the colour and editability.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.materialModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the material registered in executeBindings. Changes from any other
                // local field id return false.
                return onChangeMaterialModelEvalMaterial((EvalMaterial) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMaterialModelEvalMaterial(EvalMaterial MaterialModelEvalMaterial, int fieldId) {
        // A change of the whole object sets 0x1, which redraws the name, amount, colour and price.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.evalUnitPrice) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock lets setters called during this pass
            // schedule a fresh pass instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FastListMaterialFragment.MaterialClickHandler itemClick = mItemClick;
        String requestType = mRequestType;
        MaterialItemViewModel materialModel = mMaterialModel;
        String materialModelEvalMaterialEvalUnitPriceString = null;
        String materialModelEvalMaterialEvalMateAmountString = null;
        String materialModelEvalMaterialMateName = null;
        int materialNameTvTextColor = 0;
        boolean notMaterialModelSelected = false;
        boolean requestTypeNotEqual003 = false;
        boolean materialEditable = false;
        int mboundView4Visibility = 0;

        // 0x79 gathers every bit that feeds a computed value: material, price, view model, request
        // type and full rebind.
        if ((dirtyFlags & 0x79L) != 0) {


            if ((dirtyFlags & 0x71L) != 0) {

                EvalMaterial materialModelEvalMaterial = materialModel != null ? materialModel.material : null;

                // Moves the slot-0 observer to the material now shown, so onFieldChange hears from
                // that material rather than the previous one.
                updateRegistration(0, materialModelEvalMaterial);

                // With no material, or a null price, String.valueOf yields the text "null".
                materialModelEvalMaterialEvalUnitPriceString = "" + String.valueOf(materialModelEvalMaterial != null ? materialModelEvalMaterial.getEvalUnitPrice() : null);

                if ((dirtyFlags & 0x51L) != 0) {
                    Double materialModelEvalMaterialEvalMateAmount = null;
                    String materialModelEvalMaterialMateHandaddFlag = null;

                    if (materialModelEvalMaterial != null) {
                        materialModelEvalMaterialEvalMateAmount = materialModelEvalMaterial.getEvalMateAmount();
                        materialModelEvalMaterialMateName = materialModelEvalMaterial.getMateName();
                        materialModelEvalMaterialMateHandaddFlag = materialModelEvalMaterial.getMateHandaddFlag();
                    }

                    // A null amount is likewise concatenated as "null". An amount of 3.0 becomes
                    // "3.0".
                    materialModelEvalMaterialEvalMateAmountString = "" + materialModelEvalMaterialEvalMateAmount;

                    // hand-added materials are shown in the theme color
                    boolean materialModelEvalMaterialMateHandaddFlagEquals1 = ("1").equals(materialModelEvalMaterialMateHandaddFlag);
                    if ((dirtyFlags & 0x51L) != 0) {
                        if (materialModelEvalMaterialMateHandaddFlagEquals1) {
                            dirtyFlags |= 0x400L;
                        } else {
                            dirtyFlags |= 0x200L;
                        }
                    }

                    // Any flag other than exactly "1", including null, selects the
                    // core_text_color_333333 resource.
                    materialNameTvTextColor = ((materialModelEvalMaterialMateHandaddFlagEquals1) ? (getColorFromResource(materialNameTv, R.color.core_theme_color)) : (getColorFromResource(materialNameTv, R.color.core_text_color_333333)));
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                // A missing view model counts as not selected, so the row is editable unless the
                // request type rules it out.
                notMaterialModelSelected = materialModel != null ? !materialModel.selected : true;
                if ((dirtyFlags & 0x58L) != 0) {
                    if (notMaterialModelSelected) {
                        // Bit 0x100 marks the not-selected branch and gates the request-type check
                        // below. 0x80 marks the selected branch.
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Example: a not-selected row with requestType "003" gives false, so both fields are
            // disabled and the image hidden. A null request type gives true.
            requestTypeNotEqual003 = !"003".equals(requestType);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // A selected row is never editable, whatever the request type.
            materialEditable = notMaterialModelSelected ? requestTypeNotEqual003 : false;
            if ((dirtyFlags & 0x58L) != 0) {
                if (materialEditable) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // INVISIBLE keeps the image's space in the row, so the layout does not shift when
            // editability changes.
            mboundView4Visibility = materialEditable ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners, input filters and text watchers are installed only on the full pass after
            // invalidateAll, not on each data change.
            this.materialItemLayout.setOnClickListener(mCallback221);
            this.materialLossNum.setFilters(InputLimitUtil.inputFilters());
            // The watcher calls the inverse listener after each edit, which feeds the typed text
            // back into the material.
            TextViewBindingAdapter.setTextWatcher(this.materialLossNum, (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , materialLossNumandroidTextAttrChanged);
            this.materialUnitPriceEt.setFilters(InputLimitUtil.inputFilters());
            TextViewBindingAdapter.setTextWatcher(this.materialUnitPriceEt, (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , materialUnitPriceEtandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback222);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.materialLossNum.setEnabled(materialEditable);
            this.materialUnitPriceEt.setEnabled(materialEditable);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.materialLossNum, materialModelEvalMaterialEvalMateAmountString);
            TextViewBindingAdapter.setText(this.materialNameTv, materialModelEvalMaterialMateName);
            this.materialNameTv.setTextColor(materialNameTvTextColor);
        }
        if ((dirtyFlags & 0x71L) != 0) {
            // Also runs on bit 0x20 alone, the only material property reported individually, so a
            // price change refreshes just this field.
            TextViewBindingAdapter.setText(this.materialUnitPriceEt, materialModelEvalMaterialEvalUnitPriceString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                MaterialItemViewModel materialModel = mMaterialModel;
                FastListMaterialFragment.MaterialClickHandler itemClick = mItemClick;
                boolean itemClickJavaLangObjectNull = false;
                boolean materialModelJavaLangObjectNull = false;


                itemClickJavaLangObjectNull = (itemClick) != (null);
                materialModelJavaLangObjectNull = (materialModel) != (null);
                // Both the handler and the view model must be set, otherwise the click is ignored.
                // The material passed on may itself be null.
                if (itemClickJavaLangObjectNull) {
                    if (materialModelJavaLangObjectNull) {

                        itemClick.onEditClick(materialModel.material);
                    }
                }
                break;
            }
            case 2: {
                MaterialItemViewModel materialModel = mMaterialModel;
                FastListMaterialFragment.MaterialClickHandler itemClick = mItemClick;
                boolean itemClickJavaLangObjectNull = false;
                boolean materialModelJavaLangObjectNull = false;


                itemClickJavaLangObjectNull = (itemClick) != (null);
                materialModelJavaLangObjectNull = (materialModel) != (null);
                if (itemClickJavaLangObjectNull) {
                    if (materialModelJavaLangObjectNull) {


                        // Applies the same checks as the edit case. The image click hands this
                        // row's material to the handler's delete method.
                        itemClick.onDeleteClick(materialModel.material);
                    }
                }
                break;
            }
        }
    }
}

/*
 * Concrete binding for the repair-material list item. It finds the views by index, shows a
 * MaterialInfo's amounts, prices and name as text, routes seven click targets to the
 * RepairOrderMaterialFragment presenter, and writes edited text back into the material. The shared
 * state is a dirty-flag mask guarded by synchronizing on this. setMaterial sets bit 0x1,
 * setItemPresenter sets bit 0x2, invalidateAll resets the mask to 0x4, and each then requests a
 * rebind. executeBindings takes and clears the mask, wires listeners and input filters only when
 * 0x4 is set, and refreshes text when 0x1 or 0x4 is set. Clicks and edits read mMaterial and
 * mItemPresenter when they fire, so replacing either variable takes effect on the next event
 * without rewiring.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bds.order.view.RepairOrderMaterialFragment;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.corelib.util.common.InputLimitUtil;

import callback.ClickForwarder;
import android.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements ClickForwarder.ClickCallback so that one method, _internalCallbackOnClick, can serve
 * every clickable view, told apart by a source id.
 */
public class EvalBdsAdapterRepairMaterialListItemBindingImpl extends EvalBdsAdapterRepairMaterialListItemBinding implements ClickForwarder.ClickCallback {
    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns views found by resource id to slots 17 to 27 of the array mapBindings returns. The
     * constructor reads those slots for the layout and label fields that no binding expression
     * updates.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.order_parent_layout, 17);
        sViewsWithIds.put(R.id.order_child_layout, 18);
        sViewsWithIds.put(R.id.notice_icon, 19);
        sViewsWithIds.put(R.id.normal_layout, 20);
        sViewsWithIds.put(R.id.only_read_layout, 21);
        sViewsWithIds.put(R.id.add_suggest_layout, 22);
        sViewsWithIds.put(R.id.objection_layout, 23);
        sViewsWithIds.put(R.id.ass_layout, 24);
        sViewsWithIds.put(R.id.part_opinion_tag, 25);
        sViewsWithIds.put(R.id.part_opinion_tv, 26);
        sViewsWithIds.put(R.id.part_remark, 27);
    }

    /**
     * Click listeners created once in the constructor and attached in executeBindings; each
     * carries the source id that _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback407;

    private final View.OnClickListener mCallback405;

    private final View.OnClickListener mCallback406;

    private final View.OnClickListener mCallback403;

    private final View.OnClickListener mCallback404;

    private final View.OnClickListener mCallback401;

    private final View.OnClickListener mCallback402;

    /**
     * Pending-update mask: 0x1 is material, 0x2 is itemPresenter and 0x4 is a full rebind. It
     * starts at -1 (all bits set), so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1;

    /**
     * Views that a binding expression touches but that have no public field: slot 0 is the root,
     * and the others show text or take clicks.
     */
    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final LinearLayout mboundView1;

    @NonNull
    private final TextView mboundView10;

    @NonNull
    private final TextView mboundView11;

    @NonNull
    private final TextView mboundView15;

    @NonNull
    private final ImageView mboundView4;

    @NonNull
    private final ImageView mboundView6;

    @NonNull
    private final TextView mboundView7;

    @NonNull
    private final TextView mboundView8;

    /**
     * mapBindings walks the root view tree and returns a 28-slot array (indices 0 to 27), from
     * which the private constructor takes each view by index.
     */
    public EvalBdsAdapterRepairMaterialListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 1 as localFieldCount, giving one observed slot, slot 0, which setMaterial registers
     * the material in.
     */
    private EvalBdsAdapterRepairMaterialListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[22]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[24]
            , (TextView) bindings[16]
            , (EditText) bindings[5]
            , (EditText) bindings[12]
            , (TextView) bindings[13]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[20]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
        );
        // Tags on the bound views are cleared so the markers used to find them do not linger as
        // view tags. setRootTag then tags the root with this binding so bind can find it again.
        this.addSuggestTv.setTag(null);
        this.itemDelete.setTag(null);
        this.materialAmount.setTag(null);
        this.materialEvalPriceEt.setTag(null);
        this.materialEvalPriceTv.setTag(null);
        this.materialLossPrice.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.partHistoryRemark.setTag(null);
        this.partName.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback407 = new ClickForwarder(this, 7);
        this.mCallback405 = new ClickForwarder(this, 5);
        this.mCallback406 = new ClickForwarder(this, 6);
        this.mCallback403 = new ClickForwarder(this, 3);
        this.mCallback404 = new ClickForwarder(this, 4);
        this.mCallback401 = new ClickForwarder(this, 1);
        this.mCallback402 = new ClickForwarder(this, 2);
        // Leaves the mask at 0x4, so the first executeBindings attaches listeners and filters and
        // fills all text.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x4 rather than OR-ing into it. Nothing is lost, because
     * executeBindings tests 0x5 for text, which 0x4 satisfies. requestRebind runs outside the
     * lock.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until the next executeBindings clears the mask.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set a variable by its BR id. Unknown ids return false and change nothing,
     * and a value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.material == variableId) {
            setMaterial((MaterialInfo) variable);
        }
        else if (BR.itemPresenter == variableId) {
            setItemPresenter((RepairOrderMaterialFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration(0, ...) registers this binding on the new material in observed slot 0,
     * replacing the previous registration, so onFieldChange hears its notifications. Bit 0x1 then
     * makes executeBindings re-read every text field while leaving the listeners alone.
     */
    public void setMaterial(@Nullable MaterialInfo Material) {
        updateRegistration(0, Material);
        this.mMaterial = Material;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.material);
        super.requestRebind();
    }
    /**
     * No observer is registered here and executeBindings tests bit 0x2 in neither branch, so the
     * rebind updates no view; the new presenter takes effect because click handlers read
     * mItemPresenter when they fire.
     */
    public void setItemPresenter(@Nullable RepairOrderMaterialFragment ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemPresenter);
        super.requestRebind();
    }

    /**
     * Called when an observed object reports a change. Slot 0 is the material and every other slot
     * returns false; returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMaterial((MaterialInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, as sent by notifyChange) marks the text dirty. A change
     * reported for a single property id returns false, and the views keep their old text until the
     * next material set or full rebind.
     */
    private boolean onChangeMaterial(MaterialInfo Material, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared under the lock, so a setter that runs during binding sets a
     * fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaterialInfo material = mMaterial;
        java.lang.String materialAmountJavaLangStringX = null;
        java.lang.String materialEvalPriceMaterialAmountEvalPriceJavaLangStringEmptyJavaLangDoubleTostringMaterialAmountEvalPrice = null;
        java.lang.String materialEvalPriceMaterialAmountEvalPriceJavaLangStringEmptyJavaLangDoubleTostringMaterialAmountEvalPrice1 = null;
        java.lang.String materialLossPriceMaterialAmountAssPriceJavaLangStringEmptyJavaLangDoubleTostringMaterialAmountAssPrice = null;
        java.lang.String materialNameMaterialAmountSupMaterialName = null;
        java.lang.String materialAmountAssMateAmountJavaLangStringEmptyJavaLangDoubleTostringMaterialAmountAssMateAmount = null;
        java.lang.String materialAmountEvalAmountJavaLangStringEmptyJavaLangDoubleTostringMaterialAmountEvalMateAmount = null;
        RepairOrderMaterialFragment itemPresenter = mItemPresenter;

        // 0x5 covers a material change or a full rebind. With a null material every number stays
        // 0.0 and the name stays null, so the row shows 0.0 for amounts and prices, x0.0 for the
        // multiplier and an empty name.
        if ((dirtyFlags & 0x5L) != 0) {
                double materialEvalMateAmount = 0.0;
                double materialAssMateAmount = 0.0;
                double materialEvalPrice = 0.0;
                double materialAssPrice = 0.0;
                if (material != null) {
                    // read material.evalMateAmount
                    materialEvalMateAmount = material.getEvalMateAmount();
                    // read material.assMateAmount
                    materialAssMateAmount = material.getAssMateAmount();
                    // read material.supMaterialName
                    materialNameMaterialAmountSupMaterialName = material.getSupMaterialName();
                    // read material.evalPrice
                    materialEvalPrice = material.getEvalPrice();
                    // read material.assPrice
                    materialAssPrice = material.getAssPrice();
                }
                // Concatenation uses Double.toString, so an amount of 2 shows as 2.0 and 1234567
                // as 1234567.0, while values of 10,000,000 or more switch to exponent form, for
                // example 1.0E7.
                materialAmountEvalAmountJavaLangStringEmptyJavaLangDoubleTostringMaterialAmountEvalMateAmount = "" + materialEvalMateAmount;
                materialAmountAssMateAmountJavaLangStringEmptyJavaLangDoubleTostringMaterialAmountAssMateAmount = "" + materialAssMateAmount;
                // read ("x")+(material.assMateAmount)
                materialAmountJavaLangStringX = "x" + materialAssMateAmount;
                // evalPrice produces two equal strings: one for materialEvalPriceTv, and one
                // shared by materialEvalPriceEt and mboundView10. The assPrice string is shared by
                // materialLossPrice and mboundView8.
                materialEvalPriceMaterialAmountEvalPriceJavaLangStringEmptyJavaLangDoubleTostringMaterialAmountEvalPrice1 = "" + materialEvalPrice;
                materialEvalPriceMaterialAmountEvalPriceJavaLangStringEmptyJavaLangDoubleTostringMaterialAmountEvalPrice = "" + materialEvalPrice;
                materialLossPriceMaterialAmountAssPriceJavaLangStringEmptyJavaLangDoubleTostringMaterialAmountAssPrice = "" + materialAssPrice;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            this.addSuggestTv.setOnClickListener(mCallback404);
            this.itemDelete.setOnClickListener(mCallback407);
            // Each editable field gets the filters from InputLimitUtil and a text watcher that
            // calls the matching inverse listener on each text change, which parses the text back
            // into the material.
            this.materialAmount.setFilters(InputLimitUtil.inputFilters());
                    TextViewBindingAdapter.setTextWatcher(materialAmount, (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , materialAmountandroidTextAttrChanged);
            this.materialEvalPriceEt.setFilters(InputLimitUtil.inputFilters());
                    TextViewBindingAdapter.setTextWatcher(materialEvalPriceEt, (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , materialEvalPriceEtandroidTextAttrChanged);
            this.materialLossPrice.setFilters(InputLimitUtil.inputFilters());
                    TextViewBindingAdapter.setTextWatcher(materialLossPrice, (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , materialLossPriceandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback401);
            this.mboundView15.setOnClickListener(mCallback406);
            this.mboundView4.setOnClickListener(mCallback402);
            this.mboundView6.setOnClickListener(mCallback403);
            this.partHistoryRemark.setOnClickListener(mCallback405);
        }
        // TextViewBindingAdapter.setText skips the update when the view already holds equal text,
        // which avoids re-setting an EditText whose contents did not change.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.materialAmount, materialAmountAssMateAmountJavaLangStringEmptyJavaLangDoubleTostringMaterialAmountAssMateAmount);
            TextViewBindingAdapter.setText(this.materialEvalPriceEt, materialEvalPriceMaterialAmountEvalPriceJavaLangStringEmptyJavaLangDoubleTostringMaterialAmountEvalPrice);
            TextViewBindingAdapter.setText(this.materialEvalPriceTv, materialEvalPriceMaterialAmountEvalPriceJavaLangStringEmptyJavaLangDoubleTostringMaterialAmountEvalPrice1);
            TextViewBindingAdapter.setText(this.materialLossPrice, materialLossPriceMaterialAmountAssPriceJavaLangStringEmptyJavaLangDoubleTostringMaterialAmountAssPrice);
            TextViewBindingAdapter.setText(this.mboundView10, materialEvalPriceMaterialAmountEvalPriceJavaLangStringEmptyJavaLangDoubleTostringMaterialAmountEvalPrice);
            TextViewBindingAdapter.setText(this.mboundView11, materialAmountEvalAmountJavaLangStringEmptyJavaLangDoubleTostringMaterialAmountEvalMateAmount);
            TextViewBindingAdapter.setText(this.mboundView7, materialAmountJavaLangStringX);
            TextViewBindingAdapter.setText(this.mboundView8, materialLossPriceMaterialAmountAssPriceJavaLangStringEmptyJavaLangDoubleTostringMaterialAmountAssPrice);
            TextViewBindingAdapter.setText(this.partName, materialNameMaterialAmountSupMaterialName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // material
        MaterialInfo material = mMaterial;
        // itemPresenter
        RepairOrderMaterialFragment itemPresenter = mItemPresenter;
        // itemPresenter != null
        boolean itemPresenterJavaLangObjectNull = false;



        // Both variables are read once above, so a setter running concurrently cannot swap them
        // mid-dispatch. Every case does nothing when no presenter is set, and passes the material
        // through even when it is null.
        switch(sourceId) {
            case 1: {
                // itemPresenter != null
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onItemLayoutClick();
                }
                break;
            }
            case 2: {
                // itemPresenter != null
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.decreaseAmount(material);
                }
                break;
            }
            case 3: {
                // itemPresenter != null
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.increaseAmount(material);
                }
                break;
            }
            case 4: {
                // itemPresenter != null
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.showEvalPopup(material);
                }
                break;
            }
            case 5: {
                // itemPresenter != null
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onHistoryClick(material);
                }
                break;
            }
            case 6: {
                // itemPresenter != null
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.handleEvalOpinion(material);
                }
                break;
            }
            case 7: {
                // itemPresenter != null
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.deleteMaterial(material);
                }
                break;
            }
        }
    }
    /**
     * Inverse of the amount binding: reads materialAmount's text and stores parse(text, current
     * assMateAmount). For example, "12.5" sets 12.5, while "" or text that is not a number keeps
     * the current value. With no material the edit is dropped.
     */
    private InverseBindingListener materialAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of material.assMateAmount
            java.lang.String systemTempStack0Get = null;
            // material != null
            boolean materialJavaLangObjectNull = false;
            // material
            MaterialInfo material = mMaterial;

            systemTempStack0Get = TextViewBindingAdapter.getTextString(materialAmount);

            materialJavaLangObjectNull = (material) != (null);
            if (materialJavaLangObjectNull) {
                // parse(systemTempStack0.get(),material.assMateAmount)
                material.setAssMateAmount(parse(systemTempStack0Get, material.getAssMateAmount()));
            }
        }
    };
    /**
     * Same pattern for evalPrice: text from materialEvalPriceEt is parsed with the current
     * evalPrice as the fallback for unparsable input.
     */
    private InverseBindingListener materialEvalPriceEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of material.evalPrice
            java.lang.String systemTempStack3Get = null;
            // material != null
            boolean materialJavaLangObjectNull = false;
            // material
            MaterialInfo material = mMaterial;

            systemTempStack3Get = TextViewBindingAdapter.getTextString(materialEvalPriceEt);

            materialJavaLangObjectNull = (material) != (null);
            if (materialJavaLangObjectNull) {
                // parse(systemTempStack3.get(),material.evalPrice)
                material.setEvalPrice(parse(systemTempStack3Get, material.getEvalPrice()));
            }
        }
    };
    /**
     * Same pattern for assPrice, reading materialLossPrice; the fallback is the current assPrice,
     * so an emptied field leaves the stored price unchanged.
     */
    private InverseBindingListener materialLossPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of material.assPrice
            java.lang.String systemTempStack5Get = null;
            // material != null
            boolean materialJavaLangObjectNull = false;
            // material
            MaterialInfo material = mMaterial;

            systemTempStack5Get = TextViewBindingAdapter.getTextString(materialLossPrice);

            materialJavaLangObjectNull = (material) != (null);
            if (materialJavaLangObjectNull) {
                // parse(systemTempStack5.get(),material.assPrice)
                material.setAssPrice(parse(systemTempStack5Get, material.getAssPrice()));
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): material
        flag 1 (0x2L): itemPresenter
        flag 2 (0x4L): null
    flag mapping end*/
}

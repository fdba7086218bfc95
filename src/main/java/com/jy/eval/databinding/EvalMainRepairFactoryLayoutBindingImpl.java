/*
 * Binds a repair-factory detail object and a main activity to the views of one layout. It shows
 * either a clickable placeholder or a detail block, fills the factory name, price-scheme and
 * factory-type texts, and sends three clicks back to the activity. Setters store a variable, set a
 * bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * a lock and updates only the views those bits cover. Bit 0x1 marks the factory, 0x4 the activity
 * and 0x8 a full invalidation, which is also the only case that attaches the click listeners.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.main.view.EvalMainActivity;
import com.jy.eval.corelib.view.ImageViewTheme;

import android.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements ClickForwarder.ClickCallback so that one _internalCallbackOnClick method serves all
 * three listeners, which are told apart by the id each forwarder was built with.
 */
public class EvalMainRepairFactoryLayoutBindingImpl extends EvalMainRepairFactoryLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 8 to 10 of the bindings array that mapBindings fills; the
        // constructor casts those slots to the two ImageViewTheme views and the last TextView it
        // passes to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eval_repair_icon_iv, 8);
        sViewsWithIds.put(R.id.see_repair_factory_tv, 9);
        sViewsWithIds.put(R.id.eval_repair_icon_iv_init, 10);
    }

    @Nullable
    private final View.OnClickListener mCallback56;
    @Nullable
    private final View.OnClickListener mCallback57;
    @Nullable
    private final View.OnClickListener mCallback58;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView6;
    /**
     * Starts with every bit set, so hasPendingBindings reports work from the moment of
     * construction; the constructor's invalidateAll then narrows the flags to the
     * full-invalidation bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public EvalMainRepairFactoryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Has the data binding library collect the layout's views into an array of 11 slots, using
        // sViewsWithIds for the views found by id, and hands that array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private EvalMainRepairFactoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false; each cast relies on its slot holding that view
        // type in the layout.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[7]
                , (LinearLayout) bindings[1]
                , (ImageViewTheme) bindings[8]
                , (ImageViewTheme) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
        );
        // The binding tags on the mapped views are cleared once mapBindings has used them, and
        // setRootTag then links the root view to this binding.
        this.evalRepairFactoryClickLayout.setTag(null);
        this.evalRepairFactoryLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.priceSchemeNameTv.setTag(null);
        this.repairFactoryNameTv.setTag(null);
        this.repairFactoryTypeTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new ClickForwarder(this, 1);
        // Together with the forwarders around it, ids 1 to 3 match the cases of
        // _internalCallbackOnClick: 1 and 3 open the factory detail, 2 opens the factory map.
        mCallback57 = new ClickForwarder(this, 2);
        mCallback58 = new ClickForwarder(this, 3);
        // Runs after the forwarders are built, so the first executeBindings sees bit 0x8 and can
        // both fill the texts and attach those listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them, since 0x8 alone already covers the
            // factory-driven views (mask 0x9) and the listeners in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including the activity bit 0x4, which drives no
            // view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than the three variables of this layout; a value of the
        // wrong type fails with a ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.factory == variableId) {
            setFactory((com.jy.eval.table.model.EvalRepairFactoryDetail) variable);
        } else if (BR.view == variableId) {
            setView((android.view.View) variable);
        } else if (BR.evalMainActivity == variableId) {
            setEvalMainActivity((EvalMainActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFactory(@Nullable com.jy.eval.table.model.EvalRepairFactoryDetail Factory) {
        // Stores the factory before setting bit 0x1 so that the next executeBindings reads the new
        // value; notifyPropertyChanged reports the change of the bindable property to its
        // listeners.
        this.mFactory = Factory;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.factory);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the view: it sets no dirty bit, requests no rebind, and executeBindings
        // reads nothing from it.
        this.mView = View;
    }

    @Override
    public void setEvalMainActivity(@Nullable com.jy.eval.business.main.view.EvalMainActivity evalMainActivity) {
        // Bit 0x4 falls in no mask that executeBindings checks, so no view changes; the click
        // handler reads mEvalMainActivity when a click fires, so a new activity takes effect on
        // the next click.
        this.mEvalMainActivity = evalMainActivity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.evalMainActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable field, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a setter that runs during the
        // update leaves its bit for a later pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String repairFactoryFlag = null;
        com.jy.eval.table.model.EvalRepairFactoryDetail Factory = mFactory;
        com.jy.eval.business.main.view.EvalMainActivity evalMainActivity = mEvalMainActivity;
        int evalRepairFactoryLayoutVisibility = 0;
        java.lang.String priceSchemeNameTvandroidStringEvalFactoryPriceType4sevalFactoryPriceTypeNormal = null;
        java.lang.String repairFactoryTypeTvText = null;
        java.lang.String specialBrand = null;
        java.lang.String strRepairType = null;
        int evalRepairFactoryClickLayoutVisibility = 0;
        Boolean boolFlag1 = false;
        Boolean boolFlag2 = false;
        Boolean boolFlag3 = false;
        java.lang.String repairFactoryNameTv = null;
        int repairFactoryNameTvTextViewjava_lang_ObjectcoreThemeRedcoreTextColor999999 = 0;

        // Mask 0x9 is the factory bit or a full invalidation. With a null factory all four strings
        // stay null, and the "1".equals checks below then give false.
        if ((dirtyFlags & 0x9L) != 0) {
            if (Factory != null) {
                repairFactoryFlag = Factory.getDefinedRepairFactoryFlag();
                repairFactoryNameTv = Factory.getRepairFacName();
                specialBrand = Factory.getSpecialBrand();
                strRepairType = Factory.getRepairType();
            }
            boolean boolFlag = Factory == null;
            if ((dirtyFlags & 0x9L) != 0) {
                if (boolFlag) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
            }
            // the click layout is shown only while no factory is set, the detail layout otherwise
            evalRepairFactoryClickLayoutVisibility = ViewDataBinding.safeUnbox(boolFlag) ? View.VISIBLE : View.GONE;
            evalRepairFactoryLayoutVisibility = ViewDataBinding.safeUnbox(
                    boolFlag) ? View.GONE : View.VISIBLE;
            // Each flag is true only for the exact string "1", while null, "0" or any other text
            // gives false; for example getSpecialBrand() returning "1" selects
            // eval_factory_price_type_4s, and any other value selects
            // eval_factory_price_type_normal.
            boolFlag1 = "1".equals(repairFactoryFlag);
            boolFlag2 = "1".equals(specialBrand);
            boolFlag3 = "1".equals(strRepairType);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (ViewDataBinding.safeUnbox(boolFlag1)) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (ViewDataBinding.safeUnbox(boolFlag2)) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (ViewDataBinding.safeUnbox(boolFlag3)) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // The name colour is core_theme_red when the defined-repair-factory flag is "1" and
            // core_text_color_999999 otherwise. The price-scheme text depends on the special-brand
            // flag and the factory-type text on the repair-type flag, and each string is loaded
            // from its target view's resources.
            repairFactoryNameTvTextViewjava_lang_ObjectcoreThemeRedcoreTextColor999999 = getColorFromResource(this.repairFactoryNameTv, ViewDataBinding.safeUnbox(boolFlag1) ? R.color.core_theme_red : R.color.core_text_color_999999);
            priceSchemeNameTvandroidStringEvalFactoryPriceType4sevalFactoryPriceTypeNormal = ViewDataBinding.safeUnbox(boolFlag2) ? this.priceSchemeNameTv.getResources().getString(R.string.eval_factory_price_type_4s) : this.priceSchemeNameTv.getResources().getString(R.string.eval_factory_price_type_normal);
            repairFactoryTypeTvText = ViewDataBinding.safeUnbox(boolFlag3) ? this.repairFactoryTypeTv.getResources().getString(R.string.eval_factory_type_4s) : this.repairFactoryTypeTv.getResources().getString(R.string.eval_factory_type_normal);

            // Worked case: setFactory(null) gives the click layout VISIBLE, the detail layout
            // GONE, a null name in the grey colour, and both "normal" strings.
            this.evalRepairFactoryClickLayout.setVisibility(evalRepairFactoryClickLayoutVisibility);
            this.evalRepairFactoryLayout.setVisibility(evalRepairFactoryLayoutVisibility);
            TextViewBindingAdapter.setText(this.priceSchemeNameTv, priceSchemeNameTvandroidStringEvalFactoryPriceType4sevalFactoryPriceTypeNormal);
            TextViewBindingAdapter.setText(this.repairFactoryNameTv, repairFactoryNameTv);
            this.repairFactoryNameTv.setTextColor(repairFactoryNameTvTextViewjava_lang_ObjectcoreThemeRedcoreTextColor999999);
            TextViewBindingAdapter.setText(this.repairFactoryTypeTv, repairFactoryTypeTvText);
        }
        // Listeners are attached only on a full invalidation (bit 0x8), which the constructor
        // triggers; a change of factory or activity alone never reattaches them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.evalRepairFactoryClickLayout.setOnClickListener(mCallback58);
            this.mboundView2.setOnClickListener(mCallback56);
            this.mboundView6.setOnClickListener(mCallback57);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View viewView) {
        // localize variables for thread safety
        boolean evalMainActivityJavaLangObjectNull = false;
        com.jy.eval.business.main.view.EvalMainActivity evalMainActivity = mEvalMainActivity;

        // Ids 1 and 3 both call repairFacDetail, so the view in mboundView2 and the placeholder
        // click layout lead to the same action, while id 2 on mboundView6 calls seeFactoryMap. A
        // null activity makes any click do nothing, and an unknown id matches no case.
        switch (sourceId) {
            case 1: {
                // evalMainActivity.repairFacDetail()
                evalMainActivityJavaLangObjectNull = (evalMainActivity) != (null);
                if (evalMainActivityJavaLangObjectNull) {
                    evalMainActivity.repairFacDetail();
                }
                break;
            }
            case 2: {
                // evalMainActivity.seeFactoryMap()
                evalMainActivityJavaLangObjectNull = (evalMainActivity) != (null);
                if (evalMainActivityJavaLangObjectNull) {
                    evalMainActivity.seeFactoryMap();
                }
                break;
            }
            case 3: {
                // evalMainActivity.repairFacDetail()
                evalMainActivityJavaLangObjectNull = (evalMainActivity) != (null);
                if (evalMainActivityJavaLangObjectNull) {
                    evalMainActivity.repairFacDetail();
                }
                break;
            }
        }
    }
}

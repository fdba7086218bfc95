/*
 * Connects the material entry layout to a MaterialCustomFragment supplied as the onClick variable.
 * Construction finds twelve views, keeps the root and four tagged views, builds one ClickForwarder
 * with this as callback and id 1, and marks everything dirty. The first binding pass installs
 * InputLimitUtil input filters on three EditTexts and attaches that listener to materialAdd. Dirty
 * state is a bitmask guarded by synchronizing on this: bit 0x1 records a new onClick value and bit
 * 0x2 a full invalidation.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.corelib.util.common.InputLimitUtil;

public class EvalBdsFragmentMaterialCustomBindingImpl extends EvalBdsFragmentMaterialCustomBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 5 through 11 of the bindings array. Slots 1 to 4 hold the views
        // whose tags the constructor clears, and slot 0 holds the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frag_material_custom_one, 5);
        sViewsWithIds.put(R.id.frag_material_custom_two, 6);
        sViewsWithIds.put(R.id.frag_material_custom_three, 7);
        sViewsWithIds.put(R.id.repair_tv_info, 8);
        sViewsWithIds.put(R.id.material_Remark_et, 9);
        sViewsWithIds.put(R.id.material_info_voice, 10);
        sViewsWithIds.put(R.id.material_info_num, 11);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public EvalBdsFragmentMaterialCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 sizes the array to slots 0 through 11, matching the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private EvalBdsFragmentMaterialCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, so onFieldChange never has anything to report. The view
        // arguments follow the superclass constructor's order, not slot order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (com.jy.eval.iflylib.EvalBdsMicWithIfly) bindings[10]
                , (com.jy.eval.iflylib.EditTextWithIfly) bindings[1]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[8]
        );
        this.mateAmountEt.setTag(null);
        this.materialAdd.setTag(null);
        this.materialNameEt.setTag(null);
        this.materialUnitPriceEt.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback152 = new ClickForwarder(this, 1);
        // Runs after mCallback152 is assigned, so the first binding pass has a non-null listener
        // for materialAdd.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions. This will schedule a new pass on the pending list of binding expressions.
     **/
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending 0x1 bit. This is harmless because
            // executeBindings acts only on 0x2.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * @return True if any Binding Expression is invalid, false otherwise.
     **/
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param variableId Id of Binding variable
     * @param variable   Value of Binding Variable.
     * @return true if destination view binding was set, false otherwise.
     **/
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.onClick == variableId) {
            // A value that is not a MaterialCustomFragment throws ClassCastException here. Any
            // other variable id returns false.
            setOnClick((com.jy.eval.bds.tree.view.MaterialCustomFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClick(@Nullable com.jy.eval.bds.tree.view.MaterialCustomFragment OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Sets only bit 0x1, so a new fragment causes no view updates. Clicks still reach it
            // because the callback reads mOnClick at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the mask in one locked step, so flags set during this pass survive
            // for the next one.
            mDirtyFlags = 0;
        }
        com.jy.eval.bds.tree.view.MaterialCustomFragment OnClick = this.mOnClick;
        // Example: invalidateAll followed by setOnClick leaves mask 3, and 3 & 2 is nonzero, so
        // the filters and listener are applied. A later setOnClick alone leaves 1, and 1 & 2 is
        // zero, so nothing here runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mateAmountEt.setFilters(InputLimitUtil.inputFilters());
            this.materialAdd.setOnClickListener(this.mCallback152);
            this.materialNameEt.setFilters(InputLimitUtil.inputFiltersEmojAndSpecial());
            this.materialUnitPriceEt.setFilters(InputLimitUtil.inputFilters());
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // callback functions
    @Nullable
    private final View.OnClickListener mCallback152;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // OnClick != null
        boolean OnClickJavaLangObjectNull = false;
        // OnClick
        com.jy.eval.bds.tree.view.MaterialCustomFragment OnClick = mOnClick;


        // Works on a local copy so the null check and the addMaterial call see the same fragment.
        // With no fragment set, the click is ignored.
        OnClickJavaLangObjectNull = (OnClick) != (null);
        if (OnClickJavaLangObjectNull) {


            OnClick.addMaterial();
        }
    }
}

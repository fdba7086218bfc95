/*
 * Implements the eval_factory_activity binding: five search text views forward clicks to a
 * FactoryTextClickListener, and the repair query term hides or shows the factory-brand row and its
 * divider. Setters mark bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears those bits, attaches the five click forwarders only on a full pass, and recomputes
 * visibility when the term changed. Clicks land in _internalCallbackOnClick, which picks the
 * listener method by the forwarder's number and reads mClickListener at click time, so the
 * listener can be replaced without attaching new view listeners.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;

public class EvalFactoryActivityBindingImpl extends EvalFactoryActivityBinding implements callback.ClickForwarder.ClickCallback {

    /**
     * Slots 8 to 12 of the 13-slot bindings array are found by id; slots 0 to 7 are the views
     * whose tags the constructor clears.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_et, 8);
        sViewsWithIds.put(R.id.factory_brand_check_box, 9);
        sViewsWithIds.put(R.id.tip_tv, 10);
        sViewsWithIds.put(R.id.replace_view_layout, 11);
        sViewsWithIds.put(R.id.flow_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback239;
    @Nullable
    private final android.view.View.OnClickListener mCallback237;
    @Nullable
    private final android.view.View.OnClickListener mCallback238;
    @Nullable
    private final android.view.View.OnClickListener mCallback236;
    @Nullable
    private final android.view.View.OnClickListener mCallback240;
    public EvalFactoryActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EvalFactoryActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this layout registers no observables.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (com.jy.eval.corelib.view.FlowLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.jy.eval.corelib.view.TextViewTheme) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.comcodeSearchTv.setTag(null);
        this.factoryAreaTv.setTag(null);
        this.factoryBrandLayout.setTag(null);
        this.factoryBrandLine.setTag(null);
        this.levelSearchTv.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.searchTv.setTag(null);
        this.typeSearchTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback239 = new callback.ClickForwarder(this, 4);
        mCallback237 = new callback.ClickForwarder(this, 2);
        mCallback238 = new callback.ClickForwarder(this, 3);
        mCallback236 = new callback.ClickForwarder(this, 1);
        mCallback240 = new callback.ClickForwarder(this, 5);
        // Starts with the full-pass bit so listeners and visibility are applied by the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in mask 0x6 and alone gates listener attachment, so assigning it
                // forces a complete rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // False tells the caller that variableId is neither of this layout's two variables.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((com.jy.eval.business.factory.view.EvalRepairFactoryActivity.FactoryTextClickListener) variable);
        }
        else if (BR.repairQueryTerm == variableId) {
            setRepairQueryTerm((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.jy.eval.business.factory.view.EvalRepairFactoryActivity.FactoryTextClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings; the listener is read when a click arrives,
            // so storing it is enough.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setRepairQueryTerm(@Nullable java.lang.String RepairQueryTerm) {
        this.mRepairQueryTerm = RepairQueryTerm;
        synchronized(this) {
            // Bit 0x2 is in mask 0x6, which recomputes the brand-row visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.repairQueryTerm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case: with no registered observables, no field change can mark a
        // pass.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so setter calls made during the pass schedule a new
        // one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.business.factory.view.EvalRepairFactoryActivity.FactoryTextClickListener clickListener = mClickListener;
        java.lang.String repairQueryTerm = mRepairQueryTerm;
        int androidDatabindingViewDataBindingSafeUnbox0 = 0;
        boolean repairQueryTermEquals1 = false;

        // With repairQueryTerm "1", bit 0x10 is set and visibility is 8 (GONE); null or any other
        // value sets 0x8 and gives 0 (VISIBLE). For example, setRepairQueryTerm("1") sets bit 0x2,
        // this block runs and both brand views are hidden.
        if ((dirtyFlags & 0x6L) != 0) {



                // read "1".equals(repairQueryTerm)
                repairQueryTermEquals1 = "1".equals(repairQueryTerm);
            if((dirtyFlags & 0x6L) != 0) {
                if(repairQueryTermEquals1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read "1".equals(repairQueryTerm) ? 8 : 0
                androidDatabindingViewDataBindingSafeUnbox0 = ((repairQueryTermEquals1) ? (8) : (0));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

                // Attached only on a full pass; each view keeps its forwarder across later passes.
                this.comcodeSearchTv.setOnClickListener(mCallback236);
                this.factoryAreaTv.setOnClickListener(mCallback238);
                this.levelSearchTv.setOnClickListener(mCallback239);
                this.searchTv.setOnClickListener(mCallback240);
                this.typeSearchTv.setOnClickListener(mCallback237);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The divider takes the same value as the brand row, so both appear or vanish
                // together.
                this.factoryBrandLayout.setVisibility(androidDatabindingViewDataBindingSafeUnbox0);
                this.factoryBrandLine.setVisibility(androidDatabindingViewDataBindingSafeUnbox0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        com.jy.eval.business.factory.view.EvalRepairFactoryActivity.FactoryTextClickListener clickListener = mClickListener;
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener != null
        // clickListener.searchRepairComcode()
        // clickListener.searchFactoryType()
        // clickListener.searchProvinceCity()
        // clickListener.searchFactoryLevel()
        // clickListener.searchRepairFactory()



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // A null listener makes every click do nothing.
                if (clickListenerJavaLangObjectNull) {

                    // sourceId is the number given to the forwarder in the constructor; a number
                    // with no case makes no call.
                    switch(sourceId) {
                        case 1: {
                            clickListener.searchRepairComcode();
                            break;
                        }
                        case 4: {
                            clickListener.searchFactoryLevel();
                            break;
                        }
                        case 5: {
                            clickListener.searchRepairFactory();
                            break;
                        }
                        case 2: {
                            clickListener.searchFactoryType();
                            break;
                        }
                        case 3: {
                            clickListener.searchProvinceCity();
                            break;
                        }
                    }
                }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}

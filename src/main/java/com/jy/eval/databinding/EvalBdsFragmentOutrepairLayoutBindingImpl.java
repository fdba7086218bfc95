/*
 * Binds this layout to an OutRepairFragment so that five clickable views call methods on it. The
 * constructor maps the inflated view tree into a 12-slot array, passes eight views to the parent
 * binding, keeps four more privately, and builds one ClickForwarder per clickable view, each with
 * a numeric source id. The executeBindings pass after invalidateAll attaches those forwarders.
 * Later clicks arrive in _internalCallbackOnClick, which reads the current fragment and dispatches
 * by source id. mDirtyFlags carries pending work from the setters and invalidateAll to
 * executeBindings, guarded by synchronizing on this.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import callback.ClickForwarder;

import com.jy.eval.BR;
import com.jy.eval.R;

public class EvalBdsFragmentOutrepairLayoutBindingImpl extends EvalBdsFragmentOutrepairLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 11 of the bindings array, while slots 0 to 6 are filled from the
     * layout's binding tags. The two ranges must not overlap, and every slot must stay below the
     * size 12 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.empty_layout, 7);
        sViewsWithIds.put(R.id.search_bar, 8);
        sViewsWithIds.put(R.id.eval_bds_material_radio_group, 9);
        sViewsWithIds.put(R.id.recycle_view, 10);
        sViewsWithIds.put(R.id.custom_layout, 11);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback354;
    /**
     * Each listener is a ClickForwarder built in the constructor. The number in a field name
     * differs from the source id it carries; for example, mCallback353 carries id 1. Match them by
     * the constructor, not by name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback355;
    @Nullable
    private final android.view.View.OnClickListener mCallback353;
    @Nullable
    private final android.view.View.OnClickListener mCallback356;
    @Nullable
    private final android.view.View.OnClickListener mCallback357;

    public EvalBdsFragmentOutrepairLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, so it must exceed the largest slot used, which is
        // 11 for custom_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EvalBdsFragmentOutrepairLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which agrees with onFieldChange never
        // reacting. The views follow in the order the parent constructor expects, and each cast
        // throws ClassCastException if the layout's view types change.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[7]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // fragOutRepairLowCarbon and lowCarbonCustom come from tagged slots 4 and 5, so their
        // binding tags are cleared once mapping is done. Views found only by id, such as
        // searchBar, keep their tags.
        this.fragOutRepairLowCarbon.setTag(null);
        this.lowCarbonCustom.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.outListLayout.setTag(null);
        // setRootTag links root to this binding. The forwarders below carry source ids 1 to 5,
        // which must match the cases in _internalCallbackOnClick: ids 1 and 2 call
        // openSearchTypeOne, 3 calls openSearchTypeTwo, 4 calls showOutListLayout and 5 calls
        // showCustomLayout.
        setRootTag(root);
        // listeners
        mCallback354 = new ClickForwarder(this, 2);
        mCallback355 = new ClickForwarder(this, 3);
        mCallback353 = new ClickForwarder(this, 1);
        mCallback356 = new ClickForwarder(this, 4);
        mCallback357 = new ClickForwarder(this, 5);
        // mDirtyFlags starts as all ones, so pending work is reported even before this point. Here
        // it becomes exactly 0x2, and a rebind is scheduled so that the first executeBindings
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 fragment flag is dropped. Nothing
                // is lost, because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or invalidateAll until the next executeBindings zeroes the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.outRepairFragment is accepted, and any other id returns false so the caller
        // knows the variable is not part of this layout. A value of another type throws
        // ClassCastException at the cast.
        if (BR.outRepairFragment == variableId) {
            setOutRepairFragment((com.jy.eval.bds.tree.view.OutRepairFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOutRepairFragment(@Nullable com.jy.eval.bds.tree.view.OutRepairFragment OutRepairFragment) {
        // The field is written before the flag and the rebind, so a click handler that reads
        // mOutRepairFragment sees the new fragment at once.
        this.mOutRepairFragment = OutRepairFragment;
        synchronized(this) {
            // Flag 0x1 marks the fragment as changed. executeBindings does not act on it, so
            // setting a fragment does not re-attach listeners.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable outRepairFragment property are told it changed, even when the
        // same instance is set again.
        notifyPropertyChanged(BR.outRepairFragment);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock. A setter that runs during this pass
            // then sets its flag for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.bds.tree.view.OutRepairFragment outRepairFragment = mOutRepairFragment;
        // Only invalidateAll sets 0x2. A null fragment here does not matter, because the
        // forwarders read the fragment only when a click happens.
        if ((dirtyFlags & 0x2L) != 0) {

                this.fragOutRepairLowCarbon.setOnClickListener(mCallback356);
                this.lowCarbonCustom.setOnClickListener(mCallback357);
                this.mboundView1.setOnClickListener(mCallback353);
                this.mboundView2.setOnClickListener(mCallback354);
                this.mboundView3.setOnClickListener(mCallback355);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mOutRepairFragment into a local once and skips the call when it is
        // null. Clicks before setOutRepairFragment, or after it is set to null, therefore do
        // nothing, and a sourceId outside 1 to 5 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // outRepairFragment != null
                boolean outRepairFragmentJavaLangObjectNull = false;
                // outRepairFragment
                com.jy.eval.bds.tree.view.OutRepairFragment outRepairFragment = mOutRepairFragment;

                outRepairFragmentJavaLangObjectNull = (outRepairFragment) != (null);
                if (outRepairFragmentJavaLangObjectNull) {

                    outRepairFragment.openSearchTypeOne();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // outRepairFragment != null
                boolean outRepairFragmentJavaLangObjectNull = false;
                // outRepairFragment
                com.jy.eval.bds.tree.view.OutRepairFragment outRepairFragment = mOutRepairFragment;

                outRepairFragmentJavaLangObjectNull = (outRepairFragment) != (null);
                if (outRepairFragmentJavaLangObjectNull) {

                    outRepairFragment.openSearchTypeOne();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // outRepairFragment != null
                boolean outRepairFragmentJavaLangObjectNull = false;
                // outRepairFragment
                com.jy.eval.bds.tree.view.OutRepairFragment outRepairFragment = mOutRepairFragment;

                outRepairFragmentJavaLangObjectNull = (outRepairFragment) != (null);
                if (outRepairFragmentJavaLangObjectNull) {

                    outRepairFragment.openSearchTypeTwo();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // outRepairFragment != null
                boolean outRepairFragmentJavaLangObjectNull = false;
                // outRepairFragment
                com.jy.eval.bds.tree.view.OutRepairFragment outRepairFragment = mOutRepairFragment;

                outRepairFragmentJavaLangObjectNull = (outRepairFragment) != (null);
                if (outRepairFragmentJavaLangObjectNull) {

                    outRepairFragment.showOutListLayout();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // outRepairFragment != null
                boolean outRepairFragmentJavaLangObjectNull = false;
                // outRepairFragment
                com.jy.eval.bds.tree.view.OutRepairFragment outRepairFragment = mOutRepairFragment;

                outRepairFragmentJavaLangObjectNull = (outRepairFragment) != (null);
                if (outRepairFragmentJavaLangObjectNull) {

                    outRepairFragment.showCustomLayout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): outRepairFragment
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Wires the material layout's five clickable views to a MaterialFragment supplied as the
 * materialFragment variable. Construction finds eleven views and clears the tags on the root,
 * three unnamed views and three named ones. It then builds five ClickForwarder listeners with ids
 * 1 to 5 and marks everything dirty. The first binding pass (bit 0x2) attaches those listeners and
 * gives recycleView a linear layout manager. _internalCallbackOnClick switches on the id and calls
 * the matching fragment method when a fragment is set. mDirtyFlags, guarded by this, is the state
 * shared by the setter, invalidation and binding pass.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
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
import com.jy.eval.bds.tree.view.MaterialFragment;

public class EvalBdsFragmentMaterialLayoutBindingImpl extends EvalBdsFragmentMaterialLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 7 to 10 are found by id. Slots 1 to 6 are the tagged views cleared in the
        // constructor, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar, 7);
        sViewsWithIds.put(R.id.eval_bds_material_radio_group, 8);
        sViewsWithIds.put(R.id.material_layout, 9);
        sViewsWithIds.put(R.id.material_custom_layout, 10);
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

    public EvalBdsFragmentMaterialLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private EvalBdsFragmentMaterialLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // evalBdsCustom takes slot 5 and evalBdsNavigation slot 4, so argument order is not slot
        // order.
        super(bindingComponent, root, 0
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioGroup) bindings[8]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[9]
                , (android.support.v7.widget.RecyclerView) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
        );
        this.evalBdsCustom.setTag(null);
        this.evalBdsNavigation.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.recycleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback250 = new ClickForwarder(this, 4);
        mCallback249 = new ClickForwarder(this, 3);
        mCallback247 = new ClickForwarder(this, 1);
        mCallback251 = new ClickForwarder(this, 5);
        mCallback248 = new ClickForwarder(this, 2);
        // Must follow the listener assignments so the first pass attaches non-null listeners.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions. This will schedule a new pass on the pending list of binding expressions.
     **/
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1 bit, since only 0x2 drives executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * @return True if any Binding Expression is invalid, false otherwise.
     **/
    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, from setMaterialFragment or invalidation, until
        // executeBindings clears the mask.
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
        if (BR.materialFragment == variableId) {
            // A value that is not a MaterialFragment throws ClassCastException. Any other id
            // returns false and leaves state untouched.
            setMaterialFragment((MaterialFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMaterialFragment(@Nullable MaterialFragment MaterialFragment) {
        this.mMaterialFragment = MaterialFragment;
        synchronized (this) {
            // Bit 0x1 only, so no views are rebound. The callbacks read mMaterialFragment at click
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.materialFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with 0 local fields there are no observed objects to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the mask in one locked step, so changes made during the pass are
            // kept for the next.
            mDirtyFlags = 0;
        }
        com.jy.eval.bds.tree.view.MaterialFragment MaterialFragment = this.mMaterialFragment;
        // Example: after construction the mask is 2, so listeners and the layout manager are
        // installed once. A later setMaterialFragment leaves mask 1, 1 & 2 is 0, and none of this
        // repeats.
        if ((dirtyFlags & 0x2L) != 0) {

            // Listener ids match the switch cases: evalBdsCustom 5, evalBdsNavigation 4,
            // mboundView1 1, mboundView2 2, mboundView3 3.
            this.evalBdsCustom.setOnClickListener(this.mCallback251);
            this.evalBdsNavigation.setOnClickListener(this.mCallback250);
            this.mboundView1.setOnClickListener(this.mCallback247);
            this.mboundView2.setOnClickListener(this.mCallback248);
            this.mboundView3.setOnClickListener(this.mCallback249);
            com.jy.eval.corelib.adapter.ViewBindingAdter.setLayoutManager(this.recycleView, com.jy.eval.corelib.adapter.LayoutManagers.linear());
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // callback functions
    @Nullable
    private final View.OnClickListener mCallback250;
    @Nullable
    private final View.OnClickListener mCallback249;
    @Nullable
    private final View.OnClickListener mCallback247;
    @Nullable
    private final View.OnClickListener mCallback251;
    @Nullable
    private final View.OnClickListener mCallback248;

    /**
     * Ids outside 1 to 5 match no case and are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        switch (sourceId) {
            // Each case reads mMaterialFragment into a local so the null check and the call use
            // one reference. With no fragment set, the click does nothing.
            case 4: {
                // MaterialFragment != null
                boolean MaterialFragmentJavaLangObjectNull = false;
                // MaterialFragment
                com.jy.eval.bds.tree.view.MaterialFragment MaterialFragment = mMaterialFragment;


                MaterialFragmentJavaLangObjectNull = (MaterialFragment) != (null);
                if (MaterialFragmentJavaLangObjectNull) {


                    MaterialFragment.showNavigationLayout();
                }
                break;
            }
            case 3: {
                // MaterialFragment != null
                boolean MaterialFragmentJavaLangObjectNull = false;
                // MaterialFragment
                com.jy.eval.bds.tree.view.MaterialFragment MaterialFragment = mMaterialFragment;


                MaterialFragmentJavaLangObjectNull = (MaterialFragment) != (null);
                if (MaterialFragmentJavaLangObjectNull) {


                    MaterialFragment.startSearchTypeTwo();
                }
                break;
            }
            // Ids 1 and 2 both call startSearchTypeOne, so mboundView1 and mboundView2 act alike.
            // Only mboundView3 (id 3) calls startSearchTypeTwo.
            case 1: {
                // MaterialFragment != null
                boolean MaterialFragmentJavaLangObjectNull = false;
                // MaterialFragment
                com.jy.eval.bds.tree.view.MaterialFragment MaterialFragment = mMaterialFragment;


                MaterialFragmentJavaLangObjectNull = (MaterialFragment) != (null);
                if (MaterialFragmentJavaLangObjectNull) {


                    MaterialFragment.startSearchTypeOne();
                }
                break;
            }
            case 5: {
                // MaterialFragment != null
                boolean MaterialFragmentJavaLangObjectNull = false;
                // MaterialFragment
                com.jy.eval.bds.tree.view.MaterialFragment MaterialFragment = mMaterialFragment;


                MaterialFragmentJavaLangObjectNull = (MaterialFragment) != (null);
                if (MaterialFragmentJavaLangObjectNull) {


                    MaterialFragment.showCustomLayout();
                }
                break;
            }
            case 2: {
                // MaterialFragment != null
                boolean MaterialFragmentJavaLangObjectNull = false;
                // MaterialFragment
                com.jy.eval.bds.tree.view.MaterialFragment MaterialFragment = mMaterialFragment;


                MaterialFragmentJavaLangObjectNull = (MaterialFragment) != (null);
                if (MaterialFragmentJavaLangObjectNull) {


                    MaterialFragment.startSearchTypeOne();
                }
                break;
            }
        }
    }
}

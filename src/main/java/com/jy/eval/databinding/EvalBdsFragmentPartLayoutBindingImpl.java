/*
 * Binds the part layout to a PartFragment so that five clickable views call fragment methods, and
 * gives its RecyclerView a linear layout manager. The constructor maps the tree into 14 slots,
 * passes ten views to the parent, keeps four privately and creates one ClickForwarder per
 * clickable view, with source ids 1 to 5. invalidateAll sets flag 0x2, and the executeBindings
 * that follows attaches the forwarders and the layout manager. Clicks then reach
 * _internalCallbackOnClick, which reads mFragment and calls the method for that id.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import callback.ClickForwarder;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

public class EvalBdsFragmentPartLayoutBindingImpl extends EvalBdsFragmentPartLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * search_bar through container take slots 7 to 13. Slots 0 to 6 are filled from the layout's
     * binding tags, including the RecyclerView at 6, which therefore has no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_bar, 7);
        sViewsWithIds.put(R.id.eval_bds_part_radio_group, 8);
        sViewsWithIds.put(R.id.part_tree_layout, 9);
        sViewsWithIds.put(R.id.flow_layout, 10);
        sViewsWithIds.put(R.id.part_search_layout, 11);
        sViewsWithIds.put(R.id.part_custom_layout, 12);
        sViewsWithIds.put(R.id.container, 13);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback463;
    /**
     * Field names do not match source ids: mCallback462 carries id 1 and mCallback466 carries id
     * 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback464;
    @Nullable
    private final android.view.View.OnClickListener mCallback462;
    @Nullable
    private final android.view.View.OnClickListener mCallback465;
    @Nullable
    private final android.view.View.OnClickListener mCallback466;

    public EvalBdsFragmentPartLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, one more than the highest slot, which is 13 for container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EvalBdsFragmentPartLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Slots 11 and 12 are both FrameLayout, so the argument
        // order alone decides which becomes partSearchLayout and which becomes partCustomLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[8]
            , (com.jy.eval.corelib.view.FlowLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Only views taken from tagged slots have their tags cleared. Views found only by id, such
        // as searchBar and container, keep theirs.
        this.evalBdsPartCarStructure.setTag(null);
        this.evalBdsPartCustom.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.recycleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback463 = new ClickForwarder(this, 2);
        mCallback464 = new ClickForwarder(this, 3);
        mCallback462 = new ClickForwarder(this, 1);
        mCallback465 = new ClickForwarder(this, 4);
        mCallback466 = new ClickForwarder(this, 5);
        // mDirtyFlags starts as all ones, so pending work is already reported before this point.
        // invalidateAll narrows it to 0x2 and schedules the pass that sets up the listeners and
        // the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost,
                // because executeBindings does not act on 0x1.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.fragment is handled, and other ids return false. A value that is not a
        // PartFragment throws ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((com.jy.eval.bds.tree.view.PartFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jy.eval.bds.tree.view.PartFragment Fragment) {
        // The field is assigned before the flag, so click handlers, which read mFragment directly,
        // see the new fragment at once.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable fragment property are notified even when the same fragment is
        // set again.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock keeps a concurrent setter's flag for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.bds.tree.view.PartFragment fragment = mFragment;
        // Listener and layout-manager setup run only when 0x2 is set, and only invalidateAll sets
        // it. A fragment change alone re-runs none of it.
        if ((dirtyFlags & 0x2L) != 0) {

                this.evalBdsPartCarStructure.setOnClickListener(mCallback465);
                this.evalBdsPartCustom.setOnClickListener(mCallback466);
                this.mboundView1.setOnClickListener(mCallback462);
                this.mboundView2.setOnClickListener(mCallback463);
                this.mboundView3.setOnClickListener(mCallback464);
                // Each full invalidation applies LayoutManagers.linear() to recycleView again
                // through ViewBindingAdter.setLayoutManager.
                ViewBindingAdter.setLayoutManager(this.recycleView, LayoutManagers.linear());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mFragment into a local and skips the call when it is null, so clicks
        // before setFragment do nothing. Ids outside 1 to 5 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.jy.eval.bds.tree.view.PartFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.openVehicleSearch();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.jy.eval.bds.tree.view.PartFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.openVehicleSearch();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.jy.eval.bds.tree.view.PartFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.openPartSearch();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.jy.eval.bds.tree.view.PartFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.showStructureTree();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.jy.eval.bds.tree.view.PartFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.showCustomLayout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}

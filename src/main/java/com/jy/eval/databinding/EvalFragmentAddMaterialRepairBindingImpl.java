/*
 * Implements the add-material repair binding, which binds no expressions: every view is reached by
 * id and the fragment variable is only stored. The constructor maps the views into an array,
 * passes them to the parent in its parameter order and marks a full invalidation. executeBindings
 * just takes and clears the dirty flags under the object lock, so rebinds change no view state.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;

public class EvalFragmentAddMaterialRepairBindingImpl extends EvalFragmentAddMaterialRepairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.fuliao, 2);
        sViewsWithIds.put(R.id.fuliaoLine, 3);
        sViewsWithIds.put(R.id.jidian, 4);
        sViewsWithIds.put(R.id.jidianLine, 5);
        sViewsWithIds.put(R.id.tab_line, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;
    public EvalFragmentAddMaterialRepairBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, the root at index 0 plus the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EvalFragmentAddMaterialRepairBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.support.v4.view.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's binding tag once mapBindings has used it to place the view in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; nothing reads the bits except hasPendingBindings, which
                // reports true until executeBindings runs.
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
        if (BR.addMaterialRepairFragment == variableId) {
            setAddMaterialRepairFragment((com.jy.eval.fasteval.addmaterial.view.AddMaterialRepairFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddMaterialRepairFragment(@Nullable com.jy.eval.fasteval.addmaterial.view.AddMaterialRepairFragment AddMaterialRepairFragment) {
        // Stores the reference only; it sets no dirty bit and requests no rebind, so a call here
        // leaves hasPendingBindings unchanged.
        this.mAddMaterialRepairFragment = AddMaterialRepairFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock is all a rebind does here, after which
            // hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

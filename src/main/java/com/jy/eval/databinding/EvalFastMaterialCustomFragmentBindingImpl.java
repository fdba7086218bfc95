/*
 * Binds the material-entry form: mapBindings locates seven views, and the only binding work is
 * attaching a ClickForwarder to materialSureAddTv. The saver variable changes no view. The click
 * handler reads mTextClickListener at tap time, so setting or replacing the saver needs no rebind
 * of the listener.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;

import callback.ClickForwarder;

/**
 * Its only behaviour is forwarding clicks on materialSureAddTv to the MaterialSaver, whose save() submits the material.
 */
public class EvalFastMaterialCustomFragmentBindingImpl extends EvalFastMaterialCustomFragmentBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 6 hold views that have ids but no expressions; slot 0 is the root ScrollView and
     * slot 1 the bound add button, for 7 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.material_name_et, 2);
        sViewsWithIds.put(R.id.material_unit_price_et, 3);
        sViewsWithIds.put(R.id.material_num_et, 4);
        sViewsWithIds.put(R.id.material_remark_et, 5);
        sViewsWithIds.put(R.id.material_remark_num_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Created once with source id 1 and installed on materialSureAddTv during a full invalidate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public EvalFastMaterialCustomFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EvalFastMaterialCustomFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (com.jy.eval.iflylib.EditTextWithIfly) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.jy.eval.corelib.view.TextViewTheme) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        // Only the root and the add button were tagged for binding, so only their tags are
        // cleared.
        this.materialSureAddTv.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickForwarder(this, 1);
        // Queues the first pass, which attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit and the only bit executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, including the all-ones initial value.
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
        if (BR.textClickListener == variableId) {
            setTextClickListener((com.jy.eval.fasteval.custom.view.fragment.FastEvalMaterialCustomFragment.MaterialSaver) variable);
        }
        else {
            // Returns false for any other id so callers know this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextClickListener(@Nullable com.jy.eval.fasteval.custom.view.fragment.FastEvalMaterialCustomFragment.MaterialSaver TextClickListener) {
        this.mTextClickListener = TextClickListener;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings acts only on 0x2, so this pass updates no
            // view; the new saver is still used because the click handler reads the field
            // directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so bits set by a concurrent setter
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.fasteval.custom.view.fragment.FastEvalMaterialCustomFragment.MaterialSaver textClickListener = mTextClickListener;
        // Bit 0x2 is set only by invalidateAll or the initial all-ones value, so the listener is
        // reattached only on a full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {

            this.materialSureAddTv.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.jy.eval.fasteval.custom.view.fragment.FastEvalMaterialCustomFragment.MaterialSaver textClickListener = mTextClickListener;
        // textClickListener != null
        boolean textClickListenerJavaLangObjectNull = false;


        textClickListenerJavaLangObjectNull = (textClickListener) != (null);
        // A tap before any saver is set, or after it is set to null, is ignored.
        if (textClickListenerJavaLangObjectNull) {
            textClickListener.save();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}

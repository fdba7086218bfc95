/*
 * Connects three tappable views of the repair form to a FastEvalRepairCustomFragment.ClickHandler.
 * Each view gets its own ClickForwarder with ids 1 to 3, and _internalCallbackOnClick routes each
 * id to a handler method. No model object is observed, so executeBindings only attaches the
 * listeners, and only on the full-refresh flag 0x2 that invalidateAll sets from the constructor.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.fasteval.custom.view.fragment.FastEvalRepairCustomFragment;

import callback.ClickForwarder;

public class EvalFastRepairCustomFragmentBindingImpl extends EvalFastRepairCustomFragmentBinding implements callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views 4 to 9 are found by id, while slots 1 to 3 hold the clickable views that
        // mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.repair_level_title_tv, 4);
        sViewsWithIds.put(R.id.repair_name_et, 5);
        sViewsWithIds.put(R.id.repair_unit_price_tv, 6);
        sViewsWithIds.put(R.id.eval_repair_price_et, 7);
        sViewsWithIds.put(R.id.repair_remark_et, 8);
        sViewsWithIds.put(R.id.repair_remark_num_tv, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;

    public EvalFastRepairCustomFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, with slot 0 for the root ScrollView and slots 1 to 9 for the nine views
        // passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EvalFastRepairCustomFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0, because no observable variable is bound; this is why onFieldChange
        // below has no cases.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (com.jy.eval.iflylib.EditTextWithIfly) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.jy.eval.corelib.view.TextViewTheme) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views have their tags cleared; the views found by id carry no binding
        // tag.
        this.repairLevelTv.setTag(null);
        this.repairWorkTypeTv.setTag(null);
        this.sureAddTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new ClickForwarder(this, 1);
        // Ids 2 and 3 pair with cases 2 and 3 in _internalCallbackOnClick; repairLevelTv gets id 2
        // and sureAddTv gets id 3 in executeBindings.
        mCallback83 = new ClickForwarder(this, 2);
        mCallback84 = new ClickForwarder(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit alone, which is the only bit that executeBindings
                // acts on.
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
        // textClickListener is the only variable here; any other id returns false.
        if (BR.textClickListener == variableId) {
            setTextClickListener((FastEvalRepairCustomFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTextClickListener(@Nullable FastEvalRepairCustomFragment.ClickHandler TextClickListener) {
        this.mTextClickListener = TextClickListener;
        synchronized(this) {
            // Sets 0x1, which no branch in executeBindings tests, because the handler is read at
            // tap time instead of being pushed into views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so every field change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.fasteval.custom.view.fragment.FastEvalRepairCustomFragment.ClickHandler textClickListener = mTextClickListener;

        // Attaches the three listeners once per full refresh; replacing the handler later needs no
        // new listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.repairLevelTv.setOnClickListener(mCallback83);
            this.repairWorkTypeTv.setOnClickListener(mCallback82);
            this.sureAddTv.setOnClickListener(mCallback84);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the ClickForwarder: 1 for the work-type view, 2 for the
        // repair-level view, and 3 for the confirm view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // textClickListener
                com.jy.eval.fasteval.custom.view.fragment.FastEvalRepairCustomFragment.ClickHandler textClickListener = mTextClickListener;
                // textClickListener != null
                boolean textClickListenerJavaLangObjectNull = false;



                textClickListenerJavaLangObjectNull = (textClickListener) != (null);
                if (textClickListenerJavaLangObjectNull) {




                    // Reached only with a non-null handler; with none set, tapping the work-type
                    // view does nothing.
                    textClickListener.selectWorkType();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // textClickListener
                com.jy.eval.fasteval.custom.view.fragment.FastEvalRepairCustomFragment.ClickHandler textClickListener = mTextClickListener;
                // textClickListener != null
                boolean textClickListenerJavaLangObjectNull = false;



                textClickListenerJavaLangObjectNull = (textClickListener) != (null);
                if (textClickListenerJavaLangObjectNull) {




                    // Runs for taps on repairLevelTv, whose listener carries id 2.
                    textClickListener.selectRepairLevel();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // textClickListener
                com.jy.eval.fasteval.custom.view.fragment.FastEvalRepairCustomFragment.ClickHandler textClickListener = mTextClickListener;
                // textClickListener != null
                boolean textClickListenerJavaLangObjectNull = false;



                textClickListenerJavaLangObjectNull = (textClickListener) != (null);
                if (textClickListenerJavaLangObjectNull) {




                    // Runs for taps on sureAddTv, whose listener carries id 3.
                    textClickListener.saveAndClose();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}

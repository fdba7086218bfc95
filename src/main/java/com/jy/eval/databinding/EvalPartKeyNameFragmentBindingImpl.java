/*
 * Binds a keyword search layout to a PartKeywordViewModel and an EvalTypeItemAdapter. contentEt
 * shows vm.keyword and writes user edits back to it, keyWordRecyclerview gets the adapter on a
 * five-column grid, and a click on searchTv calls the view model's onSearchClick. The setters and
 * the observed keyword field only set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the binding's lock and updates only the views whose bits
 * are set. Bit 0x8 is the full rebind and is the only one that installs the text watcher, layout
 * manager and click listener.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.business.part.adapter.EvalTypeItemAdapter;
import com.jy.eval.business.part.viewmodel.PartKeywordViewModel;
import com.jy.eval.corelib.adapter.LayoutManagers;
import com.jy.eval.corelib.adapter.ViewBindingAdter;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;

public class EvalPartKeyNameFragmentBindingImpl extends EvalPartKeyNameFragmentBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Writes the text of contentEt back into vm.keyword
    private InverseBindingListener contentEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(contentEt);
            // localize variables for thread safety
            // vm
            PartKeywordViewModel vm = mEvalPartKeyVM;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            // With no view model, or a null keyword field, the typed text is dropped and nothing
            // is written.
            if (vmJavaLangObjectNull) {
                // vm.keyword
                ObservableField<String> vmKeyword = vm.keyword;
                // vm.keyword != null
                boolean vmKeywordJavaLangObjectNull = false;

                vmKeywordJavaLangObjectNull = (vmKeyword) != (null);
                if (vmKeywordJavaLangObjectNull) {
                    // When set stores a new value it notifies the field's listeners, so with slot
                    // 0 registered on this field bit 0x1 is marked and the next pass pushes the
                    // value into contentEt.
                    vmKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built once in the constructor and attached on each full rebind, so searchTv always gets this
     * same listener instance.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback437;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 0x8
     * before the first pass.
     */
    private long mDirtyFlags = -1l;

    private EvalPartKeyNameFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // The 1 is the count of observable slots, with slot 0 following vm.keyword; bindings index
        // 1 is contentEt, 3 keyWordRecyclerview, 2 searchTv and 0 the LinearLayout kept in
        // mboundView0.
        super(bindingComponent, root, 1
                , (com.jy.eval.iflylib.EditTextWithIfly) bindings[1]
                , (android.support.v7.widget.RecyclerView) bindings[3]
                , (com.jy.eval.corelib.view.TextViewTheme) bindings[2]
        );
        this.contentEt.setTag(null);
        this.keyWordRecyclerview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback437 = new ClickForwarder(this, 1);
        invalidateAll();
    }
    public EvalPartKeyNameFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root for 4 bound views and returns them in an array indexed as the
        // private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x8 on its own selects every branch in
            // executeBindings; each mask there includes it.
            mDirtyFlags = 0x8L;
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
        if (BR.adpter == variableId) {
            setAdpter((EvalTypeItemAdapter) variable);
        }
        else if (BR.evalPartKeyVM == variableId) {
            setEvalPartKeyVM((PartKeywordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdpter(@Nullable EvalTypeItemAdapter Adpter) {
        this.mAdpter = Adpter;
        synchronized(this) {
            // Bit 0x2 limits the next pass to resetting the RecyclerView adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adpter);
        super.requestRebind();
    }
    @Override
    public void setEvalPartKeyVM(@Nullable PartKeywordViewModel EvalPartKeyVM) {
        this.mEvalPartKeyVM = EvalPartKeyVM;
        synchronized(this) {
            // Bit 0x4 rereads vm.keyword and moves slot 0 onto it, since a new view model has its
            // own field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.evalPartKeyVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only slot; events from any other slot id return false.
            case 0 :
                return onChangeEvalPartKeyVMKeyName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvalPartKeyVMKeyName(ObservableField<String> EvalPartKeyVMKeyName, int fieldId) {
        // Only BR._all marks the keyword dirty. Every other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means changes that arrive during
            // the pass set fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvalTypeItemAdapter adpter = mAdpter;
        PartKeywordViewModel eval = mEvalPartKeyVM;
        java.lang.String evalKeywordGet = null;

        // Example: a keyword change alone gives 0x1, so this branch and the setText run, while the
        // 0x8 and 0xa branches are skipped.
        if ((dirtyFlags & 0xd) != 0) {
            // read eval.keyword
            ObservableField<String> evalKeyword = null;
            if (eval != null) {
                evalKeyword = eval.keyword;
            }
            // Moves slot 0's listener to the current keyword field, or removes it when the view
            // model or field is null.
            updateRegistration(0, evalKeyword);

            // read eval.keyword.get()
            if (evalKeyword != null) {
                evalKeywordGet = evalKeyword.get();
            }
        }
        if ((dirtyFlags & 0xd) != 0) {
            // A null view model or keyword leaves evalKeywordGet null, and that null is passed as
            // the text.
            TextViewBindingAdapter.setText(this.contentEt, evalKeywordGet);
        }
        if ((dirtyFlags & 0x8) != 0) {
            // Installs contentEtandroidTextAttrChanged as the only callback, which carries user
            // edits back to vm.keyword.
            TextViewBindingAdapter.setTextWatcher(this.contentEt, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    contentEtandroidTextAttrChanged);
            ViewBindingAdter.setLayoutManager(this.keyWordRecyclerview, LayoutManagers.grid(5));
            this.searchTv.setOnClickListener(mCallback437);
        }
        // 0xa means adpter changed or full rebind; a null adpter is passed through as is.
        if ((dirtyFlags & 0xa) != 0) {
            this.keyWordRecyclerview.setAdapter(adpter);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // eval
        PartKeywordViewModel eval = mEvalPartKeyVM;
        // eval != null
        boolean evalJavaLangObjectNull = false;

        // sourceId is ignored because searchTv is the only click source; with no view model the
        // click does nothing.
        evalJavaLangObjectNull = (eval) != (null);
        if (evalJavaLangObjectNull) {
            eval.onSearchClick();
        }
    }
}

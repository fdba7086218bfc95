/*
 * Routes clicks on the type, level and area views of the custom factory form to a
 * FastEvalFactoryCustomActivity.ClickHandler. Each of the three views gets a ClickForwarder with
 * its own source id. _internalCallbackOnClick turns that id into a call to showTypePicker,
 * showLevelPicker or openProPicker on the handler set at click time. The 0x2 flag from
 * invalidateAll makes the first executeBindings attach the forwarders, while setClickListener only
 * raises 0x1, which needs no view work.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.fasteval.factory.view.FastEvalFactoryCustomActivity;

public class EvalFastFactoryCustomActivityBindingImpl extends EvalFastFactoryCustomActivityBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4 to 10 hold the views that have only an id. They come after root slot 0 and the
        // three tagged clickable views in slots 1 to 3, so 11 slots are requested from
        // mapBindings.
        sViewsWithIds.put(R.id.factory_name_tv, 4);
        sViewsWithIds.put(R.id.factory_type_layout, 5);
        sViewsWithIds.put(R.id.factory_type_line, 6);
        sViewsWithIds.put(R.id.factory_address_tv, 7);
        sViewsWithIds.put(R.id.factory_remark_tv, 8);
        sViewsWithIds.put(R.id.factory_link_tv, 9);
        sViewsWithIds.put(R.id.factory_phone_tv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback158;
    @Nullable
    private final View.OnClickListener mCallback159;
    @Nullable
    private final View.OnClickListener mCallback157;

    public EvalFastFactoryCustomActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EvalFastFactoryCustomActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the superclass's parameter order: slot 7 (factory_address_tv)
        // comes first and slot 1 (the type view) last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.factoryAreaTv.setTag(null);
        this.factoryLevelTv.setTag(null);
        this.factoryTypeTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback158 = new ClickForwarder(this, 2);
        mCallback159 = new ClickForwarder(this, 3);
        mCallback157 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only clickListener is accepted; other ids return false and change nothing.
        if (BR.clickListener == variableId) {
            setClickListener((FastEvalFactoryCustomActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable FastEvalFactoryCustomActivity.ClickHandler ClickListener) {
        // The forwarders read this field on every click, so the new handler applies to the next
        // click without the views being touched.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets the flags under the lock, so flags raised during this pass
        // start another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.fasteval.factory.view.FastEvalFactoryCustomActivity.ClickHandler clickListener = mClickListener;
        // True only after invalidateAll. A pass with flags of 0x1 alone attaches nothing; a pass
        // with 0x2 or 0x3 attaches all three forwarders.
        if ((dirtyFlags & 0x2L) != 0) {
            this.factoryAreaTv.setOnClickListener(mCallback159);
            this.factoryLevelTv.setOnClickListener(mCallback158);
            this.factoryTypeTv.setOnClickListener(mCallback157);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        com.jy.eval.fasteval.factory.view.FastEvalFactoryCustomActivity.ClickHandler clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // With no handler set the click is dropped, and a sourceId other than 1 to 3 matches no
        // case in the switch.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            switch(sourceId) {
                case 3: {
                    clickListener.openProPicker();
                    break;
                }
                case 2: {
                    clickListener.showLevelPicker();
                    break;
                }
                case 1: {
                    clickListener.showTypePicker();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}

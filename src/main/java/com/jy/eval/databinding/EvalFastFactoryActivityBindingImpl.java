/*
 * Wires five clickable views of the factory search layout to a
 * FastEvalRepairFactoryActivity.ClickHandler. Each view gets a ClickForwarder built with its own
 * source id. A click comes back into _internalCallbackOnClick, which switches on that id and calls
 * the matching method on whatever handler is set at that moment. executeBindings attaches the
 * forwarders only when the 0x2 flag from invalidateAll is set, so they are attached on the first
 * pass. setClickListener only sets 0x1, because changing the handler needs no view update.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import callback.ClickForwarder;
import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.fasteval.factory.view.FastEvalRepairFactoryActivity;

public class EvalFastFactoryActivityBindingImpl extends EvalFastFactoryActivityBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with no binding expression get slots 6 to 12. Slots 1 to 5 hold the tagged
        // clickable views and slot 0 the root, which gives the 13 passed to mapBindings.
        sViewsWithIds.put(R.id.content_et, 6);
        sViewsWithIds.put(R.id.factory_brand_layout, 7);
        sViewsWithIds.put(R.id.factory_brand_check_box, 8);
        sViewsWithIds.put(R.id.factory_brand_line, 9);
        sViewsWithIds.put(R.id.tip_tv, 10);
        sViewsWithIds.put(R.id.replace_view_layout, 11);
        sViewsWithIds.put(R.id.flow_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback362;
    @Nullable
    private final View.OnClickListener mCallback359;
    @Nullable
    private final View.OnClickListener mCallback363;
    @Nullable
    private final View.OnClickListener mCallback360;
    @Nullable
    private final View.OnClickListener mCallback361;

    public EvalFastFactoryActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EvalFastFactoryActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[9]
            , (com.jy.eval.corelib.view.FlowLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (com.jy.eval.corelib.view.TextViewTheme) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.comcodeSearchTv.setTag(null);
        this.factoryAreaTv.setTag(null);
        this.levelSearchTv.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.searchTv.setTag(null);
        this.typeSearchTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback362 = new ClickForwarder(this, 4);
        mCallback359 = new ClickForwarder(this, 1);
        mCallback363 = new ClickForwarder(this, 5);
        mCallback360 = new ClickForwarder(this, 2);
        mCallback361 = new ClickForwarder(this, 3);
        // Runs after the forwarders exist, so the first executeBindings has listeners to attach.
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
        // Only the clickListener variable is known; any other id leaves the state unchanged and
        // returns false.
        if (BR.clickListener == variableId) {
            setClickListener((FastEvalRepairFactoryActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable FastEvalRepairFactoryActivity.ClickHandler ClickListener) {
        // Clicks read this field directly, so the new handler takes effect for the next click even
        // before any rebind.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the clickListener property and schedules executeBindings, which
        // clears 0x1 without touching the views.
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
        // Copies and zeroes the flags under the lock, so flags that another thread sets after this
        // point trigger a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jy.eval.fasteval.factory.view.FastEvalRepairFactoryActivity.ClickHandler clickListener = mClickListener;
        // Only invalidateAll sets this bit. Flags of 0x1 alone, from setClickListener, skip this
        // block. Flags of 0x3, from calling setClickListener before the first pass, attach all
        // five forwarders.
        if ((dirtyFlags & 0x2L) != 0) {
            this.comcodeSearchTv.setOnClickListener(mCallback359);
            this.factoryAreaTv.setOnClickListener(mCallback361);
            this.levelSearchTv.setOnClickListener(mCallback362);
            this.searchTv.setOnClickListener(mCallback363);
            this.typeSearchTv.setOnClickListener(mCallback360);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read once per click, so a handler replaced between clicks is picked up and a null
        // handler makes the click do nothing; an unknown sourceId also does nothing.
        com.jy.eval.fasteval.factory.view.FastEvalRepairFactoryActivity.ClickHandler clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            switch(sourceId) {
                case 4: {
                    clickListener.onLevelClick();
                    break;
                }
                case 1: {
                    clickListener.onSourceClick();
                    break;
                }
                case 3: {
                    clickListener.onProClick();
                    break;
                }
                case 5: {
                    clickListener.onSearchClick();
                    break;
                }
                case 2: {
                    clickListener.onTypeClick();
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

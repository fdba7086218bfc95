/*
 * Binds a scroll-view form layout to one click-listener object. Three clickable text views (work
 * type, repair level, confirm-add) each get a ClickForwarder that carries an id from 1 to 3.
 * Clicks come back through _internalCallbackOnClick, which picks the matching listener method by
 * that id. The listener is set through setTextClickListener or setVariable and is read only when a
 * click happens, so replacing it needs no view update. Dirty bit 0x2 drives the one-time wiring of
 * the three click handlers in executeBindings.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import callback.ClickForwarder;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.repair.view.EvalRepairCustomFragment;
import com.jy.eval.corelib.view.TextViewTheme;
import com.jy.eval.iflylib.EditTextWithIfly;

public class EvalRepairCustomFragmentBindingImpl extends EvalRepairCustomFragmentBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids get the fixed slots 4 to 9 in the bindings array; slots 0 to 3 are
        // the tagged views that this class binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.repair_level_title_tv, 4);
        sViewsWithIds.put(R.id.repair_name_et, 5);
        sViewsWithIds.put(R.id.repair_unit_price_tv, 6);
        sViewsWithIds.put(R.id.eval_repair_price_et, 7);
        sViewsWithIds.put(R.id.repair_remark_et, 8);
        sViewsWithIds.put(R.id.repair_remark_num_tv, 9);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback289;
    @Nullable
    private final View.OnClickListener mCallback287;
    @Nullable
    private final View.OnClickListener mCallback288;

    public EvalRepairCustomFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 10 must cover every index used in the constructor below, 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EvalRepairCustomFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange returns false for every input.
        super(bindingComponent, root, 0
            , (EditText) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (EditText) bindings[5]
            , (EditTextWithIfly) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextViewTheme) bindings[3]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // The views were located through their binding tags; once they are held in fields, the
        // tags are cleared.
        this.mboundView0.setTag(null);
        this.repairLevelTv.setTag(null);
        this.repairWorkTypeTv.setTag(null);
        this.sureAddTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback289 = new ClickForwarder(this, 3);
        mCallback287 = new ClickForwarder(this, 1);
        mCallback288 = new ClickForwarder(this, 2);
        // Sets the full-refresh bit so the first executeBindings attaches the click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped; 0x2 is the only
                // bit executeBindings acts on.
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
        if (BR.textClickListener == variableId) {
            setTextClickListener((EvalRepairCustomFragment.TextClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextClickListener(@Nullable EvalRepairCustomFragment.TextClickListener TextClickListener) {
        this.mTextClickListener = TextClickListener;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings ignores it; the new listener still
            // takes effect because click handling reads mTextClickListener at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under the lock, so a bit set by a setter during
            // binding survives for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        EvalRepairCustomFragment.TextClickListener TextClickListener = mTextClickListener;
        // This runs only after invalidateAll, so the handlers are attached once per full refresh
        // rather than on every listener change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.repairLevelTv.setOnClickListener(mCallback288);
            this.repairWorkTypeTv.setOnClickListener(mCallback287);
            this.sureAddTv.setOnClickListener(mCallback289);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        EvalRepairCustomFragment.TextClickListener listener;
        // Each case reads the current listener and does nothing when it is null, so clicks before
        // a listener is set are ignored.
        switch(sourceId) {
            case 1: {
                listener = mTextClickListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.workTypeClick();
                }
                break;
            }
            case 2: {
                listener = mTextClickListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.repairLevelClick();
                }
                break;
            }
            case 3: {
                listener = mTextClickListener;
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.repairAddClick();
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

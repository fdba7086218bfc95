/*
 * Connects the three radio buttons of the vechicle popup layout to the bindable click listener.
 * The constructor resolves thirteen views into a bindings array and hands the typed views to the
 * base class. It also creates three ClickForwarder objects with ids 1 to 3. executeBindings
 * attaches these to the buttons, and each click returns through _internalCallbackOnClick, which
 * forwards it to whatever mClick holds at that moment. mDirtyFlags records pending work with bit
 * 0x1 for a new listener and bit 0x2 for a full refresh, and only the full refresh changes any
 * view.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import callback.ClickForwarder;

import com.jy.eval.BR;
import com.jy.eval.R;

public class EvalPopupWindowVechicleLayoutBindingImpl extends EvalPopupWindowVechicleLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0 to 3 are not listed here; those
        // are the root and the three radio buttons whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_tilte, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.dialog_ppmc, 6);
        sViewsWithIds.put(R.id.dialog_serial, 7);
        sViewsWithIds.put(R.id.dialog_group, 8);
        sViewsWithIds.put(R.id.rg_tab, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.dialog_button, 12);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback37;
    @Nullable
    private final View.OnClickListener mCallback38;
    @Nullable
    private final View.OnClickListener mCallback36;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public EvalPopupWindowVechicleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 to 12 as used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EvalPopupWindowVechicleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 serialRb, 2 groupRb, 3 vechicleRb and 0 the root RelativeLayout; the
        // remaining slots come from sViewsWithIds.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (Button) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (RadioButton) bindings[2]
            , (View) bindings[11]
            , (RadioGroup) bindings[9]
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[3]
            , (ViewPager) bindings[10]
            );
        // Clears the tags of the views in slots 0 to 3 once they have been mapped; setRootTag then
        // tags the root with this binding.
        this.groupRb.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serialRb.setTag(null);
        this.vechicleRb.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new ClickForwarder(this, 2);
        mCallback38 = new ClickForwarder(this, 3);
        mCallback36 = new ClickForwarder(this, 1);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass, which
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; the 0x2 pass
                // already covers everything executeBindings does.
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
        // Any other variable id returns false, which tells the caller this layout has no such
        // variable.
        if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets only 0x1, which executeBindings never tests, because clicks read mClick when
            // they happen. Example: flags 0 become 0x1, and 0x1 & 0x2 is 0, so the next pass
            // attaches nothing and the new listener still takes effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter running during the pass marks
            // a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // Only the full-refresh bit attaches the listeners; a listener change on its own (0x1)
        // leaves them in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.groupRb.setOnClickListener(mCallback37);
            this.serialRb.setOnClickListener(mCallback36);
            this.vechicleRb.setOnClickListener(mCallback38);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The three cases behave the same way: each reads mClick once into a local, does nothing
        // if it is null, and otherwise passes the clicked view on. The id only tells which button
        // fired.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here (localFieldCount is 0), so a field change never
        // triggers a rebind.
        return false;
    }
}

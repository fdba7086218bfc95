/*
 * Binds the 30 views of the voice-evaluation fragment layout to typed fields, and holds a single
 * VoiceEvalFragment variable. The constructor lets mapBindings fill a slot array from the view
 * tree and passes those views to the superclass fields by index. It then calls invalidateAll,
 * which sets the only dirty bit and schedules a rebind. executeBindings reads no variables and
 * only clears the dirty flags. setVoiceEvalFragment stores the fragment in the inherited field
 * without marking anything dirty.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;

public class EvalFragmentVoiceEvalBindingImpl extends EvalFragmentVoiceEvalBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is the root
        // RelativeLayout, so the ids take slots 1 to 29, which is why mapBindings is asked for 30
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_layout, 1);
        sViewsWithIds.put(R.id.search_ic, 2);
        sViewsWithIds.put(R.id.showVoiceLayout, 3);
        sViewsWithIds.put(R.id.searchKeyEdit, 4);
        sViewsWithIds.put(R.id.select_layout, 5);
        sViewsWithIds.put(R.id.front, 6);
        sViewsWithIds.put(R.id.down, 7);
        sViewsWithIds.put(R.id.carImgBack, 8);
        sViewsWithIds.put(R.id.carImgFront, 9);
        sViewsWithIds.put(R.id.customeDrawLayout, 10);
        sViewsWithIds.put(R.id.clickPartLayout, 11);
        sViewsWithIds.put(R.id.left_top, 12);
        sViewsWithIds.put(R.id.top, 13);
        sViewsWithIds.put(R.id.right_top, 14);
        sViewsWithIds.put(R.id.left_center, 15);
        sViewsWithIds.put(R.id.center, 16);
        sViewsWithIds.put(R.id.right_center, 17);
        sViewsWithIds.put(R.id.left_bottom, 18);
        sViewsWithIds.put(R.id.bottom, 19);
        sViewsWithIds.put(R.id.right_bottom, 20);
        sViewsWithIds.put(R.id.emptyView, 21);
        sViewsWithIds.put(R.id.voiceLayoutPartent, 22);
        sViewsWithIds.put(R.id.voiceLayout, 23);
        sViewsWithIds.put(R.id.pushToVoiceLayout, 24);
        sViewsWithIds.put(R.id.pushToVoiceCircle, 25);
        sViewsWithIds.put(R.id.pushToVoice, 26);
        sViewsWithIds.put(R.id.pushToVoiceTips, 27);
        sViewsWithIds.put(R.id.mResultText, 28);
        sViewsWithIds.put(R.id.mResultTextHint, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EvalFragmentVoiceEvalBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array indexed by the slots above; the private
        // constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private EvalFragmentVoiceEvalBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. The view arguments follow the superclass
        // parameter order, not slot order: for example, slot 19 (R.id.bottom) comes first. Each
        // cast must match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (com.jy.eval.fasteval.customeview.DrawLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run after every field is assigned, because it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 is the only flag this layout has. This
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed a change; this layout has
            // no included child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.voiceEvalFragment. An object of the wrong type
        // under that id throws ClassCastException at the cast.
        if (BR.voiceEvalFragment == variableId) {
            setVoiceEvalFragment((com.jy.eval.fasteval.voiceeval.VoiceEvalFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoiceEvalFragment(@Nullable com.jy.eval.fasteval.voiceeval.VoiceEvalFragment VoiceEvalFragment) {
        // Sets no dirty bit and requests no rebind, so assigning a fragment changes no view.
        this.mVoiceEvalFragment = VoiceEvalFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the clear happen together under the lock, so a bit set by a concurrent
        // setter cannot slip between them. No view in this layout depends on a flag, so the method
        // ends here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}

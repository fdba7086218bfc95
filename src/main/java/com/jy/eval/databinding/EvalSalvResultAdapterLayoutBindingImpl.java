/*
 * Binds one result row to an EvalSalv record. The setters store a variable, set a dirty bit and
 * request a rebind. The record is also registered as observable field 0, so its property-change
 * notifications reach onFieldChange and set bits as well. executeBindings takes and clears the
 * bits, then checks masks to decide which views to refresh: the name, the "¥"-prefixed price, the
 * add or added icon chosen from isAddFlag, and the click listener on the RelativeLayout. Clicks
 * pass through a ClickForwarder to _internalCallbackOnClick, which reads the current record,
 * position and listener at click time.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.salv.view.EvalSalvResultFragment;
import com.jy.eval.table.model.EvalSalv;

import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;

public class EvalSalvResultAdapterLayoutBindingImpl extends EvalSalvResultAdapterLayoutBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here is found through its binding tag: root in slot 0, name in 1, price in 2,
        // the clickable RelativeLayout in 3, the icon in 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback296;

    public EvalSalvResultAdapterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EvalSalvResultAdapterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 means only the EvalSalv variable is observed, as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.addImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.projectNameTv.setTag(null);
        this.referenceTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback296 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit. It belongs to every mask in executeBindings, so
                // all views refresh and the listener is attached.
                mDirtyFlags = 0x10L;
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
        // The ids come from BR. Any unknown id sets nothing and returns false.
        if (BR.evalSalv == variableId) {
            setEvalSalv((EvalSalv) variable);
        }
        else if (BR.position == variableId) {
            // Unboxing the Integer means a null position throws a NullPointerException.
            setPosition((Integer) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((EvalSalvResultFragment.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvalSalv(@Nullable EvalSalv EvalSalv) {
        // Moves the observer from the previous record to the new one, so only changes to the
        // current record mark this row dirty.
        updateRegistration(0, EvalSalv);
        this.mEvalSalv = EvalSalv;
        synchronized(this) {
            // Bit 0x1 belongs to both the text mask 0x11 and the icon mask 0x19, so a new record
            // refreshes all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evalSalv);
        super.requestRebind();
    }
    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            // No view update tests 0x2. The new position only takes effect when a click reads
            // mPosition.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable EvalSalvResultFragment.ItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x4 is also absent from every mask; the listener is read only when a click
            // happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEvalSalv((EvalSalv) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvalSalv(EvalSalv EvalSalv, int fieldId) {
        // BR._all means the whole object changed, and it is handled like a newly set record.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.referencePrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // evalSalv
        EvalSalv evalSalv = mEvalSalv;
        // position
        int position = mPosition;
        // itemClickListener
        EvalSalvResultFragment.ItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;

        // With a null listener the click is dropped. Otherwise the listener gets the clicked view,
        // the record (which may be null) and the last position set.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.addSalvData(view, evalSalv, position);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvalSalv evalSalv = mEvalSalv;
        int position = mPosition;
        EvalSalvResultFragment.ItemClickListener itemClickListener = mItemClickListener;
        java.lang.String stringValueOfEvalSalvReferencePrice = null;
        java.lang.String evalSalvIsAddFlag = null;
        java.lang.String stringValueOfReferencePrice = null;
        String evalSalvAddImg = null;
        java.lang.String evalSalvSalvProjectName = null;
        java.lang.Double evalSalvReferencePrice = null;
        boolean evalSalvIsAddFlagEval1 = false;
        android.graphics.drawable.Drawable evalSalvAddImgJavaLangObjectNullEvalSalvAddImgEvalAddedAddImgDrawableEvalAddDrawable = null;

        // 0x19 combines full invalidate (0x10), the record (0x1) and referencePrice (0x8); any of
        // them re-derives the icon.
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs on full invalidation or a record change. For example, a price of 1250.5 gives
            // "¥1250.5", and a null record or a null price goes through safeUnbox as 0.0 and gives
            // "¥0.0".
            if ((dirtyFlags & 0x11L) != 0) {

                if (evalSalv != null) {
                    // read evalSalv.reference_price
                    evalSalvReferencePrice = evalSalv.getReferencePrice();
                    // read evalSalv.salv_project_name
                    evalSalvSalvProjectName = evalSalv.getSalvProjectName();
                }

                // read "¥"
                stringValueOfReferencePrice = "¥";

                // read String.valueOf(evalSalv.reference_price)
                stringValueOfEvalSalvReferencePrice = java.lang.String.valueOf(ViewDataBinding.safeUnbox(evalSalvReferencePrice));
                // read ("¥") + (String.valueOf(evalSalv.reference_price))
                evalSalvAddImg = (stringValueOfReferencePrice) + (stringValueOfEvalSalvReferencePrice);
            }

            // Only the exact string "1" selects eval_added. Any other value, null included,
            // selects eval_add.
            if (evalSalv != null) {
                // read evalSalv.isAddFlag
                evalSalvIsAddFlag = evalSalv.getIsAddFlag();
            }

                    // read "1".equals(evalSalv.isAddFlag)
                    evalSalvIsAddFlagEval1 = "1".equals(evalSalvIsAddFlag);
            if((dirtyFlags & 0x19L) != 0) {
                // Records the chosen branch in the local flag copy: 0x40 for added, 0x20
                // otherwise.
                if(evalSalvIsAddFlagEval1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read "1".equals(evalSalv.isAddFlag) ? @drawable/eval_added : @drawable/eval_add
                evalSalvAddImgJavaLangObjectNullEvalSalvAddImgEvalAddedAddImgDrawableEvalAddDrawable = evalSalvIsAddFlagEval1 ? getDrawableFromResource(addImg, R.drawable.eval_added) : getDrawableFromResource(addImg, R.drawable.eval_add);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.addImg, evalSalvAddImgJavaLangObjectNullEvalSalvAddImgEvalAddedAddImgDrawableEvalAddDrawable);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on full invalidation, so the same forwarder stays on the
            // RelativeLayout across record and position changes.
            this.mboundView3.setOnClickListener(mCallback296);
        }
        // The name and the price text are set together, on the same mask as their computation.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.projectNameTv, evalSalvSalvProjectName);
            TextViewBindingAdapter.setText(this.referenceTv, evalSalvAddImg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one repair search result row. The name, reference hour and price text, and the add or
 * added icon, all come from the EvalRepair; a tap on the inner RelativeLayout reports the repair
 * and its position to the ItemClickListener. A dirty bitmask records what changed. Setters and the
 * repair's property notifications each set a bit, and executeBindings recomputes and pushes only
 * the views those bits cover. Bit 0x40 has no variable behind it and stands for a full refresh.
 * Every view mask contains 0x40, so invalidateAll rebuilds every view.
 */
package com.jy.eval.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.BR;
import com.jy.eval.R;

import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;

public class EvalRepairSearchResultAdapterLayoutBindingImpl extends EvalRepairSearchResultAdapterLayoutBinding implements callback.ClickForwarder.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // repair_work_type_tv has an id but no binding tag, so it goes to slot 6; tagged views
        // fill slots 0 to 5.
        sViewsWithIds.put(R.id.repair_work_type_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback197;

    public EvalRepairSearchResultAdapterLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EvalRepairSearchResultAdapterLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the EvalRepair is observed under id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.addImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.repairNameTv.setTag(null);
        this.repairReferenceHourTv.setTag(null);
        this.repairReferencePriceTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback197 = new callback.ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40L alone reaches every branch, because each mask tested in executeBindings
                // (0x79, 0x41, 0x49, 0x51, 0x61) includes it.
                mDirtyFlags = 0x40L;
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
        if (BR.evalRepair == variableId) {
            setEvalRepair((com.jy.eval.table.model.EvalRepair) variable);
        }
        else if (BR.position == variableId) {
            // Unboxes an Integer, so a null value throws NullPointerException.
            setPosition((int) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.jy.eval.business.repair.view.EvalRepairSearchFragment.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvalRepair(@Nullable com.jy.eval.table.model.EvalRepair EvalRepair) {
        // Registers this binding on the new repair as local field 0, replacing any earlier one, so
        // the repair's change notifications arrive in onFieldChange.
        updateRegistration(0, EvalRepair);
        this.mEvalRepair = EvalRepair;
        synchronized(this) {
            // Bit 0x1 is part of every text and icon mask, so swapping the repair refreshes all
            // four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evalRepair);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No view depends on 0x2L; the position is read only when a tap arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.jy.eval.business.repair.view.EvalRepairSearchFragment.ItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // 0x4L refreshes no view either, since the listener is also read at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEvalRepair((com.jy.eval.table.model.EvalRepair) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvalRepair(com.jy.eval.table.model.EvalRepair EvalRepair, int fieldId) {
        // BR._all means the whole object changed, so it gets the same bit as replacing the repair.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.repairName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.referencePrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.isAddFlag) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other properties, such as referenceHour, set no bit here, so the hour text updates only
        // after a _all notification, a new repair or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset under the lock, so changes made during the pass
            // schedule another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // evalRepair
        com.jy.eval.table.model.EvalRepair evalRepair = mEvalRepair;
        // evalRepair.isAddFlag
        java.lang.String evalRepairIsAddFlag = null;
        // evalRepair != null
        boolean evalRepairJavaLangObjectNull = false;
        // "1".equals(evalRepair.isAddFlag)
        boolean evalRepairIsAddFlagJing1Equa = false;
        // position
        int position = mPosition;
        // itemClickListener
        com.jy.eval.business.repair.view.EvalRepairSearchFragment.ItemClickListener itemClickListener = mItemClickListener;
        // evalRepair.referenceHour
        java.lang.Double evalRepairReferenceHour = null;
        android.graphics.drawable.Drawable addImgAndroidDrawableEvalAddedAddImgAndroidDrawableEvalAdd = null;
        // evalRepair.repairName
        java.lang.String evalRepairRepairName = null;
        // evalRepair.referencePrice
        java.lang.Double evalRepairReferencePrice = null;
        java.lang.String stringValueOfEvalRepairReferenceHour = null;

        java.lang.String repairReferencePricePrefixEvalRepairReferencePrice = null;

        // 0x79 is the union of every bit that affects a repair-derived value, so this block is
        // skipped when only position or the listener changed.
        if ((dirtyFlags & 0x79L) != 0) {



                // read evalRepair != null
                evalRepairJavaLangObjectNull = (evalRepair) != (null);
            // The hour text depends only on a new repair or a full refresh, because referenceHour
            // has no own bit.
            if ((dirtyFlags & 0x41L) != 0) {
                if (evalRepairJavaLangObjectNull) {




                    // read evalRepair.referenceHour
                    evalRepairReferenceHour = evalRepair.getReferenceHour();
                }

                    // safeUnbox turns a null hour into 0.0, so a null repair or missing hour shows
                    // "0.0", and 2.5 shows "2.5".
                    stringValueOfEvalRepairReferenceHour = java.lang.String.valueOf(android.databinding.ViewDataBinding.safeUnbox(evalRepairReferenceHour));
            }


            if ((dirtyFlags & 0x49L) != 0) {



                    // With a null repair the name stays null, and setText shows empty text.
                    if (evalRepairJavaLangObjectNull) {


                        // read evalRepair.repairName
                        evalRepairRepairName = evalRepair.getRepairName();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {



                    if (evalRepairJavaLangObjectNull) {


                        // read evalRepair.isAddFlag
                        evalRepairIsAddFlag = evalRepair.getIsAddFlag();
                    }


                    // read "1".equals(evalRepair.isAddFlag)
                    evalRepairIsAddFlagJing1Equa = "1".equals(evalRepairIsAddFlag);
                if((dirtyFlags & 0x61L) != 0) {
                    if(evalRepairIsAddFlagJing1Equa) {
                            // 0x100 and 0x80 record which branch was taken; they are set only on
                            // the local copy.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    if (evalRepairIsAddFlagJing1Equa) {
                            // The icon is chosen from the flag, eval_added when it is "1" and
                            // eval_add otherwise.
                            addImgAndroidDrawableEvalAddedAddImgAndroidDrawableEvalAdd = getDrawableFromResource(addImg, R.drawable.eval_added);
                    }
                    else {
                            addImgAndroidDrawableEvalAddedAddImgAndroidDrawableEvalAdd = getDrawableFromResource(addImg, R.drawable.eval_add);
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {



                    if (evalRepairJavaLangObjectNull) {


                        // read evalRepair.referencePrice
                        evalRepairReferencePrice = evalRepair.getReferencePrice();
                    }

                    // Prepends the escaped character to the unboxed price, so a null price gives
                    // that character followed by 0.0, and 12.5 gives it followed by 12.5.
                    repairReferencePricePrefixEvalRepairReferencePrice = "\u00a5"+java.lang.String.valueOf(android.databinding.ViewDataBinding.safeUnbox(evalRepairReferencePrice));
            }
        }
        // Each apply step below uses the same mask as its compute step above, so a view is set
        // only when its value was just recomputed.
        if ((dirtyFlags & 0x61L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.addImg, addImgAndroidDrawableEvalAddedAddImgAndroidDrawableEvalAdd);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The forwarder is attached once, on a full refresh, so later listener or position
            // changes need no rebind.
            this.mboundView4.setOnClickListener(mCallback197);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.repairNameTv, evalRepairRepairName);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.repairReferencePriceTv, repairReferencePricePrefixEvalRepairReferencePrice);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(this.repairReferenceHourTv, stringValueOfEvalRepairReferenceHour);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // evalRepair
        com.jy.eval.table.model.EvalRepair evalRepair = mEvalRepair;
        // position
        int position = mPosition;
        // itemClickListener
        com.jy.eval.business.repair.view.EvalRepairSearchFragment.ItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            // The clicked view, the repair and the position are passed on; the repair may be null
            // if none was set.
            itemClickListener.addRepairItem(callbackArg_0, evalRepair, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evalRepair
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): evalRepair.repairName
        flag 4 (0x10L): evalRepair.referencePrice
        flag 5 (0x20L): evalRepair.isAddFlag
        flag 6 (0x40L): null
        flag 7 (0x80L): "1".equals(evalRepair.isAddFlag) false
        flag 8 (0x100L): "1".equals(evalRepair.isAddFlag) true
    flag mapping end*/
}

/*
 * Keeps the salvage form and its record in sync in both directions. setEvalSalv stores and
 * observes the record and marks it dirty. executeBindings then copies the names, remark, distance
 * and price into the text fields, and on a full refresh also installs one text watcher per field
 * plus the click listener. Each watcher copies its field's text back into the record, parsing
 * distance and price as numbers. A click on salvSureAddTv calls addSalv on whichever listener is
 * current.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import android.databinding.adapters.TextViewBindingAdapter;
import callback.ClickForwarder;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.business.salv.view.EvalSalvCustomFragment;
import com.jy.eval.corelib.view.TextViewTheme;
import com.jy.eval.iflylib.EditTextWithIfly;
import com.jy.eval.table.model.EvalSalv;

public class EvalSalvCustomFragmentBindingImpl extends EvalSalvCustomFragmentBinding implements ClickForwarder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // salv_remark_num_tv has an id but no bound value, so mapBindings finds it by id and puts
        // it in slot 9 rather than locating it by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.salv_remark_num_tv, 9);
    }

    /**
     * Dirty bits: 0x1 record replaced or wholly changed, 0x2 listener, 0x4 full refresh. The
     * initial -1 lasts until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    public EvalSalvCustomFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 root ScrollView, 1 project name, 2 road, 3 car, 4 price, 5 distance, 6
        // reason, 7 remark, 8 salvSureAddTv, 9 salvRemarkNumTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EvalSalvCustomFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot order. For
        // example, car comes first but sits in slot 3, and distance comes before price although
        // its slot is 5 and price's is 4.
        super(bindingComponent, root, 1
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (EditText) bindings[4]
            , (EditText) bindings[1]
            , (EditText) bindings[6]
            , (EditTextWithIfly) bindings[7]
            , (TextView) bindings[9]
            , (EditText) bindings[2]
            , (TextViewTheme) bindings[8]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // salvRemarkNumTv is not in this list because it was found by id and has no tag to clear.
        this.salvCarEt.setTag(null);
        this.salvDistanceEt.setTag(null);
        this.salvPriceEt.setTag(null);
        this.salvProjectNameEt.setTag(null);
        this.salvReasonEt.setTag(null);
        this.salvRemarkEt.setTag(null);
        this.salvRoadEt.setTag(null);
        this.salvSureAddTv.setTag(null);
        // Stores this binding on the root, so bind on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback70 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x5 mask, so this one bit both refreshes every field's text
                // and installs the watchers and the click listener.
                mDirtyFlags = 0x4L;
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
        if (BR.evalSalv == variableId) {
            setEvalSalv((EvalSalv) variable);
        }
        else if (BR.textClickListener == variableId) {
            setTextClickListener((EvalSalvCustomFragment.TextClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvalSalv(@Nullable EvalSalv EvalSalv) {
        // Registering in slot 0 makes record notifications arrive at onFieldChange. The record is
        // then stored and bit 0x1 set, which refreshes all seven fields.
        updateRegistration(0, EvalSalv);
        this.mEvalSalv = EvalSalv;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evalSalv);
        super.requestRebind();
    }
    @Override
    public void setTextClickListener(@Nullable EvalSalvCustomFragment.TextClickListener TextClickListener) {
        // Sets only bit 0x2, which executeBindings never tests; the click handler reads the field
        // directly.
        this.mTextClickListener = TextClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textClickListener);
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
    /**
     * Only a whole-object notification marks the record dirty. A notification for a single
     * property returns false and leaves the fields as they are, so the form refreshes only when
     * the record signals a full change or is set again.
     */
    private boolean onChangeEvalSalv(EvalSalv EvalSalv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change made during this pass
        // schedules a new pass instead of being lost.
        long mDirtyFlags = 0;
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EvalSalv evalSalv = mEvalSalv;
        EvalSalvCustomFragment.TextClickListener textClickListener = mTextClickListener;
        java.lang.Double evalSalvSalvDistance = null;
        java.lang.String evalSalvSalvReasonName = null;
        java.lang.String evalSalvSalvProjectName = null;
        java.lang.String evalSalvEvalRemark = null;
        java.lang.String evalSalvSalvCarName = null;
        java.lang.Double evalSalvEvalSalvPrice = null;
        java.lang.String evalSalvSalvDistanceString = null;
        java.lang.String evalSalvEvalSalvPriceString = null;
        java.lang.String evalSalvSalvRoadName = null;

        // Any record change or full refresh reads every value at once; a null record leaves all of
        // them null.
        if ((mDirtyFlags & 0x5L) != 0) {



                if (evalSalv != null) {
                    // read EvalSalv.salvReasonName
                    evalSalvSalvReasonName = evalSalv.getSalvReasonName();
                    // read EvalSalv.salvCarName
                    evalSalvSalvCarName = evalSalv.getSalvCarName();
                    // read EvalSalv.evalRemark
                    evalSalvEvalRemark = evalSalv.getEvalRemark();
                    // read EvalSalv.salvDistance
                    evalSalvSalvDistance = evalSalv.getSalvDistance();
                    // read EvalSalv.salvRoadName
                    evalSalvSalvRoadName = evalSalv.getSalvRoadName();
                    // read EvalSalv.EvalSalvPrice
                    evalSalvEvalSalvPrice = evalSalv.getEvalSalvPrice();
                    // read EvalSalv.salvProjectName
                    evalSalvSalvProjectName = evalSalv.getSalvProjectName();
                }


                // read (EvalSalv.salvDistance) + ("")
                evalSalvSalvDistanceString = (java.lang.String.valueOf(evalSalvSalvDistance));
                // read (EvalSalv.EvalSalvPrice) + ("")
                evalSalvEvalSalvPriceString = (java.lang.String.valueOf(evalSalvEvalSalvPrice));
        }
        // batch finished
        if ((mDirtyFlags & 0x5L) != 0) {

            // Distance and price go through String.valueOf on the boxed value. A distance of 12.5
            // shows as 12.5, and a null one shows as the text null. The name and remark values are
            // passed to setText as they are.
            TextViewBindingAdapter.setText(this.salvCarEt, evalSalvSalvCarName);
            TextViewBindingAdapter.setText(this.salvDistanceEt, evalSalvSalvDistanceString);
            TextViewBindingAdapter.setText(this.salvPriceEt, evalSalvEvalSalvPriceString);
            TextViewBindingAdapter.setText(this.salvProjectNameEt, evalSalvSalvProjectName);
            TextViewBindingAdapter.setText(this.salvReasonEt, evalSalvSalvReasonName);
            TextViewBindingAdapter.setText(this.salvRemarkEt, evalSalvEvalRemark);
            TextViewBindingAdapter.setText(this.salvRoadEt, evalSalvSalvRoadName);
        }
        if ((mDirtyFlags & 0x4L) != 0) {

            // Watchers and the click listener depend on nothing that changes, so they are set only
            // on a full refresh. The three nulls leave the before, on and after hooks unset; only
            // the inverse listener is given.
            TextViewBindingAdapter.setTextWatcher(this.salvCarEt, null, null, null, salvCarEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.salvDistanceEt, null, null, null, salvDistanceEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.salvPriceEt, null, null, null, salvPriceEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.salvProjectNameEt, null, null, null, salvProjectNameEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.salvReasonEt, null, null, null, salvReasonEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.salvRemarkEt, null, null, null, salvRemarkEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.salvRoadEt, null, null, null, salvRoadEtandroidTextAttrChanged);
            this.salvSureAddTv.setOnClickListener(mCallback70);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener salvCarEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in salvCarEt and copies the text into the record's car name; if
        // no record is set, the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of evalSalv.salvCarName
            // inverse of salvCarEt text
            java.lang.String evalSalvSalvCarNameSalvCarEtGetTextString = TextViewBindingAdapter.getTextString(salvCarEt);
            // evalSalv
            EvalSalv evalSalv = mEvalSalv;
            // evalSalv != null
            boolean evalSalvJavaLangObjectNull = false;



            evalSalvJavaLangObjectNull = (evalSalv) != (null);
            if (evalSalvJavaLangObjectNull) {


                evalSalv.setSalvCarName(evalSalvSalvCarNameSalvCarEtGetTextString);
            }
        }
    };
    /**
     * Parses the distance text as a double, falling back to the record's current distance when
     * parsing fails. For example, typing 12.5 stores 12.5, while typing abc or clearing the field
     * keeps the old value. The current value is unboxed to serve as the fallback, so the record
     * must already hold a distance when this field is edited.
     */
    private InverseBindingListener salvDistanceEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of (evalSalv.salvDistance + "")
            // inverse of salvDistanceEt text
            java.lang.String salvDistanceEtGetTextString = TextViewBindingAdapter.getTextString(salvDistanceEt);
            // evalSalv
            EvalSalv evalSalv = mEvalSalv;
            // evalSalv != null
            boolean evalSalvJavaLangObjectNull = false;



            evalSalvJavaLangObjectNull = (evalSalv) != (null);
            if (evalSalvJavaLangObjectNull) {


                evalSalv.setSalvDistance(parse(salvDistanceEtGetTextString, evalSalv.getSalvDistance().doubleValue()));
            }
        }
    };
    /**
     * Same as the distance watcher but for the price: unparsable text keeps the current price,
     * which must be non-null because it is unboxed as the fallback.
     */
    private InverseBindingListener salvPriceEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of (evalSalv.EvalSalvPrice + "")
            // inverse of salvPriceEt text
            java.lang.String salvPriceEtGetTextString = TextViewBindingAdapter.getTextString(salvPriceEt);
            // evalSalv
            EvalSalv evalSalv = mEvalSalv;
            // evalSalv != null
            boolean evalSalvJavaLangObjectNull = false;



            evalSalvJavaLangObjectNull = (evalSalv) != (null);
            if (evalSalvJavaLangObjectNull) {


                evalSalv.setEvalSalvPrice(parse(salvPriceEtGetTextString, evalSalv.getEvalSalvPrice().doubleValue()));
            }
        }
    };
    /**
     * Copies salvProjectNameEt's text into the record's project name, or does nothing without a
     * record.
     */
    private InverseBindingListener salvProjectNameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of evalSalv.salvProjectName
            // inverse of salvProjectNameEt text
            java.lang.String evalSalvSalvProjectNameSalvProjectNameEtGetTextString = TextViewBindingAdapter.getTextString(salvProjectNameEt);
            // evalSalv
            EvalSalv evalSalv = mEvalSalv;
            // evalSalv != null
            boolean evalSalvJavaLangObjectNull = false;



            evalSalvJavaLangObjectNull = (evalSalv) != (null);
            if (evalSalvJavaLangObjectNull) {


                evalSalv.setSalvProjectName(evalSalvSalvProjectNameSalvProjectNameEtGetTextString);
            }
        }
    };
    /**
     * Copies salvReasonEt's text into the record's reason name, or does nothing without a record.
     */
    private InverseBindingListener salvReasonEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of evalSalv.salvReasonName
            // inverse of salvReasonEt text
            java.lang.String evalSalvSalvReasonNameSalvReasonEtGetTextString = TextViewBindingAdapter.getTextString(salvReasonEt);
            // evalSalv
            EvalSalv evalSalv = mEvalSalv;
            // evalSalv != null
            boolean evalSalvJavaLangObjectNull = false;



            evalSalvJavaLangObjectNull = (evalSalv) != (null);
            if (evalSalvJavaLangObjectNull) {


                evalSalv.setSalvReasonName(evalSalvSalvReasonNameSalvReasonEtGetTextString);
            }
        }
    };
    /**
     * Copies salvRemarkEt's text into the record's remark, or does nothing without a record.
     */
    private InverseBindingListener salvRemarkEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of evalSalv.evalRemark
            // inverse of salvRemarkEt text
            java.lang.String evalSalvEvalRemarkSalvRemarkEtGetTextString = TextViewBindingAdapter.getTextString(salvRemarkEt);
            // evalSalv
            EvalSalv evalSalv = mEvalSalv;
            // evalSalv != null
            boolean evalSalvJavaLangObjectNull = false;



            evalSalvJavaLangObjectNull = (evalSalv) != (null);
            if (evalSalvJavaLangObjectNull) {


                evalSalv.setEvalRemark(evalSalvEvalRemarkSalvRemarkEtGetTextString);
            }
        }
    };
    /**
     * Copies salvRoadEt's text into the record's road name, or does nothing without a record.
     */
    private InverseBindingListener salvRoadEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of evalSalv.salvRoadName
            // inverse of salvRoadEt text
            java.lang.String evalSalvSalvRoadNameSalvRoadEtGetTextString = TextViewBindingAdapter.getTextString(salvRoadEt);
            // evalSalv
            EvalSalv evalSalv = mEvalSalv;
            // evalSalv != null
            boolean evalSalvJavaLangObjectNull = false;



            evalSalvJavaLangObjectNull = (evalSalv) != (null);
            if (evalSalvJavaLangObjectNull) {


                evalSalv.setSalvRoadName(evalSalvSalvRoadNameSalvRoadEtGetTextString);
            }
        }
    };
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // textClickListener
        EvalSalvCustomFragment.TextClickListener textClickListener = mTextClickListener;
        // textClickListener != null
        boolean textClickListenerJavaLangObjectNull = false;



        // sourceId is not checked, since this binding has a single forwarder. The listener is read
        // at click time, so a replaced listener takes effect at once; with no listener the click
        // does nothing.
        textClickListenerJavaLangObjectNull = (textClickListener) != (null);
        if (textClickListenerJavaLangObjectNull) {




            textClickListener.addSalv();
        }
    }
}

/*
 * Keeps the task query form and a QueryData2 model in sync both ways. executeBindings copies eight
 * string properties from mQueryData into eight text views, and on a full refresh installs a text
 * watcher on each; every edit then calls a listener that writes the view's current text back
 * through the matching setter. Bit 0x1 of mDirtyFlags marks a new model and bit 0x2 a full
 * refresh, both read and cleared under the instance lock. Changes inside the model object are not
 * observed, so views refresh only through setQueryData or invalidateAll.
 */
package com.jy.eval.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import android.databinding.adapters.TextViewBindingAdapter;
import app.insurer.dto.QueryData2;

import com.jy.eval.BR;
import com.jy.eval.R;

public class EvalFastActivityQueryTaskBindingImpl extends EvalFastActivityQueryTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 12 are the four views found by id and never bound to data; slots 0 to 8 hold
        // the root ScrollView and the eight data-bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.eval_query_company_layout, 9);
        sViewsWithIds.put(R.id.eval_query_branch_company_layout, 10);
        sViewsWithIds.put(R.id.eval_query_order_status_layout, 11);
        sViewsWithIds.put(R.id.eval_query_btn, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener commentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in the comment field and stores that text through
        // setOrderId; with no model set the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of mQueryData.orderId
            //         is mQueryData.setOrderId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(comment);
            // localize variables for thread safety
            // mQueryData != null
            boolean mQueryDataJavaLangObjectNull = false;
            // mQueryData
            QueryData2 mQueryData = EvalFastActivityQueryTaskBindingImpl.this.mQueryData;



            // The model was read into a local above so that a concurrent setQueryData cannot null
            // it between this check and the setter call.
            mQueryDataJavaLangObjectNull = (mQueryData) != (null);
            if (mQueryDataJavaLangObjectNull) {




                // Setting the text from the model in executeBindings also fires this listener once
                // watchers are installed, so the setter can receive the value it just supplied.
                mQueryData.setOrderId(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the plate field's text into plateNo on every change; a null model makes it a no-op.
     */
    private InverseBindingListener evalPlateNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mQueryData.plateNo
            //         is mQueryData.setPlateNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(evalPlateNo);
            // localize variables for thread safety
            // mQueryData != null
            boolean mQueryDataJavaLangObjectNull = false;
            // mQueryData
            QueryData2 mQueryData = EvalFastActivityQueryTaskBindingImpl.this.mQueryData;



            mQueryDataJavaLangObjectNull = (mQueryData) != (null);
            if (mQueryDataJavaLangObjectNull) {




                mQueryData.setPlateNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the end-time view's text into endDate, for programmatic changes as well as typing.
     */
    private InverseBindingListener evalQueryTimeEndTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mQueryData.endDate
            //         is mQueryData.setEndDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(evalQueryTimeEndTv);
            // localize variables for thread safety
            // mQueryData != null
            boolean mQueryDataJavaLangObjectNull = false;
            // mQueryData
            QueryData2 mQueryData = EvalFastActivityQueryTaskBindingImpl.this.mQueryData;



            mQueryDataJavaLangObjectNull = (mQueryData) != (null);
            if (mQueryDataJavaLangObjectNull) {




                mQueryData.setEndDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for the start-time view, into startDate.
     */
    private InverseBindingListener evalQueryTimeStartTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mQueryData.startDate
            //         is mQueryData.setStartDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(evalQueryTimeStartTv);
            // localize variables for thread safety
            // mQueryData != null
            boolean mQueryDataJavaLangObjectNull = false;
            // mQueryData
            QueryData2 mQueryData = EvalFastActivityQueryTaskBindingImpl.this.mQueryData;



            mQueryDataJavaLangObjectNull = (mQueryData) != (null);
            if (mQueryDataJavaLangObjectNull) {




                mQueryData.setStartDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for the VIN field, into vinNo.
     */
    private InverseBindingListener evalVinNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mQueryData.vinNo
            //         is mQueryData.setVinNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(evalVinNo);
            // localize variables for thread safety
            // mQueryData != null
            boolean mQueryDataJavaLangObjectNull = false;
            // mQueryData
            QueryData2 mQueryData = EvalFastActivityQueryTaskBindingImpl.this.mQueryData;



            mQueryDataJavaLangObjectNull = (mQueryData) != (null);
            if (mQueryDataJavaLangObjectNull) {




                mQueryData.setVinNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for insNameTv, into insName.
     */
    private InverseBindingListener insNameTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mQueryData.insName
            //         is mQueryData.setInsName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(insNameTv);
            // localize variables for thread safety
            // mQueryData != null
            boolean mQueryDataJavaLangObjectNull = false;
            // mQueryData
            QueryData2 mQueryData = EvalFastActivityQueryTaskBindingImpl.this.mQueryData;



            mQueryDataJavaLangObjectNull = (mQueryData) != (null);
            if (mQueryDataJavaLangObjectNull) {




                mQueryData.setInsName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The text of orderStatus goes into statusName.
     */
    private InverseBindingListener orderStatusandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mQueryData.statusName
            //         is mQueryData.setStatusName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(orderStatus);
            // localize variables for thread safety
            // mQueryData != null
            boolean mQueryDataJavaLangObjectNull = false;
            // mQueryData
            QueryData2 mQueryData = EvalFastActivityQueryTaskBindingImpl.this.mQueryData;



            mQueryDataJavaLangObjectNull = (mQueryData) != (null);
            if (mQueryDataJavaLangObjectNull) {




                mQueryData.setStatusName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The text of orgNmaeTv goes into orgName.
     */
    private InverseBindingListener orgNmaeTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mQueryData.orgName
            //         is mQueryData.setOrgName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(orgNmaeTv);
            // localize variables for thread safety
            // mQueryData != null
            boolean mQueryDataJavaLangObjectNull = false;
            // mQueryData
            QueryData2 mQueryData = EvalFastActivityQueryTaskBindingImpl.this.mQueryData;



            mQueryDataJavaLangObjectNull = (mQueryData) != (null);
            if (mQueryDataJavaLangObjectNull) {




                mQueryData.setOrgName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public EvalFastActivityQueryTaskBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indices 0 to 12, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EvalFastActivityQueryTaskBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is registered, which is why onFieldChange
        // can return false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags of the root and the eight data-bound views; the four id-only
        // views are left alone.
        this.comment.setTag(null);
        this.evalPlateNo.setTag(null);
        this.evalQueryTimeEndTv.setTag(null);
        this.evalQueryTimeStartTv.setTag(null);
        this.evalVinNo.setTag(null);
        this.insNameTv.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.orderStatus.setTag(null);
        this.orgNmaeTv.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass both fills the texts and installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced, but 0x2 alone still
                // passes the 0x3 test in executeBindings and the texts are refilled anyway.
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
        // Only the queryData id is accepted; any other id returns false and leaves the binding
        // untouched.
        if (BR.queryData == variableId) {
            setQueryData((QueryData2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQueryData(@Nullable QueryData2 QueryData) {
        // Stores first, then ORs in 0x1, so a pending 0x2 from invalidateAll survives and the
        // watchers are still installed on the next pass.
        this.mQueryData = QueryData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets property listeners on this binding see the new variable; requestRebind then
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(BR.queryData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside a QueryData2 that is already set do not refresh
        // the views by themselves.
        return false;
    }





    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so flags set during this pass trigger
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All eight texts start as null, so a null model blanks every view.
        java.lang.String queryDataStatusName = null;
        java.lang.String queryDataEndDate = null;
        java.lang.String queryDataOrderId = null;
        java.lang.String queryDataInsName = null;
        java.lang.String queryDataVinNo = null;
        java.lang.String queryDataOrgName = null;
        java.lang.String queryDataPlateNo = null;
        // localize variables for thread safety
        // queryData
        QueryData2 queryData = mQueryData;
        java.lang.String queryDataStartDate = null;

        // Mask 0x3 means a new model or a full refresh reads the getters; for example, flags 0x1
        // from setQueryData pass this test but fail the 0x2 test below.
        if ((dirtyFlags & 0x3L) != 0) {



                // Skipping the getters when the model is null leaves every text at null.
                if (queryData != null) {
                    // read queryData.statusName
                    queryDataStatusName = queryData.getStatusName();
                    // read queryData.endDate
                    queryDataEndDate = queryData.getEndDate();
                    // read queryData.orderId
                    queryDataOrderId = queryData.getOrderId();
                    // read queryData.insName
                    queryDataInsName = queryData.getInsName();
                    // read queryData.vinNo
                    queryDataVinNo = queryData.getVinNo();
                    // read queryData.orgName
                    queryDataOrgName = queryData.getOrgName();
                    // read queryData.plateNo
                    queryDataPlateNo = queryData.getPlateNo();
                    // read queryData.startDate
                    queryDataStartDate = queryData.getStartDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Texts are set before the watchers are attached below, so on the first pass the fill
            // does not trigger the write-back listeners.
            TextViewBindingAdapter.setText(this.comment, queryDataOrderId);
            TextViewBindingAdapter.setText(this.evalPlateNo, queryDataPlateNo);
            TextViewBindingAdapter.setText(this.evalQueryTimeEndTv, queryDataEndDate);
            TextViewBindingAdapter.setText(this.evalQueryTimeStartTv, queryDataStartDate);
            TextViewBindingAdapter.setText(this.evalVinNo, queryDataVinNo);
            TextViewBindingAdapter.setText(this.insNameTv, queryDataInsName);
            TextViewBindingAdapter.setText(this.orderStatus, queryDataStatusName);
            TextViewBindingAdapter.setText(this.orgNmaeTv, queryDataOrgName);
        }
        // Only the 0x2 refresh attaches watchers; with flags 0x1 alone this block is skipped and
        // the watchers already in place remain.
        if ((dirtyFlags & 0x2L) != 0) {

            // Null before, on and after callbacks leave only the inverse listener, which the
            // adapter calls when the text changes.
            TextViewBindingAdapter.setTextWatcher(this.comment, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, commentandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.evalPlateNo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, evalPlateNoandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.evalQueryTimeEndTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, evalQueryTimeEndTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.evalQueryTimeStartTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, evalQueryTimeStartTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.evalVinNo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, evalVinNoandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.insNameTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, insNameTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.orderStatus, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, orderStatusandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.orgNmaeTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, orgNmaeTvandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): queryData
        flag 1 (0x2L): null
    flag mapping end*/
}

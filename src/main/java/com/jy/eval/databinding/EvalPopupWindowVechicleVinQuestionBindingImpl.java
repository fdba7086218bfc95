/*
 * Fills the vin question dialog from an AskCarResponse and routes its two buttons to an
 * AnswerClickHandler. Setters record changes as bits in mDirtyFlags (0x1 for the response, 0x2 for
 * the handler, 0x4 for a full refresh) and request a rebind. executeBindings then consumes the
 * bits: it writes the item code and the two answer labels when 0x1 or 0x4 is set, and attaches two
 * ClickForwarder listeners only on 0x4. Clicks return through _internalCallbackOnClick, which
 * reads the current handler and response when the click happens, so replacing either one never
 * means re-attaching listeners.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.ClickForwarder;

import com.jy.eval.BR;
import com.jy.eval.R;

import android.databinding.adapters.TextViewBindingAdapter;
import app.picker.AskCarResponse;
import app.picker.ProductInfo;
import eval.mapper.AnswerClickHandler;

public class EvalPopupWindowVechicleVinQuestionBindingImpl extends EvalPopupWindowVechicleVinQuestionBinding implements ClickForwarder.ClickCallback {

    // Include
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // View
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the title and the content container are found by id; slots 0 to 3 hold the root,
        // the content text and both buttons, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_tilte, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback265;
    @Nullable
    private final View.OnClickListener mCallback264;
    /**
     * Starts with all bits set, so a binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public EvalPopupWindowVechicleVinQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                         @NonNull View root) {
        // The six slots are 0 root, 1 contentTxt, 2 dialogButton, 3 dialogOkButton, 4 dialogTilte
        // and 5 contentLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EvalPopupWindowVechicleVinQuestionBindingImpl(DataBindingComponent bindingComponent,
                                                          View root,
                                                          Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (TextView) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the tags of the views in slots 0 to 3 after mapping, then tags the root with this
        // binding.
        this.contentTxt.setTag(null);
        this.dialogButton.setTag(null);
        this.dialogOkButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback265 = new ClickForwarder(this, 2);
        mCallback264 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4; since 0x4 also passes the 0x5 test, the
                // texts are rewritten as well.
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
        // Unknown ids fall through to false, which tells the caller the variable does not belong
        // to this layout.
        if (BR.spVinSearchDTO == variableId) {
            setSpVinSearchDTO((AskCarResponse) variable);
        }
        else if (BR.answerClick == variableId) {
            setAnswerClick((AnswerClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpVinSearchDTO(@Nullable AskCarResponse SpVinSearchDTO) {
        this.mSpVinSearchDTO = SpVinSearchDTO;
        synchronized(this) {
            // Bit 0x1 makes the next pass rewrite all three texts without re-attaching the
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.spVinSearchDTO);
        super.requestRebind();
    }
    @Override
    public void setAnswerClick(@Nullable AnswerClickHandler AnswerClick) {
        this.mAnswerClick = AnswerClick;
        synchronized(this) {
            // No branch of executeBindings tests 0x2. The handler is looked up when a button is
            // clicked, so a pass triggered only by this bit changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.answerClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String spVinSearchDTOAnswer2 = null;
        ProductInfo spVinSearchDTOAskCarItem = null;
        AskCarResponse spVinSearchDTO = mSpVinSearchDTO;
        AnswerClickHandler answerClick = mAnswerClick;
        java.lang.String stringValueSpVinSearchDTOAskCarItemCode = null;
        java.lang.String spVinSearchDTOAnswer1 = null;

        // 0x5 means the response bit or the full-refresh bit. Example: after setSpVinSearchDTO
        // alone the flags are 0x1; 0x1 & 0x5 is 1, so the texts are recomputed, and 0x1 & 0x4 is
        // 0, so the listeners stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null response leaves all three strings null, and the views are still written
                // with those nulls below.
                if (spVinSearchDTO != null) {
                    // read spVinSearchDTO.askCarItem
                    spVinSearchDTOAskCarItem = spVinSearchDTO.getAskCarItem();
                    // read spVinSearchDTO.answer2
                    spVinSearchDTOAnswer2 = spVinSearchDTO.getAnswer2();
                    // read spVinSearchDTO.answer1
                    spVinSearchDTOAnswer1 = spVinSearchDTO.getAnswer1();
                }


                // A second check is needed because a response may carry no askCarItem. In that
                // case the content text is null while the answer labels can still be set.
                if (spVinSearchDTOAskCarItem != null) {
                    // read spVinSearchDTO.askCarItem.code
                    stringValueSpVinSearchDTOAskCarItemCode = spVinSearchDTOAskCarItem.getCode();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The content shows the item's code, and the two buttons show answer1 and answer2 as
            // their labels.
            TextViewBindingAdapter.setText(this.contentTxt, stringValueSpVinSearchDTOAskCarItemCode);
            TextViewBindingAdapter.setText(this.dialogButton, spVinSearchDTOAnswer1);
            TextViewBindingAdapter.setText(this.dialogOkButton, spVinSearchDTOAnswer2);
        }
        // Listeners are attached once per full refresh and need no update when the handler
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.dialogButton.setOnClickListener(mCallback264);
            this.dialogOkButton.setOnClickListener(mCallback265);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // answerClick != null
        boolean answerClickJavaLangObjectNull = false;
        // answerClick
        AnswerClickHandler answerClick = mAnswerClick;
        // Both values are read once per click, so the handler and the response it receives come
        // from the same moment; the response is passed even when it is null.
        AskCarResponse spVinSearchDTO = mSpVinSearchDTO;



        // answerClick != null
        answerClickJavaLangObjectNull = (answerClick) != (null);
        // When the handler is null, both cases do nothing.
        switch(sourceId) {
            case 2: {
                if (answerClickJavaLangObjectNull) {



                    // Id 2 comes from dialogOkButton, so the second answer is reported.
                    answerClick.onAnswer2Click(callbackArg_0, spVinSearchDTO);
                }
                break;
            }
            case 1: {
                if (answerClickJavaLangObjectNull) {



                    // Id 1 comes from dialogButton, so the first answer is reported.
                    answerClick.onAnswer1Click(callbackArg_0, spVinSearchDTO);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (localFieldCount is 0), so nothing here triggers a
        // rebind.
        return false;
    }
}

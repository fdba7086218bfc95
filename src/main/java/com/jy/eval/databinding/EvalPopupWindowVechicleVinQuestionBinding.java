/*
 * Gives typed access to the five views of the eval_popup_window_vechicle_vin_question layout and
 * holds two bindable values. One is an AskCarResponse whose data fills the dialog, and the other
 * is an AnswerClickHandler that receives the two button clicks. Instances come from the inflate
 * overloads or from bind, which all go through DataBindingUtil with this layout id. Setting either
 * value is left to a concrete subclass, which stores it in the protected fields that the getters
 * read back.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;

import app.picker.AskCarResponse;
import eval.mapper.AnswerClickHandler;

public abstract class EvalPopupWindowVechicleVinQuestionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView contentTxt;
    @NonNull
    public final Button dialogButton;
    @NonNull
    public final Button dialogOkButton;
    @NonNull
    public final TextView dialogTilte;
    /**
     * Data shown in the dialog, which is also passed to the handler with each answer click; it is
     * null until set.
     */
    @Bindable
    protected AskCarResponse mSpVinSearchDTO;
    /**
     * Receives the two answer button clicks; while it is null, the subclass ignores clicks.
     */
    @Bindable
    protected AnswerClickHandler mAnswerClick;

    /**
     * Takes views that are already resolved, so the subclass constructor must pass them in this
     * parameter order.
     */
    protected EvalPopupWindowVechicleVinQuestionBinding(DataBindingComponent bindingComponent,
                                                        View root,
                                                        int localFieldCount,
                                                        LinearLayout contentLayout,
                                                        TextView contentTxt,
                                                        Button dialogButton,
                                                        Button dialogOkButton,
                                                        TextView dialogTilte) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.contentTxt = contentTxt;
        this.dialogButton = dialogButton;
        this.dialogOkButton = dialogOkButton;
        this.dialogTilte = dialogTilte;
    }
    /**
     * The implementation stores the value, flags it dirty and schedules a pass that rewrites the
     * texts.
     */
    public abstract void setSpVinSearchDTO(@Nullable AskCarResponse spVinSearchDTO);
    @Nullable
    public AskCarResponse getSpVinSearchDTO() {
        return mSpVinSearchDTO;
    }
    @Nullable
    public AnswerClickHandler getAnswerClick() {
        return mAnswerClick;
    }
    /**
     * The implementation stores the handler and requests a rebind, although no view has to change
     * for it.
     */
    public abstract void setAnswerClick(@Nullable AnswerClickHandler answerClick);
    @NonNull
    public static EvalPopupWindowVechicleVinQuestionBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; use the four-argument form to supply a different
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalPopupWindowVechicleVinQuestionBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                                   @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // unattached.
        return (EvalPopupWindowVechicleVinQuestionBinding)DataBindingUtil.inflate(inflater, R.layout.eval_popup_window_vechicle_vin_question, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalPopupWindowVechicleVinQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalPopupWindowVechicleVinQuestionBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout parameters from a container apply.
        return (EvalPopupWindowVechicleVinQuestionBinding)DataBindingUtil.inflate(inflater, R.layout.eval_popup_window_vechicle_vin_question, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view of this layout instead of inflating a new one.
     */
    public static EvalPopupWindowVechicleVinQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalPopupWindowVechicleVinQuestionBinding bind(@NonNull View view,
                                                                @Nullable DataBindingComponent bindingComponent) {
        return (EvalPopupWindowVechicleVinQuestionBinding)bind(bindingComponent, view, R.layout.eval_popup_window_vechicle_vin_question);
    }
}

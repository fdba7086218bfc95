/*
 * Declares the binding for the custom salvage form. It holds nine view references: seven fields
 * that show and edit values of a salvage record, one unbound text view, and a themed text view
 * whose clicks go to a listener. A subclass implements the setters: it copies record values into
 * the fields and writes edits back into the record. Callers obtain an instance through inflate or
 * bind, then set the record and the listener.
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
import android.widget.EditText;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.business.salv.view.EvalSalvCustomFragment;
import com.jy.eval.corelib.view.TextViewTheme;
import com.jy.eval.iflylib.EditTextWithIfly;
import com.jy.eval.table.model.EvalSalv;

public abstract class EvalSalvCustomFragmentBinding extends ViewDataBinding {

    /**
     * Each field is final and non-null, and is taken from a fixed slot chosen by the subclass
     * constructor.
     */
    @NonNull
    public final EditText salvCarEt;
    @NonNull
    public final EditText salvDistanceEt;
    @NonNull
    public final EditText salvPriceEt;
    @NonNull
    public final EditText salvProjectNameEt;
    @NonNull
    public final EditText salvReasonEt;
    /**
     * This field has its own view class but is filled and read through the same text adapter as
     * the others.
     */
    @NonNull
    public final EditTextWithIfly salvRemarkEt;
    /**
     * Carries no bound value; the subclass finds it by id and never sets or reads it.
     */
    @NonNull
    public final TextView salvRemarkNumTv;
    @NonNull
    public final EditText salvRoadEt;
    /**
     * Clicks on this view reach the text click listener.
     */
    @NonNull
    public final TextViewTheme salvSureAddTv;

    /**
     * _localFieldCount is 1 here, because only the record is observed.
     */
    protected EvalSalvCustomFragmentBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, EditText salvCarEt, EditText salvDistanceEt, EditText salvPriceEt,
        EditText salvProjectNameEt, EditText salvReasonEt, EditTextWithIfly salvRemarkEt,
        TextView salvRemarkNumTv, EditText salvRoadEt, TextViewTheme salvSureAddTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.salvCarEt = salvCarEt;
        this.salvDistanceEt = salvDistanceEt;
        this.salvPriceEt = salvPriceEt;
        this.salvProjectNameEt = salvProjectNameEt;
        this.salvReasonEt = salvReasonEt;
        this.salvRemarkEt = salvRemarkEt;
        this.salvRemarkNumTv = salvRemarkNumTv;
        this.salvRoadEt = salvRoadEt;
        this.salvSureAddTv = salvSureAddTv;
    }

    /**
     * Implemented by the subclass: it observes the new record and marks every field's text for
     * refresh.
     */
    public abstract void setEvalSalv(@Nullable EvalSalv evalSalv);

    @Nullable
    public EvalSalv getEvalSalv() {
        return mEvalSalv;
    }

    /**
     * Kept only for click handling; setting it changes no view.
     */
    public abstract void setTextClickListener(@Nullable EvalSalvCustomFragment.TextClickListener textClickListener);

    @Nullable
    public EvalSalvCustomFragment.TextClickListener getTextClickListener() {
        return mTextClickListener;
    }

    /**
     * Written only by the subclass setters; read during rebinds, text edits and clicks.
     */
    @Bindable
    protected EvalSalv mEvalSalv;
    @Bindable
    protected EvalSalvCustomFragment.TextClickListener mTextClickListener;

    @NonNull
    public static EvalSalvCustomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalSalvCustomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because this layout always yields an instance of this binding type.
        return (EvalSalvCustomFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.eval_salv_custom_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalSalvCustomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalSalvCustomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the root view to a
        // parent.
        return (EvalSalvCustomFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.eval_salv_custom_fragment, null, false, bindingComponent);
    }
    public static EvalSalvCustomFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalSalvCustomFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a view tree inflated from eval_salv_custom_fragment.
        return (EvalSalvCustomFragmentBinding)bind(bindingComponent, view, R.layout.eval_salv_custom_fragment);
    }
}

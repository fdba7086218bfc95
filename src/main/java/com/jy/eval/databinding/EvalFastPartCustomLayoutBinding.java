/*
 * Declares the typed base for the custom-part form binding: eight view references from
 * eval_fast_part_custom_layout, two bindable variables and static factories. The variables are the
 * EvalPart being edited and the owning FastEvalPartCustomFragment. The factories inflate the
 * layout or attach to an existing view. The setters are abstract, so a subclass decides which
 * views each variable refreshes; the getters only return the stored fields.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jy.eval.corelib.view.TextViewTheme;
import com.jy.eval.fasteval.custom.view.fragment.FastEvalPartCustomFragment;
import com.jy.eval.iflylib.EditTextWithIfly;
import com.jy.eval.table.model.EvalPart;

public abstract class EvalFastPartCustomLayoutBinding extends android.databinding.ViewDataBinding {
    /**
     * Null until setEvalPart is called; getEvalPart returns it as stored.
     */
    @Bindable
    protected EvalPart mEvalPart;
    @Bindable
    protected FastEvalPartCustomFragment mCustomFragment;
    @NonNull
    public final EditText partCodeEt;
    @NonNull
    public final EditText partNameEt;
    @NonNull
    public final EditText partNumEt;
    @NonNull
    public final EditTextWithIfly partRemarkEt;
    @NonNull
    public final EditText partSalvageEt;
    @NonNull
    public final EditText partUnitPriceTv;
    @NonNull
    public final TextView repairRemarkNumTv;
    @NonNull
    public final TextViewTheme sureTv;
    /**
     * Views arrive in the subclass's order and the base only stores them; localFieldCount tells
     * ViewDataBinding how many observable fields the subclass tracks.
     */
    protected EvalFastPartCustomLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText partCodeEt
        , EditText partNameEt
        , EditText partNumEt
        , EditTextWithIfly partRemarkEt
        , EditText partSalvageEt
        , EditText partUnitPriceTv
        , TextView repairRemarkNumTv
        , TextViewTheme sureTv
        ) {
        super(bindingComponent, root, localFieldCount);
        this.partCodeEt = partCodeEt;
        this.partNameEt = partNameEt;
        this.partNumEt = partNumEt;
        this.partRemarkEt = partRemarkEt;
        this.partSalvageEt = partSalvageEt;
        this.partUnitPriceTv = partUnitPriceTv;
        this.repairRemarkNumTv = repairRemarkNumTv;
        this.sureTv = sureTv;
    }
    public abstract void setEvalPart(@Nullable EvalPart evalPart);
    public abstract void setCustomFragment(@Nullable FastEvalPartCustomFragment customFragment);

    @Nullable
    public EvalPart getEvalPart() {
        return mEvalPart;
    }

    @Nullable
    public FastEvalPartCustomFragment getCustomFragment() {
        return mCustomFragment;
    }

    @NonNull
    public static EvalFastPartCustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the default from DataBindingUtil.getDefaultComponent() is
        // used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalFastPartCustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding registered for
        // eval_fast_part_custom_layout; if attachToRoot is true, the inflated view is added to
        // root.
        return (EvalFastPartCustomLayoutBinding)DataBindingUtil.<EvalFastPartCustomLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_fast_part_custom_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalFastPartCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalFastPartCustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached (root null, attach false), so the caller places binding.getRoot() in
        // the hierarchy.
        return (EvalFastPartCustomLayoutBinding)DataBindingUtil.<EvalFastPartCustomLayoutBinding>inflate(inflater, com.jy.eval.R.layout.eval_fast_part_custom_layout, null, false, bindingComponent);
    }
    public static EvalFastPartCustomLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalFastPartCustomLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout; the view must come from
        // eval_fast_part_custom_layout for the cast to hold.
        return (EvalFastPartCustomLayoutBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_fast_part_custom_layout);
    }
}

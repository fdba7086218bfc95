/*
 * Declares the typed view holder for the custom outside-repair form: twelve views (four EditTexts,
 * six TextViews, a voice-input EditTextWithIfly and an EvalBdsMicWithIfly) plus an
 * OutRepairCustomFragment stored as mOnClick. A subclass passes every view through the constructor
 * and implements setOnClick. The static inflate and bind overloads produce instances from the
 * eval_bds_fragment_outrepair_custom layout and hand DataBindingUtil's default component to
 * DataBindingUtil whenever none is given.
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
import com.jy.eval.bds.tree.view.OutRepairCustomFragment;
import com.jy.eval.iflylib.EditTextWithIfly;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

public abstract class EvalBdsFragmentOutrepairCustomBinding extends ViewDataBinding {
    /**
     * The fragment is held under the variable name onClick; the subclass routes view clicks to its
     * methods, so this reference is also the click handler.
     */
    @Bindable
    protected OutRepairCustomFragment mOnClick;
    @NonNull
    public final EditText evalPriceEt;
    @NonNull
    public final EditText fragOutRepairCustomAmount;
    @NonNull
    public final TextView fragOutRepairCustomOne;
    @NonNull
    public final TextView fragOutRepairCustomThree;
    @NonNull
    public final TextView fragOutRepairCustomTwo;
    @NonNull
    public final EditText outRemarkEt;
    @NonNull
    public final TextView outRepairAdd;
    @NonNull
    public final EditTextWithIfly outRepairNameEt;
    @NonNull
    public final EditText partPriceEt;
    @NonNull
    public final TextView repairTvInfo;
    @NonNull
    public final EvalBdsMicWithIfly utRepairInfoVoice;
    @NonNull
    public final TextView vealBdsOutRepairInfoNum;
    
    /**
     * The subclass's super call passes the views in exactly this parameter order, taken from fixed
     * bindings slots; reordering parameters here breaks those casts.
     */
    protected EvalBdsFragmentOutrepairCustomBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , EditText evalPriceEt
        , EditText fragOutRepairCustomAmount
        , TextView fragOutRepairCustomOne
        , TextView fragOutRepairCustomThree
        , TextView fragOutRepairCustomTwo
        , EditText outRemarkEt
        , TextView outRepairAdd
        , EditTextWithIfly outRepairNameEt
        , EditText partPriceEt
        , TextView repairTvInfo
        , EvalBdsMicWithIfly utRepairInfoVoice
        , TextView vealBdsOutRepairInfoNum
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.evalPriceEt = evalPriceEt;
        this.fragOutRepairCustomAmount = fragOutRepairCustomAmount;
        this.fragOutRepairCustomOne = fragOutRepairCustomOne;
        this.fragOutRepairCustomThree = fragOutRepairCustomThree;
        this.fragOutRepairCustomTwo = fragOutRepairCustomTwo;
        this.outRemarkEt = outRemarkEt;
        this.outRepairAdd = outRepairAdd;
        this.outRepairNameEt = outRepairNameEt;
        this.partPriceEt = partPriceEt;
        this.repairTvInfo = repairTvInfo;
        this.utRepairInfoVoice = utRepairInfoVoice;
        this.vealBdsOutRepairInfoNum = vealBdsOutRepairInfoNum;
    }
    /**
     * The subclass stores the fragment and marks the binding dirty; clicks read the latest value
     * at click time.
     */
    public abstract void setOnClick(@Nullable OutRepairCustomFragment OnClick);
    @Nullable
    public OutRepairCustomFragment getOnClick() {
        return mOnClick;
    }

    @NonNull
    public static EvalBdsFragmentOutrepairCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsFragmentOutrepairCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated root joins root; the layout id makes the cast to
        // this type hold.
        return (EvalBdsFragmentOutrepairCustomBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_outrepair_custom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsFragmentOutrepairCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent, via the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsFragmentOutrepairCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false; the caller adds the root view.
        return (EvalBdsFragmentOutrepairCustomBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_outrepair_custom, null, false, bindingComponent);
    }
    public static EvalBdsFragmentOutrepairCustomBinding bind(@NonNull View view) {
        // Uses the default component for an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsFragmentOutrepairCustomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated eval_bds_fragment_outrepair_custom layout.
        return (EvalBdsFragmentOutrepairCustomBinding)bind(bindingComponent, view, R.layout.eval_bds_fragment_outrepair_custom);
    }
}

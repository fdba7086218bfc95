/*
 * Gives typed access to the views of the eval_popup_window_vechicle_layout layout and holds one
 * bindable click listener. Callers get an instance from an inflate overload or from bind, each of
 * which goes through DataBindingUtil with that layout id and casts the result to this type. A
 * concrete subclass supplies setClick. The view fields are fixed at construction, while mClick can
 * be replaced at any time and is read back through getClick.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jy.eval.R;

public abstract class EvalPopupWindowVechicleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final Button dialogButton;
    @NonNull
    public final TextView dialogGroup;
    @NonNull
    public final TextView dialogPpmc;
    @NonNull
    public final TextView dialogSerial;
    @NonNull
    public final TextView dialogTilte;
    @NonNull
    public final RadioButton groupRb;
    @NonNull
    public final View line;
    @NonNull
    public final RadioGroup rgTab;
    @NonNull
    public final RadioButton serialRb;
    @NonNull
    public final RadioButton vechicleRb;
    @NonNull
    public final ViewPager viewpager;
    /**
     * The listener that setClick stores and that the subclass hands every radio button click to;
     * it is null until a listener is given.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Takes views the subclass has already resolved, so the subclass must pass them in this
     * parameter order; localFieldCount goes to ViewDataBinding unchanged.
     */
    protected EvalPopupWindowVechicleLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout contentLayout, Button dialogButton, TextView dialogGroup, TextView dialogPpmc
        , TextView dialogSerial, TextView dialogTilte, RadioButton groupRb, View line, RadioGroup rgTab
        , RadioButton serialRb, RadioButton vechicleRb, ViewPager viewpager) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.dialogButton = dialogButton;
        this.dialogGroup = dialogGroup;
        this.dialogPpmc = dialogPpmc;
        this.dialogSerial = dialogSerial;
        this.dialogTilte = dialogTilte;
        this.groupRb = groupRb;
        this.line = line;
        this.rgTab = rgTab;
        this.serialRb = serialRb;
        this.vechicleRb = vechicleRb;
        this.viewpager = viewpager;
    }
    /**
     * The implementation stores the listener in mClick, marks its binding state dirty and requests
     * a rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
    @NonNull
    public static EvalPopupWindowVechicleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; pass a different component through the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalPopupWindowVechicleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // returned without being added to it.
        return (EvalPopupWindowVechicleLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_popup_window_vechicle_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalPopupWindowVechicleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalPopupWindowVechicleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no layout parameters from a container are applied and the
        // view stays detached.
        return (EvalPopupWindowVechicleLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_popup_window_vechicle_layout, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of creating a new one.
     */
    public static EvalPopupWindowVechicleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalPopupWindowVechicleLayoutBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast is to this abstract type; the actual object is whichever subclass
        // DataBindingUtil creates for the layout.
        return (EvalPopupWindowVechicleLayoutBinding)bind(bindingComponent, view, R.layout.eval_popup_window_vechicle_layout);
    }
}

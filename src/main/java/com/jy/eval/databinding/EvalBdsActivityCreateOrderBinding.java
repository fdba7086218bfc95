/*
 * Declares the typed binding for the create-order screen. It exposes thirteen views as public
 * final fields, among them EditText and FormattedEditText inputs, a CheckBox, TextViews, an
 * ImageView, LinearLayouts and a CustomTextKeyBoard. The one bindable variable is a
 * CreateNewOrderActivity. It is read through getCreateNewOrderActivity and written through the
 * abstract setter that the subclass implements. Every inflate overload ends in
 * DataBindingUtil.inflate with the create-order layout resource, and the bind overloads attach to
 * a view already inflated from it.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.order.view.CreateNewOrderActivity;
import com.jy.eval.bds.order.view.FormattedEditText;
import com.jy.eval.utils.CustomTextKeyBoard;

public abstract class EvalBdsActivityCreateOrderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CustomTextKeyBoard actTaskQueryBottomCustomKeyBoard;
    @NonNull
    public final LinearLayout actTaskQueryBottomCustomLayout;
    @NonNull
    public final LinearLayout carInfoLayout;
    @NonNull
    public final CheckBox carPlateCheckBox;
    @NonNull
    public final TextView checkTv;
    @NonNull
    public final TextView goVehicle;
    @NonNull
    public final LinearLayout hintLayout;
    @NonNull
    public final TextView hintTv;
    @NonNull
    public final EditText plateEt;
    @NonNull
    public final FormattedEditText plateReportNoEt;
    /**
     * Typed as EditText, so it is an editable input like plateEt, not a plain TextView.
     */
    @NonNull
    public final EditText provinceTv;
    @NonNull
    public final FormattedEditText vinNoEt;
    @NonNull
    public final ImageView vinNoOcrImg;


    // variables
    @Bindable
    protected CreateNewOrderActivity mCreateNewOrderActivity;

    /**
     * The parameters come in alphabetical order of field name, not in layout order. The subclass
     * picks each one out of its bindings array by slot, so the two orders must stay matched.
     */
    protected EvalBdsActivityCreateOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CustomTextKeyBoard actTaskQueryBottomCustomKeyBoard
        , LinearLayout actTaskQueryBottomCustomLayout
        , LinearLayout carInfoLayout
        , CheckBox carPlateCheckBox
        , TextView checkTv
        , TextView goVehicle
        , LinearLayout hintLayout
        , TextView hintTv
        , EditText plateEt
        , FormattedEditText plateReportNoEt
        , EditText provinceTv
        , FormattedEditText vinNoEt
        , ImageView vinNoOcrImg
    ) {
        // The subclass passes 0 for localFieldCount, so no observable fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.actTaskQueryBottomCustomKeyBoard = actTaskQueryBottomCustomKeyBoard;
        this.actTaskQueryBottomCustomLayout = actTaskQueryBottomCustomLayout;
        this.carInfoLayout = carInfoLayout;
        this.carPlateCheckBox = carPlateCheckBox;
        this.checkTv = checkTv;
        this.goVehicle = goVehicle;
        this.hintLayout = hintLayout;
        this.hintTv = hintTv;
        this.plateEt = plateEt;
        this.plateReportNoEt = plateReportNoEt;
        this.provinceTv = provinceTv;
        this.vinNoEt = vinNoEt;
        this.vinNoOcrImg = vinNoOcrImg;
    }

    /**
     * The subclass implementation only stores the value, and no rebind follows.
     */
    public abstract void setCreateNewOrderActivity(@Nullable CreateNewOrderActivity CreateNewOrderActivity);

    /**
     * Null until setCreateNewOrderActivity runs.
     */
    @Nullable
    public CreateNewOrderActivity getCreateNewOrderActivity() {
        return mCreateNewOrderActivity;
    }



    @NonNull
    public static EvalBdsActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. Otherwise root only
        // supplies layout parameters.
        return DataBindingUtil.<EvalBdsActivityCreateOrderBinding>inflate(inflater, R.layout.eval_bds_activity_create_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EvalBdsActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EvalBdsActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false, so the result is detached.
        return DataBindingUtil.<EvalBdsActivityCreateOrderBinding>inflate(inflater, R.layout.eval_bds_activity_create_order, null, false, bindingComponent);
    }
    public static EvalBdsActivityCreateOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EvalBdsActivityCreateOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from eval_bds_activity_create_order. The cast relies on that.
        return (EvalBdsActivityCreateOrderBinding)bind(bindingComponent, view, R.layout.eval_bds_activity_create_order);
    }
}

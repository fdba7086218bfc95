/*
 * Declares view handles and two bindable variables, a View and a FastSearchActivity, for the
 * eval_bds_activity_search_fast layout. Static inflate and bind entry points resolve that layout
 * id through DataBindingUtil or ViewDataBinding.bind and cast the result to this type. The
 * constructor only stores the views it is given. Both variables start null; they are set through
 * the abstract setView and setActivity, which a subclass implements, and read back with getView
 * and getActivity.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.materials.view.FastSearchActivity;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

public abstract class EvalBdsActivitySearchFastBinding extends ViewDataBinding {
    @NonNull
    public final TextView activitySearch;
    @NonNull
    public final ImageView back;
    /**
     * Typed only as a plain View, so layout-specific methods need a cast.
     */
    @NonNull
    public final View emptyLayout;
    @NonNull
    public final LinearLayout evalBdsMaterialsImageCenter;
    @NonNull
    public final ImageView evalBdsShoppingLinear;
    @NonNull
    public final ConstraintLayout evalBdsShoppingList;
    @NonNull
    public final TextView evalLossCountTv;
    @NonNull
    public final ViewPager historyVp;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final TextView materialsDetailListBtn;
    @NonNull
    public final RadioButton radioBtnStatus1;
    @NonNull
    public final RadioButton radioBtnStatus2;
    @NonNull
    public final RadioButton radioBtnStatus3;
    @NonNull
    public final RadioButton radioBtnStatus4;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RelativeLayout searchBar;
    @NonNull
    public final EditText searchBarEt;
    @NonNull
    public final ImageView searchBarIvRight;
    /**
     * Held as the app's own EvalBdsMicWithIfly type, so that class's methods are reachable without
     * a cast.
     */
    @NonNull
    public final EvalBdsMicWithIfly searchBarIvVoiceRight;
    @NonNull
    public final LinearLayout searchRecommendLayout;
    @NonNull
    public final RelativeLayout searchResultLayout;
    @NonNull
    public final RecyclerView searchResultRv;
    @NonNull
    public final ImageView shoppingListImage;
    /**
     * The bindable variables are protected so a subclass's setters can write them, and both stay
     * null until set.
     */
    @Bindable
    protected View mView;
    @Bindable
    protected FastSearchActivity mActivity;

    /**
     * Twenty-three views arrive in alphabetical order of field name and are stored unchanged.
     */
    protected EvalBdsActivitySearchFastBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView activitySearch
        , ImageView back
        , View emptyLayout
        , LinearLayout evalBdsMaterialsImageCenter
        , ImageView evalBdsShoppingLinear
        , ConstraintLayout evalBdsShoppingList
        , TextView evalLossCountTv
        , ViewPager historyVp
        , LinearLayout layoutContainer
        , TextView materialsDetailListBtn
        , RadioButton radioBtnStatus1
        , RadioButton radioBtnStatus2
        , RadioButton radioBtnStatus3
        , RadioButton radioBtnStatus4
        , RadioGroup radioGroup
        , RelativeLayout searchBar
        , EditText searchBarEt
        , ImageView searchBarIvRight
        , EvalBdsMicWithIfly searchBarIvVoiceRight
        , LinearLayout searchRecommendLayout
        , RelativeLayout searchResultLayout
        , RecyclerView searchResultRv
        , ImageView shoppingListImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activitySearch = activitySearch;
        this.back = back;
        this.emptyLayout = emptyLayout;
        this.evalBdsMaterialsImageCenter = evalBdsMaterialsImageCenter;
        this.evalBdsShoppingLinear = evalBdsShoppingLinear;
        this.evalBdsShoppingList = evalBdsShoppingList;
        this.evalLossCountTv = evalLossCountTv;
        this.historyVp = historyVp;
        this.layoutContainer = layoutContainer;
        this.materialsDetailListBtn = materialsDetailListBtn;
        this.radioBtnStatus1 = radioBtnStatus1;
        this.radioBtnStatus2 = radioBtnStatus2;
        this.radioBtnStatus3 = radioBtnStatus3;
        this.radioBtnStatus4 = radioBtnStatus4;
        this.radioGroup = radioGroup;
        this.searchBar = searchBar;
        this.searchBarEt = searchBarEt;
        this.searchBarIvRight = searchBarIvRight;
        this.searchBarIvVoiceRight = searchBarIvVoiceRight;
        this.searchRecommendLayout = searchRecommendLayout;
        this.searchResultLayout = searchResultLayout;
        this.searchResultRv = searchResultRv;
        this.shoppingListImage = shoppingListImage;
    }

    @Nullable
    public View getView() {
        // Returns the bound variable named view, not the binding's root; getRoot gives the
        // inflated tree.
        return mView;
    }

    @Nullable
    public FastSearchActivity getActivity() {
        // Null until a subclass's setActivity has stored a value in mActivity.
        return mActivity;
    }

    /**
     * Subclass hook: getView only sees a value once the implementation has stored it in mView.
     */
    public abstract void setView(@Nullable View view);

    public abstract void setActivity(@Nullable FastSearchActivity activity);

    @NonNull
    public static EvalBdsActivitySearchFastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsActivitySearchFastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the new tree is added to root; the result is cast to this
        // abstract type.
        return (EvalBdsActivitySearchFastBinding) DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_search_fast,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalBdsActivitySearchFastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvalBdsActivitySearchFastBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent, so the tree is returned detached.
        return (EvalBdsActivitySearchFastBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_search_fast, null, false, bindingComponent);
    }

    public static EvalBdsActivitySearchFastBinding bind(@NonNull View view) {
        // Binds an existing view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EvalBdsActivitySearchFastBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects which binding ViewDataBinding.bind builds for the view before the
        // cast.
        return (EvalBdsActivitySearchFastBinding)bind(bindingComponent, view, R.layout.eval_bds_activity_search_fast);
    }
}

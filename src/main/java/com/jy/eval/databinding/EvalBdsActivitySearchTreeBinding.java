/*
 * Declares the typed binding for the tree-search layout: one public final reference per exposed
 * view, plus two bindable variables, a View and a TreeSearchActivity. Instances come only from the
 * static inflate and bind methods, which go through DataBindingUtil or ViewDataBinding.bind with
 * layout eval_bds_activity_search_tree and cast the result to this type. Each overload without a
 * DataBindingComponent passes DataBindingUtil.getDefaultComponent() to the overload that takes
 * one. A subclass supplies setView and setActivity and decides what setting them triggers.
 */
package com.jy.eval.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.tree.view.TreeSearchActivity;
import com.jy.eval.iflylib.EvalBdsMicWithIfly;

/**
 * Abstract, so callers always hold a subclass instance such as
 * EvalBdsActivitySearchTreeBindingImpl, which wires the clicks.
 */
public abstract class EvalBdsActivitySearchTreeBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and points into the inflated layout for
     * the life of this binding.
     */
    @NonNull
    public final TextView activitySearch;
    @NonNull
    public final ImageView back;
    @NonNull
    public final FrameLayout container;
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
    public final FrameLayout historyContainer;
    @NonNull
    public final ViewPager historyVp;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final TextView materialsDetailListBtn;
    @NonNull
    public final RadioButton radioBtnStatus1Part;
    @NonNull
    public final RadioButton radioBtnStatus2Part;
    @NonNull
    public final RadioButton radioBtnStatus3Part;
    @NonNull
    public final RadioButton radioBtnStatus4Part;
    @NonNull
    public final RadioGroup radioGroupPart;
    @NonNull
    public final RadioGroup radioGroupRepair;
    @NonNull
    public final RelativeLayout searchBar;
    @NonNull
    public final EditText searchBarEt;
    @NonNull
    public final ImageView searchBarIvRight;
    @NonNull
    public final EvalBdsMicWithIfly searchBarIvVoiceRight;
    @NonNull
    public final LinearLayout searchRecommendLayout;
    @NonNull
    public final RelativeLayout searchResultLayout;
    @NonNull
    public final TextView searchTv;
    @NonNull
    public final ImageView shoppingListImage;
    /**
     * Holds whatever setView last stored; getView returns it unchanged, including null.
     */
    @Bindable
    protected View mView;
    /**
     * The activity that clicks call into. It is null until setActivity runs, and while it is null,
     * clicks in EvalBdsActivitySearchTreeBindingImpl do nothing.
     */
    @Bindable
    protected TreeSearchActivity mActivity;

    /**
     * Views arrive in alphabetical order of field name, and the subclass passes its slots by
     * position in that same order. Adding or removing a view therefore means changing both lists
     * together. _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected EvalBdsActivitySearchTreeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                               TextView activitySearch, ImageView back, FrameLayout container, View emptyLayout,
                                               LinearLayout evalBdsMaterialsImageCenter, ImageView evalBdsShoppingLinear,
                                               ConstraintLayout evalBdsShoppingList, TextView evalLossCountTv,
                                               FrameLayout historyContainer, ViewPager historyVp, LinearLayout layoutContainer,
                                               TextView materialsDetailListBtn, RadioButton radioBtnStatus1Part,
                                               RadioButton radioBtnStatus2Part, RadioButton radioBtnStatus3Part,
                                               RadioButton radioBtnStatus4Part, RadioGroup radioGroupPart,
                                               RadioGroup radioGroupRepair, RelativeLayout searchBar, EditText searchBarEt,
                                               ImageView searchBarIvRight, EvalBdsMicWithIfly searchBarIvVoiceRight,
                                               LinearLayout searchRecommendLayout, RelativeLayout searchResultLayout,
                                               TextView searchTv, ImageView shoppingListImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activitySearch = activitySearch;
        this.back = back;
        this.container = container;
        this.emptyLayout = emptyLayout;
        this.evalBdsMaterialsImageCenter = evalBdsMaterialsImageCenter;
        this.evalBdsShoppingLinear = evalBdsShoppingLinear;
        this.evalBdsShoppingList = evalBdsShoppingList;
        this.evalLossCountTv = evalLossCountTv;
        this.historyContainer = historyContainer;
        this.historyVp = historyVp;
        this.layoutContainer = layoutContainer;
        this.materialsDetailListBtn = materialsDetailListBtn;
        this.radioBtnStatus1Part = radioBtnStatus1Part;
        this.radioBtnStatus2Part = radioBtnStatus2Part;
        this.radioBtnStatus3Part = radioBtnStatus3Part;
        this.radioBtnStatus4Part = radioBtnStatus4Part;
        this.radioGroupPart = radioGroupPart;
        this.radioGroupRepair = radioGroupRepair;
        this.searchBar = searchBar;
        this.searchBarEt = searchBarEt;
        this.searchBarIvRight = searchBarIvRight;
        this.searchBarIvVoiceRight = searchBarIvVoiceRight;
        this.searchRecommendLayout = searchRecommendLayout;
        this.searchResultLayout = searchResultLayout;
        this.searchTv = searchTv;
        this.shoppingListImage = shoppingListImage;
    }

    /**
     * In EvalBdsActivitySearchTreeBindingImpl this only stores the view and requests no rebind.
     */
    public abstract void setView(@Nullable View view);

    @Nullable
    public View getView() {
        return mView;
    }

    /**
     * In EvalBdsActivitySearchTreeBindingImpl this stores the activity, sets a dirty bit, notifies
     * BR.activity and requests a rebind.
     */
    public abstract void setActivity(@Nullable TreeSearchActivity activity);

    @Nullable
    public TreeSearchActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static EvalBdsActivitySearchTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged. For example, a non-null root with true
        // adds the inflated tree to that root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The root ViewGroup to attach to. (optional, may be null)
     * @param attachToRoot True to attach the inflated View to the root, false otherwise.
     * @return The EvalBdsActivitySearchTreeBinding corresponding to the inflated View.
     */
    @NonNull
    public static EvalBdsActivitySearchTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the layout is a binding layout mapped to this class; otherwise it
        // throws ClassCastException.
        return (EvalBdsActivitySearchTreeBinding) DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_search_tree, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EvalBdsActivitySearchTreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The EvalBdsActivitySearchTreeBinding corresponding to the inflated View.
     */
    @NonNull
    public static EvalBdsActivitySearchTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null root with false returns a tree that has no parent until the caller adds it
        // somewhere.
        return (EvalBdsActivitySearchTreeBinding) DataBindingUtil.inflate(inflater, R.layout.eval_bds_activity_search_tree, null, false, bindingComponent);
    }

    public static EvalBdsActivitySearchTreeBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, for example by setContentView.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     *
     * @param view The View that is using a binding layout.
     * @return The EvalBdsActivitySearchTreeBinding that is bound to the given view.
     */
    public static EvalBdsActivitySearchTreeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses ViewDataBinding's static bind with this layout id. The cast assumes the view was
        // inflated from eval_bds_activity_search_tree.
        return (EvalBdsActivitySearchTreeBinding) bind(bindingComponent, view, R.layout.eval_bds_activity_search_tree);
    }
}

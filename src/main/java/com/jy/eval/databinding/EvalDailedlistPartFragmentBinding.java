/*
 * Declares the typed binding for a parts-list fragment layout. It holds final references to
 * sixteen of its views, two of them RecyclerViews, plus three bindable variables: a
 * DetailedListPartVM and two separate DetailedListPartAdapter slots named mAdpter and
 * mDeleteadpter. The static inflate and bind overloads resolve the layout through DataBindingUtil
 * or ViewDataBinding, filling in DataBindingUtil.getDefaultComponent() when no component is
 * passed. Every variable is set through an abstract setter, so the concrete subclass decides what
 * gets rebound, and the getters only return the last stored value.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.business.detailedlist.adapter.DetailedListPartAdapter;
import com.jy.eval.business.detailedlist.viewmodel.DetailedListPartVM;
import com.jy.eval.corelib.view.TextViewTheme;

public abstract class EvalDailedlistPartFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView addOrderTv;
  @NonNull
  public final TextViewTheme addPartBtn;
  @NonNull
  public final TextView bodyFrameTv;
  @NonNull
  public final CheckBox checkBox;
  @NonNull
  public final TextView dealResultOrderTv;
  /**
   * One of the two lists. Which adapter each list shows is left to the concrete subclass's
   * bindings.
   */
  @NonNull
  public final RecyclerView deletePartListView;
  @NonNull
  public final LinearLayout derogationPriceLayout;
  @NonNull
  public final TextView moreBtn;
  @NonNull
  public final RecyclerView partListView;
  @NonNull
  public final TextView partPriceOrderTv;
  @NonNull
  public final LinearLayout partSumTopLinearlayout;
  @NonNull
  public final TextView partSumTopTv;
  @NonNull
  public final TextView partTitleTv;
  @NonNull
  public final ImageView priceOrderImg;
  @NonNull
  public final TextView riskItemTv;
  @NonNull
  public final TextView supplyManagerFreeBtn;
  /**
   * All three variables start null. mAdpter and mDeleteadpter share a type but are independent, so
   * setting one leaves the other unchanged.
   */
  @Bindable
  protected DetailedListPartVM mDetailedListPartVM;
  @Bindable
  protected DetailedListPartAdapter mAdpter;
  @Bindable
  protected DetailedListPartAdapter mDeleteadpter;

  /**
   * Only subclasses call this, passing views already located in the inflated tree in this
   * parameter order. Many parameters are TextViews, so swapping two of them would still compile
   * but would bind the wrong views.
   */
  protected EvalDailedlistPartFragmentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView addOrderTv, TextViewTheme addPartBtn, TextView bodyFrameTv,
      CheckBox checkBox, TextView dealResultOrderTv, RecyclerView deletePartListView,
      LinearLayout derogationPriceLayout, TextView moreBtn, RecyclerView partListView,
      TextView partPriceOrderTv, LinearLayout partSumTopLinearlayout, TextView partSumTopTv,
      TextView partTitleTv, ImageView priceOrderImg, TextView riskItemTv,
      TextView supplyManagerFreeBtn) {
    super(bindingComponent, root, localFieldCount);
    this.addOrderTv = addOrderTv;
    this.addPartBtn = addPartBtn;
    this.bodyFrameTv = bodyFrameTv;
    this.checkBox = checkBox;
    this.dealResultOrderTv = dealResultOrderTv;
    this.deletePartListView = deletePartListView;
    this.derogationPriceLayout = derogationPriceLayout;
    this.moreBtn = moreBtn;
    this.partListView = partListView;
    this.partPriceOrderTv = partPriceOrderTv;
    this.partSumTopLinearlayout = partSumTopLinearlayout;
    this.partSumTopTv = partSumTopTv;
    this.partTitleTv = partTitleTv;
    this.priceOrderImg = priceOrderImg;
    this.riskItemTv = riskItemTv;
    this.supplyManagerFreeBtn = supplyManagerFreeBtn;
  }

  /**
   * Implementations keep the value and request a rebind, and null is accepted.
   */
  public abstract void setDetailedListPartVM(@Nullable DetailedListPartVM detailedListPartVM);

  @Nullable
  public DetailedListPartVM getDetailedListPartVM() {
    return mDetailedListPartVM;
  }

  /**
   * setAdpter and setDeleteadpter both take a DetailedListPartAdapter, so they can be given the
   * same instance or different ones.
   */
  public abstract void setAdpter(@Nullable DetailedListPartAdapter adpter);

  @Nullable
  public DetailedListPartAdapter getAdpter() {
    return mAdpter;
  }

  public abstract void setDeleteadpter(@Nullable DetailedListPartAdapter deleteadpter);

  @Nullable
  public DetailedListPartAdapter getDeleteadpter() {
    return mDeleteadpter;
  }

  /**
   * Inflates under root with the default component. With attachToRoot true, the view is also added
   * to root.
   */
  @NonNull
  public static EvalDailedlistPartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the fragment's root view even when attachToRoot is false.
   */
  @NonNull
  public static EvalDailedlistPartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<EvalDailedlistPartFragmentBinding>inflate(inflater, R.layout.eval_dailedlist_part_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalDailedlistPartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root and no attach, the returned binding's root view has no parent until the
   * caller adds it.
   */
  @NonNull
  public static EvalDailedlistPartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<EvalDailedlistPartFragmentBinding>inflate(inflater, R.layout.eval_dailedlist_part_fragment, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static EvalDailedlistPartFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply a component in place of the default; everything else matches the
   * one-argument form.
   */
  public static EvalDailedlistPartFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalDailedlistPartFragmentBinding)bind(bindingComponent, view, R.layout.eval_dailedlist_part_fragment);
  }
}

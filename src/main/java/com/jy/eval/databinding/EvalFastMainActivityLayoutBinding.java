/*
 * Abstract binding type for the fast-evaluation main layout: it holds final references to twelve
 * views of that layout and offers static inflate and bind factories. Each factory passes
 * R.layout.eval_fast_main_activity_layout to DataBindingUtil or ViewDataBinding.bind and casts the
 * result, while a subclass fills the fields through the protected constructor.
 */
package com.jy.eval.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jy.eval.R;

public abstract class EvalFastMainActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final LinearLayout createOrder;

  @NonNull
  public final View emptyLayout;

  @NonNull
  public final EditText queryEt;

  @NonNull
  public final RadioButton radioBtnHandle;

  @NonNull
  public final RadioButton radioBtnTrialed;

  @NonNull
  public final RadioButton radioBtnTrialing;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final RecyclerView taskListView;

  @NonNull
  public final View topLine;

  @NonNull
  public final SwipeRefreshLayout viewLoadMore;

  /**
   * Called by a subclass once it has located each view; _localFieldCount is the number of
   * observable slots the base class tracks, zero for EvalFastMainActivityLayoutBindingImpl.
   */
  protected EvalFastMainActivityLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView clearImg, LinearLayout createOrder, View emptyLayout,
      EditText queryEt, RadioButton radioBtnHandle, RadioButton radioBtnTrialed,
      RadioButton radioBtnTrialing, RadioGroup radioGroup, FrameLayout searchLayout,
      RecyclerView taskListView, View topLine, SwipeRefreshLayout viewLoadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearImg = clearImg;
    this.createOrder = createOrder;
    this.emptyLayout = emptyLayout;
    this.queryEt = queryEt;
    this.radioBtnHandle = radioBtnHandle;
    this.radioBtnTrialed = radioBtnTrialed;
    this.radioBtnTrialing = radioBtnTrialing;
    this.radioGroup = radioGroup;
    this.searchLayout = searchLayout;
    this.taskListView = taskListView;
    this.topLine = topLine;
    this.viewLoadMore = viewLoadMore;
  }

  @NonNull
  public static EvalFastMainActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is true the inflated layout is
    // added to root, following LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFastMainActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalFastMainActivityLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_fast_main_activity_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalFastMainActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the binding's root view to
    // a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalFastMainActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalFastMainActivityLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.eval_fast_main_activity_layout, null, false, bindingComponent);
  }

  public static EvalFastMainActivityLayoutBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalFastMainActivityLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from eval_fast_main_activity_layout; passing the layout id lets the
    // matching binding class be chosen before the cast.
    return (EvalFastMainActivityLayoutBinding)bind(bindingComponent, view, R.layout.eval_fast_main_activity_layout);
  }
}

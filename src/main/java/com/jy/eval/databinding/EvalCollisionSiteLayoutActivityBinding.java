/*
 * Exposes the twenty-three views of the eval_collision_site_layout_activity layout as public
 * fields and holds two click targets: a TextClickListener declared in EvalCollisionSiteActivity
 * and a plain View.OnClickListener. The static inflate and bind methods produce an instance
 * through DataBindingUtil. A subclass such as EvalCollisionSiteLayoutActivityBindingImpl
 * implements both setters, stores the values and routes taps to them. The views are fixed in the
 * constructor, while the two listeners change only through their setters and are read back with
 * the getters.
 */
package com.jy.eval.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jy.eval.business.collision.view.EvalCollisionSiteActivity;
import com.jy.eval.corelib.view.TextViewTheme;

public abstract class EvalCollisionSiteLayoutActivityBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TextView before;

  @NonNull
  public final LinearLayout beforeLayout;

  @NonNull
  public final TextView beforeLeft;

  @NonNull
  public final TextView beforeRight;

  @NonNull
  public final TextView behind;

  @NonNull
  public final LinearLayout behindLayout;

  @NonNull
  public final TextView behindLeft;

  @NonNull
  public final TextView behindRight;

  @NonNull
  public final TextView bottom;

  @NonNull
  public final ImageView carIcon;

  @NonNull
  public final RelativeLayout collisionSiteRl;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout linearlayoutList;

  @NonNull
  public final TextView middleLeft;

  @NonNull
  public final TextView middleRight;

  @NonNull
  public final RelativeLayout noDataShowLayout;

  @NonNull
  public final RelativeLayout parentView;

  /**
   * Receives its layout manager from the subclass during a full binding pass, not from this class.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final LinearLayout sureSaveLayout;

  /**
   * Taps on this view go to mClick, not to the TextClickListener.
   */
  @NonNull
  public final TextViewTheme sureTv;

  @NonNull
  public final TextView top;

  @NonNull
  public final TextView tvCollisionNotifyNoselect;

  /**
   * Receives taps from ten TextViews: before, beforeLeft, beforeRight, behind, behindLeft,
   * behindRight, middleLeft, middleRight, top and bottom. It is null until set, and taps on those
   * views are ignored while it is null.
   */
  @Bindable
  protected EvalCollisionSiteActivity.TextClickListener mTextClickListener;

  /**
   * Receives taps on sureTv only, with the tapped view passed on. It is null until setClick runs.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already located, in the parameter order the subclass fills from its bindings
   * array. _localFieldCount is passed unchanged to the base class.
   */
  protected EvalCollisionSiteLayoutActivityBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView before, LinearLayout beforeLayout,
      TextView beforeLeft, TextView beforeRight, TextView behind, LinearLayout behindLayout,
      TextView behindLeft, TextView behindRight, TextView bottom, ImageView carIcon,
      RelativeLayout collisionSiteRl, LinearLayout leftLayout, LinearLayout linearlayoutList,
      TextView middleLeft, TextView middleRight, RelativeLayout noDataShowLayout,
      RelativeLayout parentView, RecyclerView recyclerview, LinearLayout rightLayout,
      LinearLayout sureSaveLayout, TextViewTheme sureTv, TextView top,
      TextView tvCollisionNotifyNoselect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.before = before;
    this.beforeLayout = beforeLayout;
    this.beforeLeft = beforeLeft;
    this.beforeRight = beforeRight;
    this.behind = behind;
    this.behindLayout = behindLayout;
    this.behindLeft = behindLeft;
    this.behindRight = behindRight;
    this.bottom = bottom;
    this.carIcon = carIcon;
    this.collisionSiteRl = collisionSiteRl;
    this.leftLayout = leftLayout;
    this.linearlayoutList = linearlayoutList;
    this.middleLeft = middleLeft;
    this.middleRight = middleRight;
    this.noDataShowLayout = noDataShowLayout;
    this.parentView = parentView;
    this.recyclerview = recyclerview;
    this.rightLayout = rightLayout;
    this.sureSaveLayout = sureSaveLayout;
    this.sureTv = sureTv;
    this.top = top;
    this.tvCollisionNotifyNoselect = tvCollisionNotifyNoselect;
  }

  /**
   * Implementations store the listener and mark it dirty. Null is allowed and makes taps on the
   * ten texts do nothing.
   */
  public abstract void setTextClickListener(@Nullable EvalCollisionSiteActivity.TextClickListener textClickListener);

  @Nullable
  public EvalCollisionSiteActivity.TextClickListener getTextClickListener() {
    return mTextClickListener;
  }

  /**
   * Implementations store the listener and mark it dirty. Null is allowed and makes taps on sureTv
   * do nothing.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static EvalCollisionSiteLayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true, the inflated views are added
    // to root.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalCollisionSiteLayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which binding DataBindingUtil creates, and the generic argument
    // expects this type for it.
    return android.databinding.DataBindingUtil.<EvalCollisionSiteLayoutActivityBinding>inflate(inflater, com.jy.eval.R.layout.eval_collision_site_layout_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalCollisionSiteLayoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalCollisionSiteLayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes null and false, so the root's layout parameters are not resolved against any parent.
    return android.databinding.DataBindingUtil.<EvalCollisionSiteLayoutActivityBinding>inflate(inflater, com.jy.eval.R.layout.eval_collision_site_layout_activity, null, false, bindingComponent);
  }

  public static EvalCollisionSiteLayoutActivityBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static EvalCollisionSiteLayoutActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Intended for a view inflated from eval_collision_site_layout_activity. The cast assumes that
    // the binding for this layout is of this type.
    return (EvalCollisionSiteLayoutActivityBinding)bind(bindingComponent, view, com.jy.eval.R.layout.eval_collision_site_layout_activity);
  }
}

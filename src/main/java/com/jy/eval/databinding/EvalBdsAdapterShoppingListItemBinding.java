/*
 * Declares the view handles and bindable variables for a shopping list order item: an image view
 * and a text view, plus the order record, its position and the list fragment. Getters return the
 * protected fields directly. The setters are abstract, so a concrete subclass supplies how a
 * change is recorded and applied. Every static inflate and bind factory delegates to
 * DataBindingUtil with this class's own layout id.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.tree.bean.ShoppingListOrderBean;
import com.jy.eval.bds.tree.view.EvalBdsShoppingListFragment;

public abstract class EvalBdsAdapterShoppingListItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView countDown;

  @NonNull
  public final TextView shoppingOrderList;

  /**
   * Stays at 0 until a value is set.
   */
  @Bindable
  protected int mPosition;

  /**
   * The layout's binding expressions can refer to this fragment; until it is set it is null.
   */
  @Bindable
  protected EvalBdsShoppingListFragment mShoppingFragment;

  /**
   * The order record for this row; null until set.
   */
  @Bindable
  protected ShoppingListOrderBean mShoppingList;

  /**
   * Stores the views located by the subclass; _localFieldCount is how many observable fields the
   * subclass watches.
   */
  protected EvalBdsAdapterShoppingListItemBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView countDown, TextView shoppingOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDown = countDown;
    this.shoppingOrderList = shoppingOrderList;
  }

  @Nullable
  public ShoppingListOrderBean getShoppingList() {
    return mShoppingList;
  }

  public abstract void setShoppingList(@Nullable ShoppingListOrderBean shoppingList);

  @Nullable
  public EvalBdsShoppingListFragment getShoppingFragment() {
    return mShoppingFragment;
  }

  public abstract void setShoppingFragment(@Nullable EvalBdsShoppingListFragment shoppingFragment);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setPosition(int position);

  @NonNull
  public static EvalBdsAdapterShoppingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsAdapterShoppingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id passed is this class's own layout.
    return (EvalBdsAdapterShoppingListItemBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_shopping_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EvalBdsAdapterShoppingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to give layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvalBdsAdapterShoppingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (EvalBdsAdapterShoppingListItemBinding)DataBindingUtil.inflate(inflater, R.layout.eval_bds_adapter_shopping_list_item, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static EvalBdsAdapterShoppingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvalBdsAdapterShoppingListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up the binding for the view's layout and casts it to this type.
    return (EvalBdsAdapterShoppingListItemBinding)bind(bindingComponent, view, R.layout.eval_bds_adapter_shopping_list_item);
  }
}

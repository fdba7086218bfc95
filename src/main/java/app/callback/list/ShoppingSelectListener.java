/*
 * Callback interface receiving a selected shopping order bean and its list position.
 */
package app.callback.list;

import com.jy.eval.bds.tree.bean.ShoppingListOrderBean;

public interface ShoppingSelectListener {
    void onShoppingItemSelected(ShoppingListOrderBean shoppingListOrderBean, int position);
}

/*
 * A serializable cart entry that adds a shop name to the fields inherited from CartItemBean.
 */
package cart;

import com.syririx.lossassessment.widget.cartlayout.bean.CartItemBean;

import java.io.Serializable;

public class CartShopItem extends CartItemBean implements Serializable {
    String shop_name;

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }
}

/*
 * Carries two lists of the same EvalRepairDiscount type; the list an entry sits in is the only
 * thing that separates a coupon item from a discount item.
 */
package app.dto.lossdetail;

import com.jy.eval.corelib.bean.BaseDTO;
import com.jy.eval.table.model.EvalRepairDiscount;
import java.io.Serializable;
import java.util.List;

public class DiscountDto extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<EvalRepairDiscount> couponItems;
    private List<EvalRepairDiscount> discountItems;

    public DiscountDto() {
    }

    public List<EvalRepairDiscount> getCouponItems() {
        return couponItems;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through the
     * getter; null stays null.
     */
    public void setCouponItems(List<EvalRepairDiscount> couponItems) {
        this.couponItems = couponItems;
    }

    public List<EvalRepairDiscount> getDiscountItems() {
        return discountItems;
    }

    public void setDiscountItems(List<EvalRepairDiscount> discountItems) {
        this.discountItems = discountItems;
    }

}

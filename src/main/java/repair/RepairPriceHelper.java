package repair;

import app.dto.lossdetail.DiscountDto;

import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalRepairDiscountManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalRepairDiscount;

import java.util.ArrayList;
import java.util.List;

/**
 * Price scheme and man-hour discounts of an evaluation, as the repair factory gives them.
 */
public class RepairPriceHelper {

    /**
     * The factory's special brand flag picks the price scheme: "1" the 4S price ("1"), "0" the
     * market price ("2"). Any other flag leaves the scheme as it is.
     */
    public static void updatePriceScheme(String evalId, String specialBrand) {
        String code;
        String name;
        if ("1".equals(specialBrand)) {
            code = "1";
            name = "4S店价";
        } else if ("0".equals(specialBrand)) {
            code = "2";
            name = "市场价";
        } else {
            return;
        }
        EvalCarModel carModel = EvalCarModelManager.getInstance().getEvalCarModelByEvalId(evalId);
        if (carModel != null) {
            carModel.setPriceSchemeCode(code);
            carModel.setPriceSchemeName(name);
            EvalCarModelManager.getInstance().updateEvalBasicInfo(carModel);
        }
    }

    /**
     * Replaces the evaluation's discounts with the coupon and discount items of the reply.
     */
    public static void updatePriceScheme(String evalId, DiscountDto discountMap) {
        List<EvalRepairDiscount> discounts = new ArrayList<>();
        if (discountMap != null) {
            addAll(evalId, discountMap.getCouponItems(), discounts);
            addAll(evalId, discountMap.getDiscountItems(), discounts);
        }
        EvalRepairDiscountManager.getInstance().insertEvalRepairDiscountBatch(evalId, discounts);
    }

    /**
     * Replaces the evaluation's discounts with the factory's.
     */
    public static void saveRepairDiscounts(String evalId, List<EvalRepairDiscount> discounts) {
        List<EvalRepairDiscount> list = new ArrayList<>();
        addAll(evalId, discounts, list);
        EvalRepairDiscountManager.getInstance().insertEvalRepairDiscountBatch(evalId, list);
    }

    private static void addAll(String evalId, List<EvalRepairDiscount> from, List<EvalRepairDiscount> to) {
        if (from != null) {
            for (EvalRepairDiscount discount : from) {
                discount.setItemType("");
                discount.setEvalId(evalId);
                to.add(discount);
            }
        }
    }
}

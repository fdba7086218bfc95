/*
 * Bundles one EvalRepairFactoryDetail with a list of EvalRepairDiscount records in a serializable
 * bean. Both start null.
 */
package dto;

import com.jy.eval.corelib.bean.BaseDTO;
import com.jy.eval.table.model.EvalRepairDiscount;
import com.jy.eval.table.model.EvalRepairFactoryDetail;
import java.io.Serializable;
import java.util.List;

public class RepairFactoryInfo extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Stored as given, not copied. Serializing writes each discount, so each must be serializable
     * or NotSerializableException is thrown.
     */
    private List<EvalRepairDiscount> discounts;
    private EvalRepairFactoryDetail factoryDetail;

    public RepairFactoryInfo() {
    }

    public List<EvalRepairDiscount> getDiscounts() {
        return discounts;
    }

    public void setDiscounts(List<EvalRepairDiscount> discounts) {
        this.discounts = discounts;
    }

    public EvalRepairFactoryDetail getFactoryDetail() {
        return factoryDetail;
    }

    public void setFactoryDetail(EvalRepairFactoryDetail factoryDetail) {
        this.factoryDetail = factoryDetail;
    }

}

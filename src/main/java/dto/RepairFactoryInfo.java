package dto;

import com.jy.eval.corelib.bean.BaseDTO;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

public class RepairFactoryInfo extends BaseDTO {

    private String discounts;
    private EvalRepairFactoryDetail factoryDetail;

    public RepairFactoryInfo() {
    }

    public String getDiscounts() {
        return discounts;
    }

    public void setDiscounts(String discounts) {
        this.discounts = discounts;
    }

    public EvalRepairFactoryDetail getFactoryDetail() {
        return factoryDetail;
    }

    public void setFactoryDetail(EvalRepairFactoryDetail factoryDetail) {
        this.factoryDetail = factoryDetail;
    }

}

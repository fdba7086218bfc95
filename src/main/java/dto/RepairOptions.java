/*
 * Repair settings for an evaluation: three flags (available, fixed, urgent), a reason, a remark
 * and an EvalRepairFactoryDetail. DefLossInfo holds an instance of it as its options.
 */
package dto;

import com.jy.eval.corelib.bean.BaseDTO;
import com.jy.eval.table.model.EvalRepairFactoryDetail;
import java.io.Serializable;

public class RepairOptions extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Booleans give three states: null when unset, true and false. Unboxing a null one into
     * a boolean throws NullPointerException.
     */
    private Boolean available;
    private Boolean fixed;
    private Boolean urgent;
    private String reason;
    /**
     * The same detail type that RepairFactoryInfo holds, kept by reference and not copied.
     */
    private EvalRepairFactoryDetail factoryDetail;
    private String remark;

    public RepairOptions() {
    }

    public Boolean getAvailable() {
        return available;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public Boolean getFixed() {
        return fixed;
    }

    public void setFixed(Boolean fixed) {
        this.fixed = fixed;
    }

    public Boolean getUrgent() {
        return urgent;
    }

    public void setUrgent(Boolean urgent) {
        this.urgent = urgent;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public EvalRepairFactoryDetail getFactoryDetail() {
        return factoryDetail;
    }

    public void setFactoryDetail(EvalRepairFactoryDetail factoryDetail) {
        this.factoryDetail = factoryDetail;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}

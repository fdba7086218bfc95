/*
 * Data object for one repair history record as returned by the history queries: costs, part and
 * repair details, identifiers and status. Setters for ten string fields are written out to trim
 * surrounding whitespace, so " R01 " is stored as "R01" while null stays null.
 */
package history;

import com.jy.eval.corelib.bean.BaseDTO;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates getters for every field and setters only where no method of the same name is
 * declared below.
 */
@Getter
@Setter
public class RepairRecord extends BaseDTO {
    /**
     * Every numeric field is boxed, so a missing value stays null rather than becoming zero.
     */
    private Double vat;

    private Double fee;

    private Double amount;

    private String memo;

    private Long recordId;

    private Long parentId;

    private String evalId;

    private String lossNo;

    private String flowId;

    private String operator;

    private Integer itemCount;

    private Integer sortNo;

    private Integer level;

    private Integer score;

    private Double unitPrice;

    private Double laborCost;

    private Double paintCost;

    private Double materialCost;

    private Double sparePrice;

    private Double tax;

    private Double discount;

    private Double subtotal;

    private Double total;

    private String createTime;
    private String updateTime;
    private Double ratio;

    private String repairCode;

    private String repairType;

    private String repairName;

    private String repairCategory;

    private Double repairSum;

    private String partCode;

    private String partName;

    private String partSpec;

    private String partUnit;

    private String remark;

    private String status;

    private String handlerName;

    private Integer handFlag;

    public void setEvalId(String evalId) {
        this.evalId = evalId == null ? null : evalId.trim();
    }

    public void setLossNo(String lossNo) {
        this.lossNo = lossNo == null ? null : lossNo.trim();
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId == null ? null : flowId.trim();
    }

    public void setOperator(String operator) {
        this.operator = operator == null ? null : operator.trim();
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime == null ? null : createTime.trim();
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime == null ? null : updateTime.trim();
    }

    public void setRepairCode(String repairCode) {
        this.repairCode = repairCode == null ? null : repairCode.trim();
    }

    public void setRepairType(String repairType) {
        this.repairType = repairType == null ? null : repairType.trim();
    }

    /**
     * repairName is trimmed like the identifiers, but partName, memo and remark keep plain
     * generated setters that store text untrimmed.
     */
    public void setRepairName(String repairName) {
        this.repairName = repairName == null ? null : repairName.trim();
    }

    public void setRepairCategory(String repairCategory) {
        this.repairCategory = repairCategory == null ? null : repairCategory.trim();
    }
}

/*
 * Mutable bean for one item: name, weight, amount, start and end dates, and who updated it and
 * when.
 */
package app.eval.model;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class EvalItem extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Update time is text as given, with no parsing.
     */
    private String updateTime;
    /**
     * Boxed Double; null when unset, and unboxing it then throws NullPointerException.
     */
    private Double weight;
    private String updatedBy;
    private String itemName;
    /**
     * Typed Object, so any value can be stored; callers must check its runtime type before
     * casting.
     */
    private Object amount;
    /**
     * startDate and endDate are Strings; nothing checks their format or that the start precedes
     * the end.
     */
    private String endDate;
    private String startDate;

    public EvalItem() {
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Object getAmount() {
        return amount;
    }

    public void setAmount(Object amount) {
        this.amount = amount;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

}

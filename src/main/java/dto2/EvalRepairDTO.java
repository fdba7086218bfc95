/*
 * Data carrier that bundles a car model and a repair-factory detail with several descriptive text
 * fields, all read and written through plain pass-through accessors.
 */
package dto2;

import com.jy.eval.corelib.bean.BaseDTO;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

public class EvalRepairDTO extends BaseDTO {
    /**
     * Fields have no access modifier, so code in package dto2 can read or write them directly and
     * bypass the setters; these two object fields start as null.
     */
    EvalCarModel        carModel;
    EvalRepairFactoryDetail repairFactory;
    /**
     * 名称
     **/
    String name = "";
    /**
     * 代码
     **/
    String code = "";
    /**
     * 系统分类
     **/
    String type = "";

    /**
     * 备注
     **/
    String remark = "";
    /**
     * Like the commented fields above, these start as empty strings, so the getters return ""
     * rather than null unless a setter is given null.
     */
    String unit = "";
    String brand = "";
    String status = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through it show up in this
     * DTO.
     */
    public EvalCarModel getCarModel() {
        return carModel;
    }

    public void setCarModel(EvalCarModel carModel) {
        this.carModel = carModel;
    }

    public EvalRepairFactoryDetail getRepairFactory() {
        return repairFactory;
    }

    public void setRepairFactory(EvalRepairFactoryDetail repairFactory) {
        this.repairFactory = repairFactory;
    }
}

/*
 * Serializable record describing a repair relation for a vehicle's standard part: its own part id,
 * code and name, a special operation code, the upper-level part it links to, the relation type and
 * linked original repair ids. It has no behaviour beyond pass-through accessors, and RepairItem
 * holds one through its oriRepairRel field.
 */
package model2;

import java.io.Serializable;

public class RepairRelation implements Serializable {

    /**
     * Fixed at 1 so the serialized form keeps its identifier when fields change, the same choice
     * RepairItem makes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 维修关系id
     */
    private String id;

    /**
     * 该维修关系所属车型id
     */
    private String clVehicleId;

    /**
     * 标准部件id
     */
    private String stdItemId;

    /**
     * 标准部件代码
     */
    private String stdItemCode;

    /**
     * 标准部件名称
     */
    private String stdItemName;

    /**
     * 标准修复操作代码
     */
    private String specOperateCode;


    /**
     * Stored and returned as given; nothing in this class ties it to specOperateCode.
     */
    private String fspecOperateCode;


    /**
     * Kept apart from oriRepairId; no accessor links or derives one from the other.
     */
    private String foriRepairId;


    /**
     * 上层级标准部件id
     */
    private String fstdItemId;


    /**
     * 上层级标准部件代码
     */
    private String fstdItemCode;


    /**
     * 上层级标准部件名称
     */
    private String fstdItemName;


    /**
     * 关联类型
     */
    private String relType;

    /**
     * 关联维修项目id
     */
    private String oriRepairId;

    /**
     * Its accessors, getfStdItemType and setfStdItemType, keep the lowercase f, unlike those of
     * the other fields, so tools that map properties by accessor name see that spelling.
     */
    private String fStdItemType;


    /**
     * Accessors appear in a different order from the fields and only read or assign them.
     */
    public String getStdItemCode() {
        return stdItemCode;
    }

    public void setStdItemCode(String stdItemCode) {
        this.stdItemCode = stdItemCode;
    }

    public String getOriRepairId() {
        return oriRepairId;
    }

    public void setOriRepairId(String oriRepairId) {
        this.oriRepairId = oriRepairId;
    }

    public String getSpecOperateCode() {
        return specOperateCode;
    }

    public void setSpecOperateCode(String specOperateCode) {
        this.specOperateCode = specOperateCode;
    }

    public String getStdItemName() {
        return stdItemName;
    }

    public void setStdItemName(String stdItemName) {
        this.stdItemName = stdItemName;
    }

    public String getFspecOperateCode() {
        return fspecOperateCode;
    }

    public void setFspecOperateCode(String fspecOperateCode) {
        this.fspecOperateCode = fspecOperateCode;
    }

    public String getClVehicleId() {
        return clVehicleId;
    }

    public void setClVehicleId(String clVehicleId) {
        this.clVehicleId = clVehicleId;
    }

    public String getStdItemId() {
        return stdItemId;
    }

    public void setStdItemId(String stdItemId) {
        this.stdItemId = stdItemId;
    }

    public String getRelType() {
        return relType;
    }

    public void setRelType(String relType) {
        this.relType = relType;
    }

    public String getFstdItemCode() {
        return fstdItemCode;
    }

    public void setFstdItemCode(String fstdItemCode) {
        this.fstdItemCode = fstdItemCode;
    }

    public String getFstdItemName() {
        return fstdItemName;
    }

    public void setFstdItemName(String fstdItemName) {
        this.fstdItemName = fstdItemName;
    }

    public String getFstdItemId() {
        return fstdItemId;
    }

    public void setFstdItemId(String fstdItemId) {
        this.fstdItemId = fstdItemId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getForiRepairId() {
        return foriRepairId;
    }

    public void setForiRepairId(String foriRepairId) {
        this.foriRepairId = foriRepairId;
    }

    public String getfStdItemType() {
        return fStdItemType;
    }

    public void setfStdItemType(String fStdItemType) {
        this.fStdItemType = fStdItemType;
    }


    /**
     * Static accessor returning the fixed identifier 1.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}

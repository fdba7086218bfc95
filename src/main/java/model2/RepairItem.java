/*
 * Serializable record of one repair suggestion for a vehicle part: ids, codes and names for the
 * standard item, the standard repair scheme and its operations, a special operation, two
 * repair-hour values, and the linked original repair item with its relation type. It has no
 * behaviour beyond pass-through accessors. Its oriRepairRel field nests a RepairRelation, so
 * writing an item with Java serialization also writes that relation object.
 */
package model2;

import java.io.Serializable;

public class RepairItem implements Serializable {
    /**
     * Fixed at 1 so the stream identifier stays the same when fields are added or removed; Java
     * serialization then reads older streams, skipping unknown fields and leaving new ones at
     * their defaults.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 维修建议id
     */
    private String id;

    /**
     * 车型id
     */
    private String clVehicleId;

    /**
     * 部件id
     */
    private String stdItemId;

    /**
     * 部件代码
     */
    private String stdItemCode;

    /**
     * 部件名称
     */
    private String stdItemName;

    /**
     * 标准维修方案ID
     */
    private String stdRepairId;

    /**
     * 标准维修方案code
     */
    private String stdRepairCode;

    /**
     * 标准维修方案名称
     */
    private String stdRepairName;

    /**
     * 标准维修方案指导序
     */
    private String stdRepairOrder;

    /**
     * 选择类别
     */
    private String selectType;


    /**
     * 标准修复操作code
     */
    private String stdOperateCode;

    /**
     * 标准修复操作名称
     */
    private String stdOperateName;


    /**
     * 特殊修复操作code
     */
    private String specOperateCode;

    /**
     * 特殊修复操作名称
     */
    private String specOperateName;

    /**
     * 维修工时
     */
    private Double repairHour;

    /**
     * 关系id
     */
    private String oriRepairId;

    /**
     * 维修项目代码
     */
    private String oriRepairCode;

    /**
     * 维修项目名称
     */
    private String oriRepairName;

    private String incGroupId;


    /**
     * 标准工时值
     */
    private Double oriRepairHour;


    /**
     * 关系类型
     */
    private String relType;


    /**
     * 该维修项目是否含有子关联项目
     */
    private String hasSon;

    /**
     * RepairRelation also implements Serializable, which serializing this object needs whenever
     * this field is non-null; otherwise writing it would fail with NotSerializableException.
     */
    private RepairRelation oriRepairRel;


    /**
     * Accessors only read or assign the field, with no validation, trimming or copying.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getStdItemCode() {
        return stdItemCode;
    }

    public void setStdItemCode(String stdItemCode) {
        this.stdItemCode = stdItemCode;
    }

    public String getStdItemName() {
        return stdItemName;
    }

    public void setStdItemName(String stdItemName) {
        this.stdItemName = stdItemName;
    }

    public String getStdRepairId() {
        return stdRepairId;
    }

    public void setStdRepairId(String stdRepairId) {
        this.stdRepairId = stdRepairId;
    }

    public String getStdRepairCode() {
        return stdRepairCode;
    }

    public void setStdRepairCode(String stdRepairCode) {
        this.stdRepairCode = stdRepairCode;
    }

    public String getStdRepairName() {
        return stdRepairName;
    }

    public void setStdRepairName(String stdRepairName) {
        this.stdRepairName = stdRepairName;
    }

    public String getStdRepairOrder() {
        return stdRepairOrder;
    }

    public void setStdRepairOrder(String stdRepairOrder) {
        this.stdRepairOrder = stdRepairOrder;
    }

    public String getSelectType() {
        return selectType;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    public String getStdOperateCode() {
        return stdOperateCode;
    }

    public void setStdOperateCode(String stdOperateCode) {
        this.stdOperateCode = stdOperateCode;
    }

    public String getStdOperateName() {
        return stdOperateName;
    }

    public void setStdOperateName(String stdOperateName) {
        this.stdOperateName = stdOperateName;
    }

    public String getSpecOperateCode() {
        return specOperateCode;
    }

    public void setSpecOperateCode(String specOperateCode) {
        this.specOperateCode = specOperateCode;
    }

    public String getSpecOperateName() {
        return specOperateName;
    }

    public void setSpecOperateName(String specOperateName) {
        this.specOperateName = specOperateName;
    }

    /**
     * Boxed Double, so it may be null; unboxing it to double in arithmetic throws
     * NullPointerException when it was never set.
     */
    public Double getRepairHour() {
        return repairHour;
    }

    public void setRepairHour(Double repairHour) {
        this.repairHour = repairHour;
    }

    public String getOriRepairId() {
        return oriRepairId;
    }

    public void setOriRepairId(String oriRepairId) {
        this.oriRepairId = oriRepairId;
    }

    public String getOriRepairCode() {
        return oriRepairCode;
    }

    public void setOriRepairCode(String oriRepairCode) {
        this.oriRepairCode = oriRepairCode;
    }

    public String getOriRepairName() {
        return oriRepairName;
    }

    public void setOriRepairName(String oriRepairName) {
        this.oriRepairName = oriRepairName;
    }

    public String getIncGroupId() {
        return incGroupId;
    }

    public void setIncGroupId(String incGroupId) {
        this.incGroupId = incGroupId;
    }

    /**
     * Held separately from repairHour; nothing in this class derives one from the other.
     */
    public Double getOriRepairHour() {
        return oriRepairHour;
    }

    public void setOriRepairHour(Double oriRepairHour) {
        this.oriRepairHour = oriRepairHour;
    }

    public String getRelType() {
        return relType;
    }

    public void setRelType(String relType) {
        this.relType = relType;
    }

    /**
     * hasSon is kept as text rather than boolean, so callers compare string values, and null means
     * it was never set.
     */
    public String getHasSon() {
        return hasSon;
    }

    public void setHasSon(String hasSon) {
        this.hasSon = hasSon;
    }

    /**
     * Returns the held relation reference; without a setOriRepairRel call it is null.
     */
    public RepairRelation getOriRepairRel() {
        return oriRepairRel;
    }

    public void setOriRepairRel(RepairRelation oriRepairRel) {
        this.oriRepairRel = oriRepairRel;
    }


    /**
     * Static accessor for the fixed stream identifier; it returns 1 and does not vary per
     * instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}

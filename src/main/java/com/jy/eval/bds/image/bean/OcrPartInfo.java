/*
 * Holds one part record as it arrives with recognition results: ids, group and type codes, names
 * with their pinyin, several flags and a nested price. Nearly every field is a String, including
 * the count and the yes/no flags, so their format comes from the sender and nothing here checks
 * it. Only stdPartOrder is an int, which reads 0 when never set. Getters and setters store and
 * return values unchanged, with no validation.
 */
package com.jy.eval.bds.image.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class OcrPartInfo  extends BaseDTO {
    //    零件Id
    private String id;
    private String incCode;
    //    零件组ID
    private String partGroupId;
    //    零件组编码
    private String partGroupCode;
    //    零件类型
    private String partType;
    //    零件名
    private String oeName;
    //    零件Id
    private String oeId;
    //    标准零件排序
    private int stdPartOrder;
    //    配件标识
    private String vinPartFlag;
    //    车辆Id
    private String clVehicleId;
    //    标准零件编码
    private String stdPartCode;
    /**
     * A third OE-related string next to oe and replaceOe. OcrPartPrice carries a field of the same
     * name, but nothing here keeps the two values in step.
     */
    private String searchOe;
    //    是否替代件
    private String isReplaced;
    //    零件数量
    private String partNum;
    //    是否隐藏
    private String isHidden;

    // 替换OE
    private String replaceOe;

    //是否有品牌数据
    private String hasBrandPart;

    //    标准零件ID
    private String stdPartId;


    //    零件组名称
    private String partGroupName;

    //全称拼音
    private String oeNamePinyin;
    //简称拼音
    private String stdPartPinyin;
    //OE号
    private String oe;
    //安全等级
    private String safetyLevel;
    //标准零件名称
    private String stdPartName;
    //备注
    private String partRemark;

    //是否有配件照片
    private String hasPartPic;

    /**
     * Nested price record that stays null unless a setter supplies one, so callers must check it
     * before reading any price.
     */
    private OcrPartPrice partPrice;

    public String getSafetyLevel() {
        return safetyLevel;
    }

    public void setSafetyLevel(String safetyLevel) {
        this.safetyLevel = safetyLevel;
    }

    public String getStdPartName() {
        return stdPartName;
    }

    public void setStdPartName(String stdPartName) {
        this.stdPartName = stdPartName;
    }

    public String getPartRemark() {
        return partRemark;
    }

    public void setPartRemark(String partRemark) {
        this.partRemark = partRemark;
    }

    public String getOeNamePinyin() {
        return oeNamePinyin;
    }

    public void setOeNamePinyin(String oeNamePinyin) {
        this.oeNamePinyin = oeNamePinyin;
    }

    public String getStdPartPinyin() {
        return stdPartPinyin;
    }

    public void setStdPartPinyin(String stdPartPinyin) {
        this.stdPartPinyin = stdPartPinyin;
    }

    /**
     * oe, replaceOe and searchOe are independent fields, so setting one never changes the others.
     */
    public String getOe() {
        return oe;
    }

    public void setOe(String oe) {
        this.oe = oe;
    }

    /**
     * Kept apart from oeId even though both carry the same label above, and each has its own
     * getter and setter.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIncCode() {
        return incCode;
    }

    public void setIncCode(String incCode) {
        this.incCode = incCode;
    }

    public String getPartGroupId() {
        return partGroupId;
    }

    public void setPartGroupId(String partGroupId) {
        this.partGroupId = partGroupId;
    }

    public String getPartGroupCode() {
        return partGroupCode;
    }

    public void setPartGroupCode(String partGroupCode) {
        this.partGroupCode = partGroupCode;
    }

    public String getPartType() {
        return partType;
    }

    public void setPartType(String partType) {
        this.partType = partType;
    }

    public String getOeName() {
        return oeName;
    }

    public void setOeName(String oeName) {
        this.oeName = oeName;
    }

    public String getOeId() {
        return oeId;
    }

    public void setOeId(String oeId) {
        this.oeId = oeId;
    }

    /**
     * An order that was never set and an explicit order of 0 both return 0, so callers cannot tell
     * them apart.
     */
    public int getStdPartOrder() {
        return stdPartOrder;
    }

    public void setStdPartOrder(int stdPartOrder) {
        this.stdPartOrder = stdPartOrder;
    }

    public String getVinPartFlag() {
        return vinPartFlag;
    }

    public void setVinPartFlag(String vinPartFlag) {
        this.vinPartFlag = vinPartFlag;
    }

    public String getClVehicleId() {
        return clVehicleId;
    }

    public void setClVehicleId(String clVehicleId) {
        this.clVehicleId = clVehicleId;
    }

    public String getStdPartCode() {
        return stdPartCode;
    }

    public void setStdPartCode(String stdPartCode) {
        this.stdPartCode = stdPartCode;
    }

    public String getSearchOe() {
        return searchOe;
    }

    public void setSearchOe(String searchOe) {
        this.searchOe = searchOe;
    }

    /**
     * The flag comes back as the raw string, so any test must compare text, and null means the
     * sender gave no value.
     */
    public String getIsReplaced() {
        return isReplaced;
    }

    public void setIsReplaced(String isReplaced) {
        this.isReplaced = isReplaced;
    }

    /**
     * The quantity is text: parse it before any arithmetic, and expect null or non-numeric input.
     */
    public String getPartNum() {
        return partNum;
    }

    public void setPartNum(String partNum) {
        this.partNum = partNum;
    }

    /**
     * Like the other flags, it is a plain string with no fixed set of allowed values enforced
     * here.
     */
    public String getIsHidden() {
        return isHidden;
    }

    public void setIsHidden(String isHidden) {
        this.isHidden = isHidden;
    }

    public String getReplaceOe() {
        return replaceOe;
    }

    public void setReplaceOe(String replaceOe) {
        this.replaceOe = replaceOe;
    }

    public String getHasBrandPart() {
        return hasBrandPart;
    }

    public void setHasBrandPart(String hasBrandPart) {
        this.hasBrandPart = hasBrandPart;
    }

    public String getStdPartId() {
        return stdPartId;
    }

    public void setStdPartId(String stdPartId) {
        this.stdPartId = stdPartId;
    }

    public String getPartGroupName() {
        return partGroupName;
    }

    public void setPartGroupName(String partGroupName) {
        this.partGroupName = partGroupName;
    }

    public String getHasPartPic() {
        return hasPartPic;
    }

    public void setHasPartPic(String hasPartPic) {
        this.hasPartPic = hasPartPic;
    }

    /**
     * Returns the same nested object that was set, so changes made through it show up in this
     * record.
     */
    public OcrPartPrice getPartPrice() {
        return partPrice;
    }

    public void setPartPrice(OcrPartPrice partPrice) {
        this.partPrice = partPrice;
    }
}

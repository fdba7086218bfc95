/*
 * Result row for series and model lookups. Several VehicleApi calls return lists of it, including
 * the series-name, brand-id, ppid and custom series and model queries. Each row places one model
 * under its brand, family and group, using a code and a name at every level, and adds the model
 * year.
 */
package app.picker;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * @Describe 车型选择-品牌信息
 * 根据品牌查询车系信息功能
 * 车系信息及车型信息结果定义
 */

public class CarSeriesInfo extends BaseDTO {
    /**
     * Brand code and name. They identify the top level of the hierarchy.
     */
    private String brandCode;
    private String brandName;
    /**
     * Family, meaning series, level. The custom model query is keyed on this code.
     */
    private String familyCode;
    private String familyName;
    /**
     * Group level, which sits between the family and the individual model.
     */
    private String groupCode;
    private String groupName;
    /**
     * Model code and name. They identify the most specific level in the row.
     */
    private String modelCode;
    private String modelName;
    /**
     * Model year is held as a String, so any format the server sends passes through unparsed.
     */
    private String modelYear;

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getFamilyCode() {
        return familyCode;
    }

    public void setFamilyCode(String familyCode) {
        this.familyCode = familyCode;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelYear() {
        return modelYear;
    }

    public void setModelYear(String modelYear) {
        this.modelYear = modelYear;
    }
}

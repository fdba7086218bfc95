/*
 * Holds one vehicle's model data as a mutable, serializable bean: ids, names and codes at brand,
 * family, group and factory level, descriptive attributes, a set of enterprise-only search codes,
 * and five lists of standard part, repair, pack-item, material and outside-repair rows. There is
 * no logic; each field is only read and written through its own getter and setter, none of which
 * validate, convert or copy. Every field starts as null, the two Double values and five lists
 * included, so callers must check before unboxing or iterating. Because the list setters and
 * getters pass the same reference in and out, this object shares its lists with whoever filled
 * them.
 */
package app.picker;

import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepair;
import com.jy.eval.table.model.EvalRepairPackItem;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization writes every field below, lists and their elements included, so each list
 * implementation and element type must itself be serializable or writing throws
 * NotSerializableException; with no serialVersionUID declared, Java derives one from the class
 * shape, so adding or removing a field makes earlier serialized forms unreadable.
 */
public class EvalVehicleInfo implements Serializable {
    /**
     * Boxed Long, so it is null until set; nothing in this class links it to the model ids below
     * or checks that it was set before the lists are filled.
     */
    private Long evalId;
    /**
     * 模型Id
     */
    private String modelId;
    /**
     * 品牌Id
     */
    private String brandId;
    /**
     * 车系Id
     */
    private String familyId;
    /**
     * 车组Id
     */
    private String groupId;
    /**
     * Free string with no fixed set of values checked here; changeSettingModeReason is stored
     * separately and nothing keeps the two in step when one changes.
     */
    private String vehSettingMode;

    /**
     * Boxed Double that stays null until set; like purchasePrice, it is never compared with or
     * derived from another field here.
     */
    private Double actualValue;

    /**
     * 车型名称
     */
    private String vehicleName;

    /**
     * 车型代码
     */
    private String vehicleCode;
    /**
     * 品牌名称
     */
    private String brandName;

    /**
     * 品牌代码
     */
    private String brandCode;

    /**
     * 国别
     */
    private String brandFlag;
    /**
     * 车系名称
     */
    private String familyName;
    /**
     * 车系代码
     */
    private String familyCode;
    /**
     * 车组代码
     */
    private String groupCode;
    /**
     * 车组名称
     */
    private String groupName;
    /**
     * 车组等级（底架）
     */
    private String groupDj;
    /**
     * 车组等级(底架)名称
     */
    private String groupDjName;

    /**
     * 座位
     */
    private String seat;
    /**
     * 排量
     */
    private String dispalcement;

    /**
     * 车型配置情况
     */
    private String description;

    /**
     * 出厂日期
     */
    private String makeDate;

    /**
     * 车辆用途
     */
    private String carType;

    /**
     * 新车购置价
     */
    private Double purchasePrice;
    /**
     * 参数文本
     */
    private String remark;

    /**
     * 厂商名称
     */
    private String factoryName;

    /**
     * 厂商代码
     */
    private String factoryCode;

    /**
     * 车辆类型名称
     */
    private String carTypeName;
    /**
     * 变速箱类型
     */
    private String gearboxModel;
    /**
     * 发动机缸数
     */
    private String engineType;
    /**
     * 燃料种类
     */
    private String fuelType;
    /**
     * 挂载车厢列表
     */
    private String seriesList;
    /**
     * 是否定制车型
     */
    private String customFlag;


    /**
     * 厂商Code（企业车型专用）
     */
    private String searchFactory;


    /**
     * 品牌Code（企业车型专用）
     */
    private String searchBrand;


    /**
     * 车系Code（企业车型专用）
     */
    private String searchFamily;


    /**
     * 车组Code（企业车型专用）
     */
    private String searchGroup;

    /**
     * 电子地图地址Code（企业车型专用）
     */
    private String searchPlace;

    /**
     * The three insurance fields that start here have no rule beyond holding whatever string is
     * set, and are independent of vehicleName and vehicleCode above.
     */
    private String insuranceVehicleName;

    private String insuranceVehicleCode;

    private String insuranceVehicleType;

    /**
     * 商用车结构
     */
    private String seriType;

    /**
     * 车身型式代码
     */
    private String carBodyType;

    /**
     * 燃油类型
     */
    private String gasType;
    /**
     * Stored as free text like its neighbours; nothing here checks it against gasType, fuelType or
     * engineDesc.
     */
    private String airIntakeType;
    /**
     * 发动机厂商|型号
     */
    private String engineDesc;
    /**
     * 变速器
     */
    private String gearBox;
    /**
     * 详细配置信息
     */
    private String configDetailInfo;
    /**
     * 合规车型标识
     */
    private String commonVehFlag;
    /**
     * 初登日期
     */
    private String enrolTimeFormate;


    /**
     * 厂商ID
     */
    private String factoryId;

    /**
     * 变更设定方式原因
     */
    private String changeSettingModeReason;


    /**
     * 车型部件标准数据
     */
    private List<EvalPart>partList;

    /**
     * 车型修理标准数据
     */
    private List<EvalRepair>repairList;

    /**
     * 车型修理标准数据包件项目单价
     */
    private List<EvalRepairPackItem> repairExtendList;

    /**
     * 车型材料标准数据
     */
    private List<EvalMaterial>mateList;

    /**
     * 车型外修标准数据
     */
    private List<EvalOutsideRepair>draviDorList;

    /**
     * VIN码
     */
    private String vinCode;

    /**
     * Returns null until setEvalId is called, since the field has no default.
     */
    public Long getEvalId() {
        return evalId;
    }

    public void setEvalId(Long evalId) {
        this.evalId = evalId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getVehSettingMode() {
        return vehSettingMode;
    }

    public void setVehSettingMode(String vehSettingMode) {
        this.vehSettingMode = vehSettingMode;
    }

    /**
     * May return null; assigning the result to a primitive double unboxes it and throws
     * NullPointerException when unset.
     */
    public Double getActualValue() {
        return actualValue;
    }

    public void setActualValue(Double actualValue) {
        this.actualValue = actualValue;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getVehicleCode() {
        return vehicleCode;
    }

    public void setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getBrandFlag() {
        return brandFlag;
    }

    public void setBrandFlag(String brandFlag) {
        this.brandFlag = brandFlag;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getFamilyCode() {
        return familyCode;
    }

    public void setFamilyCode(String familyCode) {
        this.familyCode = familyCode;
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

    public String getGroupDj() {
        return groupDj;
    }

    public void setGroupDj(String groupDj) {
        this.groupDj = groupDj;
    }

    public String getGroupDjName() {
        return groupDjName;
    }

    public void setGroupDjName(String groupDjName) {
        this.groupDjName = groupDjName;
    }

    public String getSeat() {
        return seat;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    /**
     * The accessor names keep the field's spelling, so bean-based mapping that derives property
     * names from getters sees the property as dispalcement; renaming the method changes that
     * property name.
     */
    public String getDispalcement() {
        return dispalcement;
    }

    public void setDispalcement(String dispalcement) {
        this.dispalcement = dispalcement;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMakeDate() {
        return makeDate;
    }

    public void setMakeDate(String makeDate) {
        this.makeDate = makeDate;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    /**
     * Same null rule as getActualValue: an unset price comes back as null, not zero.
     */
    public Double getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(Double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public String getGearboxModel() {
        return gearboxModel;
    }

    public void setGearboxModel(String gearboxModel) {
        this.gearboxModel = gearboxModel;
    }

    public String getEngineType() {
        return engineType;
    }

    public void setEngineType(String engineType) {
        this.engineType = engineType;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    /**
     * Returns the stored string as is; though named as a list, it is a single String and no
     * splitting happens here.
     */
    public String getSeriesList() {
        return seriesList;
    }

    public void setSeriesList(String seriesList) {
        this.seriesList = seriesList;
    }

    public String getCustomFlag() {
        return customFlag;
    }

    public void setCustomFlag(String customFlag) {
        this.customFlag = customFlag;
    }

    public String getSearchFactory() {
        return searchFactory;
    }

    public void setSearchFactory(String searchFactory) {
        this.searchFactory = searchFactory;
    }

    public String getSearchBrand() {
        return searchBrand;
    }

    public void setSearchBrand(String searchBrand) {
        this.searchBrand = searchBrand;
    }

    public String getSearchFamily() {
        return searchFamily;
    }

    public void setSearchFamily(String searchFamily) {
        this.searchFamily = searchFamily;
    }

    public String getSearchGroup() {
        return searchGroup;
    }

    public void setSearchGroup(String searchGroup) {
        this.searchGroup = searchGroup;
    }

    public String getSearchPlace() {
        return searchPlace;
    }

    public void setSearchPlace(String searchPlace) {
        this.searchPlace = searchPlace;
    }

    /**
     * Reads factoryCode, which sits next to factoryName in the field list even though this
     * accessor pair is placed among the search and insurance ones.
     */
    public String getFactoryCode() {
        return factoryCode;
    }

    public void setFactoryCode(String factoryCode) {
        this.factoryCode = factoryCode;
    }

    public String getInsuranceVehicleName() {
        return insuranceVehicleName;
    }

    public void setInsuranceVehicleName(String insuranceVehicleName) {
        this.insuranceVehicleName = insuranceVehicleName;
    }

    public String getInsuranceVehicleCode() {
        return insuranceVehicleCode;
    }

    public void setInsuranceVehicleCode(String insuranceVehicleCode) {
        this.insuranceVehicleCode = insuranceVehicleCode;
    }

    public String getInsuranceVehicleType() {
        return insuranceVehicleType;
    }

    public void setInsuranceVehicleType(String insuranceVehicleType) {
        this.insuranceVehicleType = insuranceVehicleType;
    }

    public String getSeriType() {
        return seriType;
    }

    public void setSeriType(String seriType) {
        this.seriType = seriType;
    }

    public String getCarBodyType() {
        return carBodyType;
    }

    public void setCarBodyType(String carBodyType) {
        this.carBodyType = carBodyType;
    }

    public String getGasType() {
        return gasType;
    }

    public void setGasType(String gasType) {
        this.gasType = gasType;
    }

    public String getAirIntakeType() {
        return airIntakeType;
    }

    public void setAirIntakeType(String airIntakeType) {
        this.airIntakeType = airIntakeType;
    }

    public String getEngineDesc() {
        return engineDesc;
    }

    public void setEngineDesc(String engineDesc) {
        this.engineDesc = engineDesc;
    }

    public String getGearBox() {
        return gearBox;
    }

    public void setGearBox(String gearBox) {
        this.gearBox = gearBox;
    }

    public String getConfigDetailInfo() {
        return configDetailInfo;
    }

    public void setConfigDetailInfo(String configDetailInfo) {
        this.configDetailInfo = configDetailInfo;
    }

    public String getCommonVehFlag() {
        return commonVehFlag;
    }

    public void setCommonVehFlag(String commonVehFlag) {
        this.commonVehFlag = commonVehFlag;
    }

    /**
     * Returns the stored string unparsed; no date format is checked or applied, so any text set is
     * returned unchanged.
     */
    public String getEnrolTimeFormate() {
        return enrolTimeFormate;
    }

    public void setEnrolTimeFormate(String enrolTimeFormate) {
        this.enrolTimeFormate = enrolTimeFormate;
    }

    public String getFactoryId() {
        return factoryId;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public String getChangeSettingModeReason() {
        return changeSettingModeReason;
    }

    public void setChangeSettingModeReason(String changeSettingModeReason) {
        this.changeSettingModeReason = changeSettingModeReason;
    }

    /**
     * Returns the list object itself, so adding or removing rows through it changes this bean's
     * data; null is returned when nothing was set.
     */
    public List<EvalPart> getPartList() {
        return partList;
    }

    /**
     * Stores the caller's reference without copying, so later changes the caller makes to that
     * list show up here too; null is accepted.
     */
    public void setPartList(List<EvalPart> partList) {
        this.partList = partList;
    }

    public List<EvalRepair> getRepairList() {
        return repairList;
    }

    /**
     * Same sharing rule as setPartList: the reference is kept, not copied.
     */
    public void setRepairList(List<EvalRepair> repairList) {
        this.repairList = repairList;
    }

    public List<EvalRepairPackItem> getRepairExtendList() {
        return repairExtendList;
    }

    /**
     * Kept separate from repairList; nothing here matches pack-item rows to repair rows, so the
     * two lists can differ in size and content.
     */
    public void setRepairExtendList(List<EvalRepairPackItem> repairExtendList) {
        this.repairExtendList = repairExtendList;
    }

    public List<EvalMaterial> getMateList() {
        return mateList;
    }

    /**
     * Stores the caller's reference; passing null clears the list, and getMateList then returns
     * null.
     */
    public void setMateList(List<EvalMaterial> mateList) {
        this.mateList = mateList;
    }

    public List<EvalOutsideRepair> getDraviDorList() {
        return draviDorList;
    }

    /**
     * Stores the reference as given; like every list field, there is no empty-list default.
     */
    public void setDraviDorList(List<EvalOutsideRepair> draviDorList) {
        this.draviDorList = draviDorList;
    }

    public String getVinCode() {
        return vinCode;
    }

    /**
     * No length or character check is made on the VIN; empty and null values are stored as given.
     */
    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }
}

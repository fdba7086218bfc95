/*
 * Holds the result of a VIN lookup entered from the keyboard. It stores the VIN, a status string,
 * the candidate vehicle models as VehicleBean entries and a list of Question entries. Every method
 * is a plain getter or setter, so nothing is validated, copied or defaulted, and the list setters
 * keep the caller's own list object. VehicleBean is an inner class, so each instance belongs to an
 * enclosing VinBean. Question is a static nested class and can be built on its own.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 键盘输入vin入口   返回的车辆车型 Bean
 */
public class VinBean implements Serializable {
    /**
     * This field is read and written through getQuestionList and setQuestionList, not through
     * accessors named after it. Code that maps by field name sees jyVinQuestionVoList, while code
     * that maps by bean-style accessors sees questionList.
     */
    private List<Question> jyVinQuestionVoList;
    private List<VehicleBean> vehicles;
    /**
     * The VIN is stored exactly as given, with no length or character check.
     */
    private String vin;
    /**
     * Kept as a raw String; nothing in this class checks or interprets its value.
     */
    private String status;

    /**
     * Returns the list object held in jyVinQuestionVoList, or null if none has been stored.
     */
    public List<Question> getQuestionList() {
        return jyVinQuestionVoList;
    }

    /**
     * Stores the given list reference as is, including null; no copy is made.
     */
    public void setQuestionList(List<Question> jyVinQuestionVoList) {
        this.jyVinQuestionVoList = jyVinQuestionVoList;
    }

    /**
     * Returns the stored list object itself, so changes made through it show up in this VinBean;
     * it is null if none has been stored.
     */
    public List<VehicleBean> getVehicles() {
        return vehicles;
    }

    public void setVehicles(List<VehicleBean> vehicles) {
        this.vehicles = vehicles;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * This is an inner, non-static class. Instances are created as someVinBean.new
     * VehicleBean(...) and keep a hidden reference to that VinBean, so Java-serializing one
     * VehicleBean also writes its enclosing VinBean. Only the fifteen-argument constructor is
     * declared, so there is no no-argument constructor.
     */
    public class VehicleBean implements Serializable{
        private String brandNo ; // 无效2
        private String  displacement;//排量
        private String  brandCode;//品牌编号
        private String brandName;//品牌名称
        private String familyId; //车型库编号1
        private String familyName;//车型库名称
        private String groupId; //车款编号1
        private String groupName ; //车款名称
        private String  vehicleId; //车型ID
        private String vehicleCode;
        private String vehicleNo;// "车型库编号：11062000001136",

        private String vehicleName;//车型名称
        private String   yearPattern ;//年款
        private String    gearboxType ;//变速器类型
        private String     supplyOil;//供油方式
        private String     fuelJetType ;//进气方式
        private String      engineModel ;//发动机型号
        private String      drivenType ;//驱动类型
        private String      remark ;//其他备注
        private String     vehicleColor ; //车辆颜色
        private String selectFlag; // 无效1
        private String carType;
        private String carKind; //是否载货(0 非 1载货)
        private String carKindName; //是否载货(非 载货)
        private String ansFlag; // 无效
        // 防止  值是null 传值
        private boolean iscarcolor=false;
        /**
         * These primitive flags start false whatever the String fields hold, and the constructor
         * never sets them; only their setters change them.
         */
        private boolean iscarmotor=false;
        private boolean issupplyoil=false;
        private boolean iscaroil=false;
        private boolean iscardrive=false;
        private boolean iscargearbox=false;
        private boolean iscarremark=false;


        /**
         * The getter and setter for ansFlag sit apart in the source but act on the same field.
         * ansFlag is not a constructor argument, so it is null until setAnsFlag runs.
         */
        public String getAnsFlag() {
            return  ansFlag;
        }

        public String getCarKind() {
            return carKind;
        }

        public void setCarKind(String carKind) {
            this.carKind = carKind;
        }

        public String getCarKindName() {
            return carKindName;
        }

        public void setCarKindName(String carKindName) {
            this.carKindName = carKindName;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        public String getVehicleCode() {
            return vehicleCode;
        }

        public void setVehicleCode(String vehicleCode) {
            this.vehicleCode = vehicleCode;
        }

        public void setAnsFlag(String ansFlag) {
            this.ansFlag = ansFlag;
        }

        /**
         * Stores each of the fifteen arguments in the field of the same name, as given, with no
         * null checks. brandNo, familyId, groupId, vehicleCode, vehicleNo, selectFlag, carType,
         * carKind, carKindName and ansFlag are not parameters, so they stay null until set
         * afterwards, and the seven boolean flags stay false.
         */
        public VehicleBean(String brandCode, String brandName, String familyName, String groupName, String vehicleId, String vehicleName, String displacement, String yearPattern,
                           String gearboxType,String supplyOil, String fuelJetType,String engineModel, String drivenType,String remark,String vehicleColor) {
            this.brandCode = brandCode;
            this.brandName = brandName;
            this.familyName = familyName;
            this.groupName = groupName;
            this.vehicleId = vehicleId;
            this.vehicleName = vehicleName;
            this.displacement = displacement;
            this.yearPattern =yearPattern;
            this.gearboxType = gearboxType;
            this.supplyOil = supplyOil;
            this.fuelJetType =fuelJetType;
            this.engineModel =engineModel;
            this.drivenType = drivenType;
            this.remark = remark;
            this.vehicleColor = vehicleColor;
        }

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

        public String getFamilyName() {
            return familyName;
        }

        public void setFamilyName(String familyName) {
            this.familyName = familyName;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        /**
         * Reads the same vehicleId field as getVehicleId, so callers of either name get the same
         * value.
         */
        public String getVehicIeld() {
            return vehicleId;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public String getVehicleName() {
            return vehicleName;
        }

        public void setVehicleName(String vehicleName) {
            this.vehicleName = vehicleName;
        }

        public String getDisplacement() {
            return displacement;
        }

        public void setDisplacement(String displacement) {
            this.displacement = displacement;
        }

        public String getYearPattern() {
            return yearPattern;
        }

        public void setYearPattern(String yearPattern) {
            this.yearPattern = yearPattern;
        }

        public String getGearboxType() {
            return gearboxType;
        }

        public void setGearboxType(String gearboxType) {
            this.gearboxType = gearboxType;
        }

        public String getSupplyOil() {
            return supplyOil;
        }

        public void setSupplyOil(String supplyOil) {
            this.supplyOil = supplyOil;
        }

        public String getFuelJetType() {
            return fuelJetType;
        }

        public void setFuelJetType(String fuelJetType) {
            this.fuelJetType = fuelJetType;
        }

        public String getEngineModel() {
            return engineModel;
        }

        public void setEngineModel(String engineModel) {
            this.engineModel = engineModel;
        }

        public String getDrivenType() {
            return drivenType;
        }

        public void setDrivenType(String drivenType) {
            this.drivenType = drivenType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getBrandNo() {
            return brandNo;
        }

        public void setBrandNo(String brandNo) {
            this.brandNo = brandNo;
        }

        public String getSelectFlag() {
            return selectFlag;
        }

        public void setSelectFlag(String selectFlag) {
            this.selectFlag = selectFlag;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        /**
         * Bean-style boolean getter for the iscarcolor property; the same is/set pair repeats for
         * the other six flags below.
         */
        public boolean isIscarcolor() {
            return iscarcolor;
        }

        public void setIscarcolor(boolean iscarcolor) {
            this.iscarcolor = iscarcolor;
        }

        public boolean isIscarmotor() {
            return iscarmotor;
        }

        public void setIscarmotor(boolean iscarmotor) {
            this.iscarmotor = iscarmotor;
        }

        public boolean isIssupplyoil() {
            return issupplyoil;
        }

        public void setIssupplyoil(boolean issupplyoil) {
            this.issupplyoil = issupplyoil;
        }

        public boolean isIscaroil() {
            return iscaroil;
        }

        public void setIscaroil(boolean iscaroil) {
            this.iscaroil = iscaroil;
        }

        public boolean isIscardrive() {
            return iscardrive;
        }

        public void setIscardrive(boolean iscardrive) {
            this.iscardrive = iscardrive;
        }

        public boolean isIscargearbox() {
            return iscargearbox;
        }

        public void setIscargearbox(boolean iscargearbox) {
            this.iscargearbox = iscargearbox;
        }

        public boolean isIscarremark() {
            return iscarremark;
        }

        public void setIscarremark(boolean iscarremark) {
            this.iscarremark = iscarremark;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getVehicleColor() {
            return vehicleColor;
        }

        public void setVehicleColor(String vehicleColor) {
            this.vehicleColor = vehicleColor;
        }
    }

    /**
     * Static nested class, so unlike VehicleBean it needs no enclosing VinBean and serializes on
     * its own. It holds one question together with its answer text, answer value and yes flag, all
     * as unchecked Strings.
     */
    public static class Question implements Serializable {
        /**
         * The accessors getAnswerConent and setAnswerConent use the same spelling as this field,
         * so mapping by field name and mapping by accessor name agree.
         */
        private String answerConent;
        private String answerValue;
        private String question;
        /**
         * Kept as a String rather than a boolean; no conversion happens, so it holds whatever text
         * the setter was given.
         */
        private String yesFlag;

        public String getAnswerConent() {
            return answerConent;
        }

        public void setAnswerConent(String answerConent) {
            this.answerConent = answerConent;
        }

        public String getAnswerValue() {
            return answerValue;
        }

        public void setAnswerValue(String answerValue) {
            this.answerValue = answerValue;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getYesFlag() {
            return yesFlag;
        }

        public void setYesFlag(String yesFlag) {
            this.yesFlag = yesFlag;
        }
    }
}

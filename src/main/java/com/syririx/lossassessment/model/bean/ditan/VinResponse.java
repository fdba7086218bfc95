/*
 * Response for a VIN lookup that holds the VIN, a status string, a list of matched vehicles and a
 * list of questions. Both lists use the VehicleBean and Question types of VinBean. This class also
 * declares its own nested VehicleBean and Question with the same roles, but the fields of
 * VinResponse refer to the VinBean types instead. VehicleBean mixes data from the lookup with
 * selection state kept on the client, such as which attribute rows were tapped. All values are
 * plain fields behind getters and setters with no checks.
 */
package com.syririx.lossassessment.model.bean.ditan;

import com.syririx.lossassessment.model.bean.VinBean;

import java.io.Serializable;
import java.util.List;

public class VinResponse implements Serializable {
    private String vin;
    private String status;
    /**
     * Holds VinBean.VehicleBean instances, so code reading getVehicles works with that type and
     * not with VinResponse.VehicleBean declared below.
     */
    private List<VinBean.VehicleBean> vehicles;
    /**
     * Its accessors are named getQuestionList and setQuestionList, so a serializer that reads bean
     * properties sees questionList while one that reads fields sees jyVinQuestionVoList.
     */
    private List<VinBean.Question> jyVinQuestionVoList;

    /**
     * Returns the stored list itself, or null when nothing was set.
     */
    public List<VinBean.Question> getQuestionList() {
        return jyVinQuestionVoList;
    }

    public void setQuestionList(List<VinBean.Question> jyVinQuestionVoList) {
        this.jyVinQuestionVoList = jyVinQuestionVoList;
    }

    public List<VinBean.VehicleBean> getVehicles() {
        return vehicles;
    }

    public void setVehicles(List<VinBean.VehicleBean> vehicles) {
        this.vehicles = vehicles;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * status is kept as an uninterpreted string; this class gives its values no meaning.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to an enclosing VinResponse and
     * must be created through one, as in response.new VehicleBean(...); Java serialization of it
     * also writes that VinResponse.
     */
    public class VehicleBean implements Serializable{
        /**
         * brandCode : HFC
         * brandName : 哈弗
         * familyName : 哈弗H6
         * groupName : 哈弗H622款致新运动版1.5T2WD豪华型[14]
         * vehicleId : 135ffbe745c74001a1b3a9d20e35be23
         * vehicleName : 哈弗H622款致新运动版1.5T2WD豪华型[14]
         * displacement : 1.5T
         * yearPattern : 2022年
         * gearboxType : 6MT手动挡
         * supplyOil :
         * fuelJetType : MPI进气道喷射
         * engineModel : GW4G15N
         * drivenType : 前驱
         * remark : {"sales_name":null,"millage":null,"factory_series":"H6","inspection_model":"","intake_type_enum_id":"5","engine_type":null,"standard_model":"CC6488LDL1","fuel_type_enum_id":"1","engine_power_kw":"74.0","engine_power_ps":"101.0","cylinder_num_enum_id":"9","cylinder_arrangement_enum_id":"1","np":"7.1","model_code":"GW4G15N","oil_supply_type_enum_id":null,"engine_volume_ml":"1497","sales_model":"","factory_model":"CC6490LDL1","charging_type_enum_id":null}
         * vehicleColor : 白色
         */

        private String vehicleColor;

        /**
         * Sets the fifteen lookup fields in the order given, with remark and vehicleColor last.
         * ansFlag, brandNo, selectFlag, carType and groupId stay null and the seven click flags
         * stay false, because their initializers run before this body even though they are written
         * further down. Since this is the only constructor, the class has no no-argument
         * constructor.
         */
        public VehicleBean(String brandCode, String brandName, String familyName, String groupName, String vehicleId, String vehicleName,
                           String displacement, String yearPattern, String gearboxType, String supplyOil, String fuelJetType,
                           String engineModel, String drivenType, String remark, String vehicleColor) {
            this.brandCode = brandCode;
            this.brandName = brandName;
            this.familyName = familyName;
            this.groupName = groupName;
            this.vehicleId = vehicleId;
            this.vehicleName = vehicleName;
            this.displacement = displacement;
            this.yearPattern = yearPattern;
            this.gearboxType = gearboxType;
            this.supplyOil = supplyOil;
            this.fuelJetType = fuelJetType;
            this.engineModel = engineModel;
            this.drivenType = drivenType;
            this.remark = remark;
            this.vehicleColor = vehicleColor;
        }

        /**
         * Not set by the constructor; only setAnsFlag writes it.
         */
        private String ansFlag;
        private String brandCode;
        private String brandName;
        private String familyName;
        private String groupName;
        private String vehicleId;
        private String vehicleName;
        private String displacement;
        private String yearPattern;
        private String gearboxType;
        private String supplyOil;
        private String fuelJetType;
        private String engineModel;
        private String drivenType;
        /**
         * As the sample above shows, remark can hold a JSON object as text; it is stored as a raw
         * string and never parsed here.
         */
        private String remark;

        public String getAnsFlag() {
            return ansFlag;
        }

        public void setAnsFlag(String ansFlag) {
            this.ansFlag = ansFlag;
        }

        //以下为自定义字段，
        private String brandNo;
        /**
         * selectFlag and carType are client-side fields that the constructor does not fill, so
         * they start null.
         */
        private String selectFlag;//已选择的车属性标识
        private String carType;//车属性标识


        //底盘车油车
        private boolean iscarcolor=false;//是否点击了车属性
        private boolean iscarmotor=false;//是否点击了车驱动
        private boolean issupplyoil=false;//是否点击了车进气方式
        private boolean iscaroil=false;//是否点击了车供油方式
        private boolean iscardrive=false;//是否点击了几驱
        private boolean iscargearbox=false;//是否点击了变速箱
        private boolean iscarremark=false;//是否点击了车备注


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
         * Returns the same vehicleId field as getVehicleId; both names read one value, and only
         * setVehicleId writes it.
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

        /**
         * groupId is declared just below its accessors, which Java allows; it starts null because
         * the constructor does not set it.
         */
        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        private String groupId;

        public String getVehicleColor() {
            return vehicleColor;
        }

        public void setVehicleColor(String vehicleColor) {
            this.vehicleColor = vehicleColor;
        }
    }



    /**
     * answerConent : 否
     * answerValue : 0
     * question : 该车有无低位？
     * yesFlag : false
     */
    public static class Question implements Serializable {
        /**
         * Static nested class, so unlike VehicleBean it needs no enclosing VinResponse;
         * answerConent, answerValue and question hold the text as received.
         */
        private String answerConent;
        private String answerValue;
        private String question;
        /**
         * Kept as a String, so "true" and "false" are text; Boolean.parseBoolean maps anything
         * other than "true" (ignoring case) to false, and null to false.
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

/*
 * Stores the fields of a vehicle registration record, as the field comments name them, one String
 * per field, with no parsing or checks.
 */
package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class OcrDriveBean extends BaseDTO {
    /**
     * Every value is a String, including the dates, weights, outer dimensions and passenger count,
     * so units and formats pass through exactly as supplied and callers must parse them.
     */
    private String brand_model;     //厂牌型号
    private String cert_date;       //发证日期
    private String use_type;        //使用性质
    private String engine_no;       //发动机号码
    private String car_no;          //号牌号码
    private String owner;           //所有人
    private String address;         //住址
    private String regist_date;     //注册日期
    private String vin_code;        //车辆识别代码
    private String car_type;        //车辆类型
    /**
     * These short names are used as they stand in the accessors (getJyjl, getHdzzl and so on), so
     * renaming a field or accessor changes the property name that any name-based mapping sees.
     */
    private String jyjl;            //检验记录
    private String hdzzl;           //核定载质量
    private String zbzl;            //整备质量
    private String wkcc;            //外廓尺寸
    private String hdzrs;           //核定载人数
    private String total_weight;    //总质量
    private String rylx;            //燃料类型
    private String remark;          //备注
    private String doc_no;          //文号编号


    /**
     * The accessor names keep the underscore, as in getBrand_model, so the JavaBean property is
     * brand_model, the same as the field; renaming it to camel case would change that property
     * name.
     */
    public String getBrand_model() {
        return brand_model;
    }

    public void setBrand_model(String brand_model) {
        this.brand_model = brand_model;
    }

    public String getCert_date() {
        return cert_date;
    }

    public void setCert_date(String cert_date) {
        this.cert_date = cert_date;
    }

    public String getUse_type() {
        return use_type;
    }

    public void setUse_type(String use_type) {
        this.use_type = use_type;
    }

    public String getEngine_no() {
        return engine_no;
    }

    public void setEngine_no(String engine_no) {
        this.engine_no = engine_no;
    }

    public String getCar_no() {
        return car_no;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRegist_date() {
        return regist_date;
    }

    public void setRegist_date(String regist_date) {
        this.regist_date = regist_date;
    }

    public String getVin_code() {
        return vin_code;
    }

    public void setVin_code(String vin_code) {
        this.vin_code = vin_code;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getJyjl() {
        return jyjl;
    }

    public void setJyjl(String jyjl) {
        this.jyjl = jyjl;
    }

    public String getHdzzl() {
        return hdzzl;
    }

    public void setHdzzl(String hdzzl) {
        this.hdzzl = hdzzl;
    }

    public String getZbzl() {
        return zbzl;
    }

    public void setZbzl(String zbzl) {
        this.zbzl = zbzl;
    }

    public String getWkcc() {
        return wkcc;
    }

    public void setWkcc(String wkcc) {
        this.wkcc = wkcc;
    }

    public String getHdzrs() {
        return hdzrs;
    }

    public void setHdzrs(String hdzrs) {
        this.hdzrs = hdzrs;
    }

    public String getTotal_weight() {
        return total_weight;
    }

    public void setTotal_weight(String total_weight) {
        this.total_weight = total_weight;
    }

    public String getRylx() {
        return rylx;
    }

    public void setRylx(String rylx) {
        this.rylx = rylx;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDoc_no() {
        return doc_no;
    }

    public void setDoc_no(String doc_no) {
        this.doc_no = doc_no;
    }
}

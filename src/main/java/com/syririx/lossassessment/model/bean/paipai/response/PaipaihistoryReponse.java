/*
 * Flat Serializable holder of vehicle and report details. All fields are public Strings with no
 * methods, and values stay exactly as assigned, with no defaults or checks.
 */
package com.syririx.lossassessment.model.bean.paipai.response;

import java.io.Serializable;

public class PaipaihistoryReponse implements Serializable {
    //品牌编码
    public String brandCode;
    //品牌名称
    public String brandName;
    //车系编码
    public String vehseriCode;
    //车系名称
    public String vehseriName;
    //第三方车辆
    public String thirdCarType;
    //车型编码
    public String carType;
    //车型编码
    public String vehcertainCode;
    //车型名称
    public String vehkindName;
    //注册日期
    public String registDate;
    //报案号
    public String registNo;
    //车牌号
    public String  carNo;
    public String  vinNo;
}

/*
 * Carries one page of case-list results as a public list of entries. Each entry is a flat set of
 * string fields covering a submission, its vehicle, its repair shop, its region codes and names,
 * and its contact details.
 */
package com.syririx.lossassessment.model.bean.ditan;

import java.io.Serializable;
import java.util.List;

public class DCaseListResponse implements Serializable{

    /**
     * Public and unset by default, so it reads as null until it is filled; nothing here replaces
     * null with an empty list.
     */
    public List<AppLowcarbonVo> appLowcarbonVoList;

    /**
     * This is a non-static inner class, so code that creates an entry directly needs an enclosing
     * DCaseListResponse instance. Java serialization of an entry also writes that outer instance
     * through the implicit reference, which works because the outer class is Serializable too.
     */
    public class AppLowcarbonVo implements Serializable{
        public String infoId;//提交ID********************
        public String registNo;//备案号
        public String carNo;//车牌号******************
        public String shippingAddr;//地址******************
        public String contactPerSon;//联系人******************
        public String contactPhone;//联系电话******************
        public String repairName;//维修厂名称
        public String repairFactoryCode;//维修厂编码
        public String repairId;//维修厂ID
        public String accidentLiability;//事故责任
        public String directPay;//是否直接赔付
        public String brandName;//车型
        public String vehseriName;//车系
        public String vehkindName;//车款
        public String vinNo;//车架号
        public String refusedFlag;//是否拒赔
        public String damCarType;//是否报废车
        public String vehkindCode;
        public String vehkindId;
        public String carType;//车辆类型
        public String carKind;//车辆种类
        public String provinceCode;
        public String provinceName;
        public String cityCode;
        public String cityName;
        public String districtCode;
        public String districtName;

        public String supCode;
    }
}

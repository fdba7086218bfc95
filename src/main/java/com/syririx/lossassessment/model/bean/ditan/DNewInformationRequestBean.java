/*
 * Request bean carrying vehicle, region, repair and liability details plus a PartBean list, on top
 * of the fields of BaseInfoRequest. Every field is a public string or list with no validation or
 * default, so a field stays null unless set.
 */
package com.syririx.lossassessment.model.bean.ditan;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;

import java.io.Serializable;
import java.util.List;

public class DNewInformationRequestBean extends BaseInfoRequest implements Serializable {

    public String carKind;

    public String brandCode;
    public String typeCode;
    public String carType;
    public String carNo;
    public String carRegistDate;
    public String vin;
    public String vehicleId;
    /**
     * Null until assigned; no empty list is created here.
     */
    public List<PartBean> parts;
    public String registNo;
    public String refusedFlag;
    public String repairName;
    public String brandName;
    public String modelType;//车型
    public String trainName;//车系
    public String typeName;//车种

    public String provinceName;
    public String cityName;
    public String districtName;
    public String cityCode;
    public String districtCode;
    public String provinceCode;

    public String provinceBean;
    public String repairType;//修理方式  RS：送修   REPAIR:上门维修
    public String repairFactoryCode;// 维修点ID
    public String repairId;//维修点id
    public String shippingAddress;// 寄送地址      --送修必填项
    public String damCarType;//损失车辆类型  1：标的车  2：三者车  --送修必填项
    /**
     * damCarType and accidentLiability use the codes DModelTransUtil converts, so
     * codeFromCarTypeName and codeFromAccidentLiabilityName turn display names into these values.
     */
    public String accidentLiability;//事故责任   1：全责 2：主责 3：同责 4：次责 5：无责   --送修必填项
    public String remark;
    /**
     * Declared as a String, so "true" or "false" is carried as text rather than as a boolean.
     */
    public String directPay;//是否直赔    true 是   false  否
    public String contactPerson;
    public String contactPhone;
    public String supCode;
}

/*
 * Request body that carries a repair record's identity, contact and location fields plus a list of
 * parts. Each part has its reference price, damage extent and photo ids, and the request inherits
 * the shared fields of BaseInfoRequest.
 */
package com.syririx.lossassessment.model.bean.ditan;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;
import java.util.List;

public class DUpRequest extends BaseInfoRequest implements Serializable {

    //底盘传图片和维修基本信息

    public String infoId;
    public String repairId;
    public String repairName;
    public String repairType;
    public String accidentLiability;
    public String contactPerson;
    public String contactPhone;
    public String repairFactoryCode;

    public String provinceCode;
    public String provinceName;
    public String cityCode;
    public String cityName;
    public String districtCode;
    public String districtName;

    public String refusedFlag; //配件协商国产零件车：亲属、拒绝更换零件车

    public String provinceBean;
    public String shippingAddress;
    public List<Part> parts;

    /**
     * Each part points to its uploaded photos by id only, through partphotoIds, not by image data.
     */
    public static class  Part implements Serializable{
        public String partId;
        public String refPartPrice;
        public String damageExtent;
        public List<String> partphotoIds;

    }

}

/*
 * Gathers the fields of an auction creation form as public strings, with a list of image ids and
 * five lists of uploaded image items split by category. Callers fill the fields directly and the
 * object is serialized as a whole. No field is validated here.
 */
package com.syririx.lossassessment.model.bean.paipai.request;

import com.syririx.lossassessment.model.bean.ImageUploadResposeBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateAuctionRequest implements Serializable {

    /**
     * This list stays null until it is assigned, unlike the image item lists below, which start
     * empty.
     */
    public List<String> jcAuctionImgIdList;
    public String comCode;
    public String comName;
    public String registNo;
    public String vinNo;
    /**
     * effectiveTime and effectiveTimeStr are separate fields, and nothing here keeps them in step.
     */
    public String effectiveTime;
    public String secondaryAccident;
    public String contactsPhone;
    public String damagePeopleName;
    public String cityName;
    public String cityCode;
    public String provinceCode;
    public String provinceName;
    public String recordDate;
    public String carType;
    public String registDate;
    public String thirdCarType;
    public String ownerNature;
    public String insurance;
    public String damageCause;
    /**
     * Cost values are strings, so any numeric check must happen before the request is sent.
     */
    public String estimatRepairCost;
    public String trackRemark;
    public String dealStatus;
    public String infoId;
    public String brandCode;
    public String brandName;
    public String vehseriCode;
    public String vehseriName;
    public String vehcertainCode;
    public String vehkindName;
    public String vinDamaged;
    public String remark;
    public String effectiveBox;
    public String carNo;
    public String carDisplacement;
    public String engineNo;
    public String gearboxType;
    public String otherCost;
    public String carNature;
    public String effectiveTimeStr;

    /**
     * Each category list starts as an empty ArrayList, so items can be added without a null check.
     * ImageUploadResposeBean.Item must be Serializable for this object to serialize.
     */
    public List<ImageUploadResposeBean.Item> waiguanList = new ArrayList<>();
    public List<ImageUploadResposeBean.Item> neishiList = new ArrayList<>();
    public List<ImageUploadResposeBean.Item> otherList = new ArrayList<>();
    public List<ImageUploadResposeBean.Item> shousunList = new ArrayList<>();
    public List<ImageUploadResposeBean.Item> hispicList = new ArrayList<>();

}

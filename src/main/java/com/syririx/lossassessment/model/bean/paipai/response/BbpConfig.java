/*
 * Holds initial option lists as code/value pairs, one list per selectable attribute, plus a single
 * effectiveBox string. No list is initialized here, so any of them may be null.
 */
package com.syririx.lossassessment.model.bean.paipai.response;

import java.io.Serializable;
import java.util.List;

/**
 * BBP接口初始配置
 */
public class BbpConfig implements Serializable {


    //损失程度Id和名称对照
    public List<Config> damageCauseList;
    //生效时间
    public List<Config> effectiveTimeList;
    //车辆性质
    public List<Config> ownerNatureList;
    //使用性质
    public List<Config> carNatureList;
    //是否破拆
    public List<Config> vinDamagedList;
    //变速箱类型
    public List<Config> gearboxTypeList;

    public List<Config> secondaryAccidentList;

    public List<Config> peopleList;
    public List<Config> companyList;
    //盒子数量配置
    public String effectiveBox;

    /**
     * A code string paired with its value string.
     */
    public static class Config implements Serializable {
        public String code;
        public String value;
    }

}

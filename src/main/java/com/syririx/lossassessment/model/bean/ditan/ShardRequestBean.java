/*
 * Request carrying a city code and a repair shop code, both as public strings with underscore
 * names.
 */
package com.syririx.lossassessment.model.bean.ditan;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class ShardRequestBean extends BaseInfoRequest implements Serializable {

    public String janp_city_code;

    //维修厂代码
    public String repaire_shop_code;
}

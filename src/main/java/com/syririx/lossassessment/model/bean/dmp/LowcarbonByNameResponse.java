package com.syririx.lossassessment.model.bean.dmp;

import java.io.Serializable;

/**
 * Every field is a string, including quantity and price, so callers must parse them and handle
 * null or non-numeric text.
 */
public class LowcarbonByNameResponse implements Serializable {
    public String supLowCarbonName;//低碳配件名称

    public String supLowCarbonId;//低碳配件ID

    public String supLowCarbonCode;//低碳配件Code

    public String supOriginalCode;//原车配替代配件CODE

    public String supOriginalName;//原车配替代配件名称

    public String supOriginalId;//原车配替代配件id

    public String singleQuantity;//单车数量

    public String factoryPrice;//出厂价

    public String lowCarbonRemark;//释义

    public String materialType;//件类型

    public String supPartGroupCode;//组件类CODE

    public String supPartGroupName;//组件类名称

    public String supPartCode;//位置CODE

    public String supPartName;//位置名称

    public String supPartId;//原车配替代配件位置ID

    public String supOriginalShortCode;//原车配替代配件简码
}

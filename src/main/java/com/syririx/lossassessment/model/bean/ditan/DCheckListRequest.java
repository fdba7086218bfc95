/*
 * List query parameters held in public fields; pageNo and pageCount default to 0.
 */
package com.syririx.lossassessment.model.bean.ditan;

import java.io.Serializable;

public class DCheckListRequest implements Serializable {
    public int pageNo;
    public int pageCount;
    public String operateType;
    public String licenseNo;
}

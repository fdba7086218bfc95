/*
 * Holds a query type and a business number as public strings.
 */
package com.syririx.lossassessment.model.bean.paipai.request;

import java.io.Serializable;

public class PaipaihistoryRequest implements Serializable {
    public String queryType;
    public String businessNo;
}

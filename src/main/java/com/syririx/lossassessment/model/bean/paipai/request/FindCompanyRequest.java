/*
 * Pairs a company name filter with the paging fields inherited from PageRequest.
 */
package com.syririx.lossassessment.model.bean.paipai.request;

import com.syririx.lossassessment.model.bean.request.PageRequest;

import java.io.Serializable;

public class FindCompanyRequest extends PageRequest implements Serializable {
    public String comName;
}

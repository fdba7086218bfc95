package com.syririx.lossassessment.model.bean.ditan;

/**
 * Empty response type with no fields; it carries no data back.
 */
public class DCheckDetailReviewResponse {
}

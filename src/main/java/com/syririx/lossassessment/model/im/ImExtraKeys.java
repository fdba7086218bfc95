/*
 * String constants for the IM screens: six key names, of which carNo matches the extra
 * ChatActivity reads, and five role names.
 */
package com.syririx.lossassessment.model.im;

public class ImExtraKeys {
    public static final String INQUIRY_CODE = "inquiryCode";
    public static final String DAMAGE_ID = "damageId";
    public static final String CAR_NO = "carNo";
    public static final String ORDER_CODE = "orderCode";
    public static final String USER_TYPE = "userType";
    public static final String NAME = "name";

    public static final String REPAIRER = "repairer";
    public static final String VENDOR = "vendor";
    public static final String CUSTOMER = "customer";
    public static final String ASSESSOR = "assessor";
    public static final String GUEST = "guest";
}

/*
 * Request to create a chat session between an assessor and a counterpart, typed by scene and by
 * transaction.
 */
package com.syririx.lossassessment.model.bean.im.request;

import java.io.Serializable;

public class IMCreate implements Serializable {
    public static final String SCENE_TYPE_A2C = "a2c";//客户
    public static final String SCENE_TYPE_A2R = "a2r";//修理厂
    public static final String SCENE_TYPE_A2V = "a2v";//供应商

    public static final int TRANSACTION_TYPE_NONE = 0;//无交易
    public static final int TRANSACTION_TYPE_INQUIRY = 1;//议价
    public static final int TRANSACTION_TYPE_ORDER = 2;//下单

    public String companyId;
    public String assessorId;
    public String messageId;
    public String groupId;
    /**
     * Defaults to the customer scene a2c, so a repair-shop or supplier session must set scene
     * explicitly.
     */
    public String scene = SCENE_TYPE_A2C;
    public String transactionCode;
    /**
     * Ints, so unset values are 0; for transactionType, 0 equals TRANSACTION_TYPE_NONE.
     */
    public int transactionType ;
    public int customerGroupId;
}

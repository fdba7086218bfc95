/*
 * Chat login result: the user id and the chat token issued for it.
 */
package com.syririx.lossassessment.model.bean.im.response;

import java.io.Serializable;

public class IMLoginRespose implements Serializable {
    public String userId;
    public String imToken;
}

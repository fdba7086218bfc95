/*
 * Wraps a list of chat items in content, using IMListForNormalResponse for each message.
 */
package com.syririx.lossassessment.model.bean.im.response;

import java.io.Serializable;
import java.util.ArrayList;

public class IMMessges implements Serializable {
    public ArrayList<IMListForNormalResponse> content;
}

/*
 * Request body carrying a single user id string, set and read through one getter/setter pair.
 */
package com.syririx.lossassessment.model.bean.im.request;

import java.io.Serializable;

public class TransformCodeRequest implements Serializable {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

/*
 * Response body carrying one group id string, set and read through a getter/setter pair.
 */
package com.syririx.lossassessment.model.bean.im.response;

import java.io.Serializable;

public class IMCreateResponse implements Serializable {
    private String groupId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}

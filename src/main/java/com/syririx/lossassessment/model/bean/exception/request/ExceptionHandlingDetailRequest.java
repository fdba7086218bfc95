/*
 * Request for the detail of one exception-handling record, keyed by expId, with the handling
 * result and damageCode alongside. It adds these three fields to what BaseInfoRequest carries and
 * has no logic beyond plain accessors.
 */
package com.syririx.lossassessment.model.bean.exception.request;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class ExceptionHandlingDetailRequest extends BaseInfoRequest implements Serializable {
    private Long expId ;//	异常处理ID
    private String damageHandle;//	处理结果
    private String damageCode ;
    public String getDamageHandle() {
        return damageHandle;
    }

    public void setDamageHandle(String damageHandle) {
        this.damageHandle = damageHandle;
    }


    public String getDamageCode() {
        return damageCode;
    }

    public void setDamageCode(String damageCode) {
        this.damageCode = damageCode;
    }

    public Long getExpId() {
        return expId;
    }

    public void setExpId(Long expId) {
        this.expId = expId;
    }
}

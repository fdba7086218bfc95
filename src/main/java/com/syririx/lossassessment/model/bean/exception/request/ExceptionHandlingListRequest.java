/*
 * Request for a list of exception-handling records, filtered by handling result and assessor code.
 * It extends ListNormalRequest with these filters and its own offset.
 */
package com.syririx.lossassessment.model.bean.exception.request;

import com.syririx.lossassessment.model.bean.base.ListNormalRequest;

import java.io.Serializable;

public class ExceptionHandlingListRequest extends ListNormalRequest implements Serializable {
    private String damageHandle;//	处理结果
    private String damageCode ;//定损员Code
    /**
     * Primitive int, so an offset that was never set reads as 0, never null.
     */
    private int offset;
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

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}

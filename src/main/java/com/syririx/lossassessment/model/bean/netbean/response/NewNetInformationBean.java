/*
 * Serializable holder for a reply with four string fields: a flag, an info id, a status and an
 * error message. It performs no checks, and each getter returns exactly what was set, or null.
 */
package com.syririx.lossassessment.model.bean.netbean.response;

import java.io.Serializable;

public class NewNetInformationBean implements Serializable {
    private String bigPartsFlag;
    private String infoId;
    private String status;
    private String errMsg;

    public String getBigPartsFlag() {
        return bigPartsFlag;
    }

    public void setBigPartsFlag(String bigPartsFlag) {
        this.bigPartsFlag = bigPartsFlag;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}

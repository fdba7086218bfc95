/*
 * Has the same status and status text as EPCPartGroupTreeBean, but data holds a single EPCType
 * instead of a list. A caller therefore reads getData() directly rather than iterating, and
 * nothing here interprets status.
 */
package com.syririx.lossassessment.model.bean.epc;

import java.io.Serializable;

public class EPCPartInfoBean implements Serializable {
    private String status;
    private String statusText;
    private EPCType data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public EPCType getData() {
        return data;
    }

    public void setData(EPCType data) {
        this.data = data;
    }
}

/*
 * Public-field request applying a pass or reject operation to an approval by id, with auditor and
 * remark.
 */
package com.syririx.lossassessment.model.bean.gansu;

import java.io.Serializable;

public class GHandleRequest implements Serializable {
    public String approveId;
    public String operateType;//通过 驳回
    public String auditId;
    public String auditName;
    public String remark;
}

/*
 * Request body for submitting an inspection. It extends QueryInspectRuleRequest, so it carries
 * whatever that type holds plus a main id, a free-text remark and a list of per-part rule entries.
 */
package com.syririx.lossassessment.model.bean.inspection.request;

import com.syririx.lossassessment.model.bean.inspection.InspectRuleBean;
import java.io.Serializable;
import java.util.List;

public class SubmitInspectionRequest extends QueryInspectRuleRequest implements Serializable {
    private String mainId;
    private String remark;
    /**
     * List of InspectRuleBean.InspectPartRuleBean items submitted with the request; it is stored
     * by reference and stays null until set.
     */
    private List<InspectRuleBean.InspectPartRuleBean> certStdInfos;

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<InspectRuleBean.InspectPartRuleBean> getCertStdInfos() {
        return certStdInfos;
    }

    public void setCertStdInfos(List<InspectRuleBean.InspectPartRuleBean> certStdInfos) {
        this.certStdInfos = certStdInfos;
    }
}

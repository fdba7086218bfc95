package com.syririx.lossassessment.model.bean.inspection.request;

import com.syririx.lossassessment.model.bean.inspection.InspectRuleBean;
import java.io.Serializable;
import java.util.List;

public class SubmitInspectionRequest implements Serializable {
    private String registNo;
    private String carNo;
    private String mainId;
    private String remark;
    private List<InspectRuleBean.InspectPartRuleBean> certStdInfos;

    public String getRegistNo() {
        return registNo;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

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

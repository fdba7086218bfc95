package com.syririx.lossassessment.model.bean.inspection.request;

import java.io.Serializable;

public class SubmitInspectionRequest implements Serializable {
    private String registNo;
    private String carNo;
    private String mainId;
    private String remark;
    private String certStdInfos;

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

    public String getCertStdInfos() {
        return certStdInfos;
    }

    public void setCertStdInfos(String certStdInfos) {
        this.certStdInfos = certStdInfos;
    }
}

/*
 * Extends InspectImageBean into an inspection record that adds an audit id, a plate number, a
 * standard part name and an exam flag. Its getters turn null into "". createRecords builds a fixed
 * list of sample records by writing the private fields directly and setting each image URL through
 * the inherited setter.
 */
package com.syririx.lossassessment.model.bean.inspection;

import java.util.ArrayList;
import java.util.List;

public class InspectRecordBean extends InspectImageBean {
    private String auditInfoId;
    private String carNo;
    private String partStdName;
    private String examFlag;


    public InspectRecordBean(String url) {
        super(url);
    }

    /**
     * Passes "" rather than null as the URL, so the parent always gets a string.
     */
    public InspectRecordBean() {
        super("");
    }

    public String getAuditInfoId() {
        return auditInfoId == null ? "" : auditInfoId;
    }

    public void setAuditInfoId(String auditInfoId) {
        this.auditInfoId = auditInfoId;
    }

    public String getCarNo() {
        return carNo == null ? "" : carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getPartStdName() {
        return partStdName == null ? "" : partStdName;
    }

    public void setPartStdName(String partStdName) {
        this.partStdName = partStdName;
    }

    /**
     * True only when examFlag equals "1". This class never assigns examFlag, so a record from
     * createRecords reports false.
     */
    public boolean isOriginal() {
        return "1".equals(examFlag);
    }

    /**
     * Returns three new records on each call, with ids "1", "2" and "3". All three share the same
     * plate and part name, and each has its own image URL.
     */
    public static List<InspectRecordBean> createRecords() {
        List<InspectRecordBean> recordBeanList = new ArrayList<>();
        InspectRecordBean bean1 = new InspectRecordBean();
        bean1.auditInfoId = "1";
        bean1.carNo = "京A123123";
        bean1.partStdName = "驾驶室总成";
        bean1.setUrl("http://oss.example/uploadimg/reviewPicture4c6ec29ee865434795bf668950e3fb95");
        recordBeanList.add(bean1);

        InspectRecordBean bean2 = new InspectRecordBean();
        bean2.auditInfoId = "2";
        bean2.carNo = "京A123123";
        bean2.partStdName = "驾驶室总成";
        bean2.setUrl("http://oss.example/uploadimg/reviewPicturee3b0733b50eb4ea6ae2b6dc33b5fd907");
        recordBeanList.add(bean2);

        InspectRecordBean bean3 = new InspectRecordBean();
        bean3.auditInfoId = "3";
        bean3.carNo = "京A123123";
        bean3.partStdName = "驾驶室总成";
        bean3.setUrl("http://oss.example/uploadimg/reviewPictureb48581a8d504446192912270964925e1");
        recordBeanList.add(bean3);
        return recordBeanList;
    }
}

/*
 * Holds a list of operation records, each a RespPartRecordVo with time, operator, type and
 * description strings; the list is null until set.
 */
package com.syririx.lossassessment.model.bean.ditan;

import java.io.Serializable;
import java.util.List;

public class DRecord implements Serializable {
    private List<RespPartRecordVo> partRecordList;

    public List<RespPartRecordVo> getPartRecordList() {
        return partRecordList;
    }

    public void setPartRecordList(List<RespPartRecordVo> partRecordList) {
        this.partRecordList = partRecordList;
    }

    /**
     * Public snake_case fields with no accessors, so any name-based mapping must use these exact
     * names; the plain and HTML descriptions are separate strings, and neither is derived from the
     * other.
     */
    public static class RespPartRecordVo implements Serializable {
        public String operate_time;
        public String operater_phone;
        public String operater_name;
        public String operate_type;
        public String operate_desc;
        public String operate_desc_html;
    }
}

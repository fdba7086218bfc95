/*
 * Describes one organisation along a traceability path, with its type, its name and an ordered
 * list of time entries, each holding a time string and a block string. The nested entry type is
 * static, so entries can be built on their own and then attached through setTimeInfoList.
 */
package com.syririx.lossassessment.model.bean.inspection;

import java.io.Serializable;
import java.util.List;

public class TraceabilityPathBean implements Serializable {
    private String orgType;
    private String orgName;
    /**
     * Holds the path's time entries in the caller's order; no sorting is done here, and the field
     * stays null until set.
     */
    private List<TraceabilityPathBean.TraceabilityTimeBean> timeInfoList;

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public List<TraceabilityPathBean.TraceabilityTimeBean> getTimeInfoList() {
        return timeInfoList;
    }

    public void setTimeInfoList(List<TraceabilityPathBean.TraceabilityTimeBean> timeInfoList) {
        this.timeInfoList = timeInfoList;
    }

    /**
     * One time entry for the enclosing path; Serializable so a path holding these entries can be
     * serialized.
     */
    public static class TraceabilityTimeBean implements Serializable {
        private String time;
        private String block;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getBlock() {
            return block;
        }

        public void setBlock(String block) {
            this.block = block;
        }
    }
}

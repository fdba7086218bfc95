/*
 * Holds a part-tracing result: report and vehicle identifiers plus a list of per-part results, all
 * in public fields.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述: 配件溯源查询结果
 */
public class TraceabilityInfo implements Serializable {

    public String reportNo;
    public String vehicleName;
    public String vin;
    public String carNo;

    /**
     * Null until assigned. Each element keeps its own result and resultDesc strings, which are set
     * independently.
     */
    public List<TraceabilityInfoPart> parts;


    public static class TraceabilityInfoPart implements Serializable {
        public String code;
        public String name;
        public String oe;

        public String quality;
        public String result;
        public String resultDesc;
    }
}

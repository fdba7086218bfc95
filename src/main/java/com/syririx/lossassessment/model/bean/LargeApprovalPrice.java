/*
 * A Serializable structure with public fields: a string-to-string codeMap and a list of LargeCom
 * entries. Each entry holds partsName, partsOe, a number string, an ischeck flag that defaults to
 * false, and its own list of LargePart price rows, all of them text.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class LargeApprovalPrice implements Serializable {

    public Map<String, String> codeMap;
    public List<LargeCom> parts;

    public static class LargeCom implements Serializable {
        public String partsName;
        public String partsOe;
        public List<LargePart> partsPrices;
        public String number;
        public boolean ischeck;

        public static class LargePart implements Serializable{

            public String supName;
            public String prics;
            public String vendor;
            public String partType;
            public String comfigStatus;

        }
    }
}

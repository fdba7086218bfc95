/*
 * The outer type has no fields. Its nested PartVo pairs a part name with a part id; both are
 * strings that start null and are set independently.
 */
package com.syririx.lossassessment.model.bean.ditan;

import java.io.Serializable;

public class DPartList implements Serializable {

    public static class PartVo implements Serializable {
        private String partName;
        private String partId;

        public String getPartName() {
            return partName;
        }

        public void setPartName(String partName) {
            this.partName = partName;
        }

        public String getPartId() {
            return partId;
        }

        public void setPartId(String partId) {
            this.partId = partId;
        }
    }
}

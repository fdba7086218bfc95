/*
 * Holds a list of Part entries, each pairing a part name with an egImg string. Nothing limits the
 * list size or checks either value.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class ThirteenPartBean implements Serializable {
    /**
     * Null until setParts is called; the list passed in is kept by reference.
     */
    private List<ThirteenPartBean.Part> parts;

    public List<ThirteenPartBean.Part> getParts() {
        return parts;
    }

    public void setParts(List<ThirteenPartBean.Part> parts) {
        this.parts = parts;
    }

    public static class Part implements Serializable {
        private String partName;
        private String egImg;

        public String getPartName() {
            return partName;
        }

        public void setPartName(String partName) {
            this.partName = partName;
        }

        public String getEgImg() {
            return egImg;
        }

        public void setEgImg(String egImg) {
            this.egImg = egImg;
        }
    }
}

/*
 * Response wrapper holding a single RespPartVo under lowcarbonPart; callers read that part's rate,
 * guide price, reference price and OE code through its getters.
 */
package com.syririx.lossassessment.model.bean.ditan;

import java.io.Serializable;

public class DXishu implements Serializable {

    /**
     * Null until it is set or filled by deserialization; getLowcarbonPart returns it as it is, so
     * callers must handle null.
     */
    private RespPartVo lowcarbonPart;

    public RespPartVo getLowcarbonPart() {
        return lowcarbonPart;
    }

    public void setLowcarbonPart(RespPartVo lowcarbonPart) {
        this.lowcarbonPart = lowcarbonPart;
    }

    /**
     * Every value here, rates and prices included, is kept as a string, so callers must parse it
     * before doing arithmetic and must handle null or non-numeric text.
     */
    public static class RespPartVo implements Serializable{
        private String partId;
        private String rate;
        private String guidePrice;
        private String refPartPrice;
        private String oe;

        public String getPartId() {
            return partId;
        }

        public void setPartId(String partId) {
            this.partId = partId;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getGuidePrice() {
            return guidePrice;
        }

        public void setGuidePrice(String guidePrice) {
            this.guidePrice = guidePrice;
        }

        public String getRefPartPrice() {
            return refPartPrice;
        }

        public void setRefPartPrice(String refPartPrice) {
            this.refPartPrice = refPartPrice;
        }

        public String getOe() {
            return oe;
        }

        public void setOe(String oe) {
            this.oe = oe;
        }
    }
}

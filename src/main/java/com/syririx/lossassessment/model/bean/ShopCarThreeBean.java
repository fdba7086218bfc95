package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class ShopCarThreeBean implements Serializable {

    public static class BodyBean implements Serializable {

        public static class BaseInfoBean implements Serializable {

            public static class ResponseBrandInfoBean implements Serializable {

                public static class ResponseBrandInfoBeanItem implements Serializable {
                    private String seriesNo;

                    public String getSeriesNo() {
                        return seriesNo;
                    }

                    public void setSeriesNo(String seriesNo) {
                        this.seriesNo = seriesNo;
                    }
                }
            }
        }
    }
}

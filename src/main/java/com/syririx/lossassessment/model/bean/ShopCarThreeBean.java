/*
 * Describes a series entry. ResponseBrandInfoBean pairs a seriesName with a paramList of
 * ResponseBrandInfoBeanItem rows. Each row gives a seriesNo plus power type, engine model,
 * underpan model, effluent standard and gearbox type. The enclosing ShopCarThreeBean, BodyBean and
 * BaseInfoBean declare no fields and only form the qualified name. Every level is static, so the
 * bean and its items need no outer instance. All values are Strings, and the list stays null until
 * set.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class ShopCarThreeBean implements Serializable {

    public static class BodyBean implements Serializable {

        public static class BaseInfoBean implements Serializable {

            public static class ResponseBrandInfoBean implements Serializable {
                private String seriesName;
                /**
                 * One series name covers many items, and each item carries its own seriesNo; no
                 * check here links the name to those numbers.
                 */
                private List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean.ResponseBrandInfoBeanItem> paramList;

                public String getSeriesName() {
                    return seriesName;
                }

                public void setSeriesName(String seriesName) {
                    this.seriesName = seriesName;
                }

                public List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean.ResponseBrandInfoBeanItem> getParamList() {
                    return paramList;
                }

                /**
                 * Keeps the caller's list object, so later edits to that list are visible through
                 * getParamList().
                 */
                public void setParamList(List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean.ResponseBrandInfoBeanItem> paramList) {
                    this.paramList = paramList;
                }

                /**
                 * Static nested class, so rows are created as new
                 * ResponseBrandInfoBean.ResponseBrandInfoBeanItem() and can sit in the list
                 * without any parent object.
                 */
                public static class ResponseBrandInfoBeanItem implements Serializable {
                    private String seriesNo;
                    private String powerType;
                    private String engineModel;
                    private String underPanModel;
                    private String effluentStandard;
                    private String gearboxType;

                    public String getSeriesNo() {
                        return seriesNo;
                    }

                    public void setSeriesNo(String seriesNo) {
                        this.seriesNo = seriesNo;
                    }

                    public String getPowerType() {
                        return powerType;
                    }

                    public void setPowerType(String powerType) {
                        this.powerType = powerType;
                    }

                    public String getEngineModel() {
                        return engineModel;
                    }

                    public void setEngineModel(String engineModel) {
                        this.engineModel = engineModel;
                    }

                    public String getUnderPanModel() {
                        return underPanModel;
                    }

                    public void setUnderPanModel(String underPanModel) {
                        this.underPanModel = underPanModel;
                    }

                    public String getEffluentStandard() {
                        return effluentStandard;
                    }

                    public void setEffluentStandard(String effluentStandard) {
                        this.effluentStandard = effluentStandard;
                    }

                    public String getGearboxType() {
                        return gearboxType;
                    }

                    public void setGearboxType(String gearboxType) {
                        this.gearboxType = gearboxType;
                    }
                }
            }
        }
    }
}

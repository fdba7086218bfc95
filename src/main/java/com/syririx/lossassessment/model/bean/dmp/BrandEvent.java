/*
 * Wraps one BrandInfos entry as a single object. The constructor sets it, and the setter can
 * replace it later.
 */
package com.syririx.lossassessment.model.bean.dmp;

public class BrandEvent {

    private BrandResponse.Brands.BrandInfos responseBrandInfoBean;

    public BrandResponse.Brands.BrandInfos getResponseBrandInfoBean() {
        return responseBrandInfoBean;
    }

    public void setResponseBrandInfoBean(BrandResponse.Brands.BrandInfos responseBrandInfoBean) {
        this.responseBrandInfoBean = responseBrandInfoBean;
    }

    public BrandEvent(BrandResponse.Brands.BrandInfos responseBrandInfoBean) {
        this.responseBrandInfoBean = responseBrandInfoBean;
    }
}

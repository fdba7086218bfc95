/*
 * Wraps the nested brand-info bean, which is taken in the constructor and only read back, since
 * there is no setter.
 */
package event7;

import com.syririx.lossassessment.model.bean.CarBrandBean;

/**
 * The car brand picked in a brand list.
 */
public class BrandInfoHolder {

    /**
     * The only state. It is kept by reference, so changes made to the bean elsewhere show through
     * getBrandInfo.
     */
    private CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean brandInfo;

    public BrandInfoHolder(CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean brandInfo) {
        this.brandInfo = brandInfo;
    }

    public CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean getBrandInfo() {
        return brandInfo;
    }
}

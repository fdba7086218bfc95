package app.eval;

import com.jy.eval.corelib.bean.BaseDTO;

public class EvalPairHolder extends BaseDTO {

    private LossDetailBundle addressInfo;
    private EvalContactInfo contactInfo;

    public EvalPairHolder() {
    }

    public LossDetailBundle getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(LossDetailBundle addressInfo) {
        this.addressInfo = addressInfo;
    }

    public EvalContactInfo getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(EvalContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

}

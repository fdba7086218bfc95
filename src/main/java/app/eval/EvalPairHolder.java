/*
 * Pairs a LossDetailBundle, held in the field addressInfo, with an EvalContactInfo; both start
 * null, and the setters store the references they are given.
 */
package app.eval;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class EvalPairHolder extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Typed as LossDetailBundle; getAddressInfo returns that type.
     */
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

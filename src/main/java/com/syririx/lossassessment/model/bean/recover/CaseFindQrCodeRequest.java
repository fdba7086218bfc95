/*
 * Carries a QR code lookup: the full code string, a short code and a damage person, added to the
 * fields from BaseInfoRequest. All three are public, so they can be set directly or through their
 * setters, and each stays null if never set.
 */
package com.syririx.lossassessment.model.bean.recover;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class CaseFindQrCodeRequest extends BaseInfoRequest implements Serializable {
    public String qrShortCode;

    public String getDamagePerson() {
        return damagePerson;
    }

    public void setDamagePerson(String damagePerson) {
        this.damagePerson = damagePerson;
    }

    public String damagePerson;
    /**
     * 二维码串
     */
    public String qrCode;

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getQrShortCode() {
        return qrShortCode;
    }

    public void setQrShortCode(String qrShortCode) {
        this.qrShortCode = qrShortCode;
    }
}

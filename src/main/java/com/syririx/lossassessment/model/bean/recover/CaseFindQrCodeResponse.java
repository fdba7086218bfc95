/*
 * Holds a QR code lookup result: the code string, an error message and two flag strings that their
 * getters turn into booleans.
 */
package com.syririx.lossassessment.model.bean.recover;

import java.io.Serializable;

public class CaseFindQrCodeResponse implements Serializable {
    private String isBinding;

    /**
     * True only for the exact string "N"; null, "Y" or anything else gives false.
     */
    public boolean getIsBinding() {
        if ("N".equals(isBinding)) {
            return true;
        }
        return false;
    }

    public void setIsBinding(String isBinding) {
        this.isBinding = isBinding;
    }

    public String getQrCodeErrMsg() {
        return qrCodeErrMsg;
    }

    public void setQrCodeErrMsg(String qrCodeErrMsg) {
        this.qrCodeErrMsg = qrCodeErrMsg;
    }

    private String qrCodeErrMsg;

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    /**
     * 二维码串
     */
    private String qrCode;

    private String isUseful;


    /**
     * Requires both flags, so "1" with a binding value of "N" gives true, while "1" with "Y" gives
     * false.
     */
    public boolean getIsUseful() {
        return "1".equals(isUseful) && getIsBinding();
    }

    public void setIsUseful(String isUseful) {
        this.isUseful = isUseful;
    }
}

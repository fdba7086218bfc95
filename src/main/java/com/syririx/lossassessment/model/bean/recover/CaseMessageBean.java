/*
 * Serializable hint and message pair with an optional phone. Both constructors take hint first,
 * then message.
 */
package com.syririx.lossassessment.model.bean.recover;

import java.io.Serializable;

public class CaseMessageBean implements Serializable {
    /**
     * The fields are declared message before hint, but the constructors take hint first, so
     * swapped arguments still compile.
     */
    private String message;
    private String hint;
    private String phone;

    /**
     * Leaves phone null; use the three-argument constructor when a phone is needed.
     */
    public CaseMessageBean(String hint, String message) {
        this.hint = hint;
        this.message = message;
    }

    public CaseMessageBean(String hint, String message, String phone) {
        this.hint = hint;
        this.message = message;
        this.phone = phone;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

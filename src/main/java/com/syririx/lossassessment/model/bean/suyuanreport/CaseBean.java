/*
 * Serializable pair of a hint and a message. They are set through the constructor in that order
 * and can be changed afterwards through the setters.
 */
package com.syririx.lossassessment.model.bean.suyuanreport;

import java.io.Serializable;

public class CaseBean implements Serializable {
    private String hint;
    private String message;

    public CaseBean(String hint, String message) {
        this.hint = hint;
        this.message = message;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

/*
 * Holds three string values behind getter and setter pairs. It is Serializable, so an instance can
 * be written out whole.
 */
package com.syririx.lossassessment.model.bean.netbean.response;

import java.io.Serializable;

public class ObtainCreditResponse implements Serializable {

    /**
     * Credit amounts are kept as strings, so callers must parse them before doing arithmetic. A
     * value the response leaves out stays null.
     */
    private String obtainCredit;
    private String userCredit;

    /**
     * This is also a string rather than a boolean, and its values are not checked here.
     */
    private String currentdaySignIn;

    public String getObtainCredit() {
        return obtainCredit;
    }

    public void setObtainCredit(String obtainCredit) {
        this.obtainCredit = obtainCredit;
    }

    public String getUserCredit() {
        return userCredit;
    }

    public void setUserCredit(String userCredit) {
        this.userCredit = userCredit;
    }

    public String getCurrentdaySignIn() {
        return currentdaySignIn;
    }

    public void setCurrentdaySignIn(String currentdaySignIn) {
        this.currentdaySignIn = currentdaySignIn;
    }
}

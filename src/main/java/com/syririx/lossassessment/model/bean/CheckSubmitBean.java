/*
 * Holds a single pass string behind a plain getter and setter.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class CheckSubmitBean implements Serializable {
    private String pass;

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }
}

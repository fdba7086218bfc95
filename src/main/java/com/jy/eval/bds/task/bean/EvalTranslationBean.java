/*
 * Holds one user's code, name, phone, company and city as seven plain String properties. There are
 * no checks or defaults, so each getter returns exactly what its setter last stored, or null if it
 * was never set. Apart from these fields and Serializable, it adds nothing to BaseDTO, and its
 * fields match SubmitterBean's.
 */
package com.jy.eval.bds.task.bean;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class EvalTranslationBean extends BaseDTO implements Serializable {
    /**
     * Keep this at 1L. Java serialization rejects a stream whose recorded serialVersionUID differs
     * from the class's, so changing it stops earlier instances from being read.
     */
    private static final long serialVersionUID = 1L;

    private String userCode;
    private String userName;
    private String userTel;
    private String comCode;
    private String comName;
    private String cityCode;
    private String cityName;

    /**
     * The no-argument constructor leaves every field null, so the bean is built empty and then
     * filled through its setters.
     */
    public EvalTranslationBean() {
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public String getComCode() {
        return comCode;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

}

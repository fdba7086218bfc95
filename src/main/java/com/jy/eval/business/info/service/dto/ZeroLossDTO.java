/*
 * Each part of the request body is a nested bean with one string, so the body nests as car.id and
 * userInfo.code rather than holding flat fields.
 */
package com.jy.eval.business.info.service.dto;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * 零损提交: the evaluation (car) and the handler (userInfo) who declares it.
 */
public class ZeroLossDTO extends BaseDTO {

    private CarBean car;
    private UserInfoBean userInfo;

    public CarBean getCar() {
        return car;
    }

    public void setCar(CarBean car) {
        this.car = car;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Only the evaluation's id is carried for the car; it stays null until the caller sets it.
     */
    public static class CarBean {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Identifies the handler by code alone.
     */
    public static class UserInfoBean {
        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}

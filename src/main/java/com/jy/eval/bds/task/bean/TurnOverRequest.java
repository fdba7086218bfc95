/*
 * Collects the task number and the receiving handler's details, plus the evaluation organization
 * and city, which TaskModel.turnOver passes to transferAssessor. The organization and the city
 * each come as a code and a name held in separate fields.
 */
package com.jy.eval.bds.task.bean;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * description：任务移交请求参数
 */

public class TurnOverRequest extends BaseDTO {

    /**
     * Every field starts null and no setter checks its input, so the caller must fill defLossNo
     * and the handler fields before the call.
     */
    private String defLossNo;
    private String handlerCode;
    private String handlerTel;
    private String handlerName;
    private String evalComCode;
    private String evalComName;
    private String evalCityCode;
    private String evalCityName;

    public String getDefLossNo() {
        return defLossNo;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public String getHandlerCode() {
        return handlerCode;
    }

    public void setHandlerCode(String handlerCode) {
        this.handlerCode = handlerCode;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    /**
     * handlerTel is a String, so leading zeros and formatting characters are kept exactly as
     * supplied.
     */
    public String getHandlerTel() {
        return handlerTel;
    }

    public void setHandlerTel(String handlerTel) {
        this.handlerTel = handlerTel;
    }

    public String getEvalComCode() {
        return evalComCode;
    }

    public void setEvalComCode(String evalComCode) {
        this.evalComCode = evalComCode;
    }

    public String getEvalComName() {
        return evalComName;
    }

    public void setEvalComName(String evalComName) {
        this.evalComName = evalComName;
    }

    public String getEvalCityCode() {
        return evalCityCode;
    }

    public void setEvalCityCode(String evalCityCode) {
        this.evalCityCode = evalCityCode;
    }

    public String getEvalCityName() {
        return evalCityName;
    }

    public void setEvalCityName(String evalCityName) {
        this.evalCityName = evalCityName;
    }
}

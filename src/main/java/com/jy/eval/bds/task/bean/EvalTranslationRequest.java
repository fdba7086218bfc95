/*
 * Carries the parameters of a paged, keyword-filtered query: factory code, company, user type and
 * user code as Strings, and page size and page number as Integers. Nothing here validates or
 * defaults a value. Its fields match SubmitterRequest's, except that it holds userCode where that
 * class holds factoryName.
 */
package com.jy.eval.bds.task.bean;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class EvalTranslationRequest extends BaseDTO implements Serializable {
    /**
     * Fixed at 1L because serialization compares it with the value stored in a stream and rejects
     * a mismatch.
     */
    private static final long serialVersionUID = 1L;

    private String factoryCode;
    private String comCode;
    private String userType;
    private String userCode;
    /**
     * These are Integer, not int, so an unset page size or page number stays null rather than 0.
     * Code that unboxes them must check for null first.
     */
    private Integer pageSize;
    private Integer pageNo;
    private String keyWord;

    public EvalTranslationRequest() {
    }

    public String getFactoryCode() {
        return factoryCode;
    }

    public void setFactoryCode(String factoryCode) {
        this.factoryCode = factoryCode;
    }

    public String getComCode() {
        return comCode;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

}

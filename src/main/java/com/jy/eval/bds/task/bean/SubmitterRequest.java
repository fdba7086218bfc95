/*
 * Carries the parameters of a paged, keyword-filtered query: factory code and name, company and
 * user type as Strings, and page size and page number as Integers. Every value is stored as given,
 * with no validation, and reads back null until set. Unlike EvalTranslationRequest, it has no
 * userCode field.
 */
package com.jy.eval.bds.task.bean;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class SubmitterRequest extends BaseDTO implements Serializable {
    /**
     * This must stay 1L for serialized copies written earlier to be read back.
     */
    private static final long serialVersionUID = 1L;

    private String factoryCode;
    private String factoryName;
    private String comCode;
    private String userType;
    /**
     * A page field left unset returns null, not 0, so it must be checked before being unboxed to
     * int.
     */
    private Integer pageSize;
    private Integer pageNo;
    private String keyWord;

    public SubmitterRequest() {
    }

    public String getFactoryCode() {
        return factoryCode;
    }

    public void setFactoryCode(String factoryCode) {
        this.factoryCode = factoryCode;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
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

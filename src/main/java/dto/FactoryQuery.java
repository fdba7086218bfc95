/*
 * Serializable set of query fields: a page number plus string criteria for company, factory type
 * and qualification, keyword, insurer, brand, mix flag, report and province. Each field starts
 * null and is set on its own, so a caller fills in only the criteria it needs. The class checks no
 * values and builds no request itself.
 */
package dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class FactoryQuery extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so an unset page stays null. Unboxing a null into an int throws NullPointerException.
     */
    private Integer pageNumber;
    private String evalComCode;
    private String factoryType;
    private String factoryQualification;
    private String keyWord;
    private String insCode;
    private String brandCode;
    /**
     * Kept as a String rather than a boolean, so the flag holds whatever string the caller sets.
     */
    private String isMixCode;
    private String reportCode;
    private String province;

    /**
     * Leaves every field null, and no constructor takes the criteria.
     */
    public FactoryQuery() {
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public String getEvalComCode() {
        return evalComCode;
    }

    public void setEvalComCode(String evalComCode) {
        this.evalComCode = evalComCode;
    }

    public String getFactoryType() {
        return factoryType;
    }

    public void setFactoryType(String factoryType) {
        this.factoryType = factoryType;
    }

    public String getFactoryQualification() {
        return factoryQualification;
    }

    public void setFactoryQualification(String factoryQualification) {
        this.factoryQualification = factoryQualification;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getInsCode() {
        return insCode;
    }

    public void setInsCode(String insCode) {
        this.insCode = insCode;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getIsMixCode() {
        return isMixCode;
    }

    public void setIsMixCode(String isMixCode) {
        this.isMixCode = isMixCode;
    }

    public String getReportCode() {
        return reportCode;
    }

    public void setReportCode(String reportCode) {
        this.reportCode = reportCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

}

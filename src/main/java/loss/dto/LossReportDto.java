/*
 * Answer of LossApi.queryLossItems, and the report carried inside LossEnvelopeDto: thirteen text
 * fields on the driver, owner, insured party, vehicle, policy and claim, plus a numeric
 * reportStatus. Each field is null until set, with plain getters and setters.
 */
package loss.dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class LossReportDto extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String driverName;
    private String modelName;
    /**
     * The register date is text; nothing here checks or parses its format.
     */
    private String registerDate;
    /**
     * Phone numbers stay strings, so leading zeros and a plus sign are kept.
     */
    private String ownerPhone;
    private String driverPhone;
    /**
     * reportRemark is separate from LossEnvelopeDto.envelopeRemark; each is set on its own object.
     */
    private String reportRemark;
    /**
     * Policy and claim numbers are strings, so letters and leading zeros in them survive.
     */
    private String policyNo;
    private String claimNo;
    private String insuredName;
    /**
     * The driver licence number as text, with no format check.
     */
    private String driverLicense;
    /**
     * The only numeric field; as a boxed Long it is null when unset, and unboxing that null into a
     * long throws NullPointerException. Its values have no meaning defined in this class.
     */
    private Long reportStatus;
    private String brandName;
    private String colorName;
    private String ownerName;

    public LossReportDto() {
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getReportRemark() {
        return reportRemark;
    }

    public void setReportRemark(String reportRemark) {
        this.reportRemark = reportRemark;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getClaimNo() {
        return claimNo;
    }

    public void setClaimNo(String claimNo) {
        this.claimNo = claimNo;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public String getDriverLicense() {
        return driverLicense;
    }

    public void setDriverLicense(String driverLicense) {
        this.driverLicense = driverLicense;
    }

    public Long getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(Long reportStatus) {
        this.reportStatus = reportStatus;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

}

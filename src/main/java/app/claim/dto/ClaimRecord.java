/*
 * Serializable record of one claim: when, where and why the loss happened, the insured party and
 * policy, the handler and surveyor, the vehicle and driver, the amounts and the status. Every
 * field is a nullable object, set and read through plain accessors that store values as given,
 * with no checks and no links between fields.
 */
package app.claim.dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class ClaimRecord extends BaseDTO implements Serializable {
    /**
     * Changing this id makes records serialized under the old id fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Times are kept as text and no format is enforced, so whatever writes them and whatever reads
     * them must agree on one.
     */
    private String lossTime;
    private String insuredName;
    /**
     * Long rather than long, so an unset policy stays null; unboxing that null into a primitive
     * throws NullPointerException.
     */
    private Long policyId;
    private String insuredPhone;
    private String insuredIdCard;
    private String lossAddress;
    private String lossReason;
    private String lossCause;
    private String handler;
    private String handlerPhone;
    private String remark;
    /**
     * Free text; no fixed set of states is enforced here.
     */
    private String status;
    /**
     * Amounts are Double, so they are null when unset, and as binary floating point, sums of money
     * can show rounding error, such as 0.1 + 0.2 giving 0.30000000000000004.
     */
    private Double lossAmount;
    /**
     * Nothing ties paidAmount to lossAmount, so either one may exceed the other.
     */
    private Double paidAmount;
    private String plateNo;
    private String vehicleModel;
    private String driverName;
    private String createTime;
    private String surveyor;

    public ClaimRecord() {
    }

    public String getLossTime() {
        return lossTime;
    }

    public void setLossTime(String lossTime) {
        this.lossTime = lossTime;
    }

    public String getInsuredName() {
        return insuredName;
    }

    public void setInsuredName(String insuredName) {
        this.insuredName = insuredName;
    }

    public Long getPolicyId() {
        return policyId;
    }

    public void setPolicyId(Long policyId) {
        this.policyId = policyId;
    }

    public String getInsuredPhone() {
        return insuredPhone;
    }

    public void setInsuredPhone(String insuredPhone) {
        this.insuredPhone = insuredPhone;
    }

    public String getInsuredIdCard() {
        return insuredIdCard;
    }

    public void setInsuredIdCard(String insuredIdCard) {
        this.insuredIdCard = insuredIdCard;
    }

    public String getLossAddress() {
        return lossAddress;
    }

    public void setLossAddress(String lossAddress) {
        this.lossAddress = lossAddress;
    }

    public String getLossReason() {
        return lossReason;
    }

    public void setLossReason(String lossReason) {
        this.lossReason = lossReason;
    }

    public String getLossCause() {
        return lossCause;
    }

    public void setLossCause(String lossCause) {
        this.lossCause = lossCause;
    }

    public String getHandler() {
        return handler;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public String getHandlerPhone() {
        return handlerPhone;
    }

    public void setHandlerPhone(String handlerPhone) {
        this.handlerPhone = handlerPhone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Double getLossAmount() {
        return lossAmount;
    }

    public void setLossAmount(Double lossAmount) {
        this.lossAmount = lossAmount;
    }

    public Double getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(Double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSurveyor() {
        return surveyor;
    }

    public void setSurveyor(String surveyor) {
        this.surveyor = surveyor;
    }

}

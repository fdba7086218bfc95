/*
 * Request body of LossApi.submitLossDetail, which answers with a plain string: vehicle model and
 * colour, contact, remark, cause, address and report number as text, plus a list of LossRemarkDto
 * entries. Every field starts null and changes only through its setter.
 */
package loss.dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;
import java.util.List;

public class LossDetailDto extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String vehicleModel;
    private String vehicleColor;
    private String contactName;
    private String remark;
    private String lossCause;
    /**
     * Null until setPartList; the setter stores the caller's list itself, not a copy, so later
     * changes to that list reach this body.
     */
    private List<LossRemarkDto> partList;
    private String addressLine;
    /**
     * The report number is text, so leading zeros or letters in it survive unchanged.
     */
    private String reportNo;

    public LossDetailDto() {
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public void setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLossCause() {
        return lossCause;
    }

    public void setLossCause(String lossCause) {
        this.lossCause = lossCause;
    }

    public List<LossRemarkDto> getPartList() {
        return partList;
    }

    public void setPartList(List<LossRemarkDto> partList) {
        this.partList = partList;
    }

    public String getAddressLine() {
        return addressLine;
    }

    public void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }

    public String getReportNo() {
        return reportNo;
    }

    public void setReportNo(String reportNo) {
        this.reportNo = reportNo;
    }

}

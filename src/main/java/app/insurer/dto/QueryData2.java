/*
 * Query record with three code and name pairs (statusCode/statusName, insCode/insName,
 * orgCode/orgName), plus orderId, plateNo, vinNo, and a start and end date. All eleven fields are
 * strings in a serializable BaseDTO bean with no checks.
 */
package app.insurer.dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class QueryData2 extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String statusName;
    /**
     * Dates are text; nothing here checks that startDate comes before endDate or that both use the
     * same format.
     */
    private String endDate;
    private String orderId;
    private String insName;
    private String vinNo;
    private String orgName;
    private String plateNo;
    private String startDate;
    private String insCode;
    private String orgCode;
    /**
     * Stored apart from statusName, and setting one does not update the other, so set both
     * together to keep the pair consistent; the same holds for the ins and org pairs.
     */
    private String statusCode;

    public QueryData2() {
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getInsName() {
        return insName;
    }

    public void setInsName(String insName) {
        this.insName = insName;
    }

    public String getVinNo() {
        return vinNo;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getInsCode() {
        return insCode;
    }

    public void setInsCode(String insCode) {
        this.insCode = insCode;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

}

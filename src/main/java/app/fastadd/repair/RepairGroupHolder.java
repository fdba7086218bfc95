/*
 * Plain holder that ties a report number to that report's repairs and to a list of CustomerInfoDto
 * groups. It neither extends BaseDTO nor implements Serializable.
 */
package app.fastadd.repair;

import app.dto.lossdetail.CustomerInfoDto;
import com.jy.eval.table.model.EvalRepair;
import java.util.List;

public class RepairGroupHolder {

    private String reportNo;
    private List<EvalRepair> repairs;
    /**
     * Both lists are kept by reference as passed, so changes the caller makes to them afterwards
     * show through here.
     */
    private List<CustomerInfoDto> groups;

    public RepairGroupHolder() {
    }

    public String getReportNo() {
        return reportNo;
    }

    public void setReportNo(String reportNo) {
        this.reportNo = reportNo;
    }

    public List<EvalRepair> getRepairs() {
        return repairs;
    }

    public void setRepairs(List<EvalRepair> repairs) {
        this.repairs = repairs;
    }

    public List<CustomerInfoDto> getGroups() {
        return groups;
    }

    public void setGroups(List<CustomerInfoDto> groups) {
        this.groups = groups;
    }

}

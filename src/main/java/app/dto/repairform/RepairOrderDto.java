package app.dto.repairform;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * Request body of fetchRepairResult and queryPartInfo.
 */
public class RepairOrderDto extends BaseDTO {
}

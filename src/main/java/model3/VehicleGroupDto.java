/*
 * Carries one vehicle group code on top of the inherited BaseDTO fields.
 */
package model3;

import com.jy.eval.corelib.bean.BaseDTO;

public class VehicleGroupDto extends BaseDTO {

    private String groupCode;

    public String getGroupCode(){
        return groupCode;
    }

    public void setGroupCode(String groupCode){
        this.groupCode = groupCode;
    }
}

/*
 * Holds one display name for a vehicle; the setter stores its argument unchanged.
 */
package model3;

import com.jy.eval.corelib.bean.BaseDTO;

public class VehicleNameDto extends BaseDTO {

    private String displayName;

    public String getDisplayName(){
        return displayName;
    }

    public void setDisplayName(String name){
        displayName = name;
    }
}

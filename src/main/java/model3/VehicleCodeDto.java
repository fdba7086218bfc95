/*
 * Carries a single vehicle code string on top of the BaseDTO fields it inherits.
 */
package model3;

import com.jy.eval.corelib.bean.BaseDTO;

public class VehicleCodeDto extends BaseDTO {

    private String code;

    public String getCode(){
        return code;
    }

    public void setCode(String code){
        this.code = code;
    }
}

/*
 * Carries a single vehicle series code as a mutable property on top of BaseDTO fields.
 */
package model3;

import com.jy.eval.corelib.bean.BaseDTO;

public class VehicleSeriesDto extends BaseDTO {

    private String seriesCode;

    public String getSeriesCode(){
        return seriesCode;
    }

    public void setSeriesCode(String seriesCode){
        this.seriesCode = seriesCode;
    }
}

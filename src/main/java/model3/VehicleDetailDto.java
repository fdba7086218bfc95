/*
 * Holds the display names of a vehicle's brand, series and group along with its plate number, as
 * plain mutable properties on top of BaseDTO.
 */
package model3;

import com.jy.eval.corelib.bean.BaseDTO;

public class VehicleDetailDto extends BaseDTO {

    private String brandName;
    private String seriesName;
    private String groupName;
    /**
     * Plate number, stored and returned exactly as given, with no format check.
     */
    private String plateNo;

    public String getPlateNo(){
        return plateNo;
    }
    public void setPlateNo(String plateNo){
        this.plateNo = plateNo;
    }

    public String getBrandName(){
        return brandName;
    }

    public void setBrandName(String brandName){
        this.brandName = brandName;
    }

    public String getSeriesName(){
        return seriesName;
    }

    public void setSeriesName(String seriesName){
        this.seriesName = seriesName;
    }

    public String getGroupName(){
        return groupName;
    }

    public void setGroupName(String groupName){
        this.groupName = groupName;
    }
}

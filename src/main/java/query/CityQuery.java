package query;

import com.jy.eval.corelib.bean.BaseDTO;

public class CityQuery extends BaseDTO {

    private String regionCode;

    public CityQuery() {
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

}

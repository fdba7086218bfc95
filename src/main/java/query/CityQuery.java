/*
 * Serializable query with one field, the region code, which stays null until set.
 */
package query;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class CityQuery extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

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

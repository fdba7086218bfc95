/*
 * Pairs a region code with its name as two strings, both null until set.
 */
package dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class RegionInfo extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The accessors use the upper-case forms REGION_CODE and REGION_NAME, while the fields begin
     * lower-case.
     */
    private String rEGION_CODE;
    private String rEGION_NAME;

    public RegionInfo() {
    }

    public String getREGION_CODE() {
        return rEGION_CODE;
    }

    public void setREGION_CODE(String rEGION_CODE) {
        this.rEGION_CODE = rEGION_CODE;
    }

    public String getREGION_NAME() {
        return rEGION_NAME;
    }

    public void setREGION_NAME(String rEGION_NAME) {
        this.rEGION_NAME = rEGION_NAME;
    }

}

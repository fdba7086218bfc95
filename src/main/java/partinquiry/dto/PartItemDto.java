/*
 * Serializable leaf of the part tree: one part's code and name, listed in a PartCategoryDto's
 * categoryParts.
 */
package partinquiry.dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class PartItemDto extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both fields stay null until their setters run.
     */
    private String partCode;
    private String partName;

    public PartItemDto() {
    }

    public String getPartCode() {
        return partCode;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

}

/*
 * Serializable top level of the part tree: a type code and name with its PartGroupDto groups, each
 * of which holds categories and then parts.
 */
package partinquiry.dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;
import java.util.List;

public class PartTypeDto extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String typeCode;
    private String typeName;
    /**
     * Kept by reference and null until set, so an unset tree and an empty one differ only as null
     * versus an empty list.
     */
    private List<PartGroupDto> typeGroups;

    public PartTypeDto() {
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<PartGroupDto> getTypeGroups() {
        return typeGroups;
    }

    public void setTypeGroups(List<PartGroupDto> typeGroups) {
        this.typeGroups = typeGroups;
    }

}

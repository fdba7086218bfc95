/*
 * Serializable middle level of the part tree: a group code and name with the PartCategoryDto
 * categories it holds; PartTypeDto keeps a list of these groups.
 */
package partinquiry.dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;
import java.util.List;

public class PartGroupDto extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String groupCode;
    private String groupName;
    /**
     * Null until set; the setter keeps the caller's list itself, so later changes to that list
     * show here.
     */
    private List<PartCategoryDto> groupItems;

    public PartGroupDto() {
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<PartCategoryDto> getGroupItems() {
        return groupItems;
    }

    public void setGroupItems(List<PartCategoryDto> groupItems) {
        this.groupItems = groupItems;
    }

}

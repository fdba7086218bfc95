/*
 * Serializable category node of the part tree: a code and a name, plus the PartItemDto parts under
 * it. PartGroupDto holds a list of these, and PartTypeDto holds the groups, giving the nesting
 * type, group, category, part.
 */
package partinquiry.dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;
import java.util.List;

public class PartCategoryDto extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String categoryCode;
    private String categoryName;
    /**
     * Stored and returned by reference, so the getter hands out the very list the setter got; it
     * stays null until set.
     */
    private List<PartItemDto> categoryParts;

    public PartCategoryDto() {
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<PartItemDto> getCategoryParts() {
        return categoryParts;
    }

    public void setCategoryParts(List<PartItemDto> categoryParts) {
        this.categoryParts = categoryParts;
    }

}

package partinquiry.dto;

import com.jy.eval.corelib.bean.BaseDTO;

public class PartCategoryDto extends BaseDTO {

    private String categoryCode;
    private String categoryName;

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

}

package partinquiry.dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class PartCategoryDto extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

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

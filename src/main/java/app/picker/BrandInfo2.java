package app.picker;

import com.jy.eval.corelib.bean.BaseDTO;

public class BrandInfo2 extends BaseDTO {

    private String brandName;
    private String id;
    private String brandInitial;

    public BrandInfo2() {
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBrandInitial() {
        return brandInitial;
    }

    public void setBrandInitial(String brandInitial) {
        this.brandInitial = brandInitial;
    }

}

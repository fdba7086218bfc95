/*
 * Groups BrandInfo2 entries under one brandInitial string in a serializable BaseDTO bean. Nothing
 * checks that each brand's own brandInitial matches the group's, and the list is held by
 * reference.
 */
package app.picker;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;
import java.util.List;

public class BrandGroup extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<BrandInfo2> brandList;
    private String brandInitial;

    public BrandGroup() {
    }

    public List<BrandInfo2> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<BrandInfo2> brandList) {
        this.brandList = brandList;
    }

    public String getBrandInitial() {
        return brandInitial;
    }

    public void setBrandInitial(String brandInitial) {
        this.brandInitial = brandInitial;
    }

}

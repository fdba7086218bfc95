/*
 * Plain brand record with name, id and initial strings; getTarget is its only link to the
 * inherited index-bar logic.
 */
package app.picker;

import com.jy.eval.corelib.view.indexBar.bean.BaseIndexPinyinBean;
import java.io.Serializable;

/**
 * A brand in the vehicle picker; the index bar sorts and groups it by brandInitial.
 */
public class BrandInfo2 extends BaseIndexPinyinBean implements Serializable {
    private static final long serialVersionUID = 1L;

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

    /**
     * Supplies brandInitial, not brandName, as the target the base class works from. It must be
     * set before indexing, or the target is null.
     */
    @Override
    public String getTarget() {
        return brandInitial;
    }
}

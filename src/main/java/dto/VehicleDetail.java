/*
 * A vehicle's brand code and model name, the element type of both item lists in DefLossOptions.
 */
package dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class VehicleDetail extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both fields start null, and no constructor sets them.
     */
    private String brandCode;
    private String modelName;

    public VehicleDetail() {
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

}

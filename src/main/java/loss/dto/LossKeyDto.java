package loss.dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

/**
 * Request body of submitLossKey (the repair factory's direct-supply flag): keyName the factory's
 * id, keyValue the insurer code, as DetailedListPartVM.requestSupplyFlag sets them.
 */
public class LossKeyDto extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String keyName;
    private String keyValue;

    public LossKeyDto() {
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }

}

/*
 * Groups the choices for a loss evaluation: two VehicleDetail lists, main and extra, and a list of
 * OptionItem entries. All three start null.
 */
package dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;
import java.util.List;

public class DefLossOptions extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * mainItems and extraItems share an element type but are separate lists, and nothing here
     * keeps them disjoint or in step.
     */
    private List<VehicleDetail> mainItems;
    private List<OptionItem> options;
    private List<VehicleDetail> extraItems;

    public DefLossOptions() {
    }

    public List<VehicleDetail> getMainItems() {
        return mainItems;
    }

    public void setMainItems(List<VehicleDetail> mainItems) {
        this.mainItems = mainItems;
    }

    public List<OptionItem> getOptions() {
        return options;
    }

    public void setOptions(List<OptionItem> options) {
        this.options = options;
    }

    public List<VehicleDetail> getExtraItems() {
        return extraItems;
    }

    public void setExtraItems(List<VehicleDetail> extraItems) {
        this.extraItems = extraItems;
    }

}

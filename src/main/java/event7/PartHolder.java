package event7;

import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;

/**
 * A part picked in a part list.
 */
public class PartHolder {

    private PartBean partBean;

    public PartHolder(PartBean partBean) {
        this.partBean = partBean;
    }

    public PartBean getPartBean() {
        return partBean;
    }
}

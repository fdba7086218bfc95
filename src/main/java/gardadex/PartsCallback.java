/*
 * Receives the list of parts to display.
 */
package gardadex;

import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;

import java.util.List;

public interface PartsCallback {
    void showParts(List<PartBean> partsList);
}

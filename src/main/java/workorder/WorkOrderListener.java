/*
 * Callbacks through which the work order model delivers damages, errors and login loss.
 */
package workorder;

import com.syririx.lossassessment.model.bean.Damage;

import java.util.List;

/**
 * 工单列表
 */
public interface WorkOrderListener {

    void onError(String errMsg);

    void onDamages(List<Damage> damages);

    void onNotLogin(String errMsg);

}

/*
 * Screen side of the work order list, driven by WorkOrderPresenter with loading state, damages and
 * errors.
 */
package workorder;

import com.syririx.lossassessment.model.bean.Damage;

import java.util.List;

/**
 * 工单列表
 */

public interface WorkOrderView {

    void showLoading();

    void onError(String errMsg);

    void onDamages(List<Damage> damages);

    void hideLoading();

    void onNotLogin(String errMsg);

}

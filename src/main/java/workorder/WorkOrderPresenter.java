/*
 * Links WorkOrderView to WorkOrderModel. loadWorkOrders shows loading, stops with an error when
 * offline, and otherwise asks the model. Each model callback is forwarded to the view and followed
 * by hideLoading.
 */
package workorder;

import android.content.Context;

import com.syririx.lossassessment.model.bean.Damage;
import com.syririx.lossassessment.util.AppInfo;

import java.util.List;
import java.util.Map;

public class WorkOrderPresenter implements WorkOrderListener {

    private WorkOrderModel model;
    private WorkOrderView view;

    public WorkOrderPresenter(WorkOrderView view) {
        this.view = view;
        // This presenter is the model's listener, so results return through the overrides below.
        model = new WorkOrderModel(this);
    }

    public void loadWorkOrders(Map<String, String> map, Context context) {
        if (view != null) {
            view.showLoading();
        }
        // When offline, loading is hidden here because no request is sent and so no callback will
        // follow.
        if (!AppInfo.checkInternet(context)) {
            if (view != null) {
                view.onError("网络异常！");
                view.hideLoading();
            }
            return;
        }
        model.loadWorkOrders(map);
    }

    @Override
    public void onDamages(List<Damage> damages) {
        if (view != null) {
            view.onDamages(damages);
            view.hideLoading();
        }
    }

    // ----------------------------------错误及未登陆
    @Override
    public void onError(String errMsg) {
        if (view != null) {
            view.onError(errMsg);
            view.hideLoading();
        }
    }

    @Override
    public void onNotLogin(String errMsg) {
        if (view != null) {
            view.onNotLogin(errMsg);
            view.hideLoading();
        }
    }

}

/*
 * Requests the work order list through NetHelper and turns the reply into calls on the listener
 * given at construction. A null body or a transport failure becomes onError with a fixed message.
 * A not-logged-in errMsg also raises onNotLogin. errCode "000" with a non-null damages list yields
 * onDamages. Nothing is sent when the listener is null.
 */
package workorder;

import com.syririx.lossassessment.model.bean.BPListCallBackBean;
import com.syririx.lossassessment.model.bean.Damage;
import com.syririx.lossassessment.model.net.NetHelper;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 工单列表
 */
public class WorkOrderModel {

    /**
     * Shared by every loadWorkOrders call. It reads listener when the reply arrives, not when the
     * request is sent.
     */
    Callback<BPListCallBackBean> responseCallback = new Callback<BPListCallBackBean>() {
        @Override
        public void onResponse(Call<BPListCallBackBean> call, Response<BPListCallBackBean> response) {
            BPListCallBackBean bpListCallBackBean = response.body();
            if (bpListCallBackBean == null) {
                if (listener != null) {
                    listener.onError("网络异常!");
                }
                return;
            }
            String errCode = bpListCallBackBean.getHead().getErrCode();
            String errMsg = bpListCallBackBean.getHead().getErrMsg();
            // No return follows, so a not-logged-in reply also goes on to onError or onDamages
            // below.
            if ("未登陆".equals(errMsg)) {
                if (listener != null) {
                    listener.onNotLogin(errMsg);
                }
            }
            if ("000".equals(errCode)) {
                // A success code with a null damages list is reported as an error with the
                // server's message. An empty list still goes to onDamages.
                List<Damage> damages = bpListCallBackBean.getBody().getBaseInfo().getDamages();
                if (damages == null) {
                    if (listener != null) {
                        listener.onError(errMsg);
                    }
                } else {
                    if (listener != null) {
                        listener.onDamages(damages);
                    }
                }
            } else {
                if (listener != null) {
                    listener.onError(errMsg);
                }
            }
        }

        @Override
        public void onFailure(Call<BPListCallBackBean> call, Throwable t) {
            if (listener != null) {
                listener.onError("请求失败请重试！");
            }
        }
    };

    private WorkOrderListener listener;

    public WorkOrderModel(WorkOrderListener listener) {
        this.listener = listener;
    }

    public void loadWorkOrders(Map<String, String> map) {
        if (listener != null) {
            NetHelper.getInstance().WorkOrderList(map, responseCallback);
        }
    }

}

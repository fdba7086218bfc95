/*
 * Passes loss-assessment order requests from the UI to an OrderModel and returns a CoreLiveData
 * for the model to fill. Most methods pass one of the class's @LiveData fields, so every call to
 * the same method returns the same holder and anyone observing it keeps watching the holder later
 * calls use. Four methods build a new holder on each call instead, which keeps each result apart
 * from earlier calls. This class assigns no field, so orderModel and the @LiveData holders must be
 * set before any method runs.
 */
package com.jy.eval.bds.order.viewmodel;

import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.order.bean.OcrDriveBean;
import com.jy.eval.bds.order.bean.OcrDriveRequest;
import com.jy.eval.bds.order.bean.OcrVinBean;
import com.jy.eval.bds.order.bean.OcrVinRequest;
import com.jy.eval.bds.order.bean.OrderDeleteInfo;
import com.jy.eval.bds.order.bean.OrderDetailsRequest;
import com.jy.eval.bds.order.bean.RepairBean;
import com.jy.eval.bds.order.bean.RepairEnterpriseRequest;
import com.jy.eval.bds.order.model.OrderModel;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.LiveData;
import com.jy.eval.corelib.viewmodel.Model;

import java.util.List;

/**
 * 定损单业务ViewModel
 *
 */
public class OrderVM extends CoreViewModel {
    @Model
    private OrderModel orderModel;

    @LiveData
    CoreLiveData<OrderInfo> orderMatch;
    /**
     * 匹配定损价格
     *
     * @param orderInfo 定损单
     */
    public CoreLiveData<OrderInfo> matchPrice(OrderInfo orderInfo) {
        // The model gets the shared orderMatch holder, so repeated price matches report through
        // one instance the caller can keep observing.
        orderModel.matchPrice(orderMatch, orderInfo);
        return orderMatch;
    }


    @LiveData
    CoreLiveData<OrderInfo> orderSubmit;
    @LiveData
    CoreLiveData<Boolean> orderAuditRes;
    @LiveData
    CoreLiveData<List<RepairBean>> repairBean;//维修店

    /**
     * 查询维修企业列表
     */
    public CoreLiveData<List<RepairBean>> getRepairFactory(RepairEnterpriseRequest orderInfo) {
        // The same repairBean holder comes back from every query, so a caller holding it from an
        // earlier query is watching the one later queries use.
        orderModel.queryRepairList(repairBean, orderInfo);
        return repairBean;
    }

    /**
     * 提交定损单
     */
    public CoreLiveData<OrderInfo> submitOrder(OrderInfo orderInfo) {
        // Submit results go to orderSubmit, a separate holder from the ones that create and save
        // use, so observers of a submit do not share a holder with those calls.
        orderModel.updateOrder(orderSubmit, orderInfo);
        return orderSubmit;
    }

    public CoreLiveData<Boolean> auditOrder(OrderInfo orderInfo) {
        // Only a Boolean outcome reaches the caller through orderAuditRes, and the OrderInfo
        // passed in is not returned.
        orderModel.verifyOrder(orderAuditRes, orderInfo);
        return orderAuditRes;
    }

    @LiveData
    CoreLiveData<List<DefLossRemarkHistoryVo>> orderHistory;//历史维修方案
    @LiveData
    CoreLiveData<OrderInfo> orderDetails;//订单详情
    @LiveData
    CoreLiveData<Boolean> deleteResult;
    @LiveData
    CoreLiveData<OrderInfo> createOrderInfo;
    @LiveData
    CoreLiveData<OcrVinBean> ocrVinBean;
    @LiveData
    CoreLiveData<OcrDriveBean> ocrDriveBean;
    @LiveData
    CoreLiveData<String> janpType;
    @LiveData
    CoreLiveData<Boolean> logoutOutRepair;

    /**
     * 保存
     */
    public CoreLiveData<OrderInfo> saveOrder(OrderInfo orderInfo) {
        // Each save gets a new holder, so two saves started close together each report to their
        // own caller rather than to one shared instance.
        CoreLiveData<OrderInfo> orderInfos = new CoreLiveData<>();
        orderModel.saveLossOrder(orderInfos, orderInfo);
        return orderInfos;
    }

    /**
     * 查询维修历史
     */
    public CoreLiveData<List<DefLossRemarkHistoryVo>> getOrderHistorySuggest(DefLossRemarkHistoryVo historyVo) {
        // The result holder is the shared orderHistory field, so every history query returns the
        // same instance.
        orderModel.queryRemarkHistory(this.orderHistory, historyVo);
        return orderHistory;
    }

    /**
     * 查询定损单详情
     */
    public CoreLiveData<OrderInfo> getOrderDetails(OrderDetailsRequest request) {
        orderModel.queryOrderDetails(orderDetails, request);
        return orderDetails;
    }

    /**
     * 作废定损单
     */
    public CoreLiveData<Boolean> deleteOrder(OrderDeleteInfo orderDeleteInfo) {
        orderModel.deleteLossOrder(deleteResult, orderDeleteInfo);
        return deleteResult;
    }

    /**
     * 新建定损单
     */
    public CoreLiveData<OrderInfo> createDefLossInfo(OrderInfo orderInfo) {
        orderModel.createLossOrder(createOrderInfo, orderInfo);
        return createOrderInfo;
    }

    /**
     * OCR VIN 识别
     */
    public CoreLiveData<OcrVinBean> ocrVin(OcrVinRequest ocrVinRequest) {
        orderModel.recognizeVin(ocrVinBean, ocrVinRequest);
        return ocrVinBean;
    }

    /**
     * OCR 行驶证识别
     */
    public CoreLiveData<OcrDriveBean> ocrXingShi(OcrDriveRequest ocrDriveBean) {
        // The parameter has the same name as the field, so this. selects the shared holder as the
        // first argument. Without it both arguments would be the request, which does not match the
        // holder type.
        orderModel.recognizeDriveLicense(this.ocrDriveBean, ocrDriveBean);
        return this.ocrDriveBean;
    }

    /**
     * 重新计算配件报价
     *
     * @param orderInfo 定损单
     */
    public CoreLiveData<OrderInfo> getPartLocPrice(OrderInfo orderInfo) {
        CoreLiveData<OrderInfo> liveData = new CoreLiveData<>();
        // The model's recalcPrice fills a holder made for this call, so each recalculation result
        // goes only to the caller that asked for it.
        orderModel.recalcPrice(liveData, orderInfo);
        return liveData;
    }

    /**
     * 计算低碳报价
     *
     * @param orderInfo 定损单
     */
    public CoreLiveData<OrderInfo> getLowCarbonLocPrice(OrderInfo orderInfo) {
        CoreLiveData<OrderInfo> liveData = new CoreLiveData<>();
        // Forwards to previewPrice, not recalcPrice, with its own per-call holder.
        orderModel.previewPrice(liveData, orderInfo);
        return liveData;
    }

    public CoreLiveData<String> getJANPJumpType(String orderType) {
        // The order type string is the only input, and the result lands in the shared janpType
        // holder.
        orderModel.getSafeJumpType(janpType, orderType);
        return janpType;
    }

    public CoreLiveData<Boolean> getLogoutOutRepair(OrderInfo orderInfo) {
        // Runs the model's submitOrderCheck and reports its Boolean through logoutOutRepair.
        orderModel.submitOrderCheck(logoutOutRepair, orderInfo);
        return logoutOutRepair;
    }

    public CoreLiveData<OrderInfo> partToLowCarbon(OrderInfo orderInfo) {
        CoreLiveData<OrderInfo> liveData = new CoreLiveData<>();
        // The model call here is loadOrder, with a new holder for each call.
        orderModel.loadOrder(liveData, orderInfo);
        return liveData;
    }
}

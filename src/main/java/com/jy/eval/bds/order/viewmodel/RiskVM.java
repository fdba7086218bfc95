/*
 * Forwards risk-point queries to a RiskModel and returns the one riskData holder it fills. This
 * class assigns neither field.
 */
package com.jy.eval.bds.order.viewmodel;

import com.jy.eval.bds.order.bean.RiskBean;
import com.jy.eval.bds.order.bean.RiskRequest;
import com.jy.eval.bds.order.model.RiskModel;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.LiveData;
import com.jy.eval.corelib.viewmodel.Model;

public class RiskVM extends CoreViewModel {

    @Model
    private RiskModel orderModel;

    @LiveData
    CoreLiveData<RiskBean> riskData;


    /**
     * 查询风险点
     */
    public CoreLiveData<RiskBean> getRiskData(RiskRequest orderInfo) {
        // Every call returns the same riskData instance, so an observer attached on the first
        // query watches the holder later queries use.
        orderModel.queryRiskAssessment(riskData, orderInfo);
        return riskData;
    }
}

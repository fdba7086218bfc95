/*
 * Lets a view request a new evaluation id range by handing a car model to OrderModel, which fills
 * the live data that this view model returns.
 */
package com.jy.eval.fasteval.order.viewmodel;

import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.LiveData;
import com.jy.eval.corelib.viewmodel.Model;
import com.jy.eval.fasteval.order.model.OrderModel;
import com.jy.eval.table.model.EvalCarModel;

import dto2.IdRange;

public class OrderVM extends CoreViewModel {
    /**
     * Both fields carry framework annotations and are never assigned in this class.
     */
    @Model
    OrderModel orderModel;
    @LiveData
    private CoreLiveData<IdRange> liveData;

    /**
     * Returns the same live data instance on every call, before the request finishes. The value
     * arrives later, and only on success.
     */
    public CoreLiveData<IdRange> createEvalId(EvalCarModel evalCarModel) {
        orderModel.requestEvalId(liveData, evalCarModel);
        return liveData;
    }
}

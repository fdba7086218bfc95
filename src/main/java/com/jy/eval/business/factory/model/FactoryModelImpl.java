package com.jy.eval.business.factory.model;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.fasteval.factory.model.FastFactoryRepository;

import api.IFastRepairFactory;
import dto.RepairFactoryInfo;

/**
 * The standard evaluation's factory model. It reaches the same repair-factory endpoints as the
 * fast evaluation, so it is FastFactoryRepository under this module's name, except that a factory
 * picked for an evaluation is asked for by the evaluation's id and the picked factory's id.
 */
public class FactoryModelImpl extends FastFactoryRepository implements FactoryModel {

    /**
     * @param lossParty the picked factory's id (FactoryDetailViewModel.queryFactories)
     * @param lossId    the evaluation's id
     */
    @Override
    public void submitFactory(String lossParty, String lossId, String factoryType, final BaseLoadListener<RepairFactoryInfo> listener) {
        listener.loadStart();
        IFastRepairFactory api = ApiManager.getInstance().getApiService(IFastRepairFactory.class);
        ApiManager.getInstance().asyncNetWork(tag, 2, api.getRepairFactoryInfo(lossId, lossParty), new NetworkResponse<Response<RepairFactoryInfo>>() {
            @Override
            public void onDataReady(Response<RepairFactoryInfo> response) {
                if ("200".equals(response.getCode())) {
                    listener.loadSuccess(response.getResult(), null);
                } else {
                    listener.loadFailure(response.getMessage());
                }
                listener.loadComplete();
            }

            @Override
            public void onDataError(int status, int whichApi, String errorMsg) {
                listener.loadFailure(errorMsg);
            }
        });
    }
}

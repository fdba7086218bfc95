/*
 * Implements OuterResultModel, using a RepairSubmitApi from ApiManager for the two network calls
 * and local table managers for everything else. Both network calls use request id
 * OUTER_REPAIR_REQUEST and report to the listener. Code "0" gives loadSuccess with a null second
 * argument, any other code gives loadFailure with the server message, and either outcome is
 * followed by loadComplete. A network error gives loadFailure. The flag methods compare repair
 * names against an evaluation's stored outside repairs and mark each match with "1".
 */
package com.jy.eval.business.outer.model;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import app.dto.lossdetail.RepairBundleDto;
import app.event.repair.OutsideRepairEvent;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.repair.ManHourUtil;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalCollisionManager;
import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalCollision;
import com.jy.eval.table.model.EvalOutsideRepair;
import request.LossQuery;
import request.RepairRequest2;
import submit.RepairSubmitApi;

import java.util.List;

import retrofit2.Call;

public class OuterResultModelImpl implements OuterResultModel {

    private String tag = "OuterResultModelImpl";

    private final static int OUTER_REPAIR_REQUEST = 0x0060;

    private final RepairSubmitApi apiService;

    public OuterResultModelImpl() {
        apiService = (RepairSubmitApi) ApiManager.getInstance().getApiService(RepairSubmitApi.class);
    }

    /**
     * 获取外修结果
     */
    @Override
    public void loadOuterRepairs(String lossId, @Nullable String lossNo, final BaseLoadListener listener) {
        listener.loadStart();
        LossQuery lossQuery = new LossQuery();
        // The loss number is optional and is left unset when empty; the loss id is always sent.
        if (!TextUtils.isEmpty(lossNo)) {
            lossQuery.setLossNo(lossNo);
        }
        lossQuery.setLossId(lossId);
        Call call = apiService.queryRepairs(lossQuery);
        ApiManager.getInstance().asyncNetWork(tag, OUTER_REPAIR_REQUEST, call, new NetworkResponse<Response<List<EvalOutsideRepair>>>() {
            @Override
            public void onDataReady(Response<List<EvalOutsideRepair>> response) {
                if ("0".equals(response.getCode())) {
                    listener.loadSuccess(response.getResult(), null);
                } else {
                    listener.loadFailure(response.getMessage());
                }
                listener.loadComplete();
            }

            @Override
            public void onDataError(int resultCode, int request, String msg) {
                listener.loadFailure(msg);
            }
        });
    }

    /**
     * 外修工时计算
     */
    @Override
    public void loadManHours(OutsideRepairEvent repairActEvent, RepairRequest2 request2, final BaseLoadListener listener) {
        Call call = apiService.submitRepair(request2);
        ApiManager.getInstance().asyncNetWork(tag, OUTER_REPAIR_REQUEST, call, new NetworkResponse<Response<RepairBundleDto>>() {

            @Override
            public void onDataReady(Response<RepairBundleDto> response) {
                if ("0".equals(response.getCode())) {
                    RepairBundleDto repairBundleDto = response.getResult();

                    // The bundle passes through ManHourUtil.zeroSumsInResult first, so the
                    // listener receives that method's result instead of the raw response.
                    RepairBundleDto temp = ManHourUtil.zeroSumsInResult(repairBundleDto);

                    listener.loadSuccess(temp, null);
                } else {
                    listener.loadFailure(response.getMessage());
                }
                listener.loadComplete();
            }

            @Override
            public void onDataError(int resultCode, int request, String msg) {
                listener.loadFailure(msg);
            }
        });
    }

    @Override
    public EvalCarModel getCarModel(String evalId) {
        return EvalCarModelManager.getInstance().getEvalCarModelByEvalId(evalId);
    }

    @Override
    public List<EvalCollision> getCollisions(String evalId) {
        return EvalCollisionManager.getInstance().getEvalCollisionList(evalId);
    }

    @Override
    public List<EvalOutsideRepair> markAddFlagsByEvalId(List<EvalOutsideRepair> data, String evalId) {
        // Every item's flag is reset first, so an item marked earlier that no longer matches loses
        // its mark. Example: if data holds items named A and B and only B is stored for evalId, A
        // ends with null and B with "1". The list is changed in place and returned, and each item
        // needs a non-null repair name.
        List<EvalOutsideRepair> db = EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId(evalId);
        for (EvalOutsideRepair outsideRepair : data) {
            outsideRepair.setIsAddFlag(null);
            String repairName = outsideRepair.getRepairName();
            for (EvalOutsideRepair repairDb : db) {
                if (repairName.equals(repairDb.getRepairName())) {
                    outsideRepair.setIsAddFlag("1");
                }
            }
        }
        return data;
    }

    @Override
    public List<EvalOutsideRepair> markAddFlags(List<EvalOutsideRepair> data) {
        // Uses the same matching as markAddFlagsByEvalId, but the evaluation id comes from
        // EvalAppData and unmatched items get "0" instead of null. The result adapter shows the
        // add icon for both values.
        List<EvalOutsideRepair> db = EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId(EvalAppData.getInstance().getEvalId());
        for (EvalOutsideRepair outsideRepair : data) {
            outsideRepair.setIsAddFlag("0");
            for (EvalOutsideRepair repairDb : db) {
                if (outsideRepair.getRepairName().equals(repairDb.getRepairName())) {
                    outsideRepair.setIsAddFlag("1");
                }
            }
        }
        return data;
    }

}

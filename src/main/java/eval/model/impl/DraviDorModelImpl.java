/*
 * Supplies the outside-repair screen with server data and local lookups. loadOuterRepairs and
 * loadManHours send a request through the Retrofit OutsideRepairLossService and report back
 * asynchronously on the given BaseLoadListener, treating a response code of "0" as success. The
 * other methods read car model, collision and outside repair records from local managers. The two
 * markAddFlags variants compare server items by repair name with the repairs already stored for an
 * evaluation.
 */
package eval.model.impl;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.repair.ManHourUtil;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalCollisionManager;
import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalCollision;
import com.jy.eval.table.model.EvalOutsideRepair;

import java.util.List;

import retrofit2.Call;

import com.jy.eval.business.outer.model.OuterResultModel;
import app.remote.loss.OutsideRepairLossService;
import request.LossQuery;
import request.RepairRequest2;
import app.event.repair.OutsideRepairEvent;
import app.dto.lossdetail.RepairBundleDto;

public class DraviDorModelImpl implements OuterResultModel {
    private final OutsideRepairLossService service;
    /**
     * Both network calls pass this same request code, together with tag, to asyncNetWork.
     */
    private static final int REQUEST_CODE = 96;
    private String tag = "OuterResultModelImpl";

    public DraviDorModelImpl() {
        service = ApiManager.getInstance().getApiService(OutsideRepairLossService.class);
    }

    @Override
    public void loadOuterRepairs(String evalId, @Nullable String repairFactoryCode, final BaseLoadListener listener) {
        listener.loadStart();
        LossQuery query = new LossQuery();
        // The factory code goes into the query only when it is non-empty, while the loss id is set
        // in every case.
        if (!TextUtils.isEmpty(repairFactoryCode)) {
            // 如果设置了修理厂
            query.setLossNo(repairFactoryCode);
        }
        query.setLossId(evalId);
        Call<Response<List<EvalOutsideRepair>>> call = service.listOutsideRepairs(query);
        ApiManager.getInstance().asyncNetWork(tag, REQUEST_CODE, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity entity) {
                Response<List<EvalOutsideRepair>> response = (Response<List<EvalOutsideRepair>>) entity;
                handleResponse(response);
            }

            void handleResponse(Response<List<EvalOutsideRepair>> response) {
                // Any code other than "0" reports the server message as a failure, and
                // loadComplete follows both branches. A transport error in onDataError reports
                // only loadFailure.
                if ("0".equals(response.getCode())) {
                    listener.loadSuccess(response.getResult(), null);
                } else {
                    listener.loadFailure(response.getMessage());
                }
                listener.loadComplete();
            }

            @Override
            public void onDataError(int errorCode, int requestCode, String message) {
                listener.loadFailure(message);
            }
        });
    }

    @Override
    public void loadManHours(OutsideRepairEvent event, RepairRequest2 request, final BaseLoadListener listener) {
        Call<Response<RepairBundleDto>> call = service.queryOutsideRepairInfo(request);
        ApiManager.getInstance().asyncNetWork(tag, REQUEST_CODE, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity entity) {
                Response<RepairBundleDto> response = (Response<RepairBundleDto>) entity;
                handleResponse(response);
            }

            void handleResponse(Response<RepairBundleDto> response) {
                if ("0".equals(response.getCode())) {
                    RepairBundleDto dto = response.getResult();

                    // The bundle passes through ManHourUtil.zeroSumsInResult before delivery, and
                    // the DTO that call returns is the one handed to the listener.
                    dto = ManHourUtil.zeroSumsInResult(dto);

                    listener.loadSuccess(dto, null);
                } else {
                    listener.loadFailure(response.getMessage());
                }
                listener.loadComplete();
            }

            @Override
            public void onDataError(int errorCode, int requestCode, String message) {
                listener.loadFailure(message);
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
    public List<EvalOutsideRepair> markAddFlagsByEvalId(List<EvalOutsideRepair> outerItems, String evalId) {
        // Each incoming item first has its add flag cleared to null, then gets "1" if any stored
        // repair for evalId has an equal repair name. For example, incoming [A, B] with stored [B]
        // ends as A=null and B="1". The list is changed in place and the same instance is
        // returned.
        List<EvalOutsideRepair> existItems = EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId(evalId);
        for (EvalOutsideRepair repair : outerItems) {
            repair.setIsAddFlag(null);
            String repariName = repair.getRepairName();
            for (EvalOutsideRepair exiRepair : existItems) {
                String existName = exiRepair.getRepairName();
                if (repariName.equals(existName)) {
                    repair.setIsAddFlag("1");
                }
            }

        }
        return outerItems;
    }

    @Override
    public List<EvalOutsideRepair> markAddFlags(List<EvalOutsideRepair> outerItems) {
        // Uses the same name match as markAddFlagsByEvalId, but the evaluation id comes from
        // EvalAppData and unmatched items get "0" instead of null. So incoming [A, B] with stored
        // [B] ends as A="0" and B="1".
        List<EvalOutsideRepair> existItems = EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId(EvalAppData.getInstance().getEvalId());
        for (EvalOutsideRepair repair : outerItems) {
            repair.setIsAddFlag("0");
            for (EvalOutsideRepair existRepair : existItems) {
                String existItemName = existRepair.getRepairName();
                // The inner loop does not stop at the first match; a second stored repair with the
                // same name only sets "1" again.
                if (repair.getRepairName().equals(existItemName)) {
                    repair.setIsAddFlag("1");
                }
            }
        }
        return outerItems;
    }
}

/*
 * Wraps the loss service's part, repair, image and submission endpoints for the replace screens.
 * Each public method builds a Retrofit call, several of them choosing between two endpoints by
 * WorkItemConverter.isAdminUser(). The call runs through asyncNetWork with a numeric request tag,
 * and on code "200" the result is posted to the caller's live data. Part lists pass through
 * WorkItemConverter.fillOperateCodes before posting. Failures are shown through showMessage and
 * leave the live data untouched, except in submitDefLoss.
 */
package com.jy.eval.fasteval.replace.model;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreModel;
import com.jy.eval.table.model.EvalRepair;

import app.api2.DefLossService;

import app.claim.WorkItemConverter;

import app.claim.dto.PagedResult;
import app.claim.dto.PartInfo2;
import app.claim.dto.ClaimRecord;
import app.claim.dto.RepairDataBundle;
import app.claim.dto.RepairQueryDto;
import app.claim.dto.RepairRequest2;
import app.claim.dto.CodeNameDto;
import app.claim.dto.RepairDetailRequest;
import app.claim.dto.PartGroup;
import app.claim.dto.KeyValueItem;

import app.eval.LossAssessment;

import model2.RepairItem;

import java.util.List;

import retrofit2.Call;

public class ReplaceModel extends CoreModel {
    /**
     * Resolved once in the static block when the class loads and shared by every instance, so all
     * methods reuse one service proxy.
     */
    private static DefLossService apiService;

    static {
        ApiManager apiManager = ApiManager.getInstance();
        apiService = apiManager.getApiService(DefLossService.class);
    }


    /**
     * Posts the result even when it is null, so observers of this live data must accept a null
     * list.
     */
    public void fetchItemList(KeyValueItem queryDto, final CoreLiveData<List<RepairItem>> liveData) {

        Call<Response<List<RepairItem>>> call = apiService.queryLossItems(queryDto);
        String code = TAG;
        asyncNetWork(code, 100, call, new NetworkResponse<Response<List<RepairItem>>>() {
            @Override
            public void onDataReady(Response<List<RepairItem>> listData) {

                if (listData != null) {
                    // The code is compared as a string, so only the exact text "200" counts as
                    // success. A value such as "0200" takes the failure branch.
                    if ("200".equals(listData.getCode())) {
                        List<RepairItem> list = listData.getResult();
                        liveData.postValue(list);
                    } else {
                        // A non-200 reply only shows the server's message, and the live data keeps
                        // whatever value it had before.
                        showMessage(listData.getMessage());
                    }

                } else {
                    showMessage("接口返回异常");
                }

            }

            @Override
            public void onDataError(int tag, int type, String errorMsg) {
                // Errors reported by asyncNetWork are shown to the user as they are, with nothing
                // posted.
                showMessage(errorMsg);
            }
        });
    }

    public void fetchPartList(RepairDetailRequest queryDto, final CoreLiveData<List<PartInfo2>> liveData) {
        Call<Response<List<PartInfo2>>> call;
        // Admin users are served by queryRepairsByDetail and others by queryRepairDetails. Both
        // take the same request and return the same list type.
        if (WorkItemConverter.isAdminUser()) {
            call = apiService.queryRepairsByDetail(queryDto);
        } else {
            call = apiService.queryRepairDetails(queryDto);
        }
        asyncNetWork(TAG, 100, call, new NetworkResponse<Response<List<PartInfo2>>>() {
            @Override
            public void onDataReady(Response<List<PartInfo2>> listData) {
                if (listData != null) {
                    if ("200".equals(listData.getCode())) {
                        List<PartInfo2> list = listData.getResult();
                        if (list != null) {
                            // Runs fillOperateCodes on each part in place before posting, so
                            // observers receive parts with those codes already set. A null list
                            // skips the loop and is posted as null.
                            for (int i = 0; i < list.size(); i++) {
                                PartInfo2 item = list.get(i);
                                WorkItemConverter.fillOperateCodes(item);
                            }
                        }
                        liveData.postValue(list);
                    } else {
                        showMessage(listData.getMessage());
                    }
                } else {
                    showMessage("接口返回异常");
                }
            }

            @Override
            public void onDataError(int tag, int type, String errorMsg) {
                showMessage(errorMsg);
            }
        });
    }

    public void fetchPagedParts(RepairDetailRequest queryDto, final CoreLiveData<PagedResult<PartInfo2>> liveData) {
        Call<Response<PagedResult<PartInfo2>>> call;
        if (WorkItemConverter.isAdminUser()) {
            // In this paged variant, admin users get queryPagedRepairDetails and others get
            // queryPagedRepairs.
            call = apiService.queryPagedRepairDetails(queryDto);
        } else {
            call = apiService.queryPagedRepairs(queryDto);
        }
        asyncNetWork(TAG, 103, call, new NetworkResponse<Response<PagedResult<PartInfo2>>>() {
            @Override
            public void onDataReady(Response<PagedResult<PartInfo2>> listData) {
                if (listData != null) {
                    if ("200".equals(listData.getCode())) {
                        PagedResult<PartInfo2> pagedlist = listData.getResult();
                        // Only the records inside the page get the fillOperateCodes pass, and the
                        // whole page object is posted, not just its list.
                        List<PartInfo2> list = pagedlist.getRecords();
                        if (list != null) {
                            for (int i = 0; i < list.size(); i++) {
                                PartInfo2 item = list.get(i);
                                WorkItemConverter.fillOperateCodes(item);
                            }
                        }
                        liveData.postValue(pagedlist);
                    } else {
                        showMessage(listData.getMessage());
                    }
                } else {
                    showMessage("接口返回异常");
                }
            }

            @Override
            public void onDataError(int tag, int type, String errorMsg) {
                showMessage(errorMsg);
            }
        });
    }

    /**
     * Follows the same flow as fetchPartList under tag 101, choosing between the code-based
     * endpoints. Its message for a null response names the adjacent-part lookup.
     */
    public void fetchAdjacentParts(RepairRequest2 queryDto, final CoreLiveData<List<PartInfo2>> liveData) {
        Call<Response<List<PartInfo2>>> call;
        if (WorkItemConverter.isAdminUser()) {
            call = apiService.queryRepairsByCode(queryDto);
        } else {
            call = apiService.queryRepairItems(queryDto);
        }
        asyncNetWork(TAG, 101, call, new NetworkResponse<Response<List<PartInfo2>>>() {
            @Override
            public void onDataReady(Response<List<PartInfo2>> listData) {
                if (listData != null) {
                    if ("200".equals(listData.getCode())) {
                        List<PartInfo2> list = listData.getResult();
                        if (list != null) {
                            for (int i = 0; i < list.size(); i++) {
                                PartInfo2 item = list.get(i);
                                WorkItemConverter.fillOperateCodes(item);
                            }
                        }
                        liveData.postValue(list);
                    } else {
                        showMessage(listData.getMessage());
                    }
                } else {
                    showMessage("查询相邻配件失败,接口返回异常");
                }
            }

            @Override
            public void onDataError(int tag, int type, String errorMsg) {
                showMessage(errorMsg);
            }
        });
    }

    /**
     * Posts the code and name list unchanged, with no fillOperateCodes step and no branch on user
     * type.
     */
    public void fetchPartImages(RepairRequest2 queryDto, final CoreLiveData<List<CodeNameDto>> liveData) {
        Call<Response<List<CodeNameDto>>> call = apiService.queryCodeList(queryDto);
        asyncNetWork(TAG, 102, call, new NetworkResponse<Response<List<CodeNameDto>>>() {
            @Override
            public void onDataReady(Response<List<CodeNameDto>> listData) {
                if (listData != null) {
                    if ("200".equals(listData.getCode())) {
                        liveData.postValue(listData.getResult());
                    } else {
                        showMessage(listData.getMessage());
                    }
                } else {
                    showMessage("获取图片失败,接口返回异常");
                }
            }

            @Override
            public void onDataError(int tag, int type, String errorMsg) {
                showMessage(errorMsg);
            }
        });
    }

    /**
     * Follows the same pattern under tag 104: it selects the endpoint by user type and fills
     * operate codes before posting.
     */
    public void fetchPartsByType(RepairQueryDto queryDto, final CoreLiveData<List<PartInfo2>> liveData) {
        Call<Response<List<PartInfo2>>> call;
        if (WorkItemConverter.isAdminUser()) {
            call = apiService.queryRepairsByQuery(queryDto);
        } else {
            call = apiService.queryRepairList(queryDto);
        }
        asyncNetWork(TAG, 104, call, new NetworkResponse<Response<List<PartInfo2>>>() {
            @Override
            public void onDataReady(Response<List<PartInfo2>> listData) {
                if (listData != null) {
                    if ("200".equals(listData.getCode())) {
                        List<PartInfo2> list = listData.getResult();
                        if (list != null) {
                            for (int i = 0; i < list.size(); i++) {
                                PartInfo2 item = list.get(i);
                                WorkItemConverter.fillOperateCodes(item);
                            }
                        }
                        liveData.postValue(list);
                    } else {
                        showMessage(listData.getMessage());
                    }
                } else {
                    showMessage("接口返回异常");
                }
            }

            @Override
            public void onDataError(int tag, int type, String errorMsg) {
                showMessage(errorMsg);
            }
        });
    }


    /**
     * Sends the record list to queryLossSummary and posts the returned bundle as it is, without
     * any branch on user type.
     */
    public void submitParts(List<ClaimRecord> queryDto, final CoreLiveData<RepairDataBundle> liveData) {
        Call<Response<RepairDataBundle>> call = apiService.queryLossSummary(queryDto);
        asyncNetWork(TAG, 107, call, new NetworkResponse<Response<RepairDataBundle>>() {
            @Override
            public void onDataReady(Response<RepairDataBundle> listData) {
                if (listData != null) {
                    if ("200".equals(listData.getCode())) {
                        liveData.postValue(listData.getResult());
                    } else {
                        showMessage(listData.getMessage());
                    }
                } else {
                    showMessage("接口返回异常");
                }
            }

            @Override
            public void onDataError(int tag, int type, String errorMsg) {
                showMessage(errorMsg);
            }
        });
    }

    /**
     * Fetches EvalRepair rows for a part group and posts them without transformation. A null
     * result is posted as null.
     */
    public void fetchRepairs(PartGroup partGroup, final CoreLiveData<List<EvalRepair>> liveData) {
        Call<Response<List<EvalRepair>>> call = apiService.queryEvalRepairs(partGroup);
        asyncNetWork(TAG, 105, call, new NetworkResponse<Response<List<EvalRepair>>>() {
            @Override
            public void onDataReady(Response<List<EvalRepair>> listData) {
                if (listData != null) {
                    if ("200".equals(listData.getCode())) {
                        liveData.postValue(listData.getResult());
                    } else {
                        showMessage(listData.getMessage());
                    }
                } else {
                    showMessage("接口返回异常");
                }
            }

            @Override
            public void onDataError(int tag, int type, String errorMsg) {
                showMessage(errorMsg);
            }
        });
    }


    /**
     * Unlike the other methods, posts a Boolean for every outcome. It posts true only for code
     * "200", and false for any other code, a null response or a network error, so observers hear
     * back on failure as well.
     */
    public void submitDefLoss(LossAssessment assessment, final CoreLiveData<Boolean> liveData) {
        Call<Response<String>> call;
        if (WorkItemConverter.isAdminUser()) {
            // Both branches send the assessment to the same fixed address through postToUrl, and
            // the reply body is read as a String that is never used.
            call = apiService.postToUrl("http://203.0.113.10:21000/defLoss", assessment);
        } else {
            call = apiService.postToUrl("http://203.0.113.10:21000/defLoss", assessment);
        }
        asyncNetWork(TAG, 106, call, new NetworkResponse<Response<String>>() {
            @Override
            public void onDataReady(Response<String> listData) {
                if (listData != null) {
                    if ("200".equals(listData.getCode())) {
                        liveData.postValue(true);
                    } else {
                        // The false value is posted before the message is shown, so the live data
                        // reflects the failure even when the server's message is null.
                        liveData.postValue(false);
                        showMessage(listData.getMessage());
                    }
                } else {
                    liveData.postValue(false);
                    showMessage("定损提交失败");
                }
            }

            @Override
            public void onDataError(int tag, int type, String errorMsg) {
                liveData.postValue(false);
                showMessage(errorMsg);
            }
        });
    }

}

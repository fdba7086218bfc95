/*
 * Issues the task-related network calls. Each public method builds a Retrofit Call from the
 * TaskApi service via ApiManager, hands it to asyncNetWork, and reports back through the given
 * CoreLiveData or through sendMessage or showMessage. In every callback, onDataReady casts the
 * result to Response and posts a value only when its code equals "0000", while onDataError
 * forwards the reason as a CoreMessage. The methods differ in what a matching body must contain:
 * the transfer and submitter lookups post the result as it is, turnOver posts true, the two task
 * queries need a non-null list, and the count needs a non-empty string. The methods keep no fields
 * of their own, so they can be called in any order.
 */
package com.jy.eval.bds.task.model;

import android.text.TextUtils;

import com.jy.eval.bds.task.bean.EvalTranslationBean;
import com.jy.eval.bds.task.bean.EvalTranslationRequest;
import com.jy.eval.bds.task.bean.SubmitterBean;
import com.jy.eval.bds.task.bean.SubmitterRequest;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.bds.task.bean.TaskRequest;
import com.jy.eval.bds.task.bean.TurnOverRequest;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.corelib.viewmodel.CoreModel;

import app.network.task.TaskApi;

import java.util.List;

import retrofit2.Call;

/**
 * description：任务数据模型
 */

public class TaskModel extends CoreModel {

    /**
     * 任务移交定损人员列表
     *
     * @param liveData 响应
     * @param request  请求
     */
    public void loadTranslations(final CoreLiveData<List<EvalTranslationBean>> liveData,
                                 final EvalTranslationRequest request) {
        // The request goes straight into the API call and is not checked here for null or missing
        // fields.
        Call call = ApiManager.getInstance().getApiService(TaskApi.class)
                .getTransferList(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity result) {
                // This raw cast does not check the generic element type at runtime, so the list
                // holds whatever the response parsing produced. A result that is not a Response
                // would throw ClassCastException here.
                handleResponse((Response) result);
            }

            @Override
            public void onDataError(int action, int code, String reason) {
                sendMessage(new CoreMessage(1, reason));
            }

            public void handleResponse(Response<List<EvalTranslationBean>> entity) {
                if (entity != null) {
                    // Putting the literal on the left means a null code does not throw. It falls
                    // to the else branch like any other code that doesn't match.
                    if ("0000".equals(entity.getCode())) {
                        List<EvalTranslationBean> list = entity.getResult();
                        // A null result is still posted when the code matches, unlike in
                        // loadTasks, so observers of this LiveData must handle null.
                        liveData.postValue(list);
                    } else {
                        // A code that doesn't match goes to showMessage here, whereas turnOver and
                        // the task queries send a CoreMessage instead.
                        showMessage(entity.getMessage());
                    }
                } else {
                    // A null entity gets a fixed text rather than the server's message, since
                    // there is no body to read one from.
                    sendMessage(new CoreMessage(1, "移交人移交员接口请求异常"));
                }
            }
        });
    }

    /**
     * 获取定损人员列表
     *
     * @param liveData 响应
     * @param request  请求
     */
    public void loadSubmitters(final CoreLiveData<List<SubmitterBean>> liveData,
                               final SubmitterRequest request) {
        Call call = ApiManager.getInstance().getApiService(TaskApi.class)
                .getSubmitterList(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity result) {
                handleResponse((Response) result);
            }

            @Override
            public void onDataError(int action, int code, String reason) {
                sendMessage(new CoreMessage(1, reason));
            }

            public void handleResponse(Response<List<SubmitterBean>> entity) {
                if (entity != null) {
                    if ("0000".equals(entity.getCode())) {
                        List<SubmitterBean> list = entity.getResult();
                        // As in loadTranslations, a matching code posts the result even when it is
                        // null or empty.
                        liveData.postValue(list);
                    } else {
                        showMessage(entity.getMessage());
                    }
                } else {
                    sendMessage(new CoreMessage(1, "定损人员接口请求异常"));
                }
            }
        });
    }

    /**
     * 任务移交
     *
     * @param liveData 响应
     * @param request  请求
     */
    public void turnOver(final CoreLiveData<Boolean> liveData, final TurnOverRequest request) {
        Call call = ApiManager.getInstance().getApiService(TaskApi.class)
                .transferAssessor(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity result) {
                handleResponse((Response) result);
            }

            @Override
            public void onDataError(int action, int code, String reason) {
                sendMessage(new CoreMessage(1, reason));
            }

            // The Boolean carried in the result is never read. Only the code decides, so observers
            // see true for every matching response.
            public void handleResponse(Response<Boolean> entity) {
                if (entity != null) {
                    if ("0000".equals(entity.getCode())) {
                        liveData.postValue(true);
                    } else {
                        // No value is posted to liveData on this path, so observers never receive
                        // false. The failure reaches the UI only as a message.
                        sendMessage(new CoreMessage(1, entity.getMessage()));
                    }
                } else {
                    sendMessage(new CoreMessage(1, "移交人员接口请求异常"));
                }
            }
        });
    }

    /**
     * 加载任务列表
     *
     * @param liveData 响应
     * @param request  请求
     */
    public void loadTasks(final CoreLiveData<List<TaskInfo>> liveData, final TaskRequest request) {
        Call call = ApiManager.getInstance().getApiService(TaskApi.class)
                .getAssessmentInfoList(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity result) {
                handleResponse((Response) result);
            }

            @Override
            public void onDataError(int action, int code, String reason) {
                sendMessage(new CoreMessage(1, reason));
            }

            public void handleResponse(Response<List<TaskInfo>> entity) {
                if (entity != null) {
                    if ("0000".equals(entity.getCode())) {
                        List<TaskInfo> list = entity.getResult();
                        // An empty list is non-null and is posted, so a page with no tasks gives
                        // observers an empty list. A null result is turned into a message instead,
                        // and that message may itself be null.
                        if (list != null) {
                            liveData.postValue(list);
                        } else {
                            sendMessage(new CoreMessage(1, entity.getMessage()));
                        }
                    } else {
                        sendMessage(new CoreMessage(1, entity.getMessage()));
                    }
                } else {
                    sendMessage(new CoreMessage(1, "任务列表接口请求异常"));
                }
            }
        });
    }

    /**
     * 加载待处理任务数量
     *
     * @param liveData 响应
     * @param request  请求
     */
    public void countPendingTasks(final CoreLiveData<String> liveData, final TaskRequest request) {
        Call call = ApiManager.getInstance().getApiService(TaskApi.class)
                .getUntreatedNum(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity result) {
                handleResponse((Response) result);
            }

            @Override
            public void onDataError(int action, int code, String reason) {
                sendMessage(new CoreMessage(1, reason));
            }

            public void handleResponse(Response<String> entity) {
                if (entity != null) {
                    if ("0000".equals(entity.getCode())) {
                        String count = entity.getResult();
                        // TextUtils.isEmpty treats null and "" alike. For example, a result of "0"
                        // is posted as "0", while "" or null sends the server message instead.
                        if (!TextUtils.isEmpty(count)) {
                            liveData.postValue(count);
                        } else {
                            sendMessage(new CoreMessage(1, entity.getMessage()));
                        }
                    } else {
                        sendMessage(new CoreMessage(1, entity.getMessage()));
                    }
                } else {
                    sendMessage(new CoreMessage(1, "待处理任务列表数量请求异常"));
                }
            }
        });
    }

    /**
     * 查询任务列表
     *
     * @param liveData 响应
     * @param request  请求
     */
    public void queryTasks(final CoreLiveData<List<TaskInfo>> liveData, final TaskRequest request) {
        Call call = ApiManager.getInstance().getApiService(TaskApi.class)
                .getAssessmentHistoryList(request);
        // Applies the same TaskInfo list handling as loadTasks but calls getAssessmentHistoryList,
        // so both queries deliver the same shape to their observers.
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity result) {
                handleResponse((Response) result);
            }

            @Override
            public void onDataError(int action, int code, String reason) {
                sendMessage(new CoreMessage(1, reason));
            }

            public void handleResponse(Response<List<TaskInfo>> entity) {
                if (entity != null) {
                    if ("0000".equals(entity.getCode())) {
                        List<TaskInfo> list = entity.getResult();
                        // As in loadTasks, an empty list is posted, while a null list becomes a
                        // message carrying entity.getMessage().
                        if (list != null) {
                            liveData.postValue(list);
                        } else {
                            sendMessage(new CoreMessage(1, entity.getMessage()));
                        }
                    } else {
                        sendMessage(new CoreMessage(1, entity.getMessage()));
                    }
                } else {
                    sendMessage(new CoreMessage(1, "任务查询接口请求异常"));
                }
            }
        });
    }

}

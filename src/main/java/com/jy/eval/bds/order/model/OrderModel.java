/*
 * Wraps the loss-assessment network calls. Each public method gets the DefLossApi service from
 * ApiManager, builds one Retrofit Call and passes it to CoreModel.asyncNetWork with an anonymous
 * NetworkResponse. On success that callback casts the entity to Response and runs a local
 * handleResponse, which posts the result into the caller's CoreLiveData. Other outcomes go to
 * showMessage, or to sendMessage with codes 274 and 276 for update and verify, while loadOrder
 * posts null instead. The two OCR methods also build multipart bodies, sign the request with a
 * timestamp-based SHA-1 token, and read status and data rather than code and result. No fields are
 * declared here, so calls share no state of their own.
 */
package com.jy.eval.bds.order.model;

import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.order.bean.OcrDriveBean;
import com.jy.eval.bds.order.bean.OcrDriveRequest;
import com.jy.eval.bds.order.bean.OcrVinBean;
import com.jy.eval.bds.order.bean.OcrVinRequest;
import com.jy.eval.bds.order.bean.OrderDeleteInfo;
import com.jy.eval.bds.order.bean.OrderDetailsRequest;
import com.jy.eval.bds.order.bean.RepairBean;
import com.jy.eval.bds.order.bean.RepairEnterpriseRequest;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.util.common.Sha1Util;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.corelib.viewmodel.CoreModel;

import app.network.defloss.DefLossApi;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * @Description 定损单model
 */

public class OrderModel extends CoreModel {

    /**
     * Lists repair enterprises. A success code is not enough: the result list must also be
     * non-empty, otherwise the server message is shown and liveData is not updated.
     */
    public void queryRepairList(final CoreLiveData<List<RepairBean>> liveData, RepairEnterpriseRequest repairRequest) {
        Call call = ApiManager.getInstance().getApiService(DefLossApi.class).getLowcarbonFactoryList(repairRequest);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                // handleResponse is not an override but a helper on the anonymous class. The raw
                // cast lets its typed parameter take the entity, so an entity that is not a
                // Response fails here with ClassCastException.
                handleResponse((Response) response);
            }

            public void handleResponse(Response<List<RepairBean>> response) {
                if (response != null) {
                    // "0000" is the receiver of equals, so a null code falls to the else branch
                    // instead of throwing.
                    if ("0000".equals(response.getCode())) {
                        List<RepairBean> bean = response.getResult();
                        if (bean != null && bean.size() > 0) {
                            liveData.postValue(bean);
                        } else {
                            showMessage(response.getMessage());
                        }
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    // A null entity gets a fixed local message, since there is no server message
                    // to show.
                    showMessage("获取估损单详情接口请求异常");
                }
            }

            @Override
            public void onDataError(int errorType, int statusCode, String errorMessage) {
                // Transport and parsing failures land here and only show the error text; liveData
                // keeps its old value, so observers get no callback.
                showMessage(errorMessage);
            }
        });

    }

    /**
     * Unlike queryRepairList, any success result is posted, including null or an empty list, so
     * observers must handle both.
     */
    public void queryRemarkHistory(final CoreLiveData<List<DefLossRemarkHistoryVo>> liveData, DefLossRemarkHistoryVo bean) {
        Call call = ApiManager.getInstance().getApiService(DefLossApi.class).getLossRemarkHistoryList(bean);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response) response);
            }

            public void handleResponse(Response<List<DefLossRemarkHistoryVo>> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        List<DefLossRemarkHistoryVo> bean = response.getResult();
                        liveData.postValue(bean);
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("获取历史备注接口接口请求异常");
                }
            }

            @Override
            public void onDataError(int errorType, int statusCode, String errorMessage) {
                showMessage(errorMessage);
            }
        });
    }

    /**
     * Fetches one order's details; a null result with a success code is treated as a failure and
     * only shows the server message.
     */
    public void queryOrderDetails(final CoreLiveData<OrderInfo> liveData, OrderDetailsRequest userRequest) {
        Call call = ApiManager.getInstance().getApiService(DefLossApi.class).getLossAssessmentDetail(userRequest);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response) response);
            }

            public void handleResponse(Response<OrderInfo> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        OrderInfo bean = response.getResult();
                        if (bean != null) {
                            liveData.postValue(bean);
                        } else {
                            showMessage(response.getMessage());
                        }
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("获取估损单详情接口请求异常");
                }
            }

            @Override
            public void onDataError(int errorType, int statusCode, String errorMessage) {
                showMessage(errorMessage);
            }
        });
    }

    /**
     * Submits the order. A null result with a success code only shows a message, but server
     * errors, a null entity and transport failures are sent as CoreMessage code 274 and do not go
     * through showMessage.
     */
    public void updateOrder(final CoreLiveData<OrderInfo> liveData, OrderInfo userRequest) {
        Call call = ApiManager.getInstance().getApiService(DefLossApi.class).submitLossAssessment(userRequest);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response) response);
            }

            public void handleResponse(Response<OrderInfo> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        OrderInfo bean = response.getResult();
                        if (bean != null) {
                            liveData.postValue(bean);
                        } else {
                            showMessage(response.getMessage());
                        }
                    } else {
                        sendMessage(new CoreMessage(274, response.getMessage()));
                    }
                } else {
                    sendMessage(new CoreMessage(274, "请求异常"));
                }
            }

            @Override
            public void onDataError(int errorType, int statusCode, String errorMessage) {
                sendMessage(new CoreMessage(274, errorMessage));
            }
        });
    }

    /**
     * Only the success code matters: the body is typed Object and never read, and true is posted.
     * Every failure is sent as CoreMessage code 276, and false is never posted.
     */
    public void verifyOrder(final CoreLiveData<Boolean> liveData, OrderInfo orderInfo) {
        Call call = ApiManager.getInstance().getApiService(DefLossApi.class).examineLossAssessor(orderInfo);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response) response);
            }

            public void handleResponse(Response<Object> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        liveData.postValue(true);
                    } else {
                        sendMessage(new CoreMessage(276, response.getMessage()));
                    }
                } else {
                    sendMessage(new CoreMessage(276, "请求异常"));
                }
            }

            @Override
            public void onDataError(int errorType, int statusCode, String errorMessage) {
                sendMessage(new CoreMessage(276, errorMessage));
            }
        });
    }

    /**
     * Calls the temporary-save endpoint and posts any success result, null included.
     */
    public void saveLossOrder(final CoreLiveData<OrderInfo> liveData, OrderInfo orderBean) {
        Call call = ApiManager.getInstance().getApiService(DefLossApi.class).saveLossAssessmentTemporarily(orderBean);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response) response);
            }

            public void handleResponse(Response<OrderInfo> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        OrderInfo bean = response.getResult();
                        liveData.postValue(bean);
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("估损单保存接口请求异常");
                }
            }

            @Override
            public void onDataError(int errorType, int statusCode, String errorMessage) {
                showMessage(errorMessage);
            }
        });
    }

    /**
     * Cancels through cancelLossAssessment. true is posted only when the success response also
     * carries a non-null result string, whose content is not read; a null string shows the server
     * message and nothing is posted.
     */
    public void deleteLossOrder(final CoreLiveData<Boolean> liveData, OrderDeleteInfo orderDeleteInfo) {
        Call call = ApiManager.getInstance().getApiService(DefLossApi.class).cancelLossAssessment(orderDeleteInfo);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response) response);
            }

            public void handleResponse(Response<String> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        String bean = response.getResult();
                        if (bean != null) {
                            liveData.postValue(true);
                        } else {
                            showMessage(response.getMessage());
                        }
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("删除定损单接口请求异常");
                }
            }

            @Override
            public void onDataError(int errorType, int statusCode, String errorMessage) {
                showMessage(errorMessage);
            }
        });
    }

    /**
     * Same flow as queryOrderDetails, against createDefLossInfo: the created order is posted only
     * if the result is non-null.
     */
    public void createLossOrder(final CoreLiveData<OrderInfo> liveData, OrderInfo orderBean) {
        Call call = ApiManager.getInstance().getApiService(DefLossApi.class).createDefLossInfo(orderBean);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response) response);
            }

            public void handleResponse(Response<OrderInfo> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        OrderInfo bean = response.getResult();
                        if (bean != null) {
                            liveData.postValue(bean);
                        } else {
                            showMessage(response.getMessage());
                        }
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("创建定损单接口请求异常");
                }
            }

            @Override
            public void onDataError(int errorType, int statusCode, String errorMessage) {
                showMessage(errorMessage);
            }
        });
    }

    /**
     * Uploads the image at getImgPath for driving-licence OCR, together with four text fields sent
     * as a map from field name to body.
     */
    public void recognizeDriveLicense(final CoreLiveData<OcrDriveBean> liveData, OcrDriveRequest ocrVinRequest) {

        Map<String, RequestBody> pathMap = new HashMap<>();
        // Each value becomes a text/plain body through createTextBody; the map keys are the field
        // names sent.
        pathMap.put("device_id", createTextBody(ocrVinRequest.getDevice_id()));
        pathMap.put("version_id", createTextBody(ocrVinRequest.getVersion_id()));
        pathMap.put("operat_system", createTextBody(ocrVinRequest.getOperat_system()));
        pathMap.put("app_name", createTextBody(ocrVinRequest.getApp_name()));

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // The path is not checked here; OkHttp reads the file only when the body is written during
        // the request.
        File file = new File(ocrVinRequest.getImgPath());
        // The image part is typed multipart/form-data, and its filename comes from the file's own
        // name.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("image", file.getName(), fileBody);
        // The multipart body is built only to take out its single image part, and that list is
        // passed to the API next to the text map.
        List<MultipartBody.Part> parts = builder.build().parts();
        // Seconds since the epoch; integer division drops the milliseconds, so 5,999 ms gives 5.
        long timeStamp = new Date().getTime() / 1000;
        // The token is the SHA-1 of the decimal timestamp followed by a fixed suffix. The same
        // timeStamp is passed with it, so both must come from this one reading.
        String token = Sha1Util.getSha1(timeStamp + "YOUR_OCR_SECRET");

        Call call = ApiManager.getInstance().getApiService(DefLossApi.class).recognizeVehicleLicense(timeStamp, token, parts, pathMap);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response) response);
            }

            public void handleResponse(Response<OcrDriveBean> response) {
                if (response != null) {
                    // The OCR reply uses status, data and statusText instead of code, result and
                    // message. Status 0 with non-null data is the only path that posts.
                    if (response.getStatus() == 0) {
                        OcrDriveBean bean = response.getData();
                        if (bean != null) {
                            liveData.postValue(bean);
                        } else {
                            showMessage(response.getStatusText());
                        }
                    } else {
                        showMessage(response.getStatusText());
                    }
                } else {
                    showMessage("ocr行驶证识别接口请求异常");
                }
            }

            @Override
            public void onDataError(int errorType, int statusCode, String errorMessage) {
                showMessage(errorMessage);
            }
        });
    }

    /**
     * Same field map, image part and signing as recognizeDriveLicense, sent to recognizeVin and
     * yielding an OcrVinBean. The two share no helper, so a change to the fields or signing must
     * be made in both.
     */
    public void recognizeVin(final CoreLiveData<OcrVinBean> liveData, OcrVinRequest ocrVinRequest) {

        Map<String, RequestBody> pathMap = new HashMap<>();
        pathMap.put("device_id", createTextBody(ocrVinRequest.getDevice_id()));
        pathMap.put("version_id", createTextBody(ocrVinRequest.getVersion_id()));
        pathMap.put("operat_system", createTextBody(ocrVinRequest.getOperat_system()));
        pathMap.put("app_name", createTextBody(ocrVinRequest.getApp_name()));

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        File file = new File(ocrVinRequest.getImgPath());
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("image", file.getName(), fileBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        long timeStamp = new Date().getTime() / 1000;
        String token = Sha1Util.getSha1(timeStamp + "YOUR_OCR_SECRET");

        Call call = ApiManager.getInstance().getApiService(DefLossApi.class).recognizeVin(timeStamp, token, parts, pathMap);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response) response);
            }

            public void handleResponse(Response<OcrVinBean> response) {
                if (response != null) {
                    if (response.getStatus() == 0) {
                        OcrVinBean bean = response.getData();
                        if (bean != null) {
                            liveData.postValue(bean);
                        } else {
                            showMessage(response.getStatusText());
                        }
                    } else {
                        showMessage(response.getStatusText());
                    }
                } else {
                    showMessage("ocrVIN识别接口请求异常");
                }
            }

            @Override
            public void onDataError(int errorType, int statusCode, String errorMessage) {
                showMessage(errorMessage);
            }
        });
    }


    /**
     * 设置请求文本的RequestBody
     */
    private RequestBody createTextBody(String params) {
        // Wraps a plain string as a text/plain body for the multipart field map.
        return RequestBody.create(MediaType.parse("text/plain"), params);
    }

    /**
     * Sends the order to getLowcarbonFactoryInfo and posts whatever result comes back on success,
     * null included. Failures show a message, and the null-entity text is shared with recalcPrice
     * and previewPrice.
     */
    public void matchPrice(final CoreLiveData<OrderInfo> liveData, OrderInfo orderDeleteInfo) {
        Call call = ApiManager.getInstance().getApiService(DefLossApi.class).getLowcarbonFactoryInfo(orderDeleteInfo);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response) response);
            }

            public void handleResponse(Response<OrderInfo> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        OrderInfo bean = response.getResult();
                        liveData.postValue(bean);
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("价格匹配发生错误");
                }
            }

            @Override
            public void onDataError(int errorType, int statusCode, String errorMessage) {
                showMessage(errorMessage);
            }
        });
    }

    /**
     * Same handling as matchPrice, against getPartLocPrice.
     */
    public void recalcPrice(final CoreLiveData<OrderInfo> liveData, OrderInfo orderDeleteInfo) {
        Call call = ApiManager.getInstance().getApiService(DefLossApi.class).getPartLocPrice(orderDeleteInfo);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response) response);
            }

            public void handleResponse(Response<OrderInfo> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        OrderInfo bean = response.getResult();
                        liveData.postValue(bean);
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("价格匹配发生错误");
                }
            }

            @Override
            public void onDataError(int errorType, int statusCode, String errorMessage) {
                showMessage(errorMessage);
            }
        });
    }

    /**
     * Same handling as matchPrice, against getLowCarbonLocPrice.
     */
    public void previewPrice(final CoreLiveData<OrderInfo> liveData, OrderInfo request) {
        Call call = ApiManager.getInstance().getApiService(DefLossApi.class).getLowCarbonLocPrice(request);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response) response);
            }

            public void handleResponse(Response<OrderInfo> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        OrderInfo bean = response.getResult();
                        liveData.postValue(bean);
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("价格匹配发生错误");
                }
            }

            @Override
            public void onDataError(int errorType, int statusCode, String errorMessage) {
                showMessage(errorMessage);
            }
        });
    }

    /**
     * Passes a plain string to getJanpPurchaseUrl and posts the returned string as is, null
     * included.
     */
    public void getSafeJumpType(final CoreLiveData<String> liveData, String requestType) {
        Call call = ApiManager.getInstance().getApiService(DefLossApi.class).getJanpPurchaseUrl(requestType);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response) response);
            }

            public void handleResponse(Response<String> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        String bean = response.getResult();
                        liveData.postValue(bean);
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("获取驾安配跳转类型发生错误");
                }
            }

            @Override
            public void onDataError(int errorType, int statusCode, String errorMessage) {
                showMessage(errorMessage);
            }
        });
    }

    /**
     * Calls cancelLowCarbon. Like verifyOrder it posts true on the success code alone, but
     * failures go through showMessage.
     */
    public void submitOrderCheck(final CoreLiveData<Boolean> liveData, OrderInfo orderInfo) {
        Call call = ApiManager.getInstance().getApiService(DefLossApi.class).cancelLowCarbon(orderInfo);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response) response);
            }

            public void handleResponse(Response<Object> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        liveData.postValue(true);
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("请求异常");
                }
            }

            @Override
            public void onDataError(int errorType, int statusCode, String errorMessage) {
                showMessage(errorMessage);
            }
        });
    }


    /**
     * Calls changePartLowCarbon. Unlike the other methods it shows no message and posts null on
     * every failure, so an observer sees null both for a failed call and for a success with no
     * result.
     */
    public void loadOrder(final CoreLiveData<OrderInfo> liveData, OrderInfo orderInfo) {
        Call call = ApiManager.getInstance().getApiService(DefLossApi.class).changePartLowCarbon(orderInfo);
        asyncNetWork(TAG, 0, call, new NetworkResponse() {
            @Override
            public void onDataReady(BaseResponseEntity response) {
                handleResponse((Response) response);
            }

            public void handleResponse(Response<OrderInfo> response) {
                if (response != null) {
                    if ("0000".equals(response.getCode())) {
                        OrderInfo bean = response.getResult();
                        liveData.postValue(bean);
                    } else {
                        liveData.postValue(null);
                    }
                } else {
                    liveData.postValue(null);
                }
            }

            @Override
            public void onDataError(int errorType, int statusCode, String errorMessage) {
                liveData.postValue(null);
            }
        });
    }

}

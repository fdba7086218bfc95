/*
 * Wraps the image service behind single-call methods: each one builds a Retrofit Call from
 * ImageUploadApi, hands it to the inherited asyncNetWork, and in the callback either posts a
 * result to the caller's CoreLiveData or shows a message. Only successful replies post anything,
 * so observers get no value on failure and learn of it only through the shown message. The image
 * calls treat status 0 as success, while the token and recognition calls expect 200. The token
 * call writes the static UrlConstants.FACADE_TOKEN, the only state here that outlives a call.
 */
package com.jy.eval.bds.image.model;

import android.text.TextUtils;
import android.util.Log;

import com.jy.eval.bds.image.bean.ImageUploadListRequest;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.image.bean.LossSheetInfo;
import com.jy.eval.bds.image.service.ImageUploadApi;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.constant.UrlConstants;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreModel;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class ScreenCenterModel extends CoreModel {

    /**
     * 影像上传
     * @param liveData
     */
    public void uploadImageList(final CoreLiveData<Boolean> liveData, ImageUploadListRequest request, boolean isShowLoading) {

        // Looks up the service proxy from the ApiManager singleton on every call instead of
        // keeping it in a field.
        ImageUploadApi api = ApiManager.getInstance().getApiService(ImageUploadApi.class);
        Call<Response<Object>> call = api.uploadImageList(request);

        // Forwards the caller's isShowLoading choice to asyncNetWork, which the later methods
        // without that parameter do not do.
        asyncNetWork(isShowLoading, TAG, 0, call, new NetworkResponse<Response<Object>>() {

            @Override
            public void onDataReady(Response<Object> response) {
                // A null reply counts as a failure: a fixed message is shown and liveData is left
                // untouched.
                if (response != null) {
                    Log.i("--","onDataReady--" + response.toString());
                    // Status 0 posts true. Any other status shows the server's statusText and
                    // posts nothing.
                    if(response.getStatus() == 0){
                        liveData.postValue(true);
                    }else{
                        showMessage(response.getStatusText());

                    }
                }else{
                    showMessage("影像上传失败!");
                }
            }

            // Errors reported by asyncNetWork are shown as the raw errorMsg, and no value is
            // posted.
            @Override
            public void onDataError(int errorMsgId, int errorCode, String errorMsg) {
                Log.i("--","onDataError--" + errorMsg);
                showMessage(errorMsg);
            }
        });
    }

    /**
     * 查询影像信息
     * @param liveData
     * @param imageUploadTDO
     */
    public void fetchImageList(final CoreLiveData<List<ImageUploadTDO>> liveData, ImageUploadTDO imageUploadTDO, boolean isShowLoading) {

        ImageUploadApi api = ApiManager.getInstance().getApiService(ImageUploadApi.class);
        Call<Response<List<ImageUploadTDO>>> call =api.getLossImageInfo(imageUploadTDO);

        asyncNetWork(isShowLoading, TAG, 0, call, new NetworkResponse<Response<List<ImageUploadTDO>>>() {

            @Override
            public void onDataReady(Response<List<ImageUploadTDO>> response) {
                if (response != null) {
                    Log.i("--","onDataReady--" + response.toString());
                    if(response.getStatus() == 0){
                        // The result list is posted without a check, so observers must handle a
                        // null or empty list.
                        liveData.postValue(response.getResult());
                    }else{
                        showMessage(response.getStatusText());

                    }
                }else{
                    showMessage("影像上传失败!");
                }
            }

            @Override
            public void onDataError(int errorMsgId, int errorCode, String errorMsg) {
                Log.i("--","onDataError--" + errorMsg);
                showMessage(errorMsg);
            }
        });
    }

    /**
     * Queries getSortingImageInfo instead of getLossImageInfo and uses the asyncNetWork overload
     * without a loading flag. The reply is handled the same way as in fetchImageList.
     */
    public void fetchImagesByTdo(CoreLiveData<List<ImageUploadTDO>> liveData,  ImageUploadTDO imageUploadTDO) {

        ImageUploadApi api = ApiManager.getInstance().getApiService(ImageUploadApi.class);
        Call<Response<List<ImageUploadTDO>>> call =api.getSortingImageInfo(imageUploadTDO);

        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<List<ImageUploadTDO>>>() {

            @Override
            public void onDataReady(Response<List<ImageUploadTDO>> response) {
                if (response != null) {
                    Log.i("--","onDataReady--" + response.toString());
                    if(response.getStatus() == 0){
                        liveData.postValue(response.getResult());
                    }else{
                        showMessage(response.getStatusText());

                    }
                }else{
                    showMessage("影像上传失败!");
                }
            }

            @Override
            public void onDataError(int errorMsgId, int errorCode, String errorMsg) {
                Log.i("--","onDataError--" + errorMsg);
                showMessage(errorMsg);
            }
        });
    }

    /**
     * 删除影像
     * @param imageUploadTDO
     */
    public void deleteImage(final CoreLiveData<Boolean> liveData, ImageUploadTDO imageUploadTDO) {

        ImageUploadApi api = ApiManager.getInstance().getApiService(ImageUploadApi.class);
        // The record is sent to deleteLossImageInfo as it is, and the status-0 rule decides
        // whether true is posted.
        Call<Response<Object>> call = api.deleteLossImageInfo(imageUploadTDO);

        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<Object>>() {

            @Override
            public void onDataReady(Response<Object> response) {
                if (response != null) {
                    Log.i("--", "onDataReady--" + response.toString());
                    if (response.getStatus() == 0) {
                        liveData.postValue(true);
                    } else {
                        showMessage(response.getStatusText());
                    }
                } else {
                    showMessage("影像上传失败!");
                }
            }

            @Override
            public void onDataError(int errorMsgId, int errorCode, String errorMsg) {
                Log.i("--", "onDataError--" + errorMsg);
                showMessage(errorMsg);
            }
        });
    }

    /**
     * Sends one ImageUploadTDO through uploadPartImage, unlike uploadImageList, which sends a
     * whole request. Success posts true.
     */
    public void saveImage(final CoreLiveData<Boolean> liveData, ImageUploadTDO imageUploadTDO) {

        ImageUploadApi api = ApiManager.getInstance().getApiService(ImageUploadApi.class);
        Call<Response<Object>> call = api.uploadPartImage(imageUploadTDO);

        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<Object>>() {

            @Override
            public void onDataReady(Response<Object> response) {
                if (response != null) {
                    Log.i("--", "onDataReady--" + response.toString());
                    if (response.getStatus() == 0) {
                        liveData.postValue(true);
                    } else {
                        showMessage(response.getStatusText());
                    }
                } else {
                    showMessage("影像上传失败!");
                }
            }

            @Override
            public void onDataError(int errorMsgId, int errorCode, String errorMsg) {
                Log.i("--", "onDataError--" + errorMsg);
                showMessage(errorMsg);
            }
        });
    }

    /**
     * 获取 Facade token
     * @param liveData
     */
    public void  fetchFacadeToken(final CoreLiveData<Boolean> liveData){
        ImageUploadApi api = ApiManager.getInstance().getApiService(ImageUploadApi.class);
        // Requests the token with three fixed string arguments written into the code rather than
        // taken from parameters.
        Call<Response<Object>> call = api.requestToken("password","YOUR_CLIENT_ID","YOUR_CLIENT_SECRET");
        // The loading flag is false here, and 1002 is passed where the image calls pass 0.
        asyncNetWork(false, TAG, 1002, call, new NetworkResponse<Response<Object>>() {

            @Override
            public void onDataReady(Response<Object> response) {
                if (response != null) {
                    Log.i("--", "onDataReady--" + response.toString());
                    // Success here needs status 200, not the 0 used by the image calls, and also a
                    // non-empty access_token. An empty token or any other status shows the same
                    // failure text.
                    if (200 == response.getStatus()) {
                        if(!TextUtils.isEmpty(response.getAccess_token())){
                            // Stored in a static field, so the token is shared process-wide and
                            // each successful fetch overwrites the last one. Only after this is
                            // true posted.
                            UrlConstants.FACADE_TOKEN = response.getAccess_token();
                            // Logs only that a token arrived, never its value.
                            Log.i("--facade token--", "obtained");
                            liveData.postValue(true);
                        }else{
                            showMessage("获取 facade token 失败!");
                        }
                    } else {
                        showMessage("获取 facade token 失败!");
                    }
                } else {
                    showMessage("获取 facade token 失败!");
                }
            }

            @Override
            public void onDataError(int errorMsgId, int errorCode, String errorMsg) {
                Log.i("--", "onDataError--" + errorMsg);
                // Prefixes the error so the shown text says which step failed.
                showMessage("获取 facade token 失败:" + errorMsg);
            }
        });
    }

    /**
     * Uploads one image file as multipart and posts the recognized rows. imageFile must be
     * non-null, because getName is called on it.
     */
    public void recognizeLossSheet(File imageFile, String locationId, String claimsNo, final CoreLiveData<List<LossSheetInfo>> liveData) {
        ImageUploadApi api = ApiManager.getInstance().getApiService(ImageUploadApi.class);
        //构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
        // The part goes out under the form field "file" with the file's own name. The body streams
        // the file's bytes with the multipart/form-data media type.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", imageFile.getName(), requestFile);
        // Passes an empty string as the second argument, ahead of locationId and claimsNo, while
        // recognizeLossSheetWithCode calls recognizeImageOcr without it.
        Call<Response<List<LossSheetInfo>>> call = api.recognizeFacadeImageOcr(
                body,
                "",
                locationId,
                claimsNo
        );
        asyncNetWork(TAG, 1003, call, new NetworkResponse<Response<List<LossSheetInfo>>>() {

            @Override
            public void onDataReady(Response<List<LossSheetInfo>> response) {
                if (response != null) {
                    Log.i("--", "onDataReady--" + response.toString());
                    // The status is compared as text against "200", which for a numeric status
                    // equals checking status == 200. On failure the server's message comes from
                    // getMessage, not getStatusText.
                    if ("200".equals(String.valueOf(response.getStatus()))) {
                        // The recognized rows are posted as-is and may be null.
                        liveData.postValue(response.getResult());
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    // A null reply shows the recognition failure text and posts nothing.
                    showMessage("估损单识别失败!");
                }
            }

            @Override
            public void onDataError(int errorMsgId, int errorCode, String errorMsg) {
                Log.i("--", "onDataError--" + errorMsg);
                showMessage("估损单识别失败:" + errorMsg);
            }
        });
    }
    /**
     * Same flow as recognizeLossSheet, but it calls recognizeImageOcr with only the file,
     * locationId and claimsNo, and passes 1004 to asyncNetWork.
     */
    public void recognizeLossSheetWithCode(File imageFile, String locationId, String claimsNo, final CoreLiveData<List<LossSheetInfo>> liveData) {
        ImageUploadApi api = ApiManager.getInstance().getApiService(ImageUploadApi.class);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", imageFile.getName(), requestFile);
        Call<Response<List<LossSheetInfo>>> call = api.recognizeImageOcr(
                body,
                locationId,
                claimsNo
        );
        asyncNetWork(TAG, 1004, call, new NetworkResponse<Response<List<LossSheetInfo>>>() {

            @Override
            public void onDataReady(Response<List<LossSheetInfo>> response) {
                if (response != null) {
                    Log.i("--", "onDataReady--" + response.toString());
                    // Uses the same text comparison against "200" as recognizeLossSheet, so both
                    // methods accept and reject the same statuses.
                    if ("200".equals(String.valueOf(response.getStatus()))) {
                        liveData.postValue(response.getResult());
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("估损单识别失败!");
                }
            }

            @Override
            public void onDataError(int errorMsgId, int errorCode, String errorMsg) {
                Log.i("--", "onDataError--" + errorMsg);
                showMessage("估损单识别失败:" + errorMsg);
            }
        });
    }
    /**
     * Wraps a string as a text/plain request body, the form a non-file multipart field takes.
     */
    private RequestBody toTextBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}

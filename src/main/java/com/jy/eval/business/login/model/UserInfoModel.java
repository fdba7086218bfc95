/*
 * Talks to UserApiService through CoreModel's asyncNetWork for login, token refresh and logout,
 * and reads or writes user records through UserManager. Outcomes reach the caller through
 * CoreLiveData; errors go out as CoreMessage code 60000 for login and refresh, 60001 for logout,
 * or as shown messages. Login and refresh write the access and refresh tokens into static
 * UrlConstants fields shared by the whole process, and refreshToken sends the refresh token stored
 * there, so it depends on an earlier successful login or refresh.
 */
package com.jy.eval.business.login.model;

import android.util.Log;

import app.bradevo.EvalTask;
import app.bradevo.FieldBundle;
import app.bradevo.MobileSyncState;
import app.bradevo.NameValue;
import com.jy.eval.corelib.bean.MobileRequest;
import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.constant.UrlConstants;
import com.jy.eval.corelib.event.TokenEvent;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.corelib.viewmodel.CoreModel;
import com.jy.eval.remote.UserApiService;
import com.jy.eval.table.manager.DictManager;
import com.jy.eval.table.manager.UserManager;
import com.jy.eval.table.model.UserInfo;

import retrofit2.Call;

public class UserInfoModel extends CoreModel {

    /**
     * Sends the user name as the key and the password as the value of a NameValue; only a reply
     * code of "200" counts as success.
     */
    public void login(CoreLiveData<UserInfo> result, UserInfo userInfo) {
        UserApiService apiService = ApiManager.getInstance().getApiService(UserApiService.class);
        NameValue nameValue = new NameValue();
        nameValue.setKey(userInfo.getUserName());
        nameValue.setValue(userInfo.getPassWord());
        Call call = apiService.login(nameValue);
        asyncNetWork(TAG, 0, call, new NetworkResponse<Response<EvalTask>>() {
            @Override
            public void onDataReady(Response<EvalTask> response) {
                if (response != null) {
                    if ("200".equals(response.getCode())) {
                        // The access token comes from the result's title and the refresh token
                        // from its code; a 200 reply with no result still posts success but leaves
                        // both tokens unchanged.
                        EvalTask evalTask=response.getResult();
                        if(evalTask!=null){
                            //获取token
                            UrlConstants.FAST_TOKEN_APP=evalTask.getTitle();
                            UrlConstants.FAST_REFRESH_TOKEN_APP=evalTask.getCode();
                            FieldBundle fieldBundle=evalTask.getBundle();
                            if(fieldBundle!=null){
                                String userType=fieldBundle.getRemark();
                                // A missing remark is stored as "-1", so USER_TYPE always holds a
                                // value after a login whose reply carries a bundle.
                                UtilManager.SP.eval().put("USER_TYPE", userType==null ? "-1" : userType);
                            }
                        }
                        UserInfo userInfo1=new UserInfo();
                        // Observers get a fresh empty UserInfo, not data from the reply, so it
                        // only signals success.
                        result.postValue(userInfo1);
                    } else {
                        sendMessage(new CoreMessage(60000, response.getMessage()));
                    }
                } else {
                    // A null reply shows a message but sends no CoreMessage and posts nothing to
                    // result.
                    showMessage("登录接口返回异常");
                }
            }

            @Override
            public void onDataError(int errCode, int id, String message) {
                sendMessage(new CoreMessage(60000, message));
            }
        });
    }

    /**
     * Exchanges the stored refresh token for new tokens and then resends the request held in
     * tokenEvent, using its tag, request code, call and listener. result only ever receives false;
     * on success the resent request's own listener reports the outcome.
     */
    public void refreshToken(CoreLiveData<Boolean> result, TokenEvent tokenEvent) {
        UserApiService apiService = ApiManager.getInstance().getApiService(UserApiService.class);
        Call call = apiService.refreshToken(UrlConstants.FAST_REFRESH_TOKEN_APP);
        asyncNetWork(TAG, 403, call, new NetworkResponse<Response<EvalTask>>() {
            @Override
            public void onDataReady(Response<EvalTask> response) {
                if (response != null) {
                    if ("200".equals(response.getCode())) {
                        EvalTask evalTask=response.getResult();
                        if(evalTask!=null){
                            //获取token
                            UrlConstants.FAST_TOKEN_APP=evalTask.getTitle();
                            UrlConstants.FAST_REFRESH_TOKEN_APP=evalTask.getCode();
                        }
                        asyncNetWork(tokenEvent.getTag(), tokenEvent.getRequestCode(), tokenEvent.getRequestCall(), tokenEvent.getResponseListener());
                    } else {
                        showMessage(response.getMessage());
                        result.postValue(false);
                    }
                } else {
                    showMessage("接口返回异常,请重新登录");
                    result.postValue(false);
                }
            }

            @Override
            public void onDataError(int errCode, int id, String message) {
                sendMessage(new CoreMessage(60000, message));
                // Unlike login, a transport error here also posts false to result.
                result.postValue(false);
            }
        });
    }

    /**
     * Returns the dictionary version stored for this user's id, or 0.0 when the user is not found
     * or has no version.
     */
    private Double getDictVersion(UserInfo userInfo) {
        Double version = 0.0d;
        UserInfo info = UserManager.getInstance().getUserInfo(userInfo.getUserId());
        if (info != null && info.getDictVersion() != null) {
            version = info.getDictVersion();
        }
        return version;
    }

    /**
     * Same lookup as getDictVersion but for the menu version; the primitive double is boxed on
     * return.
     */
    private Double getMenuVersion(UserInfo userInfo) {
        double version = 0.0d;
        UserInfo info = UserManager.getInstance().getUserInfo(userInfo.getUserId());
        if (info != null && info.getMenuVersion() != null) {
            version = info.getMenuVersion();
        }
        return version;
    }

    public void loadCurrentUser(CoreLiveData<UserInfo> result) {
        // The id saved under USER_ID picks the user; the lookup result is posted as is, with no
        // null check.
        UserInfo userInfo = UserManager.getInstance().getUserInfo(UtilManager.SP.eval().getString("USER_ID", ""));
        result.postValue(userInfo);
    }

    /**
     * Saves the signed-in user to the local table and reports true when done; it runs off the
     * main thread, so the result is posted.
     */
    public void saveUserInfo(CoreLiveData<Boolean> result, UserInfo userInfo) {
        UserManager.getInstance().saveUserInfo(userInfo);
        result.postValue(true);
    }

    /**
     * Posts true right away without any network or database work.
     */
    public void confirmLogout(CoreLiveData<Boolean> result, UserInfo userInfo) {
        result.postValue(true);
    }

    /**
     * showDialog is passed on to asyncNetWork. On a "0" reply the dictionary list carried by the
     * reply is inserted through DictManager before result is set to true; any other code only
     * shows the server message.
     */
    public void logout(boolean showDialog, CoreLiveData<Boolean> result, UserInfo userInfo) {
        UserApiService apiService = ApiManager.getInstance().getApiService(UserApiService.class);
        MobileRequest<NameValue> mobileRequest = new MobileRequest();
        mobileRequest.setRequestSourceCode(mobileRequest.getRequestSourceCode());
        mobileRequest.setData(new NameValue());
        Call call = apiService.logout(mobileRequest);
        asyncNetWork(showDialog, TAG, 0, call, new NetworkResponse<Response<MobileSyncState>>() {
            @Override
            public void onDataReady(Response<MobileSyncState> response) {
                if (response != null) {
                    if ("0".equals(response.getCode())) {
                        DictManager.getInstance().insertDictInfoList(response.getResult().getDictList());
                        result.setValue(true);
                    } else {
                        showMessage(response.getMessage());
                    }
                } else {
                    showMessage("response null");
                }
            }

            @Override
            public void onDataError(int errCode, int id, String message) {
                sendMessage(new CoreMessage(60001, message));
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy");
    }

}

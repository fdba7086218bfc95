/*
 * Obtains an auth token for an account, stores it in a shared URL constant, then resends a held
 * request. getToken builds a token call from ApiManager's TokenService, sends it asynchronously,
 * and on success writes the result to UrlConstants.TOKEN_APP. It then resends the stored
 * requestCall with its tag, request code and listener. On failure it posts a TokenEvent with the
 * error text to the EventBus and sends nothing else.
 */
package com.jy.eval.core.token;

import com.jy.eval.corelib.bean.Response;
import com.jy.eval.corelib.constant.UrlConstants;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.event.TokenEvent;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;

import retrofit2.Call;

/**
 * 对应的接口的请求操作executor
 */
public class TokenServiceImpl<T extends BaseResponseEntity> implements ITokenService {
    String TAG = this.getClass().getSimpleName();
    String Tag;
    int requestCode;
    /**
     * Request to resend once a token arrives; when null, getToken only refreshes the token.
     */
    Call<T> requestCall;
    NetworkResponse<T> responseListener;
    public TokenServiceImpl(String Tag, int requestCode, Call<T> requestCall, NetworkResponse<T> responseListener) {
        this.Tag = Tag;
        this.requestCode = requestCode;
        this.requestCall = requestCall;
        this.responseListener = responseListener;
    }

    @Override
    public void getToken(String account) {
        TokenService mTokenService = ApiManager.getInstance().getApiService(TokenService.class);
        Call<Response<String>> call =
                mTokenService.getToken(
                        new TokenRequestDTO("mobile",
                                "YOUR_APP_KEY",
                                account,
                                String.valueOf(System.currentTimeMillis()))
                );
        // The token call uses this class's simple name as tag and request code 0, kept apart from
        // the held request's tag and code.
        ApiManager.getInstance().asyncNetWork(TAG, 0, call, new NetworkResponse<Response<String>>() {
            @Override
            public void onDataReady(Response<String> response) {
                // 修改token
                UrlConstants.TOKEN_APP = String.valueOf(response.getResponseResult());
                // Resends the held request with its original tag, request code and listener, so
                // that listener gets the response.
                if (requestCall != null) {
                    ApiManager.getInstance().asyncNetWork(Tag, requestCode, (Call) requestCall, responseListener);
                }
            }

            @Override
            public void onDataError(int errorCode, int requestCode, String message) {
                message = "获取Token失败：" + message;
                // The error goes only to the EventBus, never to responseListener, so the held
                // request is not sent and its listener gets no callback.
                EventBus.post(new TokenEvent<String>(true).message(message));
            }
        });
    }
}

/*
 * Retrofit interface that posts a token request body to the mobile auth endpoint and returns the
 * token wrapped in a Response.
 */
package com.jy.eval.core.token;

import com.jy.eval.corelib.bean.Response;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * token操作接口
 */

public interface TokenService {
    @POST("/defLoss/mobile/auth")
    Call<Response<String>> getToken(@Body TokenRequestDTO requestDTO);
}

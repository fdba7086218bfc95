/*
 * Retrofit declarations for three calls that all target the path /defLoss from the host root.
 * login and logout send a request body by POST, and refreshToken sends a GET carrying the
 * FAST_REFRESH_TOKEN_APP query parameter.
 */
package com.jy.eval.remote;

import app.bradevo.EvalTask;
import app.bradevo.MobileSyncState;
import app.bradevo.NameValue;
import com.jy.eval.corelib.bean.MobileRequest;
import com.jy.eval.corelib.bean.Response;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApiService {

    @POST("/defLoss")
    Call<Response<EvalTask>> login(@Body NameValue nameValue);

    @POST("/defLoss")
    Call<Response<MobileSyncState>> logout(@Body MobileRequest<NameValue> mobileRequest);

    @GET("/defLoss")
    Call<Response<EvalTask>> refreshToken(@Query("FAST_REFRESH_TOKEN_APP") String FAST_REFRESH_TOKEN_APP);

}

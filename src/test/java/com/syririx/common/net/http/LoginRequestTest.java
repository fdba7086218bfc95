package com.syririx.common.net.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syririx.common.net.exception.ApiException;
import com.syririx.lossassessment.model.bean.netbean.request.LoginRequest;
import com.syririx.lossassessment.model.bean.netbean.response.LoginResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.net.ApiCallback;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;
import server.StandInServer;

/**
 * The login request as WebServerLoader.login makes it (RequestTransformer with FuncUnite and an
 * ApiCallback), against the server stand-in; the address in the code stays, the setting redirects.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRequestTest {

    /** The login endpoint as LossAssessmentApi declares it. */
    interface LoginApi {
        @POST("api/out/app/login")
        Observable<BaseResponse<LoginResponse>> login(@Body LoginRequest request);
    }

    private LoginApi api;
    private final Object[] outcome = new Object[1];

    @Before
    public void pointAtStandIn() throws Exception {
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
        api = new Retrofit.Builder()
                .baseUrl(com.syririx.lossassessment.BuildConfig.SERVER_URL)
                .client(new OkHttpClient.Builder().addInterceptor(new ServerAddressInterceptor()).build())
                .addConverterFactory(new NullBodyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(LoginApi.class);
    }

    private void login(String password) throws InterruptedException {
        new RequestTransformer().subscribeData(api.login(new LoginRequest("tester", password)), new FuncUnite<LoginResponse>(),
                new ApiCallback<LoginResponse>(RuntimeEnvironment.getApplication()) {
                    @Override
                    protected void onNetSuccess(LoginResponse response) {
                        outcome[0] = response;
                    }

                    @Override
                    protected void onNetFailed(ApiException e) {
                        outcome[0] = e;
                    }
                });
        for (int i = 0; i < 200 && outcome[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void rightPasswordGivesStatus01AndToken() throws Exception {
        login("test1234");
        LoginResponse response = (LoginResponse) outcome[0];
        assertEquals("01", response.getStatus());
        assertTrue(response.getAccessToken().startsWith("Arch6WithCloud"));
    }

    @Test
    public void wrongPasswordGivesServerMessage() throws Exception {
        login("wrong");
        ApiException e = (ApiException) outcome[0];
        assertEquals(401, e.getCode());
        assertEquals("用户名或密码错误", e.getDisplayMessage());
    }
}

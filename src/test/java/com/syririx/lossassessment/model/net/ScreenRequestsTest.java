/*
 * Exercises the app's account and order requests directly through Retrofit, with no screens,
 * against the server that StandInServer starts. The setup builds one Retrofit whose client carries
 * ServerAddressInterceptor and whose Gson converter maps the beans, and both ScreenApi and
 * BaseApis are created from it. The helpers build either the legacy head-and-body beans (sendCode,
 * resetPassword) or the newer login request. Results are read from the responses or from the
 * server's own JSON through StandInServer.get().data(). The password test changes the shared
 * tester password and restores it in a finally block, because the order test logs in with the seed
 * password.
 */
package com.syririx.lossassessment.model.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.syririx.common.net.http.BaseResponse;
import com.syririx.common.net.http.ServerAddressInterceptor;
import com.syririx.lossassessment.model.bean.BindPhoneRequestBean;
import com.syririx.lossassessment.model.bean.BindPhoneRequestBodyBean;
import com.syririx.lossassessment.model.bean.PlaceOrderRequestBean;
import com.syririx.lossassessment.model.bean.PlaceOrderRequestBody;
import com.syririx.lossassessment.model.bean.PlaceOrderResultBean;
import com.syririx.lossassessment.model.bean.RestPasswordRequestBodyBean;
import com.syririx.lossassessment.model.bean.RestSecretRequestBean;
import com.syririx.lossassessment.model.bean.VerificationCodeBean;
import com.syririx.lossassessment.model.bean.VerificationCodeRequestBean;
import com.syririx.lossassessment.model.bean.VerificationCodeRequestBodyBean;
import com.syririx.lossassessment.model.bean.VerificationPhoneRequestBean;
import com.syririx.lossassessment.model.bean.VerificationPhoneRequestBodyBean;
import com.syririx.lossassessment.model.bean.WaitPayCallBackBean;
import com.syririx.lossassessment.model.bean.netbean.request.LoginRequest;
import com.syririx.lossassessment.model.bean.netbean.response.LoginResponse;
import com.syririx.lossassessment.model.bean.request.PageRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import server.OrderEndpoints;
import server.StandInServer;

/**
 * The account and order requests as NetHelper and the order screens build them, against the server
 * stand-in; the order is placed through BaseApis, the rest as NewBaseApis and LossAssessmentApi declare them.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenRequestsTest {

    /** Endpoints as NewBaseApis and LossAssessmentApi declare them. */
    interface ScreenApi {
        /**
         * These four legacy calls all post to the same path, appinterface.jspx, and differ in
         * their body bean, which is why each helper sets its own request type in the bean's head.
         */
        @POST("appinterface.jspx")
        Call<VerificationCodeBean> verificationCodeBean(@Body VerificationCodeRequestBean body);

        @POST("appinterface.jspx")
        Call<VerificationCodeBean> verifyingMobile(@Body VerificationPhoneRequestBean body);

        @POST("appinterface.jspx")
        Call<VerificationCodeBean> bindPhoneRequestBean(@Body BindPhoneRequestBean body);

        @POST("appinterface.jspx")
        Call<VerificationCodeBean> resetPasswordRequestBean(@Body RestSecretRequestBean body);

        @POST("api/out/app/login")
        Call<BaseResponse<LoginResponse>> login(@Body LoginRequest request);

        /**
         * Authorization is a per-call header argument here, so callers build the Bearer value
         * themselves, as the order test does from the login token.
         */
        @POST("api/app/order/list/waitPayList")
        Call<BaseResponse<List<WaitPayCallBackBean.BodyBean.BaseInfoBean.OrderBean>>> listWaitPayOrders(@Header("Authorization") String authorization, @Body PageRequest request);

        @POST("api/app/order/list/havPayList")
        Call<BaseResponse<List<WaitPayCallBackBean.BodyBean.BaseInfoBean.OrderBean>>> listPaidOrders(@Header("Authorization") String authorization, @Body PageRequest request);
    }

    private ScreenApi api;
    private BaseApis baseApis;

    @Before
    public void pointAtStandIn() throws Exception {
        // The address that StandInServer.start() returns is stored under the interceptor's
        // property key before any request is made, while the base URL stays BaseApis.HOST.
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseApis.HOST)
                .client(new OkHttpClient.Builder().addInterceptor(new ServerAddressInterceptor()).build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        api = retrofit.create(ScreenApi.class);
        // Both proxies share this Retrofit and so share the same client, interceptor and
        // converter; the order is placed through BaseApis and the lists are read through
        // ScreenApi.
        baseApis = retrofit.create(BaseApis.class);
    }

    private String sendCode(String phone) throws Exception {
        VerificationCodeRequestBean request = new VerificationCodeRequestBean();
        request.getHead().setRequestType("31");
        // BaseInfoBean is an inner class of this body bean, so it is created through the body
        // instance with the qualified new; the bind request below uses a static nested
        // BaseInfoBean instead.
        VerificationCodeRequestBodyBean.BaseInfoBean baseInfo = request.getBody().new BaseInfoBean();
        baseInfo.setPhone(phone);
        baseInfo.setUserName("tester");
        request.getBody().setBaseInfo(baseInfo);
        // Asserts success before reading the code, then takes the code from the server's
        // "smsCodes" object keyed by phone rather than from the response; Gson's get returns null
        // for a phone with no entry, and getAsString on that throws NullPointerException.
        assertEquals("000", api.verificationCodeBean(request).execute().body().getHead().getErrCode());
        JsonObject codes = StandInServer.get().data().getAsJsonObject("smsCodes");
        return codes.get(phone).getAsString();
    }

    private String resetPassword(String token, String oldPassWord, String newPassWord) throws Exception {
        RestSecretRequestBean request = new RestSecretRequestBean();
        request.getHead().setRequestType("51");
        RestPasswordRequestBodyBean.BaseInfoBean baseInfo = request.getBody().new BaseInfoBean();
        baseInfo.setUserName("tester");
        baseInfo.setAccessToken(token);
        baseInfo.setOldPassWord(oldPassWord);
        baseInfo.setNewPassWord(newPassWord);
        request.getBody().setBaseInfo(baseInfo);
        // Returns the error code unchecked so each caller asserts it; callers pass either a token
        // with no old password, or no token with the old password, as the two calls in
        // resetPasswordIsTheOneThatLogsIn do.
        return api.resetPasswordRequestBean(request).execute().body().getHead().getErrCode();
    }

    private BaseResponse<LoginResponse> login(String password) throws Exception {
        // Returns the whole body, whose public code field a caller compares with 401 for a refused
        // login.
        return api.login(new LoginRequest("tester", password)).execute().body();
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        String code = sendCode("13900000001");
        VerificationPhoneRequestBean request = new VerificationPhoneRequestBean();
        request.getHead().setRequestType("32");
        VerificationPhoneRequestBodyBean.BaseInfoBean baseInfo = request.getBody().new BaseInfoBean();
        baseInfo.setPhone("13900000001");
        // Picks a code that cannot equal the one sent: if the server sent "000000" the test sends
        // "111111", and otherwise it sends "000000".
        baseInfo.setCode(code.equals("000000") ? "111111" : "000000");
        request.getBody().setBaseInfo(baseInfo);
        VerificationCodeBean answer = api.verifyingMobile(request).execute().body();
        assertEquals("101", answer.getHead().getErrCode());
        assertEquals("验证码错误", answer.getHead().getErrMsg());
    }

    @Test
    public void resetPasswordIsTheOneThatLogsIn() throws Exception {
        BindPhoneRequestBean request = new BindPhoneRequestBean();
        request.getHead().setRequestType("52");
        BindPhoneRequestBodyBean.BaseInfoBean baseInfo = new BindPhoneRequestBodyBean.BaseInfoBean();
        baseInfo.setPhone("13900000002");
        baseInfo.setUserName("tester");
        baseInfo.setCode(sendCode("13900000002"));
        request.getBody().setBaseInfo(baseInfo);
        // The access token comes from the bind response, and it is what authorizes the reset that
        // follows without an old password.
        String token = api.bindPhoneRequestBean(request).execute().body().getBody().getBaseInfo().getAccessToken();
        assertEquals("000", resetPassword(token, null, "renewed99"));
        try {
            // Both logins run inside try so that the finally block puts the seed password back
            // even when an assertion fails, since placedOrderWaitsForPaymentThenListsAsPaid logs
            // in with that seed password.
            assertEquals(401, login("test1234").code);
            assertEquals("01", login("renewed99").getResult().getStatus());
        } finally {
            // The restore passes the new password as the old one and sends no token.
            assertEquals("000", resetPassword(null, "renewed99", "test1234"));
        }
    }

    @Test
    public void placedOrderWaitsForPaymentThenListsAsPaid() throws Exception {
        String token = login("test1234").getResult().getAccessToken();
        PlaceOrderRequestBean request = new PlaceOrderRequestBean();
        request.getHead().setRequestType("17");
        PlaceOrderRequestBody.BaseInfoBean baseInfo = new PlaceOrderRequestBody.BaseInfoBean();
        baseInfo.setUserName("tester");
        baseInfo.setAccessToken(token);
        baseInfo.setDamageId("D1001");
        baseInfo.setTakeOrderPart(Arrays.asList("P1", "P2"));
        request.getBody().setBaseInfo(baseInfo);
        PlaceOrderResultBean placed = baseApis.placeOrderBean(request).execute().body();
        assertEquals("000", placed.getHead().getErrCode());
        // The number of the first order in the response identifies this order in both lists below.
        String orderNo = placed.getBody().getBaseInfo().getOrder().get(0).getOrderNo();

        // The list endpoints take a Bearer header built from the login token with its fixed
        // leading prefix cut off by length; a token made of that prefix followed by XYZ becomes
        // "Bearer XYZ".
        String bearer = "Bearer " + token.substring("Arch6WithCloud".length());
        WaitPayCallBackBean.BodyBean.BaseInfoBean.OrderBean waiting = find(api.listWaitPayOrders(bearer, new PageRequest()).execute().body().getResult(), orderNo);
        assertNotNull(waiting);
        // The price string is compared exactly as the server returns it, and the next line
        // requires that the order is not yet among the paid ones.
        assertEquals("1170.50", waiting.getOrderPrice());
        assertTrue(find(api.listPaidOrders(bearer, new PageRequest()).execute().body().getResult(), orderNo) == null);

        // Marks the payment directly on the server side; afterwards each list is fetched again,
        // and the order must have moved from the waiting list to the paid list.
        assertTrue(OrderEndpoints.paymentReceived(orderNo));
        assertNotNull(find(api.listPaidOrders(bearer, new PageRequest()).execute().body().getResult(), orderNo));
        assertTrue(find(api.listWaitPayOrders(bearer, new PageRequest()).execute().body().getResult(), orderNo) == null);
    }

    /**
     * Scans the list in order and returns the first order with that number, or null when none
     * matches or the list is empty; a null list, or an order with a null number, throws
     * NullPointerException.
     */
    private static WaitPayCallBackBean.BodyBean.BaseInfoBean.OrderBean find(List<WaitPayCallBackBean.BodyBean.BaseInfoBean.OrderBean> orders, String orderNo) {
        for (WaitPayCallBackBean.BodyBean.BaseInfoBean.OrderBean order : orders) {
            if (order.getOrderNo().equals(orderNo)) {
                return order;
            }
        }
        return null;
    }
}

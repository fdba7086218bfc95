/*
 * Exercises requests from the app's other screens end to end against the server whose address
 * StandInServer.start() returns, and checks what the server sends back. Before each test,
 * pointAtStandIn stores that address and builds one Retrofit client carrying
 * ServerAddressInterceptor and a Gson converter. It creates three API proxies from that client and
 * logs in as tester to get a token. The appinterface.jspx endpoints take the raw token inside the
 * body and pick their action from a request-type code. The api/ and ptrsvc/ endpoints take a
 * Bearer header made from that token. Most tests chain calls, feeding an id from one reply into
 * the next request, then read a list or detail to see the change; they expect records such as
 * D1001 and expId 5001 to exist on the server.
 */
package com.syririx.lossassessment.model.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.syririx.common.net.http.ServerAddressInterceptor;
import com.syririx.lossassessment.model.bean.AddOrUpdateAdressBean;
import com.syririx.lossassessment.model.bean.AddOrUpdateAdressReauestBean;
import com.syririx.lossassessment.model.bean.AddOrUpdateAdressReauestBodyBean;
import com.syririx.lossassessment.model.bean.AddOrUpdateAdressReauestHeadBean;
import com.syririx.lossassessment.model.bean.CarBrandBean;
import com.syririx.lossassessment.model.bean.CarBrandRequestBodyBean;
import com.syririx.lossassessment.model.bean.CarSeriesBean;
import com.syririx.lossassessment.model.bean.CarSeriesRequestBodyBean;
import com.syririx.lossassessment.model.bean.CarThreeBean;
import com.syririx.lossassessment.model.bean.CarThreeRequestBodyBean;
import com.syririx.lossassessment.model.bean.ConfirmAuditBean;
import com.syririx.lossassessment.model.bean.DamgerPersonBean;
import com.syririx.lossassessment.model.bean.DamgerPersonRequestBean;
import com.syririx.lossassessment.model.bean.ConfirmAuditRequestBean;
import com.syririx.lossassessment.model.bean.ConfirmAuditRequestBodyBean;
import com.syririx.lossassessment.model.bean.DetailsBean;
import com.syririx.lossassessment.model.bean.DetailsRequestBean;
import com.syririx.lossassessment.model.bean.DetailsRequestBody;
import com.syririx.lossassessment.model.bean.HistoryVintBean;
import com.syririx.lossassessment.model.bean.InvoAdressrManagerBean;
import com.syririx.lossassessment.model.bean.InvoAdressrManagerReauestBean;
import com.syririx.lossassessment.model.bean.InvoAdressrManagerReauestBodyBean;
import com.syririx.lossassessment.model.bean.LargeSearchRequestBean;
import com.syririx.lossassessment.model.bean.LargeSearchRespondBean;
import com.syririx.lossassessment.model.bean.OrderAmendRequestBean;
import com.syririx.lossassessment.model.bean.OrderAmendRequestBodyBean;
import com.syririx.lossassessment.model.bean.OrderDetailsBean;
import com.syririx.lossassessment.model.bean.RankingListResponse;
import com.syririx.lossassessment.model.bean.PartBenByDetials;
import com.syririx.lossassessment.model.bean.RankingRequestBean;
import com.syririx.lossassessment.model.bean.SendBackBean;
import com.syririx.lossassessment.model.bean.SendBackReauestBean;
import com.syririx.lossassessment.model.bean.SendBackReauestBodyBean;
import com.syririx.lossassessment.model.bean.VinBean;
import com.syririx.lossassessment.model.bean.WriteSendBackBean;
import com.syririx.lossassessment.model.bean.WriteSendBackReauestBean;
import com.syririx.lossassessment.model.bean.WriteSendBackReauestBodyBean;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.ditan.DDetail;
import com.syririx.lossassessment.model.bean.ditan.DList;
import com.syririx.lossassessment.model.bean.exception.request.ExceptionHandlingListResponse;
import com.syririx.lossassessment.model.bean.gansu.GApproveRequest;
import com.syririx.lossassessment.model.bean.gansu.GDetailResponse;
import com.syririx.lossassessment.model.bean.gansu.GHandleRequest;
import com.syririx.lossassessment.model.bean.gansu.GListRequeat;
import com.syririx.lossassessment.model.bean.gansu.GListResponse;
import com.syririx.lossassessment.model.bean.gansu.GSaveResponse;
import com.syririx.lossassessment.model.bean.recover.AddCaseItemResponse;
import com.syririx.lossassessment.model.bean.recover.CaseListResponse;
import com.syririx.lossassessment.model.bean.request.OrderDetialRequest;
import com.syririx.lossassessment.model.bean.netbean.request.ObtainRankingRequest;
import com.syririx.lossassessment.model.bean.paipai.request.AuctionListRequest;
import com.syririx.lossassessment.model.bean.paipai.request.CreateAuctionRequest;
import com.syririx.lossassessment.model.bean.paipai.request.UpdateAuctionRequest;
import com.syririx.lossassessment.model.bean.paipai.response.AuctionListResponse;
import com.syririx.lossassessment.model.bean.netbean.response.ObtainRankingResponse;
import com.syririx.lossassessment.model.bean.netbean.request.LoginRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import server.StandInServer;

/** The requests of the app's other screens, as the screens build them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppScreenRequestsTest {

    /** Endpoints as NewBaseApis and LossAssessmentApi declare them. */
    interface AppApi {
        /**
         * Every appinterface.jspx endpoint shares this one path, so the server tells them apart by
         * the request-type code in the body. The declared response type only decides how Gson
         * parses the reply. These use the model BaseResponse, which is read through body.baseInfo
         * and head.errCode.
         */
        @POST("appinterface.jspx")
        Call<BaseResponse<RankingListResponse>> getRanking(@Body BaseRequest body);

        /**
         * The api/ endpoints take the Authorization header as Bearer plus the token. They answer
         * with the common BaseResponse, whose code field the tests expect to be 200 on success and
         * 400 on a refusal, and whose result holds the payload.
         */
        @POST("api/app/outquery/userCredit/obtainCredit")
        Call<com.syririx.common.net.http.BaseResponse<JsonObject>> obtainCredit(@Header("Authorization") String authorization, @Body JsonObject request);

        @POST("api/app/outquery/userCredit/obtainRanking")
        Call<com.syririx.common.net.http.BaseResponse<ObtainRankingResponse>> obtainRanking(@Header("Authorization") String authorization, @Body ObtainRankingRequest request);

        @POST("appinterface.jspx")
        Call<DetailsBean> detailsBean(@Body DetailsRequestBean detailsRequestBean);

        @POST("appinterface.jspx")
        Call<ConfirmAuditBean> confirmAuditBean(@Body ConfirmAuditRequestBean body);

        @POST("appinterface.jspx")
        Call<WriteSendBackBean> writeSendBackBean(@Body WriteSendBackReauestBean body);

        @POST("appinterface.jspx")
        Call<SendBackBean> sendBackBean(@Body SendBackReauestBean body);

        @POST("api/app/indata/lowcarbon/create")
        Call<com.syririx.common.net.http.BaseResponse<JsonObject>> createLowcarbonInfo(@Header("Authorization") String authorization, @Body JsonObject requestBody);

        @POST("api/app/indata/lowcarbon/list")
        Call<com.syririx.common.net.http.BaseResponse<List<DList.AppLowcarbonVo>>> listLowcarbon(@Header("Authorization") String authorization, @Body JsonObject requestBody);

        @POST("api/app/indata/lowcarbon/detail")
        Call<com.syririx.common.net.http.BaseResponse<DDetail.Damage>> getLowcarbonDetail(@Header("Authorization") String authorization, @Body JsonObject requestBody);

        @POST("api/app/indata/lowcarbon/submit")
        Call<com.syririx.common.net.http.BaseResponse<com.google.gson.JsonElement>> submitLowcarbon(@Header("Authorization") String authorization, @Body JsonObject requestBody);

        @POST("api/app/indata/lowcarbon/vin/record")
        Call<com.syririx.common.net.http.BaseResponse<List<HistoryVintBean.HistoryItem>>> listVinHistory(@Header("Authorization") String authorization, @Body JsonObject requestBody);

        @POST("appinterface.jspx")
        Call<BaseResponse<AddCaseItemResponse>> addCaseItem(@Body BaseRequest body);

        @POST("appinterface.jspx")
        Call<BaseResponse<CaseListResponse>> CaseFindList(@Body BaseRequest body);

        @POST("appinterface.jspx")
        Call<BaseResponse<JsonObject>> findQrCode(@Body BaseRequest body);

        /**
         * The ptrsvc paths sit on the same base URL as the rest and also reply with the common
         * BaseResponse carrying code and result.
         */
        @POST("ptrsvc/janp/api/exp/list")
        Call<com.syririx.common.net.http.BaseResponse<ExceptionHandlingListResponse>> listExceptions(@Header("Authorization") String authorization, @Body JsonObject requestBody);

        @POST("ptrsvc/janp/api/exp/handle")
        Call<com.syririx.common.net.http.BaseResponse<JsonObject>> handleException(@Header("Authorization") String authorization, @Body JsonObject requestBody);

        @POST("api/app/order/list/orderDetail")
        Call<com.syririx.common.net.http.BaseResponse<OrderDetailsBean.BodyBean.BaseInfoBean>> getOrderDetail(@Header("Authorization") String authorization, @Body OrderDetialRequest request);

        @POST("appinterface.jspx")
        Call<BaseResponse<LargeSearchRespondBean>> searchLarge(@Body BaseRequest body);

        @POST("appinterface.jspx")
        Call<BaseResponse<DamgerPersonBean>> DamgerPersonBean(@Body BaseRequest body);

        @POST("api/app/damage/approve/save")
        Call<com.syririx.common.net.http.BaseResponse<GSaveResponse>> saveApprove(@Header("Authorization") String authorization, @Body GApproveRequest requestBody);

        @POST("api/app/damage/approve/list")
        Call<com.syririx.common.net.http.BaseResponse<List<GListResponse>>> listApprove(@Header("Authorization") String authorization, @Body GListRequeat requestBody);

        /**
         * This is the only GET here: the approval id travels in the query string instead of a JSON
         * body.
         */
        @GET("api/app/damage/approve/detail")
        Call<com.syririx.common.net.http.BaseResponse<GDetailResponse>> getApproveDetail(@Header("Authorization") String authorization, @Query("approveId") String approveId);

        @POST("api/app/damage/approve/handle")
        Call<com.syririx.common.net.http.BaseResponse<com.google.gson.JsonElement>> handleApprove(@Header("Authorization") String authorization, @Body GHandleRequest requestBody);

        @POST("api/app/indata/auction/createAuction")
        Call<com.syririx.common.net.http.BaseResponse<JsonObject>> createAuction(@Header("Authorization") String authorization, @Body CreateAuctionRequest requestBody);

        @POST("api/app/indata/auction/updateAuction")
        Call<com.syririx.common.net.http.BaseResponse<JsonObject>> updateAuction(@Header("Authorization") String authorization, @Body UpdateAuctionRequest requestBody);

        @POST("api/app/indata/auction/AuctionList")
        Call<com.syririx.common.net.http.BaseResponse<AuctionListResponse>> listAuctions(@Header("Authorization") String authorization, @Body AuctionListRequest requestBody);

        /**
         * The detail call reuses the list request type with only infoId filled in, and it returns
         * a single auction instead of a page.
         */
        @POST("api/app/indata/auction/detailAuction")
        Call<com.syririx.common.net.http.BaseResponse<AuctionListResponse.Auction>> getAuctionDetail(@Header("Authorization") String authorization, @Body AuctionListRequest body);

        @POST("appinterface.jspx")
        Call<BaseResponse<JsonObject>> supplementsPhotoBean(@Body BaseRequest body);

        @POST("api/app/dataaudit/vehicle/findBrand")
        Call<com.syririx.common.net.http.BaseResponse<CarBrandBean.BodyBean.BaseInfoBean>> findCarBrand(@Header("Authorization") String authorization, @Body CarBrandRequestBodyBean.BaseInfoBean body);

        @POST("api/app/dataaudit/vehicle/findFamily")
        Call<com.syririx.common.net.http.BaseResponse<List<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle>>> findCarFamily(@Header("Authorization") String authorization, @Body CarSeriesRequestBodyBean.BaseInfoBean body);

        @POST("api/app/dataaudit/vehicle/findSeries")
        Call<com.syririx.common.net.http.BaseResponse<List<CarThreeBean.BodyBean.BaseInfoBean.VehicleType>>> findCarSeries(@Header("Authorization") String authorization, @Body CarThreeRequestBodyBean.BaseInfoBean body);

        @POST("api/app/dataaudit/vehicle/vinResolve")
        Call<com.syririx.common.net.http.BaseResponse<VinBean>> resolveVin(@Header("Authorization") String authorization, @Body JsonObject vinRequestBean);
    }

    /**
     * Proxy for the endpoints declared in BaseApis, used in this class for the address calls and
     * the order amendment.
     */
    private BaseApis baseApis;
    private AppApi appApi;
    /**
     * Proxy for ScreenRequestsTest.ScreenApi, used in this class only for login.
     */
    private ScreenRequestsTest.ScreenApi screenApi;
    /**
     * Access token exactly as login returns it; the appinterface.jspx requests put it unchanged
     * into their baseInfo.
     */
    private String token;
    /**
     * Authorization header value for the api/ and ptrsvc/ endpoints, derived from token in
     * pointAtStandIn.
     */
    private String bearer;

    /**
     * Runs before every test, so each test gets new proxies and logs in again.
     */
    @Before
    public void pointAtStandIn() throws Exception {
        // The address must be stored before any call goes out, since the client built below
        // carries ServerAddressInterceptor, the class that defines this property key; Retrofit
        // itself is given BaseApis.HOST as its base URL.
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
        // One Retrofit instance serves all three proxies, so they share the same OkHttp client,
        // interceptor and Gson converter.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseApis.HOST)
                .client(new OkHttpClient.Builder().addInterceptor(new ServerAddressInterceptor()).build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        baseApis = retrofit.create(BaseApis.class);
        screenApi = retrofit.create(ScreenRequestsTest.ScreenApi.class);
        appApi = retrofit.create(AppApi.class);
        // Logs in as tester. If the body or its result comes back null, this chain throws a
        // NullPointerException and setup fails before the test runs.
        token = screenApi.login(new LoginRequest("tester", "test1234")).execute().body().getResult().getAccessToken();
        // Drops as many leading characters as the marker string has, then prefixes Bearer. For
        // example, a token made of that marker followed by abc gives the header Bearer abc. The
        // cut goes by length only, so the token must be at least that long or substring throws.
        bearer = "Bearer " + token.substring("Arch6WithCloud".length());
    }

    /**
     * Operation type 1 adds an address and 3 deletes one by its shippingAddId. The test expects
     * the added entry to be listed with its contact person and to be gone after deletion. A second
     * deletion of the same id must report FAILED.
     */
    @Test
    public void addedAddressIsListedUntilDeleted() throws Exception {
        AddOrUpdateAdressReauestBodyBean.BaseInfoBean.AddressBean added = new AddOrUpdateAdressReauestBodyBean.BaseInfoBean.AddressBean();
        added.setOperationType("1");
        added.setShippingAddress("新增路8号");
        added.setContactPerson("收货人");
        assertEquals("SUCCESS", changeAddress(added).getBody().getBaseInfo().getStatus());
        // The id needed for deletion only comes back in the list, so the entry is looked up by its
        // street text.
        InvoAdressrManagerBean.BodyBean.BaseInfoBean.AddressBean listed = findAddress("新增路8号");
        assertNotNull(listed);
        assertEquals("收货人", listed.getContactPerson());

        AddOrUpdateAdressReauestBodyBean.BaseInfoBean.AddressBean deleted = new AddOrUpdateAdressReauestBodyBean.BaseInfoBean.AddressBean();
        deleted.setOperationType("3");
        deleted.setShippingAddId(listed.getShippingAddId());
        assertEquals("SUCCESS", changeAddress(deleted).getBody().getBaseInfo().getStatus());
        assertNull(findAddress("新增路8号"));
        // The same delete bean is sent again unchanged; by now the server no longer has that id
        // and must refuse it.
        assertEquals("FAILED", changeAddress(deleted).getBody().getBaseInfo().getStatus());
    }

    /**
     * Sort types 1 and 2 put different assessors first in the same month's list. With sort type 2,
     * the leader's direct-supply parts rate comes back as the string 60%, percent sign included.
     */
    @Test
    public void assessorRankingSortsByCountOrShare() throws Exception {
        assertEquals("第二定损员", assessorRanking("1").get(0).getDamagePeopleName());
        List<RankingListResponse.Position> byShare = assessorRanking("2");
        assertEquals("测试定损员", byShare.get(0).getDamagePeopleName());
        assertEquals("60%", byShare.get(0).getDirectsupplyPartsRate());
    }

    /**
     * An empty ObtainRankingRequest yields the all-time ranking, in which the signed-in account is
     * second. The month-and-city list starts empty. One obtainCredit call then makes the current
     * user its only entry, with a summary credit of 5.
     */
    @Test
    public void signInCreditRanksInTheMonthOfTheCity() throws Exception {
        ObtainRankingResponse allTime = appApi.obtainRanking(bearer, new ObtainRankingRequest()).execute().body().getResult();
        assertEquals("assessor2", allTime.getFirstUserInfo().getUserName());
        assertEquals(2, allTime.getCurrentUserInfo().getSort());

        ObtainRankingRequest month = new ObtainRankingRequest();
        month.setDateRangeType(ObtainRankingRequest.dateRangeTypeMonth);
        month.setAreaType(ObtainRankingRequest.areaTypeCity);
        // This must be checked before obtainCredit, because the claimed credit is what puts the
        // user into this list.
        assertTrue(appApi.obtainRanking(bearer, month).execute().body().getResult().userBeanList().isEmpty());
        assertEquals(200, appApi.obtainCredit(bearer, new JsonObject()).execute().body().code);
        List<ObtainRankingResponse.UserBean> ranked = appApi.obtainRanking(bearer, month).execute().body().getResult().userBeanList();
        assertEquals(1, ranked.size());
        assertEquals("5", ranked.get(0).getSummaryCredit());
        assertTrue(ranked.get(0).isCurrentUser());
    }

    /**
     * Walks the three pickers in order, with each request taking a number chosen from the previous
     * reply. It then checks that resolving a VIN yields the same series number.
     */
    @Test
    public void pickersLeadFromBrandToTheModelThatTheVinResolvesTo() throws Exception {
        CarBrandRequestBodyBean.BaseInfoBean brandRequest = new CarBrandRequestBodyBean().new BaseInfoBean();
        brandRequest.setCarType("0");
        CarBrandBean.BodyBean.BaseInfoBean brands = appApi.findCarBrand(bearer, brandRequest).execute().body().getResult();
        // Brands come back with a separate list of initial letters; below, the first brand of the
        // second brand group is picked.
        assertEquals(Arrays.asList("B", "D"), brands.getBrandLetterList());
        CarSeriesRequestBodyBean.BaseInfoBean familyRequest = new CarSeriesRequestBodyBean().new BaseInfoBean();
        familyRequest.setCarType("0");
        familyRequest.setBrandNo(brands.getBrands().get(1).getBrandInfos().get(0).getBrandNo());
        List<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle> families = appApi.findCarFamily(bearer, familyRequest).execute().body().getResult();
        assertEquals(2, families.size());
        CarThreeRequestBodyBean.BaseInfoBean seriesRequest = new CarThreeRequestBodyBean().new BaseInfoBean();
        seriesRequest.setCarType("0");
        seriesRequest.setFamilyNo(families.get(0).getVehicleFamilys().get(0).getFamilyNo());
        // Takes the first mode of the first returned series entry; this is the value the VIN must
        // resolve to.
        String seriesNo = appApi.findCarSeries(bearer, seriesRequest).execute().body().getResult().get(0).getVehicleModes().get(0).getSeriesNo();

        JsonObject vinRequest = new JsonObject();
        vinRequest.addProperty("vin", "LFV2A21K0K3000001");
        List<VinBean.VehicleBean> vehicles = appApi.resolveVin(bearer, vinRequest).execute().body().getResult().getVehicles();
        assertEquals(1, vehicles.size());
        // The single resolved vehicle must carry the seriesNo that the picker chain ended on.
        assertEquals(seriesNo, vehicles.get(0).getVehicIeld());
    }

    /**
     * Request type 39 adds photo PH9 to part P2 of damage D1001. The D12 details of D1001 must
     * then list exactly that one photo on the second part.
     */
    @Test
    public void supplementedPartPhotosShowInTheDetails() throws Exception {
        JsonObject part = new JsonObject();
        part.addProperty("partId", "P2");
        com.google.gson.JsonArray photoIds = new com.google.gson.JsonArray();
        photoIds.add("PH9");
        part.add("partphotoIds", photoIds);
        com.google.gson.JsonArray parts = new com.google.gson.JsonArray();
        parts.add(part);
        // No reqtype is given here, so this request relies on request type 39 alone.
        JsonObject supplement = signedInBaseInfo(null);
        supplement.addProperty("infoId", "D1001");
        supplement.add("parts", parts);
        // An errCode of 000 in the head is what these appinterface.jspx tests expect on success.
        assertEquals("000", appApi.supplementsPhotoBean(request("39", supplement)).execute().body().head.errCode);

        DetailsRequestBean details = new DetailsRequestBean();
        details.getHead().setRequestType("D12");
        DetailsRequestBody.BaseInfoBean detailsInfo = new DetailsRequestBody.BaseInfoBean();
        detailsInfo.setAccessToken(token);
        detailsInfo.setInfoId("D1001");
        details.getBody().setBaseInfo(detailsInfo);
        // The photo ids are read from the second part by position and compared as a one-element
        // list.
        assertEquals(Collections.singletonList("PH9"), appApi.detailsBean(details).execute().body().getBody().getBaseInfo().getDamage().getParts().get(1).getPartphotoIds());
    }

    /**
     * Request 24 approves part P1 of damage DS1001. Request 25 then sends part P2 back with its
     * own message plus an overall one. The D12 details for D1001 must show both results, and
     * request 26 must list a send-back flow carrying the overall message. The details are read for
     * D1001 after acting on DS1001, so both numbers must refer to the same damage on the server.
     */
    @Test
    public void auditApprovesOnePartAndSendsTheOtherBack() throws Exception {
        ConfirmAuditRequestBean approve = new ConfirmAuditRequestBean();
        approve.getHead().setRequestType("24");
        ConfirmAuditRequestBodyBean.BaseInfoBean approveInfo = new ConfirmAuditRequestBodyBean.BaseInfoBean();
        approveInfo.setAccessToken(token);
        approveInfo.setDamageNo("DS1001");
        // Only the parts named here are approved; P2 is left for the send-back below.
        approveInfo.setPartsList(Collections.singletonList("P1"));
        approve.getBody().setBaseInfo(approveInfo);
        assertEquals("SUCCESS", appApi.confirmAuditBean(approve).execute().body().getBody().getBaseInfo().getOperatStatus());

        WriteSendBackReauestBean sendBack = new WriteSendBackReauestBean();
        sendBack.getHead().setRequestType("25");
        WriteSendBackReauestBodyBean.BaseInfoBean sendBackInfo = new WriteSendBackReauestBodyBean.BaseInfoBean();
        sendBackInfo.setAccessToken(token);
        sendBackInfo.setDamageNo("DS1001");
        sendBackInfo.setAllReturnMsg("报价偏高");
        WriteSendBackReauestBodyBean.BaseInfoBean.PartBean part = new WriteSendBackReauestBodyBean.BaseInfoBean.PartBean();
        part.setPartId("P2");
        part.setPartReturnMsg("请核实大灯价格");
        // Each part sent back carries its own message, kept separate from allReturnMsg.
        sendBackInfo.setParts(Collections.singletonList(part));
        sendBack.getBody().setBaseInfo(sendBackInfo);
        assertEquals("SUCCESS", appApi.writeSendBackBean(sendBack).execute().body().getBody().getBaseInfo().getOperatStatus());

        DetailsRequestBean details = new DetailsRequestBean();
        details.getHead().setRequestType("D12");
        DetailsRequestBody.BaseInfoBean detailsInfo = new DetailsRequestBody.BaseInfoBean();
        detailsInfo.setAccessToken(token);
        detailsInfo.setInfoId("D1001");
        details.getBody().setBaseInfo(detailsInfo);
        List<PartBenByDetials> parts = appApi.detailsBean(details).execute().body().getBody().getBaseInfo().getDamage().getParts();
        // Parts are read by position: the first must have audit status 1 and the second must carry
        // the part message.
        assertEquals("1", parts.get(0).getPartsAuditStatus());
        assertEquals("请核实大灯价格", parts.get(1).getPartReturnMsg());

        SendBackReauestBean flows = new SendBackReauestBean();
        flows.getHead().setRequestType("26");
        SendBackReauestBodyBean.BaseInfoBean flowsInfo = new SendBackReauestBodyBean.BaseInfoBean();
        flowsInfo.setAccessToken(token);
        flowsInfo.setDamageNo("DS1001");
        flows.getBody().setBaseInfo(flowsInfo);
        // Only the first flow is checked; it must have operation status 2 and the overall message.
        SendBackBean.BodyBean.BaseInfoBean.DamageReFlowBean flow = appApi.sendBackBean(flows).execute().body().getBody().getBaseInfo().getDamageReFlows().get(0);
        assertEquals("2", flow.getOpertionstatus());
        assertEquals("报价偏高", flow.getReturnMsg());
    }

    /**
     * A newly created low-carbon task shows first in tab 0 and not at all in tab 1. Submitting a
     * reference price for its single part moves it to tab 1 with status 2. Its detail then keeps
     * that price, and its VIN tops the VIN history.
     */
    @Test
    public void createdLowcarbonTaskWaitsUntilSubmittedWithItsPrices() throws Exception {
        JsonObject create = new JsonObject();
        create.addProperty("carNo", "皖A00001");
        create.addProperty("vin", "LSGKB54H0JA000002");
        JsonObject part = new JsonObject();
        part.addProperty("partsName", "后视镜");
        com.google.gson.JsonArray parts = new com.google.gson.JsonArray();
        parts.add(part);
        create.add("parts", parts);
        // The new task's id comes back in the result object. It is then sent as infoId in the list
        // and submit calls, and as sheetId in the detail call.
        String infoId = appApi.createLowcarbonInfo(bearer, create).execute().body().getResult().get("infoId").getAsString();
        assertEquals(infoId, lowcarbonTab("0").get(0).getInfoId());
        assertTrue(lowcarbonTab("1").isEmpty());

        JsonObject sheet = new JsonObject();
        sheet.addProperty("sheetId", infoId);
        // The create request carried no part id, so the id the server gave the part is read from
        // the detail before pricing.
        String partId = appApi.getLowcarbonDetail(bearer, sheet).execute().body().getResult().getPartsListVo().get(0).getPartList().get(0).getId();
        JsonObject submit = new JsonObject();
        submit.addProperty("infoId", infoId);
        JsonObject priced = new JsonObject();
        priced.addProperty("partId", partId);
        // Prices are sent as strings; the detail below must return the same string, 80.
        priced.addProperty("refPartPrice", "80");
        com.google.gson.JsonArray pricedParts = new com.google.gson.JsonArray();
        pricedParts.add(priced);
        submit.add("parts", pricedParts);
        assertEquals(200, appApi.submitLowcarbon(bearer, submit).execute().body().code);
        assertEquals("2", lowcarbonTab("1").get(0).getStatus());
        assertEquals("80", appApi.getLowcarbonDetail(bearer, sheet).execute().body().getResult().getPartsListVo().get(0).getPartList().get(0).getRefPartPrice());
        // The history is requested with an empty body, and its first entry must be this task's
        // VIN.
        assertEquals("LSGKB54H0JA000002", appApi.listVinHistory(bearer, new JsonObject()).execute().body().getResult().get(0).getVinNo());
    }

    /**
     * Returns the first page, of up to ten tasks, for one tab. As the test above uses them,
     * operateType 0 is where a new task lands and 1 is where a submitted one goes. A task past the
     * first ten would not show up.
     */
    private List<DList.AppLowcarbonVo> lowcarbonTab(String operateType) throws Exception {
        JsonObject list = new JsonObject();
        list.addProperty("operateType", operateType);
        list.addProperty("pageNo", 1);
        list.addProperty("pageCount", 10);
        return appApi.listLowcarbon(bearer, list).execute().body().getResult();
    }

    /**
     * Every call goes to request type REC17 except the cancel, and the reqtype in baseInfo picks
     * save, list or delete. Saving a new plate answers isProvincesUpdate 0 and lists the case with
     * status 1. Cancelling through REC13 moves the case to status 5. Saving it again with its
     * caseId then answers 1, and deletion removes it from the list.
     */
    @Test
    public void recoverCaseIsListedAndOnceCancelledCannotChange() throws Exception {
        JsonObject caseBean = signedInBaseInfo("reqSaveInfo");
        caseBean.addProperty("licenseNo", "粤A77777");
        // The model response is read through its public body.baseInfo fields.
        AddCaseItemResponse saved = appApi.addCaseItem(request("REC17", caseBean)).execute().body().body.baseInfo;
        assertEquals("0", saved.getIsProvincesUpdate());
        assertEquals("1", recoverCases("粤A77777").get(0).getRecyStatus());

        JsonObject cancel = signedInBaseInfo(null);
        cancel.addProperty("caseId", saved.getCaseId());
        // findQrCode shares the appinterface.jspx path and has a JsonObject result, so it can
        // carry REC13 here; the request type, not the method name, picks the action.
        assertEquals("000", appApi.findQrCode(request("REC13", cancel)).execute().body().head.errCode);
        assertEquals("5", recoverCases("粤A77777").get(0).getRecyStatus());
        // With caseId set, the resave names the cancelled case, and the answer must be 1 instead
        // of the 0 from the first save.
        caseBean.addProperty("caseId", saved.getCaseId());
        assertEquals("1", appApi.addCaseItem(request("REC17", caseBean)).execute().body().body.baseInfo.getIsProvincesUpdate());

        JsonObject delete = signedInBaseInfo("reqCaseDelete");
        com.google.gson.JsonArray caseIdList = new com.google.gson.JsonArray();
        // The delete list carries numeric ids, so the string caseId is parsed; a non-numeric id
        // would throw NumberFormatException here.
        caseIdList.add(Long.parseLong(saved.getCaseId()));
        delete.add("caseIdList", caseIdList);
        // The reply is not read; the listing below must come back empty instead.
        appApi.CaseFindList(request("REC17", delete)).execute();
        assertTrue(recoverCases("粤A77777").isEmpty());
    }

    /**
     * Builds a new baseInfo on each call so callers can add their own fields. It holds the raw
     * token and the reqtype that picks the action where a request type is shared; reqtype is null
     * where the request type alone is relied on.
     */
    private JsonObject signedInBaseInfo(String reqtype) {
        JsonObject baseInfo = new JsonObject();
        baseInfo.addProperty("accessToken", token);
        baseInfo.addProperty("reqtype", reqtype);
        return baseInfo;
    }

    /**
     * Lists recovery cases that match one query condition, here a plate, under REC17 with reqtype
     * reqCaseList.
     */
    private List<CaseListResponse.CaseItem> recoverCases(String queryCondition) throws Exception {
        JsonObject list = signedInBaseInfo("reqCaseList");
        list.addProperty("queryCondition", queryCondition);
        return appApi.CaseFindList(request("REC17", list)).execute().body().body.baseInfo.getRecOriginalInfoVoList();
    }

    /**
     * Wraps a baseInfo in the model BaseRequest under the given request type, the shape that most
     * appinterface.jspx calls in this class send.
     */
    private static BaseRequest<JsonObject> request(String requestType, JsonObject baseInfo) {
        BaseRequest<JsonObject> request = new BaseRequest<>(requestType);
        request.setRequestBaseInfo(baseInfo);
        return request;
    }

    /**
     * Exception 5001 starts first in the unhandled list, which is damageHandle 1. Handling it with
     * result code 01 succeeds. Afterwards the unhandled list's total is 0 and the handled list's
     * first entry has a handle time. A second attempt is refused with 400.
     */
    @Test
    public void handledExceptionMovesToTheHandledListOnce() throws Exception {
        // expId is a Long, so it is compared with a boxed Long; the int literal 5001 would box to
        // an Integer and never be equal.
        assertEquals(Long.valueOf(5001), exceptions("1").getList().get(0).getExpId());
        JsonObject handle = new JsonObject();
        handle.addProperty("expId", 5001L);
        handle.addProperty("damageHandleResultCode", "01");
        assertEquals(200, appApi.handleException(bearer, handle).execute().body().code);
        assertEquals(0, exceptions("1").getTotal());
        assertNotNull(exceptions("0").getList().get(0).getDamageHandleTime());
        assertEquals(400, appApi.handleException(bearer, handle).execute().body().code);
    }

    /**
     * damageHandle selects the list: the test above reads 1 as the unhandled one and 0 as the
     * handled one.
     */
    private ExceptionHandlingListResponse exceptions(String damageHandle) throws Exception {
        JsonObject list = new JsonObject();
        list.addProperty("damageHandle", damageHandle);
        return appApi.listExceptions(bearer, list).execute().body().getResult();
    }

    /**
     * Request 08 through BaseApis changes an order's shipping address, and the api/ order detail
     * must then show the new address. An unknown order number must get code 400.
     */
    @Test
    public void orderDetailShowsTheAddressPutOnTheOrder() throws Exception {
        OrderAmendRequestBean amend = new OrderAmendRequestBean();
        amend.getHead().setRequestType("08");
        OrderAmendRequestBodyBean.BaseInfoBean amendInfo = new OrderAmendRequestBodyBean.BaseInfoBean();
        amendInfo.setAccessToken(token);
        amendInfo.setOrderNo("DD202601010001");
        amendInfo.setShippingAddress("改送路2号");
        amend.getBody().setBaseInfo(amendInfo);
        assertEquals("SUCCESS", baseApis.orderAmendBean(amend).execute().body().getBody().getBaseInfo().getStatus());

        OrderDetialRequest detail = new OrderDetialRequest();
        // orderNo is a public field, and the same request object is reused below with another
        // number.
        detail.orderNo = "DD202601010001";
        OrderDetailsBean.BodyBean.BaseInfoBean order = appApi.getOrderDetail(bearer, detail).execute().body().getResult();
        assertEquals("改送路2号", order.getOrder().get(0).getShippingAddress());
        detail.orderNo = "DD000";
        assertEquals(400, appApi.getOrderDetail(bearer, detail).execute().body().code);
    }

    /**
     * BP10 finds damage D1002 by plate B22222. BP06 lists the damage people in the order tester,
     * then assessor2.
     */
    @Test
    public void approvalIsFoundByPlateAndApproversAreTheAuditUsers() throws Exception {
        LargeSearchRequestBean search = new LargeSearchRequestBean();
        search.setLicenseNo("B22222");
        BaseRequest<LargeSearchRequestBean> searchRequest = new BaseRequest<>("BP10");
        searchRequest.setRequestBaseInfo(search);
        assertEquals("D1002", appApi.searchLarge(searchRequest).execute().body().body.baseInfo.getDamages().get(0).getDamageId());

        BaseRequest<DamgerPersonRequestBean> personRequest = new BaseRequest<>("BP06");
        // An empty DamgerPersonRequestBean is sent, so nothing set here narrows the list.
        personRequest.setRequestBaseInfo(new DamgerPersonRequestBean());
        List<DamgerPersonBean.DamagePeople> people = appApi.DamgerPersonBean(personRequest).execute().body().body.baseInfo.getDamagePeoples();
        assertEquals(Arrays.asList("tester", "assessor2"), Arrays.asList(people.get(0).getDamagePeopleName(), people.get(1).getDamagePeopleName()));
    }

    /**
     * A saved approval waits on the second account, not on its creator: only the approver's tab 01
     * lists it, and its detail offers three handle types. A rejection with operateType 4 is
     * refused for the creator with 400 and accepted for the approver with 200. Afterwards the
     * creator's tab 03 shows auditStatus 3.
     */
    @Test
    public void gansuApprovalWaitsOnTheApproverUntilRejected() throws Exception {
        GApproveRequest save = new GApproveRequest();
        save.carNo = "甘A10001";
        save.auditId = "C1002";
        String approveId = appApi.saveApprove(bearer, save).execute().body().getResult().approveId;
        // The approver's header is built the same way as bearer in pointAtStandIn, but from a
        // second login.
        String approver = "Bearer " + screenApi.login(new LoginRequest("assessor2", "test5678")).execute().body().getResult()
                .getAccessToken().substring("Arch6WithCloud".length());
        assertTrue(gansuTab(bearer, "01").isEmpty());
        assertEquals(approveId, gansuTab(approver, "01").get(0).approveId);
        assertEquals(3, appApi.getApproveDetail(approver, approveId).execute().body().getResult().handleTypeList.size());

        GHandleRequest reject = new GHandleRequest();
        reject.approveId = approveId;
        reject.operateType = "4";
        // The creator's attempt runs first and must fail, which leaves the approval open for the
        // approver's call.
        assertEquals(400, appApi.handleApprove(bearer, reject).execute().body().code);
        assertEquals(200, appApi.handleApprove(approver, reject).execute().body().code);
        assertEquals("3", gansuTab(bearer, "03").get(0).auditStatus);
    }

    /**
     * Reads one approval tab as seen with the given header, narrowed to the plate used in the
     * test.
     */
    private List<GListResponse> gansuTab(String authorization, String operateType) throws Exception {
        GListRequeat list = new GListRequeat();
        list.operateType = operateType;
        list.carNo = "甘A10001";
        return appApi.listApprove(authorization, list).execute().body().getResult();
    }

    /**
     * A created auction must be found in the status 05 list by its plate. Setting its dealStatus
     * to 02 must then show in the detail read by infoId.
     */
    @Test
    public void sentAuctionIsReviewedAndKeepsTheDealChosen() throws Exception {
        CreateAuctionRequest create = new CreateAuctionRequest();
        create.carNo = "苏E88888";
        assertEquals(200, appApi.createAuction(bearer, create).execute().body().code);
        AuctionListRequest list = new AuctionListRequest();
        list.auctionStatus = "05";
        // The plate goes in selectContions, so the first listed auction is expected to be the one
        // just created.
        list.selectContions = "苏E88888";
        AuctionListResponse.Auction listed = appApi.listAuctions(bearer, list).execute().body().getResult().jcAuctionInfoVoList.get(0);

        UpdateAuctionRequest update = new UpdateAuctionRequest();
        update.infoId = listed.infoId;
        update.dealStatus = "02";
        assertEquals(200, appApi.updateAuction(bearer, update).execute().body().code);
        AuctionListRequest detail = new AuctionListRequest();
        detail.infoId = listed.infoId;
        assertEquals("02", appApi.getAuctionDetail(bearer, detail).execute().body().getResult().dealStatus);
    }

    /**
     * Requests one fixed month's ranking of type 03 under request type 63, sorted by the given
     * sortType, and returns the positions in the order the server sends them.
     */
    private List<RankingListResponse.Position> assessorRanking(String sortType) throws Exception {
        RankingRequestBean bean = new RankingRequestBean();
        bean.setYear("2026");
        bean.setMonth("11");
        bean.setSortType(sortType);
        bean.setType("03");
        BaseRequest<RankingRequestBean> request = new BaseRequest<>("63");
        request.setRequestBaseInfo(bean);
        return appApi.getRanking(request).execute().body().body.baseInfo.getPositionList();
    }

    /**
     * Sends one address change for tester under request type 13; the address's operationType
     * decides between add and delete. Head and body are set on the request before the body's
     * baseInfo is filled.
     */
    private AddOrUpdateAdressBean changeAddress(AddOrUpdateAdressReauestBodyBean.BaseInfoBean.AddressBean address) throws Exception {
        AddOrUpdateAdressReauestBean request = new AddOrUpdateAdressReauestBean();
        request.setHead(new AddOrUpdateAdressReauestHeadBean());
        request.getHead().setRequestType("13");
        request.setBody(new AddOrUpdateAdressReauestBean.BodyBean());
        AddOrUpdateAdressReauestBodyBean.BaseInfoBean baseInfo = new AddOrUpdateAdressReauestBodyBean.BaseInfoBean();
        baseInfo.setUserName("tester");
        baseInfo.setAccessToken(token);
        baseInfo.setAddress(Collections.singletonList(address));
        request.getBody().setBaseInfo(baseInfo);
        return baseApis.addOrUpdateAdressBean(request).execute().body();
    }

    /**
     * Looks for an exact match of the street text in tester's first page of up to ten addresses,
     * fetched with request type 12. It returns null when nothing matches, so an address on a later
     * page counts as absent.
     */
    private InvoAdressrManagerBean.BodyBean.BaseInfoBean.AddressBean findAddress(String shippingAddress) throws Exception {
        InvoAdressrManagerReauestBean request = new InvoAdressrManagerReauestBean();
        request.getHead().setRequestType("12");
        InvoAdressrManagerReauestBodyBean.BaseInfoBean baseInfo = new InvoAdressrManagerReauestBodyBean.BaseInfoBean();
        baseInfo.setUserName("tester");
        baseInfo.setAccessToken(token);
        baseInfo.setPageNo("1");
        baseInfo.setPageCount("10");
        request.getBody().setBaseInfo(baseInfo);
        // equals is called on the argument, so the argument must not be null, while a listed entry
        // may lack an address.
        for (InvoAdressrManagerBean.BodyBean.BaseInfoBean.AddressBean address : baseApis.invoAdressrManagerBean(request).execute().body().getBody().getBaseInfo().getAddress()) {
            if (shippingAddress.equals(address.getShippingAddress())) {
                return address;
            }
        }
        return null;
    }
}

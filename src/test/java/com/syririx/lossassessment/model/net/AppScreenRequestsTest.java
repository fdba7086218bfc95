package com.syririx.lossassessment.model.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.syririx.common.net.http.ServerAddressInterceptor;
import com.syririx.lossassessment.model.bean.AddOrUpdateAdressBean;
import com.syririx.lossassessment.model.bean.AddOrUpdateAdressReauestBean;
import com.syririx.lossassessment.model.bean.AddOrUpdateAdressReauestBodyBean;
import com.syririx.lossassessment.model.bean.AddOrUpdateAdressReauestHeadBean;
import com.syririx.lossassessment.model.bean.InvoAdressrManagerBean;
import com.syririx.lossassessment.model.bean.InvoAdressrManagerReauestBean;
import com.syririx.lossassessment.model.bean.InvoAdressrManagerReauestBodyBean;
import com.syririx.lossassessment.model.bean.netbean.request.LoginRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.StandInServer;

/** The requests of the app's other screens, as the screens build them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppScreenRequestsTest {
    private BaseApis baseApis;
    private ScreenRequestsTest.ScreenApi screenApi;
    private String token;

    @Before
    public void pointAtStandIn() throws Exception {
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseApis.HOST)
                .client(new OkHttpClient.Builder().addInterceptor(new ServerAddressInterceptor()).build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        baseApis = retrofit.create(BaseApis.class);
        screenApi = retrofit.create(ScreenRequestsTest.ScreenApi.class);
        token = screenApi.login(new LoginRequest("tester", "test1234")).execute().body().getResult().getAccessToken();
    }

    @Test
    public void addedAddressIsListedUntilDeleted() throws Exception {
        AddOrUpdateAdressReauestBodyBean.BaseInfoBean.AddressBean added = new AddOrUpdateAdressReauestBodyBean.BaseInfoBean.AddressBean();
        added.setOperationType("1");
        added.setShippingAddress("新增路8号");
        added.setContactPerson("收货人");
        assertEquals("SUCCESS", changeAddress(added).getBody().getBaseInfo().getStatus());
        InvoAdressrManagerBean.BodyBean.BaseInfoBean.AddressBean listed = findAddress("新增路8号");
        assertNotNull(listed);
        assertEquals("收货人", listed.getContactPerson());

        AddOrUpdateAdressReauestBodyBean.BaseInfoBean.AddressBean deleted = new AddOrUpdateAdressReauestBodyBean.BaseInfoBean.AddressBean();
        deleted.setOperationType("3");
        deleted.setShippingAddId(listed.getShippingAddId());
        assertEquals("SUCCESS", changeAddress(deleted).getBody().getBaseInfo().getStatus());
        assertNull(findAddress("新增路8号"));
        assertEquals("FAILED", changeAddress(deleted).getBody().getBaseInfo().getStatus());
    }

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

    private InvoAdressrManagerBean.BodyBean.BaseInfoBean.AddressBean findAddress(String shippingAddress) throws Exception {
        InvoAdressrManagerReauestBean request = new InvoAdressrManagerReauestBean();
        request.getHead().setRequestType("12");
        InvoAdressrManagerReauestBodyBean.BaseInfoBean baseInfo = new InvoAdressrManagerReauestBodyBean.BaseInfoBean();
        baseInfo.setUserName("tester");
        baseInfo.setAccessToken(token);
        baseInfo.setPageNo("1");
        baseInfo.setPageCount("10");
        request.getBody().setBaseInfo(baseInfo);
        for (InvoAdressrManagerBean.BodyBean.BaseInfoBean.AddressBean address : baseApis.invoAdressrManagerBean(request).execute().body().getBody().getBaseInfo().getAddress()) {
            if (shippingAddress.equals(address.getShippingAddress())) {
                return address;
            }
        }
        return null;
    }
}

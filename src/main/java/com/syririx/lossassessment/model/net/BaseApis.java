/*
 * Retrofit service for the main platform host in which every method POSTs to the same
 * appinterface.jspx path. Operations differ only in the request bean sent as the body and the bean
 * type the reply is decoded into. The server cannot tell the operations apart by URL, so it must
 * rely on the body contents.
 */
package com.syririx.lossassessment.model.net;

import com.syririx.lossassessment.model.bean.AddOrUpdateAdressBean;
import com.syririx.lossassessment.model.bean.AddOrUpdateAdressReauestBean;
import com.syririx.lossassessment.model.bean.DetailsBean;
import com.syririx.lossassessment.model.bean.DetailsRequestBean;
import com.syririx.lossassessment.model.bean.DownImgRequestBean;
import com.syririx.lossassessment.model.bean.DownPhotoBean;
import com.syririx.lossassessment.model.bean.GetPayInfoRequestBean;
import com.syririx.lossassessment.model.bean.GetPayInfoResponseBean;
import com.syririx.lossassessment.model.bean.InvoAdressrManagerBean;
import com.syririx.lossassessment.model.bean.InvoAdressrManagerReauestBean;
import com.syririx.lossassessment.model.bean.OrderAmendBean;
import com.syririx.lossassessment.model.bean.OrderAmendRequestBean;
import com.syririx.lossassessment.model.bean.PlaceOrderAdministrationBean;
import com.syririx.lossassessment.model.bean.PlaceOrderAdministrationReaustBean;
import com.syririx.lossassessment.model.bean.PlaceOrderRequestBean;
import com.syririx.lossassessment.model.bean.PlaceOrderResultBean;
import com.syririx.lossassessment.model.bean.RepairFactoryCallBean;
import com.syririx.lossassessment.model.bean.RepairFactoryRequestBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BaseApis {
    /**
     * A bare host with a trailing slash, so appinterface.jspx resolves directly under its root.
     */
    String HOST = "https://www.partsplatform.example/";

    /**
     * With the URL shared, the declared return type is the only thing telling the converter how to
     * read the reply. Pairing a request bean with the wrong response type still compiles and
     * sends, but it decodes into the wrong shape.
     */
    @POST("appinterface.jspx")
    Call<DownPhotoBean> DownPhotoBean(@Body DownImgRequestBean requestBean);
    @POST("appinterface.jspx")
    Call<OrderAmendBean> orderAmendBean(@Body OrderAmendRequestBean requestBean);
    @POST("appinterface.jspx")
    Call<GetPayInfoResponseBean> getPayInfoWithBean(@Body GetPayInfoRequestBean requestBean);
    /**
     * Pairs PlaceOrderRequestBean with PlaceOrderResultBean. Keep that pairing when adding sibling
     * methods to this shared endpoint.
     */
    @POST("appinterface.jspx")
    Call<PlaceOrderResultBean> placeOrderBean(@Body PlaceOrderRequestBean requestBean);
    @POST("appinterface.jspx")
    Call<RepairFactoryCallBean> searchLRepairFactoryBean(@Body RepairFactoryRequestBean requestBean);
    @POST("appinterface.jspx")
    Call<PlaceOrderAdministrationBean> placeOrderAdministrationBean(@Body PlaceOrderAdministrationReaustBean requestBean);
    @POST("appinterface.jspx")
    Call<InvoAdressrManagerBean> invoAdressrManagerBean(@Body InvoAdressrManagerReauestBean requestBean);
    @POST("appinterface.jspx")
    Call<DetailsBean> detailsBean(@Body DetailsRequestBean requestBean);
    /**
     * One method serves both adding and updating an address. Which action runs depends on what the
     * request bean carries.
     */
    @POST("appinterface.jspx")
    Call<AddOrUpdateAdressBean> addOrUpdateAdressBean(@Body AddOrUpdateAdressReauestBean requestBean);
}

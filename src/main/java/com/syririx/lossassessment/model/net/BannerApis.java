/*
 * Retrofit service declarations for the base-data host, covering a banner list, speech-recognition
 * statistics, a multipart VIN image upload, static JSON part catalogs, EPC part and vehicle
 * lookups, and a recommended-part list. Each method returns an unexecuted Call that the caller
 * must execute or enqueue. Paths carry no leading slash, so they resolve under the path of
 * whatever base URL the Retrofit instance is built with. Request beans go out as bodies encoded by
 * that instance's converter.
 */
package com.syririx.lossassessment.model.net;

import com.syririx.lossassessment.model.bean.BannerCallbackBean;
import com.syririx.lossassessment.model.bean.BannerRequestBean;
import com.syririx.lossassessment.model.bean.PartsClassify;
import com.syririx.lossassessment.model.bean.PartsClassifyShop;
import com.syririx.lossassessment.model.bean.SendVoiceCallbackBean;
import com.syririx.lossassessment.model.bean.SendVoiceRequestBean;
import com.syririx.lossassessment.model.bean.ditan.DHotPartsResponse;
import com.syririx.lossassessment.model.bean.epc.EPCPartGroupTreeBean;
import com.syririx.lossassessment.model.bean.epc.EPCPartGroupTreeRequestBean;
import com.syririx.lossassessment.model.bean.epc.EPCPartInfoBean;
import com.syririx.lossassessment.model.bean.recover.VINCallbackBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface BannerApis {
    /**
     * The trailing slash is required by Retrofit for a base URL, and it lets a relative path such
     * as api/tmp/slidebarList append after basedata/ instead of replacing that segment.
     */
    String HOST = "https://basedata.partsplatform.example/jap/basedata/";

    /**
     * The bean is written as the whole request body, and the reply is decoded into
     * BannerCallbackBean by the configured converter.
     */
    @POST("api/tmp/slidebarList")
    Call<BannerCallbackBean> getBanner(@Body BannerRequestBean requestBean);

    @POST("api/tmp/speech/recogn/statistic")
    Call<SendVoiceCallbackBean> sendVoice(@Body SendVoiceRequestBean requestBean);

    /**
     * Multipart form: filePart has no name in its annotation, so it must carry its own
     * Content-Disposition name and filename; the five RequestBody values go out as form parts
     * keyed app_name, user_id, device_id, operat_system and version_id.
     */
    @Multipart
    @POST("api/app/ocr/vin")
    Call<VINCallbackBean> getVin(@Part MultipartBody.Part filePart,
                                 @Part("app_name") RequestBody appName,
                                 @Part("user_id") RequestBody userId,
                                 @Part("device_id") RequestBody deviceId,
                                 @Part("operat_system") RequestBody operatSystem,
                                 @Part("version_id") RequestBody versionId);


    /**
     * Plain GET of a static JSON file; because the result is a List, the file's root must be a
     * JSON array, not an object.
     */
    @GET("json/parts_classify.json")
    Call<List<PartsClassify>> getPart();

    /**
     * Same as getPart, but the array elements are decoded as PartsClassifyShop.
     */
    @GET("json/parts_classify_shop.json")
    Call<List<PartsClassifyShop>> getPartShop();

    //获取EPC部件组件
    @POST("api/app/data/epc/findPartGroupTree")
    Call<EPCPartGroupTreeBean> getEPCPartGroupTree(@Body EPCPartGroupTreeRequestBean requestBean);

    //获取EPC部件大图
    @POST("api/app/data/epc/findPartGroupPicList")
    Call<EPCPartGroupTreeBean> getEPCPartGroupPicList(@Body EPCPartGroupTreeRequestBean requestBean);

    //获取EPC部件图
    @POST("api/app/data/epc/findPartPicList")
    Call<EPCPartGroupTreeBean> getPartPicList(@Body EPCPartGroupTreeRequestBean requestBean);

    //获取EPC部件信息
    @POST("api/app/data/epc/findPartInfo")
    Call<EPCPartInfoBean> getEPCPartInfo(@Body EPCPartGroupTreeRequestBean requestBean);

    //获取EPC车辆配置
    @POST("api/app/data/epc/findVehicleConfig")
    Call<EPCPartInfoBean> getEPCVehicleConfig(@Body EPCPartGroupTreeRequestBean requestBean);

    //获取EPC配件价格
    @POST("api/app/data/epc/findPartPrice")
    Call<EPCPartInfoBean> getEPCPrice(@Body EPCPartGroupTreeRequestBean requestBean);

    //获取定损推荐配件
    @GET("json/lowcarbon_part_name.json")
    Call<DHotPartsResponse> getHotParts();
}
